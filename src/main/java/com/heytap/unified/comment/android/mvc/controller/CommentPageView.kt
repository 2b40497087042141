/*
 * Defines the contract for a comment page screen, mixing UI work (observing model data,
 * refreshing, thumb-up views, list updates, detaching) with suspend methods that fetch comment
 * status and merge locally stored comment, reply and thumb state. The two default methods forward
 * to refresh and observeModelData with preset arguments, so implementers supply only the abstract
 * members.
 */
package com.heytap.unified.comment.android.mvc.controller

import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.heytap.unified.comment.android.response.CommentStatusResponse
import com.heytap.unified.comment.base.common.CommentBean
import com.heytap.unified.comment.base.common.CommentReplyType
import com.heytap.unified.comment.base.common.FlatCommentBean
import com.heytap.unified.comment.base.common.SourceCommentData
import com.heytap.unified.comment.base.common.callback.IUnifiedCommentRequestCallBack
import com.heytap.unified.comment.base.common.livedatabus.IUnifiedPrivateBusKeyRegister
import com.heytap.unified.comment.base.common.ui.android.IUnifiedSlotViewBuilder

import app.comment.param.CommentGetInfosParam
import app.comment.param.ReplyListParam
import app.comment.ui.UnifiedCommentView

interface CommentPageView : IUnifiedPrivateBusKeyRegister {
    /**
     * Nullable, so callers must handle a page that currently has no activity.
     */
    val activity: FragmentActivity?
    fun observeModelData(observeStatus: Boolean = true, enableShowList: Boolean = true)

    /**
     * With no argument, enableShowList is true.
     */
    fun refresh(enableShowList: Boolean = true)

    /**
     * Every view argument is nullable, so an implementation must cope with any of them being
     * absent.
     */
    fun prepareThumbUp(msg: SourceCommentData?, isCancel: Boolean, thumbUpView: View?, thumbCountView: View?, thumbUpAnima: View?)
    fun provideLoadMoreReplyText(commentId: String): String
    fun prepareItemTag(tag: String?, tvTag: TextView?)
    fun notifyDataChanged()
    @Throws(IllegalAccessException::class)
    fun addCommentAndReply2PageList(replyList: MutableList<CommentBean.Reply>?, commentList: MutableList<CommentBean>?, isNeedNotifyDataChanged: Boolean)
    fun setRootLayout(rootLayout: UnifiedCommentView)
    fun getCurrentCommentSize(): Int
    fun loadReplyAround(param: ReplyListParam)
    fun setCommentRequestCallBack(callBack: IUnifiedCommentRequestCallBack?)
    fun detach()
    /**
     * This and the other suspend methods below can only be called from a coroutine or another
     * suspend function.
     */
    suspend fun requestCommentStatusInternal(param: CommentGetInfosParam): CommentStatusResponse?
    suspend fun processLocalThumbStatus(flatCommentList: List<FlatCommentBean<*>>)
    /**
     * The map parameter has the same type that getLocalCommentReplyStatus returns, so that result
     * can be passed straight in, together with the same docId.
     */
    suspend fun processAndGetLocalComment(map: Map<String, String>?, docId: String): MutableList<CommentBean>?
    suspend fun processAndGetLocalReply(map: Map<String, String>?, docId: String): MutableList<CommentBean.Reply>?
    suspend fun getLocalCommentReplyStatus(type: CommentReplyType?, docId: String): Map<String, String>?
    fun getSlotViewBuilder(): IUnifiedSlotViewBuilder?
    fun deduplicateCommentList(list: MutableList<CommentBean>): MutableList<CommentBean>

    /** Refreshes the page with the default options (see [refresh]). */
    fun refreshDefaults() = refresh()

    /** Observes the model data with the list shown or not, under the name the comment fragment calls. */
    fun observeModelDataDefaults(showCommentList: Boolean = true) = observeModelData(enableShowList = showCommentList)
}
