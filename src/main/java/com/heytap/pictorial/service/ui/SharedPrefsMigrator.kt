/*
 * Copies a fixed set of UI preference entries from the "LocalRecords" SharedPreferences file into
 * "UI_LocalRecords" once, using a "has_migrated" boolean kept in the target file as the guard. run
 * delegates to migrateLocalRecords, which checks the guard, builds the key list and passes both
 * files to migrate. migrate copies the matching typed values through one editor and sets the guard
 * in the same apply. An IllegalStateException from either step is caught and recorded on
 * FBEManager rather than thrown.
 */
package com.heytap.pictorial.service.ui

import android.content.Context
import android.content.SharedPreferences
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.FBEManager
import com.heytap.pictorial.common.PictorialLog

object SharedPrefsMigrator {

    const val TAG = "UISPMigrate"
    fun run() {
        migrateLocalRecords()
    }

    fun migrateLocalRecords() {
        try {
            val newSP = BaseApplication.getInstance()
                    .getSharedPreferences("UI_LocalRecords", Context.MODE_PRIVATE)
            // The guard is stored in the new file, so if that file is cleared the copy runs again
            // and old values overwrite entries with the same names.
            val hasMigrated = newSP.getBoolean("has_migrated", false)
            if (!hasMigrated) {
                val oldSP = BaseApplication.getInstance().getSharedPreferences(
                        "LocalRecords", Context.MODE_PRIVATE)
                PictorialLog.logInfo(TAG, "[migrateLocalRecords] start migrate")
                // Only these names, plus the suffixed red-dot keys that migrate matches, are
                // copied. Other old entries stay behind, and the old file is not cleared here.
                val keys = mutableListOf<String>().apply {
                    add("key_score_parameters")
                    add("key_score_tip_shown")
                    add("delete_image_count")
                    add("key_h5_debug_flag")
                    add("key_deny_permission_times")
                    add("key_ask_for_data_network_allowance")
                    add("key_ask_for_data_network_count")
                    add("key_fast_comment_show")
                    add("key_mobile_network_remind_state")
                    add("key_mobile_network_remind_time")
                    add("key_has_show_wallpaper_add_tips")
                    add("key_is_show_message_red_dot_")
                    add("key_locale_moreicon_to_share")
                    add("key_get_pictorial_status_success_time")
                    add("setting_switch")
                    add("interest_area_ids")
                    add("interest_area_view_showed")
                    add("one_stroke")
                    add("one_stroke_num")
                    add("one_stroke_first_num")
                    add("one_stroke_day")
                    add("dislike_times_date_sp_key")
                    add("dislike_times_sp_key")
                    add("key_enter_slide")
                    add("is_show_data_net_tips")
                    add("slide_first_image_tips")
                    add("key_show_feedback_guide_version")
                    add("key_slide_image_count")
                    add("key_enter_slide_pictorial")
                    add("feedback_is_net_allow")
                    add("key_scroll_up_guide_show_time")
                    add("key_scroll_up_guide_show_num")
                    add("key_scroll_up_guide_first_num")
                    add("key_scroll_up_guide_day")
                }
                migrate(oldSP, newSP, keys)
                PictorialLog.logInfo(TAG, "[migrateLocalRecords] stop migrated")
            } else {
                PictorialLog.logInfo(TAG, "[migrateLocalRecords] has migrated")
            }
        } catch (e: IllegalStateException) {
            // If the exception comes before the editor's apply, the guard is never written, so the
            // migration is tried again on the next run.
            FBEManager.getInstance().isHappenedFBEException = true
        }
    }

    fun migrate(oldSp: SharedPreferences, newSp: SharedPreferences, keys: List<String>) {
        PictorialLog.logInfo(TAG, "start migrate")
        // An empty old file skips the loop but still reaches the guard write, so it counts as
        // migrated.
        val all = oldSp.all
        val editor = newSp.edit()
        if (all.isNotEmpty()) {
            for ((key, value) in all) {
                // Red-dot keys carry a suffix, so they are matched by prefix
                if ((keys.contains(key) || key.startsWith("key_is_show_message_red_dot_"))
                        && value != null) {
                    PictorialLog.logInfo(TAG, "key:$key value:$value")
                    // Each value is written with the putter for its runtime type; for example, an
                    // Int 3 under "one_stroke_num" becomes putInt("one_stroke_num", 3). Sets are
                    // cast unchecked to Set<String>, and any other type is only logged.
                    when (value) {
                        is Boolean -> editor.putBoolean(key, value)
                        is Int -> editor.putInt(key, value)
                        is Long -> editor.putLong(key, value)
                        is Float -> editor.putFloat(key, value)
                        is String -> editor.putString(key, value)
                        is Set<*> -> editor.putStringSet(key, value as Set<String>)
                        else -> PictorialLog.logInfo(TAG, "unknown type: ${value.javaClass} key: $key")
                    }
                }
            }
        }
        // The guard shares the editor with the copied values, so a single asynchronous apply
        // commits them together.
        editor.putBoolean("has_migrated", true).apply()
    }
}
