package u5

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.heytap.pictorial.R

/**
 * The main switch's turn-off question on OnePlus devices (no reason is asked): "continue using"
 * (or backing out) keeps it on, "still close" turns it off. onShown and onDismissed follow the
 * dialog.
 */
class OnePlusConfirmDialog(private val context: Context) {
    private var dialog: AlertDialog? = null

    fun isShowing(): Boolean = dialog?.isShowing == true

    fun show(onKeep: () -> Unit, onClose: () -> Unit, onShown: () -> Unit, onDismissed: () -> Unit) {
        if (isShowing()) return
        dialog = AlertDialog.Builder(context)
            .setTitle(R.string.close_reason_main_title)
            .setPositiveButton(R.string.reason_continue_use) { d, _ -> onKeep(); d.dismiss() }
            .setNegativeButton(R.string.reason_still_close) { d, _ -> onClose(); d.dismiss() }
            .setOnCancelListener { onKeep() }
            .setOnDismissListener { onDismissed() }
            .show()
        onShown()
    }
}
