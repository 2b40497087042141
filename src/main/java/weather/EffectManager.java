/*
 * Builds and caches the weather effect shown by a host. obtainEffect records the requested type
 * and time, resolves them to an effect code, and returns the cached effect when the code, size and
 * extra info all match; otherwise createEffect disposes the old effect and builds a new one.
 * enabled is a global switch: while it is false, obtainEffect returns null. clear detaches and
 * disposes the current effect and resets lastType.
 */
package weather;

import com.oplus.weathereffect.AdditionInfo;
import com.oplus.weathereffect.rain.RainType;
import com.oplus.weathereffect.snow.SnowType;

import weather.rain.RainEffect;
import snow.SnowEffect;
import lightning.ThunderEffect;
import sunny.SunnyEffect;

public class EffectManager implements WeatherEffect.OnWeatherEffectDisappearListener {
    public static boolean enabled = true;

    public static void setEnabled(boolean enabled) {
        EffectManager.enabled = enabled;
    }

    public static final int[] dayTypes = new int[] {};
    public static final int[] nightTypes = new int[] {};

    public WeatherEffect effect;
    public int effectType = 0;
    public int period = 0;
    public int width, height;
    public AdditionInfo additionInfo = new AdditionInfo();
    /**
     * Resolved code of the current effect, reset to -1 by clear.
     */
    public int lastType = -1;
    /**
     * Set by markRefresh and read by obtainEffect when no effect exists, to decide whether a
     * rebuild is allowed.
     */
    public boolean needsRefresh = false;

    public EffectManager() {
    }

    /**
     * Clamps the type through EffectColors.clampType and indexes one of the two tables, chosen by
     * EffectUtils.isNightType of the time value.
     */
    public static int resolveEffectType(int effectType, int timeValue) {
        if (!enabled) return -1;
        if (EffectUtils.isNightType(timeValue)) {
            return dayTypes[EffectColors.clampType(effectType)];
        } else {
            return nightTypes[EffectColors.clampType(effectType)];
        }
    }

    public void clear() {
        EffectLogger.debug("EffectHelper", "EffectManager clear.");
        WeatherEffect eft = this.effect;
        if (eft != null) {
            // Detached first, so the effect being torn down sends no more disappear callbacks to
            // this manager.
            eft.setOnWeatherEffectDisappearListener(null);
        }
        glutil.Disposer.dispose(this.effect);
        this.effect = null;
        this.lastType = -1;
    }

    public final WeatherEffect createEffect(WeatherEffectHost bg, AdditionInfo extraInfo, int type) {
        EffectLogger.debug("EffectHelper", "switchEffect: type: " + effect
                + ", period: " + period + ", width: " + width + ", height: " + height);
        // This disposes the field, while the local declared below shadows it; obtainEffect stores
        // the returned value back into the field.
        glutil.Disposer.dispose(effect);
        WeatherEffect effect;
        // Each effect family answers to two codes, for example 0 and 32 both give light rain. Any
        // other code yields null, and obtainEffect then registers no listener.
        switch (type) {
            default:
                effect = null; break;
            case 9:
            case 38:
                effect = new SunnyEffect(bg, width, height, period, extraInfo);
                break;
            case 7:
            case 27:
                effect = new ThunderEffect(bg, width, height, period, extraInfo);
                break;
            case 0:
            case 32:
                effect = new RainEffect(bg, width, height, period, RainType.LIGHT, extraInfo);
                break;
            case 1:
            case 33:
                effect = new RainEffect(bg, width, height, period, RainType.MIDDLE, extraInfo);
                break;
            case 2:
            case 34:
                effect = new RainEffect(bg, width, height, period, RainType.HEAVY, extraInfo);
                break;
            case 3:
            case 35:
                effect = new SnowEffect(bg, width, height, period, SnowType.LIGHT, extraInfo);
                break;
            case 4:
            case 36:
                effect = new SnowEffect(bg, width, height, period, SnowType.MIDDLE, extraInfo);
                break;
            case 5:
            case 37:
                effect = new SnowEffect(bg, width, height, period, SnowType.HEAVY, extraInfo);
                break;
        }
        return effect;
    }

    /**
     * Only stores the size. The cached effect is rebuilt on the next obtainEffect because its
     * width or height no longer match.
     */
    public void resize2(int width, int height) {
        EffectLogger.debug("EffectHelper", "resize(): width = " + width + ", height = " + height);
        this.width = width;
        this.height = height;
    }

    public void markRefresh() {
        needsRefresh = true;
    }

    public WeatherEffect obtainEffect(WeatherEffectHost bg, AdditionInfo extraInfo, int effectType, int timeValue) {
        if (!enabled) return null;

        if (bg == null || bg.getContext() == null) return null;
        this.effectType = effectType;
        this.period = timeValue;
        int actualType = resolveEffectType(effectType, timeValue);
        // With an effect present, the refresh flag is cleared, and the effect is reused only if
        // the code, width, height and extra info all match.
        if (effect != null) {
            needsRefresh = false;
            if (actualType == lastType && width == effect.getWidth() && height == effect.getHeight() && additionInfo.equals(extraInfo)) {
                return effect;
            }
        } else if (!(actualType == lastType && (!needsRefresh || bg.getParticleScale() > 0.5F))) {
            needsRefresh = false;
        } else {
            EffectLogger.debug("EffectHelper", "effect is null");
            return null;
        }

        lastType = actualType;
        effect = createEffect(bg, extraInfo, actualType);
        // A clone is kept for the equality test on the next call.
        additionInfo = extraInfo.clone();
        if (effect != null) effect.setOnWeatherEffectDisappearListener(this);
        return effect;
    }
}
