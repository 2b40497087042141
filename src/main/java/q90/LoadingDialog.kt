package q90

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.oplus.anim.EffectiveAnimationView
import com.platform.spacesdk.R
import com.platform.usercenter.basic.core.mvvm.AppExecutors
import ui.dialog2.DialogBuilder

/**
 * A dialog that shows a loading animation with a title
 */
class LoadingDialog {
    
    @JvmField
    var dialog: AlertDialog? = null
    
    companion object {
        /**
         * Creates and shows a loading dialog with the provided title
         */
        private fun createAndShowDialog(context: Context, title: String, loadingDialog: LoadingDialog) {
            val dialogBuilder = DialogBuilder(context, R.style.COUIAlertDialog_Rotating).apply {
                setTitle(title)
            }
            
            val alertDialog = dialogBuilder.show()
            // The shown dialog is stored so that the caller can dismiss it later through the
            // dialog field.
            loadingDialog.dialog = alertDialog
            // The progress view is found in the decor view supplied by the rotating dialog style;
            // if the window or view is absent, no listener is added.
            alertDialog?.window?.decorView?.let { decorView ->
                val loadingView = decorView.findViewById<EffectiveAnimationView>(R.id.progress)
                // The listener drives the animation from window attach and detach events, not from
                // the show call.
                decorView.viewTreeObserver?.addOnWindowAttachListener(
                    AnimationAttachListener(loadingView)
                )
            }
        }
    }

    /**
     * Shows the loading dialog with the specified title
     */
    fun showWithTitle(context: Context, title: String) {
        // Dialog creation is posted to the main thread, so this method can be called from any
        // thread and the dialog appears asynchronously.
        AppExecutors.getInstance().mainThread().execute {
            createAndShowDialog(context, title, this)
        }
    }
}
