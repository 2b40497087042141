/*
 * Binds a lifecycle card on a slide page: a title, rich-text details, a rounded guide image, a
 * full background wallpaper, a jump button and a dislike button. bindData fills the views found
 * once in init, and it starts an IO coroutine that fills dislikedData with the first item of each
 * recommended group. Click handlers read that list, and onViewRecycled clears it, so every access
 * is synchronized on the list itself. The jump button hands a chosen wallpaper to
 * WallpaperController. The dislike button reports the dislike, removes the groups from the data
 * source and deletes their history. statReported limits the card-show stat to one report per page
 * selection.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder

import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.transform.RoundedCornersTransformation
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.data.DisLikeInfo
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.core.vm.WallpaperController
import com.heytap.pictorial.feature.slide.stat.LifeCycleStat
import com.heytap.pictorial.feature.slide.ui.viewmodel.DisLikeController
import com.heytap.pictorial.history._api.IRecentRepoService
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.share.ShareReqParams
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.FileUtils3
import app.lifecycle.LifeCyclePicDrawer
import app.slide5.SlidePage
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import support.isContextAlive

class LifeCycleWallpaperCardViewHolder(
    binding: SlideItemBinding,
    lifecycleOwner: LifecycleOwner,
    private val commonSuits: SlidePage
) : BaseViewHolder(binding, lifecycleOwner, commonSuits) {
    private val logTag = "LifeCycleWallpaperCardViewHolder"
    private val cardHelper = LifeCyclePicDrawer(binding.root.context, binding.root as ViewGroup)
    /**
     * Fetched lazily in bindData and reset to null on recycle, so each new binding fetches it
     * again.
     */
    private var wallpaperController: WallpaperController? = null
    private var stat: LifeCycleStat = LifeCycleStat()
    /**
     * Set on the first selection and cleared in onPageLeave, so leaving and coming back reports
     * the show stat again.
     */
    private var statReported: Boolean = false
    private var titleView: TextView? = null
    private var detailView: TextView? = null
    private var wallpaperView: ImageView? = null
    private var borderView: ImageView? = null
    private var jumpButton: Button? = null
    private var notLikeView: TextView? = null
    private var backgroundView: ImageView? = null
    /**
     * Holds the first data item of each recommended group, not the user's dislikes, and is filled
     * in setGuideImage. Every read and write locks on this list because the IO coroutine and click
     * handlers touch it from different threads.
     */
    private var dislikedData = mutableListOf<BasePictorialData>()
    /**
     * May be null, so every lookup through it falls back to no result instead of throwing.
     */
    private val dataInterface: IPictorialDataInterface? = ServiceLocator.get(IPictorialDataInterface::class.java)

    init {
        // The views must be found before any bind; if the item container is missing, they all stay
        // null and every later use skips them.
        findViews()
    }

    override fun onPageLeave() {
        super.onPageLeave()
        // Lets the next onPageSelected2 report the show stat again.
        statReported = false
    }

    override fun onPageSelected2(callbackDisLike: Boolean) {
        super.onPageSelected2(callbackDisLike)
        if (!statReported) {
            statReported = true
            // If data is null, statReported still becomes true, so nothing is reported for this
            // selection.
            this.data?.data?.let {
                stat.statPicCardShow(it)
            }
        }
    }


    override fun onDataBound(data: BasePictorialData) {
        super.onDataBound(data)
        // Reports code 5 on every bind, not once per selection like the show stat.
        stat.statCardButtonClick(data, 5)
    }

    override fun onViewRecycled(info: BasePictorialData?) {
        super.onViewRecycled(info)
        // Drops the prefetched recommendations so a recycled holder cannot jump to the previous
        // card's wallpaper.
        synchronized(dislikedData) {
            dislikedData.clear()
        }
        wallpaperController = null
        // Glide requests are only cleared while the context is alive; otherwise the drawable is
        // simply dropped.
        backgroundView?.run {
            setImageDrawable(null)
            if (isContextAlive(context)) {
                Glide.with(context).clear(this)
            }
        }
        wallpaperView?.run {
            setImageDrawable(null)
            if (isContextAlive(context)) {
                Glide.with(context).clear(this)
            }
        }
        borderView?.run {
            // Nulling the border lets the null check in bindData set the drawable again on the
            // next bind.
            background = null
        }
    }

    private fun setGuideImage(dataInfo: PictorialDataInfo) {
        if (!isContextAlive(context)) {
            PictorialLog.logVerbose(logTag, "[setGuideImage] context is not available")
            return
        }
        if (dataInfo.data.group?.jsonData?.lifecycleCard != null) {
            val urls = dataInfo.data.group?.jsonData?.lifecycleCard?.guideImageUrl
            // Only the first URL is loaded, for example ["u1","u2"] shows u1; a null or empty list
            // leaves the wallpaper view unchanged.
            if (urls != null && urls.isNotEmpty()) {
                val url = urls[0]
                PictorialLog.logInfo(logTag, "[setGuideImage] guideImageUrl: $url")
                loadRoundedImage(wallpaperView, url, R.drawable.ic_life_cycle_wallpaper_error)
            } else {
                PictorialLog.logInfo(logTag, "[setGuideImage] guideImageUrl is empty")
            }
        } else {
            PictorialLog.logInfo(logTag, "[setGuideImage] imageId: ${dataInfo.data.imageId}, lifecycleCard is null")
        }

        // This runs even when lifecycleCard is null; in that case the list is only emptied.
        CoroutineScope(Dispatchers.IO).launch {
            synchronized(dislikedData) {
                if (dislikedData.isNotEmpty()) {
                    dislikedData.clear()
                }
                // Each recommended group ID adds at most one item, the first data of its first
                // group. For example, IDs [a, b] where only a has groups yields a one-item list.
                dataInfo.data.group?.jsonData?.lifecycleCard?.recGroupList?.forEach { recGroupId ->
                    val groupList = dataInterface?.getGroupList(recGroupId)
                    groupList?.dataGroups?.firstOrNull()?.firstOrNull()?.let {
                        dislikedData.add(it)
                    }
                }
                PictorialLog.runOnDebugAndTest {
                    dislikedData.forEach {
                        PictorialLog.logDebug(logTag, "[setGuideImage] ${it.toMinString()}")
                    }
                }
            }
            PictorialLog.logDebug(logTag, "[setGuideImage] ${dislikedData.size}")
        }
    }

    fun bindData(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo
    ) {
        // Reuses a controller kept from an earlier bind and only fetches one after recycle or
        // construction.
        if (wallpaperController == null) {
            wallpaperController = dataManager.getWallpaperController()
        }

        // Title and details come from group.lifecycleCard, while the guide image and
        // recommendations read group.jsonData.lifecycleCard.
        data.data.group?.lifecycleCard?.let { lifecycleCard ->
            titleView?.text = lifecycleCard.title
            detailView?.text = cardHelper.buildRichText(lifecycleCard.contentInfoList, lifecycleCard.type)
        }

        if (borderView?.background == null) {
            borderView?.background = AppCompatResources.getDrawable(context, R.drawable.ic_life_cycle_wallpaper_border)
        }
        jumpButton?.setClickWithTrigger {
            // The target is picked in order: the first prefetched item; otherwise a lookup of the
            // first recommended group done right in the click; otherwise the current data. This
            // order covers a click made before the IO coroutine has finished filling the list.
            var targetData: BasePictorialData? = synchronized(dislikedData) { dislikedData.firstOrNull() } ?: data.data.group?.jsonData?.lifecycleCard?.recGroupList?.firstOrNull()?.let {
                dataInterface?.getGroupList(it)?.dataGroups?.firstOrNull()?.firstOrNull()
            }
            PictorialLog.logInfo(logTag, "[bindData] wallpaper: ${targetData != null}")
            // The fallback changes the current data itself, clearing its card in jsonData before
            // that data is sent to preview.
            targetData = targetData ?: data.data.also {
                // 没有同系列推荐的壁纸，就将当前data的lifecycleCard设置成null，并跳转到预览
                it.group?.jsonData?.lifecycleCard = null
                PictorialLog.logInfo(logTag, "[bindData] use current data as wallpaper")
            }

            // The fallback above always gives this a value, so the jump is reached unless the
            // controller is null.
            targetData?.let {
                wallpaperController?.jumpToWallpaperSlidePreview(it, 10)
            }
            stat.statCardButtonClick(data.data, 7)
        }

        notLikeView?.run {
            text = this@LifeCycleWallpaperCardViewHolder.context.getString(R.string.unlike)
            setClickWithTrigger {
                onDislike(data.data)
            }
        }

        // The guide image and its recommendation prefetch are set up again on every bind,
        // replacing any earlier list contents.
        setGuideImage(data)
        bindWallpaperImage(data.data)
    }

    private fun bindWallpaperImage(data: BasePictorialData) {
        if (!isContextAlive(context)) {
            return
        }
        // The page shown first can reuse a bitmap that has already been decoded instead of loading
        // it through Glide.
        val useFirstBitmap = data.imageId == dataManager.firstPageInfo.imageId
        if (useFirstBitmap) {
            var start = System.currentTimeMillis()
            var lock = dataManager.firstPageInfo.lock
            PictorialLog.logInfo(logTag, "[setBitmapWithGlide] lock is ${lock?.isLocked}")
            // Taking and releasing a held lock makes this thread wait until the first-page bitmap
            // is ready. An unlocked lock is passed without waiting.
            if (dataManager.firstPageInfo.lock?.isLocked == true) {
                dataManager.firstPageInfo.lock?.lock()
                dataManager.firstPageInfo.lock?.unlock()
            }
            val bitmap = dataManager.firstPageInfo.bitmap
            PictorialLog.logInfo(logTag, "[setBitmapWithGlide] lock time ${System.currentTimeMillis()-start}, imageId: ${dataManager.firstPageInfo.imageId} firstBitmap: $bitmap")
            bitmap?.let {
                backgroundView?.setImageBitmap(it)
                // A null first-page bitmap falls through to the normal Glide load below.
                return
            }
        }

        PictorialLog.logInfo(logTag, "[setBitmapWithGlide] imageId: ${data.imageId}, url: ${data.urlWithScenes}")
        // Sources are tried in this order: local file path, disk cache file for the URL, then the
        // remote URL. For example, with no local file but a cached file present, the cache path is
        // loaded.
        var requestUrl = FileUtils3.getImageDiskCachePath(data.urlWithScenes)
        if (FileUtils3.isFileAvailable(data.path)) {
            requestUrl = data.path
        } else if (!FileUtils3.isFileAvailable(requestUrl)) {
            requestUrl = data.urlWithScenes
        }

        PictorialLog.logDebug(logTag, "[setBitmapWithGlide] url: $requestUrl")
        backgroundView?.let {
            Glide.with(context)
                .load(requestUrl)
                .priority(Priority.IMMEDIATE)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate().into(it)
        }
    }

    private fun findViews(): ViewGroup? {
        // The same container is both searched and returned; a null container leaves every view
        // field as it was.
        return viewHolder.getItemContainer()?.apply {
            titleView = findViewById(R.id.tv_life_cycle_title)
            detailView = findViewById(R.id.tv_life_cycle_detail)
            wallpaperView = findViewById(R.id.iv_life_cycle_wallpaper)
            borderView = findViewById(R.id.iv_life_cycle_wallpaper_border)
            jumpButton = findViewById(R.id.btn_life_cycle_jump_wallpaper)
            notLikeView = findViewById(R.id.btn_life_cycle_not_like)
            backgroundView = findViewById(R.id.iv_life_cycle_bg)
        }
    }

    /**
     * Does nothing for a dead context, an empty URL or a missing view. Otherwise it center-crops
     * the image and rounds only the top corners by 8dp, showing errorRes if the load fails.
     */
    private fun loadRoundedImage(targeView: ImageView?, targetUrl: String?, errorRes: Int) {
        if (!isContextAlive(context)) return
        if (targetUrl.isNullOrEmpty() || targeView == null) return

        Glide.with(context).load(targetUrl)
            .priority(Priority.IMMEDIATE)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(errorRes)
            .dontAnimate()
            .apply(RequestOptions().transform(
                CenterCrop(),
                RoundedCornersTransformation(DensityUtils2.dpToPx(context, 8f), 0, RoundedCornersTransformation.CornerType.TOP)
            ))
            .into(targeView)
    }

    /**
     * A null argument does nothing. Otherwise the steps run in the numbered order below, with
     * network and stat reporting before any local removal.
     */
    private fun onDislike(data: BasePictorialData?) {
        if (data == null) return
        PictorialLog.logInfo(logTag, "[onDislike] ${data.toMinString()}")
        // 3. 上报不感兴趣的点击数据给服务端
        stat.statCardButtonClick(data, 8)

        val param = ShareReqParams().apply {
            this.basePictorialData = data
            isSlide = true
            contentId = data.imageId
        }

        val controller = DisLikeController(null, param, null)
        controller.postDislikeToNet(DisLikeInfo("lifecycleCard", 0))

        // 1. 将列表的数据和当前的进行合并
        val allData = synchronized(dislikedData) { dislikedData.toMutableList() }.apply {
            add(data)
        }

        // 2. 更新列表数据，显示列表变化
        dataManager.dataSource?.onGroupsRemoved(UniqueGroupKey.createGroupKeys(allData), 1)
        // 4. 删除不感兴趣的数据的历史记录
        val coroutineExceptionHandler = DislikeExceptionHandler(CoroutineExceptionHandler, this)
        CoroutineScope(Dispatchers.IO).launch(coroutineExceptionHandler) {
            IRecentRepoService.getInstance()?.let {
                // The value 10 is only the starting capacity; the list grows to hold every
                // groupId.
                it.deleteDataByGroupId(ArrayList<String>(10).apply {
                    allData.forEach { add(it.groupId) }
                })
            }
        }
    }

    /**
     * Registered under the CoroutineExceptionHandler key so that the history-delete launch sends
     * uncaught failures here. It only logs the message; nothing is retried.
     */
    class DislikeExceptionHandler(key: CoroutineExceptionHandler.Key, private val holder: LifeCycleWallpaperCardViewHolder) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            PictorialLog.logVerbose(holder.logTag , "onDislike delete history group, error:${exception.message}")
        }
    }

}
