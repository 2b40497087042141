/*
 * Routes a tapped comment context-menu item to an event on the LiveDataBus channel keyed by
 * mPrivateBusKey, so listeners on that key handle reply, report or delete. The action dialog is
 * hidden first for every item except delete. Report also posts a ReportCommentEvent on EventBus.
 */
package com.heytap.pictorial.app.comment.controller

import app.comment.menu.DeleteMenuItem
import app.comment.menu.ReplyCommentMenuItem
import app.comment.menu.ReplyReplyMenuItem
import app.comment.menu.ReportMenuItem
import event.ReportCommentEvent
import com.heytap.unified.comment.base.common.interact.CommentContextMenu
import com.heytap.unified.comment.interaction.controller.DefaultUnifiedCommentListActionController
import bus.EventBus
import bus.EventData
import bus.LiveDataBus

class PictorialContextMenuController : DefaultUnifiedCommentListActionController() {

    override fun onClickContextMenu(data: EventData, menu: CommentContextMenu) {
        // The delete check is computed once and used twice: to keep the dialog open, and as the
        // last branch of the when.
        val isDelete = menu is DeleteMenuItem
        if (!isDelete) {
            //点击弹框内删除按钮不执行下面过程
            commentListActionView?.hideCommentActionDialog()
        }
        when {
            menu is ReplyCommentMenuItem -> LiveDataBus.getInstance().with(mPrivateBusKey, "event_reply_comment", EventData::class.java).postValue(data)
            menu is ReplyReplyMenuItem -> LiveDataBus.getInstance().with(mPrivateBusKey, "event_reply_reply", EventData::class.java).postValue(data)
            // Report sends the same data object on both buses, so it reaches listeners on either
            // one.
            menu is ReportMenuItem -> {
                LiveDataBus.getInstance().with(mPrivateBusKey, "event_report_comment", EventData::class.java).postValue(data)
                EventBus.post(mPrivateBusKey, ReportCommentEvent::class.java, data)
            }
            // Any other menu type throws IllegalArgumentException, and by then the dialog has
            // already been hidden.
            isDelete -> LiveDataBus.getInstance().with(mPrivateBusKey, "event_delete_comment", EventData::class.java).postValue(data)
            else -> throw IllegalArgumentException("unknown CommentContextMenu: $menu")
        }
    }
}
