/*
 * Declares an ARouter provider that builds the QuickCardHost for local cards.
 */
package com.heytap.pictorial.lightapp._api

import app.lightapp.card.QuickCardHost
import com.alibaba.android.arouter.facade.template.IProvider

interface ILightAppCardLifeService : IProvider {

    /**
     * Card event codes are sparse Ints, so match them by name, not by range.
     */
    companion object {
        const val CARD_ATTACHED = 3
        const val CARD_ADDED = 5
        const val CARD_SELECTED = 6
        const val CARD_UNSELECTED = 7
    }

    /**
     * 初始化本地Card的Host
     */
    fun initLifeCycle(): QuickCardHost

}
