/*
 * Implements the interaction-area view factory by returning the default bottom bar, report and
 * list-action views. Each call builds a new instance and the factory keeps no state of its own, so
 * every caller gets a view of its own.
 */
package com.heytap.unified.comment.interaction.view

import androidx.lifecycle.LifecycleOwner
import com.heytap.unified.comment.base.common.interact.IUnifiedUserActionViewFactory
import com.heytap.unified.comment.base.common.interact.bottom_bar.IUnifiedCommentBottomBarView
import com.heytap.unified.comment.base.common.interact.list_action.IUnifiedCommentListActionView
import com.heytap.unified.comment.base.common.interact.report.IUnifiedCommentReportView
import com.heytap.unified.comment.base.common.ui.IUnifiedCommentUi
import com.heytap.unified.comment.base.common.ui.UnifiedComponent

/**
 * Description: 统一评论互动区视图工厂
 */
class DefaultUnifiedUserActionViewFactory : IUnifiedUserActionViewFactory {

    /**
     * Of the three views, only the bottom bar is built with the lifecycle owner as well as the
     * component.
     */
    override fun createCommentBottomBarView(context: UnifiedComponent, lifecycleOwner: LifecycleOwner):  IUnifiedCommentBottomBarView {
        return DefaultUnifiedCommentBottomBarView(context, lifecycleOwner)
    }

    /**
     * The report view is built with no arguments, so it gets no component or lifecycle from this
     * factory.
     */
    override fun createCommentReportView(): IUnifiedCommentReportView {
        return DefaultUnifiedCommentReportView()
    }

    override fun createCommentListActionView(
        context: UnifiedComponent,
        iUnifiedCommentUi: IUnifiedCommentUi
    ): IUnifiedCommentListActionView {
        return DefaultUnifiedCommentListActionView(context)
    }
}
