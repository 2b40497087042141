/*
 * Fetches topic details over HTTP. The Retrofit service is built once per view model from the
 * comment environment and TopicBaseUrl domain, and each fetch posts the request parameters through
 * it.
 */
package app.comment.topic

import androidx.lifecycle.ViewModel
import comment.config.TopicBaseUrl
import com.heytap.unifiedcomment.webservice.UnifiedRequestParam
import com.heytap.unifiedcomment.webservice.UnifiedService
import com.heytap.unifiedcomment.webservice.UnifiedServiceFactory
import topicresult.TopicDetailResponse

class TopicDetailViewModel : ViewModel() {
    /**
     * Built when the view model is constructed, so environment lookups happen then and not per
     * fetch.
     */
    private val service = createHttpRequestImpl(
        TopicBaseUrl::class.java,
        UnifiedServiceFactory.getEnv("comment"),
        UnifiedServiceFactory.isDefaultEnv("comment")
    ).createService(TopicDetailApi::class.java)

    /***************** 创建服务  */
    private fun <D> createHttpRequestImpl(domain: Class<D>, env: Int, useHttps: Boolean): UnifiedService {
        return initRequest(domain, env, useHttps)
    }

    fun <D> initRequest(domain: Class<D>, env: Int, useHttps: Boolean): UnifiedService {
        return UnifiedServiceFactory.getUnifiedService("comment").withDomain(domain, env, useHttps)
    }

    suspend fun fetchTopicDetail(param: UnifiedRequestParam): TopicDetailResponse {
        // execute() runs the call synchronously on the caller's thread; a null body yields the
        // fallback TopicDetailResponse(-1, "", null) rather than null.
        return service.postTopicDetail(param.toBody()).execute().body() ?: TopicDetailResponse(-1, "", null)
    }
}
