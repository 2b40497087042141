/*
 * Builds the gradient for the bottom mask of a slide page and applies it. handleLayerMask picks
 * the default gradient or one based on the image color, then hands off to setBottomMaskAction.
 * That method sets the view height and background, reads and resets flags in the SlidePage's slide
 * info, and then either fades the mask in or shows it at once. Both paths report true through
 * maskShown, which is exposed as shownLiveData. When no SlidePage is given, every slide-info step
 * is skipped and the application context is used for sizing.
 */
package ui.mask

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.MutableLiveData
import app.config3.OptionConfig
import app.slide5.SlidePage
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.ColorUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.slide.R
import kotlin.jvm.JvmStatic

private const val TAG = "BottomMaskAutoHelper"

class BottomMaskAutoHelper {
    /**
     * Set to true each time setBottomMaskAction shows the mask. Observers read it through
     * shownLiveData, which returns this same instance.
     */
    private val maskShown = MutableLiveData<Boolean>()
    /**
     * Stays null when the no-argument constructor is used. Every suit?. chain below then does
     * nothing, and the sizing check treats the page as having no background.
     */
    private var suit: SlidePage? = null

    constructor() {}

    constructor(suits: SlidePage) {
        this.suit = suits
    }

    companion object MaskHeightHelper {
        /**
         * 蒙层View高度获取
         * 区分折叠态和非折叠态
         *
         * @param context 上下文
         * @return 蒙层高度
         */
        @JvmStatic
        fun getMaskHeight(context: Context): Int {
            // In adaptive-screen mode a different dimension is read with getDimensionPixelSize,
            // which rounds and keeps a nonzero size at least 1 px. The other branch uses
            // getDimensionPixelOffset, which truncates.
            if (OptionConfig.isScreenAdaptive()) {
                return context.resources.getDimensionPixelSize(R.dimen.slide_view_bottom_mask_height)
            }
            return context.resources.getDimensionPixelOffset(R.dimen.slide_bottom_mask_height)
        }
    }

    /**
     * 默认颜色渐变的背景色
     *
     * @return 默认渐变背景
     */
    fun createDefaultGradientDrawable(isSomeThingWrong: Boolean = false): GradientDrawable {
        PictorialLog.logInfo(
            TAG,
            "[getDefaultGradientDrawable] use the default color, isSomeThingWrong: $isSomeThingWrong"
        )
        // Index 0 is drawn at the top and index 2 at the bottom because of the TOP_BOTTOM
        // orientation. If replaceAlphaInColor returns null, that stop becomes the int 0.
        val colors = IntArray(3)
        colors[2] = ColorUtil.replaceAlphaInColor("#000000", "BF") ?: 0
        colors[1] = ColorUtil.replaceAlphaInColor("#000000", "66") ?: 0
        colors[0] = ColorUtil.replaceAlphaInColor("#000000", "0") ?: 0
        val mask = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
        mask.gradientType = GradientDrawable.LINEAR_GRADIENT
        return mask
    }


