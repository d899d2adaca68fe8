// Stand-in for mathd's Quatd, a library that cannot be had here: only what mphys calls.
package com.syrinia.mathd;

/**
 *  An immutable quaternion.
 */
public class Quatd {

    public static final Quatd IDENTITY = new Quatd(0, 0, 0, 1);

    public final double x, y, z, w;

    public Quatd( double x, double y, double z, double w ) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }
}
