// Stand-in for com.oplus.weathereffect.WeatherTextureView (OS weather-effect SDK, not served): the view
// shows the wallpaper it is given; the SDK's GL weather particles (rain, snow, thunder) are not drawn.
// F(), w() and v() are the SDK's shrunk names for release, start and pause, as the app calls them.
package com.oplus.weathereffect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

public class WeatherTextureView extends View {
    private Bitmap wallpaperBitmap;
    private final Matrix matrix = new Matrix();

    public WeatherTextureView(Context context) {
        super(context);
    }

    /** The wallpaper shown before the first effect frame. */
    public void setWallpaperPreview(Bitmap bitmap) {
        setWallpaperBitmap(bitmap);
    }

    public Bitmap getWallpaperBitmap() {
        return wallpaperBitmap;
    }

    public void setWallpaperBitmap(Bitmap bitmap) {
        wallpaperBitmap = bitmap;
        invalidate();
    }

    /** Selects the effect (rain, snow, ...) and its wind/time settings; no effect is drawn here. */
    public void updateWeather(int effectType, AdditionInfo additionInfo, int targetEffectType) {
        invalidate();
    }

    /** Start the effect. */
    public void w() {
        invalidate();
    }

    /** Pause the effect. */
    public void v() {
    }

    /** Release the effect and the wallpaper. */
    public void F() {
        wallpaperBitmap = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bitmap = wallpaperBitmap;
        if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            return;
        }
        // Centre-crop the wallpaper into the view.
        float scale = Math.max((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        matrix.reset();
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f, (getHeight() - bitmap.getHeight() * scale) / 2f);
        canvas.drawBitmap(bitmap, matrix, null);
    }
}
