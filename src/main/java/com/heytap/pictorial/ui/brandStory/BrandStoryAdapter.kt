/*
 * Shows brand story entries as image cards with rounded top corners and a title, plus an optional
 * footer row after them, and asks its listener for more data as the user nears the end. Whether a
 * footer is set decides getItemCount, getItemViewType and onCreateViewHolder together, so when set
 * the footer is the last position. A scroll listener added at construction calls onLoadMore, and
 * taps on a card with a non-empty action resource go to onUrlClick. setLoadState reaches the
 * footer only after its view holder has been created.
 */
package com.heytap.pictorial.ui.brandStory

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.heytap.mvvm.pojo.BrandStoryBean
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.transform.RoundedCornersTransformation
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.UiUtils
import com.heytap.pictorial.mainapp.R
import app.loadmore.LoadMoreFooter

class BrandStoryAdapter(
    var context: Context,
    private var uid: Long,
    val items:List<BrandStoryBean.Data>,
    private val recyclerView: RecyclerView?,
    val listener: BrandStoryListener
) : RecyclerView.Adapter<BrandStoryAdapter.BrandStoryViewHolder>(){

    /**
     * The host implements these. onLoadMore can arrive several times while the user stays near the
     * end, because nothing here tracks a pending request.
     */
    interface BrandStoryListener{
        fun onLoadMore()
        fun onUrlClick(url: String)
    }
    /**
     * Set through setFooterView. While it is non-null, the list has one extra row at its end.
     */
    private var footerView: View? = null
    /**
     * Created in onCreateViewHolder for the footer row. It stays null until then, so setLoadState
     * does nothing before the footer is laid out.
     */
    private var loadStateHelper: LoadMoreFooter? = null
    /**
     * Both cards and the footer use this holder, so a footer view must also contain these three
     * ids. The non-null property types make a missing id throw while the holder is built.
     */
    class BrandStoryViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val rootView : View = itemView.findViewById(R.id.band_story_root_view)
        val textView : TextView = itemView.findViewById(R.id.band_story_textView)
        val imageView : ImageView = itemView.findViewById(R.id.band_story_imageView)
    }

    init {
        // With a null recyclerView no listener is added, and onLoadMore is never called from here.
        addScrollListener()
    }

    private fun addScrollListener() {
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(view: RecyclerView, scrollState: Int) {
                super.onScrollStateChanged(view, scrollState)
                // Settling is skipped, so the check runs when scrolling comes to rest and again
                // when a new drag begins.
                if ((scrollState == RecyclerView.SCROLL_STATE_IDLE) || (scrollState == RecyclerView.SCROLL_STATE_DRAGGING)) {
                    // Request more items once the last visible item is within ten of the end of the list.
                    val lm = view.layoutManager
                    if (lm is LinearLayoutManager) {
                        val lastVisiblePosition = lm.findLastVisibleItemPosition()
                        PictorialLog.logDebug(TAG, "onScrollStateChanged position:$lastVisiblePosition ")
                        val countInPage = 10
                        // For example, with 25 items a last visible position of 15 gives 25 >= 25
                        // and loads more, while 14 does not. An empty list always triggers.
                        if (lastVisiblePosition + countInPage >= items.size) {
                            listener.onLoadMore()
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
        })
    }

    companion object {
        private const val TAG = "BrandStoryAdapter"
        private const val BIND_VIEW_HOLDER_STATUS = 2
        const val FOOTER_STATUS = 1
    }
    override fun getItemCount(): Int {
        return if(footerView == null){
            items.size
        } else{
            items.size + 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount - 1) {
            if (footerView != null) {
                FOOTER_STATUS
            } else {
                BIND_VIEW_HOLDER_STATUS
            }
        } else {
            BIND_VIEW_HOLDER_STATUS
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: BrandStoryViewHolder, position: Int) {
        if(getItemViewType(position) == BIND_VIEW_HOLDER_STATUS){
            holder.textView.text = items[position].title
            // The picture is centre-cropped and only its top corners are rounded by 16dp. The
            // placeholder colour follows dark mode.
            Glide.with(context).load(items[position].pictureUrl).apply(
                RequestOptions().transform(
                    CenterCrop(), RoundedCornersTransformation(
                        DensityUtils2.dp(context, 16f),
                        0,
                        RoundedCornersTransformation.CornerType.TOP
                    )
                ),
            ).placeholder(if (UiUtils.isDarkMode(context)) R.color.black85 else R.color.color_FFEFEFEF)
                .into(holder.imageView)

            holder.rootView.setOnClickListener {
                val actionResource = items[position].actionResource
                PictorialLog.logInfo(BrandStoryAdapter.TAG, "click url:$actionResource")
                // Null or empty action resources are ignored, so tapping such a card does nothing.
                if (!TextUtils.isEmpty(actionResource)) {
                    listener.onUrlClick(actionResource!!)
                }
            }
            // Background and text colour are set again on every bind, so recycled holders get the
            // same look.
            holder.rootView.setBackgroundDrawable(context.resources.getDrawable(R.drawable.brand_story_item_bg))
            holder.textView.setTextColor(context.getColor(R.color.black))
        } else if (getItemViewType(position) == FOOTER_STATUS) {
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandStoryViewHolder {
        if (viewType == FOOTER_STATUS) {
            if(footerView != null){
                // This replaces any earlier helper, so setLoadState targets the footer holder
                // created most recently.
                loadStateHelper = LoadMoreFooter().apply {
                    bindViews(footerView!!)
                }
                return BrandStoryViewHolder(footerView!!)
            }
        }

        return BrandStoryViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_brand_story_layout, parent, false)
        )
    }

    fun setFooterView(footerView: View?) {
        if (footerView != null) {
            this.footerView = footerView
            // footerView is assigned first, so itemCount already counts it. With 5 items, this
            // signals an insert at position 5.
            notifyItemInserted(itemCount - 1)
        } else if (this.footerView != null) {
            this.footerView = null
            // itemCount has already dropped back to items.size, which equals the old footer index.
            // With 5 items, the removed position is 5.
            notifyItemRemoved(itemCount)
        }
    }

    fun setLoadState(state: Int) {
        loadStateHelper?.setState(state)
    }
}
