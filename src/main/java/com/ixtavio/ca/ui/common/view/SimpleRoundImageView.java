/*
 * Draws an ImageView's content clipped to a circle or to a rectangle with per-corner radii. It can
 * add a stroked border, a tint overlay, and a placeholder shown while an http or https image loads
 * through the app's content loader. Shape and radius setters write into cornerRadii and the flags
 * and then mark the paths dirty; buildPaths turns that state into clipPath and borderPath, rebuilt
 * lazily by setFrame or the next onDraw. onDraw masks the image through two saved layers and draws
 * the border on top. Each drawable other than the placeholder gets the tint filter when set, and
 * setting it cancels any pending remote load.
 */
package com.ixtavio.ca.ui.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.ca.ui.common.R;

import app.feed4.Providers;
import app.ui.util.SmoothRectPath;

import java.util.Arrays;

/**
 * 简化的图片圆角处理
 * 支持各种情况下的圆角处理
 */
public class SimpleRoundImageView extends ImageView {

  /**
   * Shared by every instance; it composites the image layer so that only pixels where the clip
   * mask is opaque survive.
   */
  public static final PorterDuffXfermode srcInMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
  /**
   * Paint for the clip mask; onDraw switches its transfer mode between the mask pass and the image
   * layer on every draw.
   */
  public Paint maskPaint;
  public Paint borderPaint;
  public Paint fillPaint;
  /**
   * Stroke width in pixels; it also sets how far buildPaths insets both paths while the border is
   * on.
   */
  public float roundBorderWidth = 1.0f;
  public boolean roundBorderEnabled = false;
  public Drawable placeholder;
  /**
   * When true, each non-placeholder drawable gets a SRC_ATOP color filter of maskColor.
   */
  public boolean maskEnabled = false;
  public int maskColor = 0x26000000;
  /**
   * 描边
   */
  public Path borderPath;
  /**
   * 裁切边
   */
  public Path clipPath;
  /**
   * Starts true so the first setFrame or onDraw builds the paths; any setter that changes the
   * shape or inset sets it again.
   */
  public boolean pathDirty = true;

  /**
   * 默认圆角配置
   */
  public final float[] cornerRadii = new float[8];

  /**
   * 是否有圆角
   */
  public boolean hasRoundCorners = false;

  /**
   * 圆弧半径
   */
  public float roundRadius;

  /**
   * 是否圆形展示图片
   */
  public boolean roundAsCircle;

  /**
   * 是否使用平滑圆角
   */
  public boolean smoothRadius;

  public SimpleRoundImageView(@NonNull Context context) {
    this(context, null);
  }

