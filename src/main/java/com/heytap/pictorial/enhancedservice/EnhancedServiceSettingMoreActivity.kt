/*
 * Shows a screen of enhanced-service text built from a string template that contains three link
 * phrases and the path to the enhancement service setting. onCreate inflates the layout, wires the
 * title bar and window styling, then builds the text, and on OplusBuild SDK versions above 30
 * hides the navigation bar. Unless the intent's extra_from is 1, each phrase gets a
 * ServiceLinkSpan and a link colour, so taps open this app's details settings or the webview
 * route. When OsVersionUtils.isAtLeastTiramisu() is true, the path comes from the system Settings
 * app's resources instead of this app's own string.
 */
package com.heytap.pictorial.enhancedservice

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseAppCompatActivity
import com.heytap.pictorial.common_ui.ActivityStyler
import com.heytap.pictorial.common_ui.utils.LockScreenQuickEntranceUtil
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.ui.about.ServerUrlBuilder
import com.heytap.pictorial.utils.OsVersionUtils
import com.oplus.os.OplusBuild

class EnhancedServiceSettingMoreActivity : BaseAppCompatActivity() {
    val tag = "EnhancedServiceSettingMoreActivity"
    var windowHelper: ActivityStyler? = null
    private fun initWindowHelper() {
        windowHelper = ActivityStyler(this)
        windowHelper?.applyToDelegate(delegate)
    }


