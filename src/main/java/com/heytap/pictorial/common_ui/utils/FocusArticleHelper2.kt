/*
 * Binds a focus-article card. bindFocusArticleThumb loads the cover image, paints a mask gradient
 * from the group's card-colour JSON, then binds the title. The colour string passes through
 * getLiteralGradientColor, which reads the literalGradientColor field, into buildGradientDrawable,
 * which makes a transparent-to-opaque vertical gradient. Nothing is kept between calls.
 */
package com.heytap.pictorial.common_ui.utils

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.transform.RoundedCornersTransformation
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.FocusArticleList
import support.isContextAlive
import org.json.JSONObject

class FocusArticleHelper2 {
    companion object {
        private const val TAG = "FocusArticleHelper"
    }

    /**
     * 绑定文章标题
     */
    fun bindFocusArticleTitle(uriTitleView: ImageView, titleView: TextView, info: BasePictorialData) {
        // Both branches hide the image title view; only focus cards show the text title, which is
        // "" when none is found.
        if (info.isFocusArticleCard) {
            val focusArticleUnionData = FocusArticleList.from(info)
            var articleUnionTitle = focusArticleUnionData?.get()?.title ?: ""
            titleView.text = articleUnionTitle
            titleView.visibility = View.VISIBLE
            uriTitleView.visibility = View.GONE
        } else {
            uriTitleView.visibility = View.GONE
            titleView.visibility = View.GONE
        }
    }

    /**
     * 绑定聚合卡的封面图
     */
    fun bindFocusArticleThumb(info: BasePictorialData, itemView: View) {
        PictorialLog.logDebug("FocusArticleUnionHelper", "setFocusArticleUnionThumb info=$info")
        // Glide is started only when isContextAlive accepts the view's context. Non-focus cards
        // leave the cover and mask as they were.
        if (info.isFocusArticleCard && isContextAlive(itemView.context)) {
            val ivBgImg = itemView.findViewById<ImageView>(R.id.iv_focus_article_bg_img)
            val focusArticleUnionData = FocusArticleList.from(info)
            val imageUrl = focusArticleUnionData?.get()?.url
            
            Glide.with(itemView.context)
                .load(imageUrl)
                .apply(
                    RequestOptions()
                        .transform(CenterCrop(), RoundedCornersTransformation(
                            DensityUtils2.dpToPx(itemView.context, 16F),
                            0,
                            RoundedCornersTransformation.CornerType.TOP
                        ))
                ).into(ivBgImg)
            
            val bannerCardColor = info.group?.focusArticleCardColor
            val literalGradientColor = getLiteralGradientColor(bannerCardColor)
            val ivBgMask = itemView.findViewById<ImageView>(R.id.iv_focus_article_bg_mask)
            // An empty or unparseable colour still yields a drawable, which falls back to solid
            // black.
            ivBgMask?.background = buildGradientDrawable(literalGradientColor)

            // 绑定标题
            val titleIv = itemView.findViewById<ImageView>(R.id.iv_focus_article_title_url)
            val titleTv = itemView.findViewById<TextView>(R.id.tv_focus_article_title)
            bindFocusArticleTitle(titleIv, titleTv, info)
        }
    }

    /**
     * 获取聚合卡标题色
     */
    fun getLiteralGradientColor(bannerCardColor: String?): String {
        PictorialLog.logDebug(TAG, "[getLiteralGradientColor] bannerCardColor=: $bannerCardColor")
        var color = ""
        // Null or empty input returns "" without parsing. A missing key or malformed JSON also
        // leaves "".
        if (bannerCardColor.isNullOrEmpty()) {
            return color
        }

        try {
            val obj = JSONObject(bannerCardColor)
            color = obj.optString("literalGradientColor")
            PictorialLog.logDebug(TAG, "[getLiteralGradientColor] literalGradientColor=: $color")
        } catch (e: Exception) {
            PictorialLog.logVerbose(TAG, "[getLiteralGradientColor] error: ${e.message}")
        }

        return color
    }

    /**
     * 渐变背景
     */
    fun buildGradientDrawable(color: String): GradientDrawable {
        val firstColor = try {
            // The first two characters of color are replaced by "#00", so "0xF5765C" becomes
            // "#00F5765C". A string shorter than two characters throws at insert and falls back to
            // black.
            Color.parseColor(StringBuilder(color).insert(2, "#00").substring(2))
        } catch (e: Throwable) {
            Color.BLACK
        }
        val secondColor = try {
            // Same colour with "#ff", so the gradient fades from transparent at the top to opaque
            // at the bottom.
            Color.parseColor(StringBuilder(color).insert(2, "#ff").substring(2))
        } catch (e: Throwable) {
            Color.BLACK
        }
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(firstColor, secondColor)
        )
        gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        return gradientDrawable
    }
}
