/*
 * Base for weather particle effects that are driven frame by frame. The constructor clamps the
 * surface size and reads dpi and particle scale from the host, and that scale sets the particle
 * ceiling. Each advance call moves progress, recomputes alpha, drains tasks queued from other
 * threads and then lets the subclass update its particles. dispose drops the host, after which
 * setHostEnabled does nothing.
 */
package weather;

import com.valberen.gdxlite.math.MathUtils;

import java.util.ArrayList;

import com.valberen.gdxlite.utils.Disposable;

public abstract class WeatherEffect implements Disposable {
    public int height;
    public OnWeatherEffectDisappearListener disappearListener;
    public float aspectRatio;

    public WeatherEffectHost host;
    public int level = 0;

    public interface OnWeatherEffectDisappearListener {
    }

    public int width;
    public float progress;
    public float alpha = 1.0f;
    public float baseAlpha = 1.0f;
    public float fadeAlpha = 1.0f;
    public float speed = 1.0f;
    public int deviceDpi;
    public boolean smallScale;
    public float particleScale;
    // upper bound for particles, lower when the particle scale is small
    public float particleLimit;

    public boolean enabled = false;
    public final ArrayList<Runnable> pendingTasks = new ArrayList<>();
    public final ArrayList<Runnable> runningTasks = new ArrayList<>();

    /**
     * host must be non-null, since its dpi and particle scale are read here.
     */
    public WeatherEffect(WeatherEffectHost host, int width, int height) {
        if (width < 1 || width > 5000) {
            EffectLogger.error("WeatherEffect", "constructor: width = " + width + ", out of range(1, 5000).");
        }
        if (height < 1 || height > 5000) {
            EffectLogger.error("WeatherEffect", "constructor: height = " + height + ", out of range(1, 5000).");
        }
        this.host = host;
        // Out-of-range sizes are logged and then clamped, so width 6000 becomes 5000 and 0 becomes
        // 1.
        this.width = MathUtils.clamp(width, 1, 5000);
        this.height = MathUtils.clamp(height, 1, 5000);
        // For 1080 by 2340 this gives about 0.46.
        this.aspectRatio = this.width / (float) this.height;
        EffectLogger.debug("WeatherEffect", "WeatherEffect created! width = " + this.width + ", height = " + this.height);
        this.progress = 0;
        deviceDpi = host.getDeviceDpi();
        particleScale = host.getParticleScale();
        // A scale of 0.4 marks small scale and caps particles at 30; 0.5 or more gives 600.
        smallScale = particleScale < 0.5f;
        particleLimit = smallScale ? 30 : 600;
    }

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    public float getAlpha() {
        return alpha;
    }

    public abstract int getParticleCount();

    public float getProgress() {
        return progress;
    }

    public void setBaseAlpha(float baseAlpha) {
        // Clamped to the range 0 to 1, so -0.2 becomes 0 and 1.3 becomes 1.
        this.baseAlpha = Math.min(Math.max(baseAlpha, 0f), 1f);
    }

    public void setFadeAlpha(float fadeAlpha) {
        this.fadeAlpha = Math.min(Math.max(fadeAlpha, 0f), 1f);
    }

    public void setHostEnabled(boolean visible) {
        WeatherEffectHost host = this.host;
        if (host != null) {
            host.setVisible(visible);
        }
    }

    public void onSizeChanged(int level) {
    }

    public void setOnWeatherEffectDisappearListener(OnWeatherEffectDisappearListener l) {
        this.disappearListener = l;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Overridable hook; the base returns the timestamp unchanged.
     */
    public long mapTimestamp(long timestampMillis) {
        return timestampMillis;
    }

    public void onStart() {
    }

    public void onStop() {

    }

    @Override
    public void dispose() {
        host = null;
    }

    public void advance(float deltaTime) {
        // With speed 1 and a 16 ms frame (deltaTime 0.016), progress grows by 0.016 per call.
        progress += speed * deltaTime;
        Math.max(0f, Math.min(1f, progress / 1.5f));
        // The final alpha multiplies both factors, so base 0.8 and fade 0.5 give 0.4.
        alpha = baseAlpha * fadeAlpha;
        runPendingTasks();
        updateParticles(deltaTime);
    }

    public abstract void updateParticles(float deltaTime);

    public void runPendingTasks() {
        // The unlocked size check skips the lock on idle frames. Copying under the lock lets tasks
        // run outside it, so a task may queue more work, which runs on the next call.
        if (pendingTasks.size() != 0) {
            synchronized (pendingTasks) {
                runningTasks.clear();
                runningTasks.addAll(pendingTasks);
                pendingTasks.clear();
            }
            for (int i = 0; i < runningTasks.size(); i++) {
                runningTasks.get(i).run();
            }
        }
    }

    public float getSpeed() {
        return speed;
    }

    public int getLevel() {
        return level;
    }

}
