/*
 * Turns edits to the picture list into update tasks run by the provider from getTaskRunner():
 * deleting groups or images, inserting groups, and refreshing page info. Each task changes
 * PageData through a DataOperator and then writes the page info, which is a nested array of image
 * ids per group, together with the current image id. Subclasses supply the current data, the group
 * list and the task runner. Tasks are subscribed and observed on LazyScheduler, and their outcome
 * goes to the log and to an optional callback.
 */
package com.heytap.pictorial.core.vm

import android.annotation.SuppressLint
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.LazyScheduler
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.data.PageData
import com.heytap.pictorial.toJsonString
import com.heytap.pictorial.utils.CommonUtils
import io.reactivex.functions.Consumer

abstract class CoreEditor {

    abstract fun getCurrentData(): BasePictorialData?

    private fun getPageInfo() = createPageInfo(getGroups())

    abstract fun getTaskRunner(): PictorialUpdateProvider
    abstract fun getGroups(): List<GroupList>

    /**
     * For example, [[A, V], [B]], where V is an interaction video whose interactionData holds
     * image I, gives [["A","V","I"],["B"]]. The interaction id follows its video's own id. An
     * empty group gives an empty inner array.
     */
    private fun createPageInfo(groups: List<GroupList>): Array<Array<String>> {
        val pages = ArrayList<Array<String>>()
        for (group in groups) {
            val images = ArrayList<String>()
            for (data in group) {
                images.add(data.imageId)
                if (data is VideoData && data.isInteractionVideo()) {
                    data.interactionData?.let {
                        images.add(it.imageId)
                    }
                }
            }
            pages.add(images.toTypedArray())
        }
        val op = pages.toTypedArray()
        PictorialLog.logInfo(TAG, "[createPageInfo] ${op.toJsonString()}")
        return op
    }

    @SuppressLint("CheckResult")
    fun deleteGroups(groupIds: List<String>) {
        CommonUtils.logCollection(TAG, "[deleteGroupsFromCore]", groupIds, PictorialLog.getForceLogger())
        runTask(object : PictorialCoreViewModel.UpdateTask {
            override fun edit(editor: PageData.DataOperator) {
                editor.deleteGroups2(groupIds)
                // The current image and the page info are read when the task runs, after the
                // deletion, not when deleteGroups is called.
                val current = getCurrentData()
                editor.updatePageInfo(current?.imageId, getPageInfo())
            }
        },"deleteGroupsFromCore")
    }

    @SuppressLint("CheckResult")
    fun deleteImages(imageIds: List<String>) {
        CommonUtils.logCollection(TAG, "[deleteImagesFromCore]", imageIds, PictorialLog.getForceLogger())
        runTask(object : PictorialCoreViewModel.UpdateTask {
            override fun edit(editor: PageData.DataOperator) {
                editor.deleteImages2(imageIds)
                // As in deleteGroups, the page info is rebuilt after the deletion, inside the same
                // task.
                val current = getCurrentData()
                editor.updatePageInfo(current?.imageId, getPageInfo())
            }
        },"deleteImagesFromCore")
    }

    @SuppressLint("CheckResult")
    fun insertIntoCore(groups:List<GroupList>,curList_:List<GroupList>,callback: (Boolean) -> Unit){
        PictorialLog.logInfo(TAG,"[insert2Core]---------------")
        groups.forEach {
            it.forEach { d->
                PictorialLog.logInfo(TAG,d.toSimpleString())
            }
        }
        // Unlike the delete paths, the current image and the page info are taken now, at call
        // time, from curList_, so they describe that list rather than groups.
        val current = getCurrentData()
        val curImage = current?.imageId
        val info = createPageInfo(curList_)
        PictorialLog.logInfo(TAG,"curImage = "+curImage)
        runAsync(object : PictorialCoreViewModel.UpdateTask {
            override fun edit(editor: PageData.DataOperator) {
                editor.updatePages(groups)
                editor.updatePageInfo(curImage, info)
            }
        },"insert2Core",callback)
    }

    fun insertGroups(groups: List<GroupList>, callback: (Boolean) -> Unit){
        // The groups shown at the moment of the call are passed as curList_ for the page info.
        insertIntoCore(groups,getGroups(),callback)
    }
    /**
     * Tasks run this way have no callback, so their result is only logged.
     */
    private fun runTask(taskRunner: PictorialCoreViewModel.UpdateTask, callContext: Any?) {
        runAsync(taskRunner,callContext,null)
    }

    @SuppressLint("CheckResult")
    private fun runAsync(
        taskRunner: PictorialCoreViewModel.UpdateTask,
        callContext: Any?,
        callback: ((Boolean) -> Unit)?
    ){
        // Both subscribeOn and observeOn use LazyScheduler, so the callback runs on that
        // scheduler. An error reports false to the callback.
        getTaskRunner().submitUpdateTask(taskRunner)
            .subscribeOn(LazyScheduler.getScheduler())
            .observeOn(LazyScheduler.getScheduler())
            .subscribe(Consumer<Boolean> {
                callback?.invoke(it)
                PictorialLog.logInfo(TAG, "$callContext ret = $it")

            }, Consumer<Throwable> { error ->
                callback?.invoke(false)
                CommonUtils.shared.logError(TAG, "$callContext failed. ", error)
            })
    }

    companion object {
        private const val TAG = "CoreEditor"
    }

    /**
     * Rewrites only the page info from the current groups and current image, without changing any
     * pages.
     */
    fun refreshPageInfo() {
        runTask(object : PictorialCoreViewModel.UpdateTask {
            override fun edit(editor: PageData.DataOperator) {
                val current = getCurrentData()
                editor.updatePageInfo(current?.imageId, getPageInfo())
            }
        },"updatePageInfo")
    }
}
