/*
 * Shows a list of subscribable image sets, each row with a rounded cover image, a name, an
 * optional intro, a formatted view count and a follow button. The base adapter asks for item
 * holders, and each SubscribeViewHolder fills itself from the shared datas list in bindData and
 * reports button and row taps to the SubscribeListener. Every created holder is kept in holders,
 * so refreshItemById can redraw the button of any row bound to a given id after the caller updates
 * that item's subStatus. clearHolders empties both lists and releases image loads, and
 * bindSubscribeButton alone maps a subscribed flag to colors, label and padding.
 */
package app.follow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.garberex.appcompat.button.COUIButton
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.adapter.BaseStreamAdapter
import com.heytap.pictorial.common_ui.utils.LanguageUtil
import com.heytap.pictorial.common_ui.utils.NumberFormatUtils
import com.heytap.pictorial.syrotro.bean.SubscribePojo
import com.heytap.pictorial.mainapp.R
import app.image.transform.RoundedCornersTransformation2
import com.nearme.themespace.framework.common.utils.click.ClickUtil
import com.heytap.unified.comment.base.common.utils.DimenUtils
import com.cyberia.haokan.lehualock.common.base.BaseActivity

class SubscribeAdapter2(
    mContext: BaseActivity,
    mAdapterListener: SubscribeListener,
    mDatas: ArrayList<SubscribePojo.ImageSetInform>
) :
    BaseStreamAdapter() {
    private val TAG = "SubscribeAdapter"
    /**
     * Holds each holder made by createItemHolder until clearHolders runs, so refreshItemById can
     * reach every row bound to a given id.
     */
    private val holders: ArrayList<SubscribeViewHolder> = ArrayList()
    /**
     * Passed together with cornerTransform to transforms in bindData, so the cover is
     * center-cropped first and then gets its corners rounded.
     */
    val requestOptions: CenterCrop = CenterCrop()
    val cornerTransform: RoundedCornersTransformation2 =
        RoundedCornersTransformation2(mContext, 8, true)
    val activity: BaseActivity = mContext
    private val listener: SubscribeListener = mAdapterListener
    /**
     * The same list object the caller passed in, so clearHolders empties the caller's list too,
     * and bindData indexes into it by position.
     */
    var datas: ArrayList<SubscribePojo.ImageSetInform> = mDatas

    /**
     * contentViewType is ignored because every row uses one layout; it is inflated without
     * attaching, leaving attachment to the list.
     */
    override fun createItemHolder(parent: ViewGroup?, contentViewType: Int): SimpleViewHolder {
        val view =
            LayoutInflater.from(activity).inflate(R.layout.lh_adapter_subscribe_item, parent, false)
        val holder = SubscribeViewHolder(view)
        holders.add(holder)
        return holder
    }

    /**
     * Returning null here together with a header count of 0 means the list never has header rows.
     */
    override fun createHeaderHolder(parent: ViewGroup?, headerViewType: Int): SimpleViewHolder? {
        return null
    }

    override fun getItemCount(): Int {
        PictorialLog.logDebug(TAG, "mDatas size:" + datas.size)
        return datas.size
    }

    override fun getHeaderCount(): Int = 0

    open class SimpleViewHolder(itemView: View) : BaseViewHolder2(itemView)

    inner class SubscribeViewHolder(view: View) : SimpleViewHolder(view) {
        private var title: TextView
        private var desc: TextView
        private var viewNum: TextView
        var rootView: View = view
        var imageView: ImageView = rootView.findViewById(R.id.iv_subscribe_left)
        var subscribeButton: COUIButton = rootView.findViewById(R.id.lb_subscribe_item)
        var container: ConstraintLayout = rootView.findViewById(R.id.lh_subscribe_item_container)
        var isSubscribed: Boolean = false

        var buttonState: Int = 1
        var imageSet: SubscribePojo.ImageSetInform = SubscribePojo.ImageSetInform()
        /**
         * Id of the item last bound here, compared by refreshItemById; it stays 0 until the first
         * bind.
         */
        var subscribeId: Long = 0

        init {
            title = rootView.findViewById(R.id.tv_subscribe_item_title)
            desc = rootView.findViewById(R.id.tv_subscribe_item_desc)
            viewNum = rootView.findViewById(R.id.tv_subscribe_item_views)
        }

        /**
         * Reads subStatus from the bound item again, so the caller must update that item first;
         * this also resets the local isSubscribed toggle to the stored value.
         */
        fun refreshSubscribeState() {
            PictorialLog.logDebug(TAG, "subscribeAtlasResult button state:" + imageSet.subStatus)
            isSubscribed = imageSet.subStatus
            bindSubscribeButton(isSubscribed, subscribeButton, activity, 5f)
        }

        override fun bindData(position: Int) {
            PictorialLog.logDebug(TAG, "renderView")
            // Keeping the bound item lets refreshSubscribeState read its current subStatus later
            // without needing a position.
            imageSet = datas[position]
            PictorialLog.logDebug(TAG, "portraint image url:" + datas[position].bgImg)
            Glide.with(activity).load(datas[position].bgImg)
                .transforms(requestOptions, cornerTransform)
                .placeholder(R.drawable.lh_ic_default_imageset)
                .error(R.drawable.lh_ic_default_imageset)
                .into(imageView)

            title.text = datas[position].name
            desc.text = datas[position].intro

            // An empty intro sets the description to GONE, so it takes up no space in the row.
            if (datas[position].intro.isNotEmpty()) {
                desc.visibility = View.VISIBLE
            } else {
                desc.visibility = View.GONE
            }

            // The count text is the formatted number, then a space, then the localized suffix
            // string.
            viewNum.text = NumberFormatUtils.formatCount(
                activity,
                datas[position].viewCnt
            ) + " " + activity.getString(
                R.string.lh_browser_move_num
            )

            isSubscribed = imageSet.subStatus
            subscribeId = datas[position].id
            PictorialLog.logDebug(TAG, "subscribeView  isSubscribe: " + isSubscribed)

            bindSubscribeButton(isSubscribed, subscribeButton, activity, 5f)

            // A tap flips the local flag before calling the listener, so the listener gets the
            // requested state; for example, a followed row (true) reports false. The button's look
            // does not change here, only when refreshSubscribeState or a rebind runs.
            subscribeButton.setOnClickListener {
                PictorialLog.logDebug(TAG, "subscribeView click isSubscribe: " + isSubscribed)
                // When ClickUtil reports a double click, the tap is dropped and the flag keeps its
                // value.
                if (ClickUtil.isDoubleClick(subscribeButton)) {
                    return@setOnClickListener
                }
                isSubscribed = !isSubscribed
                listener.onSubscribeChanged(position, isSubscribed)
            }

            container.setOnClickListener { v ->
                if (ClickUtil.isDoubleClick(container)) {
                    return@setOnClickListener
                }
                // Reports the item id together with the position captured when this row was bound.
                listener.onItemClick(datas[position].id, position)
            }
        }
    }

    /**
     * Empties the shared data list first, then clears every held image view and its Glide request
     * only while the activity is not destroyed, because Glide.with throws for a destroyed
     * activity. The holder list is dropped in both cases.
     */
    fun clearHolders() {
        datas.clear()
        if (holders.isNotEmpty() && activity.isDestroyed.not()) {
            for (holder in holders) {
                holder.imageView.setImageDrawable(null)
                Glide.with(activity).clear(holder.imageView)
            }
        }
        holders.clear()
    }


    /**
     * Scans all held holders, so every row showing the same id refreshes; an id that no holder has
     * changes nothing.
     */
    fun refreshItemById(id: Long) {
        for (holder in holders) {
            PictorialLog.logDebug(TAG, "hoder id:" + holder.subscribeId + "     id:" + id)
            if (holder.subscribeId == id) {
                holder.refreshSubscribeState()
            }
        }
    }

    interface SubscribeListener {
        fun onItemClick(id: Long, position: Int)
        fun onSubscribeChanged(position: Int, isSubscribeState: Boolean)
    }

    /**
     * The defaults describe the followed state, and an unsubscribed button swaps in the follow
     * colors and label. Horizontal padding is set only when the language is not Chinese,
     * converting paddingValue from dp to pixels on both sides with zero vertical padding; callers
     * here pass 5.
     */
    fun bindSubscribeButton(
        isSubscribe: Boolean,
        subscribeView: COUIButton,
        mContext: Context,
        paddingValue: Float
    ) {

        var backgroundColor = R.color.color_app_move_f5f5f5
        var textColor = R.color.black_40
        var subTitle = R.string.lh_friends_move_followed
        if (isSubscribe.not()) {
            backgroundColor = R.color.default_text_color
            textColor = R.color.my_follow_color
            subTitle = R.string.lh_friends_move_follow
        }

        subscribeView.setDrawableColor(ContextCompat.getColor(mContext, backgroundColor))
        subscribeView.setTextColor(ContextCompat.getColor(mContext, textColor))
        subscribeView.text = mContext.getString(subTitle)

        if (!LanguageUtil.isChinese()) {
            val paddingPx = DimenUtils.dp2px(mContext, paddingValue)
            subscribeView.setPadding(paddingPx, 0, paddingPx, 0)
        }
        subscribeView.invalidate()
    }
}
