/*
 * Preloads videos for the items around the current slide position and passes download events on to
 * registered render callbacks. preloadSlideZkVideos picks a window of positions through
 * getPreloadRange and keeps the ZKData items whose local file is missing or fails its MD5 check.
 * On the main thread it starts one DownloadCenter session per image id that is not already in
 * aliveImageIds. Each session's ZkDownloadListener sends its events to every callback in
 * renderCallbacks, and drops the image id from aliveImageIds on success or failure. release sets a
 * flag that stops new tasks and the event loops, then closes the sessions and clears the ids, the
 * callbacks and the subscription.
 */
package com.heytap.pictorial.feature.slide.zkcache

import com.heytap.browser.tools.util.FileMd5Utils
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ZKData
import com.heytap.pictorial.core.download.DownloadCenter
import com.heytap.pictorial.core.download.DownloadHelper
import com.heytap.pictorial.core.download.DownloadTask
import com.heytap.pictorial.core.download.DownloadTaskListener
import com.heytap.pictorial.data.DownloadRequest
import io.reactivex.disposables.Disposable
import report.DownloadReporter
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

class ZkVideoPreloadHelper {
    /**
     * Read once, on first use; it is how far the window reaches past the current item, so the
     * default 3 gives up to four items, the current one included.
     */
    private val maxPreload: Int by lazy {
        UIServerConfig.getInt("zk_preload_nums", 3)
    }
    private val TAG = "ZkVideoPreloadHelper"
    /**
     * Keyed by the caller's string, so registering again with the same key replaces the old
     * callback; writers and the listeners' copy steps all lock on this map.
     */
    private val renderCallbacks: MutableMap<String, ZkRenderCallBack> = mutableMapOf()

    /**
     * Nothing shown resets this, so after release createDownloadTask does nothing and every
     * listener loop stops early.
     */
    private var released = false
    private var sessions: MutableList<DownloadCenter.DownloadSession> = mutableListOf()

    /**
     * Each call to preloadSlideZkVideos replaces this, and release disposes whichever subscription
     * it holds at that time.
     */
    private lateinit var disposable: Disposable
    /**
     * Image ids with a download in progress; items are added in the subscriber and removed from
     * the listener callbacks.
     */
    private var aliveImageIds: CopyOnWriteArrayList<String> = CopyOnWriteArrayList()

    fun release() {
        released = true
        // 取消所有正在下载的session。
        val copy = ArrayList<DownloadCenter.DownloadSession>()
        // The sessions are copied and cleared while the lock is held, then closed after it is
        // released, so no close call runs with the lock held.
        synchronized(sessions) {
            copy.addAll(sessions)
            sessions.clear()
        }
        copy.forEach { it.close() }

        aliveImageIds.clear()
        synchronized(renderCallbacks) { renderCallbacks.clear() }
        // disposable is first set by preloadSlideZkVideos; reading a lateinit property before then
        // would throw.
        if (::disposable.isInitialized) {
            if (!disposable.isDisposed) {
                disposable.dispose()
            }
        }
    }

    private fun createDownloadTask(zkData: ZKData) {
        Logger2.info(TAG, "[createDownloadTask] imageId = ${zkData.imageId}")
        if (released) {
            return
        }
        val tasks = DownloadHelper.instance.createTasks(zkData).first
        val request = DownloadRequest(true, listOf(tasks), -1, 1000L)
        // The listener holds the callback map through a WeakReference rather than a strong
        // reference.
        val session = DownloadCenter.instance.start(request, ZkDownloadListener(WeakReference(renderCallbacks), zkData))

        synchronized(sessions) {
            sessions.add(session)
        }
    }

    private fun isFileValid(filePath: String?, fileMd5: String?): Boolean {
        return if (filePath.isNullOrEmpty()) {
            false
        } else {
            val file = File(filePath)
            // An existing file counts as valid only if its computed MD5 equals fileMd5.
            if (!file.exists()) false else FileMd5Utils.getMd5(file).equals(fileMd5)
        }
    }

    // 说明:计算需要预加载的视频区间。
    // (1) 如果是上滑，preload (cur, cur + MAX) 区间
    // (2) 如果是下滑，preload (cur - MAX, cur) 区间。
    private fun getPreloadRange(prePosition: Int, curPos: Int, dataList: List<BasePictorialData>?): List<BasePictorialData> {
        Logger2.debug(TAG, "prePosition: $prePosition curPos: $curPos")
        if (dataList == null) {
            return emptyList()
        }
        val list: MutableList<BasePictorialData> = ArrayList()
        // A current position past the end gives an empty window.
        if (curPos >= dataList.size) {
            return list
        }
        var startBound = 0
        var endBound = 0
        // 向后滑动（包括末尾循环到开头）
        if ((prePosition + 1) % dataList.size == curPos) {
            // 根据下标计算需要预加载长度到末尾，是否超出队列长度。
            if (curPos + maxPreload + 1 > dataList.size) {
                endBound = dataList.size
            } else {
                endBound = curPos + maxPreload + 1
            }
            startBound = curPos
        } else {
            // Every move that is not one step forward lands here, including jumps. Example: pre 5,
            // cur 4 gives items 1 to 4.
            endBound = curPos + 1
            if (endBound > dataList.size) {
                endBound = dataList.size
            }

            if (curPos - maxPreload < 0) {
                startBound = 0
            } else {
                startBound = curPos - maxPreload
            }
        }

        Logger2.debug(TAG, "listSize:" + dataList.size + ", startBound:" + startBound + ", endBound: " + endBound)
        if (startBound < 0) {
            startBound = 0
            Logger2.warn(TAG, "startBound out of bound")
        } else if (endBound > dataList.size) {
            endBound = dataList.size
            Logger2.warn(TAG, "endBound out of bound")
        }
        // Returns a view of the list that was passed in, not a separate copy.
        return dataList.subList(startBound, endBound)
    }

