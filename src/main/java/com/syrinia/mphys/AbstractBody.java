/*
 * Holds a body's key, shape, position and rotation. Only position has a setter, and
 * RigidBody.integrate and the contact resolver both move bodies through it.
 */
package com.syrinia.mphys;

import com.syrinia.mathd.Quatd;
import com.syrinia.mathd.Vec3d;

/**
 *  A keyed shape placed in the space.
 */
public abstract class AbstractBody<K, S extends AbstractShape> {

    private K key;
    private S shape;
    private Vec3d position;
    private Quatd rotation;

    /**
     * Leaves key and shape null, but by chaining through the two-argument constructor it still
     * puts the body at the origin with the identity rotation.
     */
    protected AbstractBody() {
        this(null, null);
    }

    protected AbstractBody( K key, S shape ) {
        // With no pose given, a body starts at the origin with the identity rotation.
        this(key, shape, Vec3d.ZERO, Quatd.IDENTITY);
    }

    protected AbstractBody( K key, S shape, Vec3d pos, Quatd rot ) {
        this.key = key;
        this.shape = shape;
        this.position = pos;
        this.rotation = rot;
    }

    public K getKey() {
        return key;
    }

    public S getShape() {
        return shape;
    }

    public Vec3d getPosition() {
        return position;
    }

    /**
     * The position is swapped for a new vector rather than changed in place.
     */
    public void setPosition( Vec3d position ) {
        this.position = position;
    }

    public Quatd getRotation() {
        return rotation;
    }
}