  public SimpleRoundImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SimpleRoundImageView(
      @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SimpleImageView, defStyleAttr, 0);
    roundAsCircle = array.getBoolean(R.styleable.SimpleImageView_opos_roundAsCircle, false);
    smoothRadius = array.getBoolean(R.styleable.SimpleImageView_opos_isSmoothRadius, false);
    readRadiusAttributes(array);
    // The TypedArray cannot be read after recycling, so every attribute is pulled out first;
    // initPaints can follow because the radius code above needs no paints or paths.
    array.recycle();
    initPaints(context);
  }

  /**
   * Color alone does not change the paths, so only a redraw is requested.
   */
  public void setRoundBorderColor(int color) {
    borderPaint.setColor(color);
    invalidate();
  }

  public void setRoundBorderEnabled(boolean enabled) {
    // The border toggles the inset used by buildPaths, so the paths must be rebuilt, not just
    // redrawn.
    if (roundBorderEnabled != enabled) {
      roundBorderEnabled = enabled;
      markPathDirty();
    }
  }

  public void setRoundBorderWidth(float width) {
    // Negative widths are clamped to 0; the path inset is still at least 1 pixel while the border
    // is enabled (see buildPaths).
    roundBorderWidth = Math.max(0, width);
    borderPaint.setStrokeWidth(roundBorderWidth);
    markPathDirty();
  }

  /**
   * 读取圆角相关属性
   * @param array
   */
  public final void readRadiusAttributes(TypedArray array) {
    final float DEFAULT_RADIUS = 0f;
    roundRadius = array.getDimension(R.styleable.SimpleImageView_opos_roundedCornerRadius, DEFAULT_RADIUS);
    // A missing or non-positive radius leaves every corner at 0, and the per-corner flags are not
    // read at all.
    if (roundRadius <= 0) {
      return;
    }
    // Fills all four corners first; the flags below can only turn corners off.
    setRoundRadius(roundRadius);
    /**
     * 需要有一个默认值，适应于只切换一个圆角的场景
     */
    boolean roundTopLeft = true;
    boolean roundTopRight = true;
    boolean roundBottomLeft = true;
    boolean roundBottomRight = true;

    boolean roundTopStart = true;
    boolean roundTopEnd = true;
    boolean roundBottomStart = true;
    boolean roundBottomEnd = true;
    // Only attributes present in the XML are visited, so an absent flag keeps its default of true.
    for (int i = 0, count = array.getIndexCount(); i != count; i += 1) {
      int index = array.getIndex(i);
      if (index == R.styleable.SimpleImageView_opos_roundTopLeft) {
        roundTopLeft = array.getBoolean(index, roundTopLeft);
      } else if (index == R.styleable.SimpleImageView_opos_roundTopRight) {
        roundTopRight = array.getBoolean(index, roundTopRight);
      } else if (index == R.styleable.SimpleImageView_opos_roundBottomLeft) {
        roundBottomLeft = array.getBoolean(index, roundBottomLeft);
      } else if (index == R.styleable.SimpleImageView_opos_roundBottomRight) {
        roundBottomRight = array.getBoolean(index, roundBottomRight);
      } else if (index == R.styleable.SimpleImageView_opos_roundTopStart) {
        roundTopStart = array.getBoolean(index, roundTopStart);
      } else if (index == R.styleable.SimpleImageView_opos_roundTopEnd) {
        roundTopEnd = array.getBoolean(index, roundTopEnd);
      } else if (index == R.styleable.SimpleImageView_opos_roundBottomStart) {
        roundBottomStart = array.getBoolean(index, roundBottomStart);
      } else if (index == R.styleable.SimpleImageView_opos_roundBottomEnd) {
        roundBottomEnd = array.getBoolean(index, roundBottomEnd);
      }
    }

    // A corner stays rounded only if both its physical flag and the matching start or end flag
    // allow it. For example, roundTopStart=false clears the top-left corner in left-to-right
    // layouts but the top-right corner in right-to-left ones.
    final boolean isRtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    if (isRtl) {
      roundTopLeft = roundTopLeft && roundTopEnd;
      roundTopRight = roundTopRight && roundTopStart;
      roundBottomLeft = roundBottomLeft && roundBottomEnd;
      roundBottomRight = roundBottomRight && roundBottomStart;
    } else {
      roundTopLeft = roundTopLeft && roundTopStart;
      roundTopRight = roundTopRight && roundTopEnd;
      roundBottomLeft = roundBottomLeft && roundBottomStart;
      roundBottomRight = roundBottomRight && roundBottomEnd;
    }
    // Physical indices 0, 1, 2 and 3 are top-left, top-right, bottom-right and bottom-left, which
    // is why bottom-left uses 3 and bottom-right uses 2.
    setCornerRadius(0, roundTopLeft ? roundRadius : 0f);
    setCornerRadius(1, roundTopRight ? roundRadius : 0f);
    setCornerRadius(3, roundBottomLeft ? roundRadius : 0f);
    setCornerRadius(2, roundBottomRight ? roundBottomRight ? roundRadius : 0f : 0f);
  }

  public void setRoundRadius(float radius) {
    // Overwrites all eight radius slots with one value, discarding any per-corner settings,
    // including those read from XML.
    roundRadius = Math.max(0, radius);
    Arrays.fill(cornerRadii, roundRadius);
    updateHasRoundCorners();
    markPathDirty();
  }

  @SuppressLint("UseCompatLoadingForDrawables")
  public void setPlaceholderImage(int resId) {
    setPlaceholderImage(
        getResources().getDrawable(resId));
  }

  public void setPlaceholderImage(Drawable placeholder) {
    // Captured before the field changes, because isShowingPlaceholder compares against the old
    // placeholder. The new one is displayed only if nothing or the old placeholder was showing, so
    // a loaded image stays.
    boolean shouldUpdate = isShowingPlaceholder();
    this.placeholder = placeholder;
    if (shouldUpdate) {
      setImageDrawable(placeholder);
    }
  }

  public boolean isShowingPlaceholder() {
    Drawable drawable = getDrawable();
    // A null drawable also counts as showing the placeholder.
    return (drawable == null || drawable == placeholder);
  }

  public void setMaskEnabled(boolean maskEnabled) {
    if (this.maskEnabled != maskEnabled) {
      this.maskEnabled = maskEnabled;
      // applyMaskFilter skips the placeholder, so only real images are tinted.
      applyMaskFilter(getDrawable());
      invalidate();
    }
  }

  public void setMaskColor(int color) {
    if (maskColor != color) {
      maskColor = color;
      // With the mask off, the color is stored for later and nothing is reapplied.
      if (maskEnabled) {
        applyMaskFilter(getDrawable());
        invalidate();
      }
    }
  }

  public void setRoundAsCircle(boolean roundAsCircle) {
    if (this.roundAsCircle != roundAsCircle) {
      this.roundAsCircle = roundAsCircle;
      markPathDirty();
    }
  }

  public void setSmoothRadius(boolean roundSmooth) {
    this.smoothRadius = roundSmooth;
    markPathDirty();
  }

  @Override
  public void onDraw(Canvas canvas) {
    // Without rounding or an image, plain ImageView drawing is used and the layers below are
    // skipped.
    if (!needsClipping() || getDrawable() == null) {
      super.onDraw(canvas);
      return;
    }
    updatePathIfDirty();

    final int width = getWidth();
    final int height = getHeight();
    // The first layer receives the mask shape as the destination.
    int globalSaveLayerCount = canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);

    maskPaint.setXfermode(null);
    maskPaint.setColor(0xff00ff00);
    // Under SRC_IN only the mask's alpha matters, so its color is arbitrary; pixels outside
    // clipPath stay transparent.
    canvas.drawPath(clipPath, maskPaint);

    maskPaint.setXfermode(srcInMode);
    // The second layer uses the SRC_IN paint, so when it is restored the image drawn into it keeps
    // only the pixels that overlap the opaque mask.
    int src = canvas.saveLayer(0, 0, width, height, maskPaint, Canvas.ALL_SAVE_FLAG);

    super.onDraw(canvas);

    // Restoring the inner layer first performs the SRC_IN composite; restoring the outer layer
    // then writes the clipped result to the canvas.
    canvas.restoreToCount(src);
    canvas.restoreToCount(globalSaveLayerCount);

    // The border is drawn after the layers are restored, so it is not clipped and sits over the
    // image edge.
    if (roundBorderEnabled) {
      canvas.drawPath(borderPath, borderPaint);
    }
  }

  @Override
  public boolean setFrame(int left, int top, int right, int bottom) {
    // A changed frame means new bounds, so the paths are rebuilt at once to match getWidth and
    // getHeight.
    final boolean changed = super.setFrame(left, top, right, bottom);
    if (changed) {
      pathDirty = true;
      updatePathIfDirty();
    }
    return changed;
  }

  public final boolean isHttpUri(Uri uri) {
    if (uri == null) {
      return false;
    }
    String scheme = uri.getScheme();
    if (scheme == null) {
      return false;
    }

    // The scheme comparison is case sensitive; anything else, including a null Uri or scheme, goes
    // to ImageView's own loading.
    return scheme.equals("http") || scheme.equals("https");
  }

  public void setImageURI(String url) {
    // Null or empty strings are ignored and the current image stays.
    if (!TextUtils.isEmpty(url)) {
      setImageURI(Uri.parse(url));
    }
  }

  @Override
  public void setImageURI(Uri uri) {
    // Cancels this view's pending loader request before the new source is chosen.
    clearImageRequest();
    if (isHttpUri(uri)) {
      // A remote image shows the placeholder at once, then the content loader is asked to fetch
      // the URL into this view.
      setImageDrawable(placeholder);
      loadUri(uri);
    } else {
      super.setImageURI(uri);
    }
  }

  @Override
  public void setImageDrawable(Drawable drawable) {
    // The placeholder passes through without cancelling the load it accompanies (see setImageURI)
    // and without being tinted.
    if (drawable != placeholder) {
      clearImageRequest();
      applyMaskFilter(drawable);
    }
    // A null drawable is ignored, so the current image stays rather than being cleared.
    if (drawable != null) {
      super.setImageDrawable(drawable);
    }
  }

  public final void applyMaskFilter(Drawable drawable) {
    // The placeholder is never touched. Turning the mask off clears whatever color filter the
    // drawable had, and SRC_ATOP draws maskColor only over the drawable's non-transparent pixels.
    if (drawable != null && drawable != placeholder) {
      if (!maskEnabled) {
        drawable.setColorFilter(null);
      } else {
        drawable.setColorFilter(new PorterDuffColorFilter(maskColor, PorterDuff.Mode.SRC_ATOP));
      }
    }
  }

  public final void loadUri(Uri uri) {
    Providers.getInstance(getContext()).getContentLoader().loadImage(this, uri.toString(), null);
  }

  public final void clearImageRequest() {
      Providers.getInstance(getContext()).getContentLoader().clearImage(this);
  }

  public final void markPathDirty() {
    // postInvalidate lets the request come from any thread; the rebuild itself waits for setFrame
    // or onDraw.
    pathDirty = true;
    postInvalidate();
  }

  public final void updatePathIfDirty() {
    // The flag is cleared before building so that repeated draws reuse the same paths.
    if (pathDirty) {
      pathDirty = false;
      buildPaths();
    }
  }

  public final void buildPaths() {
    clipPath.reset();
    borderPath.reset();

    // Half the stroke width, at least 1 pixel, keeps a centered stroke inside the view. For
    // example, width 4 gives inset 2 and a rect from (2,2) to (w-2,h-2), while width 1 gives inset
    // 1.
    final float strokeInset = Math.max(roundBorderWidth / 2, 1);
    final int width = Math.max(0, getWidth());
    final int height = Math.max(0, getHeight());

    // Without a border the clip covers the full view.
    float currentStrokeInset = roundBorderEnabled ? strokeInset : 0;

    if (roundAsCircle) {
      // A circle is an oval over the inset bounds, which is an ellipse if the view is not square;
      // corner radii are ignored.
      borderPath.addOval(currentStrokeInset, currentStrokeInset, width - currentStrokeInset, height - currentStrokeInset, Path.Direction.CW);
      clipPath.addOval(currentStrokeInset, currentStrokeInset, width - currentStrokeInset, height - currentStrokeInset, Path.Direction.CW);
      return;
    }

    // The border always follows the plain rounded rect, even when the clip uses the smooth path.
    borderPath.addRoundRect(currentStrokeInset, currentStrokeInset, width - currentStrokeInset, height - currentStrokeInset, cornerRadii, Path.Direction.CW);

    float startX = currentStrokeInset;
    float startY = currentStrokeInset;
    if (smoothRadius) {
      // Reads the x radius of each corner, at indices 0, 2, 4 and 6. The smooth path uses the
      // single roundRadius rather than the per-corner values.
      boolean isDrawLeftTop = cornerRadii[0] > 0;
      boolean isDrawRightTop = cornerRadii[2] > 0;
      boolean isDrawRightBottom = cornerRadii[4] > 0;
      boolean isDrawLeftBottom = cornerRadii[6] > 0;
      // The builder's returned path replaces the field, so clipPath may differ from the object
      // created in initPaints.
      clipPath = SmoothRectPath.buildSmoothPath(clipPath, new RectF(startX, startY, width - startX, height - startY),
          roundRadius, isDrawLeftTop, isDrawRightTop, isDrawRightBottom, isDrawLeftBottom);
    } else {
      clipPath.addRoundRect(currentStrokeInset, currentStrokeInset, width - currentStrokeInset, height - currentStrokeInset, cornerRadii, Path.Direction.CW);
    }
  }

  /**
   * Corner index used when setting a specific corner radius or radius pair. Indices 0 to 3 are the
   * physical corners in the order of the radii array passed to {@link Path#addRoundRect}; indices 4
   * to 7 are resolved according to the layout direction of the view.
   *
   * @see #setCornerRadius(int, float)
   * @see #setCornerRadiusPair(int, float, float)
   */
  @IntDef({
      // 左上角圆角
      0,
      // 右上角圆角
      1,
      // 右下角圆角
      2,
      // 左下角圆角
      3,
      // 顶部起始角，随布局方向变化
      4,
      // 顶部结束角，随布局方向变化
      5,
      // 底部起始角，随布局方向变化
      6,
      // 底部结束角，随布局方向变化
      7
  })
  public @interface RoundIndices {
  }

  /**
   * Must run before any drawing or any setter that touches the paints or paths; the constructor
   * calls it last.
   */
  public final void initPaints(Context context) {
    maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    maskPaint.setColor(0xffff0000);

    fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    fillPaint.setColor(0xff00ff00);

    clipPath = new Path();
    borderPath = new Path();
    borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 描边宽度
    borderPaint.setStrokeWidth(roundBorderWidth);
    borderPaint.setAntiAlias(true);
    // The border is transparent by default, so enabling it draws nothing visible until
    // setRoundBorderColor is called.
    borderPaint.setColor(Color.TRANSPARENT);
    borderPaint.setStyle(Paint.Style.STROKE);
  }

  /**
   * Returns the actual corner index based on the layout direction of the view.
   */
  @RoundIndices
  public final int resolveCornerIndex(@RoundIndices int corner) {
    // For example, corner 4 (top start) resolves to 0 in left-to-right layouts and to 1 in
    // right-to-left ones; unknown values fall back to 0.
    boolean isRtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    switch (corner) {
      case 0:
      case 1:
      case 2:
      case 3:
        return corner;
      case 4: // 顶部起始角
        return (isRtl ? 1 : 0);
      case 5: // 顶部结束角
        return (isRtl ? 0 : 1);
      case 6: // 底部起始角
        return (isRtl ? 2 : 3);
      case 7: // 底部结束角
        return (isRtl ? 3 : 2);
      default:
        return 0;
    }
  }

  /**
   * Sets a particular corner's radius to value. This sets the radius in both the x and y directions
   * (such that the corner is part of a circle).
   *
   * @param corner The index of the desired corner to set; see {@link RoundIndices} for possible
   *               indices.
   * @param radius The radius to set.
   * @see #setCornerRadiusPair(int, float, float)
   */
  public void setCornerRadius(@RoundIndices int corner, float radius) {
    setCornerRadiusPair(corner, radius, radius);
  }

  /**
   * Sets a particular corner's radius to the value specified by radiusX in the x direction and
   * radiusY in the y direction (so that the corner is part of an ellipse).
   *
   * @param corner  The index of the desired corner to set; see {@link RoundIndices } for
   *                possible indices.
   * @param radiusX The horizontal component of the radius to set.
   * @param radiusY The vertical component of the radius to set.
   */
  public void setCornerRadiusPair(@RoundIndices int corner, float radiusX, float radiusY) {
    // Each corner owns two slots, x then y, so corner 3 writes indices 6 and 7. Negative radii are
    // clamped to 0.
    final int index = resolveCornerIndex(corner) * 2;
    cornerRadii[index] = Math.max(0, radiusX);
    cornerRadii[index + 1] = Math.max(0, radiusY);

    // Recomputed after each change so that needsClipping turns off once every radius is back to 0.
    updateHasRoundCorners();
    markPathDirty();
    return;
  }

  public final void updateHasRoundCorners() {
    boolean hasRound = false;
    // The flag becomes true as soon as any of the eight values is positive.
    for (int i = 0; i < cornerRadii.length; i++) {
      if (cornerRadii[i] > 0) {
        hasRound = true;
        break;
      }
    }
    hasRoundCorners = hasRound;
  }

  /**
   * 使用裁切还是直接绘制
   *
   * @return 需要裁切时返回 true
   */
  public final boolean needsClipping() {
    return roundAsCircle || hasRoundCorners;
  }

}
