/*
 * A bottom-anchored comment input dialog that forwards text, topic, send, count and keyboard work
 * to an InputDialogController and keeps the window and lifecycle handling itself. init() must run
 * once before showing. It installs the key and show listeners, asks the controller to launch the
 * keyboard, hooks the owner's destroy event for cleanup and captures the host Activity window.
 * While the dialog is attached, it listens to that Activity window's layout passes. When
 * auto-dismiss is configured and the dialog is not fullscreen, a keyboard change from shown to
 * hidden closes the dialog.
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
import com.heytap.unified.comment.interaction.util.ContextReleaser
import java.lang.reflect.Field

/**
 * 评论输入框弹窗基类
 */
open class InputDialog(mContext: Context, theme: Int, mLifecycleOwner: LifecycleOwner) :
    Dialog(mContext, theme), ViewTreeObserver.OnGlobalLayoutListener{

    protected val TAG = "comment_InputDialog"
    /**
     * Last keyboard state seen by checkKeyboardState(). Only a change from true to false triggers
     * a dismiss, and dismiss() sets it back to false.
     */
    private var keyboardVisible = false
    private val context = mContext
    private val lifecycleOwner = mLifecycleOwner
    private var initialized = false // 防止重复初始化
    /**
     * Host Activity's window, captured in init(). It stays null when the context is not an
     * Activity, which disables both the layout listener and the keyboard check.
     */
    private var dialogWindow: Window? = null
    private var rootView: ViewGroup? = null


    protected val controller = InputDialogController(mContext)

    /**
     * Topic applied to the input on show(), but only while the input text is empty. A null topic
     * leaves the input unchanged.
     */
    private var topic: TopicBean? = null

    /**
     * 初始化中的设置，默认什么都不做
     */
    protected open fun onPrepare() {}

    /**
     * 设置弹窗位于底部、宽度铺满，并弹出键盘
     */
    open fun setupWindow() {
        window?.apply {
            setGravity(Gravity.BOTTOM)
            windowManager. defaultDisplay

            val attributes = attributes;
            attributes.width= WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setAttributes(attributes)
            // ALWAYS_VISIBLE asks the system to show the soft keyboard whenever this window gets
            // focus.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    /**
     * 打开弹窗
     * @param withKeyBoard true:自动弹起键盘，false:不要求弹起键盘
     */
    fun show(withKeyBoard: Boolean) {
        // When false, any show listener already set stays in place, e.g. the one from init() that
        // only calls controller.onDialogShow().
        if (withKeyBoard) {
            // This replaces any earlier show listener, including the one set in init(), so
            // controller.onDialogShow() is called here as well.
            setOnShowListener {
                controller.onDialogShow()
                // 显示后弹出键盘
                controller.showKeyboard()
            }
        }

        // 输入框为空时，填入已设置的话题
        getInputText()?.let { it ->
            if (it.text?.length == 0) {
                topic?.let { topicBean ->
                    controller.setTopic(topicBean)
                }
            }
        }

        super.show()
    }

    /**
     * 全局布局变化时检查键盘状态
     * 配置了键盘收起时自动关闭，且非全屏时生效
     */
    override fun onGlobalLayout() {
        val config = controller.getConfig()
        if (config != null && config.autoDismissWhenSoftKeyboardHide && !controller.isFullScreen()) {
            checkKeyboardState()
        }
    }

    /**
     * 键盘由弹起变为收起时关闭弹窗
     */
    private fun checkKeyboardState() {
        if (window != null) {
            // FLAG_LAYOUT_IN_SCREEN is added by setFullScreen(true), so this guard also blocks the
            // check in fullscreen mode. The isShowing test avoids dismissing a dialog that is not
            // on screen.
            if (isWindowFlagUnset(window!!) && isShowing) {
                // The root layout must already be attached, so layout passes that arrive before
                // the content is in the window are ignored.
                if (findViewById<ConstraintLayout>(R.id.root) != null
                    && findViewById<ConstraintLayout>(R.id.root)!!.isAttachedToWindow) {
                    dialogWindow?.let { activityWindow ->
                        val bottomInset = getKeyboardHeight(activityWindow)
                        val isCurrentVisible: Boolean = bottomInset > 0

                        // Only transitions count. Hidden to shown just records true, and a later
                        // shown to hidden closes the dialog, so repeated layout passes with the
                        // keyboard down do nothing.
                        if (isCurrentVisible != keyboardVisible) {
                            keyboardVisible = isCurrentVisible
                            if (!isCurrentVisible) {
                                dismissClearingFocus()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 切换全屏/非全屏的窗口模式
     */
    fun setFullScreen(isFill: Boolean) {
        if (isFill) {
            // In fullscreen the window neither resizes nor pans for the keyboard and may lay out
            // under the system bars. The else branch clears these flags and restores resizing.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            window?.addFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN or
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            )
        } else {
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        }
    }

    /**
     * 初始化弹窗
     */
    open fun init() {
        // Later calls return at once, so the listeners and the lifecycle observer are registered
        // only once per dialog.
        if (initialized) return
        initialized = true
        onPrepare()

        setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_CLEAR ) {
                controller.setText("")
            }
            // Returning false leaves the key event to normal dialog handling, so back and other
            // keys keep working.
            false
        }

        setOnShowListener {
            controller.onDialogShow()
        }

        controller.immediateLaunchKeyboard()

        // On owner destroy, the listeners are removed, the context is released and the dialog's
        // listener handler is cleared. The dialog itself is not dismissed here.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                setOnKeyListener(null)
                setOnShowListener(null)
                ContextReleaser.release(context)
                clearListenersHandler()
            }
        })

        dialogWindow = (context as? Activity)?.window
        rootView = this.findViewById(R.id.root);
    }

    /**
     * 获取键盘高度
     */
    private fun getKeyboardHeight(activityContent: Window): Int {
        val r = Rect()
        // The frame comes from dialogWindow, so the result is only consistent when the argument is
        // that same window, as it is in checkKeyboardState().
        dialogWindow?.decorView?.getWindowVisibleDisplayFrame(r)
        // Hidden height is the decor view height minus the bottom of the visible frame. With a
        // 2400 px decor and a visible bottom at 1500, the result is 900.
        val hidePanelHeight = activityContent.decorView.height - r.bottom
        // Gaps under 60dp count as no keyboard. If 60dp converts to 180 px, a 126 px gap returns
        // 0.
        return if (hidePanelHeight < DimenUtils.dp2px(getContext(), 60f)) {
            0
        } else {
            hidePanelHeight
        }
    }

    /**
     * 获取文本输入框
     */
    fun getInputText(): EditText? {
        return controller.getInputText()
    }

    /**
     * 获取控制器
     */
    fun getInputController(): InputDialogController {
        return controller
    }

    /**
     * 设置topic
     */
    fun setTopic(topic: TopicBean?) {
         this.topic = topic
    }

    /**
     * 获取topic
     */
    fun getTopic(): TopicBean? {
        return topic
    }

    /**
     * 获取Activity的Window
     */
    protected fun getActivityWindow(): Window? {
        return dialogWindow
    }

    /**
     * 设置输入框可点击/发送
     */
    fun setSendEnabled(enable: Boolean) {
        controller.setSendEnable(enable)
    }

    /**
     * 重置输入框
     */
    fun resetInput() {
        controller.reset()
    }

    /**
     * 更新字数统计
     */
    fun updateCount(size: Int) {
        controller.updateCount(size)
    }

    /**
     * 发送回调
     */
    fun setOnSendListener(onSendListener: InputDialogController.SendListener?) {
        controller.setOnSendListener(onSendListener)
    }

    /**
     * topic跳转列表
     */
    fun setTopicBtnClickListener(topicListListener: InputDialogController.TopicListListener) {
        controller.setTopicListListener(topicListListener)
    }

    /**
     * 图片/GIF 选择回调，以 Uri 格式
     */
    open fun onUriPicked(uri: Uri?) {}

    /**
     * 设置可选的gif图源
     */
    open fun setGifList(gifList: ArrayList<String>) {}

    /**
     * 设置总线前缀key
     */
    protected fun setBusKey(busKey: String?) {
        controller.setBusKey(busKey)
    }

    /**
     * 设置输入框文本
     */
    fun setText(text: String) {
        controller.setText(text)
    }

    /**
     * 设置要发送的草稿
     */
    fun setDraft(draft: String?) {
        controller.setDraft(draft)
    }

    fun setConfig(config: UnifiedInputDialogConfig?) {
        controller.setConfig(config)
    }

    /**
     * 弹出键盘
     */
    protected fun showKeyboard() {
        controller.showKeyboard()
    }

    /**
     * 关闭前清空焦点
     */
    private fun dismissClearingFocus() {
        if (isShowing) {
            // Focus is taken off the input before closing so it does not stay focused once the
            // window is gone.
            controller.getInputText()?.clearFocus()
            dismiss()
        }
    }

    /**
     * 关闭弹窗
     */
    override fun dismiss() {
        // The controller hook runs before the window closes. keyboardVisible is reset afterwards,
        // so the next show starts from hidden and the first keyboard-up layout only records it.
        controller.onBeforeDismiss()
        super.dismiss()
        keyboardVisible = false
    }

    private fun isWindowFlagUnset(dialogWindow: Window): Boolean {
        // True when FLAG_LAYOUT_IN_SCREEN is clear, i.e. the window is not in the mode
        // setFullScreen(true) sets.
        return (dialogWindow.attributes.flags and WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN) == 0
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener goes on the host Activity's decor view, whose layout passes reflect the
        // keyboard. Removing it on detach stops keyboard checks once the dialog is off screen.
        dialogWindow?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dialogWindow?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(this);
    }

    /**
     * 主动关闭窗口并主动恢复状态
     */
    fun dismissAndReset() {
        // reset2() runs before dismiss(), so onBeforeDismiss() sees the reset state.
        controller.reset2()
        dismiss()
    }


    /**
     * Reads Dialog's private mListenersHandler by reflection, drops its pending messages and nulls
     * the field. Any exception, such as the field being absent, is swallowed.
     */
    private fun clearListenersHandler() {
        try {
            val handler = Handler(Looper.getMainLooper())
            handler.removeCallbacksAndMessages(null)
            var field: Field
            field = Dialog::class.java.getDeclaredField("mListenersHandler")
            field.isAccessible = true
            val mListenersHandler = field[this] as Handler
            mListenersHandler.removeCallbacksAndMessages(null)
            field[this] = null
        } catch (e: Exception) {
            // 反射失败时忽略
        }
    }


}
