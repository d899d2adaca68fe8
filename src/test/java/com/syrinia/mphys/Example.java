/*
 * Supplies a collision system whose only contacts are between a ball and a ground plane at y = 0,
 * plus a factory for balls falling under gravity. main hands the system to a PhysicsSpace, adds
 * one ball at y = 2 and steps it 100 times by 0.02. It prints the ball's height and vertical speed
 * every fifth step.
 */
package com.syrinia.mphys;

import com.syrinia.mathd.Quatd;
import com.syrinia.mathd.Vec3d;
import java.util.List;

/**
 *  A caller's part: a ball under gravity and a ground plane at y = 0.
 */
public class Example implements CollisionSystem<String, Example.Ball> {

    static class Ball extends AbstractShape {
        Ball( double radius, double mass ) {
            // Inverse mass is worked out as 1 / mass on each call; an infinite mass gives 0, which
            // contacts treat as immovable.
            super(Vec3d.ZERO, radius, () -> 1 / mass);
        }
    }

    static RigidBody<String, Ball> ball( double mass, double y ) {
        RigidBody<String, Ball> ball = new RigidBody<>("ball", new Ball(0.5, mass), new Vec3d(0, y, 0), Quatd.IDENTITY);
        ball.setAcceleration(new Vec3d(0, -9.81, 0));
        return ball;
    }

    public void generateWorldCollisions( RigidBody<String, Ball> b, List<Contact<String, Ball>> contacts ) {
        // This is how far the sphere dips below y = 0: at y = 0.4 with radius 0.5 it is 0.1, and
        // any y of 0.5 or more gives no contact.
        double depth = b.getShape().getRadius() - b.getPosition().y;
        if( depth > 0 ) {
            // The null body2 makes the plane immovable, and the up normal points toward the ball.
            // Restitution 0.5 sends the ball back at half its closing speed.
            contacts.add(new Contact<>(b, null, new Vec3d(0, 1, 0), depth, 0.5));
        }
    }

    public void generateStaticCollisions( RigidBody<String, Ball> b, List<StaticBody<String, Ball>> staticObjects, List<Contact<String, Ball>> contacts ) {
    }

    public void generateBodyCollisions( RigidBody<String, Ball> b, List<Contact<String, Ball>> contacts ) {
    }

    public void generateBodyCollisions( List<RigidBody<String, Ball>> activeObjects, List<Contact<String, Ball>> contacts ) {
    }

    public static void main( String... args ) {
        PhysicsSpace<String, Ball> space = new PhysicsSpace<>();
        space.setCollisionSystem(new Example());
        RigidBody<String, Ball> ball = ball(1, 2);
        space.addBody(ball);
        for( int i = 1; i <= 100; i++ ) {
            space.integrate(0.02);
            // Every fifth step is 0.1 simulated seconds, so 20 lines cover the 2 seconds.
            if( i % 5 == 0 ) {
                System.out.printf("%.1fs y=%.3f vy=%.3f%n", i * 0.02, ball.getPosition().y, ball.getVelocity().y);
            }
        }
    }
}
