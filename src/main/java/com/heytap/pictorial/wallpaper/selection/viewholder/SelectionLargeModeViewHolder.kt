/*
 * Binds one large-mode selection card: a cover image, title, description and up to three preview
 * thumbnails taken from the item's atlas data. Views are looked up once in the constructor.
 * bindItem then either shows a skeleton placeholder with a scanning overlay, or hides it and loads
 * the images through SelectionImageLoader. Tapping a card that is not a skeleton opens the
 * more-from-selection page. onViewRecycled, also reachable as recycleImages, clears the loaded
 * images when the holder is recycled.
 */
package com.heytap.pictorial.wallpaper.selection.viewholder

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.view.ScanLightView
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.bean.SelectionLargeImageData
import com.heytap.pictorial.wallpaper.bean.WallPaperMoreBean
import com.heytap.pictorial.wallpaper.selection.WallPaperMoreFromSelectionActivity
import app.wallpaper.WallPaperMainBaseViewHolder
import support.isContextAlive
import java.lang.ref.WeakReference

/**
 * 大图模式数据卡槽 viewholder
 */
class SelectionLargeModeViewHolder(itemView: View) :
    WallPaperMainBaseViewHolder<SelectionLargeImageData>(itemView) {

    //封面图片
    private var coverView: ImageView? = null

    //卡槽标题
    private var titleView: TextView? = null

    //卡槽描述
    private var contentDesView: TextView? = null

    private var previewView1: ImageView? = null

    private var previewView2: ImageView? = null

    private var previewView3: ImageView? = null

    private var bottomMaskView: ImageView? = null

    private var scanCoverView: ScanLightView? = null

    private var titleIconView: ImageView? = null

    private var contentDesIconView: ImageView? = null

    /**
     * Last item passed to bindItem, read later by the click handler, openMoreFromSelection and
     * getAtlasId; before the first bind it is null, so those calls do nothing or return an empty
     * id.
     */
    private var itemData: SelectionLargeImageData? = null

    private var released = false


    //图片加载成功回调传回的值
    private var position = Int.MAX_VALUE

    private var labels: List<String> = mutableListOf()

    private val tag = SelectionLargeModeViewHolder::class.java.simpleName

    /**
     * The view fields must be filled before bindItem runs, because every later step reads them
     * through safe calls and silently skips any that stayed null.
     */
    init {
        initView()
        TouchFeedbackHelper().attach(
            targetView = itemView
        )
    }

    /**
     * 结束动画，隐藏骨架屏相关控件
     */
    private fun hideSkeleton() {
        // isInvisible keeps the scanning overlay's layout space, while isGone removes the
        // placeholder icons from layout so the real title and description take their place.
        scanCoverView?.isInvisible = true
        scanCoverView?.stopScan()
        titleIconView?.isGone = true
        contentDesIconView?.isGone = true
    }

    /**
     * 开始动画，显示骨架屏
     */
    private fun showSkeleton() {
        // Every image slot is reset to its placeholder drawable, so a reused holder does not show
        // images from an earlier bound item while in skeleton mode.
        coverView?.setImageResource(R.drawable.selection_item_default_bg)
        scanCoverView?.isVisible = true
        scanCoverView?.scheduleNextFrame()
        titleIconView?.isVisible = true
        contentDesIconView?.isVisible = true
        previewView1?.setImageResource(R.drawable.selection_item_large_mode_default_small_bg)
        previewView2?.setImageResource(R.drawable.selection_item_large_mode_default_small_bg)
        previewView3?.setImageResource(R.drawable.selection_item_large_mode_default_small_bg)
    }

    /**
     * 打开精选壁纸更多图集页
     */
    private fun openMoreFromSelection(context: Context) {
        // Does nothing when no item has been bound. The context is cast to Activity, so the click
        // must come from a view hosted in an Activity or the cast throws.
        itemData?.apply {
            val wpAtlasInfoDetail =
                WallPaperMoreBean.parseFromAtlasData(this.data)
            WallPaperMoreFromSelectionActivity.start(
                WeakReference<Activity>(context as Activity),
                wpAtlasInfoDetail, 5, 1
            )
        }
    }

    /**
     * 初始化view
     */
    private fun initView() {
        coverView = itemView.findViewById(R.id.iv_cover)
        titleView = itemView.findViewById(R.id.tv_title)
        contentDesView = itemView.findViewById(R.id.tv_content_des)
        previewView1 = itemView.findViewById(R.id.iv_preview_1)
        previewView2 = itemView.findViewById(R.id.iv_preview_2)
        previewView3 = itemView.findViewById(R.id.iv_preview_3)
        bottomMaskView = itemView.findViewById(R.id.iv_bottom_mask)
        scanCoverView = itemView.findViewById(R.id.scan_iv_cover)
        titleIconView = itemView.findViewById(R.id.iv_title)
        contentDesIconView = itemView.findViewById(R.id.iv_content_des)
        itemView.setClickWithTrigger {
            // Skeleton cards carry no real atlas to open, so clicks on them are ignored.
            if (itemData?.isSkeletonDiagram == true) {
                return@setClickWithTrigger
            }
            openMoreFromSelection(it.context)
        }
    }

    override fun bindItem(info: SelectionLargeImageData, position: Int) {
        itemData = info
        if (info.isSkeletonDiagram) {
            showSkeleton()
        } else {
            hideSkeleton()
            // When data is null, the skeleton is still hidden, but the text and images keep
            // whatever the previous bind left.
            info.data?.apply {
                titleView?.text = atlasName
                contentDesView?.text = description
                // An empty cover URL skips loading, leaving the cover view unchanged.
                if (syrotroCardImage.isNotEmpty()) {
                    loadImage(
                        itemView.context,
                        tag,
                        bottomMaskView,
                        coverView,
                        syrotroCardImage,
                        false,
                        loadSuccessCallback = {
                            this@SelectionLargeModeViewHolder.position = it
                        })
                }
                val viewList =
                    arrayOf(previewView1, previewView2, previewView3)
                // At most three previews are shown. For example, with two atlas entries listCount
                // is 2: slot 2 becomes invisible, and slots 0 and 1 are made visible and loaded.
                val dataList = atlasInfoList.take(3)
                val listCount = dataList.size

                //小于三张的情况隐藏后面的图片
                if (listCount < 3) {
                    for (i in listCount until 3) {
                        viewList[i]?.isInvisible = true
                    }
                }
                // Each used slot is shown again, because an earlier bind with fewer entries may
                // have hidden it.
                dataList.forEachIndexed { index, picBean ->
                    viewList[index]?.isVisible = true
                    loadImage(
                        itemView.context,
                        tag,
                        bottomMaskView,
                        viewList[index],
                        picBean.thumbUrl,
                        true,
                        loadSuccessCallback = {
                            this@SelectionLargeModeViewHolder.position = it
                        })
                }
            }
        }
    }

    fun getAtlasId(): String {
        // Returns an empty string when nothing is bound or the bound item has no data.
        return itemData?.data?.atlasId ?: ""
    }

    /**
     * 加载图片
     * @param context 上下文
     * @param iv 目标View
     * @param url 图片链接
     * @param needWhiteBorder 是否需要白色边框，内页的三张小图需要
     */
    fun loadImage(
        context: Context,
        tag: String,
        ivBottomMask: ImageView?,
        iv: ImageView?,
        url: String?,
        needWhiteBorder: Boolean,
        loadSuccessCallback: (Int) -> Unit
    ) {
        // A missing target view or a null or empty URL returns at once, so loadSuccessCallback is
        // never invoked.
        if (iv == null || url.isNullOrEmpty()) {
            return
        }
        // The white-bordered branch passes neither the mask view nor loadSuccessCallback, so only
        // the cover load can update position.
        if (needWhiteBorder) {
            SelectionImageLoader.loadLargeModeImage(context, iv, url)
        } else {
            SelectionImageLoader.loadImage(
                context,
                tag,
                ivBottomMask,
                iv,
                url,
                false,
                loadSuccessCallback
            )
        }
    }

    fun onViewRecycled() {
        PictorialLog.logInfo(tag, "onViewRecycled")
        // Every image view loaded by bindItem is cleared, including the bottom mask that the cover
        // load receives.
        coverView?.let { clearImage(it) }
        previewView1?.let { clearImage(it) }
        previewView2?.let { clearImage(it) }
        previewView3?.let { clearImage(it) }
        bottomMaskView?.let { clearImage(it) }
    }

    fun clearImage(imageView: ImageView) {
        // Glide's clear runs only when isContextAlive returns true for the view's context; the
        // bitmap is set to null in either case.
        if (imageView.context.isContextAlive()) {
            Glide.with(imageView.context).clear(imageView)
        }
        imageView.setImageBitmap(null)
    }

    override fun onUnbind() {
        PictorialLog.logInfo(tag, "[release]")
        // Only sets the flag; no image or view is released here.
        released = true
    }

    fun setLabels(labels: List<String>) {
        this.labels = labels
    }

    companion object {
        val alphaColors = arrayOf("#00", "#4D")
    }

    /** Frees the images on recycle, under the name the selection adapter calls. */
    fun recycleImages() = onViewRecycled()
}
