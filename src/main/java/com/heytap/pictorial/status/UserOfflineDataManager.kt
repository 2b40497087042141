/*
 * Keeps like and follow changes made while offline in per-user SharedPreferences files and later
 * replays them to the server. setLiked and setFollowed write one boolean per entry, keyed by the
 * ids. getLikedList and getFollowedList parse those entries back into events. syncToServer reads
 * both lists on an IO scheduler and hands each to syncEvents, which sends one request per event.
 * Once all requests have finished, syncEvents either clears the store when every request succeeded
 * or rewrites it with only the failed events.
 */
package com.heytap.pictorial.status

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import app.event.FollowEvent
import app.event.LikeEvent
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.repo.UnInterestRepo
import com.heytap.pictorial.data.model.protobuf.response.PbResult
import com.heytap.pictorial.utils.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import scheduler.SchedulerProvider

class UserOfflineDataManager(
    private val context: Context,
    private val repo: DynamicPropertyRepo
) {

    companion object {
        private const val TAG = "UserOfflineDataManager"

        private const val KEY_SEPARATOR = "_"
        /**
         * Number of key parts in a plain like entry, imageId and groupId; a like entry that also
         * carries new ids has four parts.
         */
        private const val KEY_COMPONENT_NUMBER = 2
    }

    fun setLiked(imageId: String, groupId: String, liked: Boolean,
                 userName: String,
                 newGroupId: String?, newImageId: String?) {
        // The block's value is the editor returned by putBoolean, so apply() saves the edit
        // asynchronously. For example, "a", "g" gives the key "a_g", and adding the new ids "b",
        // "h" gives "a_g_b_h".
        with (getLikedPref2(userName).edit()) {
            if (newImageId == null || newGroupId == null) {
                // The new ids are stored only when both are non-null; otherwise only the original
                // pair is kept.
                putBoolean(imageId + KEY_SEPARATOR + groupId, liked)
            } else {
                putBoolean(imageId + KEY_SEPARATOR + groupId + KEY_SEPARATOR + newImageId + KEY_SEPARATOR + newGroupId, liked)
            }
        }.apply()
    }

    fun getLikedList(userName: String): List<LikeEvent> {
        return ArrayList<LikeEvent>().apply {
            // Every stored value is read as a Boolean, because this store is only written with
            // putBoolean.
            getLikedPref2(userName).all.forEach {
                val kv = it.key.split(KEY_SEPARATOR)
                // A key that splits into any count other than 2 or 4 produces no event.
                when (kv.size) {
                    KEY_COMPONENT_NUMBER -> {
                        add(LikeEvent(
                            imageId = kv[0],
                            groupId = kv[1],
                            liked = it.value as Boolean,
                            sourceTags = TAG
                        ))
                    }
                    4 -> {
                        // 发生切换时 key 中会带上新的 imageId 和 groupId
                        add(LikeEvent(
                            imageId = kv[0],
                            groupId = kv[1],
                            liked = it.value as Boolean,
                            sourceTags = TAG,
                            newImageId = kv[2],
                            newGroupId = kv[3]
                        ))
                    }
                }
            }
        }
    }

    /**
     * Each user name gets its own file, so offline state of different accounts never mixes.
     */
    private fun getLikedPref2(userName: String) = context.getSharedPreferences("offline_liked_$userName", Context.MODE_PRIVATE)

    fun setFollowed(mediaId: String, followed: Boolean, userName: String) {
        with(getFollowedPref2(userName).edit()) {
            putBoolean(mediaId, followed)
            apply()
        }
    }

    fun getFollowedList(userName: String): List<FollowEvent> {
        return getFollowedPref2(userName).all.map { FollowEvent(it.key, it.value as Boolean, TAG) }
    }

    private fun getFollowedPref2(userName: String) = context.getSharedPreferences("offline_followed_$userName", Context.MODE_PRIVATE)

    /**
     * Clearing and re-adding happen in one editor, so the file ends up holding exactly the given
     * list, or nothing when the list is null.
     */
    private fun replaceLiked(userName: String, list: List<LikeEvent>?) {
        getLikedPref2(userName).edit().apply {
            clear()
            list?.forEach {
                if (it.newImageId == null || it.newGroupId == null) {
                    putBoolean(it.imageId + KEY_SEPARATOR + it.groupId, it.liked)
                } else {
                    putBoolean(
                        it.imageId + KEY_SEPARATOR + it.groupId + KEY_SEPARATOR + it.newImageId + KEY_SEPARATOR + it.newGroupId, it.liked)
                }
            }
        }.apply()
    }

    private fun replaceFollowed(userName: String, list: List<FollowEvent>?) {
        getFollowedPref2(userName).edit().apply {
            clear()
            list?.forEach {
                putBoolean(it.mediaId, it.subscribe)
            }
        }.apply()
    }

    @SuppressLint("CheckResult")
    private fun <T> syncEvents(userName: String, eventList: List<T>, action: (event: T) -> Observable<PbResult.Result>) {
        val failedList = ArrayList<T>()

        val list = ArrayList<Observable<PbResult.Result>>().also { tasks ->
            eventList.forEach { event ->
                tasks.add(action(event).doOnNext {
                    PictorialLog.logInfo(TAG, "syn2Server success. event = $event")
                }.doOnError {
                    // Events whose request emits an error are collected here so they can be
                    // written back for a later retry.
                    failedList.add(event)
                    PictorialLog.logInfo(TAG, "syn2Server failed. event = $event, msg = ${it.message}")
                })
            }
        }
        if (list.isNotEmpty()) {
            // The type parameter T is erased at runtime, so the first event's runtime class
            // decides which store to clear or rewrite. Indexing is safe here because the list of
            // requests is non-empty only when eventList is non-empty.
            val firstEvent = eventList[0] as Any
            // mergeDelayError lets every request run to the end even if some fail, then reports a
            // single error.
            Observable.mergeDelayError(list)
                    .observeOn(SchedulerProvider.observeScheduler())
                    .doFinally {
                        PictorialLog.logInfo(TAG, "syn2Server finish")
                        // The store is cleared only when no request failed.
                        if (failedList.isEmpty()) {
                            if (firstEvent is LikeEvent) {
                                getLikedPref2(userName).edit().clear().apply()
                            } else if (firstEvent is FollowEvent) {
                                getFollowedPref2(userName).edit().clear().apply()
                            }
                        }
                    }.subscribe({

                    },{
                        PictorialLog.logInfo(TAG, "syn2Server failedList size = ${failedList.size}")
                        if (failedList.isNotEmpty()) {
                            if (firstEvent is LikeEvent) {
                                // The store is overwritten with just the failed events, so events
                                // that succeeded are not sent again.
                                replaceLiked(userName, failedList as List<LikeEvent>)
                            } else if (firstEvent is FollowEvent) {
                                replaceFollowed(userName, failedList as List<FollowEvent>)
                            }
                        }
                    })
        }
    }

    fun syncToServer(userName: String) {
        PictorialLog.logInfo(TAG, "[sync2Server] userName = $userName")
        // All three syncs run inside one callable on the IO dispatcher. The likes and follows
        // requests are only started here; their results arrive later through their own
        // subscriptions.
        Single.fromCallable {
            syncEvents(userName, getLikedList(userName)) { it ->
                repo.syncLiked2Server(it.imageId, it.groupId, it.liked, newGroupId = it.newGroupId, newImageId = it.newImageId)
            }

            syncEvents(userName, getFollowedList(userName)) {
                repo.syncFollowed2Server(it.mediaId, it.subscribe)
            }

            // Uninterest data is synced by UnInterestRepo, not through these offline stores.
            UnInterestRepo().syncUninterestToServer(context, userName)
        }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe(ObserverLogger(TAG, "sync2Server"))
    }

    /**
     * Logs the callable's result on success and reports any error through CommonUtils. onSubscribe
     * ignores the Disposable, so this work cannot be cancelled from here.
     */
    private class ObserverLogger<T>(private val tag: String, private val method: String) : SingleObserver<T> {
        override fun onSuccess(t: T & Any) {
            PictorialLog.logInfo(tag, "$method: ret success: $t")
        }

        override fun onError(e: Throwable) {
            CommonUtils.reportException(tag, method, e)
        }

        override fun onSubscribe(d: Disposable) {

        }
    }
}
