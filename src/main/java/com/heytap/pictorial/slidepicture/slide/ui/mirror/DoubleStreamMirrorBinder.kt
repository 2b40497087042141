/*
 * Builds a preview of the two-column double-stream screen inside a mirror view and saves that view
 * to a file. The caller first hands over the producers with setProducers and the params with
 * setParams. The Runnable from createDrawTask then takes the newest view from the mirror
 * controller, finds the include layout, styles the title bar, binds text or placeholders to up to
 * six item slots and, for DOUBLE_STREAM_DATA, sets the bitmaps cached by
 * SlideMirrorBitmapProducer. The Runnable from createFileTask writes the current mirrorView to
 * params.filePath. It saves nothing until a draw has set mirrorView.
 */
package com.heytap.pictorial.slidepicture.slide.ui.mirror

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.mirror2.MirrorParams
import com.airbnb.lottie.LottieAnimationView
import com.garberex.appcompat.textview.COUITextView
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.ScanLightView
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.mirror.MirrorType.DOUBLE_STREAM_DATA
import com.heytap.pictorial.core.mirror.MirrorType.DOUBLE_STREAM_DEFAULT
import com.heytap.pictorial.core.vm.doublestream.DoubleStreamMainViewModel
import com.heytap.pictorial.feature.slide.bean.FestivalIconInfo
import com.heytap.pictorial.slidepicture.R
import doublestream.adapter.DoubleStreamViewHelper
import java.io.File
import unnamed.DoubleStreamLayoutManager

