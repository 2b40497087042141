/*
 * Wraps the snow renderer as a weather effect. The constructor creates an offscreen target and the
 * renderer, sets the renderer's quality and surface size, and applies an alpha scale that depends
 * on night. Each updateParticles call feeds the host's progress, alpha, speed and level into the
 * renderer and renders one frame between the two calls on frameBuffer. dispose releases the
 * renderer and turns the host off.
 */
package snow;

import com.oplus.weathereffect.AdditionInfo;
import com.oplus.weathereffect.snow.SnowType;
import com.valberen.gdxlite.graphics.texture.b_2;
import com.valberen.gdxlite.graphics.texture.f_2;

import com.valberen.gdxlite.utils.Disposer;

import weather.EffectLogger;
import weather.EffectUtils;
import weather.WeatherEffect;
import weather.WeatherEffectHost;

public class SnowEffect extends WeatherEffect {

    public SnowRenderer snowSystem;

    public f_2 frameBuffer;

    //If this effect has been created at night, so make the alpha higher
    public float scale;

    public SnowEffect(WeatherEffectHost host, int width, int height, int type, SnowType snowType,AdditionInfo additionInfo) {
        super(host, width, height);
        EffectLogger.debug("SnowEffect", "SnowEffect created!");

        frameBuffer = new b_2(0, 6, 3);

        //Create SnowRender
        snowSystem = new SnowRenderer(snowType,additionInfo);
        snowSystem.createResources();
        // Quality sets the downsample factor, so it has to come before b, which sizes the frame
        // buffers from that factor. createResources has to come earlier still, because it releases
        // those buffers.
        snowSystem.setQualityScale(particleScale);
        snowSystem.b(getWidth(), getHeight());

        onSizeChanged(type);
        setHostEnabled(true);
    }



    @Override
    public int getParticleCount() {
        return 60;
    }

    @Override
    public void onSizeChanged(int type) {
        super.onSizeChanged(type);
        // Night types draw at full alpha; every other type draws at 70 percent.
        scale = EffectUtils.isNightType(type) ? 1.0f : 0.7f;
    }

    @Override
    public void dispose() {
        super.dispose();
        EffectLogger.debug("SnowEffect", "SnowEffect disposed!");
        // 释放资源
        Disposer.dispose(snowSystem);
        setHostEnabled(false);
    }

    @Override
    public void updateParticles(float delta) {
        frameBuffer.d();

        // Speed becomes the renderer's time scale, and level becomes its viewport Y offset.
        snowSystem.setRenderParams(getProgress(), getAlpha() * scale, getSpeed(), getLevel());

        snowSystem.render(delta, frameBuffer);

        frameBuffer.end();
    }
}
