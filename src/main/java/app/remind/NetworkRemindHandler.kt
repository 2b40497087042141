/*
 * Declares a network reminder for an APK size, with a callback that receives the confirm, dismiss
 * and show events.
 */
package app.remind

import android.content.Context

interface NetworkRemindHandler {

    fun remind(context: Context, params: UnifiedNetworkRemindParam, callback: RemindCallback): Boolean

    fun isRemindEnabled(): Boolean

    interface RemindCallback {
        fun onConfirm()

        fun onDismiss()

        fun onShow()
    }
}
