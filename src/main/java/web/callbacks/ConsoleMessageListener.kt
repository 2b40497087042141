package web.callbacks

import android.webkit.ConsoleMessage

/**
 * Web日志输出接口
 */
interface ConsoleMessageListener {
    /**
     * @param message web日志消息
     */
    fun output(message: ConsoleMessage)
}
