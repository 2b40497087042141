// Stand-in for the gdxlite GL engine's (com.valberen.gdxlite, not served) VertexBufferObjectWithVAO: holds the
// vertex floats it is given (set whole or updated in part) for its attributes; binding to a shader is a no-op
// (no GL context here).
package com.valberen.gdxlite.graphics.glutils;

import com.valberen.gdxlite.utils.Disposable;

public class VertexBufferObjectWithVao implements Disposable {
    public final boolean isStatic;
    public final VertexAttribute[] attributes;
    private float[] buffer;

    public VertexBufferObjectWithVao(boolean isStatic, int numVertices, VertexAttribute... attributes) {
        this.isStatic = isStatic;
        this.attributes = attributes;
        this.buffer = new float[numVertices];
    }

    public void setVertices(float[] vertices, int offset, int count) {
        if (buffer.length < count) {
            buffer = new float[count];
        }
        System.arraycopy(vertices, offset, buffer, 0, count);
    }

    public void updateVertices(int targetOffset, float[] vertices, int sourceOffset, int count) {
        if (buffer.length < targetOffset + count) {
            float[] grown = new float[targetOffset + count];
            System.arraycopy(buffer, 0, grown, 0, buffer.length);
            buffer = grown;
        }
        System.arraycopy(vertices, sourceOffset, buffer, targetOffset, count);
    }

    public void bind(ShaderProgram shader) {
    }

    public void unbind(ShaderProgram shader) {
    }

    @Override
    public void dispose() {
        buffer = new float[0];
    }
}
