// Stand-in for mathd's Vec3d, a library that cannot be had here: only what mphys calls.
package com.syrinia.mathd;

/**
 *  An immutable 3D vector.
 */
public class Vec3d {

    public static final Vec3d ZERO = new Vec3d(0, 0, 0);

    public final double x, y, z;

    public Vec3d( double x, double y, double z ) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3d add( Vec3d v ) {
        return new Vec3d(x + v.x, y + v.y, z + v.z);
    }

    public Vec3d mult( double s ) {
        return new Vec3d(x * s, y * s, z * s);
    }

    public double dot( Vec3d v ) {
        return x * v.x + y * v.y + z * v.z;
    }

    @Override
    public String toString() {
        return "Vec3d[" + x + ", " + y + ", " + z + "]";
    }
}
