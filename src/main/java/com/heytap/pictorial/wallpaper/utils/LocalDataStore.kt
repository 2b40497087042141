package com.heytap.pictorial.wallpaper.utils

import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.JsonCompressor
import com.heytap.pictorial.wallpaper.dialog.SingleChoiceDialogUtils
import com.tencent.mmkv.MMKV
import org.json.JSONObject

/**
 * Every value lives in one MMKV collection named "wallpaper", opened in multi-process mode.
 */
object LocalDataStore {

    private const val COL_WALLPAPER = "wallpaper"

    private const val KEY_DAILY_LAST_ID = "wallpaper_daily_last_id"
    private const val KEY_DAILY_LAST_ID_TIME = "wallpaper_daily_last_id_time"

    private const val KEY_SELECTION_DAILY_LAST_ID = "selection_daily_last_id"
    private const val KEY_SELECTION_DAILY_LAST_ID_TIME = "selection_daily_last_id_time"
    private const val KEY_SELECTION_LAST_ATLAS_IDS = "selection_last_atlas_ids"
    private const val KEY_SELECTION_EMO_TEXT_LAST_VALUE = "selection_emo_text_last_value"

    private const val KEY_INTEREST_SOURCE_PREFIX = "wallpaper_interest_source"
    private const val KEY_RECOMMEND_SOURCE_PREFIX = "wallpaper_recommend_source"
    private const val KEY_RECOMMEND_SOURCE_USER_PREFIX = "wallpaper_recommend_source_user"
    private const val KEY_HOT_RECOMMEND_SELECTED = "wallpaper_hot_recommend_selected"


    private var mmkv: MMKV? = null

    /**
     * Reopens on every access and keeps the handle for getCachedMmkv. That getter returns null
     * until the first open, and whatever the last open produced after that.
     */
    private fun openMmkv(): MMKV? {
        mmkv = MMKVHelper.mmkvWithIdAndMode(COL_WALLPAPER, MMKV.MULTI_PROCESS_MODE)
        return mmkv
    }

    /**
     * Wipes every key in the collection, including the day and year keys SpecialWallpaperHelper
     * writes through getCachedMmkv.
     */
    fun clear() {
        openMmkv()?.clearAll()
    }

    fun getDailyLastId(): Int = openMmkv()?.getInt(KEY_DAILY_LAST_ID, 0) ?: 0

    fun getSelectionDailyLastId(): Int = openMmkv()?.getInt(KEY_SELECTION_DAILY_LAST_ID, 0) ?: 0

    fun setDailyLastId(lastId: Int) {
        openMmkv()?.putInt(KEY_DAILY_LAST_ID, lastId)
    }

    fun setSelectionDailyLastId(lastId: Int) {
        openMmkv()?.putInt(KEY_SELECTION_DAILY_LAST_ID, lastId)
    }

    fun setDailyLastIdTime(time: Long) {
        openMmkv()?.putLong(KEY_DAILY_LAST_ID_TIME, time)
    }

    fun setSelectionDailyLastIdTime(time: Long) {
        openMmkv()?.putLong(KEY_SELECTION_DAILY_LAST_ID_TIME, time)
    }

    /**
     * Per-account keys are prefix, "_", then buuid, e.g. "wallpaper_interest_source_abc" for buuid
     * "abc".
     */
    fun getInterestSources(buuid: String): String? = openMmkv()?.getString("${KEY_INTEREST_SOURCE_PREFIX}_$buuid", null)

    fun getRecommendSources(buuid: String): String? = openMmkv()?.getString("${KEY_RECOMMEND_SOURCE_PREFIX}_$buuid", null)

    fun getUserRecommendSources(buuid: String): String? = openMmkv()?.getString("${KEY_RECOMMEND_SOURCE_USER_PREFIX}_$buuid", null)

    /**
     * The first read seeds the flag from the dialog choice (value 1 means selected); after that,
     * the stored value wins.
     */
    fun isHotRecommendSelected(): Boolean {
        if (!hasHotRecommendSelected()) {
            setHotRecommendSelected(SingleChoiceDialogUtils.getChoiceDialogValue() == 1)
        }
        return openMmkv()?.getBoolean(KEY_HOT_RECOMMEND_SELECTED, false) ?: false
    }

    fun hasHotRecommendSelected(): Boolean {
        return openMmkv()?.containsKey(KEY_HOT_RECOMMEND_SELECTED) ?: false
    }

    fun setHotRecommendSelected(selected: Boolean) {
        openMmkv()?.putBoolean(KEY_HOT_RECOMMEND_SELECTED, selected)
    }

    fun getSelectionLastAtlasIds(): String? = openMmkv()?.getString(KEY_SELECTION_LAST_ATLAS_IDS, null)

    /**
     * Returns null when nothing is stored, the JSON does not parse, or the title is empty; a
     * missing desc becomes "".
     */
    fun getSelectionEmoText(): Pair<String, String>? {
        val str = openMmkv()?.getString(KEY_SELECTION_EMO_TEXT_LAST_VALUE, null) ?: return null
        try {
            val jsonObject = JSONObject(str)
            val title = JsonCompressor.getStringOrDefault(jsonObject, "title", "")
            val desc = JsonCompressor.getStringOrDefault(jsonObject, "desc", "")
            return if (title.isNotEmpty()) {
                Pair(title, desc)
            } else {
                null
            }
        } catch (e: Exception) {
            //ignore
        }
        return null
    }

    fun setSelectionLastAtlasIds(ids: String) {
        openMmkv()?.putString(KEY_SELECTION_LAST_ATLAS_IDS, ids)
    }

