package com.heytap.pictorial.subscription.ui.manager

import androidx.recyclerview.widget.DiffUtil
import com.heytap.pictorial.subscription.ui.manager.SubscriptionManagerData.Companion.HEADER_CARD
import com.heytap.pictorial.subscription.ui.manager.SubscriptionManagerData.Companion.MY_SUBSCRIPTION_HEADER

/**
 * Diff rules for the subscription manager list: header cards match on subscribe status, and the
 * leading header matches on its list size.
 */
class SubscriptionDiffCallback(
    private val oldList: List<SubscriptionManagerData>,
    private val newList: List<SubscriptionManagerData>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        // Compare view types first
        if (oldItem?.viewType == HEADER_CARD && newItem?.viewType == HEADER_CARD) {
            // For headerCard items, compare the subscribe status of their recommendation
            return oldItem.recommendData?.subscribeStatus ==
                    newItem.recommendData?.subscribeStatus
        }

        // Otherwise compare the items with equals()
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        // At the first position, only the subscription count is compared
        if (oldItemPosition == 0 && newItemPosition == 0 &&
            oldItem?.viewType == MY_SUBSCRIPTION_HEADER &&
            newItem?.viewType == MY_SUBSCRIPTION_HEADER
        ) {

            // Return true only if the counts are the same
            return oldItem.mySubscriptionData.size == newItem.mySubscriptionData.size
        }

        // If other conditions do not match, default to using the equals() method
        return oldItem == newItem
    }
}
