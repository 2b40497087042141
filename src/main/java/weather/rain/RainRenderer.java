/*
 * Draws rain in two passes. Particles are spawned each frame and rendered as points with the rain
 * shader into an offscreen framebuffer at half or full resolution, and that buffer's color texture
 * is then composited to the screen through a full-screen pass with the final shader. The
 * constructor replaces null inputs, picks a RainConfig from fold state, rain type and wind level,
 * and builds the spawner. Before the first render, setScale, loadResources and b must run, since
 * render uses the shaders, textures, batch and camera they create. updateParams supplies the
 * per-frame time, alpha, density and viewport offset.
 */
package weather.rain;

import android.opengl.GLES20;

import com.oplus.weathereffect.AdditionInfo;
import com.oplus.weathereffect.PhoneFoldState;
import com.oplus.weathereffect.rain.RainConfig;
import com.oplus.weathereffect.rain.RainType;
import com.valberen.gdxlite.graphics.glutils.ShaderProgram;
import com.valberen.gdxlite.graphics.sprite.a_2;
import com.valberen.gdxlite.graphics.texture.Texture;
import com.valberen.gdxlite.graphics.texture.f_2;
import com.valberen.gdxlite.math.Vector3;

import com.valberen.gdxlite.graphics.PerspectiveCamera;
import com.valberen.gdxlite.graphics.glutils.FrameBuffer;
import com.valberen.gdxlite.graphics.glutils.BlurPass;
import com.valberen.gdxlite.utils.Disposer;
import com.valberen.gdxlite.graphics.GlFormat;

public class RainRenderer extends a_2 {
  /**
   * The camera sits at (0, 0, 0.8), and its z also becomes u_focalDistance.
   */
  public static final Vector3 LIGHT_DIRECTION = new Vector3(0, 0, .8f);

  public ShaderProgram rainShader;

  /**
   * Bound in order as the shader array u_tex[0] to u_tex[2].
   */
  public Texture[] textures = new Texture[3];

  public ParticleBatch particles;

  public FrameBuffer frameBuffer;
  public int viewportY;
  /**
   * Progress from updateParams; it is used both as u_time and as the start time stored in each new
   * particle.
   */
  public float time = 0;
  public float alpha = 1f;
  public float density = 1f;
  public float sizeScale = 1f;

  /**
   * Both framebuffer dimensions are divided by this; setScale picks 1 or 2.
   */
  public int resolutionDivisor = 2;

  public float offsetU = 0;
  public float offsetV = 0;

  public PerspectiveCamera camera;

  public ShaderProgram finalShader;
  public BlurPass finalPass;
  /**
   * 0 for LEFTWIND and 1 for any other direction; sent to the final shader as a float uniform.
   */
  public float needMirror;
  public AdditionInfo additionInfo;
  public RainType rainType;
  public RainConfig config;
  public ParticleSpawner emitter;

  public RainRenderer(RainType rainType, AdditionInfo additionInfo) {
    this.rainType = rainType == null ? RainType.MIDDLE : rainType;
    this.additionInfo = additionInfo == null ? new AdditionInfo() : additionInfo;
    needMirror =
      this.additionInfo.getWindDirection() == AdditionInfo.WindDirection.LEFTWIND ? 0 : 1;
    // Must run before the spawner is built, because every spawner argument is read from config.
    selectConfig();
    // The spawner origin is (mShooterX, 1.1, 0) with a z spread of 0.2 and gravity of -0.1.
    emitter = new ParticleSpawner(
      new Vector3(config.mShooterX, 1.1f, 0),
      config.mShiftX, 0.2f, config.mDegree, -0.1f,
      config.mSpeed, config.mParticleSize,
      config.mSpeedRandom, config.mDegreeRandom, config.mCPSizeScale, config.mCPSizeScale);
  }

  @Override
  public void b(int width, int height) {
    super.b(width, height);

    // Uses a 90 field of view and a 0.1 to 4 depth range, looking from LIGHT_DIRECTION toward the
    // origin.
    camera = new PerspectiveCamera(90, getWidth(), getHeight());
    camera.near = 0.1f;
    camera.far = 4;
    camera.position.set(LIGHT_DIRECTION);
    camera.lookAt(0, 0, 0);
    camera.update();
  }

