/*
 * Builds and shows four two-button gift dialogs through DialogBuilder and returns each shown
 * AlertDialog. Each show method wires the negative button to onCancel and the positive button to
 * onConfirm, runs the callback before dismissing, and then calls show. Only after show does it
 * call styleDialog, which applies night-mode handling and recolors both buttons. The gift success
 * dialog also inflates a custom content view, fills it with a shortened game name and the redeem
 * code, adds a copy action and a cancel listener, and recolors its text for the current theme.
 * applyButtonColors is open, so subclasses can restyle the buttons.
 */
package q7

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.heytap.distribution_game.R
import ui.dialog2.DialogBuilder
import app.dialog.theme.DialogNightModeManager
import theme2.ThemeSwitchManager

/**
 * Implementation of gift-related dialogs
 */
open class GiftDialogsImpl : GiftDialogs {
    
    /**
     * The game install dialog uses only the two buttons and sets no cancel listener, so dismissing
     * it with back or an outside tap reports neither onConfirm nor onCancel.
     */
    override fun showGameInstallDialog(
        context: Context,
        callback: GiftDialogs.DialogCallback
    ): AlertDialog? {
        return DialogBuilder(context)
            .setTitle(context.getString(R.string.gift_exchange_need_game_install))
            .setMessage(context.getString(R.string.get_gift_after_install))
            .setNegativeButton(context.getString(R.string.cancel)
            ) { dialog, _ ->
                callback.onCancel()
                dialog.dismiss()
            }
            .setPositiveButton(context.getString(R.string.game_install_now)) { dialog, _ ->
                callback.onConfirm()
                dialog.dismiss()
            }
            .create().also {
                // Showing must come before styling, because an AlertDialog creates its buttons
                // only once it is shown, and applyButtonColors reads them with getButton.
                it.show()
                
                // Apply dialog style
                styleDialog(context, it)
            }
    }
    
    override fun showSubscriptionDialog(
        context: Context,
        callback: GiftDialogs.DialogCallback
    ): AlertDialog? {
        return DialogBuilder(context)
            .setTitle(context.getString(R.string.gift_exchange_need_subscription))
            .setMessage(context.getString(R.string.get_gift_after_subscription))
            .setNegativeButton(context.getString(R.string.cancel)
            ) { dialog, _ ->
                callback.onCancel()
                dialog.dismiss()
            }
            .setPositiveButton(context.getString(R.string.game_subscription_now)
            ) { dialog, _ ->
                callback.onConfirm()
                dialog.dismiss()
            }
            .create().also {
                it.show()
                
                // Apply dialog style
                styleDialog(context, it)
            }
    }
    
    override fun showCancelSubscriptionDialog(
        context: Context,
        callback: GiftDialogs.DialogCallback
    ): AlertDialog? {
        return DialogBuilder(context)
            .setTitle(context.getString(R.string.cancel_subscription_dialog_title))
            .setMessage(context.getString(R.string.cancel_subscription_dialog_content))
            .setNegativeButton(context.getString(R.string.not_cancel_temporarily)
            ) { dialog, _ ->
                callback.onCancel()
                dialog.dismiss()
            }
            .setPositiveButton(context.getString(R.string.cancel_subscription)
            ) { dialog, _ ->
                callback.onConfirm()
                dialog.dismiss()
            }
            .create().also {
                it.show()
                
                // Apply dialog style
                styleDialog(context, it)
            }
    }
    
