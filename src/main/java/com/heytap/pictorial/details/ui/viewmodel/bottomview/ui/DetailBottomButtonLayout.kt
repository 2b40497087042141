/*
 * Base class for a detail-page bottom area that holds one button. It inflates a shared layout,
 * routes button clicks to the subclass as an OnClickListener, and fires a one-time exposure
 * callback.
 */
package com.heytap.pictorial.details.ui.viewmodel.bottomview.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.PictorialNearButton
import com.heytap.pictorial.details.R

abstract class DetailBottomButtonLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), View.OnClickListener {

    abstract val logTag: String
    var hasExposed: Boolean = false
    val view: View
    val bottomButton: PictorialNearButton

    init {
        view = LayoutInflater.from(context).inflate(R.layout.layout_detail_bottom_single_button, this)
        // bindView runs inside the base constructor, before subclass property initializers and
        // before bottomButton is assigned, so implementations must not rely on either.
        bindView(view)
        bottomButton = view.findViewById(R.id.detail_bottom_button)
        bottomButton.setOnClickListener(this)
        PictorialLog.logDebug("ngb_log", "init父")
    }

    abstract fun bindView(view: View)
    abstract fun onExposed()

    fun exposeIfVisible(isVisible: Boolean) {
        PictorialLog.logInfo(logTag, "hasExposure, hasExposed:$hasExposed, isVisible:$isVisible")
        // The flag is set before onExposed, so exposure fires at most once per instance; calls
        // made while not visible leave it pending for a later call.
        if (!hasExposed) {
            if (isVisible) {
                hasExposed = true
                onExposed()
            }
        }
    }

    fun isExposed(): Boolean {
        PictorialLog.logInfo(logTag, "isExposure:$hasExposed")
        return hasExposed
    }

    fun setBottomButtonText(text: String) {
        bottomButton.text = text
    }
}
