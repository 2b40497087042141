/*
 * Shows a series' wallpaper thumbnails as grid cards inside the header and footer support of
 * HeaderFooterAdapter. updateItems replaces the shared dataList, either with a full refresh or
 * through a DiffUtil pass. onCreateContentViewHolder sizes each card from the span count, and
 * onBindContentViewHolder loads the image with Glide and wires the click. The bitmap loaded for
 * position 0 goes to the listener as the main background. A click calls the listener with the
 * content set through setExplorationModelContent, then fires two stat events, with the second kept
 * off the main thread.
 */
package com.heytap.pictorial.subscription.ui.serieswallpaper

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.InnerColorRecyclerView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.garberex.appcompat.cardview.COUICardView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.stats.units.category10001.WallpaperSubClick
import com.heytap.pictorial.subscription.R
import com.heytap.pictorial.utils.FileUtils2
import com.heytap.pictorial.utils.GlideColorSpaceUtils
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor
import kotlin.math.roundToInt

/**
 * spanCount sets the card width. seriesWallpaperId and localRefer only feed the stat events. When
 * mContext is null, dimension lookups in loadImage fall back to 0.
 */
class SeriesWallpaperDetailAdapter(
    private val mContext: Context?,
    private val spanCount: Int,
    private val mSeriesWallpaperListener: OnSeriesWallpaperListener?,
    private val seriesWallpaperId: String?,
    private val localRefer: String?,
) : HeaderFooterAdapter<SeriesWallpaperDetailAdapter.ImageViewHolder>(mContext) {

    companion object {

        private const val TAG = "SeriesWallpaperDetailAdapter"
    }

    /**
     * This is the only backing list. getDataList, getItems and getPictorialList all return this
     * same mutable instance, so changes made through them skip adapter notifications.
     */
    private val dataList = mutableListOf<BasePictorialData>()

    /**
     * Passed through unchanged to onItemClick. It stays null until setExplorationModelContent is
     * called.
     */
    private var explorationModelContent: ExplorationModelContent? = null


    /**
     * Header, footer and content rows all use this holder. Header and footer holders keep null
     * views, so callers reach them with ?.
     */
    inner class ImageViewHolder : RecyclerView.ViewHolder {

        /*内容布局*/
        private var avatarView: ImageView? = null
        private var cardRoot: COUICardView? = null
        var mPictorialData: BasePictorialData? = null

        /**
         * Compares the view with the base adapter's headerView and footerView to decide whether to
         * look up the content views.
         */
        constructor(convertView: View) : super(convertView) {
            // header and footer views have no image content
            if (convertView != headerView && convertView != footerView) {
                avatarView = convertView.findViewById(R.id.iv_avatar)
                cardRoot = convertView.findViewById(R.id.card_root)
            }
        }

        /*内容UI*/
        fun getCardRoot() = cardRoot

        fun getAvatarView() = avatarView
    }

    fun getDataList() = dataList

    fun getItems() = dataList

    fun getPictorialList() = dataList

    fun getExplorationModelContent() = explorationModelContent

    /**
     * Memory caching is skipped and only the source data is cached on disk. The transform
     * centre-crops, rounds the corners with a 6dp radius, then resizes to the thumb dimens. The
     * binding position is handed to the listener so the first item can be picked out.
     */
    private fun loadImage(url: String?, holder: ImageViewHolder, bindingAdapterPosition: Int) {

        PictorialLog.d(TAG, "[loadImage] bindingAdapterPosition=$bindingAdapterPosition  url =$url")
        val width = mContext?.resources?.getDimensionPixelOffset(R.dimen.series_wallpaper_thumb_image_width) ?: 0
        val height = mContext?.resources?.getDimensionPixelOffset(R.dimen.series_wallpaper_thumb_image_height) ?: 0
        holder.getAvatarView()?.let { imageView ->
            Glide.with(imageView.context)
                .asBitmap()
                .listener(ImageLoadListener(bindingAdapterPosition, this))
                .placeholder(R.color.series_wallpaper_default_item_color)
                .centerCrop()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .apply(
                    GlideColorSpaceUtils.applyColorSpace(
                        RequestOptions()
                            .transform(
                                CenterCrop(),
                                RoundedCorners(DensityUtils2.dp2px(mContext, 6F))
                            ).override(width, height)
                    )
                )
                .load(url)
                .into(imageView)
        }
    }

    /**
     * Both callbacks return false, so Glide still applies the placeholder, the error handling and
     * the bitmap to the ImageView itself.
     */
    private class ImageLoadListener(
        private val position: Int,
        private val adapter: SeriesWallpaperDetailAdapter
    ) : RequestListener<Bitmap> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap>,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }

        override fun onResourceReady(
            resource: Bitmap,
            model: Any,
            target: Target<Bitmap>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // position is the holder's bindingAdapterPosition at bind time, so only the holder
            // bound at 0 reports its bitmap to onMainBackgroundLoaded.
            if (position == 0) {
                PictorialLog.d(TAG, "[onResourceReady] loadMainBackground")
                resource?.let { adapter.mSeriesWallpaperListener?.onMainBackgroundLoaded(it) }
            }
            return false
        }
    }

    /**
     * Uses the local path when FileUtils2.isEmpty reports it non-empty. Otherwise it uses
     * thumbUrl, then downloadUrl, and the result may still be null.
     */
    private fun bindImage(info: BasePictorialData, imageHolder: ImageViewHolder, bindingAdapterPosition: Int) {
        val imgPath = if (!FileUtils2.isEmpty(info.path)) {
            info.path
        } else {
            info.thumbUrl ?: info.downloadUrl
        }
        loadImage(imgPath, imageHolder, bindingAdapterPosition)
    }


    /**
     * itemPosition indexes dataList directly. The holder keeps the bound item so the click handler
     * can find it again later.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onBindContentViewHolder(imageHolder: ImageViewHolder, itemPosition: Int) {
        val data = dataList[itemPosition]
        imageHolder.mPictorialData = data
        // The position is resolved at click time by matching imageId, not taken from itemPosition,
        // because updateItems may have reordered the list since bind. An indexOfFirst result of -1
        // stops everything. Otherwise the order is the listener callback, then the preview event,
        // then the sub-click stat.
        imageHolder.getCardRoot()?.setClickWithTrigger(block = {
            with(imageHolder) {
                val bindingPos = getItems().indexOfFirst { it.imageId == mPictorialData?.imageId }
                if (bindingPos < 0) return@with
                val currentData = getItems()[bindingPos]
                PictorialLog.d(TAG, "[onBindContentItemViewHolder] click position =$bindingPos")
                mSeriesWallpaperListener?.onItemClick(bindingPos, getExplorationModelContent(), currentData.imageId)
                reportItemPreview(currentData)
                firePririNex(bindingPos)
            }
        })
        bindImage(data, imageHolder, imageHolder.bindingAdapterPosition)
    }


    /**
     * Only logs the first payload. The holder is not rebound, so a payload update leaves the shown
     * image unchanged.
     */
    override fun onBindContentViewHolderWithPayloads(imageHolder: ImageViewHolder, position: Int, payloads: MutableList<Any>) {
        PictorialLog.i(TAG, "updateType ${payloads[0]} position $position")
    }

    /**
     * Item ids are the positions themselves, so an id follows the slot and not the wallpaper.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getContentItemCount() = dataList.size

    /**
     * Card width is the recycler width minus its horizontal padding minus two decoration margins
     * per column, divided by spanCount. For example, width 1080, padding 40+40, decoration 8 and
     * spanCount 3 give (1080-80-48)/3 = 317.33, which rounds to 317. Height is a fixed dimen.
     * Other parent types keep the layout's own params.
     */
    override fun onCreateContentViewHolder(parent: ViewGroup?, contentViewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(mContext).inflate(
            R.layout.series_wallpaper_detail_item,
            parent,
            false
        )
        return ImageViewHolder(view).apply {
            getCardRoot()?.let { cardRoot ->
                TouchFeedbackHelper().setupTouchFeedback(cardRoot)
            }

            (parent as? InnerColorRecyclerView)?.let { recyclerView ->
                val width =
                    recyclerView.width.toFloat() - recyclerView.paddingLeft - recyclerView.paddingRight -
                            2 * spanCount * itemView.context.resources.getDimensionPixelSize(R.dimen.series_wallpaper_main_panel_self_select_item_decoration)
                val singleCardWidth = (width / spanCount).roundToInt()
                val singleCardHeight =
                    itemView.context.resources.getDimensionPixelSize(R.dimen.series_wallpaper_self_select_image_height)
                itemView.layoutParams = ConstraintLayout.LayoutParams(
                    singleCardWidth,
                    singleCardHeight
                )
            }
        }
    }


    override fun createFooterViewHolder(footer: View): ImageViewHolder = ImageViewHolder(footer)

    override fun createHeaderViewHolder(header: View): ImageViewHolder = ImageViewHolder(header)

    /**
     * Clears the list without notifying observers. The next updateItems call then takes the
     * full-refresh branch.
     */
    @SuppressLint("CheckResult")
    fun clearItems() {
        dataList.clear()
    }


    /**
     * An empty list is simply filled and fully refreshed. Otherwise the diff is calculated while
     * getItems still holds the old list. The swap has to come after calculateDiff and before
     * dispatchUpdatesTo, because the callbacks read getItems().
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(value: List<BasePictorialData>) {
        if (dataList.isEmpty()) {
            dataList.addAll(value)
            notifyDataSetChanged()
        } else {
            val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize(): Int {
                    return getItems().size
                }

                override fun getNewListSize(): Int {
                    return value.size
                }

                // Index 0 in either list matches only index 0 in the other, so the first slot is
                // never reported as moved. For example, old [A,B] and new [C,B] pair 0 with 0, A
                // with C.
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    return if (oldItemPosition == 0 || newItemPosition == 0) {
                        oldItemPosition == newItemPosition
                    } else {
                        getItems()[oldItemPosition].imageId == value[newItemPosition].imageId
                    }
                }

                // imageId is compared by reference with ===, so equal strings held as distinct
                // objects count as changed and are rebound.
                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    return if (oldItemPosition == 0 || newItemPosition == 0) {
                        oldItemPosition == newItemPosition
                    } else {
                        getItems()[oldItemPosition].imageId === value[newItemPosition].imageId
                    }
                }
            })
            dataList.clear()
            dataList.addAll(value)
            diffResult.dispatchUpdatesTo(this)
        }
    }


    /**
     * onMainBackgroundLoaded receives the first item's bitmap. onItemClick receives the position
     * found by imageId, the stored exploration content and the clicked imageId.
     */
    interface OnSeriesWallpaperListener {

        fun onMainBackgroundLoaded(resource: Bitmap?)
        fun onItemClick(curPosition: Int, seriesWallpaperContent: ExplorationModelContent?, imageId: String)
    }

    /**
     * Stored for later clicks only. Setting it does not notify or rebind anything.
     */
    fun setExplorationModelContent(explorationModelContent: ExplorationModelContent?) {
        this.explorationModelContent = explorationModelContent
    }

    /**
     * localRefer "5" maps to case "21" and "4" maps to "20". "6", null and any other value all map
     * to "19". The event code is 10005 and the type is "2".
     */
    private fun reportItemPreview(playingData: BasePictorialData) {
        StatEventBuilder.create().apply {
            setEventName("enter_wallpaper_preview")
            setEventCode("10005")
            putString("id", playingData.imageId)
            putString(
                "case", when (localRefer) {
                    "5" -> "21"
                    "6" -> "19"
                    "4" -> "20"
                    else -> {
                        "19"
                    }
                }
            )
            putString("type", "2")
            fire()
        }
    }

    /**
     * The WallpaperSubClick unit is built by calling its primary constructor through reflection.
     * content_id, num and openfrom are set only when position is a valid index. openfrom changes
     * only for refer "5" or "6" and otherwise keeps the unit's default. fire runs whenever
     * construction succeeded.
     */
    private fun firePririNex(position: Int) {
        fun fireStatManual(position: Int) {
            // Any exception from construction, setup or firing is logged under the ModelStat tag
            // and not rethrown.
            runCatching {
                val statUnit = WallpaperSubClick::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                }
                if (statUnit is WallpaperSubClick && position in getItems().indices) {
                    statUnit.content_id = seriesWallpaperId
                    statUnit.num = position
                    when (localRefer) {
                        "5" -> statUnit.openfrom =
                            WallpaperSubClick.OPEN_FROM_EXPLORE_CARD_SERIES_DETAIL
                        "6" -> statUnit.openfrom =
                            WallpaperSubClick.OPEN_FROM_OPERATION_SERIES_DETAIL
                    }
                }
                statUnit?.fire()
            }.exceptionOrNull()?.let {
                PictorialLog.e("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }

        // keep the stat work off the main thread
        if (Looper.getMainLooper() === Looper.myLooper()) {
            // On the main looper, the call is wrapped in a Single and subscribed on the IO
            // dispatcher used as an Rx scheduler. No error handler is needed because
            // fireStatManual catches its own exceptions.
            Single.fromCallable {
                fireStatManual(position)
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Already off the main thread, so the stat runs inline on the caller's thread.
            fireStatManual(position)
        }
    }
}
