package card.callback

import android.view.View
import org.brivirel.card.api.Card

/**
 *快应用卡片加载回调
 */
interface CardLoadCallback {
    /**
     * 快应用卡片加载成功
     * @param url 快应用卡片地址
     * @param card 快应用卡片
     * @param view 快应用卡片视图
     */
    fun onReady(url: String, card: Card, view: View?)

    /**
     * 快应用卡片加载失败
     * @param url 快应用卡片地址
     * @param card 快应用卡片
     * @param code 快应用卡片错误代码
     * @param throwable 快应用卡片错误异常
     */
    fun onError(url: String, card: Card?, code: Int, throwable: Throwable?)
}