  @Override
  public void dispose() {
    Disposer.dispose(rainShader);
    Disposer.dispose(finalShader);
    Disposer.dispose(frameBuffer);
    // Nulled so that a later render would build a fresh framebuffer through its null check.
    frameBuffer = null;
    Disposer.dispose(finalPass);
    Disposer.dispose(particles);
    for (Texture texture : textures) {
      Disposer.dispose(texture);
    }
  }

  public void loadResources() {
    rainShader = new ShaderProgram("rain/rain.vert", "rain/rain.frag");
    // The capacity grows with sizeScale from roughly 900 at 0 to roughly 3000 at 1, truncated by
    // the int cast.
    particles = new ParticleBatch((int) (3000 * (0.3 + sizeScale * 0.7)));
    textures[0] = new Texture("rain/rain_001.png");
    textures[1] = new Texture("rain/rain_blur0.png");
    textures[2] = new Texture("rain/rain_circle.png");
    textures[0].s(Texture.TextureFilter.Linear,
      Texture.TextureFilter.Linear);

    finalShader = new ShaderProgram("base.vert", "rain/final.frag");
    finalPass = new BlurPass(true, true);
  }

  /**
   * FOLDED selects the plain configs and every other fold state selects the FOLDABLE_ set. The
   * default branches send any rain type other than MIDDLE or HEAVY to the light-rain configs, and
   * any wind level other than MIDDLE or HEAVY to the light-wind configs.
   */
  public final void selectConfig() {
    if (additionInfo.getPhoneFoldState() == PhoneFoldState.FOLDED) {
      switch (rainType) {
        default:
          switch (additionInfo.getWindLevel()) {
            default:
              config = RainConfig.LIGHT_RAIN_LIGHT_WIND;
              break;
            case MIDDLE:
              config = RainConfig.LIGHT_RAIN_MIDDLE_WIND;
              break;
            case HEAVY:
              config = RainConfig.LIGHT_RAIN_HEAVY_WIND;
              break;
          }
          break;
        case MIDDLE:
          switch (additionInfo.getWindLevel()) {
            default:
              config = RainConfig.MIDDLE_RAIN_LIGHT_WIND;
              break;
            case MIDDLE:
              config = RainConfig.MIDDLE_RAIN_MIDDLE_WIND;
              break;
            case HEAVY:
              config = RainConfig.MIDDLE_RAIN_HEAVY_WIND;
              break;
          }
          break;
        case HEAVY:
          switch (additionInfo.getWindLevel()) {
            default:
              config = RainConfig.HEAVY_RAIN_LIGHT_WIND;
              break;
            case MIDDLE:
              config = RainConfig.HEAVY_RAIN_MIDDLE_WIND;
              break;
            case HEAVY:
              config = RainConfig.HEAVY_RAIN_HEAVY_WIND;
              break;
          }
          break;
      }
    } else {
      switch (rainType) {
        default:
          switch (additionInfo.getWindLevel()) {
            default:
              config = RainConfig.FOLDABLE_LIGHT_RAIN_LIGHT_WIND;
              break;
            case MIDDLE:
              config = RainConfig.FOLDABLE_LIGHT_RAIN_MIDDLE_WIND;
              break;
            case HEAVY:
              config = RainConfig.FOLDABLE_LIGHT_RAIN_HEAVY_WIND;
              break;
          }
          break;
        case MIDDLE:
          switch (additionInfo.getWindLevel()) {
            default:
              config = RainConfig.FOLDABLE_MIDDLE_RAIN_LIGHT_WIND;
              break;
            case MIDDLE:
              config = RainConfig.FOLDABLE_MIDDLE_RAIN_MIDDLE_WIND;
              break;
            case HEAVY:
              config = RainConfig.FOLDABLE_MIDDLE_RAIN_HEAVY_WIND;
              break;
          }
          break;
        case HEAVY:
          switch (additionInfo.getWindLevel()) {
            default:
              config = RainConfig.FOLDABLE_HEAVY_RAIN_LIGHT_WIND;
              break;
            case MIDDLE:
              config = RainConfig.FOLDABLE_HEAVY_RAIN_MIDDLE_WIND;
              break;
            case HEAVY:
              config = RainConfig.FOLDABLE_HEAVY_RAIN_HEAVY_WIND;
              break;
          }
          break;
      }
    }
  }

