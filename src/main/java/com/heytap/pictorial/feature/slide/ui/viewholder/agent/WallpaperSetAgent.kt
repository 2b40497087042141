/*
 * Shows and drives the set-as-wallpaper and save-picture controls on a slide page whose data is
 * marked as a wallpaper container. showSetWallpaperContent inflates the stub, adjusts margins and
 * the mark icon, wires the click handlers, and subscribes to the wallpaper-result event bus and
 * the host lifecycle. bindData, refreshWallpaperState and onViewRestart later only switch the
 * animated button between its expanded and collapsed states. The shared flags in WallpaperSetUtils
 * decide whether the expand state or animation may appear, and they are cleared when the host
 * lifecycle is destroyed. onDestroy and onDetach undo the layout and remove the observers that
 * showSetWallpaperContent registered.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.evaluation2.EvaluationCardUtil
import app.event.WallpaperEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.dislike.IShareDislikeController
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.api.ISlideService
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideGroupViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideViewHolder
import com.heytap.pictorial.feature.slide.ui.widget.SetWallpaperAnimView
import com.heytap.pictorial.feature.slide.utils.WallpaperSetUtils
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.wallpaper._api.WallpaperService
import com.jeremyliao.liveeventbus.LiveEventBus
import support.isContextAlive

/**
 * The view fields stay null until showSetWallpaperContent has run for wallpaper-container data, so
 * every use of them goes through safe calls.
 */
class WallpaperSetAgent(val host: AgentHost) : DataBindable {
    private val holder = host.viewHolder
    private val editorHost = host.dataManager

    private val dislikeController: IShareDislikeController by lazy {
        ReadyGate.awaitInstance().build("/slide/dislike")
            .navigation() as IShareDislikeController
    }
    /**
     * Resolved on first use, so the router lookup waits until an existence check is actually
     * needed.
     */
    private val wallpaperService: WallpaperService by lazy {
        ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation() as WallpaperService
    }
    /**
     * Unlike the lazy services, this one is resolved while the agent is being constructed.
     */
    private val slideService: ISlideService =
        ReadyGate.awaitInstance().build("/slide/service").navigation() as ISlideService
    /**
     * Last bound data; the event observer and click handlers read it when they fire, so they act
     * on the latest page data rather than on the data present at registration.
     */
    private var currentData: BasePictorialData? = null
    private var contentView: View? = null
    private var animView: SetWallpaperAnimView? = null
    private var saveView: ImageView? = null
    private var iconView: ImageView? = null
    /**
     * Both observers are kept so that unregisterObservers can remove the same instances that were
     * added.
     */
    private var resultObserver: Observer<WallpaperEvent>? = null
    private var lifecycleObserver: DefaultLifecycleObserver? = null

    /**
     * Records the data, and for wallpaper containers only refreshes the button state; no
     * inflation, layout or observer registration happens here.
     */
    override fun bindData(data: BasePictorialData) {
        PictorialLog.logInfo(
            TAG,
            "updateData imageId ${data.imageId} isWallpaperContainer ${data.isWallpaperContainer}"
        )
        currentData = data
        if (data.isWallpaperContainer) {
            updateAnimState(data)
        }
    }

