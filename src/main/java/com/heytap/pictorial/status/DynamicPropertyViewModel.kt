/*
 * Applies a user's follow or like change, or a new like count, to the app's stores from one
 * process-wide object. Each of the two state-change methods builds an event first, then pushes the
 * change to in-memory data, the database, a UI event bus and the server, one step per flag in
 * SyncOptions. Server calls run asynchronously, and a failure is handed to UserOfflineDataManager
 * together with the current user name. The event's id is returned to the caller.
 */
package com.heytap.pictorial.status

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.business.dynamic_property.SyncOptions
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.BroadcastUtils
import com.heytap.pictorial.core.vm.ExitSlidePullImageSpUtils
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.event.BaseEvent
import com.heytap.pictorial.login._api.ILoginService
import com.jeremyliao.liveeventbus.LiveEventBus
import app.event.FollowEvent
import app.event.LikeEvent
import app.event.NumberEvent
import schedulers.SchedulerProvider

@HostProcess("main")
@SuppressLint("StaticFieldLeak")
object DynamicPropertyViewModel : ViewModel() {

    private const val TAG: String = "DPViewModel"

    private val repo = DynamicPropertyRepo()

    /**
     * Only the application context is held, since this object lives as long as the process; it
     * feeds the offline store and the broadcast.
     */
    private val appContext = BaseApplication.instance.applicationContext

    /**
     * Resolved lazily on the first read of userName, which in this code happens only inside
     * server-error callbacks.
     */
    private val loginService by lazy {
        ReadyGate.awaitInstance().build("/login/service").navigation() as ILoginService
    }

    fun changeFollowedState(
        mediaId: String,
        subscribe: Boolean,
        options: SyncOptions = SyncOptions(),
        broadcastOldPage: Boolean = true
    ): Int {
        PictorialLog.i(TAG, "[changeFollowedState] mediaId = $mediaId, subscribe = $subscribe, options = $options")
        // The click condition is saved only when a server sync is requested, not for local-only
        // updates.
        if (options.syncServer) {
            ExitSlidePullImageSpUtils.saveClickCondition(true)
        }
        // The event is created before any flag is checked, so a valid id is returned even when
        // every sync flag is false.
        val event: BaseEvent = FollowEvent(mediaId, subscribe, "$TAG, changeFollowedState")
        if (options.syncMemory) {
            PictorialDataProxy.instance.updateFollowState(mediaId, subscribe)
        }
        if (options.syncDb) {
            repo.syncFollowedToDb(mediaId, subscribe)
        }
        if (options.syncUi) {
            LiveEventBus.get<Any>("EVENT_MEDIA_FOLLOW_CHANGED").postDelay(event, 0)
        }
        // The method returns before this request finishes, so callers cannot tell success from
        // failure by the returned id.
        if (options.syncServer) {
            repo.syncFollowed2Server(mediaId, subscribe)
                .observeOn(SchedulerProvider.observeScheduler())
                .subscribe(
                    {
                        PictorialLog.i(TAG, "[changeFollowedState] mediaId = $mediaId, success")
                    },
                    {
                        PictorialLog.i(TAG, "[changeFollowedState] error = ${it.message}")
                        // A new UserOfflineDataManager is created for each failure, sharing this
                        // object's repo.
                        UserOfflineDataManager(appContext, repo).setFollowed(
                            mediaId,
                            subscribe,
                            userName
                        )
                    })
        }
        // broadcastOldPage defaults to true and runs whatever the sync flags are.
        if (broadcastOldPage) {
            BroadcastUtils.collectName(appContext, mediaId)
        }
        return event.id
    }

    fun changeLikeState(
        imageId: String,
        groupId: String,
        liked: Boolean,
        options: SyncOptions,
        callContext: String,
        likeType: Int = -2,
        referer: String? = "pictorial_detail_webpage",
        isFlowInfo: Boolean? = false,
        newGroupId:String? = null, // 需要喜欢的 图片所属的groupId
        newImageId:String? = null // 需要喜欢的 图片所属的imageId
    ): Int {
        PictorialLog.i(TAG, "[changeLikeState] imageId = $imageId, liked = $liked, likeType = $likeType context = $callContext, options = $options")
        if (options.syncServer) {
            ExitSlidePullImageSpUtils.saveClickCondition(true)
        }
        // When newImageId is given it replaces imageId for the event, memory and database; for
        // example imageId "a" with newImageId "b" marks "b" locally.
        val event: BaseEvent = LikeEvent(newImageId ?: imageId, groupId, liked, likeType, callContext, TAG)
        if (options.syncMemory) {
            PictorialDataProxy.instance.updateLikeState(newImageId ?: imageId, liked)
        }
        if (options.syncDb) {
            repo.syncLikedToDb(newImageId ?: imageId, groupId, liked)
        }
        if (options.syncUi) {
            LiveEventBus.get<Any>("EVENT_IMAGE_LIKED_CHANGED").postDelay(event, 0)
        }
        if (options.syncServer) {
            // Unlike the local steps, the server call and the offline record below receive the
            // original ids and the new ids separately.
            repo.syncLikedToServer(imageId, groupId, liked, likeType, referer, isFlowInfo,newGroupId,newImageId)
                .observeOn(SchedulerProvider.observeScheduler())
                .subscribe(
                    {
                        PictorialLog.i(TAG, "[changeLikeState] success. imageId = $imageId, liked = $liked")
                    },
                    {
                        PictorialLog.i(TAG, "[changeLikeState] error = ${it.message}")
                        UserOfflineDataManager(appContext, repo).setLiked(imageId, groupId, liked, userName,newGroupId,newImageId)
                    })

        }
        return event.id
    }

    /**
     * Posts the count and writes it to the database every time, with no SyncOptions to skip either
     * step.
     */
    fun updateLikeNum(imageId: String, groupId: String, num: Int) {
        LiveEventBus.get<Any>("EVENT_LIKE_NUM").post(
            NumberEvent(imageId, groupId, num, "$TAG, updateLikeNum")
        )
        repo.syncLikeNumToDb(imageId, num)
    }

    /**
     * The login service is queried again on every read, so the name is never cached here.
     */
    val userName get() = loginService.getUserName()

}
