/*
 * Connects the app to the login service. initLogin runs once: it initializes the login manager,
 * copies an existing session into the cookie jar on a background thread, subscribes to user-info
 * changes and registers SessionUpdateListener, so domain lists reach CookieSyncManager. Each
 * user-info emission saves a changed session into MyCookieJar, posts the info on the
 * "pictorial_login" bus and, in the main process, broadcasts the user name. Release builds also
 * notify ILoginChanged and reapply the child-account personalization rules in the background. Both
 * services are resolved lazily through ReadyGate routing on first use.
 */
package com.heytap.pictorial.login

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.LocalBroadcastHelper
import com.heytap.pictorial.core.UiSpManager
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.mainapp._api.ISdkInitService
import com.heytap.pictorial.network.domain.MyCookieJar
import com.heytap.pictorial.service.ILoginChanged
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.utils.BuildTypeUtils
import com.heytap.pictorial.utils.PersonalizationSwitchHelper
import com.heytap.pictorial.utils.UserAccountSyncManager
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.Single
import schedulers.SchedulerProvider
import app.session.DomainListListener
import com.heytap.login.UserInfo

object LoginHelper {

    private val tag = "LoginHelper"

    /**
     * Only caches the values; they are applied when CookieSyncManager.init next schedules a flush.
     */
    class SessionUpdateListener : DomainListListener {
        override fun onDomainListReceived(session: String?, domainList: String?) {
            PictorialLog.logDebug(tag, "[setCurUserInfo] [onUpdate] session = $session")
            PictorialLog.logDebug(tag, "[setCurUserInfo] [onUpdate] domainList = $domainList")
            CookieSyncManager.cacheCookies(session, domainList)
        }
    }

    /**
     * Set before any setup work runs, so a failure later in initLogin is not retried on a later
     * call.
     */
    private var loginInitialized = false
    /**
     * Last session written to the cookie jar. It starts empty, so the first emission with a
     * non-empty session is saved.
     */
    private var currentSession = ""
    private val loginService :ILoginService by lazy {
        ReadyGate.awaitInstance()
            .build("/login/service").navigation()as ILoginService
    }
     val sdkInitService : ISdkInitService by lazy {
        ReadyGate.awaitInstance()
            .build("/service/sdkInit").navigation()as ISdkInitService
    }
    /**
     * Order matters: a child flag from last time first turns personalization back on, then a
     * current child account forces it off and keeps the flag. Example: child last time and adult
     * now gives switch true and flag false; adult both times leaves the switch untouched.
     */
    private fun applyPersonalization() {
        if (UiSpManager.read("LocalRecords", "personalization_is_child_key", false)) {
            PersonalizationSwitchHelper.setPersonalizationSwitchState(true)
            UiSpManager.write("LocalRecords", "personalization_switch_state_key", true)
        }
        if (VerifyUtil.isChildAccount()) {
            PersonalizationSwitchHelper.setPersonalizationSwitchState(false)
            UiSpManager.write("LocalRecords", "personalization_switch_state_key", false)
            UiSpManager.write("LocalRecords", "personalization_is_child_key", true)
        } else {
            UiSpManager.write("LocalRecords", "personalization_is_child_key", false)
        }
    }
    private fun syncSessionCookie() {
        loginService.isServerLogin()
        val userName = loginService.getUserName()
        val session = loginService.getSession()
        val feedSession = loginService.getFeedSession()
        loginService.isLocalLogin()
        // The cookie is saved only when user name, session and feed session are all non-empty;
        // otherwise the jar is left as it is.
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(session) && !TextUtils.isEmpty(
                feedSession
            )
        ) {
            MyCookieJar.instance.saveSession(session)
        }
    }
    private fun setupLoginObservers() {
        Single.fromCallable { syncSessionCookie() }
            .subscribeOn(SchedulerProvider.background())
            .subscribe()

        // 设置用户信息
        observeUserInfo()

        // 设置 Session 更新监听器
        loginService.setUpdateSessionToCookieListener(SessionUpdateListener())
    }
    fun initLogin() {
        try {
            if (!loginInitialized) {
                loginInitialized = true
                PictorialLog.logDebug(tag, "initLogin")
                loginService.initLoginManager()
                setupLoginObservers()
            }
        } catch (t: Throwable) {
            PictorialLog.logInfo(tag, "[initLogin] error = " + t.message)
        }
    }


    @SuppressLint("CheckResult")
    private fun observeUserInfo() {
        loginService.getUserInfoObservable().observeOn(SchedulerProvider.background())
            ?.subscribe { userInfo ->
                loginService.getUserInfo()?.let { info ->
                    loginService.setCurUserInfo(info)

                    if (BuildTypeUtils.isReleaseBuild()) {
                        ServiceLocator.getService(ILoginChanged::class.java)?.loginChanged()

                        // Personalization and account sync run on the background scheduler; their
                        // errors are logged and dropped.
                        Single.fromCallable {
                            applyPersonalization()
                            // 同步用户账户
                            UserAccountSyncManager.onUserInfoChanged(info)
                        }
                            .subscribeOn(SchedulerProvider.background())
                            .subscribe(
                                { },
                                { error ->
                                    PictorialLog.logDebug(tag, "initObserver error rxjava ignore ${error.printStackTrace()}")
                                }
                            )
                    }
                }

                PictorialLog.logDebug(tag, "[getUserInfoObservable] userInfo = $userInfo")
                PictorialLog.logDebug(
                    tag,
                    "[getUserInfoObservable] userInfo = ${userInfo.buuid}"
                )

                // Only a changed session is saved. Example: with currentSession "" and a new
                // session "abc", hasNewSession is true, currentSession becomes "abc" and the jar
                // gets "abc"; a later emission with "abc" skips this block.
                if (!currentSession.contentEquals(userInfo.session)) {
                    val hasNewSession = (userInfo.session?.length ?: 0) > 0
                    PictorialLog.logInfo(tag, "update。。。。。。。new session $hasNewSession")
                    // A null session is stored as "" for the next comparison.
                    currentSession = userInfo.session ?: ""
                    MyCookieJar.instance.saveSession(userInfo.session)
                }

                LiveEventBus.get<UserInfo>("pictorial_login").post(userInfo)

                // Only the main process sends the user-name broadcast through the local broadcast
                // helper.
                if (PackageUtils.isMainProcess(BaseApplication.getInstance())) {
                    val intent =
                        Intent("update_user_name_ui_action")
                    intent.putExtra("userName", userInfo.username)
                    LocalBroadcastHelper.getInstance().sendBroadcast(intent)
                }
            }
    }

}
