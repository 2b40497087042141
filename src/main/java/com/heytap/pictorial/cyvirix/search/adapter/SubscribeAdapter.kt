/*
 * Shows search results as rows of image sets, each with a cover, name, intro, view count and
 * subscribe button, and forwards subscribe clicks and row clicks to a listener. Every created
 * holder is kept in holders, so refreshSubscribeState can find rows by image-set id and restyle
 * their buttons. mDatas is the source for both the item count and binding. When a holder is
 * rendered, it keeps a reference to its item and copies the item's id. syncSubscribeState reads
 * subStatus from that item, so a button only changes if the item's subStatus was updated first.
 */
package com.heytap.pictorial.cyvirix.search.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import baseadapter.BaseStreamAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.garberex.appcompat.button.COUIButton
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.transform.RoundedCornersTransformation
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.utils.NumberFormatUtils
import com.heytap.pictorial.cyvirix.R
import com.heytap.pictorial.cyvirix.search.bean.SubscribePojo
import com.heytap.pictorial.cyvirix.search.ui.SearchActivity
import app.search.ui.SubscribeButtonStyler

class SubscribeAdapter(val mContext: Activity, private val mAdapterListener: OnSubscribeActionListener, var mDatas: ArrayList<SubscribePojo.ImageSetInform>) :BaseStreamAdapter(){
    private val tag = "SubscribeAdapter"
    /**
     * Grows by one for every holder created and is never cleared here, so it lists every holder
     * ever made, including holders now bound to other items.
     */
    private var holders = ArrayList<Item0ViewHolder>()
    val imageTransform = CenterCrop()
    /**
     * Rounded corners with radius 8 are applied after the center-crop on each cover.
     */
    val cornersTransformation: RoundedCornersTransformation = RoundedCornersTransformation(8, 0)

    /**
     * Every content row uses the same layout whatever contentViewType is, and each new holder is
     * registered for later subscribe refreshes.
     */
    override fun onCreateContentViewHolder(parent: ViewGroup, contentViewType: Int): HeaderViewHolder {
        val itemView: View = LayoutInflater.from(mContext).inflate(R.layout.item_search_atlas, parent, false)
        var holder = Item0ViewHolder(itemView)
        holders.add(holder)
        return holder
    }

    /**
     * Returns null because the adapter has no header rows, which matches getHeaderCount returning
     * 0.
     */
    fun onCreateHeaderViewHolder(parent: ViewGroup?, headerViewType: Int): HeaderViewHolder? {
        return null
    }

    /**
     * Matches against the id stored at the holder's last render, so a recycled holder now showing
     * another image set is not touched. If several holders hold the same id, each of them is
     * restyled.
     */
    fun refreshSubscribeState(id:Long){
        for(holder in holders){
            PictorialLog.logDebug(tag, "hoder id:${holder.id}     id:$id")
            if(holder.id == id){
                holder.syncSubscribeState()
            }
        }
    }

