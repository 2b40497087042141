/*
 * A COUIBottomSheetDialog that also implements IUnifiedDialog and forwards bottom-sheet slide and
 * state changes to an optional BottomSheetCallBack. It keeps the soft keyboard hidden and sets the
 * parent's private mAdjustResizeEnable flag to false through reflection. That flag is reset when
 * the dialog attaches to a window and again on every state change. setShowInDialogFragment writes
 * another private parent flag the same way, and updateThemeMode picks day or night tints for the
 * drag handle and panel background. Reflection failures are logged and ignored, which leaves the
 * parent's values unchanged.
 */
package com.heytap.unified.comment.base.common.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import com.garberex.appcompat.panel.COUIBottomSheetBehavior
import com.garberex.appcompat.panel.COUIBottomSheetDialog
import com.heytap.unified.comment.base.common.R
import com.heytap.unified.comment.base.common.widget.IUnifiedDialog
import app.log2.LogDispatcher

class NearBottomSheetDialogNew constructor(
        context: Context, @StyleRes theme: Int
) : COUIBottomSheetDialog(context, theme), IUnifiedDialog {

    /**
     * Assigned by NearBottomSheetDialogFragmentNew before creation and nulled in
     * onDetachedFromWindow, so it must be set again if the dialog is shown after detaching.
     */
    var bottomSheetCallBack: BottomSheetCallBack? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // behavior may be null; the safe call then skips attaching the i_2 object.
        behavior?.apply {
            if (this is COUIBottomSheetBehavior<*>) {
                (this as? COUIBottomSheetBehavior<FrameLayout>)?.w(object : COUIBottomSheetBehavior.i_2() {
                    override fun onStateChanged(view: View, i: Int) {
                        // Resets the flag on each state change, not only at attach, and does so
                        // before the callback runs.
                        abandonAdjustResize()
                        bottomSheetCallBack?.onStateChanged(view, i)
                    }

                    override fun onSlide(view: View, v: Float) {
                        bottomSheetCallBack?.onSlide(view, v)
                    }
                })
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // SOFT_INPUT_STATE_ALWAYS_HIDDEN keeps the keyboard hidden whenever the window gains
        // focus.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        abandonAdjustResize()
    }

    private fun abandonAdjustResize() {
        try {
            val cls = NearBottomSheetDialogNew::class.java
            val superCls = cls.superclass
            // Looks only at the direct superclass; if the field is missing, NoSuchFieldException
            // is logged and nothing is changed.
            val mAdjustResizeEnableF = superCls?.getDeclaredField("mAdjustResizeEnable")
            mAdjustResizeEnableF?.run {
                isAccessible = true
                setBoolean(this@NearBottomSheetDialogNew, false)
            }
        } catch (e: java.lang.Exception) { LogDispatcher.instance.w("NearBottomSheetDialogNew", e.toString()) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After this, bottom-sheet events reach no callback until a new one is assigned.
        bottomSheetCallBack = null
    }

    /**
     * Uses the same reflection pattern as abandonAdjustResize but writes the given value to
     * mIsShowInDialogFragment.
     */
    fun setShowInDialogFragment(showInDialogFragment: Boolean) {
        try {
            val cls = NearBottomSheetDialogNew::class.java
            val superCls = cls.superclass
            val mIsShowInDialogFragmentF = superCls?.getDeclaredField("mIsShowInDialogFragment")
            mIsShowInDialogFragmentF?.run {
                isAccessible = true
                setBoolean(this@NearBottomSheetDialogNew, showInDialogFragment)
            }
        } catch (e: java.lang.Exception) { LogDispatcher.instance.w("NearBottomSheetDialogNew", e.toString()) }
    }


    /**
     * True selects the _night colour resources and false the _default ones, for both the
     * drag-handle tint and the panel background tint.
     */
    override fun updateThemeMode(isDarkMode: Boolean) {
        val panelDragViewTintColor = if (isDarkMode) {
            ContextCompat.getColor(context, R.color.unified_panel_drag_view_color_night)
        } else {
            ContextCompat.getColor(context, R.color.unified_panel_drag_view_color_default)
        }
        val backgroundTintColor = if (isDarkMode) {
            ContextCompat.getColor(context, R.color.unified_common_bg_color_night)
        } else {
            ContextCompat.getColor(context, R.color.unified_common_bg_color_default)
        }
        this.setPanelDragViewDrawableTintColor(panelDragViewTintColor)
        this.setPanelBackgroundTintColor(backgroundTintColor)
    }

    /**
     * Receives slide offsets and integer state codes as the behavior reports them.
     */
    interface BottomSheetCallBack {
        fun onSlide(bottomSheet: View, slideOffset: Float)
        fun onStateChanged(bottomSheet: View, state: Int)
    }

}
