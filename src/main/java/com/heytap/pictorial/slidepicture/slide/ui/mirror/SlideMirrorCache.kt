/*
 * Remembers, per group, which image counts each mirror was built with, and rebuilds a mirror when
 * an image's like or comment count changes. The map work runs as tasks on PDispatcher's
 * single-thread scheduler, so the public methods queue their changes in call order instead of
 * touching the map on the caller's thread. registerStatusListener hooks the status view model
 * once. Each count update goes through handleStatusChanged to a task that looks the image up in
 * every PullScene and forces refreshMirror when its new key is not recorded and its mirror file
 * exists. addMirrorCache records a key; removeMirrorCache drops every key of an image, and any
 * group left empty.
 */
package com.heytap.pictorial.slidepicture.slide.ui.mirror

import android.annotation.SuppressLint

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.PullScene
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.repo.ImageCountsUpdater
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.core.vm.PictorialStatusViewModel
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.feature.slide.bean.getCommentCount
import com.heytap.pictorial.feature.slide.bean.getLikeCount
import com.heytap.pictorial.feature.slide.ui.mirror.SlideMirrorHelper
import com.heytap.pictorial.utils.FileUtils3

import io.reactivex.Single

object SlideMirrorCache {
    val TAG = "SlideMirrorCache"
    /**
     * Maps a group id to keys of the form imageId_likeCount_commentCount; one image can hold
     * several keys when it is recorded with different counts.
     */
    val groupImageKeys = mutableMapOf<String, MutableList<String>>()

    /**
     * Keeps the status listener from being set more than once.
     */
    private var listenerRegistered = false
    private val statusListener = object : ImageCountsUpdater {
        override fun updateImageCounts(imageId: String, likeCnt: Int, commentCnt: Int) {
            handleStatusChanged(imageId, likeCnt, commentCnt)
        }
    }

    /**
     * An image "a" with 3 likes and 1 comment adds "a_3_1" to its group's list, creating the list
     * if needed; an exact duplicate is skipped and the image's older keys stay. Returns true
     * because Single.fromCallable needs a non-null result.
     */
    private fun recordMirrorKey(data: BasePictorialData): Boolean {
        val groupImageList = groupImageKeys[data.groupId]
        if (groupImageList != null) {
            val key = "${data.imageId}_${data.getLikeCount()}_${data.getCommentCount()}"
            if (!groupImageList.contains(key)) {
                groupImageList.add(key)
            }
        } else {
            val groupImageList = mutableListOf<String>()
            val key = "${data.imageId}_${data.getLikeCount()}_${data.getCommentCount()}"
            groupImageList.add(key)
            groupImageKeys[data.groupId] = groupImageList
        }
        return true
    }

    private fun handleStatusChangedTask(imageId: String, likeCont: Int, commentCnt: Int): Boolean {
        val data = mutableListOf<BasePictorialData>()
        // Looks the image up under every PullScene, so an image present in several scenes is
        // handled once per scene.
        PullScene.values().forEach { scene ->
            PictorialDataProxy.impl.getImageInfo(UniqueImageKey.createImageKey(imageId, scene.type))?.let {
                data.add(it)
            }
        }
        data.forEach {
            val groupImageList = groupImageKeys[it.groupId]
            if (groupImageList != null) {
                val key = "${imageId}_${likeCont}_${commentCnt}"
                // Rebuilds only when these counts are not yet recorded and the mirror file is on
                // disk; afterwards all of the image's keys leave the group, and the new key is not
                // added here.
                if (!groupImageList.contains(key) && FileUtils3.isFileAvailable(SlideMirrorHelper.getMirrorFilePath(it))) {
                    MirrorProducerFactory.instance.refreshMirror(it, true)
                    val filteredList = groupImageList.filter {
                        !it.startsWith("${imageId}_")
                    }
                    groupImageList.clear()
                    groupImageList.addAll(filteredList)
                    PictorialLog.logDebug(TAG, "[handleStatusChanged] let imageId: $imageId likeCnt: $likeCont commentCnt: $commentCnt")
                }
            } else {
                // For a group with no list yet, the new key starts one only if the mirror was
                // rebuilt.
                val key = "${imageId}_${likeCont}_${commentCnt}"
                val groupImageList = mutableListOf<String>()
                if (FileUtils3.isFileAvailable(SlideMirrorHelper.getMirrorFilePath(it))) {
                    MirrorProducerFactory.instance.refreshMirror(it, true)
                    groupImageList.add(key)
                    groupImageKeys[it.groupId] = groupImageList
                    PictorialLog.logDebug(TAG, "[handleStatusChanged] run imageId: $imageId likeCnt: $likeCont commentCnt: $commentCnt")
                }
            }
        }
        return true
    }

