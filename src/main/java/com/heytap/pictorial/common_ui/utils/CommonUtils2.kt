package com.heytap.pictorial.common_ui.utils

import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.heytap.pictorial.common.PictorialLog
import java.io.Closeable
import java.util.TimeZone
import kotlin.jvm.JvmField

/**
 * Widens the byte to Int before masking, so with mask 0xFF a byte of -1 yields 255 instead of a
 * sign-extended negative value.
 */
fun Byte.bitAnd(mask: Int): Int = this.toInt() and mask

/**
 * Checked failures from close() are dropped, but a RuntimeException is rethrown so programming
 * errors still surface.
 */
fun Closeable.closeQuietly() {
    try {
        close()
    } catch (rethrown: RuntimeException) {
        throw rethrown
    } catch (ignored: Exception) {
    }
}

fun AlertDialog.setButtonStyle(whichButton: Int, colorId: Int? = null, size: Int? = null) {
    getButton(whichButton)?.apply {
        colorId?.let { setTextColor(context.getColor(it)) }
        if (size != null) {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, size.toFloat())
        }
        // isForceDarkAllowed exists only from API 29 (Q), so the guard is required on older
        // devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isForceDarkAllowed = false
        }
    }
}

/**
 * Reaches the private TextView through reflection on the "mAlert" field; any failure, including a
 * missing field or a non-TextView value, is only logged and leaves the dialog unchanged.
 */
fun AlertDialog.customizeTextStyle(fieldName: String, colorId: Int?, size: Int?, logTag: String) {
    runCatching {
        val mAlertField = AlertDialog::class.java.getDeclaredField("mAlert")
        mAlertField.isAccessible = true
        val mAlert = mAlertField.get(this)

        val field = mAlert.javaClass.getDeclaredField(fieldName)
        field.isAccessible = true
        val textView = field.get(mAlert) as TextView

        colorId?.let { textView.setTextColor(textView.context.getColor(it)) }
        if (size != null) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size.toFloat())
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            textView.isForceDarkAllowed = false
        }
    }.onFailure {
        PictorialLog.logVerbose(logTag, "[customizeTextStyle] error: ${it.message}")
    }
}

fun View.setBottomMargin(dp: Float) {
    // Does nothing when the view has no layoutParams yet; the unchecked cast throws if the params
    // are not MarginLayoutParams.
    layoutParams = layoutParams?.let {
        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(
                (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                dpToPx(context, dp))
        }
    }
}

fun View.setEndMargin(dp: Float) {
    layoutParams = layoutParams?.let {
        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMarginEnd(dpToPx(context, dp))
        }
    }
}

fun View.setTopMargin(dp: Float) {
    layoutParams = layoutParams?.let {
        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(
                (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                dpToPx(context, dp),
                (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
        }
    }
}

fun View.setBottomPadding(dp: Float) {
    // Padding is set on the view itself; reassigning layoutParams only triggers a layout request,
    // and nothing changes when layoutParams is null.
    layoutParams = layoutParams?.apply {
        setPadding(paddingLeft, paddingTop, paddingRight,dpToPx(context, dp))
    }
}

fun View.setTopPadding(dp: Float) {
    layoutParams = layoutParams?.apply {
        setPadding(paddingLeft, dpToPx(context, dp), paddingRight,paddingBottom)
    }
}

fun View.setTopPaddingPx(px: Float) {
    this.layoutParams = this.layoutParams?.apply {
        this@setTopPaddingPx.setPadding(
            this@setTopPaddingPx.paddingLeft,
            px.toInt(),
            this@setTopPaddingPx.paddingRight,
            this@setTopPaddingPx.paddingBottom)
    }
}

fun Int.toHexString2(): String = Integer.toHexString(this)

/**
 * Null, blank or non-numeric input returns defaultValue, so "abc" with no argument gives 0.
 */
fun String?.toIntOrDefault(defaultValue: Int = 0): Int {
    return try {
        this?.toIntOrNull() ?: defaultValue
    } catch (e: Exception) {
        PictorialLog.logError("Util", "Failed to convert '$this' to int, using default value: $defaultValue error: e.message")
        defaultValue
    }
}

/**
 * Unlike toIntOrDefault, the receiver must not be null; "12x" with default 5 gives 5.
 */
fun String.toLongOrDefault(defaultValue: Long): Long {
    return try {
        this.toLong()
    } catch (e: NumberFormatException) {
        defaultValue
    }
}

@JvmField val GMT_TIME_ZONE: TimeZone = TimeZone.getTimeZone("GMT")!!
val IP_ADDRESS_PATTERN = Regex("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)")
