package card.callback

import android.content.Context
import android.view.View
import appinfo.AppInfoHolder
import org.brivirel.card.api.Card

/**
 * A quick-card engine as the app sees it: creates cards, loads them from a url, tells whether a card
 * has rendered and hands out its view, and passes messages back to the card.
 */
interface CardMaterial {
    fun clearImages()

    fun createCard2(context: Context): Card?

    fun getAppInfo3(pkg: String): AppInfoHolder

    fun getCardView(card: Card): View?

    fun isCardReady(card: Card): Boolean

    fun load(
        card: Card,
        url: String,
        renderCallBack: CardLoadCallback?,
        messageCallback: MessageCallback?,
        minVersionCode: Int?
    )

    fun destroyAll()

    fun replyMessage(card: Card, messageCode: Int, data: String?)
}
