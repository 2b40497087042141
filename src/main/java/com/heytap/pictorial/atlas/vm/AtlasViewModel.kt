/*
 * Loads an atlas header and pages of atlas content through AtlasRepo, and publishes each outcome
 * as a UIState under a caller-given key through loadRequest. Each content page's items are added
 * to mItemInfo and turned into groups appended to pictureQueue. Paging fields (mLastId, hasNext,
 * mAppIdList, transparent, mixSort) are written by the repo callback on each response and read by
 * the next request, so pages must be loaded in order. mItemInfo is guarded by locking on itself;
 * the update methods copy it under that lock before changing matching entries. subscribeAtlas
 * reports failure as a success state holding a SubscribeResult whose result is false.
 */
package com.heytap.pictorial.atlas.vm

import ad.perf.DefaultAdUtil
import android.annotation.SuppressLint
import android.content.Context
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.atlas.AtlasAdController
import com.heytap.pictorial.atlas.AtlasItemWrapper
import com.heytap.pictorial.atlas.R
import com.heytap.pictorial.atlas.ShowAtlasListRecorder
import com.heytap.pictorial.atlas.repo.AtlasRepo
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.template.state.ErrorType
import com.heytap.pictorial.common_ui.template.state.PageError
import com.heytap.pictorial.common_ui.template.state.UIState
import com.heytap.pictorial.common_ui.template.viewmodel.BaseViewModel
import com.heytap.pictorial.common_ui.utils.DataCache
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.MediaData
import com.heytap.pictorial.core.bean.OperationCardData
import com.heytap.pictorial.core.bean.PictorialStatusData
import com.heytap.pictorial.core.bean.SubscribeInfo
import com.heytap.pictorial.core.bean.parseFocusArticleUnionsListFromPb
import com.heytap.pictorial.data.model.Group
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.utils.NetWorkController
import pictorial.convert.ImageDataConverter2
import pictorial.player.PictorialPlayerController

class AtlasViewModel : BaseViewModel() {

    companion object {}

    /**
     * sub repeats the requested action, result tells whether it took effect, and msg is null on
     * success and a user-facing error string otherwise.
     */
    data class SubscribeResult(val sub: Boolean, val result: Boolean, val msg: String?)

    /**
     * Written only by loadMixSortContent, from each response's isMixSort.
     */
    var mixSort = 0
    private var callback: PictorialPlayerController? = null
    /**
     * 1 means another page exists; it starts at 1, so isHasNext is true before the first load.
     */
    private var hasNext = 1
    private var repo = AtlasRepo()
    private val mItemInfo = mutableListOf<AtlasItemWrapper>()
    /**
     * Paging cursor sent with each content request; it starts empty and is replaced by the lastId
     * of every response.
     */
    private var mLastId: String? = ""
    /**
     * Only grows: every loaded page appends its groups, and nothing here removes them.
     */
    val pictureQueue = PictureQueue()

    /**
     * Server-configured ad count with default 3; only loadAtlasContent sends it.
     */
    private val adNum = UIServerConfig.getIntValue2("reqAdNumForImageSet", 3)
    /**
     * Comma-separated positions, default "3,8,13", passed as is to loadAtlasContent.
     */
    private val insertPos = UIServerConfig.getConfigValueWithDefault("posIdxForImageSet", "3,8,13")
    /**
     * Starts null and is replaced by each response's appIdList, which is sent back with the next
     * page request.
     */
    private var mAppIdList: String? = null
    var transparent: String? = ""

