/*
 * Drives a grid of pictorial images in which the user can select several items once edit mode is
 * on. Incoming data is wrapped as WallpaperInfo entries in one shared list that holds the checked
 * flag next to each item. Full binds attach the click and long-press handlers and load thumbnails
 * with Glide. Selection changes are pushed back as UpdateType payloads, which partial binds use to
 * refresh only the checkboxes. Checking items also starts background lookups of their cache paths,
 * with the URLs split into parallel chunks on the IO dispatcher.
 */
package com.heytap.pictorial.wallpaper.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.annotation.WorkerThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.InnerColorRecyclerView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garberex.appcompat.cardview.COUICardView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.GlideColorSpaceUtils
import com.heytap.pictorial.wallpaper.HeaderFooterAdapter
import com.heytap.pictorial.wallpaper.R
import java.io.File
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * 添加带壁纸选择的图片选择器
 */
class WallpaperMultipleChoiceAdapter(private val mContext:Context,private val spanCount:Int,
    private val dataType:Int,
    private val mWallpaperListener:WallpaperListener?):HeaderFooterAdapter<WallpaperMultipleChoiceAdapter.ImageViewHolder>(mContext) {

    /**
     * Callbacks to the host; a null listener turns clicks into plain toggles with no add limit and
     * no notifications.
     */
    interface  WallpaperListener{
        /**
         * 显示加入壁纸的图片框
         */
        fun onItemClick(items:List<BasePictorialData>,curView:ImageView?,curPosition:Int,isEditMode:Boolean)

        /**
         * 点击长按事件
         */
        fun onItemLongClick()

        /**
         * 一些状态更新的监听
         */
        fun onStatusChanged()

        /**
         * 可添加图片是否超过上限
         */
        fun isOverAddLimit():Boolean

    }


    /**
     * 一些状态更新
     */
    enum class UpdateType(val value:Int){
        /**
         * Payload values passed to notifyItemRangeChanged and read back in
         * onBindContentWithPayloads; CHECK has no branch there, so it only triggers
         * updateCheckBox.
         */
        ALL_UNSELECTED(0), ALL_SELECTED(1),EDIT_MODE(2),NORMAL(3),CHECK(4)
    }

    /**
     * Mutable so the click handler and updateAllSelection can flip isChecked in place without
     * rebuilding the list.
     */
    data class WallpaperInfo(var data:BasePictorialData,var isChecked:Boolean)
    /**
     * Backing list for content rows; getWallpaperInfos and getSelectorInfos hand out this same
     * instance, not a copy.
     */
    private val items: MutableList<WallpaperInfo> = mutableListOf()


    /**
     * 壁纸选择是否进入edit模式了
     */
    private  var editMode:Boolean = false

    /**
     * Every wrapped entry starts unchecked, so each setData call drops any earlier selection.
     */
    private fun toWallpaperInfoList(value: List<BasePictorialData>):List<WallpaperInfo>  = value.map { WallpaperInfo(it,false) }.toMutableList()

    /**
     * Plain data in current list order, so the position passed beside it to onItemClick indexes
     * into it directly.
     */
    private fun getPictorialDataList():List<BasePictorialData> = items.map { it.data }.toMutableList()

    /**
     * 设置壁纸选择是否开放选择
     */
    fun setEditMode(editMode:Boolean){
        // Selection is cleared whether edit mode is being entered or left.
        this.editMode = editMode
        //刷新所有选项
        items.forEach {
            it.isChecked = false
        }
        // Rows rebind through the payload path, which shows or hides the checkbox without
        // reloading the image.
        notifyItemRangeChanged(0, items.size, if (editMode) UpdateType.EDIT_MODE  else UpdateType.NORMAL)
    }

    /**
     * 预加载选中的图片，最多取前100张
     */
    fun preDownloadSelected(){
        val urlList = mutableListOf<String>()
        // Walks checked items in list order, skips those without a download URL and stops once
        // PRE_LOAD_LIMIT_SIZE URLs have been collected.
        for (data in getSelectedData()) {
            PictorialLog.logDebug(TAG,"generateAllSelectedSafeKey =${data.downloadUrl}")
            data.downloadUrl?.apply {
                urlList.add(this)
            }
            if(urlList.size>= PRE_LOAD_LIMIT_SIZE){
                break
            }
        }
        if(urlList.isNotEmpty()){
            preDownloadList(urlList)
        }
    }


    /**
     * 获取图片的磁盘缓存路径，不存在时带超时获取缓存文件
     */
    @WorkerThread
    fun generateGlideSafeKey(downloadUrl:String){
        // When no cache path is returned or the file at it does not exist, it falls back to
        // getCachedFilePathWithTimeout with 800; the resolved path is only logged and nothing is
        // returned. Runs inside preDownloadList's IO coroutines.
        val safePath = FileUtils3.getImageDiskCachePath(downloadUrl)
        PictorialLog.logDebug(TAG, "[generateGlideSafeKey]=$safePath")
        val fileSafePath = if(safePath == null||!File(safePath).exists()){
            FileUtils3.getCachedFilePathWithTimeout(downloadUrl, 800)
        }else{
            safePath
        }
        PictorialLog.logDebug(TAG, "[generateGlideSafeKey] cache path =$fileSafePath" )
    }

    companion object{
        private const val TAG = "WallpaperMultipleChoiceAdapter"
        /**
         * Caps how many URLs preDownloadSelected passes on.
         */
        private const val PRE_LOAD_LIMIT_SIZE= 100
    }



    /**
     * 获取非壁纸选中的图片数量
     */
    fun getSelectNoWallpaperCount() = items.filter { it.isChecked && !it.data.isWallPaper }.size

    /**
     * 获取选中数据
     */
    fun getSelectedData() = items.filter{ it.isChecked}.map { it.data }.toMutableList()


    /**
     * 拿到所有壁纸选择对象
     */
    fun getWallpaperInfos() = items


    /**
     * 获得壁纸的数量
     */
    fun getWallpaperCount():Int = items.filter {it.data.isWallPaper }.toMutableList().size

    /**
     * 拿到壁纸选择器的的相关信息
     */
    fun getSelectorInfos():List<WallpaperInfo> {
        // Same list as items; setData's diff callback reads it as the old list.
        return items
    }



    fun isEditMode() = editMode


    /**
     * Returns without loading when the holder has no image view, as with header and footer
     * holders. The memory cache is skipped, DATA keeps only the source data on disk, and the
     * bitmap is center-cropped, given 12dp rounded corners and sized to the thumb dimensions.
     */
    private fun loadImage(url: String, wallpaperViewHolder: ImageViewHolder) {
        val imageView = wallpaperViewHolder.imageView?:return
        Glide.with(mContext).asBitmap()
            .placeholder(R.color.wallpaper_default_item) // show this bitmap before the final image loads
            .error(R.drawable.ic_thumb_load_failed)
            .dontAnimate()
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .apply(
                GlideColorSpaceUtils.applyColorSpace(
                    RequestOptions()
                        .transforms(
                            CenterCrop(),
                            RoundedCorners(
                                DensityUtils2.dp2px(mContext, 12f)
                            )
                        ).override(
                        mContext.resources.getDimensionPixelOffset(R.dimen.wallpaper_thumb_image_width),
                        mContext.resources.getDimensionPixelOffset(R.dimen.wallpaper_thumb_image_height)
                    )
                ))
            .load(url).into(imageView)
    }


    /**
     * A local file at path wins when present; otherwise dataType 3 uses downloadUrl and every
     * other type uses thumbUrl, with a null URL turned into an empty string.
     */
    private fun bindImage(info: BasePictorialData, imageHolder: ImageViewHolder) {
        val imageUrl = if(!FileUtils3.isFileMissingOrEmpty(info.path)){
            info.path
        }else{
            when(dataType){
                3->info.downloadUrl?:""
                else->{
                    info.thumbUrl?:""
                }
            }
        }
        if(imageUrl!=null){
            loadImage(imageUrl, imageHolder)
        }else{
            imageHolder.imageView?.apply {
                setBackgroundResource(R.drawable.ic_thumb_load_failed)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindContentViewHolder(
        imageHolder: ImageViewHolder,
        itemPosition: Int
    ) {
        // itemPosition indexes the content list directly.
        val info = items[itemPosition]
        imageHolder.item = info
        // Long press enters edit mode only from normal mode and returns false, so the long click
        // is not reported as consumed.
        imageHolder.cardView?.setOnLongClickListener {
            if (!isEditMode()) {
                //壁纸选择进入编辑状态
                setEditMode(true)
                mWallpaperListener?.onItemLongClick()
                mWallpaperListener?.onStatusChanged()
            }
            false
        }
        imageHolder.cardView?.setClickWithTrigger {
            // Position is read when the click happens, not captured at bind time, because rows can
            // move after being bound.
            val bindingAdapterPosition = imageHolder.bindingAdapterPosition
            val item = getSelectorInfos()[bindingAdapterPosition]
            if (editMode) {
                //不是选中状态，然后点击了
                if (!item.isChecked && mWallpaperListener?.isOverAddLimit() == true) {
                    return@setClickWithTrigger
                }
                item.isChecked = !item.isChecked
                imageHolder.checkBox?.isChecked = item.isChecked
                //选中时预加载该图片
                if (item.isChecked) {
                    // Only a newly checked item is prefetched, as a one-URL list.
                    item.data.downloadUrl?.apply {
                        preDownloadList(mutableListOf<String>(this))
                    }
                }
                PictorialLog.logInfo(
                    "WallpaperMultipleChoiceAdapter",
                    "click edit bind holder pos:$bindingAdapterPosition checked:${item.isChecked}"
                )
            }
            // Runs in both modes, after any toggle, so the host sees the updated state together
            // with the editMode flag.
            mWallpaperListener?.onItemClick(getPictorialDataList(), imageHolder.imageView, bindingAdapterPosition, editMode)
        }
        // Sets the base checkbox state, which updateCheckBox then overrides for wallpaper items
        // (disabled card, unchecked, add drawable).
        if (isEditMode()) {
            imageHolder.checkBox?.visibility = VISIBLE
            imageHolder.checkBox?.isChecked = info.isChecked
        } else {
            imageHolder.checkBox?.visibility = GONE
            imageHolder.checkBox?.isChecked = false
        }
        updateCheckBox(imageHolder, imageHolder.item?.data?.isWallPaper == true, imageHolder.item?.isChecked == true)
        bindImage(info.data, imageHolder)
    }

    /**
     * Cell width is set only when the parent is an InnerColorRecyclerView; otherwise the inflated
     * layout params stay. Example: spanCount 3 with an 8px decoration gives 48px of dividers, so a
     * 1080px list with 24px side padding yields (1080-48-48)/3 = 328px per cell. Height always
     * comes from a fixed dimension.
     */
    override fun createContentViewHolder(parent: ViewGroup?, contentViewType: Int): ImageViewHolder {
        val rootView = LayoutInflater.from(mContext).inflate(R.layout.wallpaper_item_multiple_choice,parent,false)
        val holder = ImageViewHolder(rootView)
        (parent as? InnerColorRecyclerView)?.apply {
            val dividingItemSize =
                spanCount * 2 * rootView.context.resources
                    .getDimensionPixelSize(R.dimen.wallpaper_main_panel_self_select_item_decoration)
            val singleSpanWidth =
                (1f * (this.width - this.paddingLeft - this.paddingRight - dividingItemSize) /
                        spanCount).roundToInt()
            val newHeight = rootView.context.resources.getDimensionPixelSize(R.dimen.wallpaper_self_select_image_height)
            rootView.layoutParams = ConstraintLayout.LayoutParams(singleSpanWidth, newHeight)
        }
        return holder
    }

    /**
     * Header and footer holders skip the findViewById lookups in ImageViewHolder, so their view
     * fields stay null.
     */
    override fun createFooterViewHolder(footer: View): ImageViewHolder = ImageViewHolder(footer)

    override fun createHeaderViewHolder(header: View): ImageViewHolder = ImageViewHolder(header)

    /**
     * Counts content rows only, excluding the header and footer.
     */
    override fun getContentCount(): Int = items.size

    /**
     * 数据预下载
     */
    private fun preDownloadList(urls:List<String>){
        // Launches in a new scope and does not wait, so callers return at once.
        CoroutineScope(Dispatchers.IO).launch{
            val taskSize = urls.size
            val parallelSize = Runtime.getRuntime().availableProcessors()
            //划分task数量
            val tasks = mutableListOf<List<String>>()
            var subTasks: MutableList<String>? = null
            urls.forEachIndexed { index, url ->
                if (index < taskSize-1 && index % parallelSize == 0 || taskSize == 1) {
                    if (!subTasks.isNullOrEmpty()) {
                        tasks.add(ArrayList(subTasks))
                    }
                    subTasks = mutableListOf()
                }
                subTasks?.add(url)
                // The last index flushes the open chunk as a copy, because subTasks is replaced
                // when the next chunk starts.
                if (index == taskSize-1) {
                    tasks.add(ArrayList(subTasks))
                }
            }
            //根据数量预加载数量
            tasks.map { datas ->
                async {
                    kotlin.runCatching {
                        for (data in datas) {
                            generateGlideSafeKey(data)
                        }
                    }.onFailure {
                        PictorialLog.logVerbose(TAG, "[preDownloadList] error: ${it.message}")
                    }
                }
            }.forEach {
                // Waits for all chunks before the launched coroutine finishes.
                it.await()
            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    fun setData(value: List<BasePictorialData>) {
        // The first load uses a full refresh, since an empty old list has nothing to diff against.
        if(items.isEmpty()){
            items.addAll(toWallpaperInfoList(value))
            notifyDataSetChanged()
        }else{
            val diffResult = DiffUtil
                .calculateDiff(object : DiffUtil.Callback() {
                    override fun getOldListSize(): Int = getSelectorInfos().size

                    override fun getNewListSize(): Int = value.size

                    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                        // Position 0 on either side matches only position 0; all other rows match
                        // by imageId.
                        return if (oldItemPosition != 0 && newItemPosition != 0) {
                            getSelectorInfos()[oldItemPosition].data.imageId == value[newItemPosition].imageId
                        } else {
                            oldItemPosition == newItemPosition
                        }
                    }

                    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                        return if (oldItemPosition != 0 && newItemPosition != 0) {
                            getSelectorInfos()[oldItemPosition].data.imageId === value[newItemPosition].imageId
                        } else {
                            oldItemPosition == newItemPosition
                        }
                    }
                })
            // The clear must follow calculateDiff, because the callbacks read items as the old
            // list; dispatch comes last so the adapter count already matches the new data.
            items.clear()
            items.addAll(toWallpaperInfoList(value))
            diffResult.dispatchUpdatesTo(this)
        }

    }


    /**
     * In edit mode, wallpaper items get a disabled card, a forced-unchecked box and the add
     * drawable, while other items stay clickable with the select drawable. Outside edit mode,
     * every card is enabled and the box is hidden.
     */
    fun updateCheckBox(imageHolder: ImageViewHolder, isWallPaper: Boolean, isChecked: Boolean) {
        if (isEditMode()) {
            imageHolder.checkBox?.visibility = VISIBLE
            if (isWallPaper) {
                imageHolder.cardView?.isEnabled = false
                imageHolder.checkBox?.isChecked = false
                imageHolder.checkBox?.setButtonDrawable(R.drawable.wallpaper_item_checkbox_add)
            } else {
                imageHolder.cardView?.isEnabled = true
                imageHolder.checkBox?.isChecked = isChecked
                imageHolder.checkBox?.setButtonDrawable(R.drawable.wallpaper_item_checkbox_select)
            }
        } else {
            imageHolder.cardView?.isEnabled = true
            imageHolder.checkBox?.visibility = GONE
        }
    }

     /**
      * Returns early when the non-wallpaper items already checked reach canAddImageCount.
      * Otherwise only unchecked non-wallpaper items fill the remaining room. Example: limit 5 with
      * 2 already checked and 6 candidates checks the first 3 and leaves the rest unchecked.
      * Unchecking clears every non-wallpaper item and never touches wallpaper items.
      */
     fun updateAllSelection(checkAll: Boolean, canAddImageCount: Int) {
        if (checkAll && (getSelectNoWallpaperCount() >= canAddImageCount)) {
            //选中情况已经选满了
            return
        }
        val selectNoWallpaperCount = getSelectNoWallpaperCount()
        val filterBy = items.filter { wallpaperInfo ->
            if(checkAll) {
                !wallpaperInfo.data.isWallPaper &&!wallpaperInfo.isChecked
            }else{
                !wallpaperInfo.data.isWallPaper
            }
        }
        filterBy.forEachIndexed { index, wallpaperInfo ->
            if(checkAll){
                wallpaperInfo.isChecked = index< canAddImageCount- selectNoWallpaperCount
            }else{
                wallpaperInfo.isChecked = false
            }
        }
        // Every content row is rebound through the payload path, not only the rows that changed.
        notifyItemRangeChanged(0, items.size, if(checkAll)UpdateType.ALL_SELECTED else UpdateType.ALL_UNSELECTED)
    }


    /**
     * Refreshes checkbox state for all rows without reloading images.
     */
    fun notifyCheckChanged(){
        notifyItemRangeChanged(0, items.size,UpdateType.CHECK)
    }


    override fun onBindContentWithPayloads(
        imageHolder: ImageViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // Only the first payload is read, so this path expects a non-empty payload list.
        val updateType = payloads[0]
        PictorialLog.logInfo(TAG, "updateType $updateType position $position")
        // Skips the checkbox's transition animation so bulk changes show at once.
        imageHolder.checkBox?.jumpDrawablesToCurrentState()
        when (updateType) {
            UpdateType.ALL_UNSELECTED -> {
                imageHolder.checkBox?.visibility = VISIBLE
                imageHolder.checkBox?.alpha = 1f
                imageHolder.checkBox?.isChecked = false
            }
            UpdateType.ALL_SELECTED -> {
                imageHolder.checkBox?.visibility = VISIBLE
                imageHolder.checkBox?.alpha = 1f
                // Provisional state; the updateCheckBox call below resets it from the item's real
                // isChecked.
                imageHolder.checkBox?.isChecked = !items[position].data.isWallPaper
            }
            UpdateType.EDIT_MODE,UpdateType.NORMAL -> {
                imageHolder.checkBox?.visibility = if(updateType == UpdateType.EDIT_MODE) VISIBLE else GONE
                imageHolder.checkBox?.isChecked = false
            }
            else -> {
                // DO nothing
            }
        }
        // Runs for every payload type and sets the final checkbox and card state.
        updateCheckBox(imageHolder, items[position].data.isWallPaper, items[position].isChecked)
    }

    /**
     * Item ids equal the adapter position.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    /**
     * Views stay null for header and footer rows, so all access to them is null-safe.
     */
    inner class ImageViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var item: WallpaperInfo? = null
        var imageView: ImageView? = null
        var cardView: COUICardView? = null
        var checkBox : CheckBox? = null
        init {
            if (convertView != getHeaderView() && convertView != getFooterView()) {
                imageView = convertView.findViewById(R.id.iv_avatar)
                cardView = convertView.findViewById(R.id.card_root)
                checkBox = convertView.findViewById(R.id.ck_flag)
                // Select drawable by default; updateCheckBox swaps in the add drawable for
                // wallpaper items.
                checkBox?.setButtonDrawable(R.drawable.wallpaper_item_checkbox_select)
            }
        }
    }

}
