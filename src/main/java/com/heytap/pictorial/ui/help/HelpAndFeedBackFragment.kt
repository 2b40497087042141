/*
 * Shows the help and feedback preference list and routes its two entries. One entry hands off to
 * FeedbackUtils, and the other opens an online customer service web page after a login check.
 * onAttach copies the host's system-to-setting flag, onCreatePreferences loads the XML and binds
 * the clicks, and onCreateView strips the inner app bar and makes the list transparent. On the
 * service path, checkLoginAndStartOnlineService asks SecureUtils to call onLoginSucceeded, which
 * starts WebViewActivity with a URL carrying the encoded old login token, the device model and the
 * OS release.
 */
package com.heytap.pictorial.ui.help

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.preference.Preference
import androidx.recyclerview.widget.COUIPanelPreferenceLinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garberex.appcompat.preference.g_2
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.ui.about.WebViewActivity
import com.heytap.pictorial.utils.FeedbackUtils
import com.heytap.pictorial.utils.HttpEnvUtils
import java.net.URLEncoder

class HelpAndFeedBackFragment : g_2() {

    companion object {
        /**
         * This intent extra key is read by HelpAndFeedBackActivity. The two private keys are the
         * preference keys looked up in onCreatePreferences.
         */
        const val KEY_IS_SYSTEM_TO_SETTING = "system_to_setting"

        private const val KEY_HELP_FEED_BACK = "jump_help_feedback"

        // 在线客服
        private const val KEY_ONLINE_SERVICE = "jump_online_service"
    }

    private var recyclerView: RecyclerView? = null

    private var helpFeedbackPreference: Preference? = null

    private var onlineServicePreference: Preference? = null

    // 是否是从设置页跳转来的
    private var isSystemToSetting = true

    /**
     * Resolved through the route /login/service on first use, which is the first URL build. The
     * cast fails if the route yields anything other than ILoginService.
     */
    private val loginService by lazy {
        ReadyGate.awaitInstance()
            .build("/login/service")
            .navigation() as ILoginService
    }

    private fun buildOnlineServiceUrl(): String {
        val oUrl = URLEncoder.encode(loginService.getOldToken(), "utf-8")
        // The token is URL-encoded so it can't break the query string. An env type of 0 picks the
        // first URL and any other value picks the second; both append Build.MODEL and
        // Build.VERSION.RELEASE.
        return if (HttpEnvUtils.getServerEnvType() == 0) {
            "https://chat.service.example/chat/h5/v2/index.html?sysnum=YOUR_SYSNUM&channelid=21&token=${oUrl}" +
                    "&product_name=${Build.MODEL}&soft_version=${Build.VERSION.RELEASE}"
        } else {
            "https://chat-test.service.example/chat/h5/v2/?sysnum=YOUR_TEST_SYSNUM&channelid=1&token=${oUrl}" +
                    "&product_name=${Build.MODEL}&soft_version=${Build.VERSION.RELEASE}"
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.nx_help_and_feed_back, rootKey)
        helpFeedbackPreference = findPreference(KEY_HELP_FEED_BACK)
        // A missing preference leaves its field null, and that entry gets no listener.
        helpFeedbackPreference?.let { preference ->
            helpFeedbackPreference!!.onPreferenceClickListener =
                Preference.OnPreferenceClickListener {
                    onHelpFeedbackClick(preference)
                }
        }
        onlineServicePreference = findPreference(KEY_ONLINE_SERVICE)
        onlineServicePreference?.let { preference ->
            onlineServicePreference!!.onPreferenceClickListener =
                Preference.OnPreferenceClickListener {
                    onOnlineServiceClick(preference)
                }
        }
    }

    private fun onHelpFeedbackClick(preference: Preference?): Boolean {
        FeedbackUtils.launchVerifyIdOrUnlock(activity, true, isSystemToSetting)
        // Returning true marks the click as handled.
        return true
    }

    /**
     * 检查登录状态，跳转在线客服H5页面
     */
    private fun onOnlineServiceClick(preference: Preference?): Boolean {
        // Nothing happens if the fragment is no longer attached to an activity.
        activity?.let { checkLoginAndStartOnlineService(it) }
        return true
    }

    /**
     * 登录成功后回调
     */
    private fun onLoginSucceeded() {
        startOnlineService()
    }

    override fun onCreateRecyclerView(
        inflater: LayoutInflater?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): RecyclerView {
        val recyclerView = super.onCreateRecyclerView(inflater, parent, savedInstanceState)
        // Replaces the layout manager on the list returned by the superclass with the panel
        // variant.
        recyclerView.layoutManager = COUIPanelPreferenceLinearLayoutManager(context)
        return recyclerView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be HelpAndFeedBackActivity; attaching to any other context throws
        // ClassCastException.
        isSystemToSetting = (context as HelpAndFeedBackActivity).isSystemToSetting()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val onCreateView = super.onCreateView(inflater, container, savedInstanceState)
        if (onCreateView == null) return null

        // 移除内部的AppBarLayout
        val id = R.id.appBarLayout
        // The inner app bar is taken out of the root view when present. The cast assumes the root
        // is a ViewGroup.
        val childView = onCreateView.findViewById<View>(id)
        if (childView != null) {
            (onCreateView as ViewGroup).removeView(childView)
        }

        val recyclerView = listView
        // Runs after super.onCreateView, when listView already exists. The list clips to its
        // padding and draws no background of its own.
        recyclerView.clipToPadding = true
        recyclerView.setBackgroundColor(Color.TRANSPARENT)

        this.recyclerView = listView
        return onCreateView
    }

    /**
     * 启动在线客服 WebView 并透传 token
     */
    fun startOnlineService() {
        // Reached only after the login check succeeds. Building the URL here is what first
        // resolves loginService.
        val intent = Intent(activity, WebViewActivity::class.java).apply {
            putExtra("url", buildOnlineServiceUrl())
            putExtra("extra.key.title", getString(R.string.online_customer_service))
            putExtra("isFromOnlineService", true)
        }
        // If the fragment has been detached, no activity starts.
        activity?.startActivity(intent)
    }

    /**
     * 检查登录态并在满足条件时启动在线客服
     */
    fun checkLoginAndStartOnlineService(activity: Activity) {
        // The null argument is passed through unchanged, and onLoginSucceeded runs only if
        // SecureUtils invokes the lambda.
        SecureUtils.checkLoginAndExec(activity, null) { onLoginSucceeded() }
    }
}
