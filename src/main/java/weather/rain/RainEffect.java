/*
 * Rain weather effect that owns a RainRenderer and drives it once per frame between the blur
 * texture's begin and end calls. It passes the host's progress, dimmed alpha, speed and level. The
 * dim factor depends on whether the current weather color is a night type.
 */
package weather.rain;

import com.oplus.weathereffect.AdditionInfo;
import com.oplus.weathereffect.rain.RainType;
import com.valberen.gdxlite.graphics.texture.b_2;
import com.valberen.gdxlite.graphics.texture.f_2;

import com.valberen.gdxlite.utils.Disposer;

import weather.EffectLogger;
import weather.EffectUtils;
import weather.WeatherEffect;
import weather.WeatherEffectHost;

public class RainEffect extends WeatherEffect {

  public f_2 mBlurTexture;
  public final RainRenderer mRenderer;


  public float mDimFactor;

  public RainEffect(WeatherEffectHost weatherEffectHost, int width, int height,
      int mapColorOfCurrentWeather, RainType rainType, AdditionInfo additionInfo) {
    super(weatherEffectHost, width, height);
    EffectLogger.debug("RainEffect", "RainEffect created!");
    mRenderer = new RainRenderer(rainType, additionInfo);
    // The scale must be set before loadResources, because the particle capacity and the
    // framebuffer divisor are both derived from it.
    mRenderer.setScale(particleScale);
    mRenderer.loadResources();
    // Sets the renderer's size and builds its camera; render depends on this.
    mRenderer.b(width, height);

    mBlurTexture = new b_2(0, 6, 8);
    onSizeChanged(mapColorOfCurrentWeather);

    setHostEnabled(true);
  }

  @Override
  public void onSizeChanged(int mapColorOfCurrentWeather) {
    super.onSizeChanged(mapColorOfCurrentWeather);
    // Night keeps full alpha; any other type scales the renderer alpha to 70%.
    mDimFactor = EffectUtils.isNightType(mapColorOfCurrentWeather) ? 1f : 0.7f;
  }

  @Override
  public void dispose() {
    super.dispose();
    EffectLogger.debug("RainEffect", "RainEffect dispose!");
    Disposer.dispose(mRenderer);
    setHostEnabled(false);
  }

  @Override
  public void updateParticles(float delta) {
    mBlurTexture.d();
    // In order, these are stored as the renderer's time, alpha, density and viewportY.
    mRenderer.updateParams(
      getProgress(),
      getAlpha() * mDimFactor, getSpeed(), getLevel()
    );
    // The blur texture object is passed as the binder that assigns texture units to the shader
    // samplers.
    mRenderer.render(delta, mBlurTexture);
    mBlurTexture.end();
  }

  @Override
  public int getParticleCount() {
    // Always reports 60.
    return 60;
  }
}
