package u5

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.heytap.pictorial.R

/**
 * Asks before a magazine switch goes off (kind 1: the main switch, 2: the auto-play switch).
 * "Continue using" (or backing out) keeps it on (onKeep); "still close" turns it off (onClose with
 * the reason and type 2: closed from the dialog's button). onShown and onDismissed follow the
 * dialog.
 */
class ConfirmDialog @JvmOverloads constructor(private val context: Context, private val kind: Int = 1) {
    private var dialog: AlertDialog? = null

    fun isShowing(): Boolean = dialog?.isShowing == true

    fun show(onKeep: () -> Unit, onClose: (String, Int) -> Unit, onShown: () -> Unit, onDismissed: () -> Unit) {
        if (isShowing()) return
        dialog = AlertDialog.Builder(context)
            .setTitle(if (kind == 2) R.string.close_reason_slide_title else R.string.close_reason_main_title)
            .setPositiveButton(R.string.reason_continue_use) { d, _ -> onKeep(); d.dismiss() }
            .setNegativeButton(R.string.reason_still_close) { d, _ -> onClose("", 2); d.dismiss() }
            .setOnCancelListener { onKeep() }
            .setOnDismissListener { onDismissed() }
            .show()
        onShown()
    }
}
