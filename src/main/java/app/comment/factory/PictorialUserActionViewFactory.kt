/*
 * Creates the view objects for the comment interaction UI. pageType chooses which bottom-bar view
 * is built, and the list-action and report views are the same for every page.
 * needVerifyCheckSupportCancelFavour only has an effect for a COMMENT_PAGE bottom bar.
 */
package app.comment.factory

import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.app.comment.util.CommentPageType
import com.heytap.pictorial.app.comment.view.CommentReportView
import com.heytap.pictorial.app.comment.view.PictorialCommentBottomBarView
import com.heytap.pictorial.app.comment.view.PictorialH5CommentBottomBarView
import com.heytap.pictorial.app.comment.view.PictorialH5HalfCommentBottomBarView
import com.heytap.pictorial.app.comment.view.SecureCommentListActionView
import com.heytap.unified.comment.base.common.interact.IUnifiedUserActionViewFactory
import com.heytap.unified.comment.base.common.interact.bottom_bar.IUnifiedCommentBottomBarView
import com.heytap.unified.comment.base.common.interact.list_action.IUnifiedCommentListActionView
import com.heytap.unified.comment.base.common.interact.report.IUnifiedCommentReportView
import com.heytap.unified.comment.base.common.ui.IUnifiedCommentUi
import com.heytap.unified.comment.base.common.ui.UnifiedComponent

class PictorialUserActionViewFactory(
    val pageType: CommentPageType,
    val needVerifyCheckSupportCancelFavour: Boolean
) : IUnifiedUserActionViewFactory {

    override fun createCommentBottomBarView(
        context: UnifiedComponent,
        lifecycleOwner: LifecycleOwner
    ): IUnifiedCommentBottomBarView {
        // COMMENT_PAGE gets the H5 bar and the favour flag. HALF_COMMENT_PAGE gets the H5
        // half-page bar. SUB_COMMENT_PAGE, and any other value, gets the plain
        // PictorialCommentBottomBarView.
        return when (pageType) {
            CommentPageType.COMMENT_PAGE -> PictorialH5CommentBottomBarView(
                context, lifecycleOwner,
                needVerifyCheckSupportCancelFavour
            )

            CommentPageType.HALF_COMMENT_PAGE -> PictorialH5HalfCommentBottomBarView(
                context,
                lifecycleOwner
            )

            CommentPageType.SUB_COMMENT_PAGE -> PictorialCommentBottomBarView(
                context,
                lifecycleOwner
            )

            else -> PictorialCommentBottomBarView(context, lifecycleOwner)
        }
    }

    override fun createCommentListActionView(
        context: UnifiedComponent,
        iUnifiedCommentUi: IUnifiedCommentUi
    ): IUnifiedCommentListActionView {
        // The list-action view is built the same way for every pageType, from the component and
        // the comment UI passed in.
        return SecureCommentListActionView(context, iUnifiedCommentUi)
    }

    override fun createCommentReportView(): IUnifiedCommentReportView {
        // Each call returns a new report view that needs no arguments.
        return CommentReportView()
    }
}
