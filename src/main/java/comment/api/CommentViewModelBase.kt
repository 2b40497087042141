/*
 * Abstract ViewModel that declares CommentApi but leaves all its members to subclasses. It holds a
 * settable coroutine scope and comment controller, both null until assigned, and builds comment
 * web services through UnifiedServiceFactory.
 */
package comment.api

import androidx.lifecycle.ViewModel
import com.heytap.unified.comment.android.mvc.controller.AbstractUnifiedCommentController
import com.heytap.unifiedcomment.webservice.UnifiedService
import com.heytap.unifiedcomment.webservice.UnifiedServiceFactory
import kotlinx.coroutines.CoroutineScope

abstract class CommentViewModelBase : ViewModel(), CommentApi {

    var coroutineScope: CoroutineScope? = null
    var controller: AbstractUnifiedCommentController? = null

    private fun <D> initRequest(domain: Class<D>, env: Int, useHttps: Boolean): UnifiedService {
        return UnifiedServiceFactory.createService("comment").withDomain(domain, env, useHttps)
    }

    /**
     * Public entry point that only forwards to the private initRequest.
     */
    fun <D> createHttpRequestImpl(domain: Class<D>, env: Int, useHttps: Boolean): UnifiedService {
        return initRequest(domain, env, useHttps)
    }

}
