package com.syrinia.mphys;

/**
 *  The mass of a shape as contacts see it: 1 / mass, or 0 for a body that contacts cannot move.
 */
public interface BodyMass {

    public double getInverseMass();
}
