/*
 * Installs a Handler.Callback on the main thread's ActivityThread handler so that activity
 * launches can be inspected before the framework handles them and used to start preloading early.
 * hookActivityThreadHandler reaches ActivityThread.sCurrentActivityThread and its mH handler by
 * reflection, then sets mH's mCallback to an ActivityMessageCallback. For each message, the
 * callback takes the launch Intent from the transaction's first LaunchActivityItem on Android 9+
 * or from the launch record's intent field on Android 8.1. It then hands picture-mode launches to
 * a slide service and detail launches to the WebView preloader. It always returns false, so
 * ActivityThread still processes every message itself.
 */
package com.heytap.pictorial.hook

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Message
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common_ui.utils.WebViewPreloadUtil
import com.heytap.pictorial.core.utils.AgentHost
import com.heytap.pictorial.slidepicture._api.ISlideService
import com.heytap.pictorial.slidepicture._api.ISlideServiceV10
import com.heytap.pictorial.utils.OplusVersionUtils
import com.heytap.pictorial.utils.ReflectUtil2
import com.heytap.pictorial.utils.UIControlUtil
import java.lang.reflect.Field

object HookManager {

    private val logTag = HookManager::class.java.simpleName

    /**
     * Matched against the launch Intent's action in handleMessage; intents with any other action,
     * or none, are ignored.
     */
    val startPictureModeAction = "com.heytap.pictorial.action.START_PICTURE_MODE"
    val seeDetailsAction = "com.heytap.pictorial.intent.action.SEE_PICTORIAL_DETAILS"

    /**
     * Resolved on first access through ReadyGate.awaitInstance(), so loading HookManager does not
     * look the service up. The V10 variant below is resolved the same way, and only when the 10 UI
     * style branch uses it.
     */
    private val slideServiceLazy = lazy { ReadyGate.awaitInstance().getService(ISlideService::class.java) }
    private val slideService by slideServiceLazy

    private val slideServiceV10Lazy =
        lazy { ReadyGate.awaitInstance().getService(ISlideServiceV10::class.java) }
    private val slideServiceV10 by slideServiceV10Lazy

    fun hookActivityThreadHandler() {
        try {
            // The hook is installed only when OplusVersionUtils.isAtLeast(30, 4) returns false;
            // otherwise this method does nothing.
            if (!OplusVersionUtils.isAtLeast(30, 4)) {
                // 获取 ActivityThread 类
                val activityThreadClass = Class.forName("android.app.ActivityThread")

                // 获取 sCurrentActivityThread 字段值
                val sCurrentActivityThread: Any =
                    ReflectUtil2.getStaticFieldValue(activityThreadClass, "sCurrentActivityThread")

                // 获取 Handler 的 mCallback 字段
                val mHField: Field = ReflectUtil2.findField(Handler::class.java, "mCallback")

                // 创建自定义 Callback
                val callback = ActivityMessageCallback()

                // Reads the ActivityThread's mH handler and replaces its mCallback with the new
                // callback; Handler.dispatchMessage consults mCallback before the handler's own
                // handleMessage.
                mHField[ReflectUtil2.getFieldValue(sCurrentActivityThread, "mH")] = callback
            }
        } catch (e: Exception) {
            // Any reflection failure is logged at verbose level and swallowed, leaving the handler
            // unhooked.
            Logger2.logVerbose(logTag, "[hookActivityThreadHandler] error: ${e.message}")
        }
    }

    class ActivityMessageCallback : Handler.Callback {

        private val launchActivityWhat = 100 //android 9.0 以下类型是LAUNCH_ACTIVITY
        private val executeTransactionWhat = 159 //android 9.0+类型是EXECUTE_TRANSACTION

