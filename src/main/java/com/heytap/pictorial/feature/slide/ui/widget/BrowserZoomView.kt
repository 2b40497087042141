/*
 * Manages three stacked image views inflated from a layout: a main image, a copy image and a
 * light-app background image, with corner radii, alpha and visibility that callers drive while an
 * animation runs. updateCornerRadius (or setCloseInfo) must run first: it sets needUseLightAppAnim
 * and the corner sizes that initExpandedImage, prepareForAnim, setImageViewAlpha and
 * setImageViewVisibility read afterwards. initExpandedImage fills the main view from a ready
 * bitmap or through Glide, and can also tint the light-app view. The isAnimating flag, set only
 * through setAnimating, makes recycleExpandedImage and hiding with GONE do nothing while it is
 * true.
 */
package com.heytap.pictorial.feature.slide.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.FocusArticleHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.feature.slide.bean.SlideImageState
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.LightAppUtil
import support.isContextAlive

class BrowserZoomView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attributeSet, defStyle) {
    private val tag = "BrowserZoomView"
    private lateinit var expandedImageView: RoundImageView
    private lateinit var expandedImageViewCopy: RoundImageView
    private lateinit var lightAppBgView: RoundImageView
    /**
     * Starts at 16 and stays there until updateCornerRadius replaces it with a pixel value
     * converted from dp.
     */
    private var topCorner = 16f
    private var bottomCorner = 0f
    private var isAnimating = false
    /**
     * False until updateCornerRadius runs; until then every light-app branch in this class is
     * skipped.
     */
    private var needUseLightAppAnim = false

    init {
        initViews(context, attributeSet)
    }
    /**
     * Has no side effects: LightAppData answers with its needShowDefaultAnimation flag, and any
     * other data answers with isFocusArticleCard.
     */
    fun shouldUseLightAppAnim(data: BasePictorialData): Boolean {
        return when (data) {
            is LightAppData -> { data.needShowDefaultAnimation }
            else -> { data.isFocusArticleCard }
        }
    }
    /**
     * Acts only on the main image view's corners; the copy and light-app views are left untouched.
     */
    fun clearImageViewDrawable() {
        PictorialLog.logDebug(tag, "[clearImageViewDrawble]")
        expandedImageView.clearRoundCorners()
    }

    /**
     * Prefers the local file when it exists and is not empty. Otherwise it tries urlWithScenes,
     * then thumbUrlWithScenes. For example, a missing file, an empty urlWithScenes and a set
     * thumbnail URL return the thumbnail URL, and null comes back only when both URLs are empty.
     */
    fun getDisplayUrl(info: BasePictorialData): String? {
        if (FileUtils3.isFileMissingOrEmpty(info.path)) {
            if (!TextUtils.isEmpty(info.urlWithScenes)) {
                return info.urlWithScenes
            } else if (!TextUtils.isEmpty(info.thumbUrlWithScenes)) {
                return info.thumbUrlWithScenes
            }
            return null
        }
        return info.path
    }

    /**
     * Decides from the data directly, not from the needUseLightAppAnim field, so it works even
     * before updateCornerRadius has run. When urlWithScenes is null nothing is loaded, but the
     * foreground is still cleared.
     */
    fun bindCopyViewImage(data: BasePictorialData) {
        if (!shouldUseLightAppAnim(data)) {
            data.urlWithScenes?.let {
                Glide.with(context)
                        .load(it)
                        .skipMemoryCache(true)
                        .into(expandedImageViewCopy)
            }
            expandedImageViewCopy.foreground = null
        } else {
            expandedImageViewCopy.setImageResource(R.drawable.ic_light_app_background)
            val color = LightAppUtil.getCardBackgroundColor(data)
            // Color.parseColor throws IllegalArgumentException if the color string cannot be
            // parsed.
            expandedImageViewCopy.foreground = ColorDrawable(Color.parseColor(color))
        }
    }

