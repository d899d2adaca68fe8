/*
 * Immovable body that passes its key, shape and optional position and rotation straight to
 * AbstractBody; PhysicsSpace checks these for collisions but never integrates them.
 */
package com.syrinia.mphys;

import com.syrinia.mathd.Quatd;
import com.syrinia.mathd.Vec3d;

/**
 *  Represents an immovable object.
 */
public class StaticBody<K,S extends AbstractShape> extends AbstractBody<K, S> {

    public StaticBody() {
    }
    
    public StaticBody( K key, S shape ) {
        super(key, shape);
    }
 
    public StaticBody( K key, S shape, Vec3d pos, Quatd rot ) {
        super(key, shape, pos, rot);
    }
 
}
