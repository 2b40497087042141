/*
 * A bottom sheet dialog that lists setting items and offers a button to run the diagnosis again.
 * Construction sets up the window, inflates the layout and wires the views. Taps on list items go
 * through NotUpdateDetectionAdapter straight to itemClick. The diagnose button calls reDiagnosis,
 * and the caller then uses setDiagnosing to lock or unlock that button. A window-insets listener
 * on the container pads the bottom for the navigation bar and is removed when the dialog detaches.
 */
package com.heytap.pictorial.ui.view

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.InnerColorRecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.ui.NotUpdateDetectionAdapter
import com.heytap.pictorial.ui.SettingItem

class ExceptionDiagnosisBottomDialog(
    context: Context,
    private val items: List<SettingItem>,
    private val itemClick: (Int) -> Unit,
    private val reDiagnosis: () -> Unit
) : BottomSheetDialog(context) {

    private var closeButton: AppCompatTextView? = null
    private var settingList: InnerColorRecyclerView? = null
    private var diagnoseButton: AppCompatTextView? = null


    /**
     * The order matters: the window is prepared first, then the layout is inflated, and only after
     * that can initViews find its views by id.
     */
    init {
        setupWindow()
        setContentView(R.layout.dialog_exception_diagnosis)
        initViews()
        setCanceledOnTouchOutside(true)
    }

    private fun setupWindow() {
        window?.apply {
            addFlags(0x08000000)

            // These flags let the layout extend behind the navigation bar; applyBottomPadding then
            // pushes the content back above it.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION

            // 底部弹窗容器按系统导航栏高度留出底部内边距
            runCatching {
                // Any exception is logged instead of thrown, so building the dialog carries on
                // without the insets listener.
                findViewById<FrameLayout>(R.id.container)?.apply {
                    setOnApplyWindowInsetsListener { v, insets ->
                        applyBottomPadding(v, insets)
                    }
                }
            }.onFailure { e ->
                PictorialLog.logInfo("ExceptionDiagnosisBottomDialog", e.message ?:"")
            }
            navigationBarColor = Color.TRANSPARENT
        }
    }

    /**
     * Left, top and right padding stay as they are, and only the bottom takes the system window
     * inset. For example, a 48px navigation bar gives 48px of bottom padding. The same insets
     * object is returned unchanged.
     */
    private fun applyBottomPadding(v: View, insets: WindowInsets): WindowInsets {
        v.updatePadding(
            left = v.paddingLeft,
            top = v.paddingTop,
            right = v.paddingRight,
            bottom = insets.systemWindowInsetBottom,
        )
        return insets
    }

    private fun initViews() {
        behavior.apply {
            // With dragging off, the sheet can still close through the close button or a touch
            // outside, which the init block enables.
            isDraggable = false
        }
        closeButton = findViewById<AppCompatTextView>(R.id.close)
        closeButton?.let { TouchFeedbackHelper().setupTouchFeedbackWithClickArea(it) }
        closeButton?.setOnClickListener {
            onCloseClick(this)
        }

        settingList = findViewById(R.id.setting_list)
        // The adapter receives itemClick directly, so row taps reach the caller without going
        // through the dialog.
        val settingAdapter = NotUpdateDetectionAdapter(context, itemClick)
        settingList?.apply {
            adapter = settingAdapter
        }
        settingAdapter.setItems(items)

        diagnoseButton = findViewById(R.id.diagnose)
        diagnoseButton?.let { TouchFeedbackHelper().setupTouchFeedbackWithClickArea(it) }
        diagnoseButton?.setOnClickListener {
            onDiagnoseClick(this)
        }
    }
    private fun onCloseClick(dialog: ExceptionDiagnosisBottomDialog) {
        dialog.dismiss()
    }
    private fun onDiagnoseClick(dialog: ExceptionDiagnosisBottomDialog) {
        dialog.reDiagnosis()
    }

    /**
     * Returns the same adapter instance that initViews created and attached to the list.
     */
    fun getSettingAdapter(): NotUpdateDetectionAdapter {
        return settingList?.adapter as NotUpdateDetectionAdapter
    }

    /**
     * The button is disabled while a diagnosis runs, so extra taps cannot call reDiagnosis again
     * before setDiagnosing(false).
     */
    fun setDiagnosing(isDiagnosing: Boolean) {
        diagnoseButton?.isEnabled = !isDiagnosing
        diagnoseButton?.text = if (isDiagnosing) {
            context.getString(R.string.content_exception_assignment_diagnosing)
        } else {
            context.getString(R.string.content_exception_diagnosis_rediagnosis)
        }
    }

    /**
     * Clears the listener set in setupWindow so the container stops calling applyBottomPadding
     * once the dialog has left the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        findViewById<FrameLayout>(R.id.container)?.let {
            it.setOnApplyWindowInsetsListener(null)
        }
    }
}
