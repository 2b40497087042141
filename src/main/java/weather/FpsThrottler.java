/*
 * Paces rendering of a GLTextureView from Choreographer frame callbacks at a target frame rate.
 * resume takes the view, sets its render mode and starts the callback chain. Each doFrame renders
 * once a frame interval has passed, and reposts itself while continuous rendering is on or a
 * render request is pending. pause and resume throw unless they run on the main thread; pause
 * restores another render mode on the view and removes the callback.
 */
package weather;

import android.os.Looper;
import android.view.Choreographer;
import android.view.TextureView;

import com.valberen.gdxlite.GLTextureView;
import com.valberen.gdxlite.utils.GdxRuntimeException;

import java.util.concurrent.atomic.AtomicBoolean;

public class FpsThrottler implements Choreographer.FrameCallback {
    private static final String TAG = "FPSThrottler";

    public int targetFps = 60;

    /**
     * Derived from targetFps, so 60 gives 16,666,666 ns. doFrame reads it, and updateFrameInterval
     * rewrites it.
     */
    public volatile long frameIntervalNanos = 1_000_000_000L / targetFps;
    public AtomicBoolean continuousRendering = new AtomicBoolean(true);
    public AtomicBoolean paused = new AtomicBoolean(false);
    public AtomicBoolean renderRequested = new AtomicBoolean(false);
    public boolean halfRate = false;
    /**
     * -1 means no frame yet: the first doFrame renders at once and takes its time as the base.
     */
    public long lastFrameNanos = -1;

    public GLTextureView glView;

    public void suspendFrames() {
        paused.set(true);
    }

    public void pause() {
        pauseInternal();
    }

    public void setFps(int fps) {
        // halfRate halves the request before the comparison and d_2.c, so 50 becomes 25.
        if (halfRate) fps = fps / 2;
        if (targetFps != fps) {
            targetFps = com.valberen.gdxlite.math.d_2.c(fps, 1, 60);
            updateFrameInterval();
        }

        // Every setFps call also clears the paused flag set by suspendFrames, so rendering resumes
        // at the next due callback.
        paused.set(false);
    }

    public final boolean isOnUiThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (lastFrameNanos == -1) {
            lastFrameNanos = frameTimeNanos;
            renderNow();
        } else if (!paused.get()) {
            long elapsedNanos = frameTimeNanos - lastFrameNanos;
            if (elapsedNanos >= frameIntervalNanos) {
                if (continuousRendering.get() || renderRequested.get()) {
                    renderNow();
                    renderRequested.compareAndSet(true, false);
                }
                // The base moves forward by exactly one interval rather than jumping to
                // frameTimeNanos, which keeps pacing on a fixed grid. For example, at 30 fps a
                // callback 40 ms late renders and moves the base 33.3 ms, so 6.7 ms count toward
                // the next frame.
                lastFrameNanos += frameIntervalNanos;
            }
        }

        // The chain continues while paused, so clearing paused needs no repost. With continuous
        // rendering off and no request pending, the chain ends here until requestFrame or
        // setContinuousRendering posts it again.
        if (continuousRendering.get() || renderRequested.get())
            Choreographer.getInstance().postFrameCallback(this);
    }

    public void pauseInternal() {
        EffectLogger.debug(TAG, "FPSThrottler -> pause");
        if (!isOnUiThread()) {
            throw new GdxRuntimeException("FPSThrottler.pause(). Must run in UIThread.");
        }
        if (glView != null) {
            glView.setRenderMode(1);
            glView = null;
        }
        Choreographer.getInstance().removeFrameCallback(this);
        renderNow();
    }

    public final void renderNow() {
        if (glView != null) glView.z();
    }

    public void requestFrame(boolean renderNow) {
        if (!continuousRendering.get()) {
            renderRequested.set(true);
            TextureView view = glView;
            // Choreographer.getInstance returns the calling thread's instance, so the repost goes
            // through view.post to land on the view's thread. Removing the callback first keeps
            // only one callback pending.
            if (view != null) view.post(new Runnable() {
                @Override
                public void run() {
                    Choreographer.getInstance().removeFrameCallback(FpsThrottler.this);
                    Choreographer.getInstance().postFrameCallback(FpsThrottler.this);
                }
            });
        }
        // Also renders straight away, apart from the paced render that the pending request will
        // trigger.
        if (renderNow) renderNow();
    }

    public void resume(GLTextureView textureView) {
        EffectLogger.debug(TAG, "FPSThrottler -> resume");
        if (!isOnUiThread()) {
            throw new GdxRuntimeException("FPSThrottler.resume(). Must run in UIThread.");
        }
        glView = textureView;
        if (textureView != null) {
            textureView.setRenderMode(0);
        }

        renderRequested.set(false);
        paused.set(false);
        updateFrameInterval();
        // Removing the callback before posting leaves a single callback in the chain, and the
        // reset base makes that first callback render.
        Choreographer.getInstance().removeFrameCallback(this);
        lastFrameNanos = -1;
        Choreographer.getInstance().postFrameCallback(this); // always trigger one frame.
    }

    public void setContinuousRendering(final boolean continuous) {
        EffectLogger.debug(TAG, "setContinuousRendering: " + continuous);
        this.continuousRendering.set(continuous);
        TextureView view = glView;
        if (view != null) view.post(new Runnable() {
            @Override
            public void run() {
                Choreographer.getInstance().removeFrameCallback(FpsThrottler.this);
                // Turning continuous rendering off only removes the callback; from then on frames
                // come from requestFrame.
                if (continuous) Choreographer.getInstance().postFrameCallback(FpsThrottler.this);
            }
        });
    }

    public final void updateFrameInterval() {
        // Outside continuous mode the interval uses 60 fps whatever targetFps is, so requested
        // frames are spaced at least 1/60 s apart.
        int fps = continuousRendering.get() ? targetFps : 60;
        EffectLogger.debug(TAG, "FPS updated: " + fps);
        frameIntervalNanos = 1_000_000_000L / fps;
    }
}