@HostProcess("main")
class DoubleStreamMirrorBinder(
    val festivalIconInfo: FestivalIconInfo
) {
    val layoutManager = DoubleStreamLayoutManager()

    var supportRightSwipe: Boolean = false

    /**
     * Both producers are lateinit and are read during drawing, so setProducers must run before the
     * draw task or the read throws UninitializedPropertyAccessException.
     */
    lateinit var mirrorProducer: MirrorController
    lateinit var bitmapProducer: SlideMirrorBitmapProducer
    /**
     * Written only by setParams and read only by drawPreview; while it is null, a draw task only
     * refreshes mirrorView and logs its cost.
     */
    private var pendingParams: MirrorParams? = null

    /**
     * includeView is looked up inside mirrorView on each draw, and every binding step returns
     * early while it is null.
     */
    var includeView: View? = null
    var mirrorView: View? = null

    @SuppressLint("CheckResult")
    fun createDrawTask(): Runnable {
        // The Runnable keeps a reference to this binder, and drawPreview runs on whatever thread
        // executes it.
        return Runnable { drawPreview(this) }
    }

    /**
     * 创建文件保存的异步任务
     * @param forceUpdate 是否强制更新
     */
    fun createFileTask(forceUpdate: Boolean, params: MirrorParams): Runnable {
        // Uses the params given here, not pendingParams, so the file path comes from this call.
        return Runnable { saveMirrorFile(this, params, forceUpdate) }
    }

    /**
     * Only stores the values; nothing is drawn until the draw task runs.
     */
    fun setParams(params: MirrorParams, supportRightSwipe: Boolean) {
        pendingParams = params
        this.supportRightSwipe = supportRightSwipe
    }

    private fun refreshMirrorView() {
        // A null result keeps the previous mirrorView instead of clearing it.
        mirrorProducer.getMirrorView()?.let {
            mirrorView = it
        }
    }

    private fun attachIncludeView(params: MirrorParams) {
        // If mirrorView is still null, includeView becomes null and the later binding steps do
        // nothing.
        includeView = mirrorView?.findViewById(R.id.slide_mirror_include)
        includeView?.visibility = View.VISIBLE
    }

    fun setProducers(
        mirrorProducer: MirrorController,
        bitmapProducer: SlideMirrorBitmapProducer
    ) {
        this.mirrorProducer = mirrorProducer
        this.bitmapProducer = bitmapProducer
    }

    /**
     * Chooses by the runtime type of mirrorProducer, and the first matching branch wins:
     * MirrorProducer10 refreshes the title bar, SlideMirrorProducer sets it up, and any other type
     * leaves the title bar as it is.
     */
    private fun applyStyle(params: MirrorParams) {
        val preview = mirrorProducer
        when {
            preview is MirrorProducer10 -> {
                MirrorDrawHelper.refreshTitleBar(mirrorView, festivalIconInfo)
            }

            preview is SlideMirrorProducer -> {
                MirrorDrawHelper.setupTitleBar(mirrorView, festivalIconInfo)
            }
        }
    }

    private fun bindData(params: MirrorParams) {
        // Both double-stream types pass null sortDatas, so draws started from here always take the
        // unsorted path in bindDoubleStreamData; other types bind nothing.
        when (params.mirrorType) {
            DOUBLE_STREAM_DEFAULT -> {
                bindDoubleStreamData(params, null)
            }

            DOUBLE_STREAM_DATA -> {
                bindDoubleStreamData(params, null)
            }

            else -> {}
        }
    }

    private fun drawDoubleStreamViews(params: MirrorParams) {
        if (includeView == null) {
            return
        }
        // Runs after bindData, so for DOUBLE_STREAM_DATA the text fields are filled first and the
        // images are set afterwards.
        when (params.mirrorType) {
            DOUBLE_STREAM_DEFAULT -> {}
            DOUBLE_STREAM_DATA -> bindItemBitmaps(params)
            else -> {}
        }
    }

    /**
     * Binds cached thumbnails to the first six items; extra datas are ignored. It throws when a
     * thumbnail is missing, so for DOUBLE_STREAM_DATA the bitmap task must finish before drawing.
     * DOUBLE_STREAM_DEFAULT skips it: its params.datas are the caller's, not the placeholders.
     */
    private fun bindItemBitmaps(params: MirrorParams) {
        // Returns without binding when no include view was found.
        val viewItems = includeView?.let {
            mutableListOf(
                it.findViewById<LinearLayout>(R.id.double_stream_item0),
                it.findViewById<LinearLayout>(R.id.double_stream_item1),
                it.findViewById<LinearLayout>(R.id.double_stream_item2),
                it.findViewById<LinearLayout>(R.id.double_stream_item3),
                it.findViewById<LinearLayout>(R.id.double_stream_item4),
                it.findViewById<LinearLayout>(R.id.double_stream_item5)
            )
        } ?: return
        for ((index, data) in params.datas.withIndex()) {
            if (index < viewItems.size) {
                val doubleStreamItem = viewItems[index] as LinearLayout
                doubleStreamItem.visibility = View.VISIBLE
                val ivImage = doubleStreamItem.findViewById<ImageView>(
                    R.id.iv_content_photo
                )
                val ivAvatar = doubleStreamItem.findViewById<ImageView>(R.id.iv_head)
                bitmapProducer.imageBitmaps[data.imageId]?.let {
                    ivImage.setImageBitmap(it)
                } ?: throw RuntimeException("${data.imageId} image bitmap is null")

                // A missing avatar falls back to the default portrait, unlike a missing thumbnail,
                // which throws.
                val mediaId = data.media?.mediaId ?: ""
                val avatar = bitmapProducer.avatarBitmaps[mediaId]
                if (avatar != null) {
                    ivAvatar?.setImageBitmap(avatar)
                } else {
                    ivAvatar?.setImageResource(R.drawable.lh_ic_defaultportrait)
                }
            }
        }
    }

    /**
     * Binds in one of two modes: in list order from params, or by grid position from sortDatas
     * when enough sorted entries are given.
     */
    private fun bindDoubleStreamData(
        params: MirrorParams,
        sortDatas: Map<DoubleStreamLayoutManager.StreamPosition, BasePictorialData>?
    ) {
        val viewItems = includeView?.let {
            mutableListOf(
                it.findViewById<LinearLayout>(R.id.double_stream_item0),
                it.findViewById<LinearLayout>(R.id.double_stream_item1),
                it.findViewById<LinearLayout>(R.id.double_stream_item2),
                it.findViewById<LinearLayout>(R.id.double_stream_item3),
                it.findViewById<LinearLayout>(R.id.double_stream_item4),
                it.findViewById<LinearLayout>(R.id.double_stream_item5)
            )
        }
        if (viewItems == null) return
        // The unsorted path is used when sortDatas is null, empty or has fewer entries than
        // DoubleStreamMainViewModel.getMaxGroupCount().
        if (sortDatas.isNullOrEmpty() || sortDatas.size < DoubleStreamMainViewModel.getMaxGroupCount()
        ) {
            // For DEFAULT, the caller's datas are replaced by six blank entries so that all six
            // slots show placeholders; the file path is kept.
            val realParams = if (
                params.mirrorType == DOUBLE_STREAM_DEFAULT
            ) {
                val preloadDatas = mutableListOf<BasePictorialData>()
                for (i in 0..5) {
                    preloadDatas.add(
                        BasePictorialData("", "")
                    )
                }
                MirrorParams(
                    DOUBLE_STREAM_DEFAULT,
                    preloadDatas, params.filePath
                )
            } else {
                params
            }
            // Item i gets data i and the loop stops after six. For example, with four datas, slots
            // 0 to 3 are bound and slots 4 and 5 keep their current visibility.
            for ((index, data) in realParams.datas.withIndex()) {
                if (index < viewItems.size) {
                    bindItem(realParams, viewItems[index] as LinearLayout, data)
                } else {
                    break
                }
            }
        } else {
            PictorialLog.logInfo(TAG, "[bindDoubleStreamData] use sort data")
            // Each slot index maps to a grid cell as index = row * 2 + column, with rows 0 to 2
            // and columns 0 and 1. For example, slot 3 takes the entry at column 1, row 1. A slot
            // whose cell has no key stays unbound.
            for ((index, doubleStreamItem) in viewItems.withIndex()) {
                val itemView = doubleStreamItem as LinearLayout
                for (key in sortDatas.keys) {
                    if (index == 0 && key.column == 0 && key.row == 0) {
                        bindItem(params, itemView, sortDatas[key]!!)
                        break
                    }
                    if (index == 1 && key.column == 1 && key.row == 0) {
                        bindItem(params, itemView, sortDatas[key]!!)
                        break
                    }
                    if (index == 2 && key.column == 0 && key.row == 1) {
                        bindItem(params, itemView, sortDatas[key]!!)
                        break
                    }
                    if (index == 3 && key.column == 1 && key.row == 1) {
                        bindItem(params, itemView, sortDatas[key]!!)
                        break
                    }
                    if (index == 4 && key.column == 0 && key.row == 2) {
                        bindItem(params, itemView, sortDatas[key]!!)
                        break
                    }
                    if (index == 5 && key.column == 1 && key.row == 2) {
                        bindItem(params, itemView, sortDatas[key]!!)
                        break
                    }
                }
            }
        }
    }

    /**
     * Makes the slot visible. DEFAULT shows the skeleton placeholder with the scan light enabled
     * (the final true). Other types fill the type icon, title, username and like count from data.
     * The content image and avatar are not set here; bindItemBitmaps sets them.
     */
    private fun bindItem(
        params: MirrorParams, doubleStreamItem: LinearLayout, data: BasePictorialData
    ) {
        doubleStreamItem.visibility = View.VISIBLE
        val ivType =
            doubleStreamItem.findViewById<ImageView>(R.id.iv_type)
        val tvTitle =
            doubleStreamItem.findViewById<COUITextView>(R.id.tv_title)
        val tvUserName = doubleStreamItem.findViewById<TextView>(R.id.tv_username)
        val tvLikeNum = doubleStreamItem.findViewById<TextView>(R.id.tv_like_num)
        val lavLike = doubleStreamItem.findViewById<LottieAnimationView>(R.id.lav_like)
        val ivContent = doubleStreamItem.findViewById<ImageView>(
            R.id.iv_content_photo
        )
        val ivHead = doubleStreamItem.findViewById<ImageView>(R.id.iv_head)
        val scanLightView = doubleStreamItem.findViewById<ScanLightView>(R.id.scan_item_image)
        val tvTitleSkeleton = doubleStreamItem.findViewById<View>(R.id.tv_title_skeleton)
        val llTvUsername = doubleStreamItem.findViewById<LinearLayout>(R.id.ly_media_name)
        if (params.mirrorType == DOUBLE_STREAM_DEFAULT) {
            ivContent.let { imageView ->
                DoubleStreamViewHelper.showPlaceholder(
                    imageView,
                    ivType,
                    ivHead,
                    llTvUsername,
                    scanLightView,
                    tvLikeNum,
                    lavLike,
                    tvTitleSkeleton,
                    true
                )
            }
        } else {
            DoubleStreamViewHelper.bindItemWithoutPreload(
                BaseApplication.getInstance(),
                ivType,
                tvTitle,
                tvUserName,
                lavLike,
                tvLikeNum,
                data
            )
        }
    }

    /**
     * Refreshes the mirror view first so that the include lookup uses the latest view. It then
     * attaches, styles, binds text and binds bitmaps in that order, and the cost is logged even
     * when there are no params.
     */
    private fun drawPreview(callback: DoubleStreamMirrorBinder) {
        val startTime = System.currentTimeMillis()
        callback.refreshMirrorView()
        callback.pendingParams?.let { params ->
            PictorialLog.logInfo(
                TAG,
                "[drawTask] ${params.mirrorType} start draw"
            )
            callback.attachIncludeView(params)
            callback.applyStyle(params)
            callback.bindData(params)
            callback.drawDoubleStreamViews(params)
        }
        PictorialLog.logInfo(
            TAG,
             "[preview] cost: ${System.currentTimeMillis() - startTime}"
        )
    }

    /**
     * Does nothing when no mirrorView has been set yet; forceUpdate is passed on to
     * ViewBitmapSaver unchanged.
     */
    private fun saveMirrorFile(callback: DoubleStreamMirrorBinder, params: MirrorParams, forceUpdate: Boolean) {
        callback.mirrorView?.let { view ->
            PictorialLog.logInfo(
                TAG,
                "[fileTask] ${params.mirrorType} start file, forceUpdate=$forceUpdate"
            )
            val saveFile = File(params.filePath)
            ViewBitmapSaver.saveViewAsBitmap(
                view, saveFile, forceUpdate
            )
        }
    }

    companion object {
        private const val TAG = "SlideDrawMirrorExplore"
    }
}
