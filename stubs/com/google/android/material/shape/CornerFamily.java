// Stand-in for com.google.android.material.shape.CornerFamily (not served): rounded or cut corners.
package com.google.android.material.shape;

public @interface CornerFamily {
    int ROUNDED = 0;
    int CUT = 1;
}
