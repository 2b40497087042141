/*
 * Implements the comment stat service by passing each call to a CommentStats method, keeping the
 * argument order. Several calls land on differently named methods: the fast comment send goes to
 * the bar shortcut click, and the report actions go to the tipoff methods. Only the icon entry
 * click adds a value of its own, derived from VerifyUtil.i(). The class keeps no state, and init
 * does nothing.
 */
package com.heytap.pictorial.stats.apiimpl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.api.comment.ICommentEventStatService
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.feature.slide.stat.CommentStats

/**
 * ARouter finds this service by the path string, so changing it breaks every lookup that uses the
 * old path.
 */
@Route(path = "/service/commenteventstat")
internal class CommentEventStatServiceImpl : ICommentEventStatService {

    /**
     * Left empty because the forwarding methods need no context or setup.
     */
    override fun init(context: Context?) {

    }

    override fun statBarShow(id: String?, groupId: String?, source: String?, imageCategory: String?, label: String?, url: String?, cas:Int, userState:Int) {
        // The ints are passed by position, so cas and userState must stay in the order
        // barShowAsync expects.
        CommentStats.barShowAsync(id, groupId, source, imageCategory, label, url,cas,
            userState
        )
    }

    override fun statCommentInputShow(id: String?, groupId: String?, source: String?, imageCategory: String?, label: String?, url: String?, cas: Int,commentLevel:Int,from:String?) {
        CommentStats.commInputShowAsync(id, groupId, source, imageCategory, label, url, cas, commentLevel,from)
    }

    override fun statBarCommentClick(info: BasePictorialData?, userState: Int) {
        CommentStats.barCommClickAsync(info, userState)
    }

    override fun statCommentIconEntryClick(info: BasePictorialData?, cas: Int) {
        // Callers don't supply the third argument. It is computed here from VerifyUtil.i(), with
        // true sent as 1 and false as 0.
        CommentStats.commIconClickAsync(info, cas, if (VerifyUtil.i()) 1 else 0)
    }

    override fun statBarInputClick(info: BasePictorialData?, cas: Int, userState: Int, unlock: Int, from: String?) {
        CommentStats.barInputClickAsync(info, cas, userState, unlock, from)
    }

    override fun statCommHalfShow(id: String?, groupId: String?, source: String?, imageCategory: String?, label: String?,
                                  url: String?, cas: Int, userState: Int, duration: Int, mShowedCommentCount: Int) {
        // Duration and the shown comment count are passed through unchanged; no derivation happens
        // here.
        CommentStats.commHalfShowAsync(id, groupId, source, imageCategory, label, url,
            cas, userState, duration, mShowedCommentCount)
    }

    override fun statCommentSend(info: BasePictorialData?, cas: Int, comment_level: Int, wordage: Int, comm_type: Int) {
        CommentStats.commentSendAsync(info, cas, comment_level, wordage, comm_type)
    }

    override fun statFastCommentSend(info: BasePictorialData?, user_state: Int, unlock: Int, cas: Int) {
        // A fast comment send is reported as a bar shortcut click event, with info, user_state,
        // unlock and cas in the same order.
        CommentStats.barShortcutClickAsync(info, user_state, unlock, cas)
    }

    override fun statCommentReportClick(id: String?, groupId: String?, source: String?, imageCategory: String?,
                                        label: String?, url: String?, comment_id: String?,
                                        cas: Int, user_state: Int, commentLevel: Int) {

        // A report click is recorded as a comment tipoff event carrying the comment id and level.
        CommentStats.commentTipoffAsync(id, groupId, source, imageCategory, label, url, comment_id,
            cas, user_state, commentLevel)
    }

    override fun statCommentReplyClick(info: BasePictorialData?, url: String?, comment_id: String?,
                                       cas: Int, user_state: Int, unlock: Int, commentLevel: Int, scene: Int?) {
        // The scene may be null and is forwarded as is.
        CommentStats.commentReplyAsync(info, url, comment_id,
            cas, user_state, unlock, commentLevel, scene)
    }

    override fun statReportPageShow(id: String?, groupId: String?, source: String?, imageCategory: String?,
                                    label: String?, comment_id: String?, user_state: Int) {

        // Showing the report page is recorded as entering the tipoff flow.
        CommentStats.enterTipoffAsync(id, groupId, source, imageCategory, label, comment_id, user_state)
    }

    override fun statReportSelectReasonClick(id: String?, groupId: String?, source: String?, imageCategory: String?,
                                             label: String?, comment_id: String?, user_state: Int, reason: String?, type:Int) {

        // Choosing a reason maps to tipoffClickAsync, with the reason and its type.
        CommentStats.tipoffClickAsync(id, groupId, source, imageCategory, label, comment_id, user_state,
            reason, type)
    }

    override fun statReportReasonSend(id: String?, groupId: String?, source: String?, imageCategory: String?,
                                      label: String?, comment_id: String?, user_state: Int, reason: String?, result:Int) {

        // Sending the report maps to tipoffSendAsync, with the chosen reason and the result code.
        CommentStats.tipoffSendAsync(id, groupId, source, imageCategory, label, comment_id, user_state,
            reason, result)
    }
}
