/*
 * Builds the interaction controllers the comment framework requests for one page: bottom bar, list
 * actions, report and user blacklist. Each method returns a new controller. Every method ignores
 * its cloudConfigChangeListener argument. Only the bottom-bar controller depends on pageType. It
 * is marked as a second-level comment bar exactly when pageType is SUB_COMMENT_PAGE.
 */
package app.comment.factory

import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.app.comment.controller.PictorialContextMenuController
import com.heytap.pictorial.app.comment.controller.PictorialH5CommentBottomBarController
import com.heytap.pictorial.app.comment.controller.PictorialReportController
import com.heytap.pictorial.app.comment.util.CommentPageType
import com.heytap.unified.comment.base.common.cloudconfig.OnGetCloudConfigChangedListener
import com.heytap.unified.comment.base.common.interact.IUnifiedUserActionControllerFactory
import com.heytap.unified.comment.base.common.interact.blacklist.IUnifiedCommentUserBlackListController
import com.heytap.unified.comment.base.common.interact.bottom_bar.IUnifiedCommentBottomBarController
import com.heytap.unified.comment.base.common.interact.list_action.IUnifiedCommentListActionController
import com.heytap.unified.comment.base.common.interact.report.IUnifiedCommentReportController
import com.heytap.unified.comment.base.common.ui.UnifiedComponent
import com.heytap.unified.comment.interaction.controller.DefaultUnifiedAddUser2BlackListController

/**
 * pageType is mutable and is read only when a bottom-bar controller is created. Changing it
 * affects controllers created afterwards, not ones already returned.
 */
class PictorialUserActionControllerFactory(
    var pageType: CommentPageType
) : IUnifiedUserActionControllerFactory {

    override fun createCommentBottomBarController(
        context: UnifiedComponent,
        lifecycleOwner: LifecycleOwner,
        cloudConfigChangeListener: OnGetCloudConfigChangedListener?
    ): IUnifiedCommentBottomBarController {
        return PictorialH5CommentBottomBarController(context, lifecycleOwner).apply {
            // For example, SUB_COMMENT_PAGE gives true, while COMMENT_PAGE or HALF_COMMENT_PAGE
            // gives false.
            isSecondComment = pageType == CommentPageType.SUB_COMMENT_PAGE
        }
    }

    override fun createCommentListActionController(
        context: UnifiedComponent,
        lifecycleOwner: LifecycleOwner,
        cloudConfigChangeListener: OnGetCloudConfigChangedListener?
    ): IUnifiedCommentListActionController {
        // The context-menu controller takes none of the supplied arguments.
        return PictorialContextMenuController()
    }

    override fun createCommentReportController(
        cloudConfigChangeListener: OnGetCloudConfigChangedListener?
    ): IUnifiedCommentReportController {
        return PictorialReportController()
    }

    override fun createCommentUserBlackListController(
        context: UnifiedComponent,
        lifecycleOwner: LifecycleOwner,
        cloudConfigChangeListener: OnGetCloudConfigChangedListener?
    ): IUnifiedCommentUserBlackListController {
        // Blacklisting uses the framework's default controller instead of an app-specific one, and
        // it receives the component and lifecycle owner.
        return DefaultUnifiedAddUser2BlackListController(context, lifecycleOwner)
    }
}
