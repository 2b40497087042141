/*
 * Base view model for game operations that prepares and opens the operation's jump link. The
 * constructor preloads a market deep-jump token for the link. reportClick later resolves the same
 * link from the same context and opens it through JumpLinkApiUtil. The JumpIntent it opens with
 * carries the scene, the referer, delay-open statistics and the pictorial data, all read from the
 * optional commonData, so a null commonData leaves those fields at their defaults.
 */
package com.heytap.pictorial.operation.ui.viewmodel

import app.pictorial.reserve.ReserveStateProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.MarketDeepJumpTokenController
import com.heytap.pictorial.operation._pojo.GameOperationBean
import com.heytap.pictorial.operation._pojo.OperationViewModelCommonData
import com.heytap.pictorial.stats.DelayOpenFromForStat

abstract class BaseGameOperationViewModel(
  val operation: GameOperationBean,
  val commonData: OperationViewModelCommonData?
) :
  ReserveStateProvider {
  /**
   * Runs once per instance, before any reportClick call can happen, and preloads the token for the
   * same link item that reportClick opens.
   */
  init {
    PictorialLog.logInfo("BaseGameOperationViewModel", "init preloadMarketToken")
    val link = operation.getJumpLinkItem(commonData?.context)
    MarketDeepJumpTokenController.preloadFromLinkItem(link)
  }

  override fun reportClick(clickTaskId: String?, sceneId: String) {
    val link = operation.getJumpLinkItem(commonData?.context)
    val intent = JumpIntent()
    intent.sceneid = commonData?.sceneId
    commonData?.refer?.let {
      intent.referer = it
    }
    // A null commonData or a null source both fall back to the generic "other" source for
    // statistics.
    val delayOpenFrom = commonData?.delayOpenFromForStat ?: DelayOpenFromForStat.DELAY_OPEN_FROM_OTHER
    val case = commonData?.case ?: 0
    val exposeId = operation.dataId
    // Maps the delay-open source to a click position: title box gives 5, bottom bar gives 3,
    // anything else (including null commonData) gives 0.
    val delayOpenPosition = if (commonData?.delayOpenFromForStat == DelayOpenFromForStat.DELAY_OPEN_FROM_TITLE_BOX) {
      5
    } else if (commonData?.delayOpenFromForStat == DelayOpenFromForStat.DELAY_OPEN_FROM_BOTTOM_BAR) {
      3
    } else {
      0
    }
    // The button type is fixed at 3 for game operations, and delay is never forced.
    intent.delayOpenData = DelayOpenData(
      buttonType = 3,
      forceOpenDelay = false,
      operationId = exposeId,
      sceneId = sceneId,
      case = case,
      delayOpenFromForStat = delayOpenFrom,
      clickTaskId = clickTaskId,
      clickScene = delayOpenPosition
    )
    intent.basePictorialData = commonData?.data
    JumpLinkApiUtil.openLink(commonData?.context, link, intent)
  }
}