    override fun showGiftSuccessDialog(
        context: Context, 
        gameName: String,
        redeemCode: String,
        callback: GiftDialogs.GiftSuccessCallback
    ): AlertDialog? {
        // The layout is inflated with no parent, so it is attached only when it is passed to
        // setView below.
        val getSuccessView = LayoutInflater.from(context).inflate(R.layout.dialog_gift_get_success, null)
        
        var displayGameName = gameName
        // Names longer than 10 characters are cut to their first 9 characters plus "...". For
        // example, the 12-character "ABCDEFGHIJKL" becomes "ABCDEFGHI...", while a name of exactly
        // 10 characters is shown unchanged.
        if (gameName.length > 10) {
            displayGameName = gameName.substring(0, 9) + "..."
        }
        
        getSuccessView.findViewById<TextView>(R.id.tv_content).text = 
            String.format(context.getString(R.string.hint_gift_redeem_code_usage), displayGameName)
        getSuccessView.findViewById<TextView>(R.id.tv_label_code).text = context.getString(R.string.redeem_code)
        getSuccessView.findViewById<TextView>(R.id.tv_gift_redeem_code).text = redeemCode
        // The empty listener makes the content view clickable, so taps on it are consumed there
        // and not passed on.
        getSuccessView.setOnClickListener { /*ignore*/ }
        
        val alertDialog = DialogBuilder(context)
            .setTitle(context.getString(R.string.get_gift_success))
            .setView(getSuccessView)
            .setNegativeButton(context.getString(R.string.cancel)) { dialog, _ ->
                callback.onCancel()
                dialog.dismiss()
            }
            .setPositiveButton(context.getString(R.string.open_game)) { dialog, _ ->
                callback.onConfirm()
                dialog.dismiss()
            }
            .setOnCancelListener {
                // Back or outside-tap cancellation reports onCancel here. A button's dismiss does
                // not fire the cancel listener, so each button reports through its own callback
                // only once.
                callback.onCancel()
            }
            .create()
        
        // This listener is set after create because it needs the alertDialog reference. Copying
        // calls onCopy and then closes the dialog, and because dismiss does not trigger the cancel
        // listener, onCancel is not also reported.
        getSuccessView.findViewById<TextView>(R.id.tv_copy).setOnClickListener {
            callback.onCopy()
            alertDialog.dismiss()
        }
        
        // Styling and the text recoloring below both run after show, so the buttons exist and the
        // colors chosen here are the last ones applied.
        alertDialog.show()
        
        // Apply dialog style
        styleDialog(context, alertDialog)
        
        // Apply content text colors for the current theme
        applyTextColors(getSuccessView)
        
        // The returned dialog is already showing, so callers may dismiss it but need not show it.
        return alertDialog
    }
    
    /**
     * Apply style to dialog
     */
    fun styleDialog(context: Context, dialog: AlertDialog) {
        // Night mode is read from ThemeSwitchManager each time this is called, so the dialog
        // follows the theme that is active when it is shown.
        DialogNightModeManager.apply(dialog, isNightMode())
        applyButtonColors(context, dialog)
    }
    
    /**
     * Apply button colors to dialog
     */
    open fun applyButtonColors(context: Context, dialog: AlertDialog) {
        // Both buttons get the same color. The dialog must already be shown, or getButton has no
        // button to return.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.resources.getColor(R.color.common_button_color))
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.resources.getColor(R.color.common_button_color))
    }
    
    /**
     * Apply text colors based on night mode
     */
    fun applyTextColors(dialogView: View) {
        // The view must contain tv_content, tv_label_code and tv_gift_redeem_code, so this is only
        // meant for the gift success layout. The three views get the night or default text color
        // as a group.
        if (ThemeSwitchManager.isNightMode()) {
            dialogView.findViewById<TextView>(R.id.tv_content).setTextColor(
                ContextCompat.getColor(dialogView.context, R.color.common_text_color_night)
            )
            dialogView.findViewById<TextView>(R.id.tv_label_code).setTextColor(
                ContextCompat.getColor(dialogView.context, R.color.common_text_color_night)
            )
            dialogView.findViewById<TextView>(R.id.tv_gift_redeem_code).setTextColor(
                ContextCompat.getColor(dialogView.context, R.color.common_text_color_night)
            )
        } else {
            dialogView.findViewById<TextView>(R.id.tv_content).setTextColor(
                ContextCompat.getColor(dialogView.context, R.color.common_text_color_default)
            )
            dialogView.findViewById<TextView>(R.id.tv_label_code).setTextColor(
                ContextCompat.getColor(dialogView.context, R.color.common_text_color_default)
            )
            dialogView.findViewById<TextView>(R.id.tv_gift_redeem_code).setTextColor(
                ContextCompat.getColor(dialogView.context, R.color.common_text_color_default)
            )
        }
    }
    
    /**
     * Check if night mode is active
     */
    fun isNightMode(): Boolean {
        return ThemeSwitchManager.isNightMode()
    }
}
