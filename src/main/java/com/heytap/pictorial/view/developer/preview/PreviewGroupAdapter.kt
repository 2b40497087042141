/*
 * Shows a list of BasePictorialData items as rounded thumbnails, each with a title and an optional
 * content-type label. setData replaces the backing list and triggers a full refresh.
 * onBindViewHolder wires the row click to the registered listener, then hands off to bindItem.
 * bindItem picks the image source, loads it with Glide, sets the title and calls bindContentType
 * for the label. Rows are only clickable in effect once setOnItemClickListener has been called;
 * until then, taps do nothing.
 */
package com.heytap.pictorial.view.developer.preview

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.disposables.CompositeDisposable

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.FocusArticleList
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.utils.ErrorReporter
import com.heytap.pictorial.utils.FileUtils3
import support.isContextAlive

/**
 * 用来展示多图片的适配器
 */
class PreviewGroupAdapter(private val context: Context) : RecyclerView.Adapter<PreviewGroupAdapter.PreviewViewHolder>() {
    private val tag: String = "PreviewGroupAdapter"
    private var itemClickListener: OnItemClickListener? = null
    /**
     * The init block assigns an empty ArrayList, so this is non-null after construction, which
     * getItemCount's !! relies on.
     */
    private var items: MutableList<BasePictorialData>?
    private val screenWidth: Int = ScreenUtils.getScreenLongSide(BaseApplication.getInstance())
    private val disposables = CompositeDisposable()


    interface OnItemClickListener {
        // Receives the row's image view and the position captured when that row was last bound.
        fun onItemClick(curView: ImageView?, curPosition: Int)
    }

    override fun onBindViewHolder(holder: PreviewViewHolder, position: Int) {
        // Returns without binding if items is null; get throws for a position outside the list.
        val cardInfo = items?.get(position) ?: return
        TouchFeedbackHelper().attach(holder.itemView)
        // The listener is read at click time, so one set after binding still receives clicks, but
        // the position is the one captured by this bind.
        holder.itemView.setOnClickListener {
            if (itemClickListener != null) {
                itemClickListener!!.onItemClick(holder.avatarView, position)
            }
        }
        // Tags the image view with the item's imageId, which the listener can read from the view
        // passed to onItemClick.
        holder.avatarView?.tag = cardInfo.imageId
        bindItem(cardInfo, holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Inflating with a null parent means the root's XML layout params are not applied.
        val convertView: View = layoutInflater.inflate(R.layout.preview_group_item, null)
        return PreviewViewHolder(convertView)
    }

    override fun onViewAttachedToWindow(holder: PreviewViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewRecycled(holder: PreviewViewHolder) {
        super.onViewRecycled(holder)
        // Clears the old drawable so a reused row doesn't show the previous item's image while the
        // next load is pending.
        holder.avatarView?.setImageDrawable(null)
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.itemClickListener = listener
    }

    inner class PreviewViewHolder : RecyclerView.ViewHolder {
        var avatarView: ImageView?
        var titleView: TextView?
        var contentView: TextView?

        constructor(convertView: View) : super(convertView) {
            avatarView = convertView.findViewById(R.id.iv_avatar) as ImageView?
            titleView = convertView.findViewById(R.id.tv_title) as TextView?
            contentView=convertView.findViewById(R.id.tv_preview_content) as TextView?
        }
    }

    fun bindContentType(tvContentType: TextView?, info: BasePictorialData) {
        // Non-theme items hide the label entirely.
        if (!info.isThemeContent) {
            tvContentType?.apply { visibility = View.GONE }
        } else {
            tvContentType?.apply { visibility = View.VISIBLE }
            val themeContent = info.jsonData?.cardPromoteInfo?.themeContent

            tvContentType?.apply {
                // Type 1 shows a named string resource, or empty text if that lookup returns null.
                // Any other type, or a null themeContent, shows category, which may itself be
                // null.
                val tag = if(themeContent?.type==1){
                    ErrorReporter.getStringResourceByName("history_theme_content_hot_topic")?:""
                }else{
                    themeContent?.category
                }
                text = tag
            }
        }
    }

    init {
        this.items = ArrayList()
    }

    /**
     * Refills the same list instance rather than keeping infos, so later changes to the caller's
     * list don't reach the adapter.
     */
    fun setData(infos: List<BasePictorialData>) {
        items?.clear()
        items?.addAll(infos)
        notifyDataSetChanged();
    }

    fun bindItem(info: BasePictorialData?, holder: PreviewViewHolder) {
        // Leaves the holder's previous content untouched when the context is no longer alive.
        if (!isContextAlive(context)) {
            return
        }

        if (info == null) {
            holder.avatarView?.setImageResource(R.drawable.ic_thumb_load_failed)
            return;
        }

        // Priority: a present, non-empty local file at path, then a non-empty thumbUrlWithScenes,
        // then urlWithScenes. For example, a missing file with an empty thumb URL loads
        // urlWithScenes.
        val path = when {
            !FileUtils3.isFileMissingOrEmpty(info.path) -> info.path
            !TextUtils.isEmpty(info.thumbUrlWithScenes) -> info.thumbUrlWithScenes
            else -> info.urlWithScenes
        }

        var imageUrlPath = path
        // Focus-article cards take path, or url if path is null, from the FocusArticleList entry.
        // If from or get returns null, the model is null and Glide shows the error drawable.
        if (info.isFocusArticleCard || info.isMixFocusArticleCard()) {
            imageUrlPath = FocusArticleList.from(info)?.get()?.let {
                (it.path ?: it.url)
            }
        }

        holder.avatarView?.let {
            // CenterCrop runs before RoundedCorners so the corners are cut from the cropped image.
            // The 12dp radius is converted to pixels for this view's context.
            Glide.with(it.context)
                .load(imageUrlPath)
                .error(R.drawable.ic_thumb_load_failed)
                .placeholder(R.color.mypage_favorite_default_item)
                .apply(
                    RequestOptions().transforms(
                        CenterCrop(),
                        RoundedCorners(DensityUtils2.dp(it.context, 12F))
                    )
                )
                .into(it)
        }

        holder.titleView?.text = info.content
        // Forces left-to-right layout on the title whatever the locale.
        holder.titleView?.layoutDirection = View.LAYOUT_DIRECTION_LTR
        bindContentType(holder.contentView, info)
    }
}
