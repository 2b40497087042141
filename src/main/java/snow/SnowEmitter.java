/*
 * Spawns particles into a ParticleBatch around a fixed emitter position, jittering each axis of a
 * new particle within plus or minus shiftPos of it.
 */
package snow;

import com.valberen.gdxlite.math.Vector3;

import java.util.Random;

public class SnowEmitter {

    public final Vector3 emitterPos;
    public final Vector3 shiftPos;
    public final Random random = new Random();;

    public Random colorRandom = new Random();

    public SnowEmitter(Vector3 emitterPos, Vector3 shiftPos) {
        this.emitterPos = emitterPos;
        this.shiftPos = shiftPos;
    }

    /**
     *
     * @param particleBatch 粒子对象，这里保存了待渲染的数据
     * @param time
     * @param emitCount
     */
    public void emitParticles(ParticleBatch particleBatch, float time, int emitCount) {
        for(int i = 0 ; i < emitCount ; i++ ) {
            // random.nextFloat()*2-1 lies in [-1,1). With a shift of 0.5, x therefore falls in
            // [pos-0.5, pos+0.5). Y subtracts instead of adding, which gives the same width
            // mirrored.
            final float shiftedX = emitterPos.x + shiftPos.x * (random.nextFloat() * 2 - 1);
            final float shiftedY = emitterPos.y - shiftPos.y * (random.nextFloat() * 2 - 1);
            final float shiftedZ = emitterPos.z + shiftPos.z * (random.nextFloat() * 2 - 1);

            // 这个方法只存了粒子信息，没有渲染
            particleBatch.addParticle(new Vector3(shiftedX, shiftedY, shiftedZ), time, colorRandom.nextFloat(), colorRandom.nextFloat(), colorRandom.nextFloat());
        }
    }
}
