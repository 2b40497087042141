/*
 * Draws one four-vertex quad as a triangle strip with position and texture coordinate attributes.
 * The vertices are held either in a VAO-backed buffer or in a plain vertex array. render binds the
 * buffer to the shader, draws, then unbinds, and dispose frees the buffer.
 */
package graphics;

import android.opengl.GLES20;

import vertex.VertexArray;
import vertex.VertexAttribute;
import vertex.VertexBufferObjectWithVao;
import vertex.VertexData;

import com.valberen.gdxlite.graphics.glutils.ShaderProgram;

import render.RenderableMesh;

public class QuadMesh implements RenderableMesh {

    public VertexData buffer;

    public QuadMesh(float[] quadVertices, boolean useVAO) {

        if (useVAO) {
            buffer = new VertexBufferObjectWithVao(true, 4,
                    VertexAttribute.position(),
                    VertexAttribute.texCoords(0));
        } else {
            buffer = new VertexArray(4,
                    VertexAttribute.position(),
                    VertexAttribute.texCoords(0));
        }

        // The whole array is uploaded from offset 0, so it must hold four vertices laid out to
        // match the two attributes.
        buffer.setVertices(quadVertices, 0, quadVertices.length);
    }

    public void render(ShaderProgram shader) {
        buffer.bind(shader);
        // Four strip vertices form two triangles (0,1,2 and 1,2,3), so the vertices must zigzag
        // across the quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        buffer.unbind(shader);
    }

    @Override
    public void dispose() {
        buffer.dispose();
    }
}
