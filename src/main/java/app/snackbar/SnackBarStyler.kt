/*
 * Recolours a COUISnackBar for night or day mode; the action text uses the same button colour in
 * both modes.
 */
package app.snackbar

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.garberex.appcompat.snackbar.COUISnackBar
import com.heytap.distribution_game.R

object SnackBarStyler {
    fun applySnackBarStyle(snackBar: COUISnackBar, isNightMode: Boolean) {
        val parent: ViewGroup? = snackBar.contentView.parent as ViewGroup?
        if (isNightMode) {
            if (parent != null) {
                // mutate gives this background its own drawable state, so the tint does not reach
                // other users of the same drawable resource.
                val mutate = parent.background.mutate()
                DrawableCompat.setTint(mutate, ContextCompat.getColor(snackBar.context, R.color.snackBar_ground_color_night))
            }
            snackBar.actionView.setTextColor(ContextCompat.getColor(snackBar.context, R.color.common_button_color))
            snackBar.contentView.setTextColor(ContextCompat.getColor(snackBar.context, R.color.common_text_color_night))
            // Night mode stops here, so the day background below is never applied over the tint.
            return
        }
        if (parent != null) {
            // Day mode styles the first child rather than the parent, and when there is no child
            // it returns before setting any text colours.
            val childAt = snackBar.getChildAt(0) ?: return
            childAt.setBackgroundResource(R.drawable.nx_custom_snack_background_default)
            // Clears any tint list so the default background drawable shows its own colours.
            childAt.backgroundTintList = null
        }
        snackBar.actionView.setTextColor(ContextCompat.getColor(snackBar.context, R.color.common_button_color))
        snackBar.contentView.setTextColor(ContextCompat.getColor(snackBar.context, R.color.common_text_color_default))
    }
}
