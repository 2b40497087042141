package com.heytap.webview.extension.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.heytap.webview.extension.R
import com.heytap.webview.extension.fragment.WebExtFragment

/**
 * The web extension's host screen: one full-screen container (webext_activity_decor) holding a
 * stack of web fragments. The first is built from the launching intent's "\$webext_*" extras;
 * back steps through the top page's history, then pops its fragment, then closes the screen.
 */
abstract class AbstractWebExtActivity : FragmentActivity(), IFragmentHostInterface {
    private val styleManager by lazy { StyleFragmentManager(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.webext_activity_decor })
        styleManager.onInitInstanceState(savedInstanceState, true)
    }

    override fun push(fragment: WebExtFragment) = styleManager.push(fragment)

    override fun pop(fragment: WebExtFragment) = styleManager.pop(fragment)

    override fun top(): WebExtFragment? = styleManager.top()

    override fun popAll() = finish()

    @Deprecated("don't use", ReplaceWith("pop(fragment: WebExtFragment)"))
    override fun popBack() {
        top()?.let { pop(it) } ?: finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (styleManager.onBackPressed()) return
        top()?.let { pop(it) } ?: super.onBackPressed()
    }
}
