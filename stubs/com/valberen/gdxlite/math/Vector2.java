// Stand-in for the gdxlite GL engine's (com.valberen.gdxlite, not served) 2D vector: only the members the app calls.
package com.valberen.gdxlite.math;

public class Vector2 {
    public float x;
    public float y;

    public Vector2() {
    }

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Vector2(Vector2 v) {
        this(v.x, v.y);
    }

    public Vector2 sub(Vector2 v) {
        x -= v.x;
        y -= v.y;
        return this;
    }

    public float len() {
        return (float) Math.sqrt(x * x + y * y);
    }

    /** Normalises in place; a zero vector stays zero. */
    public Vector2 nor_2() {
        float len = len();
        if (len != 0f) {
            x /= len;
            y /= len;
        }
        return this;
    }

    public Vector2 scl_2(float scalar) {
        x *= scalar;
        y *= scalar;
        return this;
    }

    /** Rotates counter-clockwise by the given degrees. */
    public Vector2 rotate(float degrees) {
        double rad = Math.toRadians(degrees);
        float cos = (float) Math.cos(rad);
        float sin = (float) Math.sin(rad);
        float nx = x * cos - y * sin;
        float ny = x * sin + y * cos;
        x = nx;
        y = ny;
        return this;
    }
}