    /**
     * Parses one GroupData per wrapper that has an image group, attaches its focus articles and
     * subscribe info, and converts every image into item data sharing that group and media. Items
     * of one wrapper form one Group, and empty Groups are dropped. Groups are gathered in a
     * temporary queue first, so the whole page is appended to pictureQueue in one addAll.
     */
    private fun buildPictureQueue(itemInfoList: List<AtlasItemWrapper>) {
        // 1. 本次请求创建Queue的数据
        val tempQueue = PictureQueue()
        for (itemInfo in itemInfoList) {
            val normalItemInfo = itemInfo.normalItemInfo
            val pictorialGroup = normalItemInfo?.imageGroup
            val groupData = pictorialGroup?.let {
                GroupData.parseItem(it, ImageNodeType.AUTOPLAY, 0, false)
            }
            normalItemInfo?.imageGroup?.also { pictorialGroup ->
                groupData?.jsonData?.focusArticleList =
                    parseFocusArticleUnionsListFromPb(pictorialGroup.focusArticleUnionsList)
                groupData?.jsonData?.subscribeInfo =
                    SubscribeInfo.fromPb(pictorialGroup.subscribeInfo, groupData)
                val mediaData = itemInfo.normalItemInfo?.media?.let { MediaData.parseItem(it) }
                val tempItemList = Group()

                pictorialGroup.imagesList?.forEach {
                    ImageDataConverter2.convert(pictorialGroup, it, "/magzine/imagesPageContent").also { itemData ->
                        if (itemData.isGameRankList && pictorialGroup.operationCard != null) { // 只有游戏推荐卡需要显示运营位
                            groupData?.jsonData?.operationCardData =
                                OperationCardData.parseItem(pictorialGroup.operationCard)?.apply {
                                    this.lightAppUrl = (itemData as? LightAppData)?.lightAppUrl
                                }
                        }

                        // Group and media are set before filtering, so even dropped items carry
                        // them.
                        itemData.group = groupData
                        itemData.media = mediaData
                        // 游戏推荐卡数据为空的时候不显示
                        val filterData =
                            if (itemData.isGameRankList && (itemData as LightAppData).isEmptyRankInfo()) {
                                null
                            } else {
                                itemData
                            }
                        filterData?.also {
                            tempItemList.add(itemData)
                        }
                    }
                }
                // 插入
                if (tempItemList.size > 0) {
                    tempQueue.add(tempItemList)
                }
            }
        }
        pictureQueue.addAll(tempQueue)

        // While this flag is set, a generated game rank list becomes one extra Group after every
        // page, so it is added once per page loaded.
        if (CommonMMKV.isGameRankListTest) {
            val rankData = BusinessType.NORMAL.let {
                DefaultAdUtil.createGameRankList(it, "AtlasViewModel").pictorials
            }
            val tempItemList = Group()
            tempItemList.addAll(rankData)
            pictureQueue.add(tempItemList)
        }
    }

    /**
     * Compares with 1, so any other value the server sends ends paging.
     */
    fun isHasNext(): Boolean {
        return hasNext == 1
    }

    /**
     * Holds one ShowAtlasListRecorder; current can be null, in which case the content requests get
     * a null imageSetList.
     */
    private val atlasListCache: DataCache<ShowAtlasListRecorder> by lazy {
        DataCache.create(ShowAtlasListRecorder::class.java, 1)
    }

    /**
     * true selects the no-network message, false the server-error message.
     */
    private fun networkErrorMessage(networkError: Boolean, context: Context): String {
        return if (networkError) context.getString(R.string.no_network_please_to_try)
        else context.getString(R.string.server_error_please_to_try_new)
    }

    /**
     * A null or empty id returns without any state update, so observers of atlasBeanKey receive
     * nothing.
     */
    fun loadAtlas(atlasId: String?, atlasBeanKey: String) {
        if (atlasId.isNullOrEmpty()) {
            return
        }
        loadRequest(atlasBeanKey,
            request = {
                repo.loadAtlas(atlasId)
            },
            onSuccess = {
                UIState.success(it)
            },
            onError = {
                PictorialLog.info("AtlasViewModel", "[loadAtlas] error: ${it.message}")
                UIState.error(PageError(ErrorType.BUSINESS, throwable = it))
            })
    }

