/*
 * Shows subscribed columns in a horizontal list of at most six entries, with a trailing "more"
 * cell once six or more entries exist. submitData trims the incoming list, diffs it against the
 * current one, then refills dataList in place, which ManagerAdapter reads as mDataList. Taps go
 * through the adapter's lambdas to the listener given to setOnSubscriptionClickListener.
 * setupAdapter creates the adapter and subscribes to a LiveEventBus event carrying a column id, so
 * the matching visible row redraws its red dot.
 */
package com.heytap.pictorial.subscription.ui.manager

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.core.bean.SubscribeInfo
import com.heytap.pictorial.core.utils.SubscribeColumnRedPointUtils
import com.heytap.pictorial.subscription.R
import com.heytap.pictorial.subscription.databinding.ItemSubscriptionManagerHeaderBinding
import com.heytap.pictorial.subscription.databinding.ItemSubscriptionManagerHeaderMoreBinding
import com.heytap.yoli.longvideo.datalist.widget.SupportMoreNearRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus

class SubscriptionManagerHeaderView(context: Context, attrs: AttributeSet?) :
    SupportMoreNearRecyclerView(context, attrs) {
    private val tag = "SubscriptionManagerHeaderView"
    private var inflater: LayoutInflater? = null
    private var clickListener: OnSubscriptionClickListener? = null
    /**
     * The same list object is handed to ManagerAdapter, so it must be changed in place and never
     * reassigned; a null entry stands for the "more" cell.
     */
    private val dataList = ArrayList<SubscribeInfo?>()
    private var adapter: ManagerAdapter? = null
    /**
     * Set from submitData's second argument.
     */
    var currentRefer: Int = -1
    fun getList(): List<SubscribeInfo?> {
        return dataList
    }

    companion object

    class ItemViewHolder(itemView: View) : ViewHolder(itemView) {
        val itemBinding = ItemSubscriptionManagerHeaderBinding.bind(itemView)
        fun bindData(data: SubscribeInfo) {
            //  更新圆点显示
            val latestUpdateTime = data.latestUpdateTime
            val latestResourceId = data.latestResourceId
            // The dot shows only when both latest fields are non-null and the red-point utility
            // also agrees.
            val showPoint = (latestUpdateTime != null && latestResourceId != null && SubscribeColumnRedPointUtils.shouldShowRedPoint(data.id,
                    latestUpdateTime, latestResourceId))
            itemBinding.viewNewTag.isVisible = showPoint
        }
    }

    class MoreViewHolder(itemView: View) : ViewHolder(itemView) {
        val itemBinding = ItemSubscriptionManagerHeaderMoreBinding.bind(itemView)
    }

    /**
     * Replaces mDataList's contents: 4 inputs give 4 items; 6 inputs give 6 items plus a null (7);
     * 10 inputs give the first 6 plus a null (7).
     */
    private fun fillLimitedData(
        mDataList: ArrayList<SubscribeInfo?>,
        newElements: List<SubscribeInfo?>
    ) {
        mDataList.clear()
        if (newElements.size <= 6) {
            mDataList.addAll(newElements)
        } else {
            mDataList.addAll(newElements.subList(0, 6))  // 上边界index不包含
        }
        // Exactly six entries also get the "more" cell, not only longer lists.
        if (mDataList.size >= 6) {
            mDataList.add(null)
        }
    }

    /**
     * The callback reads dataList as the old list, so the diff must be calculated before
     * submitData replaces its contents.
     */
    private fun createDiffCallback(newList: List<SubscribeInfo?>): DiffUtil.Callback {
        return object : DiffUtil.Callback() {
            override fun getOldListSize() = dataList.size

            override fun getNewListSize() = newList.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Uses SubscribeInfo equality; two null "more" entries count as the same item.
                return dataList[oldItemPosition] == newList[newItemPosition]
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Contents are judged by id alone, so a changed title or cover with the same id
                // raises no change; two nulls both give a null id and match.
                val oldId = dataList[oldItemPosition]?.id
                val newId = newList[newItemPosition]?.id
                return oldId == newId
            }

        }
    }

    inner class ManagerAdapter(
        private val context: Context,
        val mDataList: List<SubscribeInfo?>,
        val onClickSubscription: (SubscribeInfo?) -> Unit,
        val onClickListMore: () -> Unit,
    ) : Adapter<ViewHolder>() {

        override fun getItemCount(): Int {
            return mDataList.size
        }

        override fun getItemViewType(position: Int): Int {
            // Type 0 (more cell) only for the last position when it is beyond index 5, e.g. size 7
            // gives position 6 type 0 and positions 0 to 5 type 1.
            return if ((position > 5 && position == mDataList.size - 1)) {
                0
            } else {
                1
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            if (holder is ItemViewHolder) {
                val binding = holder.itemBinding
                val data = mDataList[position]
                // A null entry in a regular cell leaves the old icon and title on the recycled
                // view, but its click still passes null on.
                if (data != null) {
                    Glide.with(binding.ivSubscriptionIcon).load(data.mySubscribeCoverUrl)
                        .override(100, 100).into(binding.ivSubscriptionIcon)
                    binding.tvSubscriptionTitle.text = data.name
                    holder.bindData(data)
                }
                binding.root.setClickWithTrigger {
                    onClickSubscription(data)
                }
            } else if (holder is MoreViewHolder) {
                holder.itemBinding.root.setClickWithTrigger {
                    onClickListMore.invoke()
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Type 1 inflates a regular column cell; any other type inflates the "more" cell.
            return if (viewType == 1) {
                val view =
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_subscription_manager_header, parent, false)
                ItemViewHolder(view)
            } else {
                val view =
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_subscription_manager_header_more, parent, false)
                MoreViewHolder(view)
            }
        }

    }

    interface OnSubscriptionClickListener {
        fun onSubscriptionClick(data: SubscribeInfo?)
        fun onListMoreClick()
    }

    fun setOnSubscriptionClickListener(onSubscriptionClickListener: OnSubscriptionClickListener) {
        clickListener = onSubscriptionClickListener
    }

    fun setupAdapter(lifecycleOwner: LifecycleOwner?) {
        inflater = LayoutInflater.from(context)
        // The lambdas read clickListener on each tap, so a listener set after this call still
        // receives clicks.
        adapter = ManagerAdapter(context, dataList, {
            clickListener?.onSubscriptionClick(it)
        }, {
            clickListener?.onListMoreClick()
        })
        adapter?.let {
            setAdapter(it)
        }
        //  设置观察者监听访问时间，更新红点
        lifecycleOwner?.let { owner ->
            LiveEventBus.get("event_subscribe_latest_visit", Long::class.java)
                .observe(owner, {
                    // Finds the first entry whose id equals the event value and rebinds only its
                    // dot; rows not attached give no holder and pick up the dot on their next
                    // bind.
                    for (tmp in dataList.withIndex()) {
                        if (tmp.value?.id == it) {
                            findViewHolderForAdapterPosition(tmp.index)?.let { holder ->
                                val position = tmp.index
                                if (holder is ItemViewHolder) {
                                    adapter?.mDataList?.get(position)?.let { subData ->
                                        holder.bindData(subData)
                                    }
                                }
                            }
                            // Stops after the first matching id even when no holder was found.
                            break
                        }
                    }
                })
        }
    }

    fun submitData(
        dataList: List<SubscribeInfo?>,
        currentReferInner: Int
    ) {
        // Steps run as trim, diff, then refill; refilling before the diff would make old and new
        // lists identical and dispatch nothing.
        currentRefer = currentReferInner
        // 先按显示规则截取，使差异计算与适配器实际数据一致
        val newList = ArrayList<SubscribeInfo?>()
        fillLimitedData(newList, dataList)
        val diffResult = DiffUtil.calculateDiff(createDiffCallback(newList))
        this.dataList.clear()
        this.dataList.addAll(newList)
        // Without an adapter the refilled dataList is still kept and shown once setupAdapter wraps
        // it.
        adapter?.let {
            diffResult.dispatchUpdatesTo(it)
        }
    }
}
