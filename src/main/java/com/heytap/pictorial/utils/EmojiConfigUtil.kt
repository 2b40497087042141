/*
 * Registers one shared callback with the IInstantStaticFile service that ServiceLocator returns,
 * so emoji configuration loads reach it. A synchronized registered flag makes register and
 * unregister pair up: repeated register calls do nothing until unregister clears the flag. The
 * callback itself only logs, and only when a non-null result arrives.
 */
package com.heytap.pictorial.utils

import android.os.RemoteException
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.service.IInstantStaticFile
import com.heytap.pictorial.service.IRedBookEmojiCallback
import com.heytap.pictorial.service.ui.ServiceLocator

/**
 *  自定义表情包功能：注册Emoji配置数据监听
 */
object EmojiConfigUtil {

    /**
     * Set before the remote call, so it stays true if getService returns null or registerCallback
     * throws, and a later register will not retry.
     */
    private var registered = false
    private val callback = object : IRedBookEmojiCallback.Stub() {
        override fun onLoadEmojiConfig(result: String?) {
            result?.let {
                PictorialLog.logInfo("EmojiConfigUtil", "onLoadEmojiConfig")
            }
        }
    }

    private fun getService(): IInstantStaticFile? {
        return ServiceLocator.get(
            IInstantStaticFile::class.java
        )
    }

    @Synchronized
    @Throws(RemoteException::class)
    fun register() {
        if (!registered) {
            registered = true
            registerCallback()
        }
    }

    @Throws(RemoteException::class)
    private fun registerCallback() {
        getService()?.registerEmojiCallback(callback)
    }

    @Synchronized
    @Throws(RemoteException::class)
    fun unregister() {
        if (registered) {
            getService()?.unRegisterSearchAdStatCallback()
            registered = false
        }
    }
}
