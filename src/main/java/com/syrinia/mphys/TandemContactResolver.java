/*
 * Applies each contact once, in list order, with no second pass, so later contacts read velocities
 * already changed by earlier ones. Each contact's impulse and position push are shared between the
 * two bodies by inverse mass, and a null body2 counts as inverse mass zero.
 */
package com.syrinia.mphys;

import com.syrinia.mathd.Vec3d;

import java.util.List;

/**
 *  Resolves contacts in list order, sharing each by inverse mass.
 */
public class TandemContactResolver<K, S extends AbstractShape> implements ContactResolver<K, S> {

    @Override
    public void resolveContacts( List<Contact<K, S>> contacts, double duration ) {
        for( Contact<K, S> c : contacts ) {
            double im1 = c.body1.getShape().getMass().getInverseMass();
            double im2 = c.body2 == null ? 0 : c.body2.getShape().getMass().getInverseMass();
            double total = im1 + im2;
            // Both sides are immovable, for example when infinite mass gives inverse mass 0;
            // skipping also avoids dividing by zero below.
            if( total == 0 ) {
                continue;
            }
            double closing = c.body1.getVelocity().dot(c.normal) - (c.body2 == null ? 0 : c.body2.getVelocity().dot(c.normal));
            // Only a closing contact (negative normal speed) gets an impulse; a separating one
            // keeps its velocity but is still pushed apart.
            double impulse = closing < 0 ? -(1 + c.restitution) * closing / total : 0;
            // Scaling penetration/total by each inverse mass separates the pair by exactly the
            // penetration; with body2 null, body1 moves the whole depth.
            double move = c.penetration / total;
            push(c.body1, c.normal.mult(im1), impulse, move);
            if( c.body2 != null ) {
                push(c.body2, c.normal.mult(-im2), impulse, move);
            }
        }
    }

    /**
     * share is the normal times the signed inverse mass, so body2 is pushed the opposite way.
     */
    private void push( RigidBody<K, S> body, Vec3d share, double impulse, double move ) {
        body.setVelocity(body.getVelocity().add(share.mult(impulse)));
        body.setPosition(body.getPosition().add(share.mult(move)));
    }
}
