/*
 * Binds a gallery group into a slide page: bindData sets the title and resource count, picks which
 * of the group's images to show, loads it into the preview, and makes the bottom bar open the
 * gallery flow. initViews must run first because it looks up the views kept in nullable fields;
 * until then, every view update is skipped by the null-safe calls. The holder also registers
 * itself with bottomAgent as state query and change listener. A reported wallpaper change shows or
 * hides the bottom bar, and reading isAvailable or isReady opens the big-image gallery for the
 * bound data.
 */
package com.heytap.pictorial.feature.slide.ui_v10.viewholder

import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garberex.appcompat.imageview.COUIRoundImageView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.constant.GalleryImgConstant.GalleryImgReferSource
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.LargeImageVHAgent
import com.heytap.pictorial.feature.slide.ui_v10.gallery.GalleryFlowActivity
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.agent.AgentChangeListener
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.agent.AgentStateQuery
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.agent.ImageTextVariantAgentV10
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.service.DataList
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.slidepicture._api.IGalleryBigImgService
import com.heytap.pictorial.slidepicture._pojo.BigImgAlbumReportData
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.ABCInfoManager
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.getDisplayPath
import com.heytap.pictorial.wallpaper._api.WallpaperService
import app.slide3.SlidePage
import java.io.File

class GalleryImageViewHolderV10(
    binding: ViewHolderFinder,
    lifecycleOwner: LifecycleOwner,
    suits: SlidePage,
) : BaseViewHolderV10(binding, lifecycleOwner, suits), AgentStateQuery, AgentChangeListener {

    companion object {
        private const val TAG = "GalleryImageViewHolderV10"
    }

    private var galleryBottomView: View? = null
    private var previewImage: COUIRoundImageView? = null
    private var titleView: AppCompatTextView? = null
    private var countView: AppCompatTextView? = null
    private var detailView: View? = null
    private var largeImageView: ImageView? = null

    /**
     * Built on first access with this holder as its host; bindData hands it the main image on
     * every bind.
     */
    val galleryAgent : ImageTextVariantAgentV10 by lazy {
        ImageTextVariantAgentV10(this)
    }

    /**
     * Resolved through the ReadyGate route when the holder is constructed, not on each wallpaper
     * change.
     */
    private val wallpaperService: WallpaperService = (
            ReadyGate.awaitInstance().build("/pictorial/wallpaper")
                    .navigation() as WallpaperService
            )

    /**
     * Reading this property has a side effect: it opens the big-image gallery for the bound data
     * if any, and it always returns true.
     */
    override val isAvailable: Boolean
        get() {
            PictorialLog.logInfo(TAG, "big image click")
            data?.let {
                openBigImage(it)
            }
            return true
        }

    override fun onPageSelected(callbackDisLike: Boolean) {
        super.onPageSelected(callbackDisLike)
        hideTitle()
    }

    override fun onViewRecycled(info: BasePictorialData?) {
        super.onViewRecycled(info)
        previewImage?.let {
            Glide.with(context).clear(it)
        }
    }

    override fun onChanged(isChanged: Boolean) {
        if (isChanged) {
            val imageId = data?.mainImage?.imageId
            // Without an image id there is nothing to compare against the wallpaper store, so the
            // bar keeps its current visibility.
            if (imageId == null) {
                PictorialLog.logInfo(TAG, "[onWallpaperChanged] --imageId is null")
                return
            } else if (wallpaperService.isImageExist(imageId)) {
                galleryBottomView?.isVisible = false
            } else {
                galleryBottomView?.isVisible = true
            }
            PictorialLog.logInfo(TAG, "[onWallpaperChanged] --isChanged$isChanged")
        }
    }

    /**
     * Behaves like isAvailable: it opens the big image when data is bound and returns true,
     * logging a different tag message.
     */
    override val isReady: Boolean
        get() {
            PictorialLog.logInfo(TAG, "galleryDetail click")
            data?.let {
                openBigImage(it)
            }
            return true
        }

    fun bindData(data: NonImmGroupList, firstEnter: Boolean, position: Int) {
        PictorialLog.logDebug(TAG, "bindData  data = ${data.mainImage.toSimpleString()} firstEnter = $firstEnter} position = $position")
        var countNumber = 0
        hideTitle()
        val mainImage = data.mainImage
        // firstEnter is passed for both of the agent's flag parameters.
        galleryAgent.bindData(mainImage, position, firstEnter, firstEnter)
        titleView?.text = mainImage.displayTitle
        // The count stays 0 when the group or its jsonData is null. For example, resourceNum 12
        // yields the string formatted with 12.
        mainImage.group?.jsonData?.run {
            countNumber = resourceNum
        }
        countView?.text = context.getString(R.string.slide_gallery_count, countNumber)
        loadLargeImage(selectDisplayImage(mainImage, data.mainImages))
        galleryBottomView?.setClickWithTrigger {
            PictorialLog.logInfo(TAG, "galleryContainer click")
            // An unknown ABC id for the main image falls back to an empty string.
            GalleryFlowActivity.launch(context, "refer_gallery_big_img", DataList.create(data.mainImages), ABCInfoManager.getInstance().getAbcByImageId(mainImage.imageId) ?: "")
            trackGalleryClick()
        }
    }

    private fun hideTitle() {
        // Looks the view up from the root on every call rather than caching it, and assumes
        // itBottomContent exists in the layout.
        binding.getRootView().findViewById<View>(R.id.itBottomContent).isVisible = false
        PictorialLog.logDebug(TAG, "hideTitle")
    }

    // Shows the second image only when the group names a resource whose index is neither 0 nor -1.
    private fun selectDisplayImage(mData: BasePictorialData, mainImages: List<BasePictorialData>): BasePictorialData {
        val showResourceId = mData.group?.jsonData?.showResourceId

        // mainImages must not be empty: every branch reads index 0, and an empty list would throw.
        if (showResourceId.isNullOrEmpty()) {
            return mainImages[0]
        }
        // Example: showResourceIdIndex 3 with two images returns mainImages[1]; with one image it
        // returns mainImages[0]. A null index also takes the else branch.
        return when (mData.group?.jsonData?.showResourceIdIndex) {
            0, -1 -> mainImages[0]
            else -> if (mainImages.size > 1) mainImages[1] else mainImages[0]
        }
    }

    fun initViews() {
        PictorialLog.logInfo(TAG, "initViews")

        galleryBottomView = binding.getRootView().findViewById(R.id.gallery_bottom)
        previewImage = galleryBottomView?.findViewById(R.id.slide_gallery_pre)
        titleView = galleryBottomView?.findViewById(R.id.slide_galley_title)
        countView = galleryBottomView?.findViewById(R.id.slide_galley_count)
        detailView = binding.findView<View>(R.id.tv_view_detail)
        largeImageView = binding.findView<ImageView>(R.id.large_image_viewV10)
        hideTitle()
        // Registers this holder with bottomAgent through both interfaces it implements.
        bottomAgent.setStateQuery(this)
        bottomAgent.setChangeListener(this)
        showGalleryViews()
    }

     fun openBigImage(data: NonImmGroupList) {
        val service =
            ReadyGate.awaitInstance().build("/slideviewpicture/gallery_big_img_service")
                .navigation() as IGalleryBigImgService
        // Groupless data only logs and returns, so the activity is never started for it.
        if (data.mainImage.group == null) {
            PictorialLog.logVerbose(TAG, "galleryDetail click, mData.group is null")
            return
        }
        val type = data.mainImage.businessType
        val mainImages = data.mainImages
        // The null check above returns early, so the group is present when this assertion runs
        // and big images open only for groups that carry one.
        val group = data.mainImage.group!!
        val mediaData = data.mainImage.media
        val mImageGroup = ImageGroup(type, mainImages, group, mediaData)
        // Opens at position 0 with the slide refer source, passing the main image id for album
        // reporting.
        service.startGalleryBigImgActivity(
            context,
            mImageGroup,
            0,
            GalleryImgReferSource.slide,
            true,
            BigImgAlbumReportData(data.mainImage.imageId)
        )
    }

     fun loadThumbnail(mData: BasePictorialData) {
        previewImage?.let {
            // Caches only the original source data on disk, and shows the placeholder drawable
            // while loading.
            Glide.with(context).load(mData.slideThumbUrlWithScenes)
                .placeholder(R.drawable.background_slide_gallery_view)
                .diskCacheStrategy(DiskCacheStrategy.DATA).into(it)
        }
    }

     fun loadLargeImage(mData: BasePictorialData) {
        val filePath = mData.getDisplayPath()
        // Realtime data skips the local file even when it exists, so it always goes through the
        // URL path.
        if (FileUtils3.isFileAvailable(filePath) && !mData.isRealtimeData) {
            previewImage?.setImageBitmap(
                BitmapFactory.decodeFile(filePath)
            )
        } else {
            val url = mData.slideUrlWithScenes
            if (url == null) {
                loadThumbnail(mData)
                return
            }

            // Reuse the image already in Glide's disk cache, else fall back to the thumbnail.
            val diskCacheKey = LargeImageVHAgent.getDiskCacheKey(context, url)
            // Example: with cacheDir /c and key k, the path is /c/image_manager_disk_cache/k,
            // inside Glide's default internal disk cache folder.
            val diskPath = (context.cacheDir.path
                    + File.separator + "image_manager_disk_cache" + File.separator + diskCacheKey)
            if (!FileUtils3.isFileAvailable(diskPath)) {
                loadThumbnail(mData)
                return
            }
            // Decodes synchronously on the calling thread, with no downsampling.
            previewImage?.setImageBitmap(BitmapFactory.decodeFile(diskPath))
        }
    }

     fun showGalleryViews() {
        galleryBottomView?.isVisible = true
        PictorialLog.logDebug(TAG, "showGalleryViews")
    }

    private fun trackGalleryClick() {
        // Reports a click scene with a freshly created sequence id, labelled "picset".
        reportClick(
            ClickSceneSeq(
                67,
                ClickSceneSeq.createSequenceId()
            ), "picset"
        )
    }
}
