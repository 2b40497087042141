package app.gl.vertex;

import com.valberen.gdxlite.graphics.glutils.ShaderProgram;

import com.valberen.gdxlite.utils.Disposable;

/**
 * setVertices counts floats, not vertices: three vertices of five floats each need a count of 15.
 * Binding with null locations looks them up in the shader; unbinding leaves attributes enabled.
 */
public interface VertexData extends Disposable {
  /**
   * Disposes this vertex data and its associated OpenGL resources. */
  @Override
  void dispose ();

  /** Binds this VAO, looking up the attribute locations in the shader.
   * @param shader the shader */
  void bind(ShaderProgram shader);

  /** Unbind this VAO without disabling vertex attributes. */
  void unbind (ShaderProgram shader, int[] locations);

  /** Binds this VAO. This method sets up attribute pointers and enables
   * vertex attributes as necessary.
   * @param shader the shader
   * @param locations array containing the attribute locations, or null to look them up in the shader. */
  void bind (ShaderProgram shader, int[] locations);

  /** Unbind this VAO without disabling vertex attributes. */
  void unbind (ShaderProgram shader);

  /** Sets the vertices of this vertex data, discarding the old vertices. The
   * count must equal the number of floats per vertex multiplied by the
   * number of vertices.
   *
   * @param vertices the vertex data
   * @param offset the offset to start from
   * @param count the number of floats to copy */
  void setVertices (float[] vertices, int offset, int count);
}
