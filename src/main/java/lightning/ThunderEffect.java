/*
 * Weather effect that combines the screen flash and the lightning bolt, with one shared buffer.
 * The constructor builds both, loads and sizes the flash resources, enables the host and then
 * applies the visibility. updateParticles draws either the bolt or the flash between buffer.d()
 * and buffer.end().
 */
package lightning;

import com.oplus.weathereffect.AdditionInfo;
import com.valberen.gdxlite.graphics.texture.b_2;
import weather.EffectLogger;
import weather.WeatherEffect;
import weather.WeatherEffectHost;

public class ThunderEffect extends WeatherEffect {

    public final com.valberen.gdxlite.graphics.texture.f_2 buffer;
    public final LightningController controller;
    public final FlashRenderer flash;

    public ThunderEffect(WeatherEffectHost host, int width, int height, int visibility, AdditionInfo info) {
        super(host, width, height);
        EffectLogger.debug("ThunderEffect", "ThunderEffect created!");
        flash = new FlashRenderer(info);
        controller = new LightningController(width, height);
        flash.createResources();
        flash.b(getWidth(), getHeight());
        buffer = new b_2(0, 0, 5);
        setHostEnabled(true);
        onSizeChanged(visibility);
    }

    @Override
    public void onSizeChanged(int visibility) {
        super.onSizeChanged(visibility);
        // may run from the super constructor before the controller exists
        if(controller != null) {
            controller.updateVisibility(visibility);
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        EffectLogger.debug("ThunderEffect", "ThunderEffect disposed!");
        flash.dispose();
        controller.dispose();
        setHostEnabled(false);
    }

    @Override
    public int getParticleCount() {
        return 30;
    }

    @Override
    public void updateParticles(float deltaTime) {
        buffer.d();
        // Only one of the two is drawn per update, and the flash is given the effect's current
        // alpha each time so it fades along with the effect.
        if (controller.finished) {
            controller.render(buffer);
        } else {
            flash.setAlpha(getAlpha());
            flash.draw(deltaTime, buffer);
        }
        buffer.end();
    }
}
