/*
 * Keeps a ring of point particles in a float array that mirrors a GPU vertex buffer, 11 floats per
 * particle in the order of the declared attributes. addParticle fills the next slot and uploads
 * only that slot, and draw renders the live particles as GL points.
 */
package weather.rain;

import android.opengl.GLES20;

import com.valberen.gdxlite.graphics.glutils.VertexAttribute;
import com.valberen.gdxlite.graphics.glutils.VertexBufferObjectWithVao;

import com.valberen.gdxlite.graphics.glutils.ShaderProgram;
import com.valberen.gdxlite.math.Vector2;
import com.valberen.gdxlite.math.Vector3;
import com.valberen.gdxlite.math.d_2;

import com.valberen.gdxlite.utils.Disposable;

public class ParticleBatch implements Disposable {

  public final VertexBufferObjectWithVao mesh;
  // 11 floats per particle: position(3), velocity(2), acc(2), start, size, type, random
  public final float[] vertices;
  public final int capacity;
  public int count;

  /**
   * Slot for the next particle; it wraps to 0 at capacity, so once the ring is full each add
   * overwrites the oldest particle.
   */
  public int writeIndex;

  public ParticleBatch(int capacity) {
    this.vertices = new float[capacity * 11];
    mesh = new VertexBufferObjectWithVao(true, vertices.length,
      new VertexAttribute(3, "a_position"),
      new VertexAttribute(2, "a_velocity"),
      new VertexAttribute(2, "a_acc"),
      new VertexAttribute(1, "a_start"),
      new VertexAttribute(1, "a_size"),
      new VertexAttribute(1, "a_type"),
      new VertexAttribute(1, "a_random")
    );
    // Uploads the whole zero-filled array once so the buffer has its full size before the per-slot
    // updates.
    mesh.setVertices(vertices, 0, vertices.length);

    this.capacity = capacity;
  }

  public void addParticle(Vector3 pos, Vector2 velocity, Vector2 acc, float start, float size,int type) {
    // The index is taken before the wrap. With capacity 3 and writeIndex 2, idx is 22, writeIndex
    // becomes 3 and resets to 0, and count stays at 3.
    int idx = (writeIndex++) * 11;
    if (count < capacity) {
      count++;
    }

    if (writeIndex == capacity) {
      writeIndex = 0;
    }

    vertices[idx] = pos.x;
    vertices[idx + 1] = pos.y;
    vertices[idx + 2] = pos.z;
    vertices[idx + 3] = velocity.x;
    vertices[idx + 4] = velocity.y;
    vertices[idx + 5] = acc.x;
    vertices[idx + 6] = acc.y;
    vertices[idx + 7] = start;
    vertices[idx + 8] = size;
    vertices[idx + 9] = type;
    vertices[idx + 10] = d_2.k();

    mesh.updateVertices(idx, vertices, idx, 11);
  }

  @Override
  public void dispose() {
    mesh.dispose();
  }

  public void draw(ShaderProgram shader) {
    mesh.bind(shader);
    // Slots 0 to count-1 are always the filled ones, so drawing count vertices from 0 covers every
    // live particle.
    GLES20.glDrawArrays(GLES20.GL_POINTS, 0, count);
    mesh.unbind(shader);
  }
}
