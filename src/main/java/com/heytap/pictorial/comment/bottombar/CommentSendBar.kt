/*
 * Builds a bottom bar with a comment input, a send button, a fast-comment image and a placeholder
 * view, inflated through data binding in initView, which every constructor calls. The input is
 * capped at 200 characters by a LengthFilter subclass that also shows a snackbar at the limit, and
 * a TextWatcher enables the send button only while the trimmed text is non-empty. Both the IME
 * send action and the send button lead to sendComment, which hides the keyboard. The hint is
 * recomputed from login state and replyMode on init, focus change and visibility change, and is
 * applied only when it differs from the cached hintResId.
 */
package com.heytap.pictorial.comment.bottombar

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.mainapp.databinding.CommentSendBarBinding

class CommentSendBar : FrameLayout, View.OnClickListener {
    private var sendButton: TextView? = null
    private var commentInput: EditText? = null
    private var spacePlaceHolder: View? = null
    /**
     * Set in initView and read with !! by hideKeyboard, showKeyboard and the Android P height
     * limit, so those calls need initView to have run, which the constructors ensure.
     */
    private var context: Context? = null
    private var binding: CommentSendBarBinding? = null

    var ivFastComment: ImageView? = null

    /**
     * Chooses between the reply hint and the normal logged-in hint, but only when updateHint next
     * runs; setting it alone does not change the shown hint.
     */
    var replyMode = false
    /**
     * Cached id of the hint last applied. Its start value of 0 never matches a real resource id,
     * so the first updateHint always sets a hint.
     */
    private var hintResId = 0

