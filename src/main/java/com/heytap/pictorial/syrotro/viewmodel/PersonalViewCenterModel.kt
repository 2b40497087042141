package com.heytap.pictorial.syrotro.viewmodel

import android.app.Application
import android.content.Context
import android.provider.Settings
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.heytap.mvvm.pojo.BrandStoryBean
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.mvvm.network.factory.WebDomains
import com.heytap.pictorial.api.app.ISyncLocalLikeStatusService
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.core.bean.PictorialStatusData
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup
import com.heytap.pictorial.syrotro.bean.FavorListResource
import com.heytap.pictorial.syrotro.bean.UserInfoBean
import com.heytap.pictorial.syrotro.ui.ImageCardUi
import com.heytap.pictorial.login.utils.LoginManagerDelegate
import com.heytap.pictorial.utils.BodyConverter
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.struct.webservice.opb.BaseResult
import com.heytap.struct.webservice.opb.ResultInfo
import router.ServiceRouter as ServiceLocator
import scheduler.RxMainSchedulers
import debug.DebugSwitch
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import json.JsonUtils
import api.MainApiService

class PersonalViewCenterModel(application: Application) : AndroidViewModel(application) {

    companion object {
        private const val TAG = "PersonalViewCenterModel"
    }

    private var lastPage = -1

    /**
     * Each LiveData is created lazily on first access, and the getters below return the same
     * instance every time.
     */
    private val brandStoryBeanMutableLiveData = lazy {
        MutableLiveData<BrandStoryBean?>()
    }

    private val favorListResource = lazy {
        MutableLiveData<BaseResult<FavorListResource>>()
    }

    private val currentUserInfoLiveData = lazy {
        MutableLiveData<UserInfoBean?>()
    }

    private val messageData = lazy { MutableLiveData<Int>() }

