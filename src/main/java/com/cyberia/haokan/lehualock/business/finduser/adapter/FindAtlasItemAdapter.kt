/*
 * Lists image sets in a FooterAdapter list: each row shows a name, a works-and-views summary, up
 * to three head images and a subscribe button. Every holder created is kept in viewHolders, so
 * refreshSubscribeState can restyle the rows whose bound image set has a given id;
 * clearViewHolders empties that list. bind reads its ImageSetInform from mData by position. Clicks
 * leave by two routes: subscribe toggles and info taps go to ItemActionListener, and image taps go
 * to AtlasItemListener with a slot index from 0 to 2.
 */
package com.cyberia.haokan.lehualock.business.finduser.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.footer.FooterAdapter
import app.footer.FooterAdapter.FooterHolder
import app.listener.ItemActionListener
import app.support.ClickThrottle
import app.support.SubscribeButtonStyler
import com.bumptech.glide.Glide
import com.garberex.appcompat.button.COUIButton
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.NumberFormatUtils
import com.cyberia.haokan.R
import com.cyberia.haokan.lehualock.business.tab_personal.subscribe.SubscribePojo
import v2.TransitionOptionsFactory

/**
 * 图集类返回数据的列表Adapter。
 */
class FindAtlasItemAdapter(
    val mContext: Activity,
    private val mData: ArrayList<SubscribePojo.ImageSetInform>,
    private val mAdapterListener: ItemActionListener,
    private val listener: AtlasItemListener
) : FooterAdapter() {

    val tag = "FindAtlasItemAdapter"

    /**
     * Gains one entry per created holder and loses none on recycle, so it keeps every holder ever
     * made until clearViewHolders is called.
     */
    private var viewHolders = ArrayList<AtlasViewHolder>()

    override fun onCreateContentViewHolder(parent: ViewGroup?, contentViewType: Int): FooterHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_find_atlas_layout, parent, false)
        val holder = AtlasViewHolder(view)

        viewHolders.add(holder)
        return holder
    }

    fun clearViewHolders(){
        viewHolders.clear()
    }

    /**
     * Several holders can match the same id, and each is updated. The new state is read from each
     * holder's imageSetInform.subStatus, so that field must already hold the new value.
     */
    fun refreshSubscribeState(id: Long){
        for (holder in viewHolders){
            PictorialLog.logDebug(tag, "hoder id:${holder.imageSetInform.id}")
            if (holder.imageSetInform.id == id){
                holder.updateSubscribeButton()
            }
        }
    }
    /**
     * Holds one row's views plus the state from its last bind; views not found in the layout stay
     * null and are skipped.
     */
    inner class AtlasViewHolder(itemView: View) : FooterHolder(itemView), View.OnClickListener {
        private var image1View: ImageView? = null
        private var image2View: ImageView? = null
        private var image3View: ImageView? = null

        private var cardView1: CardView? = null
        private var cardView2: CardView? = null
        private var cardView3: CardView? = null

        private var infoView: TextView? = null
        private var userNameView: TextView? = null
        private var subscribeButton: COUIButton? = null
        private var infoContainer: RelativeLayout? = null

        /**
         * Reset from subStatus on each bind and updateSubscribeButton, and flipped by subscribe
         * clicks without restyling the button.
         */
        var isSubscribed = false
        /**
         * Names the generated JVM accessors positionValue and setPositionValue instead of
         * getPosition and setPosition.
         */
        @get:JvmName("positionValue") @set:JvmName("setPositionValue")
        var position = 0
        var imageSetInform = SubscribePojo.ImageSetInform()
        /**
         * Each is set to its image's groupId only when that slot's url is non-empty and is never
         * reset, so an empty slot keeps the id from an earlier bind.
         */
        var imageId1 = "0"
        var imageId2 = "0"
        var imageId3 = "0"

        /**
         * Routes the subscribe button and all three images to onClick; bind later replaces the
         * button's listener, so after the first bind only image taps reach onClick.
         */
        init {
            userNameView = itemView.findViewById(R.id.user_name)
            infoView = itemView.findViewById(R.id.atlas_post_info)
            subscribeButton = itemView?.findViewById(R.id.nb_atlas_subscribe)
            subscribeButton?.setOnClickListener(this)

            image1View = itemView.findViewById(R.id.imageview1)
            image1View?.setOnClickListener(this)

            image2View = itemView.findViewById(R.id.imageview2)
            image2View?.setOnClickListener(this)

            image3View = itemView.findViewById(R.id.imageview3)
            image3View?.setOnClickListener(this)

            cardView1 = itemView.findViewById(R.id.card_view_1)
            cardView2 = itemView.findViewById(R.id.card_view_2)
            cardView3 = itemView.findViewById(R.id.card_view_3)

            infoContainer = itemView.findViewById(R.id.info_container)
        }

        override fun bind(position: Int) {
            super.bind(position)

            this.position = position
            imageSetInform = mData.get(position)
            isSubscribed = imageSetInform.subStatus
            PictorialLog.logDebug(tag, "mdata:$imageSetInform")
            userNameView?.text = imageSetInform.name

            // Builds the formatted product count, the works label, a bar with two spaces on each
            // side, the formatted view count and the browse label.
            val textDesc: StringBuilder = StringBuilder()
            textDesc.append(NumberFormatUtils.formatCount(mContext, imageSetInform.productCount.toLong()))
            textDesc.append(" ")
            textDesc.append(mContext.resources.getString(R.string.lh_works))
            textDesc.append("  |  ")
            textDesc.append(NumberFormatUtils.formatCount(mContext, imageSetInform.viewCount))
            textDesc.append(" " + mContext.resources.getString(R.string.lh_browser_num))

            infoView?.text = textDesc.toString()
            PictorialLog.logDebug(tag, "textDesc:$textDesc")

            subscribeButton?.let {
                SubscribeButtonStyler.styleSubscribeButton(
                    isSubscribed,
                    it,
                    mContext,
                    4f
                )
            }

            // The lambda captures the bind parameter position. A throttled click flips
            // isSubscribed and reports it, but the button keeps its old style until
            // refreshSubscribeState or a rebind restyles it.
            subscribeButton?.setOnClickListener {
                PictorialLog.logDebug(tag, "subscribeView click isSubscribe: $isSubscribed")
                if(ClickThrottle.isFastClick(subscribeButton)){
                    return@setOnClickListener
                }
                //点击后翻转
                isSubscribed = !isSubscribed
                mAdapterListener.onItemCheckedChanged(position, isSubscribed)
            }

            // Reads mData at click time, so the id sent is whichever entry currently sits at the
            // bound index.
            infoContainer?.setOnClickListener {
                if(ClickThrottle.isFastClick(infoContainer)){
                    return@setOnClickListener
                }
                mAdapterListener.onItemClick(mData[position].id, position)
            }

            // Counts other than 0 to 3 match no branch and leave the previous bind's visibility in
            // place.
            when(imageSetInform.headImages.size){
                3 -> setImageVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE)
                2 -> setImageVisibility(View.VISIBLE, View.VISIBLE, View.GONE)
                1 -> setImageVisibility(View.VISIBLE, View.GONE, View.GONE)
                0 -> setImageVisibility(View.GONE, View.GONE, View.GONE)
            }

            // Only indexes 0 to 2 act. A slot with an empty url is hidden even if the count above
            // showed it: two images with an empty second url leave only image1 visible.
            for (index in 0 until imageSetInform.headImages.size) {
                when (index) {
                    0 -> {
                        PictorialLog.logDebug(tag, "image1 url is:${imageSetInform.headImages[0].url}")
                        if (imageSetInform.headImages[0].url.isNotEmpty()) {
                            imageId1 = imageSetInform.headImages[0].groupId
                            loadImage(image1View, imageSetInform.headImages[0].url)
                            image1View?.visibility = View.VISIBLE
                        } else {
                            image1View?.visibility = View.GONE
                            PictorialLog.logDebug(tag, "image1 is gone")
                        }
                    }
                    1 -> {
                        PictorialLog.logDebug(tag, "image2 url is:${imageSetInform.headImages[1].url}")
                        if (imageSetInform.headImages[1].url.isNotEmpty()) {
                            imageId2 = imageSetInform.headImages[1].groupId
                            loadImage(image2View, imageSetInform.headImages[1].url)
                            image2View?.visibility = View.VISIBLE
                        } else {
                            image2View?.visibility = View.GONE
                            PictorialLog.logDebug(tag, "image2 is gone")
                        }
                    }
                    2 -> {
                        PictorialLog.logDebug(tag, "image3 url is:${imageSetInform.headImages[2].url}")
                        if (imageSetInform.headImages[2].url.isNotEmpty()) {
                            imageId3 = imageSetInform.headImages[2].groupId
                            loadImage(image3View, imageSetInform.headImages[2].url)
                            image3View?.visibility = View.VISIBLE
                        } else {
                            image3View?.visibility = View.GONE
                            PictorialLog.logDebug(tag, "image3 is gone")
                        }
                    }
                }
            }
        }

        /**
         * A null view skips the request. The image is loaded without transformation and shows the
         * placeholder colour both while loading and on error.
         */
        fun loadImage(imageView: ImageView?, imageUrl: String) {
            imageView?.let {
                Glide.with(mContext).load(imageUrl).dontTransform()
                    .placeholder(R.color.glide_placeholder)
                    .error(R.color.glide_placeholder)
                    .transition(TransitionOptionsFactory.defaultOptions()).into(it)
            }
            PictorialLog.logDebug(tag, "image url:imageUrl")
        }

        fun setImageVisibility(visibility1: Int, visibility2: Int, visibility3: Int) {
            image1View?.visibility = visibility1
            image2View?.visibility = visibility2
            image3View?.visibility = visibility3
        }

        /**
         * Discards any unreported toggle by reloading isSubscribed from the data; it does nothing
         * when the button is missing.
         */
        fun updateSubscribeButton() {
            subscribeButton?.let {
                isSubscribed = imageSetInform.subStatus
                PictorialLog.logDebug(tag, "updateAtlasBtnState state:$isSubscribed")
                SubscribeButtonStyler.styleSubscribeButton(
                    isSubscribed,
                    it,
                    mContext,
                    4f
                )
            }
        }

        /**
         * Maps each image view id to its slot index 0, 1 or 2 and passes the currently bound image
         * set; other ids are ignored.
         */
        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.imageview1 -> {
                    listener.onImageClick(v as ImageView, 0, imageSetInform)
                }

                R.id.imageview2 -> {
                    listener.onImageClick(v as ImageView, 1, imageSetInform)
                }

                R.id.imageview3 -> {
                    listener.onImageClick(v as ImageView, 2, imageSetInform)
                }
            }
        }

        /**
         * Blanks all three images and clears their Glide requests, so a reused row shows neither
         * the old picture nor a late load meant for it.
         */
        override fun recycle() {
            image1View?.setImageDrawable(null)
            image2View?.setImageDrawable(null)
            image3View?.setImageDrawable(null)
            image1View?.let {
                Glide.with(mContext).clear(it)
            }

            image2View?.let {
                Glide.with(mContext).clear(it)
            }

            image3View?.let {
                Glide.with(mContext).clear(it)
            }
        }
    }

    /**
     * Rows exist only for entries in mData, so an empty list yields no content rows.
     */
    override fun getContentItemCount(): Int {
        PictorialLog.logDebug(tag, "getContentItemCount data size:${mData.size}")
        return mData.size
    }

    /**
     * clickPosition is the image slot index 0 to 2 within the row, not the row's list position.
     */
    interface AtlasItemListener {
        fun onImageClick(imageView: ImageView, clickPosition: Int, atlasPojo: SubscribePojo.ImageSetInform)
    }
}
