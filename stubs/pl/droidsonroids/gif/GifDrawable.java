// Stand-in for pl.droidsonroids.gif.GifDrawable (android-gif-drawable, not served; its native decoder
// can't load here): plays a GIF with android.graphics.Movie, frame by frame, for a set number of loops.
// j, a and g are the library's shrunk names of setLoopCount, addAnimationListener and removeAnimationListener.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Movie;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plays the GIF through android.graphics.Movie. start and reset record a start time; each draw
 * picks the frame from the time elapsed since then, tells listeners about every loop that has
 * passed, stops after the set number of loops, and asks to be drawn again while running.
 */
public class GifDrawable extends Drawable implements Animatable {
    private final Movie movie;
    private final CopyOnWriteArrayList<AnimationListener> listeners = new CopyOnWriteArrayList<>();
    private boolean running;
    private long startTime;
    /**
     * Starts at 0 (endless) whatever the file says, unlike the library, whose default loop count
     * comes from the GIF's own loop setting.
     */
    private int loopCount; // 0 = endless
    private int loopsDone;
    private int alpha = 255;
    private boolean recycled;

    public GifDrawable(String filePath) throws IOException {
        movie = Movie.decodeFile(filePath);
        if (movie == null) throw new IOException("Cannot decode GIF " + filePath);
    }

    public GifDrawable(java.io.File file) throws IOException {
        this(file.getAbsolutePath());
    }

    public GifDrawable(Resources res, int id) throws IOException {
        try (InputStream in = res.openRawResource(id)) {
            movie = Movie.decodeStream(in);
        }
        if (movie == null) throw new IOException("Cannot decode GIF resource " + id);
    }

    public void setLoopCount(int count) {
        loopCount = count;
    }

    public int getLoopCount() {
        return loopCount;
    }

    /** Plays again from the first frame and the first loop. */
    public void reset() {
        running = true;
        loopsDone = 0;
        startTime = SystemClock.uptimeMillis();
        invalidateSelf();
    }

    public void j(int count) {
        setLoopCount(count);
    }

    public void addAnimationListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public void a(AnimationListener listener) {
        addAnimationListener(listener);
    }

    public boolean removeAnimationListener(AnimationListener listener) {
        return listeners.remove(listener);
    }

    public boolean g(AnimationListener listener) {
        return removeAnimationListener(listener);
    }

    public int getDuration() {
        return movie.duration();
    }

    @Override
    public void start() {
        if (running) return;
        running = true;
        loopsDone = 0;
        startTime = SystemClock.uptimeMillis();
        invalidateSelf();
    }

    @Override
    public void stop() {
        running = false;
    }

    /** Stops playing and drops the listeners; a recycled drawable draws nothing. */
    public void recycle() {
        running = false;
        recycled = true;
        listeners.clear();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public int getIntrinsicWidth() {
        return movie.width();
    }

    @Override
    public int getIntrinsicHeight() {
        return movie.height();
    }

    @Override
    public void draw(Canvas canvas) {
        if (recycled) return;
        int duration = Math.max(movie.duration(), 1);
        long elapsed = running ? SystemClock.uptimeMillis() - startTime : 0;
        int loop = (int) (elapsed / duration);
        if (running && loop > loopsDone) {
            // A loop has ended: tell the listeners, and stop once the set number of loops ran.
            for (int i = loopsDone; i < loop; i++) {
                for (AnimationListener l : listeners) l.onAnimationCompleted(i);
            }
            loopsDone = loop;
            if (loopCount > 0 && loopsDone >= loopCount) {
                running = false;
                elapsed = duration - 1;
            }
        }
        movie.setTime((int) (elapsed % duration));
        Rect b = getBounds();
        int save = canvas.save();
        if (movie.width() > 0 && movie.height() > 0 && !b.isEmpty()) {
            canvas.translate(b.left, b.top);
            canvas.scale((float) b.width() / movie.width(), (float) b.height() / movie.height());
        }
        movie.draw(canvas, 0, 0);
        canvas.restoreToCount(save);
        if (running) invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    /**
     * The filter is ignored here, and the alpha stored above is never used when drawing; the
     * library applies both to its frames.
     */
    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
