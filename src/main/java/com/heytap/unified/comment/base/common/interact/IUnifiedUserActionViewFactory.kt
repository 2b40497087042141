package com.heytap.unified.comment.base.common.interact

import androidx.lifecycle.LifecycleOwner

import com.heytap.unified.comment.base.common.interact.bottom_bar.IUnifiedCommentBottomBarView
import com.heytap.unified.comment.base.common.interact.list_action.IUnifiedCommentListActionView
import com.heytap.unified.comment.base.common.interact.report.IUnifiedCommentReportView
import com.heytap.unified.comment.base.common.ui.IUnifiedCommentUi
import com.heytap.unified.comment.base.common.ui.UnifiedComponent

/**
 * 提供评论底部栏、列表操作、举报等 View
 */
interface IUnifiedUserActionViewFactory {
    /**
     * 创建底部评论栏 View
     */
    fun createCommentBottomBarView(
        context: UnifiedComponent,
        lifecycleOwner: LifecycleOwner
    ): IUnifiedCommentBottomBarView

    /**
     * 创建列表评论 View
     */
    fun createCommentListActionView(
        context: UnifiedComponent,
        iUnifiedCommentUi: IUnifiedCommentUi
    ): IUnifiedCommentListActionView

    /**
     * 创建评论举报View
     */
    fun createCommentReportView(): IUnifiedCommentReportView

}