    private fun removeMirrorCacheTask(imageId: String) {
        val data = mutableListOf<BasePictorialData>()
        PullScene.values().forEach { scene ->
            PictorialDataProxy.impl.getImageInfo(UniqueImageKey.createImageKey(imageId, scene.type))?.let {
                data.add(it)
            }
        }
        // A known image limits the search to its own groups; otherwise every group is scanned.
        if (data.isNotEmpty()) {
            data.forEach {
                var groupKey: String? = null
                var deleteKey: String? = null
                // Groups never recorded are skipped.
                val groupImageList = groupImageKeys[it.groupId] ?: return@forEach
                groupImageList.forEach {
                    if (it.startsWith("${imageId}_")) {
                        deleteKey = it
                    }
                }
                if (deleteKey?.isNotEmpty() == true) {
                    // Matching on "id_" keeps image "a" from removing the keys of image "ab".
                    groupImageList.removeAll { key -> key.startsWith("${imageId}_") }
                    // A group left with no keys is dropped from the map.
                    if (groupImageList.isEmpty()) {
                        groupKey = it.groupId
                    }
                    if (groupKey?.isNotEmpty() == true) {
                        groupImageKeys.remove(groupKey)
                    }
                }
            }
        } else {
            var deleteWorkKey: String? = null
            var deleteGroupKey: String? = null
            groupImageKeys.forEach { (workGroupKey, filesList) ->
                filesList.forEach {
                    if (it.startsWith("${imageId}_")) {
                        // A group whose keys all belong to this image is marked for removal.
                        if (filesList.all { key -> key.startsWith("${imageId}_") }) {
                            deleteGroupKey = workGroupKey
                        }
                        deleteWorkKey = it
                    }
                }
                if (deleteWorkKey?.isNotEmpty() == true) {
                    filesList.removeAll { key -> key.startsWith("${imageId}_") }
                }
            }
            // The group is removed after the loop, since removing from the map while iterating
            // over it would throw.
            if (!deleteWorkKey.isNullOrEmpty()) {
                if (!deleteGroupKey.isNullOrEmpty()) {
                    groupImageKeys.remove(deleteGroupKey)
                    deleteGroupKey = null
                }
                deleteWorkKey = null
            }
        }
    }

    fun registerStatusListener() {
        if (listenerRegistered) {
            return
        }
        listenerRegistered = true
        PictorialStatusViewModel.instance.setStatusChangedListener(statusListener)
    }

    fun addMirrorCache(data: BasePictorialData) {
        // Queued on the same single thread as the other tasks, so records and removals apply in
        // order.
        Single.fromCallable {
            recordMirrorKey(data)
        }.subscribeOn(PDispatcher.singleThreadScheduler()).subscribe()
    }

    @SuppressLint("CheckResult")
    private fun handleStatusChanged(imageId: String, likeCnt: Int, commentCnt: Int) {
        Single.fromCallable {
            handleStatusChangedTask(imageId, likeCnt, commentCnt)
        }.subscribeOn(PDispatcher.singleThreadScheduler())
            .subscribe({}, {
                PictorialLog.logError(TAG, "[handleStatusChanged] error: ${it.message}")
            })
    }

    @SuppressLint("CheckResult")
    fun removeMirrorCache(imageId: String) {
        Single.fromCallable {
            removeMirrorCacheTask(imageId)
        }.subscribeOn(PDispatcher.singleThreadScheduler())
            .subscribe({}, {
                PictorialLog.logError(TAG, "[removeMirrorCache] error: ${it.message}")
            })
    }
}
