/*
 * Shows slide items of the ZK image type by placing a view loaded through ZKAchieveManager from an
 * unzipped package on top of a large image inside a FrameLayout. On bind, a package that is not
 * unzipped yet gets a download subscription made on a computation thread. The listener posts
 * loading and progress changes to the main thread, unzips on an io thread and then swaps in a new
 * view. Each step first checks that the lifecycle is at least STARTED and the holder still shows
 * the same imageId. Each added view registers a tracker callback that plays or stops it on enter,
 * leave, pause and resume, while detach, recycle and clearZkView release views or cancel the
 * download. Actions sent back by the SDK set the global mute state and are reported as tracking
 * events off the main thread.
 */
package com.heytap.pictorial.slide.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.heytap.pictorial.R
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.ZKData
import com.heytap.pictorial.core.download.DownloadManager
import com.heytap.pictorial.core.download.DownloadTask2
import com.heytap.pictorial.core.download.DownloadTaskFactory
import com.heytap.pictorial.core.download.DownloadTaskListener
import com.heytap.pictorial.core.item.PictorialItem
import com.heytap.pictorial.core.util.ErrorLogger
import com.heytap.pictorial.core.util.FileUtils2
import com.heytap.pictorial.data.DownloadRequest
import com.heytap.pictorial.databinding.SlideItemBinding
import com.heytap.pictorial.interaction.InteractionParamsBuilder
import com.heytap.pictorial.network.NetworkConfig2
import com.heytap.pictorial.slide.widget.ViewHolder
import com.heytap.pictorial.stat.EventTracker
import com.heytap.pictorial.ui.executor.DurationRecordThreadExecutor
import com.heytap.pictorial.ui.media.PictureInfo
import com.heytap.pictorial.ui.slide.KeyguardHelper
import com.heytap.pictorial.ui.slide.OpenActionCallback
import com.heytap.pictorial.ui.zhangku.ZKAchieveManager
import com.heytap.pictorial.ui.zhangku.ZkJsonHolder
import com.heytap.pictorial.utils.JsonUtils2
import com.heytap.pictorial.utils.ListUtils
import com.heytap.pictorial.videocenter.player.VideoPlayerManager
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import org.json.JSONException
import org.json.JSONObject

