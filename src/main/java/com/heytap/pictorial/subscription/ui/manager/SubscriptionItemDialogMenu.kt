/*
 * Shows a popup menu beside a tapped subscription item with two actions, a star toggle and
 * unsubscribe, and closes it with a short shrink-and-fade. show inflates the layout, picks the
 * star label from the status, builds a 178dp-wide PopupWindow, places it with computePosition and
 * animates it in. Each menu click runs its callback and then animateOut, whose end action calls
 * dismissPopup. binding and popupWindow are the shared state: show sets both and dismissPopup
 * clears both together.
 */
package com.heytap.pictorial.subscription.ui.manager

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.subscription.R
import com.heytap.pictorial.subscription.databinding.SubscriptionDialogMenuBinding

class SubscriptionItemDialogMenu(
    private val context: Context,
    private val onChangeStarSubscription: (() -> Unit)?,
    private val onUnsubscribe: (() -> Unit)?
) {
    /**
     * Every access goes through safe calls, so a late click or animation callback does nothing
     * once dismissPopup has cleared this.
     */
    private var binding: SubscriptionDialogMenuBinding? = null
    private var popupWindow: PopupWindow? = null

    /**
     * The callback runs before the exit animation starts; if no callback was given, the menu just
     * closes.
     */
    private fun onChangeStarClicked(subscription: View) {
        PictorialLog.logDebug("MySubscriptionItemDialogMenu", "Change star subscription clicked")
        onChangeStarSubscription?.invoke()
        animateOut()
    }

    private fun onUnsubscribeClicked(subscription: View) {
        PictorialLog.logDebug("MySubscriptionItemDialogMenu", "Unsubscribe clicked")
        onUnsubscribe?.invoke()
        animateOut()
    }

    /**
     * Returns the screen coordinates for showAtLocation by adding dp offsets to the anchor's
     * top-left corner, scaled by density and truncated by toInt. For status 2 in column 2, the
     * menu's right edge lines up with the anchor's: with anchorX 600, anchorWidth 400 and
     * menuWidth 356, x is 644. Other columns, including null, move 9.5dp right and 47dp down, so
     * at density 1.5 x gains 14. Any other status uses 120dp and 22dp.
     */
    fun computePosition(
        anchorX: Int, anchorY: Int,
        anchorWidth: Int,
        anchorHeight: Int,
        subscribeStatus: Int,
        columnPosition: Int?,
        menuWidth: Int
    ): Pair<Int, Int> {
        val density = context.resources.displayMetrics.density

        return if (subscribeStatus == 2) {
            when (columnPosition) {
                0, 1 -> {
                    val xOffset = anchorX + (9.5 * density).toInt()
                    val yOffset = anchorY + (47 * density).toInt()
                    Pair(xOffset, yOffset)
                }

                2 -> {
                    val xOffset = anchorX + anchorWidth - menuWidth
                    val yOffset = anchorY + (47 * density).toInt()
                    Pair(xOffset, yOffset)
                }

                else -> {
                    val xOffset = anchorX + (9.5 * density).toInt()
                    val yOffset = anchorY + (47 * density).toInt()
                    Pair(xOffset, yOffset)
                }
            }
        } else {
            val xOffset = anchorX + (120 * density).toInt()
            val yOffset = anchorY + (22 * density).toInt()
            Pair(xOffset, yOffset)
        }
    }

    fun animateOut() {
        popupWindow?.let { popup ->
            binding?.root?.animate()?.cancel()
            binding?.root?.animate()
                ?.alpha(0f)
                ?.scaleX(0.5f)
                ?.scaleY(0.5f)
                ?.setDuration(100)
                ?.withEndAction {
                    // Runs only when the 100ms animation ends; after that isShowing turns false
                    // and animateOut does nothing.
                    dismissPopup()
                }
                ?.start()
        }
    }

    private fun dismissPopup() {
        popupWindow?.dismiss()
        popupWindow = null
        binding = null
    }

    fun isShowing(): Boolean {
        return popupWindow?.isShowing == true
    }

    fun show(anchorView: View, subscribeStatus: Int, columnPosition: Int?) {
        try {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            binding = SubscriptionDialogMenuBinding.inflate(inflater)

            // Set text for menu items
            val changeStarText = if (subscribeStatus == 2) {
                context.getString(R.string.my_subscription_item_unstarsubscribe_text)
            } else {
                context.getString(R.string.my_subscription_item_starsubscribe_text)
            }

            binding?.changeStarSubscription?.text = changeStarText
            binding?.unsubscribe?.text = context.getString(R.string.my_subscription_item_unsubscribe_text)

            // Setup click listeners
            binding?.changeStarSubscription?.setOnClickListener { onChangeStarClicked(it) }
            binding?.unsubscribe?.setOnClickListener { onUnsubscribeClicked(it) }

            // Convert 178dp to pixels
            val menuWidth = (178 * context.resources.displayMetrics.density).toInt()

            // Create popup window
            popupWindow = PopupWindow(
                binding?.root,
                menuWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            ).apply {
                // With both flags set, a touch outside dismisses the window directly without
                // animateOut, so popupWindow stays non-null while isShowing reports false.
                isOutsideTouchable = true
                isFocusable = true
            }

            // Get anchor view location on screen
            val location = IntArray(2)
            anchorView.getLocationOnScreen(location)

            // Calculate position
            val (xOffset, yOffset) = computePosition(
                location[0],
                location[1],
                anchorView.width,
                anchorView.height,
                subscribeStatus,
                columnPosition,
                menuWidth
            )

            // Initial state before the enter animation
            binding?.root?.apply {
                // Set before showAtLocation so the first frame draws the menu transparent at half
                // size, which is the exit animation's end state.
                alpha = 0f
                scaleX = 0.5f
                scaleY = 0.5f
            }

            // Show popup window
            popupWindow?.showAtLocation(anchorView, Gravity.NO_GRAVITY, xOffset, yOffset)

            // Animate in
            binding?.root?.animate()
                ?.alpha(1f)
                ?.scaleX(1f)
                ?.scaleY(1f)
                ?.setDuration(150)
                ?.start()

            PictorialLog.logDebug("MySubscriptionItemDialogMenu", "Popup shown at ($xOffset, $yOffset)")
        } catch (e: Exception) {
            // Any failure while building or showing the popup is logged and swallowed, so the
            // caller gets no error.
            PictorialLog.logVerbose("MySubscriptionItemDialogMenu", "Error showing popup: ${e.message}")
        }
    }
}
