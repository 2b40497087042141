/*
 * Sends show statistics for the type-1 cards in the manager's card list, using the all-card
 * adapter's condition for each card's app id.
 */
package com.heytap.pictorial.details.ui.viewmodel.bottomview

import com.heytap.pictorial.details.ui.adapter.DownloadAllCardPanelAdapter

private class ShowAllCardPanelCallback(private val manager: DetailBottomDownLoadDialogManager) :
    (Long?) -> Unit {
    /**
     * The tick argument is never read, so every invocation reports the whole current list.
     */
    override fun invoke(tick: Long?) {
        // A null card list reports nothing.
        manager.getCardDataList()?.let { list ->
            for (indexOf in list.indices) {
                val appItemBeanListBean = list[indexOf]
                val allAdapter: DownloadAllCardPanelAdapter? = manager.getAllCardAdapter()
                // Other card types are skipped, and so is every card while the adapter is null.
                if (allAdapter != null && appItemBeanListBean.cardType == 1) {
                    // The index is the position in the full list, counting skipped cards, so a
                    // type-1 card at list position 3 is reported as 3.
                    manager.fireShowStat(
                        manager.toGameData(appItemBeanListBean),
                        indexOf,
                        allAdapter.getCondition(appItemBeanListBean.appId.toString()),
                        true
                    )
                }
            }
        }
    }
}
