/*
 * Seven text fields hold one link each by kind; onCreate fills at most one of them (two for
 * WeChat) from the incoming LinkItem, then wires six buttons. Each button builds a new LinkItem
 * from its field's text at tap time, so whatever was typed on the page is what gets opened.
 */
package com.heytap.pictorial.view.developer

import android.os.Build
import android.os.Bundle
import android.widget.EditText
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.utils.jumplink.JumpLinkCentral

/**
 * Developer page for jump preview: while jump preview is on, every link opens here instead (the
 * "linkItem" extra fills the field of its type); each button opens its field's link for real.
 */
class DevelopJumpActivity : BaseActivity() {

    override fun getTag() = "DevelopJumpActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.develop_jump_activity)
        // The safe call leaves the page without a back handler if the layout has no title bar.
        findViewById<TitleBar>(R.id.title_bar)?.setOnBackClickListener { finish() }

        val dp = findViewById<EditText>(R.id.et_deeplink)
        val h5 = findViewById<EditText>(R.id.et_h5)
        val instant = findViewById<EditText>(R.id.et_instant)
        val pkg = findViewById<EditText>(R.id.et_package)
        val wechatAppId = findViewById<EditText>(R.id.et_wechat_appid)
        val wechatUrl = findViewById<EditText>(R.id.et_wechat_url)
        val wechatNativeUrl = findViewById<EditText>(R.id.et_wechat_native_url)

        // API 33 and up use the typed getParcelableExtra; older releases use the untyped,
        // deprecated one. Without the extra both give null and every field stays empty.
        val linkItem: LinkItem? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("linkItem", LinkItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("linkItem")
        }
        linkItem?.let {
            when (it.type) {
                // Two link types share one field, but the deeplink button reopens its text as
                // DEEPLINK: a SYROTRO_APP link shown here is opened as a plain deeplink.
                // PACKAGE_NAME and FOR_APP share the package field the same way.
                LinkType.DEEPLINK, LinkType.SYROTRO_APP -> dp.setText(it.url)
                LinkType.WEB_VIEW -> h5.setText(it.url)
                LinkType.QUICK_APP -> instant.setText(it.url)
                LinkType.PACKAGE_NAME, LinkType.FOR_APP -> pkg.setText(it.url)
                LinkType.WECHAT -> {
                    wechatAppId.setText(it.weChatAppId)
                    wechatUrl.setText(it.url)
                }
                LinkType.WECHAT_NATIVE -> wechatNativeUrl.setText(it.url)
                else -> {}
            }
        }

        // Field text is taken as typed; an empty field yields a LinkItem with an empty url, handed
        // on unchecked.
        findViewById<android.view.View>(R.id.bt_dp).setOnClickListener { open(LinkItem(LinkType.DEEPLINK, dp.text.toString())) }
        findViewById<android.view.View>(R.id.bt_h5).setOnClickListener { open(LinkItem(LinkType.WEB_VIEW, h5.text.toString())) }
        findViewById<android.view.View>(R.id.bt_instant).setOnClickListener { open(LinkItem(LinkType.QUICK_APP, instant.text.toString())) }
        findViewById<android.view.View>(R.id.bt_pkg).setOnClickListener { open(LinkItem(LinkType.PACKAGE_NAME, pkg.text.toString())) }
        findViewById<android.view.View>(R.id.bt_wechat).setOnClickListener {
            // The URL comes before the app id here, the same pairing onCreate uses when filling
            // the two WeChat fields.
            open(LinkItem(LinkType.WECHAT, wechatUrl.text.toString(), wechatAppId.text.toString()))
        }
        findViewById<android.view.View>(R.id.bt_wechat_native).setOnClickListener {
            open(LinkItem(LinkType.WECHAT_NATIVE, wechatNativeUrl.text.toString()))
        }
    }

    /** Opens the link for real: isPreViewUrl lets it pass the jump-preview redirect. */
    private fun open(linkItem: LinkItem) {
        // Each call makes a fresh JumpIntent, so the preview flag is set anew on every tap.
        JumpLinkCentral.openLink(this, linkItem, JumpIntent().apply { isPreViewUrl = true })
    }

    /**
     * An empty body, so whatever the base class does here is skipped on this page.
     */
    override fun setSuppportPullRightOrBottom() {}
}
