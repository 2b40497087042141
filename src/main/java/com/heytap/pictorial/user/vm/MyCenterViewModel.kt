/*
 * Backs the user center screen with two LiveData streams. One is the favourites list, loaded page
 * by page. The other is user info, filled by the separate success and error callbacks.
 * loadFavorList posts a loading state, runs the request on the IO scheduler and observes on the
 * main thread. It then posts empty, success or error into favorListResource, which getFavorList
 * exposes. like writes the local like status first, then sends the server request and only reverts
 * the view holder if that request does not succeed. lastPage is set only after a successful page
 * load.
 */
package com.heytap.pictorial.user.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.heytap.mvvm.network.factory.WebDomains
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.app.ISyncLocalLikeStatusService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.PictorialStatusData
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup
import com.heytap.pictorial.user.adapter.MyUserLikeAdapter
import com.heytap.pictorial.user.bean.FavorListResource
import com.heytap.pictorial.user.bean.UserInfoBean
import com.heytap.pictorial.utils.JsonUtil2
import com.heytap.pictorial.utils.UIControlUtil
import com.heytap.struct.webservice.opb.BaseResult
import com.heytap.struct.webservice.opb.ResultInfo
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import network.api.SyrotroApi
import app.repo.Resource2
import schedulers.MainThreadSchedulers

class MyCenterViewModel(application: Application) : AndroidViewModel(application) {
    // Last page that was loaded successfully, used to skip repeated requests
    private var lastPage = -1
    /**
     * Internal so that UserInfoSuccessCallback and UserInfoErrorCallback can post into it.
     */
    internal val currentUserInfoLiveData: MutableLiveData<UserInfoBean> by lazy { MutableLiveData() }
    private val favorListResource: MutableLiveData<Resource2<BaseResult<FavorListResource>>> by lazy { MutableLiveData() }


    /**
     * A null list is ignored. Otherwise the groups are converted to status entities and written
     * with the flag false and the "user_favorite_list" source tag.
     */
    private fun updateServerItemsToDB(imageDataList: MutableList<PbImageGroup.ImageGroup>?) {
        imageDataList?.let {
            val statusHandler = UIPictorialStatusViewModel.getInstance()
            val imageEntityList = PictorialStatusData.parseImageGroupListToEntityList(imageDataList)
            statusHandler.updateServerItemsToDB(
                imageEntityList.toMutableList<PictorialStatusData?>(),
                false,
                "user_favorite_list"
            )
        }
    }

    fun getFavorList(): MutableLiveData<Resource2<BaseResult<FavorListResource>>> {
        return favorListResource
    }

