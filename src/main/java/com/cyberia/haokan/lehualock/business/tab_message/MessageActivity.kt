/*
 * Hosts the message-center page, reachable by route or deep link. Content is built in
 * privacyAgreeInitOnCreate, not onCreate, after the base class's privacy dialog is switched off.
 * The method picks a URI from the intent and resolves buuid from an extra or from that URI. It
 * passes both to MessagePage and only then hands the URI to handleDeeplink.
 */
package com.cyberia.haokan.lehualock.business.tab_message

import android.net.Uri
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.common.PictorialLog
import com.cyberia.haokan.R
import com.cyberia.haokan.lehualock.common.base.BaseActivity
import com.cyberia.haokan.lehualock.common.base.BasePageContainer
import darkmode.DarkModeChecker
import com.cyberia.haokan.lehualock.common.DisplayUtil.StatusBarUtil

@Route(path = "/app/message_center")
class MessageActivity : BaseActivity() {

    private var buuid = ""
    private var createTime = System.currentTimeMillis()
    private val refererHeader = "Referer"
    private var referer: String? = null
    private var fromPersonalCenter = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the flag is already set while the base class's
        // creation logic runs.
        isShowPrivacyAgreeDialog = false
        super.onCreate(savedInstanceState)
    }

    override fun privacyAgreeInitOnCreate(savedInstanceState: Bundle?) {
        super.privacyAgreeInitOnCreate(savedInstanceState)
        setContentView(R.layout.lh_activity_message)
        StatusBarUtil.initStatusBar(this)
        val nightMode = DarkModeChecker.isDarkMode(this)
        if (nightMode) {
            StatusBarUtil.setLightStatusBar(this, false)
        } else {
            StatusBarUtil.setLightStatusBar(this, true)
        }
        setPageContainer(findViewById<BasePageContainer>(R.id.container))
        val messagePage = findViewById<MessagePage>(R.id.lh_message_page)
        referer = intent.getStringExtra(refererHeader)
        messagePage.setReferer(referer)
        // A deep-link launch uses the uri_data string extra when present. Otherwise, and for every
        // other launch, the intent's own data URI is used.
        val data: Uri? =
            if (intent.getBooleanExtra("from_deep_link", false)) {
                // 深链启动时优先使用传入的 uri_data
                if (intent.hasExtra("uri_data")) {
                    Uri.parse(intent.getStringExtra("uri_data"))
                } else {
                    intent?.data
                }
            } else {
                intent?.data
            }

        PictorialLog.logDebug(TAG, "data =" + data)

        // A missing extra gives 0, which becomes "0" and triggers the URI fallback. If the URI has
        // no buuid, an empty string is used.
        buuid = intent.getLongExtra(BUUID_KEY, 0).toString()
        fromPersonalCenter = intent.getBooleanExtra(FROM_PERSONAL_CENTER_KEY, false)
        if (buuid == "0") {
            buuid = data?.getQueryParameter("buuid") ?: ""
        }
        // The tab is hidden only for a plain launch with no URI that did not come from the
        // personal center. Example: opening from the personal center without a URI gives false.
        val isHideTab = data == null && !fromPersonalCenter

        messagePage.initPage(this, buuid, isHideTab)

        PictorialLog.logInfo(TAG, "uri:$data")
        if (data != null) {
            handleDeeplink(data)
        }
    }
    companion object {
        private val TAG = "MessageActivity"

        /**
         * This key is read with getLongExtra, so a value stored under it as another type yields
         * the default 0 and falls back to the URI.
         */
        @JvmField
        val BUUID_KEY = "buuid"
        @JvmField
        val FROM_PERSONAL_CENTER_KEY = "isFromPersonalCenter"
    }
}