    fun initExpandedImage(context: Context, firstImageInfo: SlideImageState, info: BasePictorialData) {
        PictorialLog.logInfo(tag, "[initExpandedImage] " +
                "needUseLightAppAnim: $needUseLightAppAnim, color: ${info.cardColor?.lightAppBackgroundColor}")
        // Loading is skipped only when the data is a pure focus-article card and its literal
        // gradient is empty; every other combination loads.
        val shouldLoadMainImage = !info.isPureFocusArticleCard() || !FocusArticleHelper.isLiteralGradientEmpty(info)
        if (shouldLoadMainImage) {
            // When a bitmap exists, the let block returns Unit, so the Glide fallback never runs.
            // For a focus-article or theme item, this means no image is set at all.
            firstImageInfo.mainBitmap?.let {
                if (!info.isFocusArticleCard && !info.isThemeContent) {
                    expandedImageView.setImageBitmap(it)
                }
            } ?: run {
                getDisplayUrl(info)?.let { url ->
                    if (!context.isContextAlive()) {
                        // This returns from initExpandedImage itself, not just the lambda, so the
                        // light-app background below is skipped too.
                        return
                    }
                    // The thumbnail request shows thumbUrlWithScenes until the full URL arrives.
                    // If getDisplayUrl already fell back to the thumbnail, both requests point at
                    // the same address.
                    Glide.with(context)
                            .load(url)
                            .thumbnail(Glide.with(context).load(info.thumbUrlWithScenes).skipMemoryCache(true))
                            .skipMemoryCache(true)
                            .into(expandedImageView)
                }
            }
        }
        if (needUseLightAppAnim) {
            lightAppBgView.setImageResource(R.drawable.ic_light_app_background)
            val color = LightAppUtil.getCardBackgroundColor(info)
            PictorialLog.logDebug(tag, "[initExpandedImage] color: $color")
            lightAppBgView.foreground = ColorDrawable(Color.parseColor(color))
        }
    }

