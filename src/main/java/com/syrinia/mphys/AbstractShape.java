package com.syrinia.mphys;

import com.google.common.base.MoreObjects;
import com.syrinia.mathd.Vec3d;

/**
 * Bounds center, radius and mass are set only by the constructor; the getters are final, so
 * subclasses cannot change what they report.
 */
public abstract class AbstractShape {

    private Vec3d boundsCenter;
    private double boundsRadius;
    private BodyMass mass;

    /**
     * Values are stored without checks, so a null center or mass is kept and returned as-is by the
     * getters.
     */
    protected AbstractShape( Vec3d boundsCenter, double boundsRadius, BodyMass mass ) {
        this.boundsCenter = boundsCenter;
        this.boundsRadius = boundsRadius;
        this.mass = mass;
    }

    /**
     *  Returns the local-space center of this shape.  This is not
     *  necessarily the center of mass.  See the BodyMass interface for
     *  that.
     */
    public final Vec3d getCenter() {
        return boundsCenter;
    }

    /**
     *  Returns center-relative of the encompassing bounds.  If the
     *  shape doesn't use translations relative to center then CENTER
     *  is Vec3d.ZERO.
     */
    public final double getRadius() {
        return boundsRadius;
    }

    public final BodyMass getMass() {
        return mass;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(getClass().getSimpleName())
                .add("center", getCenter())
                .add("radius", getRadius())
                .add("bodyMass", getMass())
                .toString();
    }
}
