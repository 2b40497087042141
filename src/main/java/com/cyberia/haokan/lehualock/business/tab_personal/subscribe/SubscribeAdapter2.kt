/*
 * Shows a list of subscribable atlases, one row per entry in datas, and turns clicks into
 * SubscribeListener calls. Every holder created for a row is kept in holders. bind fills a holder
 * from datas[position], loads the cover with Glide and records the row's atlasId. A button tap
 * flips only the holder's own flag and reports the requested state with the bound position.
 * refreshItem later restyles holders bound to an id from that entry's subStatus.
 */
package com.cyberia.haokan.lehualock.business.tab_personal.subscribe

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.footer.FooterAdapter
import app.image.transform.RoundedCornersTransformation2
import app.support.ClickThrottle
import app.support.SubscribeButtonStyler
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.garberex.appcompat.button.COUIButton
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.NumberFormatUtils
import com.cyberia.haokan.R

class SubscribeAdapter2 constructor(
    mContext: FragmentActivity,
    mAdapterListener: SubscribeListener,
    mDatas: ArrayList<SubscribePojo.ImageSetInform>
) : FooterAdapter() {
    private val logTag = "SubscribeAdapter"

    val activity: FragmentActivity
    /**
     * This is the list object passed in, not a copy, so getContentItemCount and bind see the
     * caller's later changes on their next call.
     */
    var datas: ArrayList<SubscribePojo.ImageSetInform>
    private val listener: SubscribeListener
    // Created holders are kept so their subscribe state can be refreshed by id
    private var holders = ArrayList<SubscribeItemHolder>()
    var bitmapTransform: CenterCrop
    var roundedCorners: RoundedCornersTransformation2

    init {
        this.datas = mDatas
        activity = mContext
        listener = mAdapterListener
        bitmapTransform = CenterCrop()
        roundedCorners = RoundedCornersTransformation2(mContext, 8, true)
    }

    override fun onCreateContentViewHolder(parent: ViewGroup?, contentViewType: Int): HeaderViewHolder {
        val heroStoryView = LayoutInflater.from(activity)
            .inflate(R.layout.lh_activity_subscribe_item, parent, false)
        val subscribeItemHolder = SubscribeItemHolder(heroStoryView)
        // Registered here so refreshItem can reach holders that are currently bound to a
        // given id.
        holders.add(subscribeItemHolder)
        return subscribeItemHolder
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup?, headerViewType: Int): HeaderViewHolder? {
        return null
    }

    /**
     * The row count comes straight from datas, so an empty list gives 0 rows; the size is logged
     * on every call.
     */
    override fun getContentItemCount(): Int {
        PictorialLog.logDebug(logTag, "mDatas size:" + datas.size)
        return datas.size
    }

    override fun getHeaderItemCount(): Int {
        return 0
    }

    open class HeaderViewHolder : FooterAdapter.FooterHolder {
        constructor(view: View) : super(view)
    }

    inner class SubscribeItemHolder : HeaderViewHolder {
        private var rootView: View
        private var layoutKind = 1
        private var isSubscribed: Boolean = false
        /**
         * This stays 0 until the first bind, so refreshItem(0) also matches holders that were
         * never bound. A rebind replaces it with the new row's id.
         */
        var atlasId: Long = 0
            private set
        private var imageView: ImageView
        private var titleView: TextView
        private var viewsCountView: TextView
        private var descView: TextView
        /**
         * This refers to the same ImageSetInform object as datas[position], so
         * updateSubscribeButton sees later changes to its subStatus.
         */
        private var imageSet: SubscribePojo.ImageSetInform = SubscribePojo.ImageSetInform()
        private var subscribeButton: COUIButton
        private var containerLayout: ConstraintLayout

        constructor(view: View) : super(view) {
            rootView = view
            imageView = rootView.findViewById(R.id.iv_subscribe_left)
            titleView = rootView.findViewById(R.id.tv_subscribe_item_title)
            descView = rootView.findViewById(R.id.tv_subscribe_item_desc)
            viewsCountView = rootView.findViewById(R.id.tv_subscribe_item_views)
            subscribeButton = rootView.findViewById(R.id.lb_subscribe_item)
            containerLayout = rootView.findViewById(R.id.lh_subscribe_item_container)
        }

        override fun bind(position: Int) {
            PictorialLog.logDebug(logTag, "renderView")
            imageSet = datas[position]
            PictorialLog.logDebug(logTag, "portraint image url:" + datas[position].bgImg)
            // Glide applies the transforms in the order given: CenterCrop first, then rounded
            // corners on the cropped bitmap. The default imageset drawable shows while the image
            // loads and after a failed load.
            Glide.with(activity)
                .load(datas[position].bgImg)
                .transform(bitmapTransform, roundedCorners)
                .placeholder(R.drawable.lh_ic_default_imageset)
                .error(R.drawable.lh_ic_default_imageset)
                .into(imageView)
            titleView.text = datas[position].name
            descView.text = datas[position].intro
            // An empty intro hides the description with GONE, so it takes no space in the row.
            if (datas[position].intro.isNotEmpty()) {
                descView.visibility = View.VISIBLE
            } else {
                descView.visibility = View.GONE
            }

            // 浏览数
            val viewCount = NumberFormatUtils.formatCount(
                activity, datas[position].viewCount
            ) + " " + activity.getString(
                R.string.lh_browser_num
            )
            // For example, if formatCount returns "120", the text is "120", a space, then the
            // lh_browser_num string.
            viewsCountView.text = viewCount

            // The flag is copied from the entry, so the button starts out matching the data. Taps
            // change only this copy until updateSubscribeButton reloads it.
            isSubscribed = imageSet.subStatus
            atlasId = datas[position].id

            PictorialLog.logDebug(logTag, "subscribeView  isSubscribe: " + isSubscribed)
            SubscribeButtonStyler.styleSubscribeButton(
                isSubscribed, subscribeButton, activity, 5f
            )
            // Each bind sets a new listener that replaces the old one, so a recycled holder
            // reports the position from its latest bind.
            subscribeButton.setOnClickListener {
                PictorialLog.logDebug(logTag, "subscribeView click isSubscribe: " + isSubscribed)
                if (ClickThrottle.isFastClick(subscribeButton)) {
                    return@setOnClickListener
                }
                // The flag flips before the listener call, so onItemStateChanged gets the
                // requested state; a tap while false sends true. The button style is not changed
                // here.
                isSubscribed = !isSubscribed
                listener.onItemStateChanged(position, isSubscribed)
            }
            containerLayout.setOnClickListener {
                if (ClickThrottle.isFastClick(containerLayout)) {
                    return@setOnClickListener
                }
                // The id is read from datas when the click happens, using the position captured at
                // bind.
                listener.onItemClick(datas[position].id, position)
            }
        }

        /**
         * The locally toggled flag is thrown away and replaced by imageSet.subStatus, so the entry
         * must already hold the final state when this runs.
         */
        fun updateSubscribeButton() {
            PictorialLog.logDebug(logTag, "subscribeAtlasResult button state:" + imageSet.subStatus)
            isSubscribed = imageSet.subStatus
            SubscribeButtonStyler.styleSubscribeButton(
                isSubscribed, subscribeButton, activity, 5f
            )
        }
    }

    /**
     * Recycled holders keep their last atlasId, so every holder whose last bind used this id is
     * restyled, not only the visible ones.
     */
    fun refreshItem(id: Long) {
        for (holder in holders) {
            PictorialLog.logDebug(logTag, "hoder id:" + holder.atlasId + "     id:" + id)
            if (holder.atlasId == id) {
                holder.updateSubscribeButton()
            }
        }
    }

    /**
     * Callbacks receive only ids, positions and the requested state. No code in this adapter
     * writes subStatus, so the adapter never saves a change itself.
     */
    interface SubscribeListener {
        fun onItemClick(id: Long, position: Int)
        fun onItemStateChanged(position: Int, state: Boolean)
    }

}
