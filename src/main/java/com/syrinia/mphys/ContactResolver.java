package com.syrinia.mphys;

import java.util.List;

/**
 *  A small interface for delegate contact resolution off to different classes
 *  or algorithms.
 */
public interface ContactResolver<K, S extends AbstractShape> {

    /**
     * Duration is the same step length that PhysicsSpace.integrate just used.
     */
    public void resolveContacts( List<Contact<K, S>> contacts, double duration );
}
