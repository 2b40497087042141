/*
 * Fills a theme-content card view from a BasePictorialData. First the title and the hot-fire view
 * are bound from cardPromoteInfo.themeContent. Then, when at least three sub-items exist, the
 * first three go into three gradient rows. Those rows get one shared gradient, whose two ends are
 * made from the card theme color with different alpha strings. A color failure is caught and
 * logged, so the row data stays bound without the gradient.
 */
package app.theme

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.ColorUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.ui.widget.themecontent.RectangleGradientRectView
import com.heytap.pictorial.feature.slide.ui.widget.themecontent.ThemeContentSpecialView
import com.heytap.pictorial.slide.R

/**
 * 壁纸主题配置绘制
 */
object ThemeContentDrawer {

    /**
     * 绑定主题内容标题、热度及渐变条目
     */
    fun bindThemeContent(rootView: View, mData: BasePictorialData) {
        val titleView: TextView? = rootView.findViewById(R.id.tv_theme_content_title)
        val hotFireView: ThemeContentSpecialView? =
            rootView.findViewById(R.id.tv_theme_common_hot_fire)

        val topTextView: RectangleGradientRectView? =
            rootView.findViewById(R.id.rgr_theme_content_top_text)
        val middleTextView: RectangleGradientRectView? =
            rootView.findViewById(R.id.rgr_theme_content_middle_text)
        val bottomTextView: RectangleGradientRectView? =
            rootView.findViewById(R.id.rgr_theme_content_bottom_text)

        // Any null step in the chain skips title and hot-fire binding, but the gradient rows are
        // still filled.
        val themeContent = mData.jsonData?.cardPromoteInfo?.themeContent

        themeContent?.also {
            hotFireView?.bindContent(it.type, it.category, it.hotValue)
            titleView?.text = it.title
        }

        val items = mData.subItems
        val themeContentColor = mData.cardColor?.themeContentColor

        // With fewer than three sub-items, the method returns after binding the title and hot
        // fire. The rows keep their earlier data and colors. Items past the third are never shown.
        if (items.isNullOrEmpty() || items.size < 3) {
            return
        }

        // Data is set before any color work, so a color error below does not undo it.
        topTextView?.setData(items[0])
        middleTextView?.setData(items[1])
        bottomTextView?.setData(items[2])
        kotlin.runCatching {
            // A null or empty card color falls back to white before the alpha strings are applied.
            val colorValue = themeContentColor.takeUnless { it.isNullOrEmpty() } ?: "#ffffff"
            // If replaceAlphaInColor returns null, the raw themeContentColor is parsed instead. A
            // null or malformed value then throws, runCatching catches it, and the rows keep their
            // previous gradient.
            val headColor =
                ColorUtil.replaceAlphaInColor(colorValue, "2B") ?: Color.parseColor(themeContentColor)
            val endColor =
                ColorUtil.replaceAlphaInColor(colorValue, "12") ?: Color.parseColor(themeContentColor)

            topTextView?.setGradientColors(headColor, endColor)
            middleTextView?.setGradientColors(headColor, endColor)
            bottomTextView?.setGradientColors(headColor, endColor)
        }.onFailure {
            PictorialLog.logVerbose(
                "ThemeContentUiDraw",
                "[setBackgroundColor] error: ${it.message}"
            )
        }
    }

}
