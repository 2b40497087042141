/*
 * Wraps the shared CardClient to create, load, inspect and destroy cards, and forwards message
 * replies to them. Every card made by createCard2 or rendered through load is tracked in a
 * concurrent map keyed by weak references, so tracking never keeps a card alive. Each entry holds
 * a usable flag. It starts false at creation and is set only when a render succeeds, based on
 * whether a view exists. getCardView and isCardReady trust a card only when it is not destroyed
 * and its flag is true. Any scan drops entries whose card has been collected, and destroyAll
 * empties the map.
 */
package quickcard.material

import android.content.Context
import android.util.Log
import android.view.View

import appinfo.AppInfoHolder

import card.callback.CardLoadCallback
import card.callback.CardMaterial
import card.callback.MessageCallback

import com.heytap.unified.engine.StatusCodeMapper
import com.nearme.instant.xcard.CardClient
import com.nearme.instant.xcard.IRenderListener

import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

import org.brivirel.card.api.Card
import org.json.JSONObject

class CardMaterialImpl(private val dynamicEngineInfoMap: Map<String, String>) : CardMaterial {

    /**
     * WeakReference does not override equals, so a fresh WeakReference never matches an existing
     * key; lookups must scan and compare referents by identity.
     */
    private val cardRefs = ConcurrentHashMap<WeakReference<Card>, Boolean>()
    /**
     * Clears the image cache of the CardClient singleton, which is shared by every card it
     * created, not just this object's.
     */
    override fun clearImages() {
        Log.d("QuickCardMaterial","clearImage")
        CardClient.getInstance().clearImageCache()
    }

    /**
     * 创建quickCard
     * @param context 上下文
     * @return card
     */
    override fun createCard2(context: Context): Card? {
        val card = CardClient.getInstance().createCard(context)
        if (card != null) {
            // Registered as not usable, so isCardReady stays false until a render succeeds.
            cardRefs[WeakReference(card)] = false
        }
        return card
    }

    override fun getAppInfo3(pkg: String): AppInfoHolder {
        val info = CardClient.getInstance().getAppInfo(pkg)
        return AppInfoHolder(info)
    }

    /**
     * Linear scan that returns the existing key for this exact card instance. It removes cleared
     * references as it goes and returns null when the card is untracked.
     */
    private fun findCardRef(card: Card): WeakReference<Card>? {
        val iterator = cardRefs.iterator()
        while (iterator.hasNext()) {
            var weakRef = iterator.next().key
            val realCard = weakRef.get()
            if (realCard != null) {
                if (realCard === card) {
                    return weakRef
                }
            } else {
                iterator.remove()
            }
        }
        return null
    }


    private fun getNotNullRenderCallback(renderCallBack: CardLoadCallback?) : CardLoadCallback{
        // A null callback is replaced by one that only logs, so render results are never dropped
        // silently.
        return renderCallBack ?: FallbackRenderCallback()
    }

    class FallbackRenderCallback : CardLoadCallback {
        override fun onError(url: String, card: Card?, code: Int, throwable: Throwable?) {
            Log.e("QuickCardMaterial","getNotNullRenderCallBack, self, fail: url: ${url}, card:${card}, code:${code}, error: ${throwable?.message}")
        }

        override fun onReady(url: String, card: Card, view: View?) {
            Log.d("QuickCardMaterial","getNotNullRenderCallBack, self, success: url: ${url}, card:${card}, view:${view}")
        }
    }