    fun like(
        cardGroupId: String,
        cardId: String,
        newCardGroupId: String,
        newCardId: String,
        like: Boolean,
        imageHolder: MyUserLikeAdapter.PictorialItemViewHolder,
        imageInfo: FavorListResource.ImageInfo
    ): Disposable {
        // The local like status is updated before the server call. A later server failure only
        // flips the view back and does not undo this local update.
        val pictorialStatusProvider = ReadyGate.awaitInstance()
            .build("/pictorialCoreService/syncLocalLikeStatus")
            .navigation() as ISyncLocalLikeStatusService
        // With no new card id, cardId may hold several ids joined by commas; for example, "a,b"
        // updates a and b one at a time. Otherwise, each image in the group is updated with its
        // video flag and its new group and image ids.
        if (newCardId.isEmpty()) {
            val ids = cardId.split(",")
            ids.forEach {
                pictorialStatusProvider.updateLikeStatus(it, like)
            }
        } else {
            imageInfo.groupData.forEach { // was imageGroup: the bean names the group groupData, as MyUserLikeAdapter reads it
                pictorialStatusProvider.updateLikeStatus(
                    it.imageId,
                    like,
                    it.isInfoFlowVideo(),
                    it.newGroupId,
                    it.newImageId
                )
            }
        }
        // type is 1 for like and 2 for unlike. The cardType parameter is added only on the new-id
        // path.
        val queryParam: QueryParam = QueryParam.build()
            .addParam("cardGroupId", cardGroupId)
            .addParam("cardIds", cardId)
            .addParam("type", if (like) 1 else 2)
            .addParam("newImageId", newCardId)
            .addParam("newGroupId", newCardGroupId)
        if (newCardId.isNotEmpty()) {
            queryParam.addParam(
                "cardType",
                33
            )
        }
        PictorialLog.logInfo(TAG, "[like] request: $queryParam")
        return WebDomains.getMainService(SyrotroApi::class.java)
            .thumbUp(JsonUtil2.createJsonRequestBody(queryParam))
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                it.first?.isSuccessful()
                // Only an explicitly successful result keeps the view as it is. A null result info
                // or a failed one sets the view back to the opposite of like.
                if (it.first?.isSuccessful() == true) {
                    //点赞修改成功，不进行操作
                    return@subscribe
                }
                imageHolder.updateLikeView(!like)
            }, {
                // A transport error also reverts the like view.
                imageHolder.updateLikeView(!like)
            })
    }


    /**
     * Returns null when the request is skipped as a repeat. When isFromNetWork is false, the
     * repeat check is bypassed.
     */
    fun loadFavorList(
        buuid: Long,
        lastSeqId: String,
        page: Int,
        isFromNetWork: Boolean = true
    ): Disposable? {
        // For example, if lastPage is 2 and page 2 is asked for again, nothing is posted and null
        // is returned. A failed page never sets lastPage, so it can be retried.
        if (isFromNetWork && page == lastPage) {
            PictorialLog.logDebug(TAG, "[loadFavorList] repeat request, page: $page")
            return null
        }
        val queryParam: QueryParam = QueryParam.build()
        queryParam.addParam("buuid", buuid)
        queryParam.addParam("lastSeqId", lastSeqId)
        queryParam.addParam("format", "avif")
        // The first page asks for 9 items and every later page for 15.
        val limit = if (page == 1) 9 else 15
        if (UIControlUtil.is10UIStyle()) {
            queryParam.addParam("supportV10Version", 1)
        }
        queryParam.addParam("limit", limit)
        PictorialLog.logInfo(TAG, "[loadFavorList] request: $queryParam")
        // postValue lets the loading state be set from any thread before the request starts.
        favorListResource.postValue(Resource2.loading())
        return WebDomains.getMainService(SyrotroApi::class.java)
            .thumbUpList(JsonUtil2.createJsonRequestBody(queryParam))
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({ response ->
                response.first?.let {
                    PictorialLog.logInfo(TAG, "[loadFavorList] ret: ${it.ret}")
                }
                when {
                    // Success needs both a successful result info and a non-null body.
                    response.first.isSuccessful() && response.second != null -> {
                        val favorListResource = FavorListResource()
                        // updateServerItemsToDB is handed over as a function reference.
                        favorListResource.updateFromResponse(response.second, ::updateServerItemsToDB)
                        val baseResult =
                            BaseResult(response.first, favorListResource)
                        PictorialLog.logInfo(
                            TAG,
                            "[loadFavorList] success: lastId: " + favorListResource.lastId + ", hasNext: " + favorListResource.hasNext + ", total: " + favorListResource.total
                        )
                        lastPage = page
                        // A successful response with total 0 is reported as empty, not as a
                        // success with no items.
                        if (favorListResource.total == 0) {
                            this@MyCenterViewModel.favorListResource.postValue(Resource2.empty())
                        } else {
                            this@MyCenterViewModel.favorListResource.postValue(Resource2.success(baseResult))
                        }
                    }
                    else -> {
                        // A server-side failure is reported as empty rather than error, and
                        // lastPage stays unchanged.
                        PictorialLog.logInfo(TAG, "getFavorList empty message: ${response.first.msg}")
                        BaseResult(response.first, FavorListResource())
                        this@MyCenterViewModel.favorListResource.postValue(Resource2.empty())
                    }
                }
            }, {
                // A thrown error posts an error state with the throwable's message, an empty
                // ResultInfo and null data.
                val baseResult = BaseResult<FavorListResource>(ResultInfo(), null)
                this@MyCenterViewModel.favorListResource.postValue(
                    Resource2.error(
                        message = it.message,
                        data = baseResult
                    )
                )
                PictorialLog.logInfo(TAG, "getFavorList failed, message: ${it.message}")
            })
    }

    companion object {
        private const val TAG = "MyCenterViewModel"
    }
}
