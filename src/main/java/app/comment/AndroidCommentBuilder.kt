/*
 * Builds the native Android comment fragment when build calls createUi. It takes a controller,
 * root content view, item holder factory and attachment view factory from the fields set
 * beforehand, or from UnifiedImplementsFactory when a field is null, and wires them into a new
 * fragment. The controller receives the config's database, paging, interceptor and footer settings
 * before it is attached to mActivity.
 */
package app.comment

import app.comment.ui.CommentItemHolderFactory
import app.comment.ui.UnifiedAndroidCommentFragment
import app.comment.ui.UnifiedCommentView
import com.heytap.unified.comment.android.mvc.controller.AbstractUnifiedCommentController
import com.heytap.unified.comment.base.common.interface_impl.UnifiedImplementsFactory
import com.heytap.unified.comment.base.common.ui.android.IAttachmentViewFactory

class AndroidCommentBuilder : UnifiedCommentBuilder<UnifiedAndroidCommentFragment>() {
    var rootContentView: UnifiedCommentView? = null
    var commentController: AbstractUnifiedCommentController? = null
    var commentViewFactory: CommentItemHolderFactory<*>? = null
    internal var attachmentViewFactory: IAttachmentViewFactory? = null


    override fun createUi(): UnifiedAndroidCommentFragment {
        val fragment = UnifiedAndroidCommentFragment()
        val controller: AbstractUnifiedCommentController = commentController
            ?: UnifiedImplementsFactory.createCommentController()
        controller.dbConfig = config?.dbConfig
        controller.listPagingStrategy = config?.listPagingStrategy
        controller.commentListDataInterceptor = config?.commentListDataInterceptor
        controller.showFooter = config?.showCommentListFooter
        fragment.controller = controller
        fragment.listDelegate = rootContentView ?: UnifiedImplementsFactory.createRootContentView()
        // attach runs before setRootLayout, so the controller is bound to the activity before it
        // gets the root view; mActivity is lateinit and throws if withActivity was never called.
        fragment.controller.attach(mActivity)
        // setRootLayout is skipped when listDelegate is null.
        fragment.listDelegate?.let(fragment.controller::setRootLayout)
        val itemHolderFactory: CommentItemHolderFactory<*> = commentViewFactory
            ?: UnifiedImplementsFactory.createCommentViewFactory()
        // The item holder factory gets the same config object, which is null when withConfig was
        // not called.
        itemHolderFactory.setCommentConfig(config)
        fragment.commentViewFactory = itemHolderFactory
        fragment.viewFactory = attachmentViewFactory
            ?: UnifiedImplementsFactory.createAttachmentViewFactory()
        return fragment
    }
}
