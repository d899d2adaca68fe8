package com.syrinia.mphys;

import com.syrinia.mathd.Vec3d;

/**
 *  A touch of body1 with body2, or with the world or a static body where body2 is null;
 *  the unit normal points toward body1.
 */
public class Contact<K, S extends AbstractShape> {

    final RigidBody<K, S> body1;
    final RigidBody<K, S> body2;
    final Vec3d normal;
    final double penetration;
    final double restitution;

    public Contact( RigidBody<K, S> body1, RigidBody<K, S> body2, Vec3d normal, double penetration, double restitution ) {
        this.body1 = body1;
        this.body2 = body2;
        this.normal = normal;
        this.penetration = penetration;
        this.restitution = restitution;
    }
}