    private fun initTitleBar() {
        val titleBar = findViewById<TitleBar>(R.id.titlebar)
        titleBar.setOnBackClickListener {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //隐藏actionBar
        supportActionBar?.hide()
        // Layout, title bar, window styling and text are set up only when an intent is present.
        intent?.let {
            setContentView(R.layout.activity_enhanced_service_more)
            initTitleBar()
            initWindowHelper()
            setupServiceText()
        }
        // 读取 OplusBuild 版本失败时不隐藏导航栏
        var isAboveSdk30 = false
        // hideNavBar is true only when reading the version succeeds and it exceeds 30; for example
        // 31 hides the bar, while 30 or an exception leaves it shown.
        val hideNavBar = runCatching {
            isAboveSdk30 = OplusBuild.VERSION.SDK_VERSION > 30
        }.fold(onSuccess = { isAboveSdk30 }, onFailure = { false })
        if (hideNavBar) {
            hideNavigationBar(window)
        }
    }

    // 从系统设置应用的资源中读取增强服务的完整路径
    @SuppressLint("DiscouragedApi")
    fun getEnhancementServiceFullPath(ctx : Context): String{
        // Stays empty when the Settings package can't be found or the resource id lookup returns
        // 0; only NameNotFoundException is caught here.
        var fullPath = ""
        try {
            val pm = ctx.createPackageContext("com.android.settings", Context.CONTEXT_IGNORE_SECURITY)
            val fullPathStrId = pm.resources.getIdentifier("enhancement_service_full_path", "string", "com.android.settings")
            if (fullPathStrId != 0) {
                fullPath = pm.resources.getString(fullPathStrId)
            }
            PictorialLog.logDebug(tag, "[enhancement_service_full_path]:$fullPath" )
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return fullPath
    }

    /**
     * One span per link phrase; type picks the action: 0 opens this app's details page in system
     * settings, 1 opens the localized user agreement in the webview route, 2 opens the webview
     * route for the user information entry.
     */
    class ServiceLinkSpan(private val context : EnhancedServiceSettingMoreActivity, private val type : Int) : ClickableSpan() {
        private val tag = "EnhancedServiceSettingMoreActivity"
        override fun onClick(widget: View) {
            when (type) {
                0 -> {  // 权限管理点击事件
                    // A failure to start the settings screen is logged instead of crashing the tap
                    // handler.
                    try {
                        val intent = Intent().apply {
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            data = Uri.fromParts("package", context.packageName, null)
                        }
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        PictorialLog.logVerbose(tag, "enhancedService jump to app details setting error：" + e.message)
                    }
                }
                1 ->{  // 用户协议点击事件
                    var url = ServerUrlBuilder.getLocalizedUrl(3, "/userfiles/uploads/jslib/magazine_user_agreement.html")
                    ReadyGate.awaitInstance().build("/app/webview")
                            .withString("url", url)
                            .withBoolean("isShowConnectNetDialog", true)
                            .navigation()
                }
                2 -> { // 用户信息处理点击事件
                    ReadyGate.awaitInstance().build("/app/webview")
                            .withString("url", "")
                            .withBoolean("isShowConnectNetDialog", true)
                            .navigation()
                }
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            // Only the underline is turned off; the link colour comes from a separate
            // ForegroundColorSpan over the same range.
            ds.isUnderlineText = false
        }
    }

    // 根据锁屏快捷入口的场景选择说明文案
    fun getMainTextId2() : Int{
        // Case 1 picks the below-OS14 text, cases 2 and 3 pick the normal text, and any other
        // value falls back to the v3 text.
        return when (LockScreenQuickEntranceUtil.getEntranceCase(this)) {
            1 ->
                R.string.pictorial_enhanced_service_more_text_v4_t_below_os14
            2,
            3 ->
                R.string.pictorial_enhanced_service_more_text_v4_t_normal
            else ->
                R.string.pictorial_enhanced_service_more_text_v3_t
        }
    }

    @SuppressLint("SetTextI18n")
    fun setupServiceText() {
        intent?.let {
            // Defaults to 0 when the extra is absent, which gives the clickable version of the
            // text.
            val extraFrom = it.getIntExtra("extra_from", 0)
            PictorialLog.logDebug(tag, "extra_from：$extraFrom")
            val tvServiceText = findViewById<TextView>(R.id.tv_service_text)
            val settingText = getString(R.string.pictorial_enhanced_service_setting_text_t)
            val userProtocolText = getString(R.string.pictorial_enhanced_service_user_protocol_text_v2_t)
            val userInfoText = getString(R.string.pictorial_enhanced_service_user_info_text_t)

            // The app's own string is the default; when the Tiramisu check passes it is replaced
            // by the Settings value, which may be empty if that lookup fails.
            var fullPath = getString(R.string.enhancement_service_full_path)
            if(OsVersionUtils.isAtLeastTiramisu()){
                fullPath = getEnhancementServiceFullPath(this)
            }
            // The four values fill the chosen template in this order: settings phrase, user
            // agreement phrase, user information phrase, path.
            val totalText = getString(getMainTextId2(), settingText, userProtocolText, userInfoText, fullPath)
            // Each span starts at the first occurrence of its phrase in the formatted text; for
            // example, if the settings phrase "Settings" sits at index 5, its span covers 5 up to
            // 13.
            val startIndex = totalText.indexOf(settingText)
            val userProtocolStartIndex = totalText.indexOf(userProtocolText)
            val userInfoStartIndex = totalText.indexOf(userInfoText)
            if (extraFrom == 1) {
                // 此入口无跳转，文本无需处理成样式
                tvServiceText.text = totalText
            } else {
                val spannableString = SpannableString(totalText)
                // INCLUSIVE_EXCLUSIVE means text inserted at the span's start would join it, while
                // text inserted at its end would not; the click span and the colour span share the
                // same range.
                spannableString.setSpan(ServiceLinkSpan(this, 0), startIndex, startIndex + settingText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                val colorValue = this.resources.getColor(R.color.setting_link_text_color)
                spannableString.setSpan(ForegroundColorSpan(colorValue), startIndex, startIndex + settingText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                spannableString.setSpan(ServiceLinkSpan(this, 1), userProtocolStartIndex, userProtocolStartIndex + userProtocolText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(ForegroundColorSpan(colorValue), userProtocolStartIndex, userProtocolStartIndex + userProtocolText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                spannableString.setSpan(ServiceLinkSpan(this, 2), userInfoStartIndex, userInfoStartIndex + userInfoText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(ForegroundColorSpan(colorValue), userInfoStartIndex, userInfoStartIndex + userInfoText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                tvServiceText.text = spannableString
                // A transparent highlight keeps a tapped link from showing a coloured press
                // background.
                tvServiceText.highlightColor = resources.getColor(R.color.transparent)
                // Without LinkMovementMethod the TextView would not pass touches to the
                // ClickableSpans, so the links would not react to taps.
                tvServiceText.movementMethod = LinkMovementMethod.getInstance() // 设置 ClickableSpan 的触发方式
            }
        }
    }
}
