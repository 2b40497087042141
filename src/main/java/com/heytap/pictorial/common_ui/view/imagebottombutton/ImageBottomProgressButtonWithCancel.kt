/*
 * A download-style bottom button that pairs a main progress control with a cancel label. It also
 * has a second progress control for a launching state and a gift text overlay for icon labels.
 * Widths and the cancel label's reveal are driven through ImageBottomButtonAnimUtil, which
 * receives the videoStream flag, so setVideoStream should run before refreshButtons or
 * restoreMainText. The label lives in the main progress control, or in the gift overlay when an
 * icon is shown, and restoreMainText moves it back.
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
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.DensityUtils
import pictorial.text.CenteredImageSpan

class ImageBottomProgressButtonWithCancel: LinearLayout {

    private val logTag = "ImageBottomProgressButtonWithCancel_${this.hashCode()}"
    /**
     * Width in dp, converted to pixels in applyButtonWidths for both progress controls.
     */
    private val buttonWidth = 253f
    private val cancelButton: TextView
    private val mainProgress: COUIInstallLoadProgress
    private val loadingProgress: COUIInstallLoadProgress
    private val giftText: TextView
    private var videoStream = false
    private var cancelButtonVisible = false

    constructor(context: Context)
            : super(context) {
        LayoutInflater.from(context).inflate(R.layout.layout_image_bottom_progress_button_with_cancel, this)
        cancelButton = findViewById(R.id.tv_cancel)
        mainProgress = findViewById(R.id.progress_large)
        loadingProgress = findViewById(R.id.progress_large_loading)
        // Widths are applied at once, without animation, before the cancel label and gift overlay
        // start hidden.
        ImageBottomButtonAnimUtil.applyInstantWidth(
            context = context,
            rpbState = mainProgress,
            tvCancel = cancelButton
        )
        cancelButton.visibility = View.GONE
        giftText = findViewById(R.id.progress_large_gift)
        giftText.visibility = View.GONE
    }

    constructor(context: Context, attrs: AttributeSet?)
            : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_image_bottom_progress_button_with_cancel, this)
        cancelButton = findViewById(R.id.tv_cancel)
        mainProgress = findViewById(R.id.progress_large)
        loadingProgress = findViewById(R.id.progress_large_loading)
        ImageBottomButtonAnimUtil.applyInstantWidth(
            context = context,
            rpbState = mainProgress,
            tvCancel = cancelButton
        )
        cancelButton.visibility = View.GONE
        giftText = findViewById(R.id.progress_large_gift)
        giftText.visibility = View.GONE
    }

    fun setProgress(value: Int) {
        // The state is forced to 2 before every progress update, whatever state the control was
        // in.
        mainProgress.setState(2)
        mainProgress.progress = value
    }

    fun getProgress(): Int = mainProgress.progress

    fun setText(value: String) {
        mainProgress.text = value
        // Plain text replaces any icon label, so the gift overlay is hidden.
        giftText.visibility = View.GONE
    }

    fun setTextWithIcon(originContent: String, iconRes: Int) {
        val spannableStringBuilder = SpannableStringBuilder()
        // The leading space is the placeholder the image span covers at index 0 to 1, so "Gift"
        // becomes " Gift" with the icon drawn over the space.
        spannableStringBuilder.append(" ").append(originContent)
        // Without a drawable the method returns early, leaving both the main text and the overlay
        // as they were.
        val icon = AppCompatResources.getDrawable(context, iconRes) ?: return
        PictorialLog.logDebug("tag", icon.toString())
        val widthAndHeight = DensityUtils.dpToPx(context, 14f)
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
        // The icon label is shown only in the overlay, and the main control's own text is cleared.
        mainProgress.text = ""
        giftText.visibility = View.VISIBLE
        giftText.text = spannableStringBuilder
    }

    fun setTextColor(@ColorInt colorTemp : Int) {
        // -1 is opaque white as an ARGB int and is swapped for #FFFFFE. The string overload also
        // goes through here, so "#FFFFFF" parses to -1 and ends up as #FFFFFE.
        val color = if (colorTemp == -1) {
            Color.parseColor("#FFFFFE")
        } else {
            colorTemp
        }
        mainProgress.setTextColor(color)
        PictorialLog.logDebug(logTag, "[setTextColor] color: $color, colorTemp: $colorTemp")
    }

    fun setTextColor(colorString: String?) {
        try {
            // An unreadable string makes parseColor throw. It is logged and the current color
            // stays.
            val color = Color.parseColor(colorString)
            setTextColor(color)
        } catch (e: Throwable) {
            PictorialLog.logError(logTag, "[setTextColor] wrong color: $colorString")
        }
    }

    fun getText(): String = mainProgress.text.toString()

    fun refreshButtons() {
        // Starts the util's progress animation for the main control and cancel label, using the
        // videoStream value set earlier.
        ImageBottomButtonAnimUtil.animateToProgress(
            context = context,
            rpbState = mainProgress,
            tvCancel = cancelButton,
            isVideoStream = videoStream
        )
    }

    fun restoreMainText() {
        // Overlay text is copied back only while the overlay is showing, so a label set with
        // setText is left alone.
        if (giftText.visibility == View.VISIBLE) {
            mainProgress.text = giftText.text
        }
        // The cancel label is revealed with animation before the overlay is hidden.
        ImageBottomButtonAnimUtil.showCancelWithAnim(
            context = context,
            rpbState = mainProgress,
            tvCancel = cancelButton,
            isVideoStream = videoStream
        )
        giftText.visibility = View.GONE
    }

    fun setVideoStream(value: Boolean) {
        videoStream = value
    }

    fun setCancelButtonVisible(value: Boolean){
        cancelButtonVisible = value
        cancelButton.visibility = if (value) View.VISIBLE else View.GONE
    }

    fun applyButtonWidths() {
        // Both progress controls get the same fixed width of 253 dp in pixels before the instant
        // width pass.
        mainProgress.layoutParams = mainProgress.layoutParams.apply {
            width = DensityUtils.dpToPx(mainProgress.context, buttonWidth)
        }
        loadingProgress.layoutParams = loadingProgress.layoutParams.apply {
            width = DensityUtils.dpToPx(loadingProgress.context, buttonWidth)
        }
        // This pass always passes isVideoStream = true rather than the videoStream field.
        ImageBottomButtonAnimUtil.applyInstantWidth(
            context = context,
            rpbState = mainProgress,
            tvCancel = cancelButton,
            isVideoStream = true
        )
    }

    fun setCancelButtonClickListener(listener: OnClickListener?) {
        // A null listener still installs the wrapper, and clicks then do nothing.
        cancelButton.setClickWithTrigger {
            listener?.onClick(it)
        }
    }

    fun setMainButtonClickListener(listener: OnClickListener?) {
        mainProgress.setClickWithTrigger {
            listener?.onClick(it)
        }
    }

    fun showLaunching(show: Boolean) {
        // INVISIBLE keeps the main control's space in the layout while the loading control shows.
        // Hiding the loading control uses GONE instead.
        mainProgress.visibility = if (show) View.INVISIBLE else View.VISIBLE
        loadingProgress.visibility = if (show) View.VISIBLE else View.GONE
        // The launching text is set on every call, including when hiding.
        loadingProgress.text = context.getString(R.string.cloud_game_launching)
    }
}
