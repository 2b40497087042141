/*
 * Keeps interest-selection strings, the last saved tab interests and a video type in the
 * "file_settings" store through SpUtils. Each getter and setter pair reads and writes the same
 * key. Getters return an empty string when nothing is stored, and the video type returns 2.
 */
package com.heytap.pictorial.feature.slide.utils

import android.content.Context
import com.heytap.pictorial.utils.SpUtils

/**
 * 集中管理对 file_settings 的读写。
 */
object InterestPrefs {
    private const val FILE_NAME = "file_settings"
    /**
     * Only this key is a constant; the others are repeated literals, so renaming one means
     * changing both its getter and its setter.
     */
    private const val KEY_INTEREST_SELECTED_NAMES = "key_interest_selected_names"

    /** Opens the file_settings store early, so later reads find it loaded. */
    fun init() {
        getSelectedIds()
    }

    fun getSelectedIds(): String =
        SpUtils.readValue(FILE_NAME, "key_interest_selected_ids", "")

    fun getSelectedNamesAll(): String =
        SpUtils.readValue(FILE_NAME, "key_interest_selected_names_all", "")

    fun getSelectedNames(): String =
        SpUtils.readValue(FILE_NAME, KEY_INTEREST_SELECTED_NAMES, "")

    fun getSelectedNamesAndIds(): String =
        SpUtils.readValue(FILE_NAME, "key_interest_selected_names_and_ids", "")

    /**
     * Returns 2 when no video type has been written.
     */
    fun getVideoType(context: Context): Int =
        SpUtils.readValue(
            FILE_NAME,
            "key_video_type",
            2
        )

    fun getLastSavedTabInterests(): String =
        SpUtils.readValue(FILE_NAME, "tabInterestsLastSave", "")

    /**
     * Each setter replaces the whole stored string; nothing is merged with the previous value.
     */
    fun setSelectedIds(ids: String) {
        SpUtils.writeValue(FILE_NAME, "key_interest_selected_ids", ids)
    }

    fun setSelectedNamesAll(names: String) {
        SpUtils.writeValue(FILE_NAME, "key_interest_selected_names_all", names)
    }

    fun setSelectedNames(names: String) {
        SpUtils.writeValue(FILE_NAME, KEY_INTEREST_SELECTED_NAMES, names)
    }

    fun setSelectedNamesAndIds(namesAndIds: String) {
        SpUtils.writeValue(FILE_NAME, "key_interest_selected_names_and_ids", namesAndIds)
    }

    /**
     * Pairs with getLastSavedTabInterests under the same key.
     */
    fun setLastSavedTabInterests(tabInterests: String) {
        SpUtils.writeValue(FILE_NAME, "tabInterestsLastSave", tabInterests)
    }
}
