package app.util6

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** Puts text on the clipboard. */
object AttiLikeImpl {
    @JvmStatic
    fun copy(context: Context, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }

    /** Copies a gift's redeem code to the clipboard (see [copy]). */
    @JvmStatic
    fun copyRedeemCode(context: Context, text: String?) = copy(context, text)
}