    @SuppressLint("CheckResult")
    fun loadAtlasContent(atlasId: String?, currentPage: Int, atlasContentKey: String) {
        // Computed once, before the request, so ids added by onFirstShowGameBar during the request
        // count only from the next page.
        val imageSetList = atlasListCache.current?.buildShowInfo(atlasId)
        // Requests pages of 30; the repo's trailing lambda gets the response metadata, and the
        // also block then stores the page's items.
        loadRequest(atlasContentKey,
            request = {
                repo.loadAtlasContent(
                    atlasId,
                    mLastId,
                    30,
                    adNum,
                    insertPos,
                    currentPage,
                    mAppIdList,
                    imageSetList
                ) {
                    // These fields must be stored here, before the next page is requested; the
                    // status list is pushed only when a callback has been set.
                    mLastId = it.lastId
                    hasNext = it.hasNext
                    transparent = it.transparent
                    mAppIdList = it.appIdList
                    PictorialLog.info(
                        "AtlasViewModel",
                        "[loadAtlasContent] mLastId:$mLastId, mHasNext:$hasNext, adNum:$adNum, insertPos:$insertPos," +
                                " currentPage:$currentPage mAppIdList:$mAppIdList"
                    )
                    // 状态栏数据更新
                    callback?.updateStatusList(
                        PictorialStatusData.parseImageGroupListToEntityList(
                            it.imageGroupList
                        )
                    )
                }.also {
                    // Adding to mItemInfo and building the queue happen under one lock, so two
                    // pages cannot interleave their groups in pictureQueue.
                    synchronized(mItemInfo) {
                        it.items?.also { itemInfoList ->
                            mItemInfo.addAll(itemInfoList)
                            // 按页构建PictureQueue
                            buildPictureQueue(itemInfoList)
                        }
                    }
                }
            },
            onSuccess = { UIState.success(it) },
            onError = {
                PictorialLog.info("AtlasViewModel", "[loadAtlasContent] error: ${it.message}")
                UIState.error(PageError(ErrorType.BUSINESS, throwable = it), 150)
            })
    }

    /**
     * Works like loadAtlasContent, but uses the V927 repo call with the ad controller instead of
     * adNum and insertPos, also records mixSort, and builds the status list from mixSortDataList.
     */
    @SuppressLint("CheckResult")
    fun loadMixSortContent(
        atlasId: String?,
        currentPage: Int,
        atlasRecyclerAdHelper: AtlasAdController,
        atlasContentKey: String
    ) {
        val imageSetList = atlasListCache.current?.buildShowInfo(atlasId)
        loadRequest(atlasContentKey, 0L, false, true, true, request = {
            repo.loadAtlasContentV927(
                atlasId,
                mLastId,
                30,
                currentPage,
                mAppIdList,
                imageSetList,
                atlasRecyclerAdHelper,
            ) {
                mLastId = it.lastId
                hasNext = it.hasNext
                transparent = it.transparent
                mAppIdList = it.appIdList
                mixSort = it.isMixSort
                PictorialLog.info(
                    "AtlasViewModel",
                    "[loadAtlasContentV927] mLastId:$mLastId, mHasNext:$hasNext, " +
                            "currentPage:$currentPage mAppIdList:$mAppIdList"
                )
                callback?.updateStatusList(
                    PictorialStatusData.parseMixSortDataListToEntityList(
                        it.mixSortDataList
                    )
                )
            }.also {
                synchronized(mItemInfo) {
                    it.items?.also { itemInfoList ->
                        mItemInfo.addAll(itemInfoList)
                        // 按页构建PictureQueue
                        buildPictureQueue(itemInfoList)
                    }
                }
            }
        }, onSuccess = {
            PictorialLog.debug("AtlasViewModel", "[loadAtlasContentV927] load success")
            UIState.success(it)
        }, onError = {
            PictorialLog.verbose("AtlasViewModel", "[loadAtlasContentV927] error: ${it.message}")
            UIState.error(PageError(ErrorType.BUSINESS, throwable = it), 150)
        })
    }

