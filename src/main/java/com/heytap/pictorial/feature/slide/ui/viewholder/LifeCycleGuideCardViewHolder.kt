/*
 * Shows a lifecycle guide card in the slide pager, with a title, a rich-text detail, three
 * recommended-group thumbnails, a background image and "see" and dislike buttons. bindData fills
 * the texts and click handlers, then starts setGuideImage and loadBackgroundImage. setGuideImage
 * fetches one item per recommended group on IO into guideItems, then loads the thumbnails on the
 * main thread. onDislike and onViewRecycled also read or clear guideItems, and they fill or clear
 * it under a lock on the list. onPageSelected2 and onPageLeave toggle hasReported so the show
 * statistic fires once per visit to the page.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.LifeCyclePicDrawer
import app.slide5.SlidePage
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.transform.RoundedCornersTransformation
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.data.DisLikeInfo
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.stat.LifeCycleStat
import com.heytap.pictorial.feature.slide.ui.viewmodel.DisLikeController
import com.heytap.pictorial.history._api.IRecentRepoService
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.share.ShareReqParams
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.FileUtils3
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import pageview.PictorialPageView
import support.isContextAlive

class LifeCycleGuideCardViewHolder(
    binding: SlideItemBinding,
    lifecycleOwner: LifecycleOwner,
    private val commonSuits: SlidePage
) : BaseViewHolder(
    binding, lifecycleOwner, commonSuits
) {

    private var titleView: TextView? = null
    private var detailView: TextView? = null
    private var leftImage: ImageView? = null
    private var rightImage: ImageView? = null
    private var outsideImage: ImageView? = null
    private var seeButton: Button? = null
    private var unlikeView: TextView? = null
    /**
     * Set on the first onPageSelected2 after a leave, so statPicCardShow runs once per visit;
     * onPageLeave resets it.
     */
    private var hasReported: Boolean = false
    private var normalGroup: Group? = null
    private var mirrorGroup: Group? = null
    private var bgImage: ImageView? = null
    /**
     * Builds the detail text from the card's content list and its type, using the item root as its
     * view group.
     */
    private val contentHelper: LifeCyclePicDrawer = LifeCyclePicDrawer(binding.root.context, binding.root as ViewGroup)
    private val logTag: String = "LifeCycleGuideCardViewHolder"
    private var stat = LifeCycleStat()
    /**
     * Holds the first data item of each recommended group. Index 0 feeds the outside image, 1 the
     * left image and 2 the right image.
     */
    private var guideItems = mutableListOf<BasePictorialData>()

    private val dataInterface =
        ServiceLocator.getService(IPictorialDataInterface::class.java)

    /**
     * Runs at construction so the view fields are set before bindData uses them.
     */
    init {
        findViews()
    }

    /**
     * Texts are only set when the group has a lifecycleCard. Click handlers and image loading are
     * bound in every case.
     */
    fun bindData(viewHolder: SlideViewHolder<PictorialDataInfo>, mData: PictorialDataInfo) {
        mData.getData().group?.lifecycleCard?.let {
            titleView?.text = it.title
            detailView?.text = contentHelper.buildRichText(it.contentInfoList, it.type)
            // The label says to slide right only when the context is a PictorialPageView whose
            // canShow() is false. Any other context gets the slide-left label.
            seeButton?.text = if (context is PictorialPageView && !(context as PictorialPageView).canShow()) {
                context.getString(R.string.right_slide_to_see)
            } else {
                context.getString(R.string.left_slide_to_see)
            }
        }
        // Reports the click with code 7, while onDislike reports code 8.
        seeButton?.setClickWithTrigger {
            dataManager.onSeeClicked()
            data?.getData()?.let { basePictorialData ->
                stat.statCardButtonClick(
                    basePictorialData,
                    7
                )
            }
        }

        unlikeView?.let {
            it.text = context.getString(R.string.unlike)
            // Uses the item captured at bind time, not whatever the holder's data is when the
            // click arrives.
            it.setClickWithTrigger { onDislike(mData.data) }
        }

        setGuideImage(mData)

        loadBackgroundImage(mData.getData())
    }

    /**
     * Prefers the local file, then the disk-cache file keyed by thumbUrlWithScenes, then the
     * remote urlWithScenes. If data is null, it returns null and loadGuideImage then skips
     * loading.
     */
    private fun resolveImageUrl(data: BasePictorialData?): String? {
        if (data != null) {
            val cachePath = FileUtils3.getImageDiskCachePath(data.thumbUrlWithScenes)
            return when {
                FileUtils3.isFileAvailable(data.path) -> data.path
                FileUtils3.isFileAvailable(cachePath) -> cachePath
                else -> data.urlWithScenes
            }
        }
        return null
    }

    /**
     * Returns null and leaves every view field null when the item container is missing. Later
     * calls then do nothing through their safe calls. The normal group starts visible and the
     * mirror group hidden.
     */
    private fun findViews(): ViewGroup? {
        return viewHolder.getItemContainer()?.apply {
            titleView = findViewById(R.id.tv_life_cycle_title)
            detailView = findViewById(R.id.tv_life_cycle_detail)
            leftImage = findViewById(R.id.tv_life_cycle_left)
            rightImage = findViewById(R.id.tv_life_cycle_right)
            outsideImage = findViewById(R.id.tv_life_cycle_outside)
            seeButton = findViewById(R.id.btn_life_cycle_see_see)
            unlikeView = findViewById(R.id.btn_life_cycle_not_like)
            normalGroup = findViewById(R.id.normal_group)
            mirrorGroup = findViewById(R.id.mirror_group)
            bgImage = findViewById(R.id.iv_life_cycle_bg)
            normalGroup?.visibility = View.VISIBLE
            mirrorGroup?.visibility = View.GONE
        }
    }

    /**
     * Does nothing when the context is not alive, the URL is null or empty, or the view is null.
     * If the load fails, errorRes is shown instead.
     */
    private fun loadGuideImage(targeView: ImageView?, targetUrl: String?, @DrawableRes errorRes: Int) {
        if (isContextAlive(context )&& !(targetUrl.isNullOrEmpty()) && targeView != null) {
            // CenterCrop comes before the 6 dp RoundedCornersTransformation, so the corners are
            // rounded on the already cropped image.
            Glide.with(context)
                .load(targetUrl)
                .priority(Priority.IMMEDIATE)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(errorRes)
                .centerCrop()
                .apply(
                    RequestOptions()
                        .transforms(
                            CenterCrop(),
                            RoundedCornersTransformation(
                                DensityUtils2.dp2px(context, 6f), 0, RoundedCornersTransformation.CornerType.ALL
                            )
                        )
                )
                .into(targeView)
        }
    }

    /**
     * Reports the dislike and sends it to the server, then removes the card and its guide groups
     * from the data source. Their history records are deleted in the background.
     */
    private fun onDislike(data: BasePictorialData?) {
        if (data == null) return
        PictorialLog.logInfo(logTag, "[onDislike] ${data.toMinString()}")

        this.stat.statCardButtonClick(data, 8)

        val shareReqParams = ShareReqParams()
        shareReqParams.basePictorialData = data
        shareReqParams.isSlide = true
        shareReqParams.contentId = data.imageId
        DisLikeController(null, shareReqParams, null).postDislikeToNet(
            DisLikeInfo(
                "lifecycleCard",
                0
            )
        )

        // Copies under the lock so a concurrent setGuideImage clear cannot empty the list
        // mid-copy. Example: with three guide items, four groups are removed, the card's own plus
        // three.
        val removeArray = mutableListOf<BasePictorialData>()
        synchronized(guideItems) {
            removeArray.addAll(guideItems)
        }
        removeArray.add(data)

        // Group keys come from the copied list, so removing them and deleting history work on the
        // same set of groups.
        dataManager.dataSource?.onGroupsRemoved(
            UniqueGroupKey.createGroupKeys(removeArray),
            1
        )

        // Passes the CoroutineExceptionHandler companion Key, so a failure in the delete is only
        // logged and does not crash the app.
        val errorHandler = DeleteHistoryErrorHandler(CoroutineExceptionHandler, this@LifeCycleGuideCardViewHolder)
        // A fresh scope that is not tied to lifecycleOwner, so the delete can still finish after
        // the holder is recycled.
        CoroutineScope(Dispatchers.IO).launch(errorHandler) {
            IRecentRepoService.getInstance()?.deleteDataByGroupId(
                removeArray.map { item -> item.groupId }
            )
        }
    }

    fun showScrollUpTip() {
        if (!isContextAlive(context)) return
        // Picks the direction word with the same canShow() rule as the see button. The word fills
        // both placeholders of the tip.
        val resultString = if (context is PictorialPageView && !(context as PictorialPageView).canShow()) {
            context.getString(R.string.right_cn)
        } else {
            context.getString(R.string.left_cn)
        }
        val tip = context.getString(R.string.life_cycle_guide_card_scroll_up_tip, resultString, resultString)
        SnackBarUtils.showSnackBar(context, tip)
        data?.getData()?.let { basePictorialData ->
            stat.onStatSlideClick(
                basePictorialData,
                getSourceInfo().source,
                getSourceInfo().startTime,
                "slide_tip",
                null
            )
        }
    }

    /**
     * Unlike resolveImageUrl, the cache path here comes from urlWithScenes. Example: no local path
     * and no cached file means the remote urlWithScenes is loaded, or an empty string if that is
     * null.
     */
    private fun loadBackgroundImage(data: BasePictorialData) {
        if (!isContextAlive(context)) {
            return
        }
        PictorialLog.logInfo(logTag, "[setBitmapWithGlide] imageId: ${data.imageId}, url: ${data.urlWithScenes}")
        var url: String = FileUtils3.getImageDiskCachePath(data.urlWithScenes)
        if (FileUtils3.isFileAvailable(data.path)) {
            url = data.path.orEmpty()
        } else if (!FileUtils3.isFileAvailable(url)) {
            url = data.urlWithScenes.orEmpty()
        }
        PictorialLog.logDebug(logTag, "[setBitmapWithGlide] url: $url")
        bgImage?.let {
            Glide.with(context)
                .load(url)
                .priority(Priority.IMMEDIATE)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(it)
        }
    }

    /**
     * Returns at once for a dead context. Otherwise the group lookups run on IO and the image
     * loads run on the main thread.
     */
    private fun setGuideImage(mData: PictorialDataInfo) {
        if (!isContextAlive(context)) {
            PictorialLog.logVerbose(logTag, "[setGuideImage] context is not available")
            return
        }
        CoroutineScope(Dispatchers.Main).launch {
            val list = withContext(Dispatchers.IO) {
                synchronized(guideItems) {
                    // 防止重复添加
                    if (guideItems.isNotEmpty()) {
                        guideItems.clear()
                    }
                    // Groups that are missing or have no data are skipped, so the list can hold
                    // fewer items than there are group ids.
                    mData.getData().group?.jsonData?.lifecycleCard?.recGroupList?.forEach { groupId ->
                        val nextGroup = dataInterface?.getGroupList(groupId)
                        nextGroup?.dataGroups?.firstOrNull()?.firstOrNull()?.let { guideItems.add(it) }
                    }

                    PictorialLog.runOnDebugAndTest {
                        guideItems.forEach {
                            PictorialLog.logDebug(logTag, "[setGuideImage] ${it.toMinString()}")
                        }
                    }
                    return@withContext guideItems
                }
            }
            PictorialLog.logDebug(logTag, "[setGuideImage] ${list.size}")
            // Example: if only two recommended groups resolve, no thumbnail is loaded and the two
            // items are just logged. Items past index 2 are ignored.
            if (list.size >= 3 && isContextAlive(context)) {
                // Each load is attempted on its own; loadGuideImage skips a null URL.
                resolveImageUrl(list[1]).let {
                    loadGuideImage(leftImage, it, R.drawable.life_cycle_left_icon_error)
                }
                resolveImageUrl(list[2]).let {
                    loadGuideImage(rightImage, it, R.drawable.life_cycle_right_icon_error)
                }
                resolveImageUrl(list[0]).let {
                    loadGuideImage(outsideImage, it, R.drawable.life_cycle_outside_icon_error)
                }
            } else {
                PictorialLog.logVerbose(logTag, "[setGuideImage] the size of mIdList is less than 2 ${list.size}")
                list.forEach {
                    PictorialLog.logInfo(logTag, "[setGuideImage] error ,data :${it.toMinString()}")
                }
            }
        }
    }

    /**
     * Clearing the flag lets the next selection report the card show again.
     */
    override fun onPageLeave() {
        super.onPageLeave()
        hasReported = false
    }

    /**
     * The show statistic fires only on the first selection since the last leave, even if the page
     * is selected several times.
     */
    override fun onPageSelected2(callbackDisLike: Boolean) {
        super.onPageSelected2(callbackDisLike)
        if (!hasReported) {
            hasReported = true
            data?.getData()?.let { basePictorialData ->
                stat.statPicCardShow(basePictorialData)
            }
        }
    }

    /**
     * Empties guideItems and the images so a reused holder cannot show stale thumbnails. Glide
     * requests are cleared only while each view's context is alive.
     */
    override fun onViewRecycled(info: BasePictorialData?) {
        super.onViewRecycled(info)
        synchronized(guideItems) {
            guideItems.clear()
        }
        bgImage?.let {
            it.setImageDrawable(null)
            if (isContextAlive(it.context)) {
                Glide.with(it.context).clear(it)
            }
        }
        leftImage?.let {
            it.setImageDrawable(null)
            if (isContextAlive(it.context)) {
                Glide.with(it.context).clear(it)
            }
        }
        rightImage?.let {
            it.setImageDrawable(null)
            if (isContextAlive(it.context)) {
                Glide.with(it.context).clear(it)
            }
        }
        outsideImage?.let {
            it.setImageDrawable(null)
            if (isContextAlive(it.context)) {
                Glide.with(it.context).clear(it)
            }
        }
    }

    /**
     * Extends AbstractCoroutineContextElement with the handler key, so passing it to launch makes
     * it the coroutine's exception handler. It only logs the exception message.
     */
    private class DeleteHistoryErrorHandler(
        key: CoroutineExceptionHandler.Key,
        private val holder: LifeCycleGuideCardViewHolder
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            PictorialLog.logVerbose(holder.logTag, "onDislike delete history group, error:${exception.message}")
        }
    }
}
