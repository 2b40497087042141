/*
 * Runs a caller's block with the current user's session, first making sure the user is logged in
 * when the server config asks for it. handleLogin reads the config flag and checks login state,
 * then either runs the block at once or hands off to performLogin. performLogin needs a
 * ComponentActivity on top to start the login flow through LoginUtil. A LoginCallback carries the
 * block and failure block across that flow and builds a fresh session on success.
 */
package com.heytap.pictorial.feature.slide.utils

import account.UserInfo2
import androidx.activity.ComponentActivity
import app.bridge2.UnlockCallback
import app.poll.ServerConfigManager
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.utils.LoginUtil
import com.heytap.pictorial.login._api.ILoginService

internal class ReserveLoginHandler {
    /**
     * Resolved on first use, so ReadyGate.awaitInstance() is only reached when a session or login
     * state is first needed.
     */
    private val loginService by lazy {
        ReadyGate.awaitInstance().getService(ILoginService::class.java)
    }

    companion object {
        private const val TAG = "ReserveLoginHandler"
    }

    /**
     * Each field calls getUserInfo() again, so the session reflects login state at call time, for
     * example right after a successful login.
     */
    private fun createUserSession(): UserInfo2 {
        // A missing userInfo or username gives an empty ssoid; other fields
        // may pass through as null.
        return UserInfo2.Builder(loginService.getUserInfo()?.uid)
            .setSsoid(loginService.getUserInfo()?.username ?: "")
            .setSession(loginService.getUserInfo()?.session)
            .setFeedSession(loginService.getUserInfo()?.feedSession)
            .build()
    }

    /**
     * Only a top activity that is a ComponentActivity is returned; any other type, or none, gives
     * null, though the log still names the class that was found.
     */
    private fun getValidActivity(): ComponentActivity? {
        return PictorialActivityManager.getInstance().getPictorialOrAppTopActivity(true).let { activity ->
            (activity as? ComponentActivity).also {
                PictorialLog.logInfo(TAG, "[getValidActivity] activity: ${activity?.javaClass?.simpleName}")
            }
        }
    }

    /**
     * Calls block with a session right away when checking is off or the user is logged in;
     * otherwise it starts login, and block or failureBlock may then run later from the login
     * callback. failureBlock is optional, so a failure with none given ends silently.
     */
    fun handleLogin(block: (userInfo2: UserInfo2) -> Unit, failureBlock: (() -> Unit)? = null) {
        val shouldCheckLogin = shouldCheckLogin()
        PictorialLog.logInfo(TAG, "[handleLogin] shouldCheckLogin = $shouldCheckLogin")
        if (shouldCheckLogin) {
            val isLogin = isLogin()
            if (isLogin) {
                block(createUserSession())
                PictorialLog.logInfo(TAG, "[handleLogin] is login, run block")
            } else {
                PictorialLog.logInfo(TAG, "[handleLogin] not login, start login")
                performLogin(block, failureBlock)
            }
        } else {
            PictorialLog.logInfo(TAG, "[handleLogin] not check login")
            // With checking off, block gets a session even for a logged-out user, whose fields are
            // then null or empty.
            block(createUserSession())
        }
    }

    private fun isLogin(): Boolean {
        // Local and server state must both say logged in; a user logged in locally only counts as
        // logged out.
        return (loginService.isLocalLogin() && loginService.isServerLogin())
            .also {
                PictorialLog.logInfo(TAG, "[isLogin] isLogin = $it")
            }
    }

    private fun shouldCheckLogin(): Boolean {
        // Any config value other than exactly "1" turns the check off; a missing value defaults to
        // "1", so checking stays on unless the server config changes it.
        return ServerConfigManager.getInstance().getCachedConfigOrDefault(
            "game_reserve_check_login_first",
            "1"
        ) == "1"
    }

    /**
     * Being nested, it can call the handler's private createUserSession through the handler it is
     * given.
     */
    private class LoginCallback(
        private val block: (userInfo2: UserInfo2) -> Unit,
        private val handler: ReserveLoginHandler,
        private val failureBlock: (() -> Unit)?
    ) : UnlockCallback {

        override fun onStartedUnlock() {
            super.onStartedUnlock()
        }

        override fun onSucceeded() {
            super.onSucceeded()
            PictorialLog.logInfo(TAG, "[login] onSucceeded")
            // The session is built only after login succeeds, so it carries the newly logged-in
            // user's fields.
            block(handler.createUserSession())
        }

        override fun onFailed(state: Int) {
            super.onFailed(state)
            PictorialLog.logInfo(TAG, "[login] onFailed")
            // The state code is not used; every failure leads to the same failureBlock.
            failureBlock?.invoke()
        }
    }

    private fun performLogin(block: (userInfo2: UserInfo2) -> Unit, failureBlock: (() -> Unit)? = null) {
        val topActivity = getValidActivity()
        // Without a suitable activity no login UI can be shown, so this is treated as a failure.
        if (topActivity == null) {
            PictorialLog.logVerbose(TAG, "[performLogin] topActivity is null")
            failureBlock?.invoke()
        } else {
            try {
                // Login state is checked again before the login flow starts; if the user is logged
                // in by now, block runs directly.
                if (isLogin()) {
                    block(createUserSession())
                } else {
                    startLogin(block, topActivity, failureBlock)
                }
            } catch (e: Throwable) {
                PictorialLog.logVerbose(TAG, "[performLogin] error = ${e.message}")
                failureBlock?.invoke()
            }
        }
    }

    private fun startLogin(
        block: (userInfo2: UserInfo2) -> Unit,
        topActivity: ComponentActivity,
        failureBlock: (() -> Unit)?
    ) {
        val unlockCallback = LoginCallback(block, this, failureBlock)
        // Results come back only through LoginCallback, not as a return value.
        LoginUtil().verifyLogin(topActivity, unlockCallback)
    }
}
