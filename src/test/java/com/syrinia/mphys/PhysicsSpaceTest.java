/*
 * Drives the example's balls through a PhysicsSpace, and through TandemContactResolver directly,
 * checking results against hand-worked numbers.
 */
package com.syrinia.mphys;

import static com.syrinia.mphys.Example.ball;
import static org.junit.Assert.*;

import com.syrinia.mathd.Vec3d;
import com.syrinia.mphys.Example.Ball;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 *  Runs the example's balls through the space and its resolver.
 */
public class PhysicsSpaceTest {

    /**
     * JUnit builds a fresh test instance, and so a fresh space, for each test.
     */
    private final PhysicsSpace<String, Ball> space = new PhysicsSpace<>();

    @Test
    public void ballBouncesLowerAndComesToRest() {
        space.setCollisionSystem(new Example());
        RigidBody<String, Ball> b = ball(1, 2);
        space.addBody(b);
        double landing = 0;
        // Steps until vy turns positive, meaning the first bounce, keeping in landing the velocity
        // from just before that step.
        for( int i = 0; i < 50 && b.getVelocity().y <= 0; i++ ) {
            landing = b.getVelocity().y;
            space.integrate(0.02);
        }
        // With restitution 0.5, the rebound must be upward and slower than the landing speed.
        assertTrue(b.getVelocity().y > 0 && b.getVelocity().y < -landing);
        for( int i = 0; i < 150; i++ ) {
            space.integrate(0.02);
        }
        // A resolved world contact lifts the ball by its full depth, so its centre ends at the 0.5
        // radius.
        assertEquals(0.5, b.getPosition().y, 1e-9);
        // Allows for each step's 0.1962 gravity gain and its half-speed rebound.
        assertEquals(0, b.getVelocity().y, 0.1);
    }

    @Test
    public void sleepyAndStaticBodiesTakePartInContacts() {
        // Runs once on an empty space, before any collision system is set.
        space.integrate(0.1);
        List<Object> seen = new ArrayList<>();
        space.setCollisionSystem(new Example() {
            @Override
            public void generateStaticCollisions( RigidBody<String, Ball> b, List<StaticBody<String, Ball>> staticObjects, List<Contact<String, Ball>> contacts ) {
                seen.addAll(staticObjects);
            }
        });
        StaticBody<String, Ball> wall = new StaticBody<>("wall", new Ball(1, 1));
        space.addStaticObject(wall);
        RigidBody<String, Ball> b = ball(1, 0.2);
        b.setVelocity(new Vec3d(3, 1, 0));
        b.setSleepy(true);
        space.addBody(b);
        space.integrate(0.1);
        // Equality with a one-item list shows the hook ran and got only the wall.
        assertEquals(List.of(wall), seen);
        // x stays 0 despite vx 3, so the sleepy body was not integrated; one step would have put
        // it at 0.3.
        assertEquals(0, b.getPosition().x, 0);
        // The world contact still pushes it out, by a depth of 0.5 - 0.2 = 0.3.
        assertEquals(0.5, b.getPosition().y, 1e-9);
        // The normal speed is +1 (separating), so there is no impulse and vy stays 1.
        assertEquals(1, b.getVelocity().y, 0);
    }

    @Test
    public void contactsShareByInverseMass() {
        RigidBody<String, Ball> light = ball(1, 0);
        RigidBody<String, Ball> heavy = ball(3, 0);
        // Infinite mass gives inverse mass 0, so the second contact's total is 0 and it is
        // skipped.
        RigidBody<String, Ball> fixed = ball(Double.POSITIVE_INFINITY, 0);
        light.setVelocity(new Vec3d(-1, 0, 0));
        heavy.setVelocity(new Vec3d(1, 0, 0));
        Vec3d normal = new Vec3d(1, 0, 0);
        new TandemContactResolver<String, Ball>().resolveContacts(List.of(new Contact<>(light, heavy, normal, 0.4, 1),
                new Contact<>(fixed, ball(Double.POSITIVE_INFINITY, 0), normal, 0.4, 1)), 0.1);
        // Inverse masses 1 and 1/3 total 4/3, closing is -1 - 1 = -2, impulse is 2*2/(4/3) = 3 and
        // move is 0.4/(4/3) = 0.3. So light gains 3 and 0.3, and heavy loses 1 and 0.1.
        assertEquals(2, light.getVelocity().x, 1e-9);
        assertEquals(0, heavy.getVelocity().x, 1e-9);
        assertEquals(0.3, light.getPosition().x, 1e-9);
        assertEquals(-0.1, heavy.getPosition().x, 1e-9);
        assertEquals(0, fixed.getPosition().x, 0);
    }
}
