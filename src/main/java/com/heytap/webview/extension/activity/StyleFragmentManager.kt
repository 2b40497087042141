/*
 * Keeps a stack of WebExtFragments in one activity's container. The first fragment is built from
 * the launching intent and added with a fixed root tag and no back-stack entry. Each pushed
 * fragment gets a time-based tag that also names its back-stack entry. top maps the newest entry's
 * name back to a fragment; pop finishes the activity for the root and pops one entry otherwise;
 * onBackPressed lets the top fragment handle back.
 */
package com.heytap.webview.extension.activity

import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.heytap.webview.extension.R
import com.heytap.webview.extension.fragment.WebExtFragment

/**
 * Fragment 模型
 */
internal class StyleFragmentManager constructor(private val activity: FragmentActivity) {

    private val fragmentManager: FragmentManager = activity.supportFragmentManager

    private fun generateTag():String{
      return SystemClock.uptimeMillis().toString()
    }

    fun onBackPressed(): Boolean {
        val fragment = top()
        return if (fragment != null) {
            fragment.goBack()
        } else {
            false
        }
    }

    fun onInitInstanceState(savedInstanceState: Bundle?, webViewSaveState: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val fragment = activity.intent.getSerializableExtra("\$webext_fragment") as? Class<out WebExtFragment>
        // A missing URI falls back to an empty Uri rather than null.
        val uri = activity.intent.getParcelableExtra<Uri>("\$webext_uri") ?: Uri.parse("")
        // This runs only on a fresh start; after recreation the FragmentManager restores the root
        // fragment itself.
        if (savedInstanceState == null && fragment != null) {
            val view = WebExtFragment.Builder().setUri(uri)
                .addBundle(activity.intent.getBundleExtra("\$webext_ext_bundle"))
                .build(activity, fragment)
            if (!webViewSaveState) {
                view.setWebViewSaveInstanceState(false)
            }
            fragmentManager.beginTransaction()
                .add(R.id.webext_activity_decor, view, ROOT_TAG)
                .commitAllowingStateLoss()
        }
    }

    fun pop(fragment: WebExtFragment) {
        if (fragment.tag == ROOT_TAG) {
            activity.finish()
        } else {
            // This pops the newest entry, whichever non-root fragment was passed.
            fragmentManager.popBackStackImmediate()
        }
    }

    fun push(fragment: WebExtFragment) {
        val tag = generateTag()
        fragmentManager.beginTransaction().add(R.id.webext_activity_decor, fragment, tag)
            .addToBackStack(tag)
            .commitAllowingStateLoss()
    }

    fun top(): WebExtFragment? {
        val backStackEntryCount = fragmentManager.backStackEntryCount
        // With no entries only the root is left, found by its tag; it is null until
        // onInitInstanceState has added it.
        return if (backStackEntryCount <= 0) {
            fragmentManager.findFragmentByTag(ROOT_TAG) as WebExtFragment?
        } else {
            val entry = fragmentManager.getBackStackEntryAt(backStackEntryCount - 1)
            entry?.name?.let {
                fragmentManager.findFragmentByTag(it) as WebExtFragment?
            }
        }
    }

    private companion object {
        const val ROOT_TAG = "@webext_root_tag"
    }
}
