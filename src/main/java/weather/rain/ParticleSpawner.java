/*
 * Spawns rain particles into a ParticleBatch. Each emit call places count particles at random x
 * and z around the origin, at the origin's height, with a downward velocity tilted by the
 * configured angle plus jitter, a constant vertical gravity and a randomized size. Particles near
 * the far z edge take the ground scales and type 0.
 */
package weather.rain;

import com.valberen.gdxlite.math.Vector2;
import com.valberen.gdxlite.math.Vector3;

import java.util.Random;

public class ParticleSpawner {

  public final Random random = new Random();

  public Vector3 origin;
  public float degree;
  public float gravity;
  public float spreadX;
  public float spreadZ;
  public float speed;
  public float size;
  public float speedRandom;
  public float degreeRandom;
  public float groundSizeScale;
  public float groundSpeedScale;

  public Random typeRandom = new Random();

  public ParticleSpawner(
    Vector3 origin,float shift,float spread,float shootDegree,
    float gravity,float speed,float particleScale,
    float particleSpeedTurb,float particleDegreeTurb,float cpSizeScale,float cpSpeedScale) {
    this.origin = origin;
    this.degree = shootDegree;
    this.gravity = gravity;
    // The shift argument becomes the x spread and the spread argument becomes the z spread.
    this.spreadX = shift;
    this.spreadZ = spread;
    this.speed = speed;
    this.size = particleScale;
    this.speedRandom = particleSpeedTurb;
    this.degreeRandom = particleDegreeTurb;
    groundSizeScale = cpSizeScale;
    groundSpeedScale = cpSpeedScale;
  }

  public void emit(ParticleBatch particleBatch, float time, int count) {
    for (int counter = 0;counter < count;counter++) {
      // random.nextFloat() * 2 - 1 is uniform in [-1, 1), so x falls within spreadX of origin.x.
      float x = origin.x + spreadX * (random.nextFloat() * 2 - 1);
      float z = origin.z + spreadZ * (random.nextFloat() * 2 - 1);
      // Starts straight down, rotates by -degree plus up to ±degreeRandom, normalizes, then scales
      // by speed times 1 to 1+speedRandom. For example, speed 2 and speedRandom 0.5 give a
      // magnitude in [2, 3).
      Vector2 velocity = (new Vector2(0, -1)).rotate(-degree + degreeRandom * (
        random.nextFloat() * 2 - 1)).nor_2().
        scl_2(speed * (speedRandom * random.nextFloat() + 1));
      Vector2 acceleration = new Vector2(0, gravity);

      float size = this.size;
      int rnd;
      // z can reach origin.z + spreadZ, so this catches draws that land within 0.02 of spreadZ.
      if (z > spreadZ - 0.02f) {
        size *= groundSizeScale;
        velocity.scl_2(groundSpeedScale);
        rnd = 0;
      } else {
        // floor(U * 2.5) yields 0 or 1, or 2 when U is at least 0.8.
        rnd = (int) Math.floor(typeRandom.nextFloat() * 2.5);
        if (rnd == 6) {
          size *= 2;
        }
      }
      // The final size factor is in [0.6, 1.4); the compound assignment narrows the double product
      // back to float.
      size *= 0.6f + 0.8 * random.nextFloat();
      particleBatch.addParticle(new Vector3(x, origin.y, z), velocity, acceleration, time, size, rnd);
    }
  }
}
