/*
 * A LinearLayout holding a main progress button, a loading progress, a cancel text and a gift text
 * that carries an icon label. Callers drive the main button through progress, text, reset and
 * showStartButton. showCancelButtonWithAnim and hideCancelButtonWithAnim switch between a narrowed
 * button with the cancel text and a button spanning the layout, handing sizing to
 * ImageBottomButtonAnimUtil10. Both read the layout's own width and wait one post while it is
 * still 0. videoStream only selects that helper's fallback widths.
 */
package com.heytap.pictorial.common_ui.view.imagebottombutton

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources

import com.garberex.appcompat.progressbar.COUIInstallLoadProgress
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.ext.intToPx
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import pictorial.text.CenteredImageSpan

class ImageBottomProgressButtonWithCancel10 : LinearLayout {
    private val cancelButton: TextView
    private val mainProgress: COUIInstallLoadProgress
    private val loadingProgress: COUIInstallLoadProgress
    private val giftText: TextView
    private val mainWidthDp = 253f
    private val logTag = "ImageBottomProgressButtonWithCancel10_${hashCode()}"

    var videoStream = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context,
        attributeSet
    )

    /**
     * Runs after the property initializers above it, so mainWidthDp and logTag are ready. It runs
     * before cancelButtonVisible's initializer, which sets the backing field without calling its
     * setter.
     */
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.layout_image_bottom_progress_button_with_cancelv10, this)
        cancelButton = findViewById(R.id.tv_cancel)
        mainProgress = findViewById(R.id.progress_large)
        loadingProgress = findViewById(R.id.progress_large_loading)
        // isVideoStream defaults to false here, so the button starts at the 296dp width with the
        // cancel text hidden.
        ImageBottomButtonAnimUtil10.applyInstantWidth(context, mainProgress, cancelButton)
        cancelButton.visibility = View.GONE
        giftText = findViewById(R.id.progress_large_gift)
        giftText.visibility = View.GONE
    }

    var cancelButtonVisible: Boolean = false
        set(value) {
            field = value
            cancelButton.visibility = if (value)
                View.VISIBLE else View.GONE
        }

    var progress: Int
        get() = mainProgress.progress
        set(value) {
            // Every write puts the control into state 2 before setting the value; reads return
            // mainProgress.progress unchanged.
            mainProgress.setState(2)
            mainProgress.setProgress(value)
        }

    var text: String
        get() = mainProgress.text.toString()
        set(value) {
            mainProgress.text = value
            // Plain text replaces any icon label set by setTextWithIcon.
            giftText.visibility = GONE
        }

    /**
     * Back to the idle button (state 0, no progress); written for ImageBottomButtonLayout10,
     * which calls it and finds it nowhere.
     */
    fun reset() {
        mainProgress.setState(0)
        mainProgress.setProgress(0)
    }

    /**
     * Stops drawing progress and shows the start button (idle state 0), keeping the progress
     * value; written for ImageBottomButtonLayout10's stopProgress.
     */
    fun showStartButton() {
        mainProgress.setState(0)
    }

    fun setCancelButtonClickListener(listener: OnClickListener?) {
        // A null listener still installs the wrapper, which then does nothing on click.
        cancelButton.setClickWithTrigger {
            listener?.onClick(it)
        }
    }

    fun setMainButtonClickListener(listener: OnClickListener?) {
        mainProgress.setClickWithTrigger {
            listener?.onClick(it)
        }
    }

    fun showCancelButtonWithAnim() {
        if (giftText.visibility == VISIBLE) {
            // The icon label is copied into the button because giftText is hidden at the end of
            // the block below.
            mainProgress.text = giftText.text
        }
        val animBlock = {
            val cancelButtonSpace = 56.intToPx()
            val targetWidth = width - cancelButtonSpace
            ImageBottomButtonAnimUtil10.showCancelWithAnim(
                context,
                mainProgress,
                cancelButton,
                targetWidth,
                isVideoStream()
            )
            giftText.visibility = GONE
        }
        // Width is 0 before the first layout. post runs the block after layout, so width is
        // measured by then. If the target is still negative, the helper falls back to its dp
        // width.
        if (width == 0) {
            post {
                animBlock()
            }
        } else {
            animBlock()
        }
    }

    fun hideCancelButtonWithAnim() {
        val animBlock = {
            ImageBottomButtonAnimUtil10.animateToProgress(
                context,
                mainProgress,
                cancelButton,
                width,
                isVideoStream()
            )
        }
        if (width == 0) {
            post {
                animBlock()
            }
        } else {
            animBlock()
        }
    }

    fun isVideoStream(): Boolean {
        return videoStream
    }

    fun setTextWithIcon(originContent: String, resource: Int) {
        val builder = SpannableStringBuilder()
        // The leading space is the single character the image span replaces, at index 0 to 1.
        builder.append(" ").append(originContent)
        val drawable = AppCompatResources.getDrawable(
            context, resource
        )
        // With no drawable nothing changes: the button keeps its text and the gift text stays as
        // it was.
        if (drawable != null) {
            PictorialLog.logDebug("tag", drawable.toString())
            val size = DensityUtils2.dpToPx(context, 14f)
            drawable.setBounds(0, 0, size, size) //设置图片宽高
            val centeredImageSpan = CenteredImageSpan(
                drawable,
                // The span names its trailing space marginRight
                marginRight = DensityUtils2.dpToPx(context, 6f)
            )
            builder.setSpan(centeredImageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mainProgress.text = ""
            giftText.visibility = VISIBLE
            giftText.text = builder
        }
    }

    fun updateMainButtonWidth() {
        val lp = mainProgress.layoutParams
        // Both progress views get 253dp layout params, and the call below sets the drawn and
        // touch-mode width to the same 253dp.
        lp.width = DensityUtils2.dpToPx(mainProgress.context, mainWidthDp)
        mainProgress.layoutParams = lp
        val lp2 = loadingProgress.layoutParams
        lp2.width = DensityUtils2.dpToPx(loadingProgress.context, mainWidthDp)
        loadingProgress.layoutParams = lp2
        ImageBottomButtonAnimUtil10.applyInstantWidth(context, mainProgress, cancelButton, true)
    }

    fun setTextColor(@ColorInt colorTemp: Int) {
        // -1, which as an ARGB int is opaque white, is replaced by #FFFFFE; every other value is
        // used as given.
        val color = if (colorTemp == -1) {
            Color.parseColor("#FFFFFE")
        } else {
            colorTemp
        }
        mainProgress.setTextColor(color)
        PictorialLog.logDebug(logTag, "[setTextColor] color: $color, colorTemp: $colorTemp")
    }

    @Suppress("SameParameterValue")
    fun setTextColor(colorString: String?) {
        // Any throwable from parsing, such as from a null or malformed string, is caught and
        // logged, leaving the text color unchanged.
        try {
            setTextColor(Color.parseColor(colorString))
        } catch (e: Throwable) {
            PictorialLog.logError(logTag, "[setTextColor] wrong color: $colorString")
        }
    }

}