    /**
     * get system setting's string
     */
    private fun getSettingString(context: Context, name: String?): String? {
        var value: String? = null
        try {
            // Any failure reading the setting is swallowed and treated as no stored value.
            value = Settings.System.getString(context.contentResolver, name)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        return value
    }

    fun getMessageNoRed(buuid: Long): Disposable {
        val param = QueryParam.build().apply {
            // 需要查询的type
            addParam("notices", "comment,reply,up,system")
        }

        val application = BaseApplication.instance()
        val uid = LoginManagerDelegate.getInstance().userInfo?.uid ?: 0L
        // The system setting is keyed by the user's uid as a string; with no logged-in user the
        // key is "0".
        val value = getSettingString(application, uid.toString())
        val map: HashMap<String, Int>

        // 说明有值，第一次使用时，setting值没有
        if (value != null) {
            // The stored value is a JSON map from notice type to the last time it was read.
            map = JsonUtils.fromJson(value, object : TypeToken<HashMap<String, Int>>() {}.type)
        } else {
            map = hashMapOf()
        }
        // Every type sent in "notices" gets a lastTime entry, 0 when none is stored, so the
        // request always carries all four keys.
        if (map["reply"] == null) {
            map["reply"] = 0
        }
        if (map["up"] == null) {
            map["up"] = 0
        }
        if (map["system"] == null) {
            map["system"] = 0
        }
        if (map["comment"] == null) {
            map["comment"] = 0
        }

        // Example: with nothing stored this sends {"reply":0,"up":0,"system":0,"comment":0}, in
        // whatever order the HashMap gives.
        val json = JsonUtils.toJson(map)
        Logger2.d(TAG, "getMessageNoRed: $json")
        param.addParam("lastTime", json)
        Logger2.i(TAG, "[getMessageNoRed] request: $param")
        return WebDomains.getMainService(MainApiService::class.java)
            .getMessageNoRed(BodyConverter.toBody(param))
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(RxMainSchedulers.main())
            .subscribe({ result ->
                if (result == null) {
                    // -1 tells observers the count is unknown, which is set apart from a real
                    // count of 0.
                    messageData.value.postValue(-1)
                    return@subscribe
                }

                if (result.first.isSuccessful) {
                    var commentCount = 0
                    var likeCount = 0
                    var sysMsgCount = 0
                    var followMsgCount = 0
                    if (result.second != null && result.second.notificationsCount > 0) {
                        Logger2.d(
                            TAG,
                            "[getMessageNoRed] getNotificationsCount = ${result.second.notificationsCount}"
                        )
                        for (i in 0 until result.second.notificationsCount) {
                            val mNotifications = result.second.getNotifications(i)
                            mNotifications.name.let { name ->
                                val count = mNotifications.count
                                Logger2.d(
                                    TAG, "[getMessageNoRed] name = $name, count = $count"
                                )

                                // Comment and reply counts are summed, while up, system and follow
                                // each keep only the last entry with that name.
                                if ("comment" == name || "reply" == name) {
                                    commentCount += count
                                } else if ("up" == name) {
                                    likeCount = count
                                } else if ("system" == name) {
                                    sysMsgCount = count
                                } else if ("follow" == name) {
                                    followMsgCount = count
                                }
                            }
                        }
                    }
                    // Follow notices are counted and logged but left out of the posted total.
                    // Example: comment 2, reply 1, up 4, system 1, follow 5 posts 8.
                    messageData.value.postValue(commentCount + likeCount + sysMsgCount)
                    Logger2.d(
                        TAG,
                        "[getMessageNoRed] commentCount = $commentCount, likeCount = $likeCount, sysMsgCount = $sysMsgCount, followMsgCount = $followMsgCount"
                    )
                } else {
                    messageData.value.postValue(-1)
                    Logger2.d(
                        TAG,
                        "[getMessageNoRed] Server return error, ret: ${result.first.ret}, msg: ${result.first.msg}"
                    )
                }
            }, {
                // A transport error is reported the same as a null result or a server error: -1.
                messageData.value.postValue(-1)
            })
    }


    fun like(
        cardGroupId: String,
        cardId: String,
        like: Boolean,
        imageHolder: ImageCardUi.ImageHolder
    ): Disposable {
        val syncLocalLikeStatusService = ServiceLocator.getRouter()
            .build("/pictorialCoreService/syncLocalLikeStatus")
            .navigation() as ISyncLocalLikeStatusService
        // The local like state is updated before the request, so the UI reflects it at once and is
        // rolled back only on failure.
        syncLocalLikeStatusService.syncLocalLikeStatus(cardId, like)
        val param = QueryParam.build()
            .addParam("cardGroupId", cardGroupId)
            .addParam("cardIds", cardId)
            .addParam("type", if (like) 1 else 2)
        Logger2.i(TAG, "[like] request: $param")
        return WebDomains.getMainService(MainApiService::class.java)
            .like(BodyConverter.toBody(param))
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(RxMainSchedulers.main())
            .subscribe({ result ->
                if (result.first == null || !result.first.isSuccessful) {
                    // On a failed or missing result the holder is set back to the opposite of the
                    // requested state; the local state synced above is reverted too.
                    syncLocalLikeStatusService.syncLocalLikeStatus(cardId, !like)
                    imageHolder.setLikeState(!like)
                }
            }, {
                syncLocalLikeStatusService.syncLocalLikeStatus(cardId, !like)
                imageHolder.setLikeState(!like)
            })
    }

    fun loadFavorList(buuid: Long, lastSeqId: String, page: Int): Disposable? {
        // A request for the page that last loaded successfully is dropped and returns null, so
        // callers must accept a null Disposable.
        if (page == lastPage) {
            Logger2.d(TAG, "[loadFavorList] repeat request, page: $page")
            return null
        }

        val param = QueryParam.build().apply {
            addParam("buuid", buuid)
            addParam("lastSeqId", lastSeqId)
            addParam("format", "avif")
            // The first page asks for 9 items and every later page for 15.
            addParam("limit", if (page == 1) 9 else 15)
        }
        Logger2.i(TAG, "[loadFavorList] request: $param")

        return WebDomains.getMainService(MainApiService::class.java)
            .getFavorList(BodyConverter.toBody(param))
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(RxMainSchedulers.main())
            .subscribe({ result ->
                result.first?.let {
                    Logger2.i(TAG, "[loadFavorList] ret: ${result.first.ret}")
                }
                if (result.first.isSuccessful && result.second != null) {
                    val mFavorListResource = FavorListResource()
                    // Binding also hands the raw image groups to updateServerItemsToDB, so a
                    // successful page is written to the database as well as posted.
                    mFavorListResource.bind(result.second, ::updateServerItemsToDB)
                    val realData =
                        BaseResult(result.first, mFavorListResource)
                    Logger2.i(
                        TAG,
                        "[loadFavorList] success: " +
                                "lastId: ${mFavorListResource.lastId}, " +
                                "hasNext: ${mFavorListResource.hasNext}, " +
                                "total: ${mFavorListResource.total}"
                    )
                    // lastPage is set only after a successful page, so a failed page can be
                    // requested again with the same number while a loaded page is not fetched
                    // twice.
                    lastPage = page
                    favorListResource.value.postValue(realData)
                } else {
                    Logger2.i(TAG, "getFavorList failed message: ${result.first.msg}")
                    val realData =
                        BaseResult(result.first, FavorListResource())
                    favorListResource.value.postValue(realData)
                }
            }, { error ->
                Logger2.i(TAG, "getFavorList failed, message: ${error.message}")
                // A transport error posts an empty ResultInfo with null data, unlike a server
                // error, which posts the server's ResultInfo with an empty FavorListResource.
                val realData =
                    BaseResult<FavorListResource>(
                        ResultInfo(),
                        null
                    )
                favorListResource.value.postValue(realData)
            })
    }

    fun loadUserInfo(buuid: Long): Disposable {
        val param = QueryParam.build().apply {
            addParam("buuid", buuid)
        }
        if (DebugSwitch.isDebug) {
            Logger2.d(TAG, "[loadUserInfo] request: $param")
        }

        return WebDomains.getMainService(MainApiService::class.java)
            .getUserInfo(BodyConverter.toBody(param))
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(RxMainSchedulers.main())
            .subscribe({ result ->
                if (result != null) {
                    result.first?.let {
                        Logger2.i(TAG, "[loadUserInfo] ret: ${result.first.ret}")
                    }
                    if (result.first.isSuccessful) {
                        // A successful response is mapped through fillFrom even if result.second
                        // is null.
                        val data: UserInfoBean? = UserInfoBean().apply { fillFrom(result.second) }
                        if (DebugSwitch.isDebug) {
                            Logger2.d(TAG, "getUserInfo response: $data")
                        }
                        currentUserInfoLiveData.value.postValue(data)
                    } else {
                        Logger2.i(TAG, "getUserInfo failed message: ${result.first.msg}")
                        // On failure a blank UserInfoBean carrying only the requested buuid is
                        // posted, so observers still know which user was asked for.
                        currentUserInfoLiveData.value.postValue(
                            UserInfoBean().also {
                                it.buuid = buuid
                            }
                        )
                    }
                }
            }, { error ->
                Logger2.i(TAG, "getUserInfo failed, message: ${error.message}")
                currentUserInfoLiveData.value.postValue(
                    UserInfoBean().also {
                        it.buuid = buuid
                    }
                )
            })
    }

    /**
     * The returned Disposable is dropped, so this request cannot be cancelled by the caller.
     */
    fun getBrandStory(ssoid: String?, lastId: String) {
        val param = QueryParam.build()
            .addParam("ssoid", ssoid)
            .addParam("lastId", lastId)
            .addParam("size", 10)
            .apply { addParam("childrenSwitch", if (RalraRenSwitch.isEnabled()) 1 else 0) }
        if (DebugSwitch.isDebug) {
            Logger2.d(TAG, "getBrandStory request$param")

        }
        WebDomains.getMainService(MainApiService::class.java).getBrandStory(
            BodyConverter.toBody(param)
        )
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(RxMainSchedulers.main())
            .subscribe({ result ->
                if (result != null) {
                    result.first?.let {
                        Logger2.i(TAG, "ret: ${result.first.ret}")
                    }
                    if (result.first.isSuccessful) {
                        brandStoryBeanMutableLiveData.value.postValue(BrandStoryBean.parseItem(result.second))
                    } else {
                        brandStoryBeanMutableLiveData.value.postValue(null)
                    }
                }
            }, {
                brandStoryBeanMutableLiveData.value.postValue(null)
            })
    }

    fun getBrandStoryLiveData(): MutableLiveData<BrandStoryBean?> {
        return brandStoryBeanMutableLiveData.value
    }

    fun getFavorListData(): MutableLiveData<BaseResult<FavorListResource>> {
        return favorListResource.value
    }

    fun getMessageCountData(): MutableLiveData<Int> {
        return messageData.value
    }

    fun getUserInfoData(): MutableLiveData<UserInfoBean?> {
        return currentUserInfoLiveData.value
    }

    private fun updateServerItemsToDB(imageDataList: List<PbImageGroup.ImageGroup>?) {
        // A null list writes nothing; a non-null list is saved with the "user_favorite_list" tag
        // and false as the flag.
        if (imageDataList != null) {
            UIPictorialStatusViewModel.getInstance()
                .updateServerItemsToDB(
                    PictorialStatusData.parseImageGroupListToEntityList(imageDataList),
                    false,
                    "user_favorite_list"
                )
        }
    }
}
