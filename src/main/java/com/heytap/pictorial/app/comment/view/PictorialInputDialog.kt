/*
 * A comment input dialog that uses a compact layout and hands its edit text, send button and
 * quick-comment icon to the shared inputController in mini style. After the base setup, it
 * dismisses itself when the edit text reports that the keyboard was hidden.
 */
package com.heytap.pictorial.app.comment.view

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.app.comment.R
import com.heytap.unified.comment.interaction.view.dialog.CommentInputDialog

class PictorialInputDialog(
    mContext: Context,
    theme: Int,
    mLifecycleOwner: LifecycleOwner
) : CommentInputDialog(mContext, theme, mLifecycleOwner) {
    override fun setContentLayout() {
        setContentView(R.layout.unified_magazine_mini_input_text_msg)
        inputController.apply {
            setEditText(findViewById<EditText>(R.id.text_input_et))
            setSendButton(findViewById<View>(R.id.send_bt))
            setQuickCommentsView(findViewById<View>(R.id.quick_talk_icon))
            setMiniStyle(true)
        }
    }

    override fun initDialog() {
        super.initDialog()
        (inputController.getEditText() as PictrorialInputDialogEditText).setOnkeyBoardHideListener(object :
            PictrorialInputDialogEditText.OnKeyboardHideListener {
            override fun onKeyboardHide() {
                //点击键盘上的隐藏按钮时走此回调
                dismiss()
            }
        })
    }

}
