/*
 * A clickable span that draws in one colour with no underline. A click gives virtual-key haptic
 * feedback and then runs the optional listener.
 */
package pictorial.text

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.annotation.ColorInt
import com.heytap.pictorial.common.Logger2

class LookDetailSpan(
    @ColorInt @JvmField val lookDetailColor: Int,
    @JvmField val clickListener: (() -> Unit)?
) : ClickableSpan() {

    override fun onClick(widget: View) {
        Logger2.logDebug("LookDetailSpan", "onClick")
        widget.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        clickListener?.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        // Setting both linkColor and color keeps the text in lookDetailColor.
        ds.linkColor = lookDetailColor
        ds.color = lookDetailColor
    }
}
