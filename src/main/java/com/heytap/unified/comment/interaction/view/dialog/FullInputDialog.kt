/*
 * Builds the full input dialog: one layout with emoji and GIF pagers, a topic button with a red
 * dot, quick comments, seven quick-emoji slots and a picture preview. Every view is handed to the
 * shared controller. The window starts in resize mode. A panel listener switches full-screen mode
 * on and off as the emoji or GIF panels show. When a panel shows, both panels get a fixed height
 * and a bottom margin equal to the navigation bar. Empty text cannot be sent, and a changed image
 * URI goes to the controller's insertTopicTag.
 */
package com.heytap.unified.comment.interaction.view.dialog

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager

import com.garberex.appcompat.reddot.COUIHintRedDot
import com.heytap.unified.comment.interaction.R

import java.util.ArrayList

class FullInputDialog(
        private val mContext: Context,
        themeResId: Int,
        lifecycleOwner: LifecycleOwner
) : CommentInputDialog(mContext, themeResId, lifecycleOwner) {

    override fun configureWindow() {
        super.configureWindow()
        // Starts in ADJUST_RESIZE mode so the input rides above the keyboard until a panel opens.
        window?.let { setFullScreenMode(false) }
    }

    public override fun setGifList(gifList: ArrayList<String>) {
        inputController.setGifList(gifList)
    }

    fun resetInputPanel() {
        inputController.initPanels()
    }

    public override fun setContentLayout() {
        setContentView(R.layout.unified_comment_dialog_new_input_text_msg)

        inputController.setEditText(findViewById<EditText>(R.id.text_input_et))

        inputController.setSendButton(findViewById(R.id.send_bt))
        inputController.setEmojiPanel(findViewById<RelativeLayout>(R.id.emoji_display_area))
        // Both panels start hidden and both icons unselected, before resetInputPanel lets the
        // controller set up the panels.
        inputController.getEmojiPanel()?.visibility = View.GONE
        inputController.setGifPanel(findViewById<RelativeLayout>(R.id.gif_display_area))
        inputController.getGifPanel()?.visibility = View.GONE
        inputController.setEmojiIcon(findViewById<ImageView>(R.id.emoji_btn))
        inputController.getEmojiIcon()?.isSelected = false
        inputController.setTopicBtnLayout(findViewById<LinearLayout>(R.id.topic_select_btn_container))
        inputController.topicIcon = findViewById<ImageView>(R.id.topic_select_btn)
        inputController.setTopicRedDot(findViewById<COUIHintRedDot>(R.id.topic_btn_red_dot))
        inputController.setQuickCommentsView(findViewById<View>(R.id.quick_talk))
        inputController.setQuickCommentIcon(findViewById<ImageView>(R.id.quick_talk_icon))
        inputController.setQuickCommentText(findViewById<TextView>(R.id.quick_talk_text))
        inputController.setQuickCommentsArea(findViewById<LinearLayout>(R.id.quick_talk_area))
        inputController.setTextInputContainer(findViewById<RelativeLayout>(R.id.text_input_container))
        inputController.setInputArea(findViewById<RelativeLayout>(R.id.input_area))
        inputController.setDragBarContainer(findViewById<RelativeLayout>(R.id.post_view_drag_bar_container))
        inputController.setDragBarIcon(findViewById<ImageView>(R.id.drag_bar))
        inputController.setGifIcon(findViewById<ImageView>(R.id.gif_btn))
        inputController.getGifIcon()?.isSelected = false
        inputController.setQuickEmojiArea(findViewById<LinearLayout>(R.id.quick_emoji_area))
        // Passed in order, the seven quick-emoji slots from iv_quick_emoji1 to iv_quick_emoji7.
        inputController.setQuickEmojiViews(arrayListOf<TextView>(
                findViewById<TextView>(R.id.iv_quick_emoji1),
                findViewById<TextView>(R.id.iv_quick_emoji2),
                findViewById<TextView>(R.id.iv_quick_emoji3),
                findViewById<TextView>(R.id.iv_quick_emoji4),
                findViewById<TextView>(R.id.iv_quick_emoji5),
                findViewById<TextView>(R.id.iv_quick_emoji6),
                findViewById<TextView>(R.id.iv_quick_emoji7)))
        inputController.setEmojiPager(findViewById<ViewPager>(R.id.viewpager))
        inputController.setEmojiPointsLayout(findViewById<LinearLayout>(R.id.points))
        inputController.setGifPager(findViewById<ViewPager>(R.id.gif_viewpager))
        inputController.setGifPointsLayout(findViewById<LinearLayout>(R.id.gif_points))

        inputController.setPicSelectIcon(findViewById<ImageView>(R.id.pic_select_btn))
        inputController.setPicPreviewLayout(findViewById<RelativeLayout>(R.id.rl_picture_pre_show))
        inputController.setPicPreview(findViewById<ImageView>(R.id.iv_picture_pre_show))
        inputController.setPicPreviewContainer(findViewById<View>(R.id.progress))
        inputController.setPicClearArea(findViewById<RelativeLayout>(R.id.iv_picture_pre_show_close))

        inputController.setEnableSendWithEmptyText(false)

        // Tapping the area outside the input runs the full dismiss, so the controller still sees
        // the text.
        findViewById<View>(R.id.outside_area).setOnClickListener { dismiss() }
        resetInputPanel()
        val emojiHeight = getContext().resources.getDimensionPixelSize(R.dimen.unified_comment_emoji_display_area_height)
        // One LayoutParams object is shared by both panels and changed in place each time a panel
        // shows.
        val rl = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, emojiHeight)
        inputController.setPanelListener(object : InputDialogController.PanelListener {
            override fun onVisibilityChanged(visible: Boolean) {
                // Full-screen mode sets FLAG_LAYOUT_IN_SCREEN, so dismissIfKeyboardHidden does
                // nothing while a panel is up. Hiding the keyboard to show a panel therefore does
                // not close the dialog.
                this@FullInputDialog.setFullScreenMode(visible)
                if (visible) {
                    // Keep the panels above the navigation bar
                    val navigationView = (mContext as? Activity)?.window?.findViewById<View>(android.R.id.navigationBarBackground)
                    // With no navigation bar view the margin is 0. Example: a bar 126 px tall
                    // lifts both panels by 126 px.
                    val navigationBarHeight = if (navigationView != null) navigationView.getHeight() else 0
                    rl.bottomMargin = navigationBarHeight
                    this@FullInputDialog.inputController.getEmojiPanel()?.setLayoutParams(rl)
                    this@FullInputDialog.inputController.getGifPanel()?.setLayoutParams(rl)
                }
            }
        })
    }

    override fun onImageUriChanged(uri: Uri?) {
        inputController.insertTopicTag(uri)
    }

}
