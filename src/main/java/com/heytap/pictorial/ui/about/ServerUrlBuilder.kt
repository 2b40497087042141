package com.heytap.pictorial.ui.about

import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.ServerEnv
import java.util.Locale

/**
 * Builds the address of a static page (agreements, policies) on the file server: the release or
 * test host by the configured server environment, then the page's path, then the user's language.
 */
object ServerUrlBuilder {
    private const val RELEASE_HOST = "https://files.example"
    private const val TEST_HOST = "https://files-test.example"
    private const val COMMUNITY_RELEASE_HOST = "https://images.example"

    /** Type 1 is the community convention, on the image host; the other pages are on the file host. */
    private fun host(type: Int): String {
        val env = try {
            Common.getInstance().config.serverEnv
        } catch (notSet: RuntimeException) {
            ServerEnv.NORMAL
        }
        if (env != ServerEnv.NORMAL) {
            return TEST_HOST
        }
        return if (type == 1) COMMUNITY_RELEASE_HOST else RELEASE_HOST
    }

    /** The page at [path] for the current language, e.g. ...magazine_user_agreement.html?lang=zh-CN. */
    @JvmStatic
    fun getLocalizedUrl(type: Int, path: String): String {
        return host(type) + path + "?lang=" + Locale.getDefault().toLanguageTag()
    }

    @JvmStatic
    fun getPrivacyUrl(type: Int, path: String): String = getLocalizedUrl(type, path)
}