    private class LengthLimitFilter(private val editText: EditText) :
        InputFilter.LengthFilter(200) {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // dest.length minus the replaced range is the length that remains, so this is the room
            // left. With 200 chars and a plain insert (dstart == dend) the room is 0 and the
            // snackbar shows; replacing 5 selected chars of 200 leaves room 5, so it does not.
            if (200 - (dest.length - (dend - dstart)) <= 0) {
                SnackBarUtils.showSnackBarRes(
                    editText.context,
                    R.string.comment_max_input_words
                )
            }
            // LengthFilter keeps or truncates the source so that the total never exceeds 200.
            return super.filter(source, start, end, dest, dstart, dend)
        }
    }

    private fun logFocusChange(v: View, hasFocus: Boolean) {
        PictorialLog.logInfo(TAG, "commentInput onFocusChange $hasFocus")
    }

    /**
     * Only IME_ACTION_SEND with non-blank text sends, and the untrimmed text is passed. Returning
     * true for every action consumes it, so the IME's default action handling does not run.
     */
    private fun onEditorAction(editText: EditText, bar: CommentSendBar, v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        //回车键处理
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            val text = editText.text.toString()
            if (text.trim().isNotEmpty()) {
                bar.sendComment(text)
            }
        }
        return true
    }

    /**
     * 根据当前登陆状态更新hint提示
     */
    fun updateHint() {
        // VerifyUtil names its server-login check i().
        val isServerLogin = VerifyUtil.i()
        PictorialLog.logInfo(TAG, "isServerLogin:$isServerLogin")
        val hintResid = if (isServerLogin) {
            if (replyMode) {
                R.string.commment_hint_tip_with_login_reply
            } else {
                R.string.commment_hint_tip_with_login_v2
            }
        } else {
            R.string.commment_hint_tip_without_login
        }
        // Skips setHint when nothing changed, because this runs on every focus and visibility
        // event.
        if (hintResId != hintResid) {
            commentInput?.setHint(hintResid)
            hintResId = hintResid
        }
    }

    fun hideKeyboard() {
        val manager = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(commentInput!!.windowToken, 0)
    }

    private var inputState = 0
    private var textChangeFlag = false
    fun initView(ctx: Context) {
        context = ctx
        // attachToRoot is true, so the layout becomes a child of this FrameLayout, and the child
        // views are then taken from the binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.comment_send_bar, this, true)
        ivFastComment = binding!!.ivFastComment
        commentInput = binding!!.commentInput
        sendButton = binding!!.commentSend
        spacePlaceHolder = binding!!.viewSpacePlaceHolder
        // Both views route to onClick, but onClick acts only on the send button id. A placeholder
        // click does nothing, yet the listener makes the placeholder clickable, so touches on it
        // stop there.
        spacePlaceHolder?.setOnClickListener(this)
        sendButton?.setOnClickListener(this)

        val bar = this
        commentInput?.let { editText ->
            editText.imeOptions = EditorInfo.IME_ACTION_SEND
            //使用imeOptions显示的时候，将inputType改为text。
            editText.setRawInputType(InputType.TYPE_CLASS_TEXT)
            editText.onFocusChangeListener = OnFocusChangeListener { v: View, hasFocus: Boolean -> logFocusChange(v, hasFocus) }

            // 仅在 Android P 上限制输入框的最大高度
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                editText.maxHeight = context!!.resources.getDimensionPixelOffset(R.dimen.commment_send_bar_max_height)
            }

            // Replaces any filters set in the layout with this single one.
            editText.filters = arrayOf<InputFilter>(LengthLimitFilter(editText))
            editText.setOnEditorActionListener { v, actionId, event ->
                onEditorAction(editText, bar, v, actionId, event)
            }
            // The first of two watchers on the input; this one keeps the send button state in step
            // with the text.
            editText.addTextChangedListener(
                SendButtonWatcher(
                    editText,
                    this
                )
            )
            // Starts disabled until the watcher sees non-blank text.
            sendButton?.isEnabled = false
        }
        // Resets inputState to 0 before each change, unless textChangeFlag is set, in which case
        // it only clears the flag and leaves inputState for that one change.
        commentInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (!textChangeFlag) {
                    inputState = 0
                } else {
                    textChangeFlag = false
                }
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        updateHint()
    }

    /**
     * Each constructor calls initView, so every field is bound once construction finishes.
     */
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    fun setCallback(callback: CommentSendCallback) {}
    private class SendButtonWatcher(private val editText: EditText, private val bar: CommentSendBar) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            PictorialLog.logInfo(TAG, "s = $s start= $start after = $after count = $count")
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            PictorialLog.logInfo(TAG, "S = $s start= $start before = $before count = $count")
        }

        override fun afterTextChanged(s: Editable) {
            // Trimmed length, so whitespace-only text counts as 0 and leaves the button disabled.
            // Typing the 200th non-space char gives 200 and shows the snackbar.
            val inputLength = s.toString().trim().length
            if (inputLength > 0 && inputLength >= 200) {
                SnackBarUtils.showSnackBarRes(
                    editText.context,
                    R.string.comment_max_input_words
                )
            }
            if (inputLength > 0) {
                // Checks the current state before setting it. sendButton is bound before this
                // watcher is added, so the !! holds.
                if (!bar.sendButton!!.isEnabled) {
                    bar.sendButton?.isEnabled = true
                }
            } else {
                if (bar.sendButton!!.isEnabled) {
                    bar.sendButton?.isEnabled = false
                }
            }
        }
    }

    /**
     * Both send paths end here, and it hides the soft keyboard.
     */
    fun sendComment(content: String) {
        hideKeyboard()
    }

    fun showKeyboard() {
        // Makes the input focusable in touch mode before requestFocus, so focus can be granted
        // before the keyboard is asked for.
        commentInput?.isFocusable = true
        commentInput?.isFocusableInTouchMode = true
        commentInput?.requestFocus()
        val manager = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(commentInput!!, 48)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.comment_send) {
            // The button is disabled while the trimmed text is empty, and a disabled view gets no
            // clicks, so this path runs only with non-blank text.
            commentInput?.clearFocus()
            sendComment(commentInput!!.text.toString())
        }
    }

    /**
     * Tracks the focus of this FrameLayout, not the EditText, whose own focus listener only logs.
     */
    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        updateHint()
    }

    /**
     * Forces the width to exactly the screen width whatever the parent offers, and passes the
     * height spec through unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(
                ScreenUtils.getScreenWidth(BaseApplication.getInstance()),
                MeasureSpec.EXACTLY
            ), heightMeasureSpec
        )
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // onVisibilityChanged also fires for ancestors; the hint is refreshed only when this view
        // itself changes, for example when it is shown again after a login.
        if (changedView === this) {
            updateHint()
        }
    }

    companion object {
        private val TAG = CommentSendBar::class.java.simpleName
    }
}
