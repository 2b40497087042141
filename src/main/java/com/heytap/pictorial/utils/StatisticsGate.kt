package com.heytap.pictorial.utils

/**
 * Gate for statistics and network work before the user has accepted the privacy dialog; the flag
 * itself is kept by [PrivacyDialogUtils].
 */
object StatisticsGate {

    @JvmField
    val instance: StatisticsGate = this

    val isShowPrivacyDialog: Boolean
        get() = shouldShowPrivacyDialog()

    val shouldShowPrivacyDialog: Boolean
        get() = shouldShowPrivacyDialog()

    @JvmStatic
    fun shouldShowPrivacyDialog(): Boolean = PrivacyDialogUtils.shouldShowPrivacyDialog()

    @JvmStatic
    fun getPrivacyDialogValue(): Boolean = shouldShowPrivacyDialog()

    @JvmStatic
    fun setPrivacyDialogValue(value: Boolean) = PrivacyDialogUtils.setPrivacyDialogValue(value)
}
