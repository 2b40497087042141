/*
 * Requests a game gift for one game and reports the outcome to the caller as an integer through a
 * callback. The caller calls init first, then requestGiftInfoForGame. That method answers from the
 * held giftBean, uses test data when the game gift switch is on, or asks GameGiftRepo using the
 * user's login session. handleResult tracks the reply with GiftTracker, stores the gift on success
 * and maps the server code to a callback value; repo errors go to handleFailure. The hasRequested
 * flag decides whether a later call is answered locally.
 */
package com.heytap.pictorial.operation.gift

import android.annotation.SuppressLint
import android.content.Context
import com.heytap.pictorial.ReadyGate
import app.util6.AttiLikeImpl
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.ImageOperationType
import com.heytap.pictorial.data.model.protobuf.response.PbGiftExchangeInfo
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.operation._pojo.GiftBean
import com.heytap.pictorial.operation.repo.GameGiftRepo
import operation.image.ImageGroupOperationUtil

class GameGiftController(context: Context?) {

    companion object {
        /**
         * When the game gift switch is on, every gift counts as valid. Otherwise the id must be
         * non-null and non-zero and the frequency data from GiftBean must pass
         * ImageGroupOperationUtil, so giftId 0 yields false whatever the frequency data says.
         */
        fun isGiftValid(groupId: String?, giftId: Long?): Boolean {
            val isGameGiftSwitch = CommonMMKV.isGameGiftSwitch
            if (isGameGiftSwitch) return true
            val frequencyData = GiftBean.getFrequencyData(groupId, giftId)
            val result: Boolean = giftId != null && giftId != 0L && ImageGroupOperationUtil.isFrequencyValid(frequencyData)
            PictorialLog.logInfo(
                "GiftController", "[isGiftValid] giftId: $giftId, result: $result"
            )
            return result
        }
    }

    var giftBean: GiftBean? = null
        private set

    private var callback: ((Int) -> Unit)? = null

    private var resultCode: Int = -1
    /**
     * True once a gift is held, so later requests reuse giftBean instead of calling the repo.
     */
    private var hasRequested: Boolean = false

    private var giftId: Long? = null
    private var appId: Long? = null
    private var sceneId: String? = null
    private var groupId: String? = null
    private var apkName: String? = null
    private val repo = GameGiftRepo()

    fun init(
        giftId: Long?,
        groupId: String?,
        callback: (Int) -> Unit,
        appId: Long?,
        sceneId: String?,
        apkName: String?
    ) {
        PictorialLog.logDebug("GiftController", "[init] giftId：${giftId ?: "null"}")
        this.giftId = giftId
        this.callback = callback
        this.groupId = groupId
        this.appId = appId
        // Resetting the flag means each init forces a fresh request, even for the same gift.
        this.hasRequested = false
        this.sceneId = sceneId
        this.apkName = apkName
    }

    @SuppressLint("CheckResult")
    fun requestGiftInfoForGame() {

        PictorialLog.logInfo(
            "GiftController",
            "[requestGiftInfoForGame] request gift info for specific game, hasRequest: $hasRequested"
        )

        val isGiftSwitchOpen: Boolean = CommonMMKV.isGameGiftSwitch
        // test
        if (isGiftSwitchOpen && !hasRequested) {
            val randomResult = 3
            PictorialLog.logDebug("GiftController", "[requestGiftInfoForGame] randomResult: $randomResult")
            giftBean = GiftBean.getTestData("98798701")
            hasRequested = true
            giftBean!!.redeemCode?.let { AttiLikeImpl.copyRedeemCode(BaseApplication.getInstance(), it) }
            callback?.invoke(1)
            return
        }

        // giftBean is non-null here because both places that set hasRequested to true assign
        // giftBean first.
        if (hasRequested) {
            giftBean!!.redeemCode?.let { AttiLikeImpl.copyRedeemCode(BaseApplication.getInstance(), it) }
            callback?.invoke(1)
            PictorialLog.logInfo(
                "GiftController",
                "[requestGiftInfoForGame] has requested the gift, don't need to request again!"
            )
            return
        }

        val session = (ReadyGate.awaitInstance().getService(ILoginService::class.java) as ILoginService).getUserInfo()?.session

        // No callback fires when the user has no session or the gift fails isGiftValid, so the
        // caller hears nothing in those cases.
        if (session == null || !isGiftValid(groupId, giftId)) {
            PictorialLog.logInfo("GiftController", "[requestGiftInfoForGame] session is null: ${session == null}")
            return
        }

        PictorialLog.logInfo("GiftController", "session: ***")

        // A null giftId also skips the request silently. A null ret from the repo becomes -1,
        // which falls to the default branch and reports 4.
        giftId?.let { nonNullGiftId ->
            repo.pullGiftInfoForGame(
                giftId = nonNullGiftId,
                session = session,
                handleRet = { ret, info -> handleResult(ret ?: -1, info) },
                handleError = ::handleFailure
            )
        }
    }

    private fun handleFailure(msg: String) {
        PictorialLog.logVerbose("GiftController", "[handleFailure] Fail to request the gift for game, msg $msg")
        callback?.invoke(4)
    }

    private fun handleResult(ret: Int, result: PbGiftExchangeInfo.GiftExchangeInfo) {

        PictorialLog.logInfo("GiftController", "[handleRet] ret: $ret")

        resultCode = ret
        // Cleared before branching, so only a successful reply leaves the controller in the
        // requested state.
        hasRequested = false



        // Tracking runs before the callback. Failures also carry the code as text, and a null
        // giftId is tracked as 0.
        if (ret == 0) {
            GiftTracker.track(
                apkName,
                giftId ?: 0L,
                appId.toString(),
                "",
                sceneId,
                true
            )
        } else {
            GiftTracker.track(
                apkName,
                giftId ?: 0L,
                appId.toString(),
                "",
                sceneId,
                false,
                ret.toString()
            )
        }


        // Code 0 gives 1 after saving the gift. Codes 1400, 420, 421, 451, 452 and 5503 to 5509
        // give 3, 5501 gives -1 and 5502 gives 2. Any other code, such as -1, gives 4.
        when (ret) {

            0 -> {
                saveGiftInfo(result)
                callback?.invoke(1)
                hasRequested = true
            }

            1400, 420, 421, 451, 452 -> {
                callback?.invoke(3)
            }

            5501 -> {
                callback?.invoke(-1)
                hasRequested = false
            }

            5502 -> {
                callback?.invoke(2)
                hasRequested = false
            }

            5503, 5504, 5505, 5506, 5507, 5508, 5509 -> {
                callback?.invoke(3)
            }
            else -> {
                callback?.invoke(4)
            }
        }
    }

    /**
     * Stores the received id, receive way and redeem code under the current groupId as a GAME_GIFT
     * bean with the three trailing numbers at 0. It then passes the redeem code to
     * AttiLikeImpl.copyRedeemCode.
     */
    private fun saveGiftInfo(result: PbGiftExchangeInfo.GiftExchangeInfo) {

        giftBean = GiftBean(
            result.giftId,
            result.receiveWay,
            result.redeemCode,
            groupId,
            ImageOperationType.GAME_GIFT,
            "gameGiftCommerceDisplayMax",
            0,
            0,
            0
        )

        AttiLikeImpl.copyRedeemCode(BaseApplication.getInstance(), result.redeemCode)

        PictorialLog.logInfo(
            "GiftController",
            "[giftExchangeInfo] giftId:${giftBean?.giftId}, receiveWay:${giftBean?.receiveWay}, redeemCode:${giftBean?.redeemCode}"
        )
    }


}
