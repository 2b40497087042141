/*
 * Renders light app slide pages and keeps the most recently bound LightAppViewHolder so page-show
 * events reach it. Binding hides the data when the light app asks not to show the bottom, runs the
 * base bind, then starts the holder's light app load. Recycling or destroying such a holder drops
 * the reference. As a download callback, a finished download is handed to a lazily fetched file
 * service for caching, while a failure is only logged.
 */
package com.heytap.pictorial.feature.slide.ui.renderer

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.core.download.DownloadTask
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.LightAppViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideViewHolder
import com.heytap.pictorial.lightapp._api.ILightAppFileService
import pictorial.download.callback.DownloadCallback
import app.slide5.SlidePage as SlideContext

/**
 * 轻应用页面的 Render
 */
class LightAppRender(
    lifecycleOwner: LifecycleOwner,
    suits: SlideContext,
    data: BasePictorialData?,
    mLightAppReferer: String,
    isChild: Boolean = false
) : BasicRenderer(lifecycleOwner, suits, data, mLightAppReferer, isChild), DownloadCallback {

    private val lightAppReferer = mLightAppReferer
    private val child = isChild

    /**
     * The service is looked up through the ReadyGate route only on first use, and the cast throws
     * if the route yields anything other than an ILightAppFileService, null included.
     */
    private val lightAppFileService = lazy {
        ReadyGate.instance
            .build("/lightapp/file_service")
            .navigation() as ILightAppFileService
    }

    /**
     * Only one holder is tracked: each bind overwrites it, and recycling or destroying any
     * LightAppViewHolder clears it.
     */
    private var lightAppViewHolder: LightAppViewHolder? = null

    override fun bindViewHolder(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo,
        isFirstEnter: Boolean,
        position: Int
    ) {
        // Throws if this page's data is not LightAppData. visible is set to false before the base
        // bind runs and is never set back to true here.
        val lightAppData = data.data as LightAppData
        if (lightAppData.isNeedNotShowBottom()) data.visible = false
        super.bindViewHolder(viewHolder, data, isFirstEnter, position)
        PictorialLog.logInfo(
            TAG,
            "startLoadLightApp viewHolder.hashCode=${viewHolder.hashCode()}, data:${data.data.toMinString()}"
        )
        // Only holders of this type are tracked and told to start loading.
        if (viewHolder is LightAppViewHolder) {
            this.lightAppViewHolder = viewHolder
            viewHolder.startLoadLightApp()
        }
    }

    private fun getLightAppFileService() = lightAppFileService.value

    override fun isChild(): Boolean {
        return child
    }

    /**
     * Both arguments are unused, and with no bound holder this does nothing.
     */
    fun onSlideTypeChanged(slideType: Int, mixSortNum: Int) {
        lightAppViewHolder?.onPageShow()
    }

    override fun getItemType(): Int {
        // Child renderers report the LIGHTAPP type passed through toCacheKey, and others report
        // the raw type.
        return if (isChild()) {
            toCacheKey(ImageType.LIGHTAPP.type)
        } else {
            ImageType.LIGHTAPP.type
        }
    }

    override fun createViewHolder(parent: ViewGroup, itemType: Int): SlideViewHolder<PictorialDataInfo> {
        return super.createViewHolder(parent, itemType)
    }

    override fun onViewRecycled(holder: SlideViewHolder<PictorialDataInfo>) {
        super.onViewRecycled(holder)
        PictorialLog.logInfo(TAG, "onViewRecycled")
        if (holder is LightAppViewHolder) {
            this.lightAppViewHolder = null
        }
    }

    override fun onViewDestroyed(holder: SlideViewHolder<PictorialDataInfo>) {
        super.onViewDestroyed(holder)
        PictorialLog.logInfo(TAG, "onViewDestroy")
        if (holder is LightAppViewHolder) {
            this.lightAppViewHolder = null
        }
    }

    /**
     *  文件下载成功后回调，缓存轻应用文件
     *  @param task 下载任务
     */
    override fun onSuccess(task: DownloadTask, lightAppData: LightAppData) {
        // The first success triggers the service lookup above.
        getLightAppFileService().zipLightAppFileCache(task, lightAppData)
    }


    override fun onFailed(task: DownloadTask, code: Int, msg: String) {
        PictorialLog.logInfo(TAG, "fail code: $code   msg:$msg")
    }

    /**
     * Holders created here are LightAppViewHolder, the type the bind and recycle checks look for.
     */
    override fun createBaseViewHolder(
        binding: SlideItemBinding,
        lifecycleOwner: LifecycleOwner,
        commonSuits: SlideContext
    ): BaseViewHolder {
        return LightAppViewHolder(binding, lifecycleOwner, commonSuits)
    }

    companion object {
        private const val TAG = "LightAppRender"
    }

    /** Reports the rank show for the slide type (see [onSlideTypeChanged]). */
    fun statRankShow(slideType: Int, mixSortNum: Int) = onSlideTypeChanged(slideType, mixSortNum)
}
