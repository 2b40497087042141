/*
 * LiveEventBus event carrying a card position and whether to show the next card.
 */
package com.heytap.pictorial.common_ui.view.switchview

import com.jeremyliao.liveeventbus.core.LiveEvent

class CardSwitchEvent(val position: Int, val isShowNext: Boolean) : LiveEvent
