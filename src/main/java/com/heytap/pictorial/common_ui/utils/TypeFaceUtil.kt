package com.heytap.pictorial.common_ui.utils

import android.graphics.Typeface
import android.os.Build
import android.widget.TextView
import com.heytap.pictorial.common.PictorialLog
import kotlin.jvm.JvmStatic

/**
 * Switches a TextView between medium and regular weight. On Android 13 (TIRAMISU) and later it
 * creates a typeface of weight 500 or 400 from the current one, keeping italic; older versions
 * fall back to the BOLD or NORMAL style. A null view is ignored and any error is logged. The
 * wrapper functions give Java the same calls as mediumStyleOf and normalStyleOf.
 */
object TypeFaceUtil {
    private const val TAG = "TypeFaceUtil"

    /**
     * medium
     */
    @JvmStatic
    fun TextView?.setMediumStyle() {
        this ?: return
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.typeface = Typeface.create(this.typeface, 500, this.typeface.isItalic)
            } else {
                // Below API 33 no weight-500 typeface is created, so medium text is drawn bold.
                this.setTypeface(this.typeface,Typeface.BOLD)
            }
        } catch (e: Throwable) {
            PictorialLog.logVerbose(TAG, "[changeTextViewStyleToMedium],error = ${e.message}")
        }
    }

    /**
     * regular
     */
    @JvmStatic
    fun TextView?.setNormalStyle() {
        this ?: return
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.typeface = Typeface.create(this.typeface, 400, this.typeface.isItalic)
            } else {
                this.setTypeface(this.typeface,Typeface.NORMAL)
            }
        } catch (e: Throwable) {
            PictorialLog.logVerbose(TAG, "[changeTextViewStyleToNormal],error = ${e.message}")
        }
    }

    @JvmStatic
    @JvmName("mediumStyleOf")
    fun setMediumStyle(textView: TextView?) = textView.setMediumStyle()

    @JvmStatic
    @JvmName("normalStyleOf")
    fun setNormalStyle(textView: TextView?) = textView.setNormalStyle()

    /** Sets the medium style, under the name the user center calls. */
    @JvmStatic
    fun applyTypeface(textView: TextView?) = setMediumStyle(textView)
}
