package com.heytap.heymedia.player.util;

import android.opengl.GLES20;

import com.heytap.heymedia.player.log.Logger;

public class ShaderHelper {
  private static final String TAG = "ShaderHelper";

  /**
   * @param type        - Could be GL_VERTEX_SHADER or GL_FRAGMENT_SHADER
   * @param shaderCode- String containing the shader code
   * @return - Returns an id for the shader
   */
  public static int compileShader(int type, String shaderCode) {
    // Requires a current GL context on the calling thread. glCreateShader returns 0 on failure.
    // Both that and a compile error end in the same exception.
    int shaderHandle = GLES20.glCreateShader(type);
    if (shaderHandle != 0) {
      GLES20.glShaderSource(shaderHandle, shaderCode);
      GLES20.glCompileShader(shaderHandle);
      int[] compileStatus = new int[1];
      GLES20.glGetShaderiv(shaderHandle, GLES20.GL_COMPILE_STATUS, compileStatus, 0);
      if (compileStatus[0] == 0) {
        // The info log is read before the delete, because it is lost with the shader.
        Logger.e(TAG, "Error compiling shader: %s", GLES20.glGetShaderInfoLog(shaderHandle));
        GLES20.glDeleteShader(shaderHandle);
        shaderHandle = 0;
      }
    }
    if (shaderHandle == 0) {
      throw new RuntimeException("Error creating shader.");
    }
    return shaderHandle;
  }

  /**
   * @param vertexShaderHandle   - The shader id for the vertex shader
   * @param fragmentShaderHandle - The shader id for the fragment shader
   * @param attributes           - The variable names for the attributes defined in the vertex shader
   * @return - Returns a program object
   */
  public static int createAndLinkProgram(int vertexShaderHandle, int fragmentShaderHandle, String[] attributes) {
    int programHandle = GLES20.glCreateProgram();
    if (programHandle != 0) {
      GLES20.glAttachShader(programHandle, vertexShaderHandle);
      GLES20.glAttachShader(programHandle, fragmentShaderHandle);
      // Attribute i is bound to location i. Bindings only take effect at link time, so they must
      // precede glLinkProgram.
      if (attributes != null) {
        for (int i = 0, size = attributes.length; i < size; i++) {
          GLES20.glBindAttribLocation(programHandle, i, attributes[i]);
        }
      }
      GLES20.glLinkProgram(programHandle);
      int[] linkStatus = new int[1];
      GLES20.glGetProgramiv(programHandle, GLES20.GL_LINK_STATUS, linkStatus, 0);
      if (linkStatus[0] == 0) {
        Logger.e(TAG, "Error compiling program: %s", GLES20.glGetProgramInfoLog(programHandle));
        // Only the program is deleted here. The attached shaders stay with the caller.
        GLES20.glDeleteProgram(programHandle);
        programHandle = 0;
      }
    }
    if (programHandle == 0) {
      throw new RuntimeException("Error creating program.");
    }
    return programHandle;
  }
}