    fun setSelectionEmoText(title: String, desc: String) {
        val jsonObject = JSONObject()
        jsonObject.put("title", title)
        jsonObject.put("desc", desc)
        openMmkv()?.putString(KEY_SELECTION_EMO_TEXT_LAST_VALUE, jsonObject.toString())
    }

    fun putInterestSources(buuid: String, sources: String?) {
        PictorialLog.d("WallpaperMMKV", "[putServerInterestSources] sources:$sources")
        // A null source is stored as "", so a later getInterestSources returns "" rather than
        // null.
        openMmkv()?.putString("${KEY_INTEREST_SOURCE_PREFIX}_$buuid", sources ?: "")
    }

    fun putRecommendSources(buuid: String, sources: String) {
        openMmkv()?.putString("${KEY_RECOMMEND_SOURCE_PREFIX}_$buuid", sources)
    }

    fun putUserRecommendSources(buuid: String, sources: String?) {
        openMmkv()?.putString("${KEY_RECOMMEND_SOURCE_USER_PREFIX}_$buuid", sources)
    }

    private const val KEY_WALLPAPER_IS_CLIKED = "key_wallpaper_is_clicked"
    fun setWallpaperClicked(isClicked: Boolean) {
        openMmkv()?.putBoolean(KEY_WALLPAPER_IS_CLIKED, isClicked)
    }

    fun getCachedMmkv(): MMKV? {
        return mmkv
    }

    /**
     * Local switch of the puzzle feature; while it is on, the wallpaper entry does not play the
     * puzzle animation. Off unless something stored true under this key.
     */
    fun isPuzzleFeatureOn(): Boolean = openMmkv()?.getBoolean("wallpaper_puzzle_feature_on", false) ?: false

    fun isWallpaperClicked(): Boolean{
        return openMmkv()?.getBoolean(KEY_WALLPAPER_IS_CLIKED, false) ?: false
    }


    /** The value stored under [key] in the wallpaper collection (null when none). */
    fun getString(key: String): String? = openMmkv()?.getString(key, null)

    /** Stores [value] under [key] in the wallpaper collection; null removes the key. */
    fun putString(key: String, value: String?) {
        if (value == null) openMmkv()?.removeValueForKey(key) else openMmkv()?.putString(key, value)
    }

    private const val KEY_EXPLORE_OPEN = "wallpaper_explore_open"
    private const val KEY_ADD_GUIDE_SHOWN = "wallpaper_add_guide_shown"
    private const val KEY_ADD_GUIDE_STAT_FIRED = "wallpaper_add_guide_stat_fired"
    private const val KEY_RECOMMEND_WAY_DISABLED = "wallpaper_recommend_way_disabled"

    /** Whether the explore (recommended wallpapers) switch is on; off until the user turns it on. */
    fun isExploreOpen(): Boolean = openMmkv()?.getBoolean(KEY_EXPLORE_OPEN, false) ?: false

    fun setExploreOpen(open: Boolean) {
        openMmkv()?.putBoolean(KEY_EXPLORE_OPEN, open)
    }

    /** Whether the add-wallpaper guide has been shown once. */
    fun isAddGuideShown(): Boolean = openMmkv()?.getBoolean(KEY_ADD_GUIDE_SHOWN, false) ?: false

    fun setAddGuideShown(shown: Boolean) {
        openMmkv()?.putBoolean(KEY_ADD_GUIDE_SHOWN, shown)
    }

    /** Whether the add-guide exposure has been reported once. */
    fun isWallpaperAddGuideStatFired(): Boolean = openMmkv()?.getBoolean(KEY_ADD_GUIDE_STAT_FIRED, false) ?: false

    fun setWallpaperAddGuideStatFired(fired: Boolean) {
        openMmkv()?.putBoolean(KEY_ADD_GUIDE_STAT_FIRED, fired)
    }

    /** A user who has not yet clicked into the wallpapers counts as new (see setWallpaperClicked). */
    fun isNewUser(): Boolean = !isWallpaperClicked()

    /** Whether the user turned off the recommend way switch; on by default. */
    fun isRecommendWayDisabled(): Boolean = openMmkv()?.getBoolean(KEY_RECOMMEND_WAY_DISABLED, false) ?: false

    /** The user's recommend sources, under the name the recommend download manager reads. */
    fun getLocalUserInterests(buuid: String): String? = getUserRecommendSources(buuid)

    /** Whether explore is open, under the name the special wallpaper page reads. */
    fun isExploreEnabled(): Boolean = isExploreOpen()

    /** Whether explore is open, under the name the interest holder reads. */
    fun isExploreRecommendOn(): Boolean = isExploreOpen()

    /** Whether the hot recommend is selected, under the name the recommend source view model reads. */
    fun getHotItemSelected(): Boolean = isHotRecommendSelected()

    /** The recommend sources of a user, under the name the recommend source view model reads. */
    fun getLocalServerData(buuid: String): String? = getRecommendSources(buuid)

    /** Stores the recommend sources of a user, under the name the recommend source view model calls. */
    fun saveLocalServerData(buuid: String, sources: String) = putRecommendSources(buuid, sources)

    /** Stores the user's own recommend sources, under the name the recommend source view model calls. */
    fun saveLocalUserData(buuid: String, sources: String?) = putUserRecommendSources(buuid, sources)

    /** Stores the last atlas ids, under the name the atlas view model calls. */
    fun saveLocalAtlasIds(ids: String) = setSelectionLastAtlasIds(ids)

    /** Opens or closes explore, under the name the special wallpaper page calls. */
    fun setExploreEnabled(open: Boolean) = setExploreOpen(open)

    /** Saves the selection's emotional text, under the name the featured view model calls. */
    fun saveEmotionalText(title: String, desc: String) = setSelectionEmoText(title, desc)
}
