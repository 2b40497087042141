/*
 * Binds the focus-article card onto wallpaper views. It reads a gradient color from a JSON string
 * in the article's bannerCardColor, turns it into a top-to-bottom fade and a solid fill, and
 * toggles the title, background image, mask and avatar/photo views. getLiteralGradientColor is the
 * single source of that color, and isLiteralGradientEmpty picks between the gradient layout and
 * the plain layout. bindPureFocusArticle finds its views by id under a root view, while
 * bindFocusArticleCard takes them as arguments. clearBackgrounds undoes the image load and the
 * mask and pure-color backgrounds.
 */
package com.heytap.pictorial.common_ui.utils

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.FocusArticleList
import org.json.JSONObject
import support.isContextAlive
import java.text.NumberFormat
import java.util.Locale

/**
 * 聚焦文章卡片绑定工具类
 */
object FocusArticleHelper {
    /**
     * 创建渐变背景Drawable
     * @param color 颜色值字符串，前两个字符分别替换为 #00 / #ff 作为起止颜色，解析失败的颜色为黑色
     * @return GradientDrawable 渐变背景Drawable
     */
    private fun createGradientDrawable(color: String): GradientDrawable {
        // Opaque black is the fallback when a color fails to parse, or when the string is under
        // two characters and insert throws before either parse.
        var startColorInt = 0xFF000000.toInt()
        var endColorInt = 0xFF000000.toInt()
        try {
            // The first two characters are replaced by an alpha prefix: "ff336699" becomes
            // "#00336699" here (fully transparent) and "#ff336699" below (fully opaque), so the
            // mask fades from clear at the top to the solid color at the bottom.
            startColorInt =
                Color.parseColor(StringBuilder(color).insert(2, "#00").substring(2).toString())
            endColorInt =
                Color.parseColor(StringBuilder(color).insert(2, "#ff").substring(2).toString())
        } catch (throwable: Throwable) {
            // 解析失败时保留已解析的颜色，其余为黑色
        }
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, // 从上到下
            intArrayOf(startColorInt, endColorInt)
        )
        gradient.gradientType = GradientDrawable.LINEAR_GRADIENT
        return gradient
    }

    /**
     * 获取渐变色值
     * @param bannerCardColor JSON中的bannerCardColor字符串（包含literalGradientColor字段）
     * @return literalGradientColor的值，为空或解析失败时返回空字符串
     */
    fun getLiteralGradientColor(bannerCardColor: String?): String {
        PictorialLog.logDebug(
            "FocusArticleHelper",
            "[getLiteralGradientColor] bannerCardColor=: $bannerCardColor"
        )
        // Null or empty input skips JSON parsing and returns "".
        if (bannerCardColor.isNullOrEmpty()) {
            return ""
        }
        return try {
            // optString gives "" when the key is absent, and malformed JSON throws into the catch,
            // so callers never see an exception.
            JSONObject(bannerCardColor).optString("literalGradientColor").also { gradientColor ->
                PictorialLog.logDebug(
                    "FocusArticleHelper",
                    "[getLiteralGradientColor] literalGradientColor=: $gradientColor"
                )
            }
        } catch (e: Exception) {
            PictorialLog.logVerbose(
                "FocusArticleHelper",
                "[getLiteralGradientColor] error: ${e.message}"
            )
            ""
        }
    }

    /**
     * 检查聚焦文章卡片的渐变色是否为空
     * @param info 壁纸数据
     * @return true 表示渐变色为空，false 表示有渐变色
     */
    fun isLiteralGradientEmpty(info: BasePictorialData?): Boolean {
        // Any null along the chain passes null to getLiteralGradientColor, so missing data counts
        // as empty.
        val gradientColor =
            getLiteralGradientColor(FocusArticleList.from(info)?.get()?.bannerCardColor)
        return gradientColor.isEmpty()
    }

    /**
     * 聚焦文章格式化显示数量
     * 小于10000返回非负整数,大于等于10000最多保留两位小数并且显示中文的万或英文的w
     */
    fun formatCount(num: Int): String {
        // Below 10000 the raw count is shown, with negatives clamped to "0".
        if (num < 10000) return num.coerceAtLeast(0).toString()
        // NumberFormat uses the default locale's separators and keeps at most two decimals: 12345
        // gives 1.2345, shown as "1.23" plus the suffix, and 15000 shows as "1.5".
        val nf = NumberFormat.getInstance()
        nf.maximumFractionDigits = 2
        // Only the language code is checked, so any Chinese locale gets 万 and every other language
        // gets w.
        return nf.format(num / 10000f) + if (Locale.getDefault().language.equals(
                "zh",
                ignoreCase = true
            )
        ) {
            "万"
        } else {
            "w"
        }
    }

    // 清空聚焦文章背景图的加载以及遮罩和纯色背景
    fun clearBackgrounds(rootView: View) {
        // Glide.with throws for a destroyed Activity, so the image request is cleared only when
        // isContextAlive accepts the context; the two backgrounds are nulled regardless.
        val context = rootView.context.takeIf { it.isContextAlive() }
        if (context != null) {
            Glide.with(context).clear(rootView.findViewById<View>(R.id.iv_focusarticle_bg_img))
        }
        rootView.findViewById<ImageView>(R.id.banner_mask)?.background = null
        rootView.findViewById<ImageView>(R.id.iv_focus_bg_pure_color)?.background = null
    }

    fun bindFocusArticleStub(viewStub: View?, rootView: View?, info: BasePictorialData) =
        bindPureFocusArticle(viewStub, rootView, info)

    fun bindPureFocusArticle(
        viewStub: View?,
        rootView: View?,
        info: BasePictorialData
    ) {
        // Without a root no view can be found, so nothing changes, not even the stub.
        if (rootView == null) return
        if (info.isPureFocusArticleCard()) {
            viewStub?.visibility = View.VISIBLE
            val titleView = rootView.findViewById<TextView>(R.id.tv_focus_article_title)
            titleView?.visibility = View.VISIBLE
            val groupLayout = rootView.findViewById<LinearLayout>(R.id.constraintLayout_group)
            groupLayout?.visibility = View.VISIBLE
            titleView?.text =
                FocusArticleList.from(info)?.get()?.title

            // With a color, the background image and gradient mask are shown and the avatar is
            // made INVISIBLE, which keeps its layout space, unlike GONE.
            if (!isLiteralGradientEmpty(info)) {
                // 非空处理
                rootView.findViewById<ImageView>(R.id.iv_focusarticle_bg_img)?.visibility = View.VISIBLE

                val bannerMask = rootView.findViewById<ImageView>(R.id.banner_mask)
                val focusArticleInfo = FocusArticleList.from(info)?.get()
                val bannerCardColor =
                    getLiteralGradientColor(focusArticleInfo?.bannerCardColor)
                bannerMask?.visibility = View.VISIBLE
                bannerMask?.background = createGradientDrawable(bannerCardColor)
                rootView.findViewById<ImageView>(R.id.iv_avatar)?.visibility = View.INVISIBLE

                // This is the same string as bannerCardColor, parsed with the "#ff" prefix only,
                // giving the opaque end color of the mask; an unparseable value falls back to
                // black.
                val pureColor = getLiteralGradientColor(focusArticleInfo?.bannerCardColor)
                val startColor = try {
                    Color.parseColor(
                        StringBuilder(pureColor)
                            .insert(2, "#ff")
                            .substring(2)
                    )
                } catch (e: Throwable) {
                    0xFF000000.toInt()
                }
                rootView.findViewById<ImageView>(R.id.iv_focus_bg_pure_color)?.let { target ->
                    val drawable = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        setColor(startColor)
                        val radius = DensityUtil.dpToPx(rootView.context, 12f).toFloat()
                        // cornerRadii takes x/y pairs for top-left, top-right, bottom-right and
                        // bottom-left, so only the bottom two corners get the 12dp radius.
                        cornerRadii =
                            floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)
                    }
                    target.background = drawable
                }
                // The group is raised so the title draws above the image, mask and pure-color
                // views.
                groupLayout?.bringToFront()
            } else {
                // 空处理，隐藏背景图和遮罩，显示头像
                rootView.findViewById<ImageView>(R.id.iv_focusarticle_bg_img)?.visibility = View.GONE
                rootView.findViewById<ImageView>(R.id.banner_mask)?.visibility = View.GONE
                rootView.findViewById<ImageView>(R.id.iv_avatar)?.visibility = View.VISIBLE
            }
        } else {
            // A non-focus-article card hides the stub and restores the avatar.
            viewStub?.visibility = View.GONE
            rootView.findViewById<ImageView>(R.id.iv_avatar)?.visibility = View.VISIBLE
        }
    }

    /**
     * This makes the same decision as bindPureFocusArticle, but the views are passed in and the
     * title is tv_card_title. The pure-color view uses a 6dp bottom radius and is hidden in the
     * no-gradient case, and a null info counts as not a focus-article card.
     */
    fun bindFocusArticleCard(
        linearLayout: LinearLayout?,
        ivFocusArticleBgImg: ImageView?,
        ivFocusArticleBannerMask: ImageView?,
        ivFocusArticlePureColor: ImageView? = null,
        ivPhoto: ImageView? = null,
        info: BasePictorialData? = null,
        rootView: View? = null
    ) {
        if (rootView == null)
            return
        if (info?.isPureFocusArticleCard() == true) {
            val titleView = rootView.findViewById<TextView>(R.id.tv_card_title)
            titleView?.visibility = View.VISIBLE
            linearLayout?.visibility = View.VISIBLE
            titleView?.text = FocusArticleList.from(info)?.get()?.title

            if (!isLiteralGradientEmpty(info)) {
                // 非空处理
                ivFocusArticleBgImg?.visibility = View.VISIBLE
                val focusArticleInfo = FocusArticleList.from(info)?.get()
                val bannerCardColor =
                    getLiteralGradientColor(focusArticleInfo?.bannerCardColor)
                ivFocusArticleBannerMask?.visibility = View.VISIBLE
                ivFocusArticleBannerMask?.background = createGradientDrawable(bannerCardColor)
                ivPhoto?.visibility = View.INVISIBLE

                val pureColor = getLiteralGradientColor(focusArticleInfo?.bannerCardColor)
                val startColor = try {
                    Color.parseColor(
                        StringBuilder(pureColor)
                            .insert(2, "#ff")
                            .substring(2)
                    )
                } catch (e: Throwable) {
                    0xFF000000.toInt()
                }
                // No drawable is built when the pure-color view wasn't supplied.
                if (ivFocusArticlePureColor != null) {
                    val drawable = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        setColor(startColor)
                        val radius = DensityUtil.dpToPx(rootView.context, 6f).toFloat()
                        cornerRadii =
                            floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)
                    }
                    ivFocusArticlePureColor.background = drawable
                    ivFocusArticlePureColor.visibility = View.VISIBLE
                }
                linearLayout?.bringToFront()
            } else {
                // 空处理，隐藏背景图、遮罩和纯色背景，显示图片
                ivFocusArticleBgImg?.visibility = View.GONE
                ivFocusArticleBannerMask?.visibility = View.GONE
                ivFocusArticlePureColor?.visibility = View.GONE
                ivPhoto?.visibility = View.VISIBLE
            }
        } else {
            // The non-focus-article branch shows the photo and hides the title layout, background
            // image and mask.
            linearLayout?.visibility = View.GONE
            ivFocusArticleBgImg?.visibility = View.GONE
            ivFocusArticleBannerMask?.visibility = View.GONE
            ivPhoto?.visibility = View.VISIBLE
        }
    }
}
