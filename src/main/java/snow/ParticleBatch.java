/*
 * Keeps a fixed-size ring of particles in a float array that is mirrored into a vertex buffer, and
 * draws them as GL points. Each particle takes STRIDE floats laid out to match the vertex
 * attributes. addParticle writes one slot and uploads only that slot, and once the ring is full it
 * overwrites the oldest slot. render draws the first count vertices.
 */
package snow;

import android.opengl.GLES20;

import com.valberen.gdxlite.graphics.glutils.VertexAttribute;
import com.valberen.gdxlite.graphics.glutils.VertexBufferObjectWithVao;

import com.valberen.gdxlite.graphics.glutils.ShaderProgram;
import com.valberen.gdxlite.math.Vector3;

import com.valberen.gdxlite.utils.Disposable;

public class ParticleBatch implements Disposable {

    /**
     * Seven floats per particle: three for position, then one each for start, size, alpha and
     * random, in the same order as the attributes declared in the constructor.
     */
    static final int STRIDE = 7;

    // 容量 (这个粒子渲染器最多渲染多少个粒子)
    public final int capacity;
    public final float[] vertices;
    // 当前这个粒子批次里有多少个粒子
    public int count;
    // 下一个粒子写入的下标
    public int writeIndex ;

    public final VertexBufferObjectWithVao mesh;

    public ParticleBatch(int capacity) {
        vertices = new float[capacity * STRIDE];
        // 参1 static or dynamic
        mesh = new VertexBufferObjectWithVao(
                true,
                vertices.length,
                new VertexAttribute(3, "a_position"), // x,y,z
                new VertexAttribute(1, "a_start"), // 开始
                new VertexAttribute(1, "a_size"), // 大小
                new VertexAttribute(1, "a_alpha"), // 透明度
                new VertexAttribute(1, "a_random"));
        // Uploads the whole zero-filled array once, so that the later per-slot updates land in a
        // buffer of full size.
        mesh.setVertices(vertices, 0, vertices.length);
        this.capacity = capacity;
    }

    /**
     * 添加一个粒子
     * @param position
     * @param start
     * @param size
     * @param alpha
     * @param random
     */
    public void addParticle(Vector3 position, float start,  float size, float alpha, float random) {
        // The offset is taken before the index advances. With capacity 3, the fourth call wraps
        // back to slot 0 (offset 0) and overwrites the first particle, while count stays at 3.
        final int offset = writeIndex * STRIDE;
        writeIndex++;
        // 粒子数量未达到容量时递增
        if (count < capacity) {
            count++;
        }
        // 如果粒子写入的下标 大于等于容量，下标清0
        if (writeIndex >= capacity) {
            writeIndex = 0;
        }

        //记录几个渲染参数 a_position a_start a_size a_alpha a_random
        vertices[offset] = position.x;
        vertices[offset + 1] = position.y;
        vertices[offset + 2] = position.z;
        vertices[offset + 3] = start;
        vertices[offset + 4] = size;
        vertices[offset + 5] = alpha;
        vertices[offset + 6] = random;
        // writeIndex * STRIDE 是一个偏移量
        mesh.updateVertices(offset, vertices, offset, STRIDE);
    }

    @Override
    public void dispose() {
        mesh.dispose();
    }

    /**
     * 渲染
     * @param program
     */
    public void render(ShaderProgram program) {
        // Enable vertex attributes
        mesh.bind(program);

        // Slots fill from 0 and count never exceeds capacity, so the first count vertices are
        // exactly the slots that have been written.
        GLES20.glDrawArrays(GLES20.GL_POINTS, 0, count);

        //End of vertex attributes
        mesh.unbind(program);
    }
}
