/*
 * Shows a small input dialog with only a text field, a send button and a quick-talk icon, and no
 * emoji, GIF, topic or picture parts. Unlike the full dialog, it allows sending with empty text.
 */
package com.heytap.unified.comment.interaction.view.dialog

import android.content.Context
import android.widget.EditText

import androidx.lifecycle.LifecycleOwner

import com.heytap.unified.comment.interaction.R

class MiniInputDialog(mContext: Context, themeResId: Int, mLifecycleOwner: LifecycleOwner) : CommentInputDialog(mContext, themeResId, mLifecycleOwner) {

    override fun setContentLayout() {
        setContentView(R.layout.mini_input_text_msg)

        inputController.setEditText(findViewById<EditText>(R.id.text_input_et))

        inputController.setSendButton(findViewById(R.id.send_bt))
        inputController.setQuickCommentsView(findViewById(R.id.quick_talk_icon))
        inputController.setEnableSendWithEmptyText(true)
    }

}
