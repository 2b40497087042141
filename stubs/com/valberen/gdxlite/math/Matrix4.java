// Stand-in for the gdxlite GL engine's (com.valberen.gdxlite, not served) Matrix4: a column-major 4x4 matrix
// (android.opengl.Matrix layout), only the members the app calls.
package com.valberen.gdxlite.math;

import android.opengl.Matrix;

public class Matrix4 {
    public final float[] val = new float[16];

    public Matrix4() {
        Matrix.setIdentityM(val, 0);
    }
}
