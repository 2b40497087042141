/*
 * A FrameLayout button that draws a background under a text label, with a press effect attached
 * when it is built. The background is either a Lottie animation built from JSON text or a static
 * drawable. isJsonBg records which kind was set last and gates playAnimation, which restarts the
 * animation after a one-second delay. Text, icon and color setters all write to the single
 * TextView.
 */
package com.heytap.pictorial.common_ui.view.imagebottombutton

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.airbnb.lottie.LottieAnimationView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.utils.DensityUtils
import com.heytap.pictorial.coroutine.PDispatcher
import io.reactivex.disposables.Disposable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import ui.press.PressAnimator
import schedulers.MainThreadSchedulers
import pictorial.text.CenteredImageSpan

@SuppressLint("ViewConstructor")
class ImageBottomCustomButton : FrameLayout {
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.layout_image_bottom_custom_button, this)
        bgAnimationView = findViewById(R.id.image_bottom_custom_bg)
        textView = findViewById(R.id.image_bottom_custom_text)
        // Attached in both constructors, so every instance gets the press effect.
        PressAnimator.attachPressEffect(this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_image_bottom_custom_button, this)
        bgAnimationView = findViewById(R.id.image_bottom_custom_bg)
        textView = findViewById(R.id.image_bottom_custom_text)
        PressAnimator.attachPressEffect(this)
    }

    private val logTag = "ImageBottomCustomButton_${hashCode()}"

    private val bgAnimationView: LottieAnimationView
    private val textView: TextView
    /**
     * setBgImg overloads flip this, so only the most recent background kind counts.
     */
    private var isJsonBg: Boolean = false
    private var playDisposable: Disposable? = null

    /**
     * Does nothing when the last background was a drawable.
     */
    @SuppressLint("CheckResult")
    fun playAnimation() {
        if (isJsonBg) {
            bgAnimationView.cancelAnimation()
            playDisposable?.dispose()
            // Disposing the previous timer keeps only the latest schedule. Three calls within one
            // second play once, one second after the last call. The result is observed on the main
            // thread because the Lottie view is touched there.
            playDisposable = Single.timer(1000, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                .observeOn(MainThreadSchedulers.scheduler())
                .subscribe {
                    PictorialLog.logDebug(logTag, "[playAnimation] isJsonBg: $isJsonBg")
                    bgAnimationView.playAnimation()
                }
        }
    }

    /**
     * The leading space at index 0 is covered by the image span (0 to 1), which draws a 14dp
     * square icon with a 6dp right margin. If the drawable cannot be resolved, the text is left
     * unchanged.
     */
    fun setTextWithIcon(originContent: String, @DrawableRes resource: Int) {
        val drawable: Drawable?
        val spannableBuilder = SpannableStringBuilder()
        //替换字符
        spannableBuilder.append(" ").append(originContent)
        drawable = AppCompatResources.getDrawable(context, resource)
        drawable?.let {
            val size = DensityUtils.dpToPx(context, 14f)
            val margin = DensityUtils.dpToPx(context, 6f)
            drawable.setBounds(0, 0, size, size)
            val span = CenteredImageSpan(drawable, marginRight = margin)
            spannableBuilder.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = spannableBuilder
        }
    }

    /**
     * When an icon was set, the getter returns the text including its leading placeholder space.
     */
    var text: String?
        get() = textView.text.toString()
        set(value) {
            if (value == null) return
            textView.text = value
        }

    fun setBgImg(drawable: Drawable) {
        isJsonBg = false
        bgAnimationView.background = drawable
    }

    fun setTextColor(@ColorInt color: Int) {
        textView.setTextColor(color)
    }

    /**
     * A null or malformed string makes parseColor throw. The error is caught and logged, and the
     * color stays unchanged.
     */
    fun setTextColor(colorStr: String?) {
        kotlin.runCatching {
            textView.setTextColor(Color.parseColor(colorStr))
        }.onFailure {
            PictorialLog.logError(logTag, "[setTextColor] wrong color: $colorStr")
        }
    }

    fun setBgImg(jsonString: String) {
        isJsonBg = true
        // The second argument is Lottie's cache key, so identical JSON text always maps to the
        // same key.
        bgAnimationView.setAnimationFromJson(jsonString, jsonString.hashCode().toString())
    }
}
