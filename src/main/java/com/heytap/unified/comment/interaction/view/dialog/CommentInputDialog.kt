/*
 * Shows a comment input dialog docked at the bottom of the screen. The text field, send button,
 * topics and settings are all run by an InputDialogController, while this class handles the
 * window, showing, dismissing, and closing itself when the keyboard hides. Subclasses hand their
 * views to the controller in setContentLayout. initDialog must run first: it calls
 * setContentLayout, wires the listeners, starts the controller and captures the hosting activity's
 * window. That window is measured on every global layout pass while the dialog is attached.
 */
package com.heytap.unified.comment.interaction.view.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.heytap.unified.comment.base.common.TopicBean
import com.heytap.unified.comment.base.common.UnifiedInputDialogConfig
import com.heytap.unified.comment.base.common.utils.DimenUtils
import com.heytap.unified.comment.interaction.R
import com.heytap.unified.comment.interaction.util.DialogHelper2

import java.util.ArrayList

open class CommentInputDialog(
        private val context: Context,
        themeResId: Int,
        private val lifecycleOwner: LifecycleOwner
) : Dialog(context, themeResId), ViewTreeObserver.OnGlobalLayoutListener {

    private val controller = InputDialogController(context)
    private val tag = "comment_InputDialog"

    private var initialized = false
    /**
     * Last keyboard state seen by dismissIfKeyboardHidden, which acts only when this state
     * changes. dismiss resets it to false, so every new showing starts from "hidden".
     */
    private var keyboardVisible = false

    private var rootView: ViewGroup? = null
    // Window of the hosting activity, used to measure the soft keyboard
    private var activityWindow: Window? = null

    /**
     * Topic inserted into the input by showDialog, and only when the field is empty.
     */
    private var topicBean: TopicBean? = null

    /**
     * Docks the window at the bottom, full width and as tall as its content. It can be cancelled
     * by back or by an outside touch, and it asks for the keyboard whenever it gains focus. The
     * attributes object is assigned back so the size changes take effect.
     */
    open fun configureWindow() {
        window?.apply {
            setGravity(Gravity.BOTTOM)
            windowManager.defaultDisplay
            val lp = attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            attributes = lp
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    /** The most topics the input takes. */
    fun setInputLimit(limitNumber: Int) = controller.setMaxTagCount(limitNumber)

    fun setInputLength(length: Int) {
        controller.setInputLength(length)
    }

    fun setTopicBean(bean: TopicBean?) {
        topicBean = bean
    }

    /**
     * A field that still holds text keeps it, and the stored topic is then not added again. With
     * an empty field, the topic goes in before the window appears.
     */
    fun showDialog(showKeyboard: Boolean) {
        if (showKeyboard) {
            // This replaces the listener set in initDialog, so controller.onDialogShow is called
            // here as well.
            setOnShowListener {
                controller.onDialogShow()
                controller.showSoftKeyboard()
            }
        }
        inputEditText?.let { et ->
            if (et.text?.isEmpty() == true) {
                topicBean?.let {
                    controller.addTopic(it)
                }
            }
        }
        super.show()
    }

    fun showSoftKeyboard() {
        controller.showSoftKeyboard()
    }

    /**
     * setFullScreenMode(true) sets FLAG_LAYOUT_IN_SCREEN, so this returns false in full-screen
     * mode and dismissIfKeyboardHidden then does nothing.
     */
    fun isNotLayoutInScreen(dialogWindow: Window): Boolean {
        val lp = dialogWindow.attributes
        return lp.flags and WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN == 0
    }

    open fun setGifList(gifList: ArrayList<String>) {}

    /**
     * With true, the window stops resizing for the keyboard (ADJUST_NOTHING) and lays out over the
     * whole screen. With false, ADJUST_RESIZE is restored and the same three flags are cleared.
     */
    fun setFullScreenMode(show: Boolean) {
        if (show) {
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        } else {
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        }
    }

    /**
     * The controller sees the current text before the window goes away.
     */
    override fun dismiss() {
        controller.onDismissWithText()
        super.dismiss()
        keyboardVisible = false
    }

    open fun setContentLayout() {
    }

    fun hideAndDismiss() {
        // Cleared first, so onDismissWithText in dismiss finds an empty input.
        controller.clearInput()
        dismiss()
    }

    fun dismissWithFocusClear() {
        if (isShowing) {
            controller.getEditText()?.clearFocus()
            dismiss()
        }
    }

    fun setSendEnabled(enabled: Boolean) = controller.setSendEnabled(enabled)

    internal val inputController: InputDialogController = controller
    val inputEditText: EditText?
        get() = controller.getEditText()
    internal val dialogController: InputDialogController
        get() = controller
    val dialogWindow: Window?
        get() = activityWindow

    /**
     * Returns the gap between the given window's decor height and the bottom of the activity's
     * visible frame. Example: height 2400 and frame bottom 1500 give 900. A gap below 60dp, such
     * as a navigation bar, counts as no keyboard and returns 0.
     */
    fun getKeyboardHeight(mWindow: Window): Int {
        val r = Rect()
        activityWindow?.decorView?.getWindowVisibleDisplayFrame(r)
        val screenHeight = mWindow.decorView.height
        var heightDiff = screenHeight - r.bottom
        val minHeight = DimenUtils.dp2px(getContext(), 60f)
        if (heightDiff < minHeight) {
            heightDiff = 0
        }
        return heightDiff
    }

    fun getTopicBean() = topicBean

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // activityWindow is only set in initDialog; if the dialog attaches before that, no
        // listener is added.
        activityWindow?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        activityWindow?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }

    /**
     * Auto-dismiss runs only when the config asks for it, and is skipped while the controller
     * reports its topic dialog as showing.
     */
    override fun onGlobalLayout() {
        val config = controller.getConfig()
        if (config != null && config.autoDismissWhenSoftKeyboardHide && !controller.isTopicDialogShowing2()) {
            dismissIfKeyboardHidden()
        }
    }

    fun clearInputState() {
        controller.scheduleShow()
    }

    open fun initDialog() {
        // Repeated calls do nothing, so listeners and the lifecycle observer are added only once.
        if (initialized) {
            return
        }
        initialized = true
        // Views must exist before the controller is initialized and before the root is looked up.
        setContentLayout()
        // KEYCODE_CLEAR empties the text. Returning false leaves the key to the default handling.
        setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_CLEAR) {
                controller.setInputText("")
            }
            false
        }
        setOnShowListener {
            controller.onDialogShow()
        }
        controller.initController()
        // When the owner is destroyed, the dialog drops its listeners and runs the input-method
        // and handler cleanup, so neither keeps references afterwards.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                setOnKeyListener(null)
                setOnShowListener(null)
                DialogHelper2.fixInputMethodLeak(context)
                clearListenersHandler()
            }
        })

        val activity = context as? Activity
        activityWindow = activity?.window

        rootView = findViewById(R.id.root)
    }

    internal fun setOnSendListener(listener: InputDialogController.OnSendListener?) {
        controller.setOnSendListener(listener)
    }

    internal fun setTopicBtnClickListener(topicListListener: InputDialogController.TopicListListener) {
        controller.setTopicListListener(topicListListener)
    }

    open fun onImageUriChanged(uri: Uri?) {}

    fun setPrivateBusKey(busKey: String?) {
        controller.setPrivateBusKey(busKey)
    }

    /**
     * Runs only while the dialog is showing, not in full-screen mode, and with its root view
     * attached. Example: one pass with the keyboard up sets keyboardVisible to true, and a later
     * pass with height 0 flips it back and dismisses. A first pass with the keyboard already
     * hidden changes nothing.
     */
    fun dismissIfKeyboardHidden() {
        if (window != null && isNotLayoutInScreen(window!!) && isShowing) {
            val root = R.id.root
            if (findViewById<ConstraintLayout>(root) != null
                    && findViewById<ConstraintLayout>(root).isAttachedToWindow) {
                val mWindow = activityWindow
                if (mWindow != null) {
                    val keyboardHeight = getKeyboardHeight(mWindow)
                    val isVisible = keyboardHeight > 0
                    if (isVisible != keyboardVisible) {
                        keyboardVisible = isVisible
                        if (!isVisible) {
                            dismissWithFocusClear()
                        }
                    }
                }
            }
        }
    }

    fun clearListenersHandler() {
        try {
            Handler(Looper.getMainLooper()).removeCallbacksAndMessages(null)
            // Reads Dialog's private mListenersHandler, drops its queued messages and nulls the
            // field. Any reflection failure is swallowed.
            val declaredField = Dialog::class.java.getDeclaredField("mListenersHandler")
            declaredField.isAccessible = true
            val handler = declaredField[this]
            (handler as Handler).removeCallbacksAndMessages(null)
            declaredField[this] = null
        } catch (e: Exception) {
        }
    }

    fun setInputText(text: String) {
        controller.setInputText(text)
    }

    fun setHint(hint: String?) {
        controller.setHint(hint)
    }

    fun applyConfig(config: UnifiedInputDialogConfig?) {
        controller.setInputDialogConfig(config)
    }
}
