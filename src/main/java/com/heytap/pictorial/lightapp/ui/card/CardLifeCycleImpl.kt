/*
 * Forwards host lifecycle callbacks to the attached QuickCard as JSON messages carrying a CardLife
 * status, and triggers the card's show and hide notices. attachQuickCard must run first. Until
 * then, and after showCard releases the card, every call only logs. Show and hide notices are
 * skipped for preload tasks.
 */
package com.heytap.pictorial.lightapp.ui.card

import app.lightapp.card.QuickCard
import app.lightapp.card.QuickCardHost

import com.heytap.pictorial.common.PictorialLog

import org.json.JSONObject

internal class CardLifeCycleImpl : QuickCardHost {
    private var quickCard: QuickCard? = null

    override fun attachQuickCard(quickCard: QuickCard) {
        this.quickCard = quickCard
    }

    /**
     * Only a card whose rpkLoadResult is 1 is notified. It is told to show before ATTACHED is
     * replied.
     */
    override fun pause() {
        runOnQuickCard(this.quickCard) { quickCard ->
            val loadResult = quickCard.rpkLoadResult
            PictorialLog.logInfo(
                createLogTag(),
                "onCardAttached, loadResult:${loadResult}"
            )
            if (loadResult == 1) {
                awakeShowEvent(quickCard)
                replyLifeCycleMessage(CardLife.ATTACHED)
            }
        }
    }

    /**
     * This runs the steps of pause in reverse order: DETACHED is replied before the hide notice,
     * again only when rpkLoadResult is 1.
     */
    override fun resume() {
        runOnQuickCard(this.quickCard) { quickCard ->
            var loadResult = quickCard.rpkLoadResult
            PictorialLog.logInfo(createLogTag(), "onCardDetached, loadResult:$loadResult")
            if (loadResult == 1) {
                replyLifeCycleMessage(CardLife.DETACHED)
                awakeHideEvent(quickCard)
            }
        }
    }

    /**
     * Increments referenceCount, which hideCard decrements, and replies ADDED after the show
     * notice.
     */
    override fun onSelectChanged(lostSelectEvent: Boolean) {
        PictorialLog.logInfo(createLogTag(), "onCardAdd. lost = $lostSelectEvent")
        runOnQuickCard(this.quickCard) { quickCard ->
            quickCard.referenceCount += 1
            awakeShowEvent(quickCard)
            replyLifeCycleMessage(CardLife.ADDED)
        }
        // SELECTED follows ADDED when lostSelectEvent is true. With no card attached, both only
        // log.
        if (lostSelectEvent) {
            replyLifeCycleMessage(CardLife.SELECTED)
        }
    }

    override fun hideCard(isNeedOnHide: Boolean) {
        PictorialLog.logInfo(createLogTag(), "onCardRemove, isNeedOnHide:$isNeedOnHide")
        runOnQuickCard(this.quickCard) { quickCard ->
            quickCard.referenceCount -= 1
            replyLifeCycleMessage(CardLife.REMOVED)
            // REMOVED is replied whenever a card is attached, but the hide notice is sent only
            // when isNeedOnHide is true.
            if (isNeedOnHide) {
                awakeHideEvent(quickCard)
            }
        }
    }

    override fun showCard() {
        PictorialLog.logInfo(createLogTag(), "onCardDestroy.")
        replyLifeCycleMessage(CardLife.DESTROY)
        // The release comes after the DESTROY reply, because replying needs the card. Later calls
        // then only log.
        release()
    }

    override fun onStop() {
        PictorialLog.logInfo(createLogTag(), "onCardSelected.")
        replyLifeCycleMessage(CardLife.SELECTED)
    }

    override fun onStart() {
        PictorialLog.logInfo(createLogTag(), "onCardUnSelected.")
        replyLifeCycleMessage(CardLife.UNSELECTED)
    }

    private fun awakeHideEvent(quickCard: QuickCard) {
        val isCreateOnActivity = quickCard.isPreloadTask()
        PictorialLog.logInfo(
            createLogTag(),
            "awakeHideEvent, isCreateOnActivity:${isCreateOnActivity}"
        )
        if (!isCreateOnActivity) {
            quickCard.notifyHide()
        }
    }

    private fun awakeShowEvent(quickCard: QuickCard) {
        val isCreateOnActivity = quickCard.isPreloadTask()
        PictorialLog.logInfo(
            createLogTag(),
            "awakeShowEvent, isCreateOnActivity:${isCreateOnActivity}"
        )
        if (!isCreateOnActivity) {
            quickCard.notifyShow()
        }
    }

    /**
     * Runs block with a non-null card; otherwise it logs at verbose level instead of failing.
     */
    private fun runOnQuickCard(quickCard: QuickCard?, block: (quickCard: QuickCard) -> Unit) {
        if (null != quickCard) {
            block(quickCard)
        } else {
            PictorialLog.logVerbose(createLogTag(), "your quickCard is null, please check!")
        }
    }

    private fun createLogTag(): String {
        val simpleName = this.hashCode().toString().intern()
        // Combines this object's hash with the card's hash. The second part becomes 0 once the
        // card is released.
        return "CardLifeCycleImpl_${simpleName}_${quickCard?.hashCode() ?: 0}"
    }

    private fun replyLifeCycleMessage(cardLife: CardLife) {
        // For ATTACHED the reply content is {"type":501,"data":{"lifecycle":3}}, sent with 0 as
        // the first replyMessage argument.
        val data = JSONObject()
        data.put("lifecycle", cardLife.status)
        val json = JSONObject()
        json.put("type", 501)
        json.put("data", data)
        PictorialLog.logInfo(createLogTag(), "replyMessage.")
        runOnQuickCard(this.quickCard) { quickCard ->
            val content = json.toString()
            quickCard.replyMessage(0, content)
        }
    }

    private fun release() {
        quickCard = null
    }

    companion object
}