class ZkRender(
        lifecycleOwner: LifecycleOwner,
        commonSuits: CommonSuits
) : BaseRender(lifecycleOwner, commonSuits) {
    companion object {
        /**
         * When false, the verbose bind, attach and timing logs are skipped; the warning and info
         * logs are not affected.
         */
        private val debug = false
        const val TAG = "ZkRender"
    }

    private val viewTracker = commonSuits.viewTracker
    /**
     * Only the latest subscription is kept. Each createDownloadTask call replaces it, and
     * onViewRecycled and clearZkView unsubscribe whichever one it holds at that moment.
     */
    private var downloadTask: DownloadManager.DownloadSubscription? = null
    /**
     * Set once by initZKSDK from onCreateViewHolder. Because it is lateinit, any path that loads,
     * plays or releases a view depends on a holder having been created first.
     */
    private lateinit var zkSDK: ZKAchieveManager
    /**
     * Every view returned by createZKView is added here. The detach path and tryRemoveOldView take
     * it out again, so anything left over is what clearZkView force-releases.
     */
    private val zkViews = mutableListOf<View>()

    override fun createContentView(context: Context, parent: ViewGroup): View {
        // The FrameLayout type matters: bindZkView, tryRemoveOldView and onViewDetachedFromWindow
        // cast contentView to FrameLayout to add and remove ZK views.
        val wrapperView = FrameLayout(context)
        wrapperView.addView(createLargeImageView(context))

        return wrapperView
    }

    override fun getItemType(): Int {
        return ImageType.ZK.type
    }

    override fun onBindViewHolder(viewHolder: ViewHolder<PictorialItem>, data: PictorialItem, payload: List<Any>, position: Int) {
        payload.forEach {
        }
    }

    override fun onBindViewHolder(viewHolder: ViewHolder<PictorialItem>, data: PictorialItem, isSelected: Boolean, position: Int) {
        if (debug) Logger2.d(TAG, "[onBindViewHolder] imageId = ${data.data.imageId}")

        val zkData = data.data

        // canShowAsZk also passes a non-ZK item outside browse-large mode, so the is ZKData check
        // here is what keeps other data off the ZK path.
        if (zkData is ZKData && canShowAsZk(zkData)) {
            val holder = viewHolder as BaseViewHolder
            // Download task creation runs off the main thread
            if (!FileUtils2.isUnzipped(zkData.fileUnzipPath)) {
                Schedulers.computation().scheduleDirect {
                    createDownloadTask(holder, zkData)
                }
            } else {
                // A reused holder may still carry a view from its previous item. It is removed and
                // released first, so that findViewById on slide_zk_view cannot return the stale
                // view.
                tryRemoveOldView(holder)
                // animate is false, so the view waits for the tracker's onEnter or onResume before
                // it plays; the 2 only appears in a debug log.
                bindZkView(holder, data, 2, false)
            }
        } else {
            ErrorLogger.logError(TAG, "invalid zkData")
        }

        // The base binding runs whether or not the ZK path succeeded, including the invalid-data
        // case.
        super.onBindViewHolder(viewHolder, data, isSelected, position)

        // If the item view has no data binding, the method returns here and no click handler is
        // set.
        val binding = DataBindingUtil.bind<SlideItemBinding>(viewHolder.itemView) ?: return
        // A tap resets the view tracker and passes the raw picture data to the holder's bindData.
        binding.clickArea.setOnClickListener {
            viewTracker.reset()

            val holder = viewHolder as BaseViewHolder

            holder.bindData(data.data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder<PictorialItem> {
        // The SDK is set up once per render instance, on the first holder creation, using that
        // parent's context.
        if (!this::zkSDK.isInitialized) {
            val initStart = SystemClock.elapsedRealtime()
            initZKSDK(parent.context)

            if (debug) Logger2.i(TAG, "init cost: ${SystemClock.elapsedRealtime() - initStart}")
        }

        return super.onCreateViewHolder(parent)
    }

    override fun onViewAttachedToWindow(viewHolder: ViewHolder<PictorialItem>, data: PictorialItem) {
        super.onViewAttachedToWindow(viewHolder, data)
        if (debug) Logger2.d(TAG, "[onViewAttachedToWindow] imageId = ${data.data.imageId}")

        // The detach path removes the ZK view, so a re-attached holder gets a new one here. If
        // createZKView returns null, nothing is added.
        if (findZkView(viewHolder) == null) {
            bindZkView(viewHolder, data, 3, false)
        }
    }

    override fun onViewDetachedFromWindow(viewHolder: ViewHolder<PictorialItem>, data: PictorialItem) {
        super.onViewDetachedFromWindow(viewHolder, data)
        // Releases the SDK view, drops its tracker callback and removes it from the layout, so a
        // later attach builds a fresh view. The view is also dropped from zkViews.
        val zkView = findZkView(viewHolder)
        if (zkView != null) {
            viewTracker.remove(zkView)
            zkSDK.release(zkView)
            if (debug) {
                Logger2.d(TAG, "[onViewDetachedFromWindow] release = ${zkView.hashCode()}, imageId = ${data.data.imageId}")
            }
            val view = (viewHolder as BaseViewHolder).contentView as FrameLayout
            view.removeView(zkView)
            zkViews.remove(zkView)
        }
    }

    override fun onViewRecycled(holder: ViewHolder<PictorialItem>) {
        // Unsubscribes the single stored subscription, whichever holder started it.
        downloadTask?.unsubscribe()
    }

    /**
     * Finds the view by the id that createZKView assigns to every view it loads.
     */
    private fun findZkView(holder: ViewHolder<PictorialItem>?): View? {
        val view = (holder as BaseViewHolder).contentView
        return view?.findViewById(R.id.slide_zk_view)
    }

    /**
     * Does the same cleanup as the detach path: the view leaves the layout, the SDK, the tracker
     * and zkViews.
     */
    private fun tryRemoveOldView(viewHolder: BaseViewHolder) {
        val view = viewHolder.contentView as FrameLayout
        val zkView = findZkView(viewHolder)
        if (zkView != null) {
            view.removeView(zkView)
            zkSDK.release(zkView)
            viewTracker.remove(zkView)
            zkViews.remove(zkView)
        }
    }

    private fun createDownloadTask(
            viewHolder: BaseViewHolder,
            data: ZKData
    ) {
        Logger2.i(TAG, "[createDownloadTask] imageId = ${data.imageId}")
        // Only the first task built from the data is subscribed.
        val task = DownloadTaskFactory.createTasks(data).first as DownloadTask2
        // The listener keeps the holder and data, so each callback can check that the holder still
        // shows this item before touching it.
        downloadTask = DownloadManager.subscribe(DownloadRequest(false, listOf(task), 1000L), DownloadListener2(viewHolder, data))
    }

    private inner class DownloadListener2(
            private val holder: BaseViewHolder,
            private val zkData: ZKData
    ) : DownloadTaskListener {
        /**
         * Download callbacks are posted through this main-looper handler, so holder UI is only
         * changed on the main thread.
         */
        private val mainHandler: Handler = Handler(Looper.getMainLooper())

        @SuppressLint("CheckResult")
        private fun unzipAndShow(task: DownloadTask2, data: ZKData) {

            // The unzip runs on an io thread and the result is handled on the main thread. An
            // error is only logged.
            Single.fromCallable { DownloadTaskFactory.unzip(task, data, false) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        Logger2.i(TAG, "[createDownloadTask] unZip finished = ${zkData.imageId}")
                        // Checked again because the holder can be rebound, or the screen stopped,
                        // while the unzip runs.
                        if (isViewActive()) {
                            this@DownloadListener2.holder.setLoading(false)

                            tryRemoveOldView(this@DownloadListener2.holder)

                            // A new item wraps the data for bindZkView. animate is true, so the
                            // freshly unzipped view starts playing at once.
                            val pictorialData = PictorialItem(zkData, false)
                            bindZkView(this@DownloadListener2.holder, pictorialData, 1, true)
                        }
                    }, { t: Throwable? ->
                        ErrorLogger.logError(TAG, "unZipAndShow", t)
                    })
        }

        override fun onCreate(task: DownloadTask2) {
            mainHandler.post {
                if (isViewActive()) {
                    holder.setLoading(true)
                }
            }
        }

        override fun onFailed(task: DownloadTask2, errCode: Int, msg: String) {
            mainHandler.post {
                if (isViewActive()) {
                    holder.setLoading(false)
                }
            }
        }

        override fun onProgressChanged(percent: Int) {
            mainHandler.post {
                if (isViewActive()) {
                    holder.setProgress(percent)
                }
            }
        }

        /**
         * An empty task list is ignored; otherwise only the first task is unzipped.
         */
        override fun onSuccess(taskList: List<DownloadTask2>) {
            if (taskList.isNotEmpty()) {
                onTaskReady(taskList.first())
            }
        }

        /**
         * Posts to the main thread and checks the holder is still active before starting the
         * unzip.
         */
        fun onTaskReady(task: DownloadTask2) {
            mainHandler.post {
                Logger2.i(TAG, "[createDownloadTask] download finished = ${zkData.imageId}")
                if (isViewActive()) {
                    unzipAndShow(task, zkData)
                }
            }
        }

        /**
         * Both conditions must hold. For example, if a holder is rebound from image A to image B
         * while A downloads, the imageIds differ and A's progress and view never reach B's holder.
         * A lifecycle below STARTED also gives false.
         */
        private fun isViewActive(): Boolean {
            val state = lifecycleOwner.lifecycle.currentState

            if (state.isAtLeast(Lifecycle.State.STARTED)) {
                val item = holder.item
                val imageId = item?.data?.imageId

                if (imageId == zkData.imageId) {
                    return true
                }
            }

            return false
        }
    }

    /**
     * pos only labels the debug log; animate decides whether the new view starts playing straight
     * away.
     */
    private fun bindZkView(viewHolder: ViewHolder<PictorialItem>, data: PictorialItem, pos: Int, animate: Boolean) {
        val vHolder = viewHolder as BaseViewHolder
        val view = vHolder.contentView as FrameLayout

        // 1. 创建Zk view，
        val cvStart = SystemClock.elapsedRealtime()
        val zkView = createZKView(data)
        if (debug) Logger2.i(TAG, "create view cost: ${SystemClock.elapsedRealtime() - cvStart}")
        // When createZKView returns null, no view is added and no tracker callback is registered.
        if (zkView != null) {
            // 2. 绑定新Zk view
            view.addView(zkView)
            if (debug) Logger2.d(TAG, "[addNewView] view = ${zkView.hashCode()}, context = $pos, imageId = ${data.data.imageId}")
            // The callback holds the exact view created here, so play and stop always target that
            // view even if the holder later carries another.
            viewTracker.addCallback(object : ViewLifecycleCallback {
                // The adapter position is read once at bind time, and getPosition keeps returning
                // that value afterwards.
                private val pos = vHolder.adapterPosition
                private val viewRef = zkView

                override fun onEnter(pos: Int) {
                    Logger2.d(TAG, "onEnter")
                    zkSDK.play(getView() as View)
                }

                override fun onLeave() {
                    Logger2.d(TAG, "onLeave")
                    zkSDK.stop(getView() as View)
                }

                override fun onVolumeChanged(pos: Int) {
                    // Sound is set globally from the player's mute state, 0 when muted and 1
                    // otherwise, and only for ZK-type data.
                    if (data.data.imageType == ImageType.ZK) {
                        val isMuted = VideoPlayerManager.getInstance().isMuted
                        zkSDK.setVideoGlobalSound(if (isMuted) 0 else 1)
                    }
                }

                override fun onPause(hidden: Boolean, isHomeKey: Boolean) {
                    Logger2.d(TAG, "onPause")
                    zkSDK.stop(getView() as View)
                }

                override fun onResume() {
                    Logger2.d(TAG, "onResume")
                    zkSDK.play(getView() as View)
                }

                override fun getPosition(): Int {
                    return pos
                }

                override fun getView(): Any {
                    return viewRef
                }
            })

            // Only the unzip path passes true; other binds rely on the tracker callbacks to start
            // playback.
            if (animate) zkSDK.play(zkView)
        }
    }

    /**
     * The checks run in order: ZK type, valid unzip path, canShowAsZk, then the SDK load. The
     * first failure logs and returns null.
     */
    private fun createZKView(item: PictorialItem): View? {
        val data = item.data
        if (data !is ZKData) {
            Logger2.w(TAG, "[createZKView]] failed. not zk data, info = ${item.info}")
            return null
        }
        val path = data.fileUnzipPath
        if (!FileUtils2.isValidPath(path)) {
            Logger2.w(TAG, "[createZKView]] failed. empty unzipPath, info = ${item.info}")
            return null
        }

        if (!canShowAsZk(item.data)) {
            Logger2.w(TAG, "[createZKView]] failed. can not be shown as zk, info = ${item.info}")
            return null
        }

        val zkView = zkSDK.loadView(path)
        if (zkView == null) {
            Logger2.d(TAG, "[createZKView] load failed. $item")
            return null
        }

        if (debug) {
            Logger2.d(TAG, "create view for ${item.data.imageId}, path = $path")
        }

        // The id is what findZkView searches for, and the tag records which image the view belongs
        // to.
        zkView.id = R.id.slide_zk_view
        zkView.tag = item.data.imageId

        zkViews.add(zkView)
        zkSDK.setCollectionCallBack(zkView, object : ZKAchieveManager.CollectionCallBack {
            override fun doAction(action: String) {
                Logger2.d(TAG, "zk action = $action")
                // A key of "mute" with action "muteoff" unmutes the player, and any other
                // non-empty action mutes it. Every action, mute or not, is then reported.
                val zkJsonHolder = Gson().fromJson(action, ZkJsonHolder::class.java)
                if (!TextUtils.isEmpty(zkJsonHolder.key) && zkJsonHolder.key == "mute"
                        && !TextUtils.isEmpty(zkJsonHolder.action)) {
                    if (zkJsonHolder.action == "muteoff") {
                        VideoPlayerManager.getInstance()
                                .setMute(false)
                    } else {
                        VideoPlayerManager.getInstance()
                                .setMute(true)
                    }
                }
                reportEvent(action, InteractionParamsBuilder.build(data))
            }
        })

        return zkView
    }

    /**
     * Returns 1 for "muteoff" and 2 for anything else. For example, {"action":"muteon"} gives 2,
     * while params without "mute" or failing to parse keep the default and give 1.
     */
    private fun getMuteType(params: String): Int {
        var action = "muteoff"
        if (!TextUtils.isEmpty(params) && params.contains("mute")) {
            try {
                val obj = JSONObject(params)
                action = JsonUtils2.getString(obj, "action")
            } catch (e: JSONException) {
                Logger2.e(TAG, "e", e)
            }

        }
        val type = if (action == "muteoff") 1 else 2
        Logger2.d(TAG, "type=$type")
        return type
    }

    /**
     * For example, {"progress":"40"} gives "40"; params without "progress" or failing to parse
     * give "0".
     */
    private fun getProgress(params: String): String {
        var progress = "0"
        if (!TextUtils.isEmpty(params) && params.contains("progress")) {
            try {
                val obj = JSONObject(params)
                progress = JsonUtils2.getString(obj, "progress")
            } catch (e: JSONException) {
                Logger2.e(TAG, "e", e)
            }

        }
        Logger2.d(TAG, "progress=$progress")
        return progress
    }

    /**
     * In browse-large mode, the network flag must be on and the file type must not be 1.
     * Otherwise, being ZKData is enough. For example, a ZKData with fileType 1 is refused in
     * browse-large mode but accepted outside it.
     */
    private fun canShowAsZk(data: BasePictorialData): Boolean {
        if (isBrowseLarge()) {
            val isSupportZK = NetworkConfig2.getInstance().isSupportZkFunction
            Logger2.d(TAG, "[canShowAsZK] isSupportZkFunction = $isSupportZK")
            return isSupportZK && !isZkFileTypeOne(data)
        } else {
            return data is ZKData
        }
    }

    private fun isZkFileTypeOne(item: BasePictorialData): Boolean {
        return item is ZKData && item.fileType == 1
    }

    private fun reportEvent(params: String, info: PictureInfo) {
        val reportTask = Single.fromCallable(Callable<Boolean> {
            // The progress check runs first, so params containing both "progress" and "mute" are
            // reported as video_progress. Params matching neither are dropped without a report.
            val tracker = if (!TextUtils.isEmpty(params) && params.contains("progress")) {
                val tier2 = EventTracker.getInstance()
                        .setEvent("video_progress")
                        .setPage("10001")

                val progress = getProgress(params)
                tier2.setPage("10001")
                tier2.put("progress", progress)
                tier2.put("imageCategory", ListUtils.join(info.categoryList))
                tier2.put("id", info.imageId)
                tier2.put("pic_source", info.source)
                tier2.put("pictype", 0)
                tier2

            } else if (!TextUtils.isEmpty(params) && params.contains("mute")) {
                val tier6 = EventTracker.getInstance()
                        .setEvent("voice")
                        .setPage("10001")
                val type = getMuteType(params)
                // The later setPage call decides the page that is sent, so voice events go out
                // with page 10000.
                tier6.setPage("10000")
                tier6.put("type", type)
                tier6.put("pictype", 4)
                tier6.put("imageCategory",
                        ListUtils.join(info.categoryList))
                tier6.put("id", info.imageId)
                tier6.put("pic_source", info.source)
                tier6
            } else {
                return@Callable true
            }

            // Both event kinds get the label list added just before the report.
            tracker.put("label", ListUtils.join(info.labelList))
            tracker.report()
            return@Callable true

        })

        val executor = DurationRecordThreadExecutor.getInstance()
        // The report runs on the duration-record executor, and its result is not used.
        reportTask.subscribeOn(Schedulers.from(executor.executor)).subscribe()
    }

    private fun initZKSDK(context: Context) {
        zkSDK = ZKAchieveManager.getInstance()
        // The bridge callback goes to a shared SDK instance, so the context is held weakly. Once
        // it has been collected, activity launches are silently skipped.
        val contextRef = WeakReference(context)
        zkSDK.init(object : ZKAchieveManager.BridgeCallback {
            override fun startActivityDismissingKeyguard(intent: Intent) {
                Logger2.i(TAG, "startActivityDismissingKeyguard")
                val context = contextRef.get() ?: return
                // The intent is started only after the keyguard helper reports the device
                // unlocked, using the same context.
                KeyguardHelper.runAfterUnlock(context as Activity?, null,
                        object : OpenActionCallback {
                            override fun doOpenAction() {
                                context.startActivity(intent)
                            }
                        })
            }
        })

        Logger2.i(TAG, "[initZKSDK] version = ${zkSDK.version}")
    }

    /**
     * Releases every SDK view still held in zkViews by this render, and cancels the last download
     * subscription. The list is not cleared afterwards.
     */
    fun clearZkView() {
        // With an empty list, there is no warning and no release, and only the download is
        // cancelled.
        if (zkViews.isNotEmpty()) {
            Logger2.w(TAG, "zk view is not fully released, force release")
            zkViews.forEach {
                zkSDK.release(it)
            }
        }

        downloadTask?.unsubscribe()
    }
}
