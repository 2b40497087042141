/*
 * Game title box variant built on the icon-break layout, with the png layout. Its info title is
 * drawn over a tinted background, and its progress button follows the theme color. Empty overrides
 * switch off the marquee and subtitle animations. The buttonText setter sends the stored progress
 * to the button, so progress has to be set first.
 */
package com.heytap.pictorial.feature.slide.ui.widget.titlebox.gameanim

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.LanguageUtil
import com.heytap.pictorial.common_ui.widget.PictorialInstallLoadProgressBtn
import com.heytap.pictorial.slide.R
import kotlin.math.roundToInt

class TitleBoxSimpleTitleNodePngLayout(context: Context, attrs: AttributeSet? = null) : TitleBoxSimpleIconBreakLayout(context, attrs) {

    private val tvInfo = findViewById<TextView>(R.id.tv_game_info_title)
    private val infoBg = findViewById<ImageView>(R.id.tv_game_title_bg)

    override fun getLayout(): Int =
        R.layout.view_titlebox_simple_node_png

    override var title: String? = ""
        get() = field
        set(value) {
            // A null title is ignored and the previous text stays; the text is passed to
            // resizeInfoBg together with both info views.
            value?.also {
                field = it
                tvInfo.text = it
                resizeInfoBg(tvInfo, infoBg, it)
            }
        }

    override fun playTitleMarquee() {
        // currently not use
    }

    override fun cancelTitleMarquee() {
        // currently not use
    }

    override fun playShowSubtitleAnim() {
        // currently not use
    }

    override fun setButtonColor(themeColor: Int) {
        (progressBtn as? PictorialInstallLoadProgressBtn)?.also {
            it.setThemeColor(themeColor)
            // The secondary color keeps the theme's RGB and scales alpha by 0.15; for example, 255
            // becomes 38.
            it.setThemeSecondaryColor(
                Color.argb(
                    (Color.alpha(themeColor) * 0.15f).roundToInt(),
                    Color.red(themeColor),
                    Color.green(themeColor),
                    Color.blue(themeColor)
                )
            )
        }
    }

    override var progress: Float = 100f
        set(value) {
            // Values under 0.01 are dropped, so the field keeps its last accepted value, starting
            // at 100.
            if (value >= 0.01f) {
                field = value
            }
        }

    override var buttonText: String? = ""
        set(value) {
            value?.also {
                field = it
                (progressBtn as? PictorialInstallLoadProgressBtn)?.also { btn ->
                    btn.setText(it)
                    // Progress is truncated to an Int, so 45.7 is sent as 45.
                    btn.setProgress(progress.toInt())
                    // Every non-Chinese locale gets 12 dp text; Chinese text gets it only at 6 or
                    // more characters.
                    if (!LanguageUtil.isChinese() || (LanguageUtil.isChinese() && it.length >= 6)) {
                        btn.setDefaultTextSize(DensityUtils2.dpToPx(mContext, 12f))
                    }
                }
            }
        }

    fun setGameInfoColor(themeColor: Int) {
        try {
            // Only the theme hue is kept; saturation and brightness are forced to 0.7 and 0.6, so
            // every theme gives an equally deep shade.
            val hsv = floatArrayOf(1f, 1f, 1f)
            Color.colorToHSV(themeColor, hsv)
            hsv[1] = TITLE_BG_SATURATION
            hsv[2] = TITLE_BG_BRIGHTNESS
            infoBg.setColorFilter(Color.HSVToColor(hsv))
        } catch (e: Throwable) {
            // Any throwable is swallowed after logging, leaving infoBg's previous tint.
            PictorialLog.logVerbose(TAG, "[setGameInfoColor] the color is $themeColor, someThing wrong: ${e.message}")
        }
    }

    companion object {
        private const val TITLE_BG_BRIGHTNESS = 0.6f
        private const val TITLE_BG_SATURATION = 0.7f
        private const val TAG = "TitleBoxSimpleTitleNodePngLayout"
    }
}
