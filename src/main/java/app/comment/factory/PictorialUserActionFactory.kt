/*
 * Top-level user-action factory. It passes the same pageType to both the controller factory and
 * the view factory, so a page's bottom-bar controller and bottom-bar view agree on the page kind.
 * needVerifyCheckSupportCancelFavour goes only to the view factory.
 */
package app.comment.factory

import com.heytap.pictorial.app.comment.util.CommentPageType
import com.heytap.unified.comment.base.common.cloudconfig.OnGetCloudConfigChangedListener
import com.heytap.unified.comment.base.common.interact.IUnifiedUserActionControllerFactory
import com.heytap.unified.comment.base.common.interact.IUnifiedUserActionFactory
import com.heytap.unified.comment.base.common.interact.IUnifiedUserActionViewFactory

class PictorialUserActionFactory(
    val pageType: CommentPageType,
    val needVerifyCheckSupportCancelFavour: Boolean
) : IUnifiedUserActionFactory {
    /**
     * The cloudConfigChangeListener is dropped, and a new controller factory is built on each
     * call.
     */
    override fun createUserActionControllerFactory(cloudConfigChangeListener: OnGetCloudConfigChangedListener?): IUnifiedUserActionControllerFactory {
        return PictorialUserActionControllerFactory(pageType)
    }
    override fun createUserActionViewFactory(): IUnifiedUserActionViewFactory {
        return PictorialUserActionViewFactory(pageType, needVerifyCheckSupportCancelFavour)
    }
}
