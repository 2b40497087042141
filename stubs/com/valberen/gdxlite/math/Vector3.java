// Stand-in for the gdxlite GL engine's (com.valberen.gdxlite, not served) 3D vector: only the members the app calls.
package com.valberen.gdxlite.math;

public class Vector3 {
    public float x;
    public float y;
    public float z;

    public Vector3() {
    }

    public Vector3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector3 set(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }

    public Vector3 set(Vector3 v) {
        return set(v.x, v.y, v.z);
    }

    public Vector3 scl_2(float scalar) {
        x *= scalar;
        y *= scalar;
        z *= scalar;
        return this;
    }
}