    /**
     * Tints the given color string at three alphas. An empty color, or one Color.parseColor
     * rejects, falls back to the default gradient and logs isSomeThingWrong as true.
     */
    fun createGradientDrawableByColors(imageId: String?, colors: String?): GradientDrawable {
        var finalColor = colors
        if (!finalColor.isNullOrEmpty()) {
            PictorialLog.logInfo(
                TAG,
                "[getGradientDrawableByColors] the imageId is $imageId, the colors change before: $finalColor"
            )
            try {
                //75%
                val maxAlpha = 192
                //50%
                val middleAlpha = 128
                //0%
                val minAlpha = 0
                val intArray = IntArray(3)
                // Uses 0.18f in the argument position that RoundGradientDrawableHelper documents
                // as the HSV value. The alphas run from 192 at the bottom (index 2) to 0 at the
                // top (index 0).
                intArray[2] = ColorUtil.adjustColorHsv(
                    Color.parseColor(finalColor), -1f,
                    -1f, 0.18f, maxAlpha
                )
                intArray[1] = ColorUtil.adjustColorHsv(
                    Color.parseColor(finalColor), -1f,
                    -1f, 0.18f, middleAlpha
                )
                intArray[0] = ColorUtil.adjustColorHsv(
                    Color.parseColor(finalColor), -1f,
                    -1f, 0.18f, minAlpha
                )
                val mask = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArray)
                mask.gradientType = GradientDrawable.LINEAR_GRADIENT
                return mask
            } catch (e: Throwable) {
                PictorialLog.logVerbose(
                    TAG,
                    "[getGradientDrawableByColors] error: " + e.message
                )
            }
        }
        //颜色为空或解析错误，走默认色值背景
        return createDefaultGradientDrawable(true)
    }

    /**
     * 根据颜色生成渐变底部背景图
     *
     * @param imageId 图片id
     * @param colors 图片主色调颜色值
     * @return 底部渐变View的背景图
     */
    fun createGradientDrawable(
        imageId: String? = null,
        colors: String? = null
    ): GradientDrawable {
        var finalColor = colors
        // Checks for an empty color here so that plain missing colors get the default gradient
        // without the isSomeThingWrong flag that createGradientDrawableByColors would log.
        if (finalColor.isNullOrEmpty()) {
            return createDefaultGradientDrawable()
        } else {
            return createGradientDrawableByColors(imageId, finalColor)
        }
    }

    val shownLiveData: MutableLiveData<Boolean>
        get() = maskShown

    /**
     * 根据图片数据信息设置底部遮罩
     *
     * @param ivMask 底部遮罩
     * @param data   PictorialData
     */
    fun handleLayerMask(ivMask: View, data: BasePictorialData?): View {
        // With null data nothing happens except a log line, and the view is returned unchanged.
        if (data != null) {
            PictorialLog.logDebug(TAG, "[handleLayerMask] data = " + data.toMinString())
            // The tag stores the imageId, so callers can tell which image the mask was last set
            // for.
            ivMask.tag = data.imageId
            //动态资源和视频使用默认底部遮罩
            if (data.isVideo || data.isDynamicRes) {
                ivMask.visibility = View.VISIBLE
                // Video and dynamic items are shown at once at 0.8 alpha with the default
                // gradient. Other items keep their current alpha and use cardColor.overlayColor,
                // which may be null and then leads to the default gradient.
                ivMask.alpha = 0.8f
                setBottomMaskAction(ivMask, data, true)
            } else {
                setBottomMaskAction(ivMask, data)
            }
        } else
            PictorialLog.logInfo(TAG, "[handleLayerMask] data is null")
        return ivMask
    }


    /**
     * @param ivMask    渐变View
     * @param data      图片信息
     * @param isDefault 是否使用默认渐变色
     */
    fun setBottomMaskAction(ivMask: View, data: BasePictorialData, isDefault: Boolean = false) {
        PictorialLog.logDebug(TAG, "[setBottomMaskAction]")

        val colorsGradientDrawable = if (isDefault) {
            createDefaultGradientDrawable()
        } else {
            val imageId = data.imageId
            createGradientDrawableByColors(imageId, data.cardColor?.overlayColor)
        }
        val imageId = data.imageId
        // If the slide info says a background is already present, the height and background are
        // left alone. A null suit or slide info counts as having no background, so sizing happens
        // then.
        if (suit?.getSlideInfo()?.hasBackground != true) {
            val params = ivMask.layoutParams
            val ctx = suit?.context ?: BaseApplication.getInstance()
            params.height = getMaskHeight(ctx)
            ivMask.layoutParams = params
            ivMask.background = colorsGradientDrawable
        }

        // This flag is cleared on every call, so a hasBackground of true skips the resize only
        // once.
        suit?.getSlideInfo()?.hasBackground = false

        //第一页入场动画时渐显底部遮罩
        if (imageId.isNotEmpty() && imageId == suit?.getSlideInfo()?.tag && suit?.getSlideInfo()?.hasAni() == true) {
            // Clearing hasAnimation and the tag right away means the fade runs only once per
            // tagged page. A later call with the same imageId takes the else branch. Example: the
            // tag equals the imageId and hasAni() is true, so the mask fades from alpha 0 to 1
            // over 150 ms.
            suit?.getSlideInfo()?.hasAnimation = false
            suit?.getSlideInfo()?.tag = null
            val animator = ObjectAnimator.ofFloat(ivMask, "alpha", 0f, 1f)
            animator.duration = 150
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    ivMask.visibility = View.VISIBLE
                    // LiveData.setValue has to run on the main thread. When the page listener is
                    // not active, the code checks the looper and falls back to postValue off the
                    // main thread.
                    if (suit?.getPageListener()?.isActive() == true) {
                        shownLiveData.value = true
                    } else {
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            shownLiveData.value = true
                        } else {
                            shownLiveData.postValue(true)
                        }
                    }
                }
            })
            animator.interpolator = LinearInterpolator()
            animator.start()
            // This runs right after start(), before the 150 ms fade has finished.
            suit?.setAnimating(false)
            PictorialLog.logError(TAG, "first page bottom mask ani!")
        } else {
            ivMask.visibility = View.VISIBLE
            // postValue delivers true later on the main thread even when called from it, unlike
            // the setValue used in the animated path.
            maskShown.postValue(true)
        }
    }
}