    /**
     * Runs from init, so the lateinit views are assigned before any other method can run;
     * inflating with attach=true adds the layout as children of this view.
     */
    fun initViews(context: Context, attributeSet: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.layout_browser_zoom_view, this, true)
        expandedImageView = findViewById(R.id.ani_image)
        expandedImageViewCopy = findViewById(R.id.ani_image_copy)
        lightAppBgView = findViewById(R.id.light_app_bg)
    }

    fun isNeedUseLightAppAnim(): Boolean {
        return needUseLightAppAnim
    }

    fun getCopyView(): ImageView {
        return expandedImageViewCopy
    }

    fun getImageView(): View {
        return expandedImageView
    }

    fun getLightAppView(): RoundImageView {
        return lightAppBgView
    }

    /**
     * Uses the radii stored by updateCornerRadius. The light-app view gets the same radii only
     * when the flag is on.
     */
    fun prepareForAnim() {
        PictorialLog.logDebug(tag, "[prepareForAnim] topCorner: $topCorner, bottomCorner: $bottomCorner")
        expandedImageView.applyRoundBackground()
        expandedImageView.setCornerRadii(topCorner, bottomCorner)
        if (needUseLightAppAnim) {
            lightAppBgView.applyRoundBackground()
            lightAppBgView.setCornerRadii(topCorner, bottomCorner)
        }
    }

    fun recycleExpandedImage(context: Context) {
        PictorialLog.logDebug(tag, "[recycleExpandedImage] isAnimating: $isAnimating, visibility: $visibility")
        // Views that are hidden are still recycled even while isAnimating is true; only a visible
        // view in the middle of an animation is kept.
        if (visibility == View.VISIBLE && isAnimating) {
            return
        }
        expandedImageView.setImageBitmap(null)
        // Every Glide.with call is guarded by isContextAlive, while the plain view resets run
        // regardless.
        if (context.isContextAlive()) {
            Glide.with(context).clear(expandedImageView)
        }
        expandedImageView.foreground = null
        expandedImageViewCopy.setImageBitmap(null)
        if (context.isContextAlive()) {
            Glide.with(context).clear(expandedImageViewCopy)
        }
        lightAppBgView.setImageDrawable(null)
        lightAppBgView.foreground = null
    }

    /**
     * Sets the resource only when the view has no drawable, so an existing image and its
     * foreground tint are kept.
     */
    fun ensureLightAppBackground() {
        if (lightAppBgView.drawable == null) {
            lightAppBgView.setImageResource(R.drawable.ic_light_app_background)
        }
    }

    /**
     * Besides choosing the corners, this refreshes needUseLightAppAnim, so it has to be called
     * before initExpandedImage and prepareForAnim for each item.
     */
    fun updateCornerRadius(clickType: Int, info: BasePictorialData) {
        needUseLightAppAnim = shouldUseLightAppAnim(info)
        // Resetting on every call keeps an earlier type-2 call from leaking: clickType 2 followed
        // by 21 leaves top at 4dp and bottom at 0.
        bottomCorner = 0f
        // click type 21 uses a smaller top corner; type 2 rounds both top and bottom
        when (clickType) {
            21 -> {
                topCorner = DensityUtils2.dpToPx(context, 4f).toFloat()
            }
            // Only this branch rounds the bottom corners; other click types keep them square.
            2 -> {
                topCorner = DensityUtils2.dpToPx(context, 16f).toFloat()
                bottomCorner = DensityUtils2.dpToPx(context, 16f).toFloat()
            }
            else -> {
                topCorner = DensityUtils2.dpToPx(context, 16f).toFloat()
            }
        }
    }

    /**
     * This is the only writer of isAnimating; recycleExpandedImage and setImageViewVisibility both
     * read it.
     */
    fun setAnimating(isAnimating: Boolean) {
        this.isAnimating = isAnimating
    }

    fun setCopyViewVisibility(visibility: Int) {
        PictorialLog.logDebug(tag, "[setCopyViewVisibility] visibility: $visibility")
        expandedImageViewCopy.setVisibility(visibility)
    }

    /**
     * The light-app view follows the alpha only when the flag is on; otherwise it keeps its
     * previous alpha.
     */
    fun setImageViewAlpha(alpha: Float) {
        PictorialLog.logDebug(tag, "[setImageViewAlpha] alpha: $alpha")
        expandedImageView.alpha = alpha
        if (needUseLightAppAnim) {
            lightAppBgView.alpha = alpha
        }
    }

    fun setImageViewBitmap(bitmap: Bitmap?) {
        PictorialLog.logDebug(tag, "[setImageViewBitmap]")
        expandedImageView.setImageBitmap(bitmap)
    }

    fun setImageViewForeground(drawable: Drawable?) {
        PictorialLog.logDebug(tag, "[setImageViewForeground]")
        expandedImageView.foreground = drawable
    }

    fun setImageViewVisibility(visibility: Int) {
        PictorialLog.logDebug(tag, "[setImageViewVisibility] visibility: $visibility, isAnimating: $isAnimating")
        // Only GONE is ignored during an animation; VISIBLE and INVISIBLE are still applied.
        if (visibility == View.GONE && isAnimating) {
            return
        }
        expandedImageView.setVisibility(visibility)
        if (needUseLightAppAnim) {
            lightAppBgView.setVisibility(visibility)
        } else {
            // Without light-app animation, this view is forced to GONE whatever visibility was
            // requested.
            lightAppBgView.setVisibility(View.GONE)
        }
    }

    /**
     * Unlike setImageViewVisibility, this ignores both needUseLightAppAnim and isAnimating.
     */
    fun setLightAppVisibility(visibility: Int) {
        PictorialLog.logDebug(tag, "[setLightAppVisibility] visibility: $visibility")
        lightAppBgView.setVisibility(visibility)
    }

    /** Sets the close info of the zoom view (see [updateCornerRadius]). */
    fun setCloseInfo(clickType: Int, info: BasePictorialData) = updateCornerRadius(clickType, info)
}
