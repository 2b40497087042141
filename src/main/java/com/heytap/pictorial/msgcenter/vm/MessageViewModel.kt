/*
 * Loads message red-dot counts and republishes them as NotificationCounts. getMessageRedDot builds
 * the query on the IO scheduler, using the login lookup and the stored per-user setting. On the
 * main thread it then creates a MessageRepo and observes its LiveData forever. Each successful
 * Notification is copied into a NotificationCounts and posted to both the per-call result and the
 * shared redDotData; failures post a default NotificationCounts to redDotData only. Subscriptions
 * and forever-observers are kept in disposables and observers so onCleared can release them, and
 * each call adds another repo, observer and map entry.
 */
package com.heytap.pictorial.msgcenter.vm

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.reserve.NotificationCounts
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbNotifycation
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.msgcenter.repo.MessageRepo
import com.heytap.pictorial.utils.JsonUtils
import com.heytap.pictorial.utils.SystemSettingsUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import resource.Resource2

class MessageViewModel : ViewModel() {
    /**
     * Resolved on first use, which is normally inside buildQueryParam on the IO scheduler.
     */
    private val loginService: ILoginService by lazy {
        ReadyGate.awaitInstance().build("/login/service").navigation() as ILoginService
    }

    private val disposables = CompositeDisposable()

    private val redDotData = MutableLiveData<NotificationCounts>()
    /**
     * Keyed by the repo LiveData; observeForever has no lifecycle, so each pair must be removed in
     * onCleared or the observer stays attached.
     */
    private val observers = mutableMapOf<LiveData<*>, Observer<*>>()

    private val feedSession: String
        get() {
            // With no logged-in user the session sent is empty.
            val userEntity = loginService.getUserInfo() ?: return ""
            return userEntity.feedSession
        }



    /**
     * Returns the mutable instance itself, so callers can post into it as well.
     */
    fun getRedDot(): MutableLiveData<NotificationCounts> {
        return redDotData
    }

    @SuppressLint("VisibleForTests")
    fun getMessageRedDot(): LiveData<NotificationCounts> {
        val liveData = MediatorLiveData<NotificationCounts>()

        // The param is built off the main thread, but the result is delivered on the main thread
        // because observeForever must be called there.
        val disposable = Single.fromCallable { buildQueryParam() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ param ->
                    val repo = MessageRepo()
                    val livedata = repo.getMessageRedDot(param)
                    val observer = Observer<Resource2<PbNotifycation.Notification>> { response ->
                        when (response.isSuccessful()) {
                            true -> {
                                val notificationCounts = NotificationCounts()
                                notificationCounts.replyCount = response.data.replyCount
                                notificationCounts.upCount = response.data.upCount
                                notificationCounts.followCount = response.data.followCount
                                notificationCounts.lastReplyTime = response.data.lastReplyTime
                                notificationCounts.lastUpTime = response.data.lastUpTime
                                notificationCounts.lastFollowTime = response.data.lastFollowTime
                                notificationCounts.lastSystemTime = response.data.lastSystemTime
                                notificationCounts.systemCount = response.data.systemCount
                                notificationCounts.lastCommentTime = response.data.lastCommentTime
                                notificationCounts.commentCount = response.data.commentCount
                                PictorialLog.logInfo(
                                    tag,
                                    "getMessageRedDot success: ${notificationCounts}"
                                )
                                liveData.postValue(notificationCounts)
                                redDotData.postValue(notificationCounts)
                            }
                            false -> {
                                // A default-constructed NotificationCounts replaces earlier counts
                                // for observers of redDotData.
                                redDotData.postValue(NotificationCounts())
                                PictorialLog.logInfo(tag,
                                    "${"[getMessageRedDot] error = "}")
                            }
                        }
                    }
                    livedata.observeForever(observer)
                    observers[livedata] = observer
                },
                        { t ->
                    PictorialLog.logVerbose(
                            tag,
                        "${"[getMessageRedDot] error: "}${t.message}")
                            // Reached when buildQueryParam throws, for example during the login
                            // lookup or JSON parsing.
                            redDotData.postValue(NotificationCounts())
                })

        // Disposing this cancels only the pending param build and its callback, not a repo request
        // already started.
        disposables.add(disposable)
        return liveData
    }

    private fun buildQueryParam(): QueryParam {
        val userEntity = loginService.getUserInfo()
        val userId = userEntity?.uid ?: ""
        // Stored setting keyed by the user's uid; an empty result means no saved times.
        val mapStr: String = SystemSettingsUtils.getSystemSetting(userId, "")
        val queryParam: QueryParam = QueryParam.build()
        // The stored JSON maps names to ints, and each missing key falls back to "0"; for example
        // {"reply":1700,"up":5} sends lastReplyTime=1700, lastUpTime=5 and "0" for the other
        // three.
        if (mapStr.isNotEmpty()) {
            val dataMap = JsonUtils.jsonToStringIntMap(mapStr)
            PictorialLog.logDebug(tag, "getMessageRedDot mapStr: $mapStr")
            queryParam.addParam("lastReplyTime", (dataMap["reply"] ?: "0").toString())
            queryParam.addParam("lastUpTime", (dataMap["up"] ?: "0").toString())
            queryParam.addParam("lastFollowTime", (dataMap["follow"] ?: "0").toString())
            queryParam.addParam("lastCommentTime", (dataMap["comment"] ?: "0").toString())
            queryParam.addParam("lastSystemTime", (dataMap["system"] ?: "0").toString())
        } else {
            // With nothing stored, all five times are sent as "0".
            queryParam.addParam("lastReplyTime", "0")
            queryParam.addParam("lastUpTime", "0")
            queryParam.addParam("lastFollowTime", "0")
            queryParam.addParam("lastCommentTime", "0")
            queryParam.addParam("lastSystemTime", "0")
        }
        // Read through the feedSession getter, so this line also triggers the login lookup.
        queryParam.addParam("feedsSession", feedSession)
        return queryParam
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        // Detaches each forever-observer; the casts are needed because the map stores wildcard
        // types.
        observers.forEach { (liveData, observer) ->
            @Suppress("UNCHECKED_CAST")
            (liveData as LiveData<Any>)
                    .removeObserver(observer as Observer<in Any>)
        }
    }

    companion object {
        val tag = "MessageViewModel"

    }


}
