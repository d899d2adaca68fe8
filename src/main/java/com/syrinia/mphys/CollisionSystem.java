/*
 * Declares how contacts are found for a rigid body against the world, static bodies or other
 * bodies, or across a body list, each method appending to the caller's contacts list.
 */
package com.syrinia.mphys;

import java.util.List;

public interface CollisionSystem<K, S extends AbstractShape> {

    public void generateWorldCollisions( RigidBody<K, S> b, List<Contact<K, S>> contacts );

    public void generateStaticCollisions( RigidBody<K, S> b, List<StaticBody<K, S>> staticObjects, List<Contact<K, S>> contacts );

    public void generateBodyCollisions( RigidBody<K, S> b, List<Contact<K, S>> contacts );

    public void generateBodyCollisions( List<RigidBody<K, S>> activeObjects, List<Contact<K, S>> contacts );
}
