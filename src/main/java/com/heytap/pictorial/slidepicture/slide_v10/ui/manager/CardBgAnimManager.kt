/*
 * Repaints the card and bottom-bar backgrounds of a slide pager as the user swipes. There are two
 * layers. The base views, cardBgImage and bottomViewContainer, are repainted when a page is
 * selected. The overlay views are repainted for the page being revealed mid-scroll, their alpha
 * follows the scroll offset, and they are cleared to transparent once scrolling settles.
 * updateBackground chooses between two styles: a gradient built from server colors, or, for a new
 * ad without a color, a dark fill that is later replaced by a tinted, blurred thumbnail loaded
 * with Glide. Video pages switch to first-frame colors when the current holder uses its first
 * frame.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui.manager

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.viewpager.LoopViewPager
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.bean.PicCardColor
import com.heytap.pictorial.feature.slide.ui.widget.SlideViewPager
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.VideoCardViewHolderV10
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.slide_v10.ui.SlideViewPresenterV10
import com.heytap.pictorial.slidepicture.utils.CardBgColorUtil
import com.heytap.pictorial.utils.BitmapUtils
import com.platform.usercenter.BaseApp
import blur.BlurUtils

class CardBgAnimManager(
    private val slideViewPresenterV10: SlideViewPresenterV10,
    private val rootView: View?,
    val managerCommonContext: ManagerCommonContext,
) : LoopViewPager.PageChangeCallback() {
    /**
     * 滑动的viewPager.
     */
    private var viewPager: SlideViewPager? = rootView?.findViewById(R.id.slide_view_pager)

    /**
     * card背景图,渐变色或主图模糊后的背景
     */
    private var cardBgImage: ImageView? = rootView?.findViewById(R.id.iv_card_bg)

    /**
     * card背景图切换动画.
     */
    private var cardBgAnimImage: ImageView? = rootView?.findViewById(R.id.iv_card_bg_anim)

    /**
     * 底部view的container.
     */
    private var bottomViewContainer: View? = rootView?.findViewById(R.id.bottom_view_container)

    /**
     * 底部view的container背景图动画.
     */
    private var bottomBgAnimImage: ImageView? =
        rootView?.findViewById(R.id.iv_bottom_background_anim)

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        when (state) {
            0 -> {// 滚动结束,隐藏动画
                // Clearing the overlays leaves only the base layer, which onPageSelected has
                // already repainted for the settled page.
                this.cardBgAnimImage?.alpha = 0f
                bottomBgAnimImage?.alpha = 0f
            }
        }
    }

    /**
     * Remembers which page the overlays show, so updateBackground runs once per target page
     * instead of on every scroll frame. It starts at -1, so the first scroll always paints. It is
     * not reset when scrolling stops, so a later scroll toward the same page reuses what is
     * already painted.
     */
    private var currentDrawablePosition = -1
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        // 当前背景透明度==0f,下一个背景图，透明度==1f
        var alpha = 0f
        // Take currentPosition 3. Position 3 at offset 0.25 gives alpha 0.25 and drawablePosition
        // 4. Position 2 at offset 0.25 gives alpha 0.75 and drawablePosition 2. Offset 0 keeps
        // alpha at 0, which hides the overlays.
        if (0f != positionOffset) {
            if (position == managerCommonContext.currentPosition) {
                // 向左滑动
                alpha = positionOffset
            } else {
                // 向右滑动
                alpha = 1 - positionOffset
            }
        }
        // 显示的背景图需要根据滑动的方向来确定.向左滑动,显示当前position的下一个;向右滑动,显示当前position
        val drawablePosition = if (position == managerCommonContext.currentPosition) {
            position + 1
        } else {
            position
        }
        if (currentDrawablePosition != drawablePosition) {
            currentDrawablePosition = drawablePosition
            updateBackground(drawablePosition, cardBgAnimImage, bottomBgAnimImage)
        }
        PictorialLog.logDebug(
            TAG, "[onPageScrolled]" +
                    " position:$position, offset:$positionOffset, alpha:$alpha" +
                    ",drawablePosition=${drawablePosition}"
        )
        // 更新图片透明度
        cardBgAnimImage?.alpha = alpha
        bottomBgAnimImage?.alpha = alpha
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        PictorialLog.logInfo(TAG, "[onPageSelected]" + ",position=${position}")
        updateBackground(position, cardBgImage, bottomViewContainer)
        // Selecting a page also hides the preview held by mirrorExitManager.
        slideViewPresenterV10.mirrorExitManager.hidePreviewView()
    }

    fun getEndColor(list: NonImmGroupList?, picCardColor: PicCardColor?): Int {
        // Fallback order: the parsed second color, then the resource color, then Color.BLACK when
        // there is no context.
        return parseColorOrDefault(
            getBgColor2(list, picCardColor),
            getColorOrDefault(R.color.image_text_default_bg_end_color, Color.BLACK)
        )
    }

    private fun updateBackground(drawablePosition: Int, bgView: ImageView?, bottomBgView: View?) {
        // getOrNull turns an out-of-range position, such as position+1 past the last page, into
        // null. That case lands in the gradient branch with default colors.
        val list = managerCommonContext.dataList.getOrNull(drawablePosition)
        PictorialLog.logInfo(TAG, "[getBackgroundDrawableFromPosition],position:$drawablePosition")
        val picCardColor = list?.mainImage?.jsonData?.picCardColor
        val isPlaying = isVideoPlaying()
        // Marks the page this view was last asked to show. The asynchronous Glide callbacks
        // compare against this mark so a slow load for an older page cannot overwrite a newer one.
        // Only bgView is tagged.
        bgView?.setTag(R.id.ivCardBackground_img_load, drawablePosition)

        // 视频播放时取首帧颜色,否则取图片颜色
        val bgColor1 = when {
            // The playing check looks at the shared context's current holder, not the page at
            // drawablePosition. A video page whose current holder uses the first frame therefore
            // gets v10FirstFrameBgColor1.
            list?.mainImage?.isVideo == true -> {
                if (isPlaying) {
                    picCardColor?.v10FirstFrameBgColor1
                } else {
                    picCardColor?.v10ImageBgColor1
                }
            }

            else -> {
                picCardColor?.v10ImageBgColor1
            }
        }
        val title = list?.mainImage?.group?.title
        val groupId = list?.mainImage?.group?.groupId
        PictorialLog.logInfo(
            TAG,
            "[getBackgroundDrawableFromPosition],title:" + title + "" +
                    ",id:" + groupId + "" +
                    ":对应服务端取色：" + picCardColor?.v10ImageBgColor1 + "," + picCardColor?.v10ImageBgColor2 + "" +
                    ",首帧取色：" + picCardColor?.v10FirstFrameBgColor1 + "," + picCardColor?.v10FirstFrameBgColor2
        )
        // 取色存在或非新广告时使用渐变背景
        val isCustomColorsExist = !bgColor1.isNullOrEmpty()
        // The blur path is taken only when there is no first color and isNewAd() is true. Since
        // that requires a non-null list, list is smart-cast in the else branch.
        if (isCustomColorsExist || list?.isNewAd() != true) {
            val startColor = parseColorOrDefault(
                bgColor1,
                getColorOrDefault(R.color.image_text_default_bg_start_color, Color.GRAY)
            )
            val endColor = getEndColor(list, picCardColor)
            val argbLog =
                "[getBackgroundDrawableFromPosition],argbColor1=${startColor},argbColor2=${endColor}"
            val colors = intArrayOf(startColor, startColor, endColor)
            PictorialLog.logInfo(TAG, argbLog)
            val gradientBgDrawable =
                CardBgColorUtil.getCardBackgroundDrawable(colors)
            // The bottom view gets a flat fill of endColor, which is the last entry of the
            // gradient array.
            val roundBackgroundDrawable = ColorDrawable(endColor)
            bgView?.let {
                it.background = gradientBgDrawable
            }
            bottomBgView?.let {
                it.background = roundBackgroundDrawable
            }
        } else {
            // 背景高斯模糊处理
            val radius = 35 // 设置模糊半径

            // 默认背景色
            val defaultBg = Color.parseColor("#191919")
            val defaultBgColorDrawable = ColorDrawable(defaultBg)
            // 设置渐变颜色（四个段）
            val color1 = Color.parseColor("#66191919")  // 40%
            val color2 = Color.parseColor("#73191919")  // 45%
            val color3 = Color.parseColor("#80191919")  // 50%
            val color4 = defaultBg                      // 底部
            // The dark fill is applied at once, so neither view keeps the previous page's
            // background while the thumbnail loads.
            bottomBgView?.background = defaultBgColorDrawable
            bgView?.background = ColorDrawable(defaultBg)
            // With no thumbUrl, the views stay on the flat dark fill.
            list.mainImage?.thumbUrl?.let {
                Glide.with(BaseApp.mContext)
                    .asBitmap()
                    .load(it)

                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?,
                        ) {
                            try {
                                // A stale result whose tag no longer matches is dropped without
                                // touching the view.
                                if (bgView?.getTag(R.id.ivCardBackground_img_load) == drawablePosition) {

                                    // The tint is applied before the blur, so the blur also
                                    // softens the overlay's bands.
                                    val bitmap4GradientOverlay =
                                        BitmapUtils.instance.applyGradientOverlay(
                                            resource,
                                            intArrayOf(color1, color2, color3, color4)
                                        )

                                    val bitmap4Blur =
                                        BlurUtils.instance.blur(
                                            BaseApp.mContext,
                                            bitmap4GradientOverlay,
                                            radius, 1f
                                        )
                                    val drawable = BitmapDrawable(
                                        BaseApp.mContext.resources,
                                        bitmap4Blur
                                    )
                                    bgView?.background = drawable
                                }
                            } catch (e: Exception) {
                                // If the overlay or blur throws, the error is logged and the dark
                                // fill remains.
                                e.printStackTrace()
                                PictorialLog.logWarn(
                                    TAG,
                                    "[getBackgroundDrawableFromPosition],title:" + list?.mainImage?.group?.title + "" +
                                            " ExceptionMessage:${e.message}", e
                                )
                            }
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            // A failed load only writes a log entry, and only for the page still
                            // wanted. The background keeps its dark fill.
                            if (bgView?.getTag(R.id.ivCardBackground_img_load) == drawablePosition) {
                                PictorialLog.logInfo(
                                    TAG,
                                    "[getBackgroundDrawableFromPosition],title:" + list?.mainImage?.group?.title + "" +
                                            " load image failed,url:$it"
                                )
                            }
                        }
                    })
            }
        }
    }

    fun getBgColor2(
        list: NonImmGroupList?,
        picCardColor: PicCardColor?
    ): String? {
        // Follows the same video and first-frame choice as bgColor1, but for the second color.
        return when {
            list?.mainImage?.isVideo == true -> {
                if (isVideoPlaying()) {
                    picCardColor?.v10FirstFrameBgColor2
                } else {
                    picCardColor?.v10ImageBgColor2
                }
            }

            else -> {
                picCardColor?.v10ImageBgColor2
            }
        }
    }

    fun getColorOrDefault(colorResId: Int, defaultColor: Int): Int {
        // With no rootView or context, this returns the given default instead of the resource
        // color.
        return rootView?.context?.let {
            val context: Context = it
            ContextCompat.getColor(context, colorResId)
        } ?: defaultColor
    }

    fun isVideoPlaying(): Boolean {
        // Returns true only when the current holder is a VideoCardViewHolderV10 whose videoConfig
        // has useFirstFrame equal to true. Any null along the way yields false.
        return (managerCommonContext.getCurrentViewHolder() as? VideoCardViewHolderV10)?.let {
            it.videoConfig?.let { config ->
                config.useFirstFrame == true
            } ?: false
        } ?: false
    }

    fun parseColorOrDefault(colorString: String?, defaultColor: Int): Int {
        // Color.parseColor throws on a malformed string. runCatching maps that case, like a null
        // string, to defaultColor.
        return runCatching {
            colorString?.let { Color.parseColor(it) } ?: defaultColor
        }.getOrDefault(defaultColor)
    }

    companion object {
        private const val TAG = "CardBgAnimManager"
    }

    enum class OffsetDirection {
        right,// 向右滚动
        left,// 向左滚动
        idel// 停着不动
    }
}
