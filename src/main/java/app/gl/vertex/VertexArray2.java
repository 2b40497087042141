/*
 * Keeps interleaved float vertex data in a direct buffer and mirrors it into a GL buffer object
 * recorded in a vertex array object. setVertices fills the CPU-side buffer and marks it dirty; the
 * data reaches the GPU at once if the array is bound, or otherwise on the next bind. bind makes
 * the VAO current, rewires attribute pointers only when the shader's locations differ from the
 * cached ones, then uploads pending data. unbind only clears the VAO binding, and dispose frees
 * the buffer and the VAO.
 */
package app.gl.vertex;

import android.opengl.GLES20;
import android.opengl.GLES30;

import com.valberen.gdxlite.graphics.glutils.ShaderProgram;

import gfx.AttributeLocations;
import gfx.BufferUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import gles.HandlePool;

/** Wraps a VBO in a VAO. */
public class VertexArray2 implements VertexData {
  public final VertexLayout layout;

  public final boolean isStatic;
  public final int usage;
  public final ByteBuffer byteBuffer;
  public final FloatBuffer floatBuffer;
  public int bufferHandle;
  /**
   * dirty means the float buffer holds data not yet sent to the GL buffer; bound tracks whether
   * bind has run without a later unbind.
   */
  public boolean dirty = false;
  public boolean bound = false;

  public int vaoHandle = -1;
  /**
   * Attribute locations last applied to this VAO; a count of 0 means none have been applied yet.
   */
  public AttributeLocations locations = new AttributeLocations();
  /**
   * One static scratch buffer is shared by all instances to pass VAO handles to GL.
   */
  public static final IntBuffer tmpHandles = BufferUtils.newIntBuffer(1);

  @Override
  public void setVertices(float[] vertices, int vertexOffset, int vertexCount) {
    // The count here is in floats, not vertices, and it becomes the float buffer's limit, which
    // later sets the upload size.
    dirty = true;
    ((Buffer) floatBuffer).clear();
    floatBuffer.put(vertices, vertexOffset, vertexCount);
    ((Buffer) floatBuffer).position(0);
    ((Buffer) floatBuffer).limit(vertexCount);
    uploadIfBound();
  }

  private void uploadIfBound() {
    if (bound) {
      GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, bufferHandle);
      ((Buffer) byteBuffer).limit(floatBuffer.limit() * 4);
      GLES20.glBufferData(
          GLES20.GL_ARRAY_BUFFER, byteBuffer.limit(), byteBuffer, usage);
      dirty = false;
    }
  }

  /** Constructs a new interleaved vertex array
   * @param isStatic whether the vertex data is static
   * @param numVertices the maximum number of vertices
   * @param attributes the vertex layout
   */
  public VertexArray2 (boolean isStatic, int numVertices, VertexLayout attributes) {
    this.isStatic = isStatic;
    layout = attributes;
    // Capacity is vertexSize times numVertices bytes, in native byte order as GL expects.
    byteBuffer = ByteBuffer.allocateDirect(layout.vertexSize * numVertices)
        .order(ByteOrder.nativeOrder());
    floatBuffer = byteBuffer.asFloatBuffer();
    ((Buffer) floatBuffer).flip();
    ((Buffer) byteBuffer).flip();
    bufferHandle = HandlePool.genBuffer();
    usage = isStatic ? GLES20.GL_STATIC_DRAW : GLES20.GL_DYNAMIC_DRAW;
    createVao();
  }

  public final void createVao() {
    ((Buffer) tmpHandles).clear();
    GLES30.glGenVertexArrays(1, tmpHandles);
    vaoHandle = tmpHandles.get();
  }

  public final void deleteVao() {
    if (vaoHandle != -1) {
      ((Buffer) tmpHandles).clear();
      tmpHandles.put(vaoHandle);
      ((Buffer) tmpHandles).flip();
      GLES30.glDeleteVertexArrays(1, tmpHandles);
      vaoHandle = -1;
    }
  }

  public final void bindAttributes (final ShaderProgram shader, final int[]locs) {
    // Cached locations are reused only if every attribute still maps to the same location, taken
    // either from the shader by alias or from the locs array.
    boolean stillValid = locations.count != 0;
    final int numAttributes = layout.size();
    if (stillValid) {
      if (locs == null) {
        for (int i = 0; stillValid && i < numAttributes; i++) {
          stillValid = shader.A(layout.get(i).alias) == locations.get(i);
        }
      } else {
        // A locs array whose length differs from the cached count forces a full rebind.
        stillValid = locs.length == locations.count;
        for (int i = 0; stillValid && i < numAttributes; i++) {
          stillValid = locs[i] == locations.get(i);
        }
      }
    }
    if (!stillValid) {
      // The GL buffer must be bound before the attribute pointers are set so that they refer to
      // it.
      GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, bufferHandle);
      disableAttributes(shader);
      locations.reset();
      for (int i = 0; i < numAttributes; i++) {
        VertexAttribute attribute = layout.get(i);
        if (locs == null) {
          locations.add(shader.A(attribute.alias));
        } else {
          locations.add(locs[i]);
        }
        int location = locations.get(i);
        // A negative location is skipped, so that attribute is not set up at all.
        if (location < 0) continue;
        // Each attribute is set up with its own component count, type and normalization, the full
        // vertex size as stride, and its offset within the vertex.
        shader.u(location);
        shader.K(location, attribute.numComponents, attribute.type,
            attribute.normalized, layout.vertexSize, attribute.offset);
      }
    }
  }

  public final void disableAttributes(ShaderProgram shaders) {
    // Before the first bind no locations are cached, so there is nothing to disable.
    if (locations.count == 0) return;
    int numAttributes = layout.size();
    for (int i = 0; i < numAttributes; i++) {
      int location = locations.get(i);
      if (location < 0) continue;
      shaders.s(location);
    }
  }

  @Override
  public void dispose () {
    // The array buffer binding is cleared before the handle is deleted; the handle is then set to
    // 0.
    GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    HandlePool.deleteBuffer(bufferHandle);
    bufferHandle = 0;
    deleteVao();
  }

  @Override
  public void bind(final ShaderProgram shader) {
    bind(shader, null);
  }

  @Override
  public void unbind (final ShaderProgram shader, final int[]locs) {
    GLES30.glBindVertexArray(0);
    bound = false;
  }

  public final void uploadDirty() {
    // Uploads pending data only when setVertices ran while the array was not bound.
    if (dirty) {
      GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, bufferHandle);
      ((Buffer) byteBuffer).limit(floatBuffer.limit() * 4);
      GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, byteBuffer.limit(), byteBuffer, usage);

      dirty = false;
    }
  }

  @Override
  public void bind (final ShaderProgram shader, final int[]locs) {
    // The VAO is bound first so that the attribute setup below is recorded in it.
    GLES30.glBindVertexArray(vaoHandle);
    bindAttributes(shader, locs);

    uploadDirty();
    // bound is set last, so later setVertices calls upload at once until unbind.
    bound = true;
  }

  @Override
  public void unbind(final ShaderProgram shader) {
    unbind(shader, null);
  }
}