    /**
     * A null id is only logged; otherwise the id is added to a freshly refreshed recorder, and the
     * cache is persisted so that later buildShowInfo calls read it.
     */
    fun onFirstShowGameBar(atlasId: String?) {
        PictorialLog.info("AtlasViewModel", "onFirstShowGameBar: atlasId=$atlasId")
        atlasId ?: return
        atlasListCache.refreshCurrent()?.addAtlasId(atlasId)
        atlasListCache.persist()
    }

    /**
     * Passing null stops status list updates from later page loads.
     */
    fun setCallback(callback: PictorialPlayerController?) {
        this.callback = callback
    }

    /**
     * An empty id returns without any state; offline, the failure result is published at once and
     * no request is made.
     */
    fun subscribeAtlas(atlasId: String?, sub: Boolean, subscribeKey: String) {
        if (atlasId.isNullOrEmpty()) {
            return
        }
        // 未连接网络，不做处理，并返回结果
        if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
            val result =
                SubscribeResult(sub, false, networkErrorMessage(true, BaseApplication.instance))
            // Sent as a success state, so the UI must check SubscribeResult.result to tell failure
            // apart.
            updateState(subscribeKey, UIState.success(result))
            return
        }
        // The converter passes on the result built in load, so a failure result reaches the UI
        // as it is.
        loadRequest(subscribeKey, 0L, false, request = {
            if (repo.subscribeAtlas(atlasId, sub)) {
                PictorialLog.info("AtlasViewModel", "[subscribeAtlas] success, sub = $sub, atlasId = $atlasId")
                SubscribeResult(sub, true, null)
            } else {
                // A false return from the repo and a thrown error both lead to the same failure
                // result with the server-error message.
                PictorialLog.info("AtlasViewModel", "[subscribeAtlas] failed, atlasId = $atlasId")
                SubscribeResult(
                    sub, false, networkErrorMessage(
                        false,
                        BaseApplication.instance
                    )
                )
            }
        }, onError = {
            PictorialLog.verbose("AtlasViewModel", "[subscribeAtlas] error = ${it.message}")
            UIState.success(
                SubscribeResult(
                    sub,
                    false,
                    networkErrorMessage(false, BaseApplication.instance)
                )
            )
        }, onSuccess = {
            UIState.success(it)
        })
    }

    /**
     * Copies mItemInfo under the lock and changes entries outside it; every wrapper whose imageId
     * equals the argument is updated, including when both are null.
     */
    fun updateItemNum(imageId: String?, num: Int) {
        val temp = arrayListOf<AtlasItemWrapper>()
        synchronized(mItemInfo) {
            temp.addAll(mItemInfo)
        }
        for (itemWrapper in temp) {
            if (imageId == itemWrapper.normalItemInfo?.imageId) {
                // Updates only the stored wrappers; the items already built into pictureQueue are
                // not touched here.
                itemWrapper.normalItemInfo?.favoriteNum = num.toLong()
            }
        }
    }

    /**
     * Unlike updateItemNum, a null mediaId matches nothing; every matching wrapper gets subscribe
     * 1 when followed and 0 otherwise.
     */
    fun updateMediaFollowState(mediaId: String?, followed: Boolean) {
        val temp = arrayListOf<AtlasItemWrapper>()
        synchronized(mItemInfo) {
            temp.addAll(mItemInfo)
        }
        for (itemWrapper in temp) {
            // Logs once per stored wrapper, so the log grows with the number of items loaded.
            PictorialLog.debug("AtlasViewModel", "[updateMediaFollowState] mediaId = " +
                    "${itemWrapper.normalItemInfo?.mediaId}, followed = $followed")
            if (mediaId != null && mediaId == itemWrapper.normalItemInfo?.mediaId) {
                itemWrapper.normalItemInfo?.subscribe = if (followed) 1 else 0
            }
        }
    }

    /**
     * Overridden with an empty body, so BaseViewModel's onCleared is not called from here.
     */
    override fun onCleared() {}
}