    inner class Item0ViewHolder(view: View) : HeaderViewHolder(view) {
        private var subscribed =  false
        /**
         * Stays 0 until renderView runs, so refreshSubscribeState(0) would also match holders that
         * were never rendered.
         */
        var id:Long = 0
        val  rootView = view
        /**
         * 当前的view type
         */
        var viewType = 1
        /**
         * Replaced with mDatas[position] in renderView and holds a default item until then.
         */
        var data = SubscribePojo.ImageSetInform()

        private val cover: ImageView = rootView!!.findViewById(R.id.iv_subscribe_left)

        private val title: TextView = rootView!!.findViewById(R.id.tv_subscribe_item_title)

        private val desc: TextView = rootView!!.findViewById(R.id.tv_subscribe_item_desc)

        private val viewsLeft: TextView = rootView!!.findViewById(R.id.tv_subscribe_item_views_left)

        private val viewsRight: TextView = rootView!!.findViewById(R.id.tv_subscribe_item_views_right)


        private val subscribeButton: COUIButton = rootView!!.findViewById(R.id.lb_subscribe_item)


        private val container: ConstraintLayout = rootView!!.findViewById(R.id.lh_subscribe_item_container)


        /**
         * Binds the item at position in mDatas and throws if position is outside the list.
         */
        override fun renderView(position: Int) {
            PictorialLog.logDebug(tag, "renderView")
            data = mDatas[position]
            PictorialLog.logDebug(tag, "portraint image url:${mDatas[position].bgImg}")
            Glide.with(mContext)
                .load(mDatas[position].bgImg)
                .transform(imageTransform, cornersTransformation)
                .placeholder(R.drawable.search_ic_default_imageset).error(R.drawable.search_ic_default_imageset)
                .into(cover)


            if (SearchActivity.isWhiteTheme()) {
                title.setTextColor(mContext.getColor(R.color.search_hei))
                desc.setTextColor(mContext.getColor(R.color.search_hei_55))
                viewsLeft.setTextColor(mContext.getColor(R.color.search_hei_55))
                viewsRight.setTextColor(mContext.getColor(R.color.search_hei_55))
            }
            title.text = mDatas[position].name
            desc.text = mDatas[position].intro
            // GONE hides the intro line and also removes its layout space when the intro is empty.
            if (mDatas[position].intro.isNotEmpty()) {
                desc.visibility = View.VISIBLE
            } else {
                desc.visibility = View.GONE
            }
            val views = NumberFormatUtils.formatCount(mContext, mDatas[position].viewCnt)
            // In left-to-right layouts, the left view shows the formatted count and the right view
            // shows the label. In right-to-left layouts, the two texts swap views.
            if (LayoutUtils.isRtl()) {
                viewsLeft.text = mContext.getString(R.string.search_browser_num)
                viewsRight.text = views
            } else {
                viewsLeft.text = views
                viewsRight.text = mContext.getString(R.string.search_browser_num)
            }

            subscribed = data.subStatus
            id = mDatas[position].id
            PictorialLog.logDebug(tag, "subscribeView  isSubscribe: $subscribed")
            SubscribeButtonStyler.applySubscribeStyle(subscribed, subscribeButton, mContext, 5f)
            // The click flips the local subscribed flag and sends the new value with the bound
            // position to the listener. data.subStatus is not changed here, so a later
            // syncSubscribeState resets the flag from it.
            subscribeButton.setClickWithTrigger {
                PictorialLog.logDebug(tag, "subscribeView click isSubscribe: $subscribed")
                subscribed = !subscribed
                mAdapterListener.onSubscribeChanged(position, subscribed)
            }

            // Reads the id from mDatas at click time, so the id sent belongs to whichever item
            // sits at that position then.
            container.setClickWithTrigger {
                mAdapterListener.onImageSetClick(mDatas[position].id, position)
            }
        }

        /**
         * Restyles the button and resets the local flag from data.subStatus, for example after the
         * listener has updated that item.
         */
        fun syncSubscribeState(){
            PictorialLog.logDebug(tag, "subscribeAtlasResult button state:${data.subStatus}")
            SubscribeButtonStyler.applySubscribeStyle(data.subStatus, subscribeButton, mContext, 5f)
            subscribed = data.subStatus

        }
    }

    /**
     * The number of content rows equals the size of mDatas; with an empty list, no rows are shown.
     */
    override fun getContentItemCount(): Int {
        PictorialLog.logDebug(tag, "mDatas size:${mDatas.size}")
        return mDatas.size
    }

    fun getHeaderCount(): Int {
        return 0
    }

    open class HeaderViewHolder(view: View) : BaseStreamAdapter.BaseViewHolder2(view)

    interface OnSubscribeActionListener {
        fun onSubscribeChanged(position: Int, state:Boolean)
        fun onImageSetClick(id:Long, position: Int)
    }

}
