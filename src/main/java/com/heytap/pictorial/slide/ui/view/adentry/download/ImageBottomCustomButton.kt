/*
 * Renders a referral button as text drawn over a Lottie view whose background is either a static
 * drawable or a JSON animation. Clicks in the trigger-wrapped handler forward currentState to the
 * registered ReferralProgressButton.ClickListener. bindData starts the background animation only
 * when a new group is entered. Playback happens only after setBgImgFromJson has run; it waits one
 * second on a single-thread scheduler and then plays on the main thread. A non-blank customColor
 * given at construction overrides any text color passed in later.
 */
package com.heytap.pictorial.slide.ui.view.adentry.download

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.view.ReferralButtonView
import com.heytap.pictorial.common_ui.view.ReferralProgressButton
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.slide.R
import io.reactivex.disposables.Disposable
import schedulers.MainThreadSchedulers
import ui.press.PressAnimator
import java.util.concurrent.TimeUnit

@SuppressLint("ViewConstructor")
class ImageBottomCustomButton(
    context: Context,
    private val customColor: String?
) : FrameLayout(context), ReferralButtonView {

    private val bgAnimationView: LottieAnimationView
    private val textView: TextView

    private var onViewClickListener: ReferralProgressButton.ClickListener? = null
    override var hasWidthAnimation: Boolean = false
    /**
     * Starts at 1 and is what getState hands to the click listener; nothing in this class changes
     * it.
     */
    override var currentState: Int = 1
    override var currentProgress: Float = 0.0f

    private var playAnimationDisposable: Disposable? = null
    /**
     * The hashCode suffix tells instances apart in logs. The same string is returned by the getTag
     * override.
     */
    private val tag: String = "ImageBottomCustomButton_" + hashCode()
    /**
     * Set only by setBgImgFromJson and never reset; it is what allows playAnimation to run.
     */
    private var isJsonBg = false

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_image_bottom_custom_button, this)
        bgAnimationView = findViewById(R.id.image_bottom_custom_bg)
        textView = findViewById(R.id.image_bottom_custom_text)

        // The listener is read at click time, so it may be set after construction. Clicks do
        // nothing while it is null.
        setClickWithTrigger {
            onViewClickListener?.onClick(getState())
        }
        PressAnimator.attachPressEffect(this)
    }

    override fun bindData(data: BasePictorialData, enterNewGroup: Boolean) {
        if (enterNewGroup) {
            playAnimation()
        }
    }

    // 仅 JSON 背景时，延迟 1 秒后在主线程播放背景动画
    @SuppressLint("CheckResult")
    fun playAnimation() {
        if (isJsonBg) {
            // Cancels any pending timer, so repeated calls restart the one-second wait instead of
            // stacking several plays.
            playAnimationDisposable?.dispose()
            playAnimationDisposable = io.reactivex.Single
                .timer(1000, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                .observeOn(MainThreadSchedulers.getScheduler())
                .subscribe {
                    PictorialLog.logDebug(tag, "[playAnimation] isJsonBg: $isJsonBg")
                    bgAnimationView.playAnimation()
                }
        }
    }

    fun getOnViewClickListener(): ReferralProgressButton.ClickListener? {
        return onViewClickListener
    }

    /**
     * Overrides View.getTag, so tag lookups on this view return the log tag string.
     */
    override fun getTag(): String {
        return tag
    }

    override fun setTextColor(color: Int) {
        // For example, a customColor of "#FF0000" is applied and the int argument is ignored. A
        // null or blank customColor falls back to the int.
        if (customColor?.isNotBlank() == true) {
            setTextColor(customColor)
        } else {
            textView.setTextColor(color)
        }
    }

    override fun setShowText(text: String?) {
        textView.text = text
    }

    override fun getShowText(): CharSequence {
        return textView.text
    }

    override fun setClickListener(listener: View.OnClickListener?) {
        // A null listener still installs a handler, which simply does nothing.
        setOnClickListener {
            listener?.onClick(it)
        }
    }

    override fun setVis(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden button takes no layout space.
        visibility = if (isVisible) {
            VISIBLE
        } else {
            GONE
        }
    }

    override fun getState(): Int {
        return currentState
    }

    override fun getVis(): Int {
        return visibility
    }

    override fun setOnViewClickListener(listener: ReferralProgressButton.ClickListener?) {
        onViewClickListener = listener
    }

    fun setBgImgFromDrawable(drawable: Drawable) {
        bgAnimationView.background = drawable
    }

    fun setBgImgFromJson(jsonStr: String) {
        isJsonBg = true
        // The cache key is the JSON string's hash, so identical JSON strings share one key.
        bgAnimationView.setAnimationFromJson(jsonStr, jsonStr.hashCode().toString())
    }

    override fun setTextColor(textColor: String?) {
        // Color.parseColor throws on unknown formats; the catch also covers null. In either case
        // the failure is logged and the current text color stays.
        try {
            textView.setTextColor(Color.parseColor(textColor))
        } catch (e: Throwable) {
            PictorialLog.logError(tag, "[setTextColor] wrong color: $textColor")
        }
    }
}
