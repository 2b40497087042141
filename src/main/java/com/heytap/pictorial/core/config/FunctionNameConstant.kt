/*
 * Holds ten string keys that name app functions, as compile-time constants in the companion of an
 * annotation class.
 */
package com.heytap.pictorial.core.config

/**
 * SOURCE retention keeps the annotation out of the compiled output, while each const value is
 * inlined where it is used.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class FunctionNameConstant {
    companion object {
        const val FUNCTION_COOKIE_DIALOG = "function_cookie_dialog"
        const val FUNCTION_LOG = "function_log"
        const val FUNCTION_SAU = "function_sau"
        const val FUNCTION_FEEDBACK = "function_feedback"
        const val FUNCTION_CALENDAR_RESERVATION = "function_calendar_reservation"
        const val FUNCTION_GAME_RESERVATION = "function_game_reservation"
        const val FUNCTION_AUTO_UPGRADE_SWITCH = "function_auto_upgrade_switch"
        const val FUNCTION_ONE_KEY_DOWNLOAD = "function_one_key_download"
        const val FUNCTION_AD_SDK = "function_ad_sdk"
        const val FUNCTION_CELLULAR_UPDATE_DIALOG = "function_cellular_update_dialog"
    }
}
