// Stand-in for the gdxlite GL engine's (com.valberen.gdxlite, not served) ShaderProgram, under the shrunk member
// names the app calls: it keeps the names of its vertex and fragment shader assets and the integer uniforms set
// while it is bound; no GL program is compiled (no GL context here).
package com.valberen.gdxlite.graphics.glutils;

import com.valberen.gdxlite.math.Matrix4;
import com.valberen.gdxlite.utils.Disposable;

import java.util.HashMap;
import java.util.Map;

public class ShaderProgram implements Disposable {
    public final String vertexShader;
    public final String fragmentShader;
    private final Map<String, Object> uniforms = new HashMap<>();
    private boolean bound;

    public ShaderProgram(String vertexShader, String fragmentShader) {
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
    }

    /** bind(): starts using this program. */
    public void b() {
        bound = true;
    }

    /** end(): stops using this program. */
    public void v() {
        bound = false;
    }

    /** setUniformi(name, value). */
    public void J(String name, int value) {
        uniforms.put(name, value);
    }

    /** setUniformMatrix(name, matrix). */
    public void F(String name, Matrix4 matrix) {
        uniforms.put(name, matrix.val.clone());
    }

    /** setUniformf(name, x, y). */
    public void I(String name, float x, float y) {
        uniforms.put(name, new float[]{x, y});
    }

    /** setUniformf(name, value). */
    public void H(String name, float value) {
        uniforms.put(name, value);
    }

    @Override
    public void dispose() {
        uniforms.clear();
        bound = false;
    }
}
