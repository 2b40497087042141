/*
 * Loads selection-list images with Glide into ImageViews and tints an optional bottom mask view.
 * currentTargets maps each ImageView to the newest target created for it, and every callback
 * compares itself against that entry. A response from an older request for a reused view is
 * therefore ignored. On success the bitmap can be rescaled and is shown at once. Its dominant
 * colour is then worked out on the IO dispatcher and handed back on the main thread to both the
 * callback and the mask. On failure the mask falls back to a fixed dark gradient. The large-mode
 * loader skips all colour work.
 */
package com.heytap.pictorial.wallpaper.selection.viewholder

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.request.target.CustomTarget

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.ColorUtil
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.wallpaper.R

import app.transform.RoundedBorderTransform

import com.bumptech.glide.request.transition.Transition

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.lang.ref.WeakReference
import java.util.WeakHashMap

import support.isContextAlive

object SelectionImageLoader {
    /**
     * Weak keys let a dropped ImageView leave the map, and the weak value does not keep a finished
     * target alive.
     */
    private val currentTargets = WeakHashMap<ImageView, WeakReference<Any>>()
    fun loadImage(
        context: Context,
        tag: String,
        ivBottomMask: View?,
        iv: ImageView?,
        url: String?,
        doMeasure: Boolean,
        loadSuccessCallback: ((mainColor: Int) -> Unit)?,
    ) {
        if (iv == null || url.isNullOrEmpty()) return
        // 1. 检查 Context 的有效性
        if (context is Activity && !isContextAlive(context)) return
        val requestBuilder = Glide.with(context)
            .asBitmap()
            .load(url)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.selection_item_default_bg)
            .error(R.drawable.selection_item_default_bg)
        requestBuilder.into(object : CustomTarget<Bitmap>() {
            init {
                // Runs when the target is constructed, before Glide starts the request, so any
                // earlier target for the same view is replaced at once.
                currentTargets[iv] = WeakReference(this)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                PictorialLog.logVerbose(tag, "[loadPreviewImage] onLoadFailed")
                // The identity check drops failures from a superseded request, so they cannot
                // overwrite the mask for newer content.
                if (currentTargets[iv]?.get() !== this) return
                applyBottomMask(ivBottomMask, Int.MAX_VALUE)
            }

            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                if (currentTargets[iv]?.get() !== this) return
                // Width and height are scaled separately, so the aspect ratio can change. For
                // example, a 1080×2400 bitmap with targets of 480×1072 px scales by about 0.444
                // and 0.447.
                val bitmap = if (doMeasure) {
                    val width = resource.width
                    val height = resource.height
                    val targetWidth = DensityUtils2.dp2px(context, 160f)
                    val targetHeight = DensityUtils2.dp2px(context, 357.3f)
                    val matrix = Matrix().apply {
                        postScale(targetWidth / width.toFloat(), targetHeight / height.toFloat())
                    }
                    Bitmap.createBitmap(resource, 0, 0, width, height, matrix, true)
                } else {
                    resource
                }
                iv.setImageBitmap(bitmap)
                // 在后台线程中计算图片的主色调
                if (!isContextAlive(context)) return
                val target = this
                CoroutineScope(Dispatchers.IO).launch {
                    // The colour is taken from the unscaled resource, not from the bitmap that is
                    // displayed. Only the first entry of the returned array is used.
                    val mainColor = ColorUtil.extractDominantColor(resource)[0]
                    // 根据主色调调整颜色
                    val color = ColorUtil.adjustColorHsv(mainColor, -1f, 0.75f, 0.2f)
                    withContext(Dispatchers.Main) {
                        // The target is checked again because the view may have been given a new
                        // URL while the background work ran.
                        if (isContextAlive(context) && currentTargets[iv]?.get() === target) {
                            loadSuccessCallback?.invoke(color)
                            applyBottomMask(ivBottomMask, color)
                            PictorialLog.logDebug(tag, "[onResourceReady] mainColor: $mainColor")
                        }
                    }
                }
            }
        })
        runCatching {
        }.onFailure {
            if (isContextAlive(context)) {
                applyBottomMask(ivBottomMask, Int.MAX_VALUE)
            }
        }
    }

    /**
     * Glide's own into(iv) replaces any earlier request on the view. runCatching swallows any
     * exception thrown while the request is built.
     */
    fun loadLargeModeImage(context: Context, iv: ImageView?, url: String?) {
        if (iv == null || url.isNullOrEmpty()) return
        // 1. 检查 Context 的有效性
        if (context is Activity && !isContextAlive(context)) return
        // 2. 使用 runCatching 包装 Glide 调用
        runCatching {
            Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                // 应用变换
                .apply(
                    RequestOptions()
                        .transform(
                            com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                            RoundedBorderTransform(
                                DensityUtils2.dp2px(context, 3f).toFloat(),
                                DensityUtils2.dp2px(context, 0.66f),
                                context.getColor(R.color.lockscreen_selection_large_mode_border_color)
                            )
                        )
                )
                .placeholder(R.drawable.selection_item_large_mode_default_small_bg)
                .into(iv)
        }
    }

    /**
     * Int.MAX_VALUE means "no colour", so a real colour equal to 0x7FFFFFFF would also get the
     * fallback gradient.
     */
    private fun applyBottomMask(ivBottomMask: View?, mainColor: Int) {
        val gradientDrawable = if (mainColor != Int.MAX_VALUE) {
            ColorUtil.createGradientFromAlphas(
                ColorUtil.toDarkColor(mainColor), SelectionLargeModeViewHolder.alphaColors
            )
        } else {
            // The fallback runs from fully transparent at the top to black with alpha 0x99 at the
            // bottom.
            GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.parseColor("#00000000"), Color.parseColor("#99000000"))).apply {
                gradientType = GradientDrawable.LINEAR_GRADIENT
            }
        }
        // A null mask view makes the computed drawable go unused.
        ivBottomMask?.background = gradientDrawable
    }
}
