/*
 * Answers two login messages from a light app: type 9001 reports the current login state, and type
 * 9002 starts a login flow on the top activity and then reports the result. dispatchJsonMessage
 * routes each message by type. Both replies build a JSONObject, wrap it with the type through
 * wrapObject and send it with replyMessage. For 9002, a one-shot user-info subscription and the
 * login callback share one resultData object, so the first one to write loginSuccess decides the
 * reply. The login service is resolved lazily on first use.
 */
package com.heytap.pictorial.lightapp.func

import android.annotation.SuppressLint
import androidx.activity.ComponentActivity
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.utils.LoginUtil
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.utils.StringUtils2
import app.bridge2.UnlockCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import org.json.JSONObject
import java.lang.ref.WeakReference

class LightAppLoginFunc : LightAppAbstractFunc() {

    /**
     * Resolved on first access, so the route lookup only runs once a message needs it; the result
     * is cast with no type check.
     */
    private val mLoginService: ILoginService by lazy {
        ReadyGate.awaitInstance()
            .build("/login/service")
            .navigation() as ILoginService
    }

    /**
     * Writes loginSuccess true plus ssoid only when server login, membership and non-null user
     * info all hold. Every other path writes loginSuccess false, including any exception thrown by
     * the service calls.
     */
    private fun putLoginInfoToJson(obj: JSONObject) {
        runCatching {
            if (mLoginService.isServerLogin() && mLoginService.isMember()) {
                if (mLoginService.getUserInfo() != null) {
                    obj.put("loginSuccess", true)
                    obj.put("ssoid", StringUtils2.lookupString(mLoginService.getUserInfo()?.uid ?: ""))
                } else {
                    PictorialLog.logDebug(logTag, "[putLoginInfoToJson] success,mLoginService.getUserInfo null")
                    obj.put("loginSuccess", false)
                }
            } else {
                PictorialLog.logDebug(logTag, "[putLoginInfoToJson] success,but unKnown reason fail")
                obj.put("loginSuccess", false)
            }
        }.onFailure { error ->
            PictorialLog.logVerbose(logTag, "[putLoginInfoToJson],error = ${error.message}")
            obj.put("loginSuccess", false)
        }
    }

    fun replyIsLogin() {
        val resultData = JSONObject()
        // Checks the same conditions as putLoginInfoToJson, but reports them under isLogin and has
        // no exception guard.
        if (mLoginService.isServerLogin() && mLoginService.isMember()) {
            if (mLoginService.getUserInfo() != null) {
                resultData.put("isLogin", true)
                resultData.put("ssoid", StringUtils2.lookupString(mLoginService.getUserInfo()?.uid ?: ""))
            }
        } else {
            resultData.put("isLogin", false)
        }
        replyMessage(wrapObject(LoginType.TYPE9001, resultData).toString())
        PictorialLog.logInfo(logTag, "[replyIsLogin] resultString = $resultData")
    }

    @SuppressLint("CheckResult")
    fun replyStartLogin() {
        // If the activity is null or is not a ComponentActivity, nothing below runs and no reply
        // is sent for this request.
        val activity = PictorialActivityManager.getInstance().getPictorialOrAppTopActivity(true)
        PictorialLog.logInfo(logTag, "[replyStartLogin],top activity = ${activity?.javaClass?.canonicalName}")
        val resultData = JSONObject()
        // Local helper. It fills in login info only when loginSuccess is absent, so a result the
        // user-info subscriber has already written is kept. Example: the subscriber sets
        // loginSuccess true with an ssoid, then onSucceeded sends that same object.
        fun replayLoginResult() {
            if (!resultData.has("loginSuccess")) {
                putLoginInfoToJson(resultData)
            }
            val resultString = wrapObject(LoginType.TYPE9002, resultData).toString()
            replyMessage(resultString)
            PictorialLog.logInfo(logTag, "[replayLoginResult] resultString = $resultData")
        }

        activity?.let {
            if (it is ComponentActivity) {
                //监听登录成功，通过userInfo回调来感知
                mLoginService.getUserInfoObservable()
                    .observeOn(Dispatchers.IO.asScheduler())
                    .take(1)
                    .subscribe { _ ->
                        PictorialLog.logDebug(logTag, "[observeUserInfo]")
                        // Because of take(1), only the first user-info emission writes here. It
                        // runs on IO dispatcher threads, separate from the login callback.
                        putLoginInfoToJson(resultData)
                    }

                // The callback is held only through a WeakReference; if it is cleared before the
                // get below, the null branch replies at once.
                val weakCallback = WeakReference(object : UnlockCallback {
                    // Failure and success both reply through replayLoginResult; the failure state
                    // value is not put in the JSON.
                    override fun onFailed(state: Int) {
                        super.onFailed(state)
                        replayLoginResult()
                        PictorialLog.logInfo(logTag, "[replyStartLogin], onFailed")
                    }

                    override fun onSucceeded() {
                        super.onSucceeded()
                        PictorialLog.logDebug(logTag, "[replyStartLogin], onSucceeded")
                        replayLoginResult()
                    }
                })
                val loginUtil = LoginUtil()
                // Any exception thrown while starting verifyLogin still produces a reply.
                runCatching {
                    weakCallback.get()?.let { callback ->
                        loginUtil.verifyLogin(it, callback, false)
                    } ?: run {
                        replayLoginResult()
                        PictorialLog.logVerbose(logTag, "[replyStartLogin], error null callback")
                    }
                }.onFailure { throwable ->
                    replayLoginResult()
                    PictorialLog.logVerbose(logTag, "[replyStartLogin], error = ${throwable.message}")
                }
            }
        }
    }

    override fun onInit() {
        PictorialLog.logDebug(logTag, "[initImpl]")
    }

    override fun dispatchJsonMessage(
        msgId: Int,
        type: Int,
        data: JSONObject,
    ) {
        // Types other than 9001 and 9002 are only logged and get no reply.
        when (type) {
            LoginType.TYPE9001 -> {
                replyIsLogin()
            }

            LoginType.TYPE9002 -> {
                replyStartLogin()
            }

            else -> {
                PictorialLog.logVerbose(logTag, "unknown code ${type}")
            }
        }
    }

    override fun onRelease() {
        PictorialLog.logDebug(logTag, "[releaseImpl]")
    }

    override var logTag: String = "LightAppLoginFunc"

    override fun generateFuncTypeList(): MutableList<Int> {
        // Passes LoginType's class to getTypesByReflect, logs the size of the returned list and
        // returns the list unchanged.
        return getTypesByReflect(LoginType::class.java).also {
            PictorialLog.logInfo(logTag, "generateFuncTypeList, list size:${it.size}")
        }
    }

    /**
     * These constants are the message types dispatched above and the type tags given to wrapObject
     * for replies.
     */
    internal class LoginType {
        companion object {
            const val TYPE9001 = 9001//检测是否已登录
            const val TYPE9002 = 9002//已登录:返回用户id，没有登录：跳转登录页，登录后返回用户id
        }
    }

    companion object

}
