/*
 * Builds the web comment fragment when build calls createUi. The JS API entry, JS interface
 * factory, web view factory and controller come from this builder's fields, or from
 * UnifiedImplementsFactory when a field is null. The controller is then attached to mActivity, and
 * a web comment view model is added to the fragment. Only the JS entry and interface factory have
 * with methods; webViewFactory is assigned directly.
 */
package app.comment

import android.view.View
import com.heytap.unified.comment.android.mvc.controller.AbstractUnifiedCommentController
import com.heytap.unified.comment.base.common.interface_impl.UnifiedImplementsFactory
import com.heytap.unified.comment.base.common.jsapi.IUnifiedJSAPIEntry
import com.heytap.unified.comment.base.common.jsapi.IUnifiedJSInterfaceFactory
import com.heytap.unified.comment.base.common.ui.webview.IUnifiedWebCommentViewFactory
import com.heytap.unified.comment.web.ui.UnifiedWebCommentFragment
import web.comment.BaseCommentViewModel

class WebCommentBuilder : BaseCommentBuilder<UnifiedWebCommentFragment>() {

    private var jsApiEntry: IUnifiedJSAPIEntry? = null
    private var jsInterfaceFactory: IUnifiedJSInterfaceFactory? = null
    private var contentView: View? = null
    private var commentController: AbstractUnifiedCommentController? = null
    var webViewFactory: IUnifiedWebCommentViewFactory? = null

    fun withJsApiEntry(apiEntry: IUnifiedJSAPIEntry): WebCommentBuilder {
        jsApiEntry = apiEntry
        return this
    }

    fun withJsInterfaceFactory(factory: IUnifiedJSInterfaceFactory): WebCommentBuilder {
        jsInterfaceFactory = factory
        return this
    }

    override fun createUi(): UnifiedWebCommentFragment {
        val fragment = UnifiedWebCommentFragment()
        fragment.jsApiEntry = jsApiEntry
            ?: UnifiedImplementsFactory.createJsApiEntry()
        fragment.jsInterfaceFactory = jsInterfaceFactory
            ?: UnifiedImplementsFactory.createJSInterfaceFactory()

        fragment.loadingView = contentView
        fragment.webViewFactory = webViewFactory
            ?: UnifiedImplementsFactory.createWebCommentViewFactory()
        val controller: AbstractUnifiedCommentController = commentController
            ?: UnifiedImplementsFactory.createCommentController()
        // Only the database and paging settings are copied to this controller; no interceptor or
        // footer setting is passed.
        controller.dbConfig = config?.dbConfig
        controller.listPagingStrategy = config?.listPagingStrategy
        fragment.controller = controller
        // Reads the lateinit mActivity, so withActivity must have been called before build.
        fragment.controller.attach(mActivity)
        // The cast throws ClassCastException if the factory returns a view model that is not a
        // BaseCommentViewModel.
        val viewModel = UnifiedImplementsFactory.creteWebCommentViewModel() as BaseCommentViewModel
        // The view model's source is the same dbConfig given to the controller, or null when no
        // config was set.
        viewModel.source = config?.dbConfig
        fragment.webCommentViewModel = viewModel
        return fragment
    }


}
