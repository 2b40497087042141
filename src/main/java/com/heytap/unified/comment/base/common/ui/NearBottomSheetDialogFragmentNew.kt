/*
 * A dialog fragment that builds a NearBottomSheetDialogNew, hands it the bottomSheetCallBack and
 * writes it into the parent's private mBottomSheetDialog field through reflection before calling
 * the parent's onCreateDialog. The parent's result is cast to COUIBottomSheetDialog, given a
 * transparent window background and returned. If any reflective or cast step throws, the fragment
 * logs a warning and returns a plain parent dialog instead. Dismissal is reported to
 * onDismissListener from onDestroyView, and onDetach removes the dialog's cancel and dismiss
 * listeners.
 */
package com.heytap.unified.comment.base.common.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.garberex.appcompat.panel.COUIBottomSheetBehavior
import com.garberex.appcompat.panel.COUIBottomSheetDialog
import com.garberex.appcompat.panel.d_2
import com.heytap.unified.comment.base.common.R
import java.lang.reflect.Field
import app.log2.LogDispatcher

class NearBottomSheetDialogFragmentNew : d_2() {

    /**
     * Copied into the dialog only while onCreateDialog runs, so it must be assigned before the
     * dialog is created; later assignments don't reach an existing dialog.
     */
    var bottomSheetCallBack: NearBottomSheetDialogNew.BottomSheetCallBack? = null
    /**
     * Fired from onDestroyView whenever the fragment's view is torn down, not from the dialog's
     * own dismiss listener.
     */
    var onDismissListener: OnDismissListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val nearBottomSheetDialogNew = NearBottomSheetDialogNew(requireActivity(), R.style.DefaultBottomSheetDialog)
        nearBottomSheetDialogNew.bottomSheetCallBack = bottomSheetCallBack
        try {
            var mBottomSheetDialogF: Field? = null
            val cls = NearBottomSheetDialogFragmentNew::class.java
            val superCls = cls.superclass

            // Looks only at the direct superclass; getDeclaredField throws NoSuchFieldException if
            // the field isn't declared there, which lands in the catch below.
            mBottomSheetDialogF = superCls?.getDeclaredField("mBottomSheetDialog")
            mBottomSheetDialogF?.isAccessible = true
            val fragCls = Fragment::class.java
            // mHost is a private field of androidx Fragment; its current value is saved first so
            // it can be put back after the parent call.
            val mHostF = fragCls.getDeclaredField("mHost")
            mHostF.isAccessible = true
            val previousHost = mHostF.get(this)
            // The host is cleared so that the parent creates its dialog from the injected instance
            mHostF.set(this, null)
            val superOnCreate = try {
                mBottomSheetDialogF?.set(this, nearBottomSheetDialogNew)
                // The cast throws ClassCastException if the parent returns another Dialog type,
                // which is also caught below.
                super.onCreateDialog(savedInstanceState) as COUIBottomSheetDialog
            } finally {
                // Runs even when the injection or the parent call throws, so the fragment never
                // stays without its host.
                mHostF.set(this, previousHost)
            }
            initDialog(superOnCreate)
            return superOnCreate
        } catch (e: Exception) {
            LogDispatcher.instance.w("NearBottomSheetDialogFragmentNew", e.toString())
        }
        // Reached only when a step above threw; the dialog then skips initDialog and keeps no
        // transparent background.
        return super.onCreateDialog(savedInstanceState)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initDialog(superOnCreate: COUIBottomSheetDialog) {
        superOnCreate.window?.apply {
            activity?.let {
                // The activity?.let guard skips this when the fragment is detached, so
                // requireActivity won't throw here.
                val drawable = requireActivity().getDrawable(R.color.common_transparent)
                setBackgroundDrawable(drawable)
            }
        }

        val behavior = superOnCreate.behavior
        if (behavior is COUIBottomSheetBehavior<FrameLayout>) {
            // This anonymous i_2 object only logs state changes and slide offsets at debug level.
            behavior.w(object : COUIBottomSheetBehavior.i_2() {
                override fun onStateChanged(p0: View, p1: Int) {
                    LogDispatcher.instance.d("jdoe", "onStateChanged p1 = $p1")
                }

                override fun onSlide(p0: View, p1: Float) {
                    LogDispatcher.instance.d("jdoe", "onSlide p1 = $p1")
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onDismissListener?.onDismiss()
    }

    override fun onDetach() {
        super.onDetach()
        // Removes both listeners so the dialog no longer calls back into the detached fragment.
        this.dialog?.setOnCancelListener(null)
        this.dialog?.setOnDismissListener(null)
    }


    /**
     * Lets the owner react when the fragment's view is destroyed.
     */
    interface OnDismissListener {
        fun onDismiss()
    }
}
