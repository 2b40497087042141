/*
 * Opens the short privacy policy through the fragment's openWebPage. It uses the received URL, or
 * a fallback from ServerUrlBuilder.getPrivacyUrl when that URL is empty, and keeps the same title
 * either way.
 */
package com.heytap.pictorial.ui.about

import com.heytap.pictorial.mainapp.R

internal class PrivacyPolicySimpleCallback(private val fragment: AboutMeFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        if (it.isEmpty()) {
            val title = fragment.getString(R.string.privace_policy_simple)
            val url = ServerUrlBuilder.getPrivacyUrl(4, "/userfiles/uploads/jslib/magazine_privacy_policy_simple.html")
            fragment.openWebPage(title, url)
        } else {
            val title = fragment.getString(R.string.privace_policy_simple)
            fragment.openWebPage(title, it)
        }
    }
}
