/*
 * Draws a set of path strings as a drawable whose size drives the path geometry. setPathData
 * parses the strings and measures their union box. Each later size change rescales the parsed
 * originals by the ratio of the new size to that parse-time size, then measures again. The union's
 * top-left corner is kept as an offset and subtracted when drawing, so the shape starts at the
 * corner of the bounds. Fully opaque drawing paints the paths directly, and any lower alpha
 * renders them into a cached bitmap that is drawn with the paint's alpha.
 */
package app.ui.pathdraw;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;

import androidx.annotation.NonNull;

import app.drawable.BaseDrawable;

import java.util.ArrayList;
import java.util.List;

public class PathDrawable extends BaseDrawable {
    /**
     * Shared by all instances as scratch space for measuring each path.
     */
    public static final Region scratchRegion = new Region();
    /**
     * Spans the whole int range, so Region.setPath measures a path without clipping it.
     */
    public static final Region clipRegion = new Region(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
    /**
     * Parse-time paths; scaling always starts from these, so repeated resizes do not compound
     * rounding.
     */
    public List<Path> originalPaths;
    /**
     * Source strings, kept in step with originalPaths and passed alongside them to scalePaths.
     */
    public List<String> pathNames;
    /**
     * Paths currently drawn; right after setPathData this is the same list as originalPaths.
     */
    public List<Path> paths;
    /**
     * Color for the path at the same index; paths past the end of this list keep the last color
     * set.
     */
    public List<Integer> pathColors;
    /**
     * Size measured at parse time, used as the denominator of every scale ratio in setBounds.
     */
    public int intrinsicWidth;
    public int intrinsicHeight;
    /**
     * Current measured extent of the paths; starts at 1 and is forced back to 1 when a dimension
     * measures 0.
     */
    public int width = 1;
    public int height = 1;
    /**
     * Top-left corner of the measured path extent, subtracted at draw time.
     */
    public int offsetX = 0;
    public int offsetY = 0;

    public Bitmap cachedBitmap;
    public boolean bitmapDirty;

    /**
     * Reallocates the cache only when it is missing or has a different size, and marks it dirty;
     * Bitmap.createBitmap rejects a zero width or height, so the translucent branch of draw needs
     * non-empty bounds.
     */
    public final void ensureBitmap(int needWidth, int needHeight) {
        if (cachedBitmap == null
                || needWidth != cachedBitmap.getWidth()
                || needHeight != cachedBitmap.getHeight()) {
            cachedBitmap = Bitmap.createBitmap(needWidth, needHeight, Bitmap.Config.ARGB_8888);
            bitmapDirty = true;
        }
    }

    /**
     * Sets the offset and both the current and intrinsic size directly, then resizes the bounds
     * through super.setBounds so the paths are not rescaled.
     */
    public void setOriginAndSize(int x, int y, int width, int height) {
        this.offsetX = x;
        this.offsetY = y;
        this.width = width;
        this.intrinsicWidth = width;
        this.height = height;
        this.intrinsicHeight = height;
        Rect bounds = super.getBounds();
        super.setBounds(bounds.left, bounds.top, bounds.left + width, bounds.top + height);
    }

    /**
     * Used for the bitmap cache; it translates without save and restore because that canvas is
     * discarded after one use.
     */
    public final void drawPaths(Canvas canvas) {
        canvas.translate(-offsetX, -offsetY);
        if (paths != null) {
            for (int i = 0; i < paths.size(); i++) {
                if (pathColors != null && i < pathColors.size()) {
                    // setColor also replaces the paint's alpha with the color's alpha, which is
                    // why draw restores the alpha afterwards.
                    paint.setColor(pathColors.get(i));
                }
                canvas.drawPath(paths.get(i), paint);
            }
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect rect = getBounds();
        int widthNeeded = rect.width();
        int heightNeeded = rect.height();
        int curAlpha = paint.getAlpha();
        // Fully opaque drawing skips the cache and paints each path directly at the origin of the
        // bounds.
        if (curAlpha == 255) {
            canvas.save();
            canvas.translate(rect.left - offsetX, rect.top - offsetY);
            if (paths != null) {
                for (int i = 0; i < paths.size(); i++) {
                    if (pathColors != null && i < pathColors.size()) {
                        paint.setColor(pathColors.get(i));
                    }
                    canvas.drawPath(paths.get(i), paint);
                }
                // Restores full opacity after setColor may have changed the alpha.
                paint.setAlpha(255);
            }
            canvas.restore();
            return;
        }

        // The cache is rebuilt on a size change or after paths or colors change.
        ensureBitmap(widthNeeded, heightNeeded);
        if (bitmapDirty) {
            cachedBitmap.eraseColor(Color.TRANSPARENT);
            Canvas cacheCanvas = new Canvas(cachedBitmap);
            // 仅在缓存失效时重新绘制路径
            drawPaths(cacheCanvas);
            // setColor in drawPaths replaced the alpha; putting curAlpha back means the alpha is
            // applied once to the finished image by drawBitmap rather than to each path.
            paint.setAlpha(curAlpha);
            bitmapDirty = false;
        }

        canvas.drawBitmap(cachedBitmap, rect.left, rect.top, paint);
    }

    /**
     * Measures the union of all path boxes and stores its corner as the offset and its size as
     * width and height. It returns false without touching the bounds if either size is 0. For
     * example, boxes (10,20,50,60) and (30,5,80,40) give offset (10,5) and size 70 by 55.
     * Intrinsic sizes are filled only when they are 0, which after setPathData means on the first
     * measure.
     */
    public boolean recomputeBounds() {
        Integer topFinal = null;
        Integer leftFinal = null;
        Integer rightFinal = null;
        Integer bottomFinal = null;

        if (paths != null) {
            for (Path path : paths) {
                scratchRegion.setPath(path, clipRegion);
                Rect pathRect = scratchRegion.getBounds();
                topFinal = Math.min(topFinal == null ? pathRect.top : topFinal, pathRect.top);
                leftFinal = Math.min(leftFinal == null ? pathRect.left : leftFinal, pathRect.left);
                rightFinal = Math.max(rightFinal == null ? pathRect.right : rightFinal, pathRect.right);
                bottomFinal = Math.max(bottomFinal == null ? pathRect.bottom : bottomFinal, pathRect.bottom);
            }
        }
        offsetX = leftFinal == null ? 0 : leftFinal;
        offsetY = topFinal == null ? 0 : topFinal;
        width = (rightFinal == null ? 0 : rightFinal) - offsetX;
        height = (bottomFinal == null ? 0 : bottomFinal) - offsetY;

        if (intrinsicWidth == 0) {
            intrinsicWidth = width;
        }
        if (intrinsicHeight == 0) {
            intrinsicHeight = height;
        }

        Rect rect = super.getBounds();

        if (width == 0 || height == 0) {
            // Intrinsic sizes become at least 1, so the ratios in setBounds never divide by 0.
            if (intrinsicWidth == 0) {
                intrinsicWidth = 1;
            }
            if (intrinsicHeight == 0) {
                intrinsicHeight = 1;
            }
            width = height = 1;
            return false;
        }
        super.setBounds(rect.left, rect.top, rect.left + width, rect.top + height);
        return true;
    }

    /**
     * Replaces the whole color list; colors map to paths by index.
     */
    public void setColors(int... colors) {
        pathColors = new ArrayList<>();
        for (int color : colors) {
            pathColors.add(color);
        }
        bitmapDirty = true;
    }

    /**
     * Resets the intrinsic size so that recomputeBounds records the parsed paths' size; returns
     * false when the union has zero width or height.
     */
    public boolean setPathData(String... pathData) {
        intrinsicWidth = intrinsicHeight = 0;
        bitmapDirty = true;
        pathNames = new ArrayList<>();
        paths = originalPaths = new ArrayList<>();
        for (String d : pathData) {
            pathNames.add(d);
            originalPaths.add(BrowseAnimations.parsePath(d));
        }
        return recomputeBounds();
    }

    /**
     * Scales all four edges by one ratio, the target over the current height, so the aspect ratio
     * is kept and the position scales too. For bounds (10,0,110,50) and height 100 the ratio is 2
     * and the bounds become (20,0,220,100).
     */
    public void scaleToHeight(int height) {
        Rect rect = getBounds();
        float ratio = 1.0f * height / rect.height();
        setBounds((int) (rect.left * ratio), (int) (rect.top * ratio), (int) (rect.right * ratio), (int) (rect.bottom * ratio));
    }


    /**
     * Same as scaleToHeight, with the ratio taken from the width.
     */
    public void scaleToWidth(int width) {
        Rect rect = getBounds();
        float ratio = 1.0f * width / rect.width();
        setBounds((int) (rect.left * ratio), (int) (rect.top * ratio), (int) (rect.right * ratio), (int) (rect.bottom * ratio));
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        int newWidth = right - left;
        int newHeight = bottom - top;
        // Without parsed paths, or when the size already matches the measured extent, only the
        // bounds change and the paths are left as they are.
        if (originalPaths == null || originalPaths.size() <= 0 || (newWidth == width && newHeight == height)) {
            super.setBounds(left, top, right, bottom);
            return;
        }
        int oldX = offsetX;
        int oldY = offsetY;
        // Ratios are taken against the parse-time size; for example, an intrinsic size of 100 by
        // 50 resized to 200 by 100 gives ratios of 2 and 2.
        float ratioX = 1.0f * newWidth / intrinsicWidth;
        float ratioY = 1.0f * newHeight / intrinsicHeight;
        paths = BrowseAnimations.scalePaths(ratioX, ratioY, originalPaths, pathNames);
        // On success, recomputeBounds has already set the bounds from the measured extent of the
        // scaled paths. Only a zero extent falls back to the requested size, with the old offset
        // scaled by the same ratios.
        if (!recomputeBounds()) {
            width = newWidth;
            height = newHeight;
            offsetX = (int) (oldX * 1.0f * newWidth / intrinsicWidth);
            offsetY = (int) (oldY * 1.0f * newHeight / intrinsicHeight);
            super.setBounds(left, top, right, bottom);
        }
    }

    @Override
    public void setBounds(@NonNull Rect bounds) {
        // Routes Rect calls through the int overload so that they rescale the paths too.
        setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

}