        /**
         * Acts only on EXECUTE_TRANSACTION messages on API 28+ and on LAUNCH_ACTIVITY messages on
         * exactly API 27; any other message or API level falls straight through to the final
         * return false.
         */
        override fun handleMessage(msg: Message): Boolean {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && msg.what == executeTransactionWhat) {

                Logger2.logDebug(logTag, "[handleMessage] msg what: ${msg.what}")

                try {
                    /* ----------- 获取Intent信息 com.heytap.pictorial.action.START_PICTURE_MODE ----------*/
                    // 获取ClientTransaction类
                    val clientTransactionClass =
                        Class.forName("android.app.servertransaction.ClientTransaction")

                    // 获取LaunchActivityItem类
                    val launchActivityItemClass =
                        Class.forName("android.app.servertransaction.LaunchActivityItem")

                    // 获取mActivityCallbacks字段
                    val activityCallbacksField =
                        clientTransactionClass.getDeclaredField("mActivityCallbacks")
                    activityCallbacksField.setAccessible(true)

                    // The class and field lookups above run for every matching message, before
                    // msg.obj is checked; an obj that is not a ClientTransaction is skipped
                    // silently.
                    if (clientTransactionClass.isInstance(msg.obj)) {

                        // 获取mActivityCallbacks字段值
                        val mActivityCallbacks = activityCallbacksField[msg.obj] as List<*>

                        if (mActivityCallbacks.isNotEmpty()) {

                            // 获取第一个callback
                            val callback = mActivityCallbacks[0]
                            // Only the first entry of mActivityCallbacks is examined, and only
                            // when it is a LaunchActivityItem; a transaction whose first callback
                            // is another item type is ignored.
                            if (launchActivityItemClass.isInstance(callback)) {
                                // 获取Intent
                                val intentField =
                                    launchActivityItemClass.getDeclaredField("mIntent")
                                intentField.setAccessible(true)
                                val intent = intentField[callback] as Intent

                                when (intent.action) {
                                    startPictureModeAction -> {
                                        val bundleExtras = intent.extras
                                        if (bundleExtras != null) {
                                            val imageId =
                                                bundleExtras.getString(AgentHost.getImageIdKey())
                                            if (imageId != null) {
                                                // On the 10 UI style the V10 service gets the
                                                // preload request, otherwise ISlideService does.
                                                // Without an image id under
                                                // AgentHost.getImageIdKey(), neither is called.
                                                if (UIControlUtil.is10UIStyle()) {
                                                    slideServiceV10.preInitSlidePreLoadManager(
                                                        intent,
                                                        imageId
                                                    )
                                                } else {
                                                    slideService.preInitSlidePreLoadManager(
                                                        intent,
                                                        imageId
                                                    )
                                                }
                                            }
                                            // Logged even when imageId is null, which shows
                                            // launches that skipped preloading.
                                            Logger2.logInfo(logTag, "[handleMessage] imageId: $imageId")
                                        }
                                    }

                                    seeDetailsAction -> {
                                        Logger2.logInfo(logTag, "[handleMessage] start detail activity")
                                        // Called while the launch message is still being
                                        // dispatched, before the details activity itself is
                                        // created.
                                        WebViewPreloadUtil.initAsync()
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    Logger2.logVerbose(logTag, "[handleMessage] error: ${e.message}")
                }
            } //以上适用于android 9.0 以上
            else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1 && msg.what == launchActivityWhat) {//适用android 8.1
                Logger2.logInfo(logTag, "[handleMessage] msg what: ${msg.what}")
                //预初始化 幻灯片服务
                try {
                    //获取Intent信息
                    val intentField = msg.obj.javaClass.getDeclaredField("intent")
                    // On 8.1, msg.obj is the launch record and its private intent field holds the
                    // Intent. Only the start-picture-mode action is handled here, and it always
                    // goes to ISlideService, with no UI style check.
                    intentField.setAccessible(true)
                    val intent = intentField[msg.obj] as Intent
                    when (intent.action) {
                        startPictureModeAction -> {
                            val bundleExtras = intent.extras
                            if (bundleExtras != null) {
                                val imageId = bundleExtras.getString(AgentHost.getImageIdKey())
                                if (imageId != null) {
                                    slideService.preInitSlidePreLoadManager(intent, imageId)
                                }
                                Logger2.logInfo(logTag, "[handleMessage] imageId: $imageId")
                            }

                        }
                    }
                } catch (e: Exception) {
                    // Errors such as a missing intent field or a non-Intent value are logged and
                    // swallowed, so the message still reaches ActivityThread.
                    Logger2.logVerbose(logTag, "[handleMessage] error: ${e.message}")
                }
            }
            // 返回 false 以继续传递消息
            return false
        }
    }
}
