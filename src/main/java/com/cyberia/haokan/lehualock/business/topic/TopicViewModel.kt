package com.cyberia.haokan.lehualock.business.topic

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyberia.haokan.lehualock.business.evvitix.EvvitixPojo
import com.heytap.mvvm.network.factory.WebDomains
import com.heytap.mvvm.network.request.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroTopicResponse
import com.heytap.pictorial.utils.JsonUtil2
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import okhttp3.RequestBody
import request.RequestCallback
import retrofit2.http.Body
import retrofit2.http.POST
import syrotro.util.SchedulerTransformer

/** One page of a topic's feed: the cursor of the next page and whether there is one (1). */
data class TopicFeedResult(val lastId: String, val hasNext: Int)

/**
 * A topic's head (its name and banner, /v1/topic/pageHead) and its works page by page
 * (/v1/topic/pageContents, a lastId cursor). Each request tells the page's callback its steps
 * (loading, loaded, empty, net or server error); the head and each feed page are also posted to
 * the live data the page observes.
 */
class TopicViewModel(app: Application) : AndroidViewModel(app) {

    interface TopicService {
        @POST("/v1/topic/pageHead")
        fun topicPageHeadInfo(@Body body: RequestBody): Observable<BaseResult<PbSyrotroTopicResponse.TopicPageHead>>

        @POST("/v1/topic/pageContents")
        fun topicPageContents(@Body body: RequestBody): Observable<BaseResult<PbSyrotroResponse.CardGroupListRes>>
    }

    private val disposables = CompositeDisposable()
    private val head = MutableLiveData<PbSyrotroTopicResponse.TopicPageHead>()
    private val feed = MutableLiveData<Pair<List<EvvitixPojo>, TopicFeedResult>>()

    private fun service() = WebDomains.getMainService(TopicService::class.java)

    fun getTopicHead(topicId: String, callback: RequestCallback<List<EvvitixPojo>>): LiveData<PbSyrotroTopicResponse.TopicPageHead> {
        callback.onDataLoading()
        val body = JsonUtil2.createJsonRequestBody(QueryParam.build().addParam("topicId", topicId))
        service().topicPageHeadInfo(body)
            .compose(SchedulerTransformer.schedulerTransformer<BaseResult<PbSyrotroTopicResponse.TopicPageHead>>())
            .subscribe(object : Observer<BaseResult<PbSyrotroTopicResponse.TopicPageHead>> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onNext(result: BaseResult<PbSyrotroTopicResponse.TopicPageHead>) {
                    val info = result.first
                    if (info == null || !info.isSuccessful || result.second == null) {
                        callback.handleResult<PbSyrotroTopicResponse.TopicPageHead>(result, null)
                    } else {
                        head.value = result.second
                    }
                }

                override fun onError(e: Throwable) {
                    callback.handleError(e)
                }

                override fun onComplete() {
                }
            })
        return head
    }

    /**
     * current is the list shown so far (empty for a first page): a page with no works is empty
     * only when nothing is shown yet; otherwise it ends the feed (hasNext 0).
     */
    fun getTopicFeed(
        topicId: String, lastId: String, callback: RequestCallback<List<EvvitixPojo>>,
        current: List<EvvitixPojo>, type: Int
    ): LiveData<Pair<List<EvvitixPojo>, TopicFeedResult>> {
        val params = QueryParam.build().addParam("topicId", topicId).addParam("lastId", lastId)
            .addParam("type", type)
        service().topicPageContents(JsonUtil2.createJsonRequestBody(params))
            .compose(SchedulerTransformer.schedulerTransformer<BaseResult<PbSyrotroResponse.CardGroupListRes>>())
            .subscribe(object : Observer<BaseResult<PbSyrotroResponse.CardGroupListRes>> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                    callback.onSubscribe(d)
                }

                override fun onNext(result: BaseResult<PbSyrotroResponse.CardGroupListRes>) {
                    val info = result.first
                    val page = result.second
                    if (info == null || !info.isSuccessful || page == null) {
                        callback.handleResult<PbSyrotroResponse.CardGroupListRes>(result, null)
                        return
                    }
                    val pojos = page.cardGroupsList.map { EvvitixPojo.fromPb(it) }
                    val next = TopicFeedResult(page.lastId, if (pojos.isEmpty()) 0 else 1)
                    feed.value = Pair(pojos, next)
                    if (pojos.isEmpty() && current.isEmpty()) {
                        callback.onEmpty()
                    } else {
                        callback.onSuccess(pojos)
                    }
                }

                override fun onError(e: Throwable) {
                    callback.handleError(e)
                }

                override fun onComplete() {
                }
            })
        return feed
    }

    /** The page is gone: its requests are dropped. */
    fun clear() {
        disposables.clear()
        onCleared()
    }
}