    fun preloadSlideZkVideos(prePosition: Int, curPos: Int, dataList: List<BasePictorialData>?) {
        if (dataList.isNullOrEmpty()) {
            return
        }
        // The window is a subList view of this private copy, so later changes to the caller's list
        // do not change what is preloaded.
        val list = ArrayList<BasePictorialData>()
        list.addAll(dataList)

        // The MD5 checks run on the subscribeOn scheduler; the subscriber, which checks and
        // updates the alive ids, runs on the main thread.
        disposable = io.reactivex.Observable.fromIterable(getPreloadRange(prePosition, curPos, list).filterIsInstance<ZKData>())
            .filter { zkData: ZKData ->
                val isFileValid = isFileValid(zkData.filePath, zkData.fileMd5)
                !isFileValid
            }
            .subscribeOn(k60.a_2.d())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { it ->
                if(!aliveImageIds.contains(it.imageId)){
                    createDownloadTask(it)
                    aliveImageIds.add(it.imageId)
                }else{
                    Logger2.debug(TAG, "[preloadSlideZkVideos] MAX_PRELOAD：$maxPreload alive-imageid：$aliveImageIds")
                }
            }
    }

    /**
     * Removing the id lets a later preload call request that image again.
     */
    private fun removeAliveId(imageId: String){
        aliveImageIds.remove(imageId)
    }

    fun registerRenderCallback(context: String, zkRenderCallBack: ZkRenderCallBack){
        synchronized(renderCallbacks) { renderCallbacks[context] = zkRenderCallBack }
    }

    // 将下载回调分发给所有已注册的渲染回调。
    inner class ZkDownloadListener(
        private val zkRenderCallBacks: WeakReference<MutableMap<String, ZkRenderCallBack>>?,
        private val zkData: ZKData
    ) : DownloadTaskListener {

        /**
         * Only onSuccess calls this, and only for the first task in the list.
         */
        fun onTaskSuccess(task: DownloadTask) {
            Logger2.info(TAG, "[createDownloadTask] onSuccess imageId = ${zkData.imageId} callbacks: ${zkRenderCallBacks?.get()?.size}")
            // 1 marks a success to the reporter; onFailed reports 0 along with its message.
            DownloadReporter.instance.report(1, null, task)
            removeAliveId(task.imageId)

            val callbacks = zkRenderCallBacks?.get()
            if(callbacks != null){
                // The callbacks run from a snapshot taken under the lock, so registering during a
                // dispatch does not change the map being looped over.
                val copy = LinkedHashMap<String, ZkRenderCallBack>()
                synchronized(callbacks) { copy.putAll(callbacks) }
                for (entry in copy) {
                    // Checked before each callback, so a release in the middle of the loop skips
                    // the callbacks that remain.
                    if (released) {
                        break
                    }
                    entry.value.onDownloadSuccess(task, zkData)
                }
            }
        }

        override fun onCreate(task: DownloadTask) {
            val callbacks = zkRenderCallBacks?.get()
            if (callbacks != null) {
                Logger2.info(TAG, "[createDownloadTask] onCreate imageId = ${zkData.imageId}")
                val copy = LinkedHashMap<String, ZkRenderCallBack>()
                synchronized(callbacks) { copy.putAll(callbacks) }
                for (entry in copy) {
                    if (released) {
                        break
                    }
                    entry.value.onCreate(task)
                }
            }
        }

        /**
         * An empty task list sends no event and leaves the image id in aliveImageIds.
         */
        override fun onSuccess(taskList: MutableList<DownloadTask>, session: DownloadCenter.DownloadSession?) {
            if(taskList.isNotEmpty()){
                onTaskSuccess(taskList[0])
            }
        }

        override fun onFailed(task: DownloadTask, code: Int, msg: String) {
            DownloadReporter.instance.report(0, msg, task)
            removeAliveId(task.imageId)

            val callbacks = zkRenderCallBacks?.get()
            if (callbacks != null) {
                Logger2.info(TAG, "[createDownloadTask] onFailed imageId = ${zkData.imageId}")
                val copy = LinkedHashMap<String, ZkRenderCallBack>()
                synchronized(callbacks) { copy.putAll(callbacks) }
                for (entry in copy) {
                    if (released) {
                        break
                    }
                    entry.value.onFailed(task, code, msg)
                }
            }
        }

        /**
         * The progress value has no image id, so every callback gets it whichever download it
         * comes from.
         */
        override fun onProgressChanged(progress: Int) {
            val callbacks = zkRenderCallBacks?.get()
            if(callbacks != null){
                val copy = LinkedHashMap<String, ZkRenderCallBack>()
                synchronized(callbacks) { copy.putAll(callbacks) }
                for (entry in copy) {
                    if (released) {
                        break
                    }
                    entry.value.onProgressChanged(progress)
                }
            }
        }
    }
}
