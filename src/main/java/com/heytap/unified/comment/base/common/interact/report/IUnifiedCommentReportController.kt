/*
 * Declares the report page controller, which combines activity, reason-selection and private bus
 * key roles and is paired with an IUnifiedCommentReportView through setCommentReportView. It
 * requests the reason list, exposes it through a RecyclerView adapter whose holder type the caller
 * picks, and reports the comment with a retry count defaulting to 0. getTargetInfo may return
 * null.
 */
package com.heytap.unified.comment.base.common.interact.report

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.heytap.unified.comment.base.common.BaseParam
import com.heytap.unified.comment.base.common.callback.IUnifiedReportReasonSelectChanged
import com.heytap.unified.comment.base.common.interact.IUnifiedActivityController
import com.heytap.unified.comment.base.common.livedatabus.IUnifiedPrivateBusKeyRegister

/**
 * @desc 相关点与CommentListActionController相关联的点
 */
interface IUnifiedCommentReportController: IUnifiedActivityController, IUnifiedReportReasonSelectChanged, IUnifiedPrivateBusKeyRegister {

    fun updateBaseParam(param: BaseParam)
    /**
     * 设置举报页视图
     *
     */
    fun setCommentReportView(commentReportView: IUnifiedCommentReportView)

    /**
     * 请求举报原因列表
     *
     */
    fun requestReportReasonList()

    /**
     * 举报评论
     *
     * @param retryCount 重试次数
     */
    fun reportComment(retryCount: Int = 0)

    /**
     * 获取举报原因列表的 adapter
     */
    fun <T: RecyclerView.ViewHolder> getRecyclerViewAdapter(): RecyclerView.Adapter<T>

    /**
     * 内外部上下文 Activity
     *
     */
    fun getActivity(): FragmentActivity?

    fun getTargetInfo(): Map<String, String>?

    fun setTargetInfo(targetInfo: Map<String, String>)

    /**
     * Other info is untyped and nullable, so readers of getOtherInfo must cast it.
     */
    fun setOtherInfo(otherInfo: Any?)

    fun getOtherInfo(): Any?

    /**
     * （评论多选会用到）是否允许多选
     *
     */
    fun isEnableMultiChoice(): Boolean


}
