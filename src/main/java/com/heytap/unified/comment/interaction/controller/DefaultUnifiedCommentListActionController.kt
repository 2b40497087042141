/*
 * Turns taps in a comment's context menu into bus events for the rest of the comment page. A view
 * set through setCommentListActionView shows and hides the action dialog. onClickContextMenu hides
 * that dialog and, by the menu item's type, posts the tapped comment's EventData to a LiveDataBus
 * channel named by mPrivateBusKey and an event name. startReportActivity opens the report screen
 * with the shared BaseParam and user-action factory. Until a view is set, the show and hide calls
 * do nothing, because they go through safe calls on a null reference.
 */
package com.heytap.unified.comment.interaction.controller

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.heytap.unified.comment.base.common.BaseParam
import com.heytap.unified.comment.base.common.interact.CommentContextMenu
import com.heytap.unified.comment.base.common.interact.IUnifiedUserActionFactory
import com.heytap.unified.comment.base.common.interact.list_action.IUnifiedCommentListActionController
import com.heytap.unified.comment.base.common.interact.list_action.IUnifiedCommentListActionView
import com.heytap.unified.comment.base.common.livedatabus.IUnifiedLiveDataEventCenter
import com.heytap.unified.comment.base.common.ui.UnifiedBaseReportActivity
import eventbus.EventBus
import eventbus.EventData
import bus.LiveDataBus
import app.comment.menu.BlackListMenuItem
import app.comment.menu.DeleteMenuItem
import app.comment.menu.RemoveBlackListMenuItem
import app.comment.menu.ReplyCommentMenuItem
import app.comment.menu.ReplyReplyMenuItem
import app.comment.menu.ReportMenuItem
import app.tracking.ReplyButtonClickTracker
import app.tracking.ReportButtonClickTracker

open class DefaultUnifiedCommentListActionController : IUnifiedCommentListActionController {

    private var listActionView: IUnifiedCommentListActionView? = null

    override var globalUserActionFactory: IUnifiedUserActionFactory? = null
    override var globalBaseParam: MutableLiveData<BaseParam>? = null

    /**
     * Scopes every channel and tracker event sent below; listeners receive these events only if
     * they subscribe with the same key.
     */
    override var mPrivateBusKey: String = ""

    override fun bindLiveDataBusEvent(liveDataEventCenter: IUnifiedLiveDataEventCenter) {

    }

    override fun setCommentListActionView(listActionView: IUnifiedCommentListActionView) {
        this.listActionView = listActionView
    }

    override fun showCommentListActionDialog(data: EventData) {
        listActionView?.showCommentActionDialog(data)
    }

    override fun onClickContextMenu(data: EventData, menu: CommentContextMenu) {
        // The dialog is dismissed before dispatch for every menu type, including an unknown one
        // that then throws.
        commentListActionView?.hideCommentActionDialog()
        when (menu) {
            is ReplyCommentMenuItem -> {
                // 回复评论
                EventBus.sendEvent(mPrivateBusKey, ReplyButtonClickTracker::class.java,
                    EventData.create())
                // Reply and report taps first send a tracker event carrying a new, empty
                // EventData, then post the comment's data; the other items post only the data.
                LiveDataBus.get().getChannel(mPrivateBusKey, "event_reply_comment")
                    .postValue(data)
            }
            is ReplyReplyMenuItem -> {
                // 回复评论的回复
                LiveDataBus.get().getChannel(mPrivateBusKey, "event_reply_reply")
                    .postValue(data)
            }
            is ReportMenuItem -> {
                // 举报评论
                EventBus.sendEvent(mPrivateBusKey, ReportButtonClickTracker::class.java,
                    EventData.create())
                LiveDataBus.get().getChannel(mPrivateBusKey, "event_report_comment")
                    .postValue(data)
            }
            is DeleteMenuItem -> {
                // 删除评论
                LiveDataBus.get().getChannel(mPrivateBusKey, "event_delete_comment")
                    .postValue(data)
            }
            is BlackListMenuItem -> {
                // 拉黑用户
                LiveDataBus.get().getChannel(mPrivateBusKey, "event_add_black_list")
                    .postValue(data)
            }
            is RemoveBlackListMenuItem -> {
                // 恢复拉黑的用户
                LiveDataBus.get().getChannel(mPrivateBusKey, "event_remove_black_list")
                    .postValue(data)
            }
            else -> {
                // Any menu type not listed here fails with an exception instead of being ignored,
                // so each new menu item needs its own branch.
                throw IllegalArgumentException("unknown CommentContextMenu: $menu")
            }

        }
    }

    /**
     * Read-only access to the same reference stored by setCommentListActionView, open to callers
     * and subclasses.
     */
    val commentListActionView: IUnifiedCommentListActionView?
        get() = listActionView

    override fun startReportActivity(context: Context, targetInfo: Map<String, String>) {
        // This is null if no LiveData was supplied or it holds no value yet; the report activity
        // receives it unchanged.
        val baseParam = globalBaseParam?.value
        UnifiedBaseReportActivity.start(context, baseParam, globalUserActionFactory, targetInfo)
    }

    override fun onClickCancel(data: EventData) {
    }
}
