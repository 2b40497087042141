/*
 * A press-responsive bottom button that shows a text label over a background view. The background
 * holds either a static drawable or a Lottie animation built from a JSON string. Both constructors
 * inflate the same layout, look up the two child views and attach the press effect. Whichever
 * setBgImg overload ran last sets isJsonBg, and playAnimation reads that flag, so a JSON
 * background must be set before playAnimation can start anything.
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
import androidx.appcompat.content.res.AppCompatResources
import com.airbnb.lottie.LottieAnimationView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.utils.DensityUtils
import com.heytap.pictorial.coroutine.PDispatcher
import io.reactivex.disposables.Disposable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import pictorial.text.CenteredImageSpan
import schedulers.MainThreadSchedulers
import ui.press.PressAnimator

/**
 * 图片底部自定义样式按钮-类型10
 * **/
@SuppressLint("ViewConstructor")
class ImageBottomCustomButton10 : FrameLayout {

    /**
     * The instance hash code in the tag keeps log lines from several buttons apart.
     */
    private val logTag = "ImageBottomCustomButton10_${this.hashCode()}"
    private val bgAnimationView: LottieAnimationView
    private val textView: TextView
    private var isJsonBg = false
    /**
     * Holds the pending delayed start from playAnimation, so a later call can dispose it before
     * scheduling another.
     */
    private var animationDisposable: Disposable? = null

    constructor(context: Context)
            : super(context) {
        LayoutInflater.from(context).inflate(R.layout.layout_image_bottom_custom_button, this)
        bgAnimationView = findViewById(R.id.image_bottom_custom_bg)
        textView = findViewById(R.id.image_bottom_custom_text)

        PressAnimator.attachPressEffect(
            this
        )
    }

    constructor(context: Context, attrs: AttributeSet?)
            : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_image_bottom_custom_button, this)
        bgAnimationView = findViewById(R.id.image_bottom_custom_bg)
        textView = findViewById(R.id.image_bottom_custom_text)

        PressAnimator.attachPressEffect(
            this
        )
    }

    @SuppressLint("CheckResult")
    fun playAnimation() {
        // With a drawable background there is nothing to animate, so the call does nothing.
        if (isJsonBg) {
            // Cancelling the running animation and disposing the old timer first means repeated
            // calls restart the 1000 ms wait instead of stacking several delayed starts.
            bgAnimationView.cancelAnimation()
            animationDisposable?.dispose()
            // The wait runs on a single-thread scheduler, and observeOn moves the result to the
            // main thread before the Lottie view is touched.
            animationDisposable = Single.timer(
                1000L,
                TimeUnit.MILLISECONDS,
                PDispatcher.singleThreadScheduler()
            ).observeOn(MainThreadSchedulers.get())
                .subscribe {
                    PictorialLog.logDebug(logTag, "[playAnimation] isJsonBg: $isJsonBg")
                    bgAnimationView.playAnimation()
                }
        }
    }

    fun setText(value : String?) {
        // A null value leaves the current label unchanged.
        value?: return
        textView.text = value
    }

    fun setTextWithIcon(originContent: String, iconRes: Int) {
        val spannableStringBuilder = SpannableStringBuilder()
        // The leading space is a placeholder character that the image span covers at index 0 to 1,
        // so "Gift" becomes " Gift" with the icon drawn over the space.
        spannableStringBuilder.append(" ").append(originContent)
        // If the resource yields no drawable, the method returns before the text view is touched,
        // and the old text stays.
        val icon = AppCompatResources.getDrawable(context, iconRes) ?: return
        val widthAndHeight = DensityUtils.dpToPx(context, 14f)
        // The icon is a 14 dp square converted to pixels, and a 6 dp gap separates it from the
        // text.
        icon.setBounds(
            0,
            0,
            widthAndHeight,
            widthAndHeight
        )
        spannableStringBuilder.setSpan(
            CenteredImageSpan(
                icon,
                marginRight = DensityUtils.dpToPx(context, 6f)
            ),
            0,
            1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spannableStringBuilder
    }

    fun setTextColor(colorString: String?) {
        try {
            // Color.parseColor throws on text it cannot read, such as a value without the leading
            // #. The error is logged and the previous color is kept.
            val color = Color.parseColor(colorString)
            textView.setTextColor(color)
        } catch (e: Throwable) {
            PictorialLog.logError(logTag, "[setTextColor] wrong color: $colorString")
        }
    }

    fun setTextColor(color : Int) {
        textView.setTextColor(color)
    }
    fun getText(): String? = textView.text.toString()

    fun setBgImg(drawable : Drawable) {
        isJsonBg = false
        bgAnimationView.setBackground(drawable)
    }

    fun setBgImg(jsonString : String) {
        isJsonBg = true
        // The JSON's hash code serves as the cache key, so identical JSON strings share one parsed
        // composition.
        bgAnimationView.setAnimationFromJson(jsonString, jsonString.hashCode().toString())
    }

    companion object
}
