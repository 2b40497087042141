/*
 * Binds one wallpaper list row: a cover image with a gradient mask, name and count texts, a type
 * label, and an apply button whose look depends on whether the row matches the stored
 * subscription. bind records the data, then either shows only a placeholder for sketch items or
 * sets up the button, cover, texts and type views in turn. A row click notifies the
 * PreviewListener and, for series items, fires a click stat off the main thread. Series items
 * register an ApplyCallback with ExploreService that drives the button from download and apply
 * events, and release unregisters it. currentData is shared with the background mask job so that
 * masks for earlier data are dropped.
 */
package com.heytap.pictorial.wallpaper.viewholder.newwallpaper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.garberex.appcompat.progressbar.COUIInstallLoadProgress
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.MaskUtils
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.subscription._api.ExploreService
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.bean.PreviewItemData
import app.wallpaper.PreviewListener
import wallpaper.apply.ApplyProgressListener
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.asScheduler

/**
 * Holds the last bound data and the registered ApplyCallback, which bind, the mask job, release
 * and the button callbacks all read.
 */
class WallpaperListItemViewHolder(
    itemView: View, private val callback: PreviewListener, private val exploreService: ExploreService,
) : BaseItemViewHolder<PreviewItemData>(itemView) {

    private val logTag = "WallpaperListItemViewHolder"
    private val coverView: ImageView = itemView.findViewById(R.id.iv_wallpaper_cover)
    val nameView: TextView = itemView.findViewById(R.id.tv_wallpaper_name)
    private val typeView: TextView = itemView.findViewById(R.id.tv_wallpaper_type)
    private val typeIconView: ImageView = itemView.findViewById(R.id.wallpaper_type_icon)
    private val descView: TextView = itemView.findViewById(R.id.tv_wallpaper_desc)
    /**
     * applyButton and maskView are nullable and every use goes through a safe call, so a layout
     * without them still binds.
     */
    private val applyButton: COUIInstallLoadProgress? = itemView.findViewById(R.id.btn_wallpaper_apply)
    private val maskView: View? = itemView.findViewById(R.id.mask_view)
    private val typeRoot = itemView.findViewById<ViewGroup>(R.id.wallpaper_type_root)
    private val infoRoot = itemView.findViewById<ViewGroup>(R.id.wallpaper_info_root)

    /**
     * Identity of the last bound item; the mask job compares against it with === so that a result
     * from an earlier bind is not applied.
     */
    private var currentData: PreviewItemData? = null
    /**
     * Set only in subscribeProgress for series items; release passes it to removeSubscriber, and
     * it may be null.
     */
    private var subscriber: ApplyCallback? = null

    override fun bind(data: PreviewItemData) {
        currentData = data
        val context: Context = itemView.context
        // Sketch items show only the placeholder cover. They clear the click handler and return
        // before the button, texts or subscription are set up, so subscriber keeps whatever an
        // earlier bind stored.
        if (data.isSketchType()) {
            itemView.setOnClickListener(null)
            showSketchCover(context, data)
            return
        }
        // Restores the rows that showSketchCover hides, since a recycled holder may last have
        // shown a sketch item.
        typeRoot.visibility = View.VISIBLE
        infoRoot.visibility = View.VISIBLE
        // Button setup runs first; for series items it registers the progress listener before
        // updateButtonState sets the initial look.
        initBtnView(context, data)
        bindCover(context, data)
        bindTexts(context, data)
        bindTypeViews(context, data)
        itemView.setClickWithTrigger(400L) {
            callback.onPreviewItemSelected(data)
            // contentId is null when extraData is not an ExplorationModelContent or has no id, and
            // the stat is still fired with it.
            val contentId =
                data.extraData.let { if (it is ExplorationModelContent) it.id?.toString() else null }
            if (data.isChoiceWallpaperType()) {
                // Stat reporting must not run on the main thread
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    // The Single runs the callable on the IO dispatcher; errors are already
                    // captured in the Result, so no error handler is given.
                    Single.fromCallable(FireStatCallable(contentId, this)).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
                } else {
                    // Off the main thread the callable runs directly on the calling thread.
                    FireStatCallable(contentId, this).call()
                }
            }
        }
    }

    /**
     * Unregisters using the content of the last bound data; nothing is removed if bind has never
     * run.
     */
    override fun release() {
        val currentData = currentData
        if (currentData != null) {
            val content = currentData.extraData as? ExplorationModelContent
            exploreService.removeSubscriber(context = itemView.context, exploreData = content, callback = subscriber)
        }
    }

    /**
     * Hides the type and info rows and loads only the placeholder, kept out of the memory cache.
     */
    private fun showSketchCover(context: Context, data: PreviewItemData) {
        typeRoot.visibility = View.GONE
        infoRoot.visibility = View.GONE
        Glide.with(context).load(R.drawable.ic_wallpaper_list_item_placeholder).dontAnimate().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(coverView)
    }

    private fun bindCover(context: Context, data: PreviewItemData) {
        val imageCoverUrl = data.imageCoverUrl
        // With no URL the default image is loaded without the mask listener, so bindMask is never
        // reached and maskView's old background is cleared here.
        if (imageCoverUrl.isNullOrEmpty()) {
            Glide.with(context).load(R.drawable.ic_new_wallpaper_default).into(coverView)
            coverView.setImageResource(R.drawable.ic_new_wallpaper_default)
            maskView?.background = null
        } else {
            // The bitmap listener hands each loaded cover to bindMask; returning false from both
            // callbacks lets Glide still place the image or error state into coverView.
            Glide.with(context).asBitmap()
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        resource?.let { bindMask(it, data) }
                        return false
                    }
                }).load(data.imageCoverUrl ?: R.drawable.ic_new_wallpaper_default)
                .placeholder(R.drawable.ic_wallpaper_list_item_placeholder).dontAnimate().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.DATA).apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        RoundedCorners(DensityUtils2.a(itemView.context, 12.0f)),
                    )
                ).into(coverView)
        }
    }

    // Builds a gradient mask from the cover bitmap off the main thread and applies it on the main thread
    private fun bindMask(src: Bitmap, data: PreviewItemData) {
        // Local items with no images get no mask, and maskView keeps whatever background it
        // already had.
        if (data.isLocalWallpaperType() && data.imageCount <= 0) {
            PictorialLog.logInfo(logTag, "[bindMask],local wallpaper is null")
            return
        }
        // This scope is not tied to the holder's lifecycle. If the holder is rebound before it
        // finishes, the mask from the earlier cover is dropped on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                // Filled out of order, the array ends as [1.0, 0.65, 0.33, 0.0].
                val array = FloatArray(4).apply {
                    this[1] = 0.65f
                    this[2] = 0.33f
                    this[0] = 1.0f
                    this[3] = 0.0f
                }
                // If MaskUtils returns a drawable of another type the cast throws, and runCatching
                // turns that into a verbose log with no mask applied.
                val gradientDrawable = MaskUtils.generateGradientDrawableWithHsv(src, 0, array, 0.38f, 0.21f)
                val mask =
                    (gradientDrawable as GradientDrawable).apply {
                        val radius =
                            DensityUtils2.a(BaseApplication.getInstance(), 12.0f).toFloat()
                        // cornerRadii takes four x/y pairs in the order top-left, top-right,
                        // bottom-right, bottom-left, so only the two bottom corners are rounded.
                        cornerRadii = floatArrayOf(
                            0.0f,
                            0.0f,
                            0.0f,
                            0.0f,
                            radius,
                            radius,
                            radius,
                            radius
                        )
                    }
                // The view is touched only on the main dispatcher, and only if the holder still
                // shows the same data object.
                withContext(Dispatchers.Main) {
                    if (currentData === data) {
                        maskView?.background = mask
                    }
                }
            }.onFailure {
                PictorialLog.logVerbose(logTag, "[bindMask],error msg = ${it.message}")
            }
        }
    }

    private fun bindTexts(context: Context, data: PreviewItemData) {
        nameView.text = data.imageDes
        // Local items with no images show the not-added message; every other item shows its count,
        // so imageCount 5 formats wallpaper_count_number with 5.
        descView.text = if (data.isLocalWallpaperType() && data.imageCount <= 0) {
            context.getString(R.string.not_add_wallpaper)
        } else {
            context.getString(R.string.wallpaper_count_number, data.imageCount)
        }
    }

    private fun bindTypeViews(context: Context, data: PreviewItemData) {
        // Both views show for local and series items and are hidden otherwise; if both checks were
        // true, the series text and icon would win because that branch is tested first.
        val shouldShow = data.isLocalWallpaperType() || data.isChoiceWallpaperType()
        typeView.visibility = if (shouldShow) View.VISIBLE else View.GONE
        typeIconView.visibility = if (shouldShow) View.VISIBLE else View.GONE
        if (data.isChoiceWallpaperType()) {
            typeView.text = context.getString(R.string.series_wallpaper_mode)
            typeIconView.setImageResource(R.drawable.ic_series_wallpaper_types)
        } else if (data.isLocalWallpaperType()) {
            typeView.text = context.getString(R.string.my_wallpaper)
            typeIconView.setImageResource(R.drawable.ic_local_wallpaper_type)
        }
    }

    private fun initBtnView(context: Context, data: PreviewItemData) {
        // Series items get their button driven by ApplyCallback events; other items get a direct
        // click handler.
        if (data.isChoiceWallpaperType()) {
            subscribeProgress(context, data, this)
        } else {
            applyButton?.let { it.setClickWithTrigger(400L) { onButtonClick(context, data) } }
        }
        updateButtonState(this, absoluteAdapterPosition, data)
    }

    private fun subscribeProgress(
        context: Context, data: PreviewItemData, holder: WallpaperListItemViewHolder,
    ) {
        // model is null when extraData is not an ExplorationModelContent, and it is passed to the
        // service as it is.
        val model = data.extraData as? ExplorationModelContent
        val applyCallback = ApplyCallback(data, model, holder)
        exploreService.subscriber(context = context, exploreData = model, callback = applyCallback)
        subscriber = applyCallback
    }

    /**
     * Reports a mode change to the service and passes false to the listener; an item with
     * imageCount 0 or less is also opened as a preview.
     */
    private fun onButtonClick(
        context: Context, data: PreviewItemData,
    ) {
        exploreService.noticeModeChanged(0)
        callback.onSubscriptionModeChanged(false)
        if (data.imageCount <= 0) {
            callback.onPreviewItemSelected(data)
        }
    }

    /**
     * In mode one, an item counts as applied when its content id equals the stored subscription
     * id; otherwise any local item counts as applied. The button is disabled only when the item is
     * applied and has at least one image, so an applied item with imageCount 0 stays enabled.
     */
    private fun updateButtonState(holder: WallpaperListItemViewHolder, position: Int, data: PreviewItemData) {
        val isApplied = if (SubscriptionMMKV.isCurrentSubModeOne()) {
            val applyId = (data.extraData as? ExplorationModelContent)?.id
            applyId != null && applyId == SubscriptionMMKV.getCurrentSubscriptionId()
        } else {
            data.isLocalWallpaperType()
        }
        applyButton?.setEnabled(!(isApplied && data.imageCount > 0))
        if (isApplied) {
            showAppliedButton(data)
        } else {
            showApplyButton(data)
        }
    }

    /**
     * Resets progress and state, sets the label from getButtonText and uses white text on the card
     * colour.
     */
    private fun showApplyButton(data: PreviewItemData) {
        PictorialLog.logDebug(
            logTag, "[initApplyButton],data=$data,hashCode=${applyButton?.hashCode() ?: 0},holder=${hashCode()}"
        )
        applyButton?.apply {
            setProgress(0)
            setState(0)
            setTextId(getButtonText(data))
            setBtnTextColor(Color.WHITE)
            setThemeSecondaryColor(itemView.context.getColor(R.color.effect_ad_card_bg_color))
            setThemeColor(itemView.context.getColor(R.color.effect_ad_card_bg_color))
            // Returning false leaves each touch event unconsumed, so the button's own touch and
            // click handling still runs.
            setOnTouchListener { util, event ->
                ignoreTouch(util, event)
            }
        }
    }

    /**
     * Unlike showApplyButton, this keeps the current progress. Local items with no images keep the
     * apply colours, and all others use color_76 for the text and theme.
     */
    private fun showAppliedButton(data: PreviewItemData) {
        PictorialLog.logDebug(
            logTag, "[initAppliedButton],data=$data,hashCode=${applyButton?.hashCode() ?: 0},holder=${hashCode()}"
        )
        applyButton?.apply {
            setState(0)
            setTextId(getButtonText(data))
            if (data.isLocalWallpaperType() && data.imageCount <= 0) {
                setBtnTextColor(Color.WHITE)
                setThemeSecondaryColor(itemView.context.getColor(R.color.effect_ad_card_bg_color))
                setThemeColor(itemView.context.getColor(R.color.effect_ad_card_bg_color))
            } else {
                setBtnTextColor(itemView.context.getColor(R.color.color_76))
                setThemeSecondaryColor(itemView.context.getColor(R.color.effect_ad_card_bg_color))
                setThemeColor(itemView.context.getColor(R.color.color_76))
            }
        }
    }

    /**
     * The label depends on whether the item is local, its image count and mode one. A local item
     * with 3 images outside mode one gets wallpaper_explore_use, and a non-local item gets it only
     * in mode one when its id matches the stored subscription id.
     */
    private fun getButtonText(data: PreviewItemData): Int {
        return if (data.isLocalWallpaperType()) {
            if (data.imageCount <= 0) {
                if (SubscriptionMMKV.isCurrentSubModeOne()) R.string.wallpaper_setting_list_apply else R.string.add_wallpaper
            } else {
                if (SubscriptionMMKV.isCurrentSubModeOne()) R.string.btn_default_text else R.string.wallpaper_explore_use
            }
        } else {
            val content = data.extraData as? ExplorationModelContent
            val isCurrentContent = content?.id?.let {
                it == SubscriptionMMKV.getCurrentSubscriptionId()
            } ?: false
            if (SubscriptionMMKV.isCurrentSubModeOne() && isCurrentContent) R.string.wallpaper_explore_use
            else R.string.btn_default_text
        }
    }

    /**
     * Listener for one series item; progress, downloading and success events are ignored unless
     * their id equals content?.id.toString(), which is the text null when content or its id is
     * null.
     */
    private inner class ApplyCallback(
        val itemData: PreviewItemData,
        val content: ExplorationModelContent?,
        val holder: WallpaperListItemViewHolder,
    ) : ApplyProgressListener {

        /**
         * On a matching success, the button switches to the applied look and the listener is told
         * the mode changed, with true.
         */
        override fun onAppliedSuccess(
            isInit: Boolean,
            id: String,
        ) {
            if (id != content?.id.toString()) return
            PictorialLog.logDebug(logTag, "[onAppliedSuccess] id=$id ")
            showAppliedButton(itemData)
            callback.onSubscriptionModeChanged(true)
        }

        /**
         * Resets the button to the apply look with progress 0.
         */
        override fun initProgressBtn() {
            PictorialLog.logInfo(logTag, "initProgressBtn")
            showApplyButton(itemData)
        }

        /**
         * Gives the service direct access to this holder's button so it can drive it itself.
         */
        override fun getProgressBtn(): COUIInstallLoadProgress? {
            return applyButton
        }

        override fun isNeedShowCancelApplyDialog(): Boolean {
            return false
        }

        override fun onProgress(
            id: String,
            progress: Float,
        ) {
            if (id != content?.id.toString()) return
            PictorialLog.logDebug(logTag, "[onProgress],id=$id,progress=$progress")
            // Progress is truncated to an int, so 42.7 sets progress 42 and shows the text 42%.
            applyButton?.setProgress(progress.toInt())
            applyButton?.setText("${progress.toInt()}%")
        }

        override fun downloadBtnClick() {}

        override fun applyBtnClick() {
            // Forwards this item's content, which may be null, to the listener.
            callback.onExplorationModelChanged(content)
        }

        override fun onDownLoading(id: String) {
            if (id != content?.id.toString()) return
            PictorialLog.logDebug(logTag, "[onDownLoading],id=$id")
            showDownloadingButton()
        }
    }

    private fun ignoreTouch(view: View, event: MotionEvent): Boolean {
        return false
    }

    /**
     * Colours come from the application's resources, and the log shows the holder's currentData
     * rather than the callback's item.
     */
    private fun showDownloadingButton() {
        PictorialLog.logDebug(
            logTag, "[initDownloadingButton],data=$currentData,hashCode=${applyButton?.hashCode() ?: 0},holder=${hashCode()}"
        )
        applyButton?.apply {
            setState(1)
            setThemeColor(BaseApplication.getInstance().resources.getColor(R.color.explore_detail_btn_progress_color))
            setBtnTextColor(BaseApplication.getInstance().resources.getColor(R.color.explore_detail_btn_downloading_text_color))
            setBtnTextColorBySurpassProgress(BaseApplication.getInstance().resources.getColor(R.color.fragment_my_text_color))
        }
    }
}
