/*
 * Binds a lifecycle guide card in the slide pager. bindData fills the title, rich-text detail and
 * button text from the item's lifecycleCard group. The guide image and the button open a link and
 * record click stats, and the not-like label posts a dislike and removes the item. The background
 * reuses the first page's cached bitmap when image ids match, otherwise Glide loads it from a
 * local file, a disk-cache path or the URL. The show stat fires once until onPageLeave resets it,
 * and recycling clears both Glide-backed images.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder

import android.app.Activity
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.LifeCyclePicDrawer
import app.slide5.SlidePage
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.transform.RoundedCornersTransformation
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.PictorialLinkHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.data.DisLikeInfo
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.feature.slide.stat.LifeCycleStat
import com.heytap.pictorial.feature.slide.ui.viewmodel.DisLikeController
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.pickLinkItem
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.share.ShareReqParams
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.FileUtils2
import support.isContextAlive

class LifeCycleJumpCardViewHolder(
    binding: SlideItemBinding,
    lifecycleOwner: LifecycleOwner,
    private val commonSuits: SlidePage,
    myReferer: String,
) : BaseViewHolder(binding, lifecycleOwner, commonSuits) {

    /**
     * The view fields are assigned only by findViews and stay null when itemDetailView() returns
     * null, so every later use goes through a safe call.
     */
    private var titleView: TextView? = null
    private var detailView: TextView? = null
    private var outsideImage: ImageView? = null
    private var seeButton: Button? = null
    private var unlikeView: TextView? = null
    private var bgImage: ImageView? = null

    /**
     * Guards statPicCardShow so that repeated onPageSelected2 calls on the same visit report only
     * once; onPageLeave sets it back to false.
     */
    private var hasExposed = false;

    private val referer: String = myReferer
    private val logTag = "LifeCycleGuideCardViewHolder"
    /**
     * Turns the card's contentInfoList and type into the rich text shown in detailView.
     */
    private val contentFormatter = LifeCyclePicDrawer(binding.root.context, binding.root as ViewGroup)

    private var stat = LifeCycleStat()

    private var dataList: MutableList<BasePictorialData> = ArrayList()

    private val dataInterface: IPictorialDataInterface? = ServiceLocator.get(
        IPictorialDataInterface::class.java
    )

    /**
     * This block sits after the view-field declarations, so their null initializers run first; if
     * those fields were declared below it, their initializers would wipe out what findViews
     * assigns.
     */
    init {
        findViews()
    }

    private val detailService: IDetailService by lazy {
        ReadyGate.awaitInstance().build("/detail/service").navigation() as IDetailService
    }

    /**
     * Returns the detail view, or null with no fields assigned when the base holder has no detail
     * view.
     */
    private fun findViews() = viewHolder.itemDetailView()?.also {
        titleView = it.findViewById(R.id.tv_life_cycle_title)
        detailView = it.findViewById(R.id.tv_life_cycle_detail)
        outsideImage = it.findViewById(R.id.iv_life_cycle_outside)
        seeButton = it.findViewById(R.id.btn_life_cycle_see_see)
        unlikeView = it.findViewById(R.id.btn_life_cycle_not_like)
        bgImage = it.findViewById(R.id.iv_life_cycle_bg)
    }

    /**
     * Does nothing for null data. Otherwise it logs, records button stat 8, posts a dislike with
     * reason "lifecycleCard", and then tells the data source to drop this item so the pager stops
     * showing it.
     */
    private fun dislikeCard(data: BasePictorialData?) {
        data?.also {
            PictorialLog.logInfo(logTag, "[onDislike] ${it.toMinString()}")
            stat.statCardButtonClick(it, 8)
            val params = ShareReqParams().apply {
                basePictorialData = it
                isSlide = true
                contentId = it.imageId
            }
            DisLikeController(null, params, null).postDislikeToNet(
                DisLikeInfo("lifecycleCard", 0)
            )
            dataManager.dataSource?.onDataRemoved(
                it, 1
            )
        }
    }

    /**
     * Returns early when the context is gone, so no Glide request is started for a dead page.
     */
    private fun loadBitmap(data: BasePictorialData) {
        if (!isContextAlive(context)) return
        // Only the item matching the first page's imageId may reuse that page's in-memory bitmap;
        // all other items go straight to the path selection below.
        if (data.imageId == dataManager.firstPageInfo.imageId) {
            val ms = System.currentTimeMillis()
            PictorialLog.logInfo(
                logTag, "[setBitmapWithGlide] " +
                        "lock is ${dataManager.firstPageInfo.lock?.isLocked}"
            )
            // Wait until the cached first bitmap is no longer being written
            if (dataManager.firstPageInfo.lock?.isLocked == true) {
                // Taking the lock and releasing it at once blocks this thread until the writer
                // lets go, without holding the lock afterwards.
                dataManager.firstPageInfo.lock?.lock()
                dataManager.firstPageInfo.lock?.unlock()
            }
            val bitmap = dataManager.firstPageInfo.bitmap
            PictorialLog.logInfo(
                logTag, "[setBitmapWithGlide] lock time "
                        + (System.currentTimeMillis() - ms) + ", "
                        + "imageId: ${dataManager.firstPageInfo.imageId} "
                        + "firstBitmap: $bitmap"
            )
            // A null bitmap here falls through to the normal Glide load below instead of leaving
            // the background empty.
            if (bitmap != null) {
                bgImage?.setImageBitmap(bitmap)
                return
            }
        }
        PictorialLog.logInfo(
            logTag,
            "[setBitmapWithGlide] imageId: ${data.imageId}, url: ${data.urlWithScenes}"
        )
        val backgroundImage = data.urlWithScenes
        val localCachedUrl = FileUtils2.getImageDiskCachePath(backgroundImage)

        // Sources are tried in order: an existing file at data.path wins, then an existing
        // disk-cache file for the URL, then the remote URL itself. Null values are turned into
        // strings with orEmpty.
        val imageUrl: String = when {
            FileUtils2.isFileAvailable(data.path) -> data.path.orEmpty()
            FileUtils2.isFileAvailable(localCachedUrl) -> localCachedUrl
            else -> backgroundImage.orEmpty()
        }

        PictorialLog.logDebug(logTag, "[setBitmapWithGlide] url: $imageUrl")

        bgImage?.let {
            Glide.with(context).load(imageUrl)
                .priority(Priority.IMMEDIATE)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(it)
        }
    }

    /**
     * Uses only the first guide URL. When there is none, no request is made and the view keeps
     * whatever it showed before, which onViewRecycled clears. Load failures show the error
     * drawable, and CenterCrop runs before corners of 8 dp, converted to pixels, are rounded on
     * every side.
     */
    private fun loadGuideImage(data: PictorialDataInfo) {
        if (isContextAlive(context).not()) return
        val imageUrl = (data.data.group?.lifecycleCard?.guideImageUrl)?.firstOrNull()
        outsideImage?.let {
            if (!imageUrl.isNullOrEmpty()) {
                Glide.with(context)
                    .load(imageUrl)
                    .priority(Priority.IMMEDIATE)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.life_cycle_outside_icon_error)
                    .dontAnimate()
                    .apply(
                        RequestOptions()
                            .transform(
                                CenterCrop(),
                                RoundedCornersTransformation(
                                    DensityUtils2.dpToPx(context, 8f),
                                    0,
                                    RoundedCornersTransformation.CornerType.ALL
                                )
                            )
                    )
                    .into(it)
            }
        }
    }

    /**
     * Records button stat 5 every time data is bound, separately from the once-per-visit show
     * stat.
     */
    override fun onDataBound(data: BasePictorialData) {
        super.onDataBound(data)
        stat.statCardButtonClick(data, 5)
    }

    override fun onPageLeave() {
        super.onPageLeave()

        hasExposed = false
    }

    override fun onPageSelected2(callbackDisLike: Boolean) {
        super.onPageSelected2(callbackDisLike)
        if(!hasExposed){
            hasExposed = true

            data?.data?.let { stat.statPicCardShow(it) }
        }
    }

    /**
     * Clears the drawables and cancels pending Glide loads so a reused holder never shows or
     * receives an old card's image. Glide.with rejects a destroyed Activity, which is why each
     * clear is skipped when the context is not alive.
     */
    override fun onViewRecycled(info: BasePictorialData?) {
        super.onViewRecycled(info)
        dataList.clear()

        bgImage?.let {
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
     * If the item has no lifecycleCard, the three text views keep their previous text. The click
     * listeners and image loads below are set up in every case.
     */
    fun bindData(viewHolder: SlideViewHolder<PictorialDataInfo>, mData: PictorialDataInfo) {

        mData.data.group?.lifecycleCard?.let {
            titleView?.text = it.title
            detailView?.text = contentFormatter.buildRichText(it.contentInfoList, it.type)

            seeButton?.text = it.buttonCopy
        }

        // Shared by the guide image and the button. The link and the link stat use mData, while
        // stats 7 and the slide click read the holder's current data, and they are skipped when
        // that data is null. The root context is cast to Activity, so the holder must sit in an
        // Activity.
        val jumpDetail = {
            if (isContextAlive(context)) {
                val cardLinkData = PictorialLinkHelper.resolver.pickLinkItem(mData.data.detailLinkItems)

                // The scene value 59 is paired with a freshly created sequence id on each click,
                // so every jump gets its own sequence.
                val sequenceId = ClickSceneSeq(
                    59,
                    ClickSceneSeq.createSequenceId()
                )
                defaultOnLinkBtnClick(
                    sequenceId, this@LifeCycleJumpCardViewHolder.viewHolder.root.context as Activity,
                    "pic", clickTypeForStat = "pic_1", picData = mData.data
                )
                PictorialLog.logInfo(logTag, "[jumpDetail] linkItem: $cardLinkData")

                data?.data?.let { stat.statCardButtonClick(it, 7) }
                data?.data?.let { stat.onStatSlideClick(it,
                    getSourceInfo().source, getSourceInfo().startTime, "pic", cardLinkData
                )
                }
            }
        }

        outsideImage?.setClickWithTrigger {
            jumpDetail()
        }
        seeButton?.setClickWithTrigger {
            jumpDetail()
        }

        // The label is reset on every bind, and its listener captures this bind's mData, so a
        // dislike always targets the item currently bound.
        unlikeView?.text = context.getString(R.string.unlike)
        unlikeView?.setClickWithTrigger {
            dislikeCard(mData.data)
        }

        // Images load last, after the texts and listeners are in place. The guide image is
        // requested before the background.
        loadGuideImage(mData)
        loadBitmap(mData.data)
    }
}
