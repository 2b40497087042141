/*
 * Grabs the picture a player is showing and hands it to a callback as a Bitmap, or null when
 * nothing could be copied. Each request asks the ViewHolder for the current output. A TextureView
 * is read on its own thread. Otherwise a Surface is copied with PixelCopy into a new bitmap, sized
 * by the holder's frame or, when there is no holder, by the preferred size. Successful copies pass
 * through scale, and every path ends in deliver, which posts to the current extract handler.
 */
package com.heytap.heymedia.player;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.view.PixelCopy;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

import com.heytap.heymedia.player.log.Logger;

import java.util.concurrent.ExecutorService;

/**
 * Frame copying shared by the local and the remote player: the frame comes from the TextureView
 * when one is set, else from the SurfaceHolder's or the plain Surface's content (PixelCopy).
 * Scaling runs on the given pool; the callback runs on the extract handler.
 */
public class FrameCopyingImpl implements FrameCopying {
    private static final String TAG = "FrameCopying";

    /** Gives the player's current output at the time of each copy. */
    public interface ViewHolder {
        Surface getSurface();

        SurfaceHolder getSurfaceHolder();

        TextureView getTextureView();
    }

    private final ExecutorService pool;
    private final ViewHolder viewHolder;
    /**
     * It is volatile because setExtractHandler can run on another thread than copies. Each method
     * reads it once into a local, so a change can't fall between a null check and a post.
     */
    private volatile Handler extractHandler;

    public FrameCopyingImpl(ExecutorService pool, Handler handler, ViewHolder viewHolder) {
        this.pool = pool;
        this.extractHandler = handler;
        this.viewHolder = viewHolder;
    }

    public void setExtractHandler(Handler handler) {
        this.extractHandler = handler;
    }

    @Override
    public void copyFrame(Callback callback) {
        // A 0 by 0 size skips scaling. With only a plain Surface it also leaves the bitmap without
        // a size, so this form then delivers null.
        copyFrame(0, 0, callback);
    }

    @Override
    public void copyFrame(int preferWidth, int preferHeight, Callback callback) {
        if (callback == null) {
            return;
        }
        final Handler handler = extractHandler;
        final TextureView textureView = viewHolder.getTextureView();
        if (textureView != null) {
            // TextureView hands out its bitmap on the thread that owns the view.
            textureView.post(() -> scale(textureView.isAvailable() ? textureView.getBitmap() : null,
                    preferWidth, preferHeight, callback));
            return;
        }
        final SurfaceHolder holder = viewHolder.getSurfaceHolder();
        final Surface surface = holder != null ? holder.getSurface() : viewHolder.getSurface();
        // The holder's frame sets the capture size. For example, a 1920x1080 frame asked for at
        // 640x360 is copied at 1920x1080 and shrunk later in scale.
        int width = preferWidth;
        int height = preferHeight;
        if (holder != null) {
            final Rect frame = holder.getSurfaceFrame();
            width = frame.width();
            height = frame.height();
        }
        // With nothing valid to copy, the callback gets null at once and scale is skipped.
        if (surface == null || !surface.isValid() || width <= 0 || height <= 0) {
            deliver(null, callback);
            return;
        }
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        try {
            // The listener runs on the handler captured above; any result other than SUCCESS
            // becomes null.
            PixelCopy.request(surface, bitmap, result ->
                    scale(result == PixelCopy.SUCCESS ? bitmap : null, preferWidth, preferHeight, callback),
                    handler);
        } catch (Exception e) {
            // If request throws, the callback is still answered with null.
            Logger.e(TAG, "copy frame error: ", e);
            deliver(null, callback);
        }
    }

    private void scale(Bitmap frame, int preferWidth, int preferHeight, Callback callback) {
        // The frame goes out unchanged when it is null, when the preferred size is not positive,
        // or when the frame already has that size (1280x720 asked for at 1280x720).
        if (frame == null || preferWidth <= 0 || preferHeight <= 0
                || (frame.getWidth() == preferWidth && frame.getHeight() == preferHeight)) {
            deliver(frame, callback);
            return;
        }
        // Scaling runs on the pool, with filtering on. With no handler set, the callback then runs
        // on the pool thread.
        pool.execute(() -> deliver(Bitmap.createScaledBitmap(frame, preferWidth, preferHeight, true), callback));
    }

    private void deliver(Bitmap frame, Callback callback) {
        // With no handler set, the callback runs on the thread that got here: the view's thread,
        // the PixelCopy handler's thread or a pool thread.
        final Handler handler = extractHandler;
        if (handler == null) {
            callback.onFrameCopied(frame);
        } else {
            handler.post(() -> callback.onFrameCopied(frame));
        }
    }
}
