/*
 * Renders the header picture of a detail page as one slide type, creating holders from a view
 * handed out by the preload manager or by inflation. Binding first looks for an already decoded
 * bitmap: by image id, then by group id on first entry, then through
 * DetailPreLoadManager.takeBitmap. It shows that bitmap directly or uses it as a Glide thumbnail,
 * and otherwise loads through Glide from a local file, the full URL or the thumbnail URL. Holders
 * drop their image when the slide stops and reload it on restart. The first reattachment sets a
 * lasting flag that makes later binds load immediately. A shown preloaded bitmap, a finished or
 * failed load, a missing image view or a dead context each call onDismiss on the weakly held
 * callback.
 */
package pictorial.detail.toppic

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.MemoryUtils
import com.heytap.pictorial.common_ui.view.LoadingView
import com.heytap.pictorial.common_ui.view.ThemeContentPicDrawer
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.core.vm.isMV
import com.heytap.pictorial.details_head.R
import com.heytap.pictorial.details_head.viewmodel.DetailPreLoadManager
import com.heytap.pictorial.details_head.widget.TopViewFactory
import com.heytap.pictorial.feature.slide.ui.renderer.SlideRenderer
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideViewHolder
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.getDisplayPath
import support.isContextAlive
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class TopPicRender(
    private val context: Context,
    private val preLoadManager: DetailPreLoadManager?,
    private val enterIndex: Int,
    private val cacheThumbImage: Boolean,
    private val referer: String?,
    private var callback: WeakReference<TopViewFactory.TopViewCallback>?
) : SlideRenderer<PictorialDataInfo> {
    /**
     * Stays false until the first onHolderAttached. While false, binds at positions other than
     * enterIndex only warm Glide's cache and show nothing.
     */
    private var recycled = false
    /**
     * Invoked on every tap of the picture, after resetAction.
     */
    var onClickAction: (() -> Unit)? = null
    // Set by the header: stops its collapsing behaviour's fling when the picture is tapped.
    private var resetAction: (() -> Unit)? = null

    /**
     * Holds a bitmap from DetailPreLoadManager.takeBitmap only when it was taken for position 0.
     * It is never cleared here.
     */
    var largeBitmap: Bitmap? = null
    /**
     * Starts as cacheThumbImage, turns true when a statically taken bitmap is found, and turns
     * false after a first-enter load that used a preloaded bitmap as its thumbnail. It decides
     * whether the group-id bitmap may be used and whether a preloaded bitmap is shown directly or
     * as a thumbnail.
     */
    private var imageEmpty = cacheThumbImage

    override fun getViewType(): Int {
        return ImageType.NORMAL.type
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): SlideViewHolder<PictorialDataInfo> {
        // A view prepared ahead by the preload manager is used when available. Inflation with
        // attachToRoot false is the fallback, so the parent only supplies layout params.
        val cacheView = preLoadManager?.pollView() ?: LayoutInflater.from(parent.context).inflate(
            R.layout.top_view_item,
            parent,
            false
        )
        PictorialLog.logDebug(TAG, "[onCreateViewHolder]")
        return TopPicViewHolder(cacheView)
    }

    override fun onHolderDetached(holder: SlideViewHolder<PictorialDataInfo>) {
        super.onHolderDetached(holder)
    }

    override fun onViewRecycled(holder: SlideViewHolder<PictorialDataInfo>) {
        if (holder is TopPicViewHolder) {
            holder.topImage?.tag = null
            // Dropping the drawable keeps the recycled view from holding the old bitmap.
            holder.topImage?.setImageDrawable(null)
        }
    }

    /**
     * Releases the picture and marks the holder pending, so the matching onViewRestart reloads it.
     */
    override fun onViewStop(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        (holder as? TopPicViewHolder)?.releaseImage()
    }


    override fun onHolderShow(holder: SlideViewHolder<PictorialDataInfo>) {
        super.onHolderShow(holder)
    }

    override fun onViewRestart(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        (holder as? TopPicViewHolder)?.rebindIfPending()
    }

    /**
     * Called when the adapter attaches the holder again (resetAll, after a memory trim).
     * After the first recycle, the recycled flag stays set for this render, so every later bind
     * loads its image immediately instead of only preloading.
     */
    override fun onHolderAttached(holder: SlideViewHolder<PictorialDataInfo>) {
        // Set before the early returns, so even an attach that reloads nothing switches later
        // binds to immediate loading.
        recycled = true
        with(holder as TopPicViewHolder) {
            if (topImage == null) {
                return
            }
            // The image already bound to this item is still shown
            if (topImage?.getTag(R.id.tag_first) != null && topImage?.getTag(R.id.tag_first) == data?.data?.imageId) {
                return
            }
            // Reloads with isFirstEnter false. A preloaded bitmap is therefore shown directly;
            // without one, the load uses the plain loading placeholder.
            data?.data?.let { setLargeImage(this, it, adapterPosition, false) }
        }
    }


    override fun onBindPayload(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo,
        payload: List<Any>,
        position: Int
    ) {
    }

    override fun onBindViewHolder(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo,
        isFirstEnter: Boolean,
        position: Int
    ) {
        // The holder keeps the data so onHolderAttached and rebindIfPending can reload without a
        // new bind from the adapter.
        viewHolder.data = data
        PictorialLog.logDebug(TAG, "[onBindViewHolder] position: $position, data: ${data.data.toSimpleString()}")
        with(viewHolder as TopPicViewHolder) {
            // Theme content gets an overlay drawn over the picture and brought to the front. A new
            // drawer is created on every bind of such data.
            if (data.data.isThemeContent) {
                with(viewHolder.itemView) {
                    (this as? ViewGroup)?.let {
                        ThemeContentPicDrawer(this@TopPicRender.context, it).apply {
                            initView(data.data, "topPic", topImage)
                            themeContentView?.bringToFront()
                        }
                    }
                }
            }

            // The listener is replaced on each bind, so a tap always uses the current resetAction
            // and onClickAction.
            topImage?.setOnClickListener {
                resetAction?.invoke()
                onClickAction?.invoke()
            }

            setLargeImage(this, data.data, position, isFirstEnter)
        }
    }

    override fun onDataUpdated(viewHolder: SlideViewHolder<PictorialDataInfo>, data: PictorialDataInfo?) {}

    fun onDataRemoved(viewHolder: SlideViewHolder<PictorialDataInfo>, data: PictorialDataInfo) {}

    @SuppressLint("CheckResult")
    private fun setLargeImage(
        viewHolder: TopPicViewHolder,
        picData: BasePictorialData,
        position: Int,
        isFirstEnter: Boolean
    ) {
        PictorialLog.logDebug(TAG, "[setLargeImage] position: $position, imageId: ${picData.imageId}, url = ${picData.urlWithScenes}")

        var preloadedBitmap: Bitmap? = null
        // Waits at most 200 ms for the preload lock. On timeout the map is skipped and only the
        // static take below is tried. Entries are removed, so each preloaded bitmap serves a
        // single bind.
        if (preLoadManager?.bitmapLock?.tryLock(200, TimeUnit.MILLISECONDS) == true) {
            preloadedBitmap = preLoadManager.bitmapMap.remove(picData.imageId)
            // The group-id entry is a fallback only on first entry while imageEmpty is true.
            if (preloadedBitmap == null && isFirstEnter && imageEmpty) {
                preloadedBitmap = preLoadManager.bitmapMap.remove(picData.groupId)
            }
            PictorialLog.logInfo(TAG, "[setLargeImage] imageId: ${picData.imageId} bitmap:${preloadedBitmap != null}, isImageEmpty:$imageEmpty")
            preLoadManager.bitmapLock.unlock()
        }
        if (null == preloadedBitmap) {
            // A bitmap from the static store sets imageEmpty to true, which sends a first-enter
            // bind down the thumbnail path below.
            DetailPreLoadManager.takeBitmap(picData.imageId)?.let {
                if (position == 0) {
                    largeBitmap = it
                }
                imageEmpty = true
                preloadedBitmap = it
            }
        }

        val topImage = viewHolder.topImage

        if (null != topImage) {
            // MV items skip the preloaded bitmap and go through the normal load paths below.
            if (preloadedBitmap != null && !picData.isMV()) {
                topImage.setTag(R.id.tag_first, picData.imageId)
                // Example: on first entry with imageEmpty true and a bitmap found, the full image
                // loads with that bitmap as its thumbnail and imageEmpty is cleared. Any later
                // bind, or a first entry with imageEmpty false, just sets the bitmap and reports
                // done.
                if (!isFirstEnter || !imageEmpty) {
                    topImage.setImageBitmap(preloadedBitmap)
                    notifyCallback()
                    return
                } else {
                    loadImage(topImage, viewHolder.loadingView, picData, isFirstEnter, imageEmpty, preloadedBitmap)
                    imageEmpty = false
                    return
                }
            }

            // The entered item's load is posted to the view's message queue rather than started
            // inline, so it runs after the current bind returns.
            if (position == enterIndex) {
                topImage.setTag(R.id.tag_first, picData.imageId)
                topImage.postDelayed({
                    loadImage(topImage, viewHolder.loadingView, picData, isFirstEnter, imageEmpty, null)
                }, 0)
            } else if (recycled) {
                topImage.setTag(R.id.tag_first, picData.imageId)
                loadImage(topImage, viewHolder.loadingView, picData, isFirstEnter, imageEmpty, null)
            } else if (!FileUtils3.isFileAvailable(picData.path) && topImage.context?.let { isContextAlive(it) } == true) {
                Glide.with(topImage.context)
                    .load(picData.urlWithScenes)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .priority(Priority.HIGH)
                    .preload()
            }
        } else {
            // Without an image view there is nothing to load, so the callback is released right
            // away.
            notifyCallback()
        }

    }

    fun setResetAction(action: () -> Unit) {
        resetAction = action
    }

    private fun notifyCallback() {
        // The callback is held weakly, so nothing is notified once its owner has been collected.
        callback?.get()?.onDismiss()
    }

    private fun isUrlCached(data: BasePictorialData): Boolean {
        val key = data.urlWithScenes
        // A null URL counts as not cached. Otherwise the result is whatever
        // FileUtils3.isFileAvailable reports for the safe key derived from the URL.
        return null != key && FileUtils3.isFileAvailable(FileUtils3.getSafeKey(key))
    }

    private fun loadImage(
        draweeView: ImageView,
        progressBar: FrameLayout?,
        data: BasePictorialData,
        isFirstEnter: Boolean,
        isImageEmpty: Boolean,
        preloadedBitmap: Bitmap?
    ) {
        // elapsedRealtime is used so the logged cost is not affected by wall-clock changes.
        val start = SystemClock.elapsedRealtime()
        var downloadUrl = data.urlWithScenes
        val thumbUrl = data.thumbUrlWithScenes
        var imagePath: String? = data.getDisplayPath()

        // Source order: the existing local display path, then the full URL, then the thumbnail
        // URL, otherwise null.
        if (FileUtils3.isFileAvailable(imagePath)) {
            PictorialLog.logDebug(TAG, "[setLargeImage] file exist!")
        } else {
            when {
                !downloadUrl.isNullOrEmpty() -> {
                    PictorialLog.logDebug(TAG, "[setLargeImage] downloadUrl: $downloadUrl")
                    imagePath = downloadUrl
                }
                !thumbUrl.isNullOrEmpty() -> {
                    PictorialLog.logDebug(TAG, "[setLargeImage] thumbUrl: $thumbUrl")
                    imagePath = thumbUrl
                }
                else -> {
                    imagePath = null
                }
            }
            // The spinner is shown only for loads from a URL whose file is not cached.
            // ImageLoadListener hides it again.
            if (!isUrlCached(data) && progressBar != null) {
                progressBar.visibility = FrameLayout.VISIBLE
            }
        }
        // Without a live context no Glide request is started, so the callback is released instead.
        if (!isContextAlive(context)) {
            notifyCallback()
            return
        }

        val requestBuilder = Glide.with(context)
            .load(imagePath)

        //第一页首次加载
        if (!isFirstEnter) {
            // A rebind, or any non-first bind, gets only the loading placeholder and no thumbnail.
            requestBuilder.placeholder(R.drawable.large_image_loading_bg)
        } else if (isFirstEnter && isImageEmpty && preloadedBitmap != null) {
            // On first entry with a preloaded bitmap, that bitmap appears at once as the thumbnail
            // while the full image decodes.
            requestBuilder.thumbnail(Glide.with(context).load(preloadedBitmap))
        } else {

            val thumUrl = data.thumbUrlWithScenes
            if (!thumUrl.isNullOrEmpty()) {
                // Otherwise the thumbnail URL loads alongside the full image. Its arrival already
                // notifies the callback, possibly before the full image is ready.
                requestBuilder.thumbnail(
                    Glide.with(context).load(data.thumbUrlWithScenes)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                notifyCallback()
                                return false
                            }
                        })
                )
            } else {
                requestBuilder.placeholder(R.drawable.large_image_loading_bg)
            }
        }

        // RGB_565 uses two bytes per pixel instead of four, which halves decode memory on low-end
        // devices.
        if (MemoryUtils.isLowEndDevice()) {
            requestBuilder.format(DecodeFormat.PREFER_RGB_565)
        }
        requestBuilder
            .dontAnimate()
            .error(R.drawable.ic_thumb_load_failed)
            .listener(ImageLoadListener(progressBar, this, data, start))
            .into(draweeView)
    }

    /**
     * Inner, so it can call the render's setLargeImage. pendingStart links releaseImage and
     * rebindIfPending, so only a stopped holder reloads on restart.
     */
    inner class TopPicViewHolder(rootView: View) : SlideViewHolder<PictorialDataInfo>(rootView) {
        var topImage: ImageView? = null
        var loadingView: LoadingView? = null
        private var pendingStart = false

        init {
            topImage = rootView.findViewById<View>(R.id.detail_top_bg) as ImageView
            loadingView = rootView.findViewById(R.id.progress)
        }

        fun rebindIfPending() {
            if (pendingStart) {
                pendingStart = false
                if (topImage != null) {
                    // Rebinds with isFirstEnter false at the holder's current adapter position.
                    data?.data?.let { setLargeImage(this, it, adapterPosition, false) }
                }
            }
        }

        fun releaseImage() {
            pendingStart = true
            topImage?.let {
                // Errors while clearing are only logged, so stopping a slide never throws from
                // here.
                try {
                    it.setImageDrawable(null)
                    if (it.context?.let { isContextAlive(it) } == true) {
                        // Clearing cancels any running request for this view and lets Glide
                        // release the resource it held.
                        Glide.with(it.context).clear(it)
                    }
                } catch (e: Exception) {
                    PictorialLog.logVerbose(TAG, "[onViewStop] error: ${e.message}")
                }
            }
        }
    }

    /**
     * Nested class that holds the render explicitly. On both outcomes it hides the spinner and
     * notifies the callback; on success it also logs the elapsed load time.
     */
    private class ImageLoadListener(
        private val layout: FrameLayout?,
        private val render: TopPicRender,
        private val picData: BasePictorialData,
        private val startTime: Long
    ) : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            layout?.visibility = FrameLayout.GONE
            CommonUtils.logError(TAG, "load image failed", e)
            render.notifyCallback()
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            render.notifyCallback()
            layout?.visibility = FrameLayout.GONE
            val endTime = SystemClock.elapsedRealtime()
            PictorialLog.logDebug(TAG, "[onFinalImageSet] ${picData.imageId}, cost = ${endTime - startTime}")
            return false
        }

    }

    companion object {
        private const val TAG = "TopPicRender"
    }
}
