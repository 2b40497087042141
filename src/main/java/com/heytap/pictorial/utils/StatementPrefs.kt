package com.heytap.pictorial.utils

/**
 * Whether the user statement was shown (and accepted), kept as the privacy dialog's flag: once it
 * was shown, e.g. in the system's setup, the app's privacy dialog no longer shows.
 */
object StatementPrefs {

    @JvmStatic
    fun setStatementShown(shown: Boolean) = PrivacyDialogUtils.setPrivacyDialogValue(!shown)
}