    fun showSetWallpaperContent(picData: BasePictorialData) {
        currentData = picData
        (host as? SlideGroupViewHolder)?.putCallback(hashCode(), this)
        if (picData.isWallpaperContainer) {
            // A ViewStub can be inflated only once and then leaves the hierarchy, so the inflated
            // view is cached and reused on later calls.
            if (null == contentView) {
                val viewStub = holder.root.findViewById<ViewStub>(R.id.set_wallpaper_content)
                contentView = viewStub?.inflate()
            }

            layoutContent(picData)

            // The bus carries results for any image, so only an event whose imageId matches the
            // current data updates the button; a result of 1 counts as set, and any other value
            // counts as not set.
            resultObserver = Observer<WallpaperEvent> { t ->
                if (t.imageId == currentData?.imageId) {
                    PictorialLog.logInfo(TAG, "observer imageId ${t.imageId} result ${t.result}")
                    onWallpaperSetClick(1 == t.result)
                }
            }
            LiveEventBus.get("EVENT_WALLPAPER_RESULT", WallpaperEvent::class.java)
                .observe(host.lifecycleOwner, resultObserver!!)

            // Clears both shared flags when the host is destroyed, so that a new host can run the
            // expand logic again.
            val lifecycleObserver = object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    WallpaperSetUtils.isAnimShowClosed = false
                    WallpaperSetUtils.isAnimShowExpend = false
                }
            }
            host.lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
            this.lifecycleObserver = lifecycleObserver
        } else {
            resetContentLayout()
        }
    }

    /**
     * Always stops a running animation, and only re-renders the button collapsed when it was fully
     * shown, using a fresh existence check.
     */
    fun refreshWallpaperState() {
        currentData?.let { data ->
            if (data.isWallpaperContainer) {
                animView?.cancelAnimations()
                if (animView?.isShowAll() == true) {
                    val imageExits = wallpaperService.isImageExist(currentData?.imageId ?: "")
                    animView?.setCollapsedWallpaper(imageExits)
                }
            }
        }
    }

    /**
     * Case table: if imageIndex is null or nonzero, the animation is cancelled and the button
     * collapses at once; if it is 0 and the button is fully shown, the collapse is animated; if it
     * is 0 and the button is not fully shown, the button collapses at once. For example, with
     * imageIndex 2 the button collapses without animation.
     */
    private fun updateAnimState(picData: BasePictorialData?) {
        picData?.let { data ->
            if (data.isWallpaperContainer) {
                animView?.logPageInfo(data)
                val isAllShow = animView?.isShowAll() == true

                val index = data.imageGroupTabInfo?.imageIndex
                val imageExits = wallpaperService.isImageExist(data.imageId)
                if (null == index || 0 != index) {
                    animView?.cancelAnimations()
                    animView?.setCollapsedWallpaper(imageExits)
                } else {
                    if (isAllShow) {
                        animView?.startCollapseAnim()
                    } else {
                        animView?.cancelAnimations()
                        animView?.setCollapsedWallpaper(imageExits)
                    }
                }
            }
        }
    }

    fun onDestroy() {
        unregisterObservers()
    }

    fun onDetach() {
        unregisterObservers()
    }

    /**
     * Re-syncs the collapsed button with whether the image currently exists, since that may have
     * changed while the view was away.
     */
    fun onViewRestart(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        currentData?.let { data ->
            if (data.isWallpaperContainer) {
                val imageId = currentData?.imageId
                val imageExits = wallpaperService.isImageExist(imageId ?: "")
                PictorialLog.logInfo(
                    TAG,
                    "onViewRestart imageExits $imageExits curPos $curPos imageId $imageId"
                )
                animView?.setCollapsedWallpaper(imageExits)
            }
        }
    }

    /**
     * Resets the layout before removing the observers, then nulls each reference so that a second
     * call, for example onDestroy after onDetach, removes nothing further.
     */
    private fun unregisterObservers() {
        resetContentLayout()
        resultObserver?.let {
            LiveEventBus.get("EVENT_WALLPAPER_RESULT", WallpaperEvent::class.java)
                ?.removeObserver(resultObserver!!)
            resultObserver = null
        }
        lifecycleObserver?.let {
            host.lifecycleOwner.lifecycle.removeObserver(lifecycleObserver!!)
            lifecycleObserver = null
        }
    }

    private fun savePicture(picData: BasePictorialData?) {
        slideService.onSavePictureButtonClick(host, picData)
    }

    /**
     * Reverses layoutContent. It restores the top container's end margin and reassigns
     * layoutParams only when the value differs, which avoids a needless relayout. It then hides
     * and clears the icon, save and content views, while keeping the references for reuse.
     */
    private fun resetContentLayout(): Unit {
        holder.root.findViewById<ViewGroup>(R.id.content_top_cl)?.let {
            val params = it.layoutParams as ViewGroup.MarginLayoutParams
            val margin =
                it.context.resources.getDimensionPixelSize(R.dimen.slide_bottom_container_margin_end)
            if (params.marginEnd != margin) {
                params.marginEnd = margin
                it.layoutParams = params
            }
        }

        iconView?.let {
            it.background = null
            it.visibility = View.GONE
        }
        animView?.let {
            animView?.resetState()
        }
        saveView?.let {
            saveView?.background = null
        }
        contentView?.let {
            it.visibility = View.GONE
        }
    }

    @SuppressLint("CutPasteId")
    private fun layoutContent(picData: BasePictorialData) {
        // The end margin is zeroed while the wallpaper controls are shown and is restored in
        // resetContentLayout.
        holder.root.findViewById<ViewGroup>(R.id.content_top_cl)?.let {
            val params = it.layoutParams as ViewGroup.MarginLayoutParams
            params.marginEnd = 0
            it.layoutParams = params
        }

        val imageDataCopyrightStr = host.getDataCache()?.duplicates?.map { it.data }
        // The mark icon is loaded only when EvaluationCardUtil.canShowEvaluation returns false for
        // the current data and its duplicates list.
        if (!EvaluationCardUtil.canShowEvaluation(currentData, imageDataCopyrightStr)) {
            iconView = holder.root.findViewById(R.id.wallpaper_set_image_icon)
            iconView?.visibility = View.VISIBLE
            iconView?.let {
                // Glide.with fails for a destroyed activity context, so the load is skipped when
                // the context is no longer alive.
                if (isContextAlive(host.context)) {
                    Glide.with(host.context).asBitmap().load(currentData?.group?.markIconUrl)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                it.setImageBitmap(resource)
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                                // A failed load hides the icon instead of leaving an empty slot.
                                iconView?.visibility = View.GONE
                            }

                            // Nothing is done on clear, so the last bitmap stays on the view.
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                }
            }
        }
        // Top margins depend on whether a mark icon URL exists and whether content is empty. With
        // an icon and empty content, the icon gets 180dp and the bottom content 0. With an icon
        // and some content, the bottom content gets 0. With no icon and empty content, the bottom
        // content gets 260dp. With no icon and some content, it gets 180dp. When content is null,
        // no branch matches and the margins stay as they were.
        if (!this.currentData?.group?.markIconUrl.isNullOrEmpty() && this.currentData?.content?.isEmpty() == true) {
            holder.root.findViewById<ImageView>(R.id.wallpaper_set_image_icon)
                .run {
                    var params = this.layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = DensityUtils2.dpToPx(host.context, 180).toInt();
                    this.layoutParams = params
                }
            holder.root.findViewById<View>(R.id.slideBottomContent)
                .run {
                    var params = this.layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = DensityUtils2.dpToPx(host.context, 0).toInt();
                    this.layoutParams = params
                }
        } else if (!this.currentData?.group?.markIconUrl.isNullOrEmpty() && this.currentData?.content?.isNotEmpty() == true) {
            holder.root.findViewById<View>(R.id.slideBottomContent)
                .run {
                    var params = this.layoutParams as ViewGroup.MarginLayoutParams
                    // The margin is written only when it is nonzero, which avoids a relayout when
                    // nothing changes.
                    if (params.topMargin != 0) {
                        params.topMargin = 0
                        this.layoutParams = params
                    }
                }
        } else if (this.currentData?.group?.markIconUrl.isNullOrEmpty() && this.currentData?.content?.isEmpty() == true) {
            holder.root.findViewById<View>(R.id.slideBottomContent)
                .run {
                    var params = this.layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = DensityUtils2.dpToPx(host.context, 260).toInt();
                    this.layoutParams = params
                }
        } else if (this.currentData?.group?.markIconUrl.isNullOrEmpty() && this.currentData?.content?.isNotEmpty() == true) {
            holder.root.findViewById<View>(R.id.slideBottomContent)
                .run {
                    var params = this.layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = DensityUtils2.dpToPx(host.context, 180).toInt();
                    this.layoutParams = params
                }
        }

        // The handlers read currentData when clicked, so the same views serve whatever data was
        // bound last.
        contentView?.let { view ->
            view.visibility = View.VISIBLE

            view.findViewById<ImageView>(R.id.wallpaper_save)?.let { imageView ->
                saveView = imageView
                TouchFeedbackHelper().setupTouchFeedbackWithClickArea(imageView)
                imageView.setClickWithTrigger {
                    savePicture(currentData)
                }
            }

            view.findViewById<SetWallpaperAnimView>(R.id.wallpaper_set)?.let { animView ->
                this.animView = animView
                showWallpaperSet(picData)
                TouchFeedbackHelper().setupTouchFeedbackWithClickArea(animView)
                animView.setClickWithTrigger {
                    // Clicks are ignored while the button animates, so a toggle cannot interrupt
                    // its own animation.
                    if (this.animView?.isAnimating() != true) {
                        currentData?.let { data ->
                            editorHost.callbackEditor?.addOrDeleteWallpaper(data, 9)
                        }
                    }
                }
            }
        }

    }

    /**
     * Expands the button without animation only when all of these hold: imageIndex is 0,
     * WallpaperSetUtils.canShowAnim() is true, isAnimShowClosed is still false, and the image
     * differs from editorHost.lightImage. In that case both flags are set and the time is
     * recorded, so later pages under the same host start collapsed.
     */
    private fun showWallpaperSet(picData: BasePictorialData) {
        val index = picData.imageGroupTabInfo?.imageIndex
        var imageExits = wallpaperService.isImageExist(picData.imageId)
        val isShowDay = WallpaperSetUtils.canShowAnim()
        val isShowed = WallpaperSetUtils.isAnimShowClosed
        val lightImage = editorHost.lightImage

        PictorialLog.logDebug(
            TAG,
            "showWallpaperSet init index $index imageId ${picData.imageId} isShowDay $isShowDay isShowed $isShowed lightImage $lightImage"
        )

        if (null != index && 0 == index && isShowDay && !isShowed && lightImage != picData.imageId) {
            animView?.setExpandedWallpaper(imageExits)
            // 记录已展开状态
            WallpaperSetUtils.isAnimShowExpend = true
            // 记录已经展示过
            WallpaperSetUtils.isAnimShowClosed = true

            WallpaperSetUtils.recordAnimShowTime()
        } else {
            animView?.setCollapsedWallpaper(imageExits)
        }
    }

    /**
     * Called from the result observer. A fully shown button is re-rendered expanded with the new
     * state. Otherwise it is collapsed with that state and then expanded by animation if it has
     * not been expanded yet and canShowAnim allows it. The flag is set first, so later events do
     * not replay the animation.
     */
    private fun onWallpaperSetClick(isWallpaper: Boolean) {
        if (animView?.isShowAll() == true) {
            animView?.setExpandedWallpaper(isWallpaper)
        } else {
            animView?.setCollapsedWallpaper(isWallpaper)

            val isExpend = WallpaperSetUtils.isAnimShowExpend
            val isShowDay = WallpaperSetUtils.canShowAnim()

            PictorialLog.logInfo(TAG, "wallpaperSetClick isExpend $isExpend isShowDay $isShowDay")

            // 如果没有展开过,且本天没有展示过，则展开动画
            if (!isExpend && isShowDay) {
                WallpaperSetUtils.isAnimShowExpend = true
                animView?.startExpandAnim()
            }
        }
    }

    companion object {
        private const val TAG = "WallpaperSetAgent"
    }
}
