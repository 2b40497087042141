/*
 * Game title box variant that shows a downloaded GIF icon played once, a game info title on a
 * tinted background, and an install progress button. setIcon loads the icon URL through Glide as a
 * file, wraps it in a one-loop GifDrawable and puts it on ivIcon; showIconAnimation later rewinds
 * that same drawable and stops it at the end of the loop. Setting title writes tvInfo and passes
 * both info views to resizeInfoBg, and setGameInfoColor tints infoBg from a theme color. The
 * buttonText setter pushes the current progress to the button, so progress must be set before
 * buttonText.
 */
package com.heytap.pictorial.feature.slide.ui.widget.titlebox.gameanim

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.Glide
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.LanguageUtil
import com.heytap.pictorial.common_ui.widget.PictorialInstallLoadProgressBtn
import com.heytap.pictorial.slide.R
import com.bumptech.glide.request.transition.Transition
import pl.droidsonroids.gif.AnimationListener
import pl.droidsonroids.gif.GifDrawable
import support.isContextAlive
import java.io.File
import kotlin.math.roundToInt

class TitleBoxSimpleTitleNodeGifLayout(context: Context, attrs: AttributeSet? = null) : TitleBoxSimpleTitleNormalLayout(context, attrs) {

    private val tvInfo = findViewById<TextView>(R.id.tv_game_info_title)
    private val infoBg = findViewById<ImageView>(R.id.tv_game_title_bg)
    /**
     * Drawable currently on ivIcon; it stays null until the first download completes, and until
     * then showIconAnimation does nothing.
     */
    private var gifDrawable: GifDrawable? = null

    override fun getLayout(): Int =
        R.layout.view_titlebox_simple_node_gif

    override fun setIcon(url: String) {
        // When mContext is no longer alive, nothing is loaded and only a log line is written.
        if (!mContext.isContextAlive()) {
            PictorialLog.logInfo(TAG, "mContext is not Available !")
            return
        }
        Glide.with(context)
            .asFile()
            .load(url)
            .placeholder(R.drawable.game_gift_default_icon)
            .into(object : SimpleTarget<File>() {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    // Frees the native frames of the previous GIF before replacing it, so repeated
                    // setIcon calls do not keep old drawables alive.
                    gifDrawable?.recycle()
                    gifDrawable = GifDrawable(resource).apply {
                        loopCount = 1
                    }
                    ivIcon.setImageDrawable(gifDrawable)
                }
            })
    }

    override fun showIconAnimation() {
        gifDrawable?.also {
            // Rewinds to the first frame and plays again, so each call replays the single loop
            // from the start.
            it.reset()
            // The listener stops the drawable and removes itself at the first completed loop, so
            // listeners added by replays do not pile up.
            it.addAnimationListener(object : AnimationListener {
                override fun onAnimationCompleted(loopNumber: Int) {
                    it.stop()
                    it.removeAnimationListener(this)
                }
            })
        }
    }


    override var title: String? = ""
        get() = field
        set(value) {
            // A null value is ignored and the previous title is kept.
            value?.also {
                field = it
                tvInfo.text = it
                resizeInfoBg(tvInfo, infoBg, it)
            }
        }

    override fun setButtonColor(themeColor: Int) {
        (progressBtn as? PictorialInstallLoadProgressBtn)?.also {
            it.setThemeColor(themeColor)
            // Secondary color is the theme color with its alpha cut to 15%; for example, an opaque
            // alpha of 255 becomes 255 × 0.15 = 38.25, which rounds to 38.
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
            // Values below 0.01 are dropped and the previous value is kept; the default is 100.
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
                    // Progress is truncated to an Int, so 99.9 is sent as 99.
                    btn.setProgress(progress.toInt())
                    // Text shrinks to 12 dp in every non-Chinese locale, and in Chinese only for
                    // texts of 6 or more characters; shorter Chinese text keeps the button's own
                    // size.
                    if (!LanguageUtil.isChinese() || (LanguageUtil.isChinese() && it.length >= 6)) {
                        btn.setDefaultTextSize(DensityUtils2.dpToPx(mContext, 12f))
                    }
                }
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

    fun setGameInfoColor(themeColor: Int) {
        try {
            // colorToHSV overwrites all three slots, so only the theme hue survives. Saturation
            // 0.7 and value 0.6 replace the rest; for example, pure red becomes RGB of about (153,
            // 46, 46).
            val hsv = floatArrayOf(1f, 1f, 1f)
            Color.colorToHSV(themeColor, hsv)
            hsv[1] = TITLE_BG_SATURATION
            hsv[2] = TITLE_BG_BRIGHTNESS
            infoBg.setColorFilter(Color.HSVToColor(hsv))
        } catch (e: Throwable) {
            PictorialLog.logVerbose(TAG, "[setGameInfoColor] the color is $themeColor, someThing wrong: ${e.message}")
        }
    }

    companion object {
        private const val TITLE_BG_BRIGHTNESS = 0.6f
        private const val TITLE_BG_SATURATION = 0.7f
        private const val TAG = "TitleBoxSimpleTitleNodeGifLayout"
    }
}
