/*
 * Supplies the footer shown when loading has ended: a FrameLayout holding one centered line of
 * 12sp text from resources, padded 10dp above and 16dp below. Its start and stop hooks are empty,
 * so the base class's running flag is the only state that changes.
 */
package com.heytap.pictorial.common_ui.refresh

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.utils.DensityUtils2

class DefaultSwipeLoadingEndView(
    private val context: Context,
) : SwipeLoadingView() {

    /**
     * Built on the first read of view, and every later read returns the same FrameLayout instance.
     */
    private val layout by lazy {
        FrameLayout(context).apply {
            TextView(context).apply {
                setTextColor(Color.parseColor("#B3B3B3"))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                text = context.resources.getString(R.string.refresh_end_text)
            }.also {
                addView(
                    it,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.CENTER
                    }
                )
            }
            setPadding(
                0,
                DensityUtils2.dpToPx(context, 10f),
                0,
                DensityUtils2.dpToPx(context, 16f)
            )
        }
    }

    override val view: View
        get() = layout

    override fun onStart() {
    }

    override fun onStop() {
    }
}