  public void render(float delta, f_2 binder) {
    // Created once at divided size; for example, 1080x2400 with divisor 2 gives a 540x1200 buffer.
    // A later setScale does not resize it.
    if (frameBuffer == null) {
      frameBuffer = new FrameBuffer(GlFormat.RGBA8888, getWidth() / resolutionDivisor,
        getHeight() / resolutionDivisor, false);
    }
    // Rebuilds the spawner with the same arguments as the constructor if it is missing.
    if (emitter == null) {
      emitter = new ParticleSpawner(
        new Vector3(config.mShooterX, 1.1f, 0),
        config.mShiftX, 0.2f, config.mDegree, -0.1f,
        config.mSpeed, config.mParticleSize,
        config.mSpeedRandom, config.mDegreeRandom, config.mCPSizeScale, config.mCPSizeScale);
    }
    GLES20.glEnable(GLES20.GL_BLEND);
    // A source factor of ONE treats the shader output as premultiplied alpha while particles
    // accumulate offscreen.
    GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
    frameBuffer.begin();
    // Cleared to fully transparent, so the composite adds only the rain.
    GLES20.glClearColor(0, 0, 0, 0);
    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

    rainShader.b();

    rainShader.F("u_projViewTrans", camera.combined);
    rainShader.F("u_viewTrans", camera.view);
    rainShader.H("u_time", time);
    rainShader.H("u_farClip", camera.far);
    rainShader.H("u_focalWidth", 0.3f);
    rainShader.H("u_focalDistance", camera.position.z);
    rainShader.H("u_finalAlpha", alpha);

    for (int i = 0; i < textures.length; i++) {
      String name = "u_tex[" + i + "]";
      // The binder returns the texture unit each texture was bound to, and that unit is set on the
      // matching sampler.
      int inputTexture = binder.a(textures[i]);
      rainShader.J(name, inputTexture);
    }

    // At least one particle is emitted per frame. For example, mDensity 10, density 0.5 and
    // sizeScale 1 give 5, and any product below 1 still gives 1.
    emitter.emit(particles, time, Math.max((int) (config.mDensity * density * sizeScale), 1));

    particles.draw(rainShader);
    rainShader.v();

    frameBuffer.end(0, viewportY, getWidth(), getHeight());

    finalShader.b();
    GLES20.glEnable(GLES20.GL_BLEND);
    // Standard alpha blending is used when compositing the offscreen result over the screen.
    GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

    // The offscreen color texture becomes the final pass's u_tex0.
    int inputTexture = binder.a(frameBuffer.getColorTexture());
    finalShader.J("u_tex0", inputTexture);
    finalShader.H("u_needMirror", needMirror);
    finalPass.render(finalShader);

    finalShader.v();

    // Resets the viewport to the whole surface at the origin for whatever draws after this.
    GLES20.glViewport(0, 0, getWidth(), getHeight());
  }

  /**
   * Scales below 0.5 render the rain at full resolution; 0.5 and above render at half, so 0.4
   * gives divisor 1. This must run before loadResources and the first render to affect capacity
   * and buffer size.
   */
  public void setScale(float scale) {
    sizeScale = scale;
    if (scale < 0.5) {
      resolutionDivisor = 1;
    } else {
      resolutionDivisor = 2;
    }
  }

  /**
   * The progress value becomes the shader time. Density multiplies the config density when the
   * emit count is computed, and viewportY is the offset passed when the framebuffer ends.
   */
  public void updateParams(float progress, float alpha, float density, int viewportY) {
    time = progress;
    this.alpha = alpha;
    this.density = density;
    this.viewportY = viewportY;
  }
}