    /**
     * Returns null if the card is destroyed, untracked, or its last render gave no view. Cleared
     * entries are pruned during the scan.
     */
    override fun getCardView(card: Card): View? {
        var cardView: View? = null
        if (!card.isDestroyed) {
            val iterator = cardRefs.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                val weakReference: WeakReference<Card> = entry.key
                val canUse: Boolean = entry.value
                val realCard = weakReference.get()
                if (realCard != null) {
                    if (realCard === card && canUse) {
                        cardView = card.view
                        break
                    }
                } else {
                    iterator.remove()
                }
            }
        }
        return cardView
    }

    /**
     * Uses the same conditions as getCardView but reports a flag instead of the view. A card that
     * rendered with a null view counts as not ready.
     */
    override fun isCardReady(card: Card): Boolean {
        var isReady: Boolean = false
        if (!card.isDestroyed) {
            val iterator = cardRefs.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                val weakReference: WeakReference<Card> = entry.key
                val canUse: Boolean = entry.value
                val realCard = weakReference.get()
                if (realCard != null) {
                    if (realCard === card && canUse) {
                        isReady = true
                        break
                    }
                } else {
                    iterator.remove()
                }
            }
        }
        return isReady
    }


    private fun createAndLoad(
        card: Card,
        url: String,
        renderCallBack: CardLoadCallback,
        messageCallback: MessageCallback?,
        minVersionCode: Int?,
        from: String
    ): Card{
        Log.d("QuickCardMaterial", "createAndLoad, begin, from:$from")
        // The listener is attached before load so that results of this load reach it.
        card.setRenderListener(object : IRenderListener {
            override fun onRenderSuccess() {
                Log.d("QuickCardMaterial", "createAndLoad, onRenderSuccess")
                val cardView = card.view
                Log.d(
                    "QuickCardMaterial",
                    "createAndLoad, cardView is null ? ${cardView == null}"
                )
                // Adds the card to the map if it was not created here, so cards rendered through
                // load become tracked.
                putCardState(card, cardView != null)
                // The message bridge is installed only after a successful render; every message
                // code and data pair is passed unchanged to the caller's callback.
                messageCallback?.let { callback ->
                    card.registerMessageCallback { messageCode, data ->
                        callback.onMessage(messageCode, data)
                    }
                }
                renderCallBack.onReady(url, card, cardView)
            }

            override fun onRenderProgress(): Boolean {
                Log.d("QuickCardMaterial", "createAndLoad, onRenderProgress")
                return true
            }

            override fun onRenderFailed(code: Int, errorInfo: String?): Boolean {
                Log.e(
                    "QuickCardMaterial",
                    "createAndLoad, onRenderFailed: originalCode: $code, info:$errorInfo"
                )
                // Reports the mapped status code, not the raw one. The card's usable flag is left
                // untouched, so a freshly created card stays not ready.
                renderCallBack.onError(url, card, StatusCodeMapper.mapErrorCode(code), Throwable(errorInfo))
                return true
            }

            @Deprecated("deprecated")
            override fun onRouter(url: String?) {
                Log.d("QuickCardMaterial", "createAndLoad, onRouter：$url")

            }

            @Deprecated("Deprecated")
            override fun onRenderException(code: Int, errorInfo: String?) {
                Log.e(
                    "QuickCardMaterial",
                    "createAndLoad, onRenderException: originalCode: $code, info:$errorInfo"
                )
            }
        })
        Log.d("QuickCardMaterial", "createAndLoad, versionCode:$minVersionCode")
        // For example, minVersionCode 1040 loads with the extra string {"versionCode":1040}; null
        // uses the plain load.
        if (minVersionCode == null) {
            card.load(url)
        } else {
            card.load(url, JSONObject().put("versionCode", minVersionCode).toString())
        }
        return card
    }

    /**
     * 以load方式加载card
     * @param card
     * @param url 小程序地址
     * @param renderCallBack 回调
     * @param messageCallback 前端消息回调，可选参数
     * @param minVersionCode 传最小的精灵版本号
     */
    override fun load(
        card: Card,
        url: String,
        renderCallBack: CardLoadCallback?,
        messageCallback: MessageCallback?,
        minVersionCode: Int?) {
        // The "loadUrl" tag only appears in the begin log of createAndLoad.
        createAndLoad(card, url, getNotNullRenderCallback(renderCallBack), messageCallback, minVersionCode, "loadUrl")
    }

    /**
     * Reuses the existing key when found; otherwise it adds a new weak reference, since a new key
     * would never match an old one.
     */
    private fun putCardState(card: Card, canPut: Boolean) {
        val weakReference = findCardRef(card)
        if (weakReference != null) {
            cardRefs[weakReference] = canPut
        } else {
            cardRefs[WeakReference(card)] = canPut
        }
    }

    /**
     * Each entry is removed before its card is destroyed, and cards already collected are skipped.
     * Afterwards every lookup here returns null or false.
     */
    override fun destroyAll() {
        val iterator = cardRefs.iterator()
        while (iterator.hasNext()) {
            val weakReference: WeakReference<Card> = iterator.next().key
            iterator.remove()
            val card = weakReference.get()
            card?.destroy()
        }
    }

    override fun replyMessage(card: Card, messageCode: Int, data: String?) {
        card.replyMessage(messageCode, data)
    }

    companion object

}
