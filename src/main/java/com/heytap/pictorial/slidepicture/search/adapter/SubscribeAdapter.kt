/*
 * An adapter with no header rows that shows subscribable image sets from mDatas, bound row by row
 * in Item0ViewHolder. Every holder it creates is kept in holders. That lets refreshSubscribeState
 * find the rows showing a given image-set id and redraw their subscribe button from the bound
 * item's subStatus. A tap on the button only flips the holder's local flag and reports it through
 * SubscribeListener. The button's look changes only when refreshButton or a rebind reads subStatus
 * again. A tap on the row reports the item's id and position.
 */
package com.heytap.pictorial.slidepicture.search.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.garberex.appcompat.button.COUIButton
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common_ui.ext.setSingleClickListener
import com.heytap.pictorial.common_ui.transform.RoundedCornersTransformation
import com.heytap.pictorial.common_ui.utils.DeviceUtils
import com.heytap.pictorial.common_ui.utils.FormatUtils
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.search.bean.SubscribePojo
import com.heytap.pictorial.slidepicture.search.ui.SearchActivity
import ui.SubscribeButtonHelper

class SubscribeAdapter
    (
    val mContext: Activity,
    private val mAdapterListener: SubscribeListener,
    private var mDatas: ArrayList<SubscribePojo.ImageSetInform>
) : BaseAtlasAdapter() {


    private val TAG: String = "SubscribeAdapter"

    /**
     * 记录item0的ViewHolder列表，用于订阅状态变化时统一更新订阅按钮样式
     */
    private val holders = ArrayList<Item0ViewHolder>()

    interface SubscribeListener {

        fun onItemClick(id: Long, position: Int)

        fun onSubscribeChanged(position: Int, state: Boolean)
    }

    // Both transforms are created once per adapter and shared by every row's image load.
    private val centerCropTransform = CenterCrop()

    private val roundedCornersTransform = RoundedCornersTransformation(8, 0)

    // With zero headers, every row is an item row built by onCreateItemViewHolder.
    override fun getHeaderCount(): Int = 0

    override fun onCreateHeaderViewHolder(parent: ViewGroup?, headerViewType: Int): SubscribeBaseViewHolder? = null

    override fun onCreateItemViewHolder(parent: ViewGroup?, contentViewType: Int): SubscribeBaseViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_search_atlas, parent, false)
        val holder = Item0ViewHolder(view)
        holders.add(holder)
        return holder
    }

    /**
     * 刷新订阅状态, 根据id判断是哪个view
     */
    fun refreshSubscribeState(id: Long) {
        // Checks every recorded holder, so all rows bound to the same id are refreshed. A holder
        // that has never been bound has id 0.
        holders.forEach {
            Logger2.d(TAG, "hoder id:" + it.getId2() + "     id:" + id)
            if (it.getId2() == id) {
                it.refreshButton()
            }
        }
    }


    inner class Item0ViewHolder(private var view: View) : SubscribeBaseViewHolder(view) {
        private var coverView = view.findViewById<ImageView>(R.id.iv_subscribe_left)
        private var titleView = view.findViewById<TextView>(R.id.tv_subscribe_item_title)
        private var descView = view.findViewById<TextView>(R.id.tv_subscribe_item_desc)
        private var viewsLeftView = view.findViewById<TextView>(R.id.tv_subscribe_item_views_left)
        private var viewsRightView = view.findViewById<TextView>(R.id.tv_subscribe_item_views_right)
        private  var subscribeButton = view.findViewById<COUIButton>(R.id.lb_subscribe_item)
        private var container = view.findViewById<ConstraintLayout>(R.id.lh_subscribe_item_container)
        private var subscribed = false
        private var id = 0L
        private var layoutType = 1
        private var imageSet = SubscribePojo.ImageSetInform()

        override fun renderView(position: Int) {
            Logger2.d(TAG, "renderView")
            // Keeps a reference to the list item, so refreshButton later sees any change made to
            // its subStatus.
            imageSet = mDatas[position]
            Logger2.d(TAG, "portraint image url:" + mDatas[position].bgImg)
            Glide.with(mContext).load(mDatas[position].bgImg)
                .s0(centerCropTransform, roundedCornersTransform)
                .c0(R.drawable.search_ic_default_imageset)
                .l(R.drawable.search_ic_default_imageset)
                .into(coverView)
            if(SearchActivity.isBlackMode) {
                titleView.setTextColor(mContext.getColor(R.color.search_hei))
                descView.setTextColor(mContext.getColor(R.color.search_hei_55))
                viewsLeftView.setTextColor(mContext.getColor(R.color.search_hei_55))
                viewsRightView.setTextColor(mContext.getColor(R.color.search_hei_55))
            }
            titleView.text = mDatas[position].name
            descView.text = mDatas[position].intro

            // For example, an empty intro ("") hides the description with GONE, so it takes no
            // space.
            if (mDatas[position].intro.isNotEmpty())
                descView.visibility = View.VISIBLE
            else {
                descView.visibility = View.GONE
            }

            val viewsCountText =
                FormatUtils.formatCount(mContext, mDatas[position].viewCnt)
            // In RTL the label goes in the left view and the count in the right one. In LTR it is
            // the other way round, so the count always reads first.
            if (DeviceUtils.isRtl()) {//为RTL语言时需要调换一下左右顺序
                viewsLeftView.text = mContext.getString(R.string.search_browser_num)
                viewsRightView.text = viewsCountText
            } else{
                viewsLeftView.text = viewsCountText
                viewsRightView.text = mContext.getString(R.string.search_browser_num)
            }



            // The local flag starts from the item's subStatus on every bind.
            subscribed = imageSet.subStatus
            id = mDatas[position].id
            Logger2.d(TAG, "subscribeView  isSubscribe: $subscribed")
            SubscribeButtonHelper.updateSubscribeButton(subscribed, subscribeButton, mContext, 5f)
            // The click keeps the position from this bind. Each tap flips the local flag, for
            // example false to true, and reports the new value without restyling the button.
            subscribeButton.setSingleClickListener {
                Logger2.d(TAG, "subscribeView click isSubscribe: ${subscribed}")
                subscribed = !subscribed
                mAdapterListener.onSubscribeChanged(position, subscribed)
            }
            container.setSingleClickListener {
                // Reports both the item id and its position from this bind.
                mAdapterListener.onItemClick(mDatas[position].id, position)
            }
        }

        /**
         * 刷新订阅按钮状态
         */
        fun refreshButton() {
            Logger2.d(TAG, "subscribeAtlasResult button state:${imageSet.subStatus}")
            // For the button to show the new state, the item's subStatus must be updated before
            // refreshSubscribeState reaches this holder.
            subscribed = imageSet.subStatus
            SubscribeButtonHelper.updateSubscribeButton(subscribed, subscribeButton, mContext, 5f)
        }

        /**
         * Returns the id from the last bind, or 0 before any bind.
         */
        fun getId2(): Long{
            return id
        }
    }

    override fun getItemCount(): Int {
        Logger2.d(TAG, "mDatas size:${mDatas.size}")
        return mDatas.size
    }

    fun getCenterCropTransform() = centerCropTransform

    fun getDatas() = mDatas

    fun getRoundedCornersTransform() = roundedCornersTransform

    open class SubscribeBaseViewHolder(itemView: View) : BaseAtlasAdapter.BaseAtlasViewHolder(itemView)

}
