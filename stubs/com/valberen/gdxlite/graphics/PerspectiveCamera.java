// Stand-in for the gdxlite GL engine's (com.valberen.gdxlite, not served) PerspectiveCamera: position, near/far
// planes and field of view give the view, projection and combined matrices on update().
package com.valberen.gdxlite.graphics;

import android.opengl.Matrix;

import com.valberen.gdxlite.math.Matrix4;
import com.valberen.gdxlite.math.Vector3;

public class PerspectiveCamera {
    public final Vector3 position = new Vector3();
    public final Vector3 direction = new Vector3(0, 0, -1);
    public final Vector3 up = new Vector3(0, 1, 0);
    public final Matrix4 projection = new Matrix4();
    public final Matrix4 view = new Matrix4();
    public final Matrix4 combined = new Matrix4();
    public float near = 1f;
    public float far = 100f;
    public float fieldOfView;
    public float viewportWidth;
    public float viewportHeight;

    public PerspectiveCamera(float fieldOfView, float viewportWidth, float viewportHeight) {
        this.fieldOfView = fieldOfView;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        update();
    }

    /** Points the camera at (x, y, z) from its position. */
    public void lookAt(float x, float y, float z) {
        direction.set(x - position.x, y - position.y, z - position.z);
        float len = (float) Math.sqrt(direction.x * direction.x + direction.y * direction.y + direction.z * direction.z);
        if (len != 0f) {
            direction.scl_2(1f / len);
        }
    }

    public void update() {
        Matrix.perspectiveM(projection.val, 0, fieldOfView, viewportWidth / viewportHeight, near, far);
        Matrix.setLookAtM(view.val, 0, position.x, position.y, position.z,
                position.x + direction.x, position.y + direction.y, position.z + direction.z, up.x, up.y, up.z);
        Matrix.multiplyMM(combined.val, 0, projection.val, 0, view.val, 0);
    }
}
