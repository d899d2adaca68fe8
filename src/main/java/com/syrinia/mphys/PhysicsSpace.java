/*
 * Runs a simulation step over registered rigid and static bodies. integrate moves each awake rigid
 * body, then has the collision system fill a shared contacts list, then passes that list and the
 * step length to the contact resolver, which defaults to TandemContactResolver. The contacts list
 * is reused across steps and rebuilt each time. A collision system must be set before integrate
 * runs with any bodies added, since generateContacts calls it without a null check.
 */
package com.syrinia.mphys;

import com.google.common.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 *  Contains and manages a full physical simulation.
 */
public class PhysicsSpace<K, S extends AbstractShape> {

    private DynArray<RigidBody<K, S>> activeObjects = new DynArray<>( new TypeToken<RigidBody<K, S>>(){} );
    private CollisionSystem<K, S> collisionSystem;
    private List<Contact<K, S>> contacts = new ArrayList<>();
    private ContactResolver<K, S> contactResolver = new TandemContactResolver<>();
    private DynArray<StaticBody<K, S>> staticObjects = new DynArray<>( new TypeToken<StaticBody<K, S>>(){} );

    public PhysicsSpace() {
    }

    public void setCollisionSystem( CollisionSystem<K, S> system ) {
        this.collisionSystem = system;
    }

    public CollisionSystem<K, S> getCollisionSystem() {
        return collisionSystem;
    }

    public void addBody( RigidBody<K, S> body ) {
        activeObjects.add(body);
    }

    public void addStaticObject( StaticBody<K, S> object ) {
        staticObjects.add(object);
    }

    public void integrate( double step ) {
        
        // With no rigid bodies nothing is integrated or resolved, and contacts from the last step
        // stay in the list.
        if( activeObjects.isEmpty() ) {
            return;
        }

        // Integrate all non-sleepy objects
        for( RigidBody<K, S> body : activeObjects.getArray() ) {
            // Sleepy bodies skip integration but are still passed to the collision system below.
            if( !body.isSleepy() ) {
                body.integrate(step);
            }
        }
        
        // Find collisions and contacts
        generateContacts();

        resolveContacts(step);
        
        // In theory... if any of our objects were moving then
        // they wouldn't be sleepy any more.
        for( RigidBody<K, S> body : activeObjects.getArray() ) {
            if( body.isSleepy() ) {
                // TODO: add it to a sleepy object list?
            }
        }
    }
    
    protected void generateContacts() {
        // Clearing first keeps contacts from a prior step from being resolved again.
        contacts.clear();
        for( RigidBody<K, S> body : activeObjects.getArray() ) {
            collisionSystem.generateWorldCollisions(body, contacts);
            collisionSystem.generateStaticCollisions(body, staticObjects, contacts);
            collisionSystem.generateBodyCollisions(body, contacts);            
        }

        // Runs once after the per-body loop, giving the collision system the whole active list in
        // a single call.
        collisionSystem.generateBodyCollisions(activeObjects, contacts);            
    }
    
    protected void resolveContacts( double step ) {
        contactResolver.resolveContacts(contacts, step);
    }
 
}
