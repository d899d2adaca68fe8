/*
 * Adds velocity, acceleration and a sleepy flag to a body and advances it by semi-implicit Euler:
 * integrate updates velocity first and then moves by that new velocity. Contact resolution changes
 * the same velocity and position through the setters.
 */
package com.syrinia.mphys;

import com.syrinia.mathd.Quatd;
import com.syrinia.mathd.Vec3d;

/**
 *  A body that moves by its velocity and acceleration.
 */
public class RigidBody<K, S extends AbstractShape> extends AbstractBody<K, S> {

    /**
     * Both start at zero, so a new body stays put until it is given a velocity or an acceleration.
     */
    private Vec3d velocity = Vec3d.ZERO;
    private Vec3d acceleration = Vec3d.ZERO;
    /**
     * The flag is only stored here; integrate does not read it.
     */
    private boolean sleepy;

    public RigidBody( K key, S shape ) {
        super(key, shape);
    }

    public RigidBody( K key, S shape, Vec3d pos, Quatd rot ) {
        super(key, shape, pos, rot);
    }

    public Vec3d getVelocity() {
        return velocity;
    }

    public void setVelocity( Vec3d velocity ) {
        this.velocity = velocity;
    }

    public Vec3d getAcceleration() {
        return acceleration;
    }

    public void setAcceleration( Vec3d acceleration ) {
        this.acceleration = acceleration;
    }

    public boolean isSleepy() {
        return sleepy;
    }

    public void setSleepy( boolean sleepy ) {
        this.sleepy = sleepy;
    }

    /**
     * Example: velocity 0, acceleration -9.81 and step 0.02 give velocity -0.1962 and a move of
     * -0.003924, because the position step uses the updated velocity.
     */
    public void integrate( double step ) {
        velocity = velocity.add(acceleration.mult(step));
        setPosition(getPosition().add(velocity.mult(step)));
    }
}
