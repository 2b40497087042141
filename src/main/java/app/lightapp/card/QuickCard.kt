/*
 * Wraps one light-app card for a data item, forwarding show, hide, visibility and reply calls to
 * the card and skipping them when none is attached. Card messages arrive through messageCallback
 * and reach the message handler on the main thread. Reference count, results and positions are
 * public state managed by outside code, and release tears the card down if it is still alive and
 * drops the listener.
 */
package app.lightapp.card

import app.config3.MainHandler
import card.callback.MessageCallback
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.stat.ScenesUtil
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.lightapp.common.LightAppManager
import com.heytap.pictorial.lightapp.common.LightAppMessageHandler
import com.heytap.pictorial.utils.LightAppUtil
import org.brivirel.card.api.Card

class QuickCard(
    private val lightAppData: LightAppData,
    private val isCreateOnActivity: Boolean,
) {
    /**
     * The hash code in the tag separates log lines from different instances.
     */
    private val logTag = ("IQuickCard_${hashCode()}").intern()
    val messageHandler = LightAppMessageHandler(this, lightAppData)
    private var eventListener: QuickCardEventListener? = null

    @Suppress("unused")
    interface QuickCardObserver

    companion object

    var referenceCount: Int = 0
    var card: Card? = null
    var renderCode: Int = 0
        private set
    private var quickCardScene: Int = -1

    var cardRenderResult = -1
    var rpkLoadResult = -2
    var loadAttempts = 0
    var positionIndex = 0
    var slideIndex = 0

    var contentType = 0

    /**
     * True for zero and for negative counts, so an over-decremented card still reads as
     * unreferenced.
     */
    val isUnreferenced: Boolean get() = referenceCount <= 0

    fun getDraneMexType(): Int = LightAppUtil.getTemplateTypeOf(lightAppData)

    fun getLightAppScene(): Int = lightAppData.lightAppScene

    fun getUri(): String? = card?.uri

    val messageCallback: MessageCallback = object : MessageCallback {
        override fun onMessage(code: Int, data: String?) {
            //Move the message to the main thread
            PictorialLog.i(logTag, "first receive, onMessage: code:$code, data:$data")
            MainHandler.runOnMainThread {
                messageHandler.handleLightAppMessage(code, data)
            }
        }
    }

    /**
     * Call this when the card is shown
     */
    fun notifyShow() {
        card?.also {
            PictorialLog.i(logTag, "onShow.")
            it.onShow()
        }
    }

    /**
     * Release before unused
     */
    fun release() {
        PictorialLog.i(logTag, "release.")
        // isDestroyed is null when no card is attached, so destroy runs only for a card that
        // exists and reports not destroyed; the listener is cleared in every case.
        if (isDestroyed == false) destroy()
        clearEventListener()
    }

    /**
     * Response message to the given code
     */
    fun replyMessage(code: Int, message: String) {
        card?.also {
            // With no card the reply is dropped and only a verbose log line is written.
            LightAppManager.getInstance().replyMaterialMessage(it, code, message)
        } ?: PictorialLog.v(logTag, "replyMessage, your card is null, can not reply!")
    }

    /**
     * Passes the manual visibility flag on to the card.
     */
    fun changeVisibility(isManually: Boolean) {
        card?.also {
            PictorialLog.i(logTag, "changeVisibilityManually, isManually:$isManually")
            it.changeVisibilityManually(isManually)
        }
    }

    fun getEventListener(): QuickCardEventListener? = eventListener

    fun setEventListener(listener: QuickCardEventListener) {
        this.eventListener = listener
    }
    fun clearEventListener() {
        this.eventListener = null
    }

    fun destroy() {
        // Nothing happens without a card; otherwise the result fields and attempt count are reset,
        // and the message callback and handler functions are released before the card is torn
        // down.
        card?.apply {
            cardRenderResult = -1
            rpkLoadResult = -2
            loadAttempts = 0
            unregisterMessageCallback()
            messageHandler.releaseFuncs()
            destroy()
        }
    }
    fun notifyHide() {
        card?.apply {
            PictorialLog.i(logTag, "onHide.")
            onHide()
        }
    }
    fun getDebugInfo() = "hashCode:${hashCode()}, data:${lightAppData.toMinString()}, card:$card"

    val isDestroyed get() = card?.isDestroyed
    @Suppress("unused")
    fun isPreloadTask() = isCreateOnActivity
    @Suppress("unused")
    fun getLightAppData() = lightAppData
    fun getQuickCardScene() = quickCardScene
    fun setQuickCardScene(scene: Int) {
        // renderCode can only change here, so it always follows the last scene set; until then it
        // stays 0 while the scene reads -1.
        renderCode = ScenesUtil.mapClickType(scene)
        quickCardScene = scene
    }

    override fun toString(): String {
        return "IQuickCard[" +
                "hashCode:${hashCode()}, " +
                "isPreLoad:$isCreateOnActivity, " +
                "card:$card\n" +
                "lightAppHandleMessage:$messageHandler\n" +
                "cardRenderResult:$cardRenderResult" +
                "rpkLoadResult:$rpkLoadResult" +
                "draneMexType:${getDraneMexType()}" +
                "referenceCount:$referenceCount" +
                "data:${getLightAppData().toSimpleString()}" + "\n " +
                "]"
    }
}
