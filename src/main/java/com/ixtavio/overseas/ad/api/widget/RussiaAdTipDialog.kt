/*
 * Builds a small rounded popup that shows the ad's erid and a tappable link, and places it next to
 * an anchor view. The content is built once during construction. measureHeight stores the
 * content's natural height in contentHeight, and show combines that height with the anchor's
 * screen position to choose a top-left window offset above or below the anchor. Call measureHeight
 * before show: until then contentHeight is 0, so the above position equals the anchor's own top.
 */
package com.ixtavio.overseas.ad.api.widget

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import com.ixtavio.overseas.ad.api.utils.ComplianceInfoCheckHelper

/**
 * The tip Russian rules ask an ad's label to open: the ad's registration id (erid) and the link to
 * the advertiser's information, shown beside the label. The dialog sits above the label
 * (FIXED_DIALOG_ON_ANCHORVIEW_UP), below it (FIXED_DIALOG_ON_ANCHORVIEW_DOWN), or above when it
 * fits there and else below (CALCULATE_DIALOG_LOCATION).
 */
class RussiaAdTipDialog(
    private val activity: Activity,
    private val anchorView: View,
    private val erid: String,
    private val link: String,
    private val dialogLocationTag: Int
) : Dialog(activity) {

    private val content: LinearLayout = buildContent()
    private var contentHeight = 0

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(content)
        setCanceledOnTouchOutside(true)
        // A transparent window background means only the content's rounded white GradientDrawable
        // is visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun buildContent(): LinearLayout {
        val density = activity.resources.displayMetrics.density
        // Padding and corner radius are given in dp and scaled by density, so 12 dp at density 2.0
        // gives 24 px.
        val padding = (12 * density).toInt()
        val layout = LinearLayout(activity)
        layout.orientation = LinearLayout.VERTICAL
        layout.setPadding(padding, padding, padding, padding)
        layout.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = 8 * density
        }
        val eridView = TextView(activity)
        eridView.text = "erid: $erid"
        eridView.setTextColor(Color.BLACK)
        layout.addView(eridView)
        val linkView = TextView(activity)
        linkView.text = link
        linkView.setTextColor(Color.BLUE)
        linkView.setOnClickListener {
            // A launch that fails, such as a link no app can open, is only logged, and the dialog
            // is dismissed either way.
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            } catch (e: Exception) {
                AdLogUtils.e(TAG, e)
            }
            dismiss()
        }
        layout.addView(linkView)
        return layout
    }

    /**
     * Measures the tip so show() can place it against the label.
     */
    fun measureHeight() {
        val width = activity.resources.displayMetrics.widthPixels
        // Width is capped at the screen width and height is unspecified, so measuredHeight is the
        // content's natural height.
        content.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        contentHeight = content.measuredHeight
    }

    override fun show() {
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        val above = location[1] - contentHeight
        val below = location[1] + anchorView.height
        // Example with contentHeight 120 and a 40 px anchor: with the anchor's top at 500, above
        // is 380 and below is 540, so any tag other than the two fixed ones picks 380; with the
        // top at 80, above is -40, so below, 120, is chosen.
        val y = when (dialogLocationTag) {
            ComplianceInfoCheckHelper.FIXED_DIALOG_ON_ANCHORVIEW_UP -> above
            ComplianceInfoCheckHelper.FIXED_DIALOG_ON_ANCHORVIEW_DOWN -> below
            else -> if (above >= 0) above else below
        }
        window?.let {
            it.setGravity(Gravity.TOP or Gravity.START)
            val params = it.attributes
            params.x = location[0]
            // The fixed UP placement can give a negative y, and clamping to 0 keeps the window
            // from starting above the top edge.
            params.y = y.coerceAtLeast(0)
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = params
        }
        super.show()
    }

    private companion object {
        const val TAG = "RussiaAdTipDialog"
    }
}
