package q7

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Gift-related dialog components
 */
interface GiftDialogs {
    /**
     * Shows the gift exchange no game dialog
     */
    fun showGameInstallDialog(context: Context, callback: DialogCallback): AlertDialog?
    
    /**
     * Shows the gift exchange no subscription dialog
     */
    fun showSubscriptionDialog(context: Context, callback: DialogCallback): AlertDialog?
    
    /**
     * Shows the cancel subscription dialog
     */
    fun showCancelSubscriptionDialog(context: Context, callback: DialogCallback): AlertDialog?
    
    /**
     * Shows the gift get success dialog
     */
    fun showGiftSuccessDialog(
        context: Context, 
        gameName: String,
        redeemCode: String,
        callback: GiftSuccessCallback
    ): AlertDialog?
    
    /**
     * Interface for basic dialog callbacks
     */
    interface DialogCallback {
        // Called after the positive button is tapped, just before the dialog is dismissed.
        fun onConfirm()
        // Called for the negative button and, in the gift success dialog, also when the dialog is
        // cancelled without a button.
        fun onCancel()
    }
    
    /**
     * Interface for gift success dialog callbacks
     */
    interface GiftSuccessCallback : DialogCallback {
        /**
         * Called when the copy control in the gift success content is tapped; the dialog is then
         * dismissed and neither onConfirm nor onCancel is called.
         */
        fun onCopy()
    }

    /** Shows the gift exchange no subscription dialog (see [showSubscriptionDialog]). */
    fun showSubscribeDialog(context: Context, callback: DialogCallback): AlertDialog? =
        showSubscriptionDialog(context, callback)

    /** Shows the cancel subscription dialog (see [showCancelSubscriptionDialog]). */
    fun showUnsubscribeDialog(context: Context, callback: DialogCallback): AlertDialog? =
        showCancelSubscriptionDialog(context, callback)

    /** Shows the gift get success dialog (see [showGiftSuccessDialog]). */
    fun showGiftDialog(
        context: Context,
        gameName: String,
        redeemCode: String,
        callback: GiftSuccessCallback
    ): AlertDialog? = showGiftSuccessDialog(context, gameName, redeemCode, callback)
}
