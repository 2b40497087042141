/*
 * Calls the openLink and isDelayOpenNeeded methods of JumpLinkCentral through reflection. The
 * companion's init looks both methods up once, when the companion is first loaded. The public
 * functions then unpack an OpenConfigParam, log it and invoke the cached Method with a null
 * receiver, as for a static method. If a lookup failed, its field stays null: isDelayOpenNeeded
 * then returns false and openLink only logs an error. Invocation errors are logged, not thrown.
 * openLink is openLinkWithCallbacks with both callbacks null.
 */
package app.pictorial.delayopen

import android.content.Context
import android.util.Log
import com.heytap.pictorial.sdk.LogReflector
import com.heytap.pictorial.utils.jumplink.JumpLinkCentral
import java.lang.reflect.Method
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class DelayOpenHandler2 {

    companion object {
        private const val TAG = "DelayOpenHandlerSDK"
        //通过反射拿到JumpLinkCentral的openLink方法
        private var openLinkMethod: Method? = null
        //通过反射拿到JumpLinkCentral的isDelayOpenNeeded方法
        private var isDelayOpenMethod: Method? = null

        /**
         * Both lookups share one runCatching, so if openLink is not found, isDelayOpenMethod is
         * never looked up and stays null too. Int::class.java is the primitive int class, so the
         * target signatures must take int, HashMap and the Kotlin function interfaces exactly.
         */
        init {
            runCatching {
                openLinkMethod = JumpLinkCentral::class.java.getDeclaredMethod(
                    "openLink",
                    Context::class.java, Int::class.java,
                    String::class.java, String::class.java, HashMap::class.java,
                    Function1::class.java, Function2::class.java
                )
                isDelayOpenMethod =
                    JumpLinkCentral::class.java.getDeclaredMethod(
                        "isDelayOpenNeeded",
                        Int::class.java,
                        String::class.java,
                        String::class.java
                    )
            }.exceptionOrNull()?.let {
                Log.e(TAG, "init reflect,error message =${it.message}")
            }
        } // end init


        /**
         * 调用JumpLinkCentral的isDelayOpenNeeded方法
         *
         * uri为内部跳转链接，非微信小程序链接
         * @param param 跳转参数（链接类型、app内部页面跳转路由、微信跳转参数）
         */
        fun isDelayOpenNeeded(param: OpenConfigParam): Boolean {
            val (type, uri, wechatId) = param
            LogReflector.logReflectively(
                TAG,
                "[isDelayOpenNeeded] type=$type, uri=$uri, wechatId=$wechatId"
            )
            isDelayOpenMethod?.let {
                return runCatching {
                    // type.intType turns the LinkType into the int the reflected signature
                    // expects. A null or non-Boolean result makes the cast throw, which is caught
                    // and yields false.
                    it.invoke(null, type.intType, uri, wechatId) as Boolean
                }.onFailure {
                    Log.e(TAG, "[isDelayOpenNeeded],error message =${it.message}")
                }.getOrDefault(false)
            }
            return false
        }


        /**
         * 调用JumpLinkCentral的openLink方法
         *
         * 如果不需要处理成功和失败回调，只需要打开链接，本方法等价于:
         * openLinkWithCallbacks(context, param, null, null)
         *
         * @param context android 上下文
         * @param param 跳转参数
         */
        @JvmStatic
        fun openLink(
            context: Context,
            param: OpenConfigParam
        ) {
            openLinkWithCallbacks(
                context,
                param,
                null,
                null
            )
        }

        /**
         * 调用JumpLinkCentral的openLink方法
         *
         * 如果不需要处理成功和失败回调，只需要打开链接，调用openLink(context: Context, param: OpenConfigParam)即可
         *
         *
         * @param context android 上下文
         * @param param 跳转参数（链接类型、app内部页面跳转路由、微信跳转参数、打点数据）
         * @param successCallback 跳转成功的回调，, type 会在成功回调里回传出来
         * @param failureCallback 跳转失败，失败的原因作为第二个参数回传出来。
         */
        @JvmStatic
        fun openLinkWithCallbacks(
            context: Context,
            param: OpenConfigParam,
            successCallback: ((Int) -> Unit)?,
            failureCallback: ((Int, String) -> Unit)?
        ) {
            // Destructuring takes the data class components in order: type, uri, wechatId,
            // adIdData.
            val (type, uri, wechatId, adIdData) = param
            LogReflector.logReflectively(
                TAG,
                "[openLink] type=$type, uri=$uri, wechatId=$wechatId, adIdData=$adIdData"
            )
            openLinkMethod?.let {
                runCatching {
                    // The Kotlin lambdas are passed as they are, matching the Function1 and
                    // Function2 parameters, and null callbacks are passed through unchanged.
                    it.invoke(
                        null, context, type.intType, uri, wechatId,
                        adIdData, successCallback, failureCallback
                    )
                }.exceptionOrNull()?.let { ex ->
                    Log.e(TAG, "[openLink],error message =${ex.message}")
                }
                // Returning here means the log below fires only when the method lookup itself
                // failed; an invocation error has already been logged above.
                return
            }
            Log.e(TAG, "[openLink],error message = jumpLinCentralMethod reflect failure.")
        }
    }
}
