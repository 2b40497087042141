/*
 * Keeps the app's settings, flags, counters and small records as key-value pairs in one MMKV
 * store. It also offers a separate route to MMKV's default instance. The store is opened lazily on
 * first use and cached. Most accessors go through a few private typed helpers, and those helpers
 * fall back to the caller's default whenever the store is null, so no accessor depends on init
 * having run. Many keys can be reached both through a Kotlin property and through one or more
 * @JvmStatic functions that use the same key text, so a write through one is seen by the others. A
 * few record groups build their keys from a fixed prefix plus a package name or flag, and they are
 * cleared by scanning every key for that prefix.
 */
package com.heytap.pictorial.common

import com.tencent.mmkv.MMKV

/**
 * The app's common settings and records, kept in the multi-process "CommonMMKV" store (see
 * [CommonMMKVMmkvInit]). Every accessor tolerates a store that cannot be opened: writes are
 * dropped and reads give the default.
 */
object CommonMMKV {
    /**
     * Completed by a package name, giving one key per package. removeDownloadTaskIds deletes every
     * key that begins with this text, so any other key added with the same start would be deleted
     * along with the task ids.
     */
    private const val KEY_DOWNLOAD_TASK_ID = "download_task_id_"
    /**
     * Followed by the package name, an underscore and a field suffix. For example, package "com.x"
     * and field "case" give "download_ad_info_com.x_case". The save, read and remove methods below
     * must all build keys this same way.
     */
    private const val KEY_DOWNLOAD_AD_INFO = "download_ad_info_"
    /**
     * Completed by the Boolean's string form, which splits the value into two keys:
     * "feedback_realtime_pull_dislike_param_true" for content and "..._false" for ads.
     */
    private const val KEY_DISLIKE_PARAM = "feedback_realtime_pull_dislike_param_"
    /**
     * Same text as the literal key that getActivityCollectDialogRecord reads, so the adder and
     * that reader share one value; changing one text without the other would separate them.
     */
    private const val KEY_ACTIVITY_COLLECT_DIALOG_RECORD = "activity_collect_dialog_record"

    @Volatile
    private var store: MMKV? = null

    /**
     * Returns the cached store, or else runs CommonMMKVMmkvInit and caches its result. A null
     * result is cached as null, so the next access tries to open again rather than staying closed
     * for good. No lock is taken, so two first accesses made at once can each run the open call.
     */
    private val mmkv: MMKV?
        get() = store ?: CommonMMKVMmkvInit().also { store = it }

    @get:JvmName("instanceValue")
    val instance: CommonMMKV
        get() = this

    /** Java callers written against a companion reach the settings through this field. */
    @JvmField
    val Companion: CommonMMKV = this

    /**
     * Lets Java code written against a singleton accessor keep calling CommonMMKV.getInstance().
     */
    @JvmStatic
    fun getInstance(): CommonMMKV = this

    /**
     * Renamed for the same reason as instance: its default getter name would equal
     * getCommonMmkv(). Both hand out the same lazily opened store, which is null when it cannot be
     * opened.
     */
    @get:JvmName("readCommonMmkv")
    val commonMmkv: MMKV?
        get() = mmkv

    /**
     * Exposes the raw store, so callers can use keys this object does not wrap. Such keys live in
     * the same store and are wiped by clearAllValues too.
     */
    @JvmStatic
    fun getCommonMmkv(): MMKV? = mmkv

    /**
     * Getter renamed so it does not collide with getDefaultMmkv(). Each read calls that function
     * again; the result is not cached.
     */
    @get:JvmName("readDefaultMmkv")
    val defaultMmkv: MMKV?
        get() = getDefaultMmkv()

    /**
     * Unlike the common store, this instance is never cached: each call checks MMKV setup and
     * fetches the default instance again.
     */
    @JvmStatic
    fun getDefaultMmkv(): MMKV? {
        // MMKV has to be initialized before any instance can be fetched. The helper's flag lets
        // repeated calls skip initializing it again.
        if (!MMKVHelper.isMmkvInited()) {
            MMKVHelper.initMmkv()
        }
        // Catches any Throwable, errors included, so a failed fetch never reaches the caller as an
        // exception.
        return try {
            MMKV.defaultMMKV()
        } catch (t: Throwable) {
            // A null exception message is written as the text "null" by the string template.
            PictorialLog.logError("CommonMMKV", "[getDefaultMmkv] ${t.message}")
            // Callers of getDefaultMmkv and defaultMmkv must therefore handle a null store.
            null
        }
    }

    /**
     * Opens the store ahead of its first use.
     */
    @JvmStatic
    fun init() {
        // Reading the property is enough: its getter opens and caches the store, so the first real
        // access later does not pay for the open.
        mmkv
    }

    @JvmStatic
    fun clearAllValues() {
        // Removes every key in the common store, including the migration flags, download records
        // and anything written through getCommonMmkv. Every getter then returns its default.
        // Nothing happens when the store cannot be opened.
        mmkv?.clearAll()
    }

    /**
     * A null value removes the key instead of storing an empty string, so later nullable reads of
     * that key return their default.
     */
    @JvmStatic
    fun putStringByKey(key: String, value: String?) = putStrN(key, value)

    /**
     * The elvis default matters only when the store is null. An open store already returns def for
     * an absent key through decodeBool's default argument.
     */
    private fun getBool(key: String, def: Boolean): Boolean = mmkv?.decodeBool(key, def) ?: def

    /**
     * The Boolean that encode returns is ignored, so a failed write is not reported. The same
     * holds for every put helper below.
     */
    private fun putBool(key: String, value: Boolean) {
        mmkv?.encode(key, value)
    }

    /**
     * Same pattern as getBool. A never-written key and an unopened store both read as def.
     */
    private fun getInt(key: String, def: Int): Int = mmkv?.decodeInt(key, def) ?: def

    private fun putInt(key: String, value: Int) {
        mmkv?.encode(key, value)
    }

    /**
     * Same pattern as getBool. A never-written key and an unopened store both read as def.
     */
    private fun getLong(key: String, def: Long): Long = mmkv?.decodeLong(key, def) ?: def

    private fun putLong(key: String, value: Long) {
        mmkv?.encode(key, value)
    }

    /**
     * decodeString returns a nullable String, so here the elvis covers a null from the library as
     * well as a null store.
     */
    private fun getStr(key: String, def: String): String = mmkv?.decodeString(key, def) ?: def

    private fun putStr(key: String, value: String) {
        mmkv?.encode(key, value)
    }

    /**
     * With a null def, an absent key and an unopened store both read as null, and callers cannot
     * tell the two apart.
     */
    private fun getStrN(key: String, def: String?): String? = mmkv?.decodeString(key, def) ?: def

    private fun putStrN(key: String, value: String?) {
        // Removing on null instead of writing a marker means "never set" and "cleared" look the
        // same to every reader.
        if (value == null) mmkv?.removeValueForKey(key) else mmkv?.encode(key, value)
    }

    /**
     * decodeBytes is called without a default, so def is returned both for a missing key and for a
     * null store.
     */
    private fun getBytes(key: String, def: ByteArray?): ByteArray? = mmkv?.decodeBytes(key) ?: def

    private fun putBytes(key: String, value: ByteArray?) {
        // As with putStrN, a null array deletes the key rather than storing an empty one.
        if (value == null) mmkv?.removeValueForKey(key) else mmkv?.encode(key, value)
    }

    // ---- records with their own keys

    /**
     * The dislike parameter sent with the next realtime pull, kept apart for content and for
     * ad dislikes.
     */
    @JvmStatic
    fun setFeedbackRealtimePullDisLikeParam(isContent: Boolean, param: String) =
        putStr(KEY_DISLIKE_PARAM + isContent, param)

    /**
     * Reads the key chosen by isContent in the same way as the setter; for example, false reads
     * "feedback_realtime_pull_dislike_param_false". Returns "" when nothing was stored.
     */
    @JvmStatic
    fun getFeedbackRealtimePullDisLikeParam(isContent: Boolean): String = getStr(KEY_DISLIKE_PARAM + isContent, "")

    /**
     * The caller supplies the fallback, so a time that was never written reads as whatever value
     * the caller passes in.
     */
    @JvmStatic
    fun getEnterDetailFragmentTime(defaultValue: Long): Long = getLong("enter_detail_fragment_time", defaultValue)

    /**
     * Shares the key "enter_detail_fragment_time" with the getter above.
     */
    @JvmStatic
    fun setEnterDetailFragmentTime(time: Long) = putLong("enter_detail_fragment_time", time)

    /**
     * Reads the count and writes it back plus one, for example 3 to 4. The two steps are separate
     * calls with no lock between them. Under Kotlin Int arithmetic, Int.MAX_VALUE plus one wraps
     * to Int.MIN_VALUE.
     */
    @JvmStatic
    fun incrementInterestRefreshNum() = setInterestRefreshNum(getInterestRefreshNum() + 1)

    /**
     * Keeps a comma-separated list of ids as one string and adds buuid only when it is absent. For
     * example, record "12,34" with buuid 34 stays "12,34", while buuid 56 gives "12,34,56".
     */
    @JvmStatic
    fun addActivityCollectDialogRecord(buuid: Any?) {
        val record = getStr(KEY_ACTIVITY_COLLECT_DIALOG_RECORD, "")
        // Calling toString() on a null buuid yields "null", which is then stored like any other
        // id.
        val id = buuid.toString()
        // Compares whole split pieces, so "3" is not found in "34". Splitting "" yields one empty
        // piece, which only an empty id would match.
        if (record.split(",").contains(id)) {
            return
        }
        // Avoids a leading comma when the record starts empty: "" plus 56 gives "56", not ",56".
        putStr(KEY_ACTIVITY_COLLECT_DIALOG_RECORD, if (record.isEmpty()) id else "$record,$id")
    }

    /**
     * Joins the ids with commas in the set's iteration order, and an empty set stores "".
     * getFestivalWallpaperGroupIds returns this joined string as it is, without splitting.
     */
    @JvmStatic
    fun setFestivalWallpaperAllGroupIds(groupIds: Set<String>) =
        putStr("festival_wallpaper_group_ids", groupIds.joinToString(","))

    /** Ids of the drop-down space's chronological cards that start today, as last seen. */
    @JvmStatic
    fun getChronologicalIds(): Set<String> =
        getStr("pull_space_chronological_ids", "").split(",").filter { it.isNotEmpty() }.toSet()

    /**
     * Paired with getChronologicalIds: {"a","b"} stores "a,b" and reads back as {"a","b"}, and an
     * empty set stores "" and reads back empty. An id containing a comma would come back as two
     * ids.
     */
    @JvmStatic
    fun setChronologicalIds(ids: Set<String>) = putStr("pull_space_chronological_ids", ids.joinToString(","))

    /** When the drop-down space's update guide was last shown; -1 asks for it to show again. */
    @JvmStatic
    fun setUpdateGuideShowTime(time: Long) {
        // Writes to the store directly rather than through putLong, but behaves the same way:
        // nothing is written when the store is null.
        mmkv?.encode("pull_space_update_guide_show_time", time)
    }

    /**
     * Returns null when no id was stored for the package, after removeDownloadTaskId, or when the
     * store cannot be opened.
     */
    @JvmStatic
    fun getDownloadTaskId(pkgName: String): String? = getStrN(KEY_DOWNLOAD_TASK_ID + pkgName, null)

    /**
     * Each package gets exactly one key, so a new task id for the same package overwrites the old
     * one.
     */
    @JvmStatic
    fun setDownloadTaskId(pkgName: String, taskId: String) = putStr(KEY_DOWNLOAD_TASK_ID + pkgName, taskId)

    @JvmStatic
    fun removeDownloadTaskId(pkgName: String) {
        // Removes only the key for this package; ids stored for other packages stay.
        mmkv?.removeValueForKey(KEY_DOWNLOAD_TASK_ID + pkgName)
    }

    @JvmStatic
    fun removeDownloadTaskIds() {
        // Returns early when the store cannot be opened. allKeys() is nullable, and a null result
        // removes nothing.
        val store = mmkv ?: return
        // Gathers every key that starts with the task-id prefix, which is one per package, and
        // deletes them in a single batch call.
        store.allKeys()?.filter { it.startsWith(KEY_DOWNLOAD_TASK_ID) }?.let { store.removeValuesForKeys(it.toTypedArray()) }
    }

    /**
     * Keeps the ad a download was started from, under its package name, so the install or open
     * that follows can be reported against it.
     */
    @JvmStatic
    fun saveDownloadAdInfo(
        pkgName: String,
        case: Int,
        sceneId: String?,
        appId: String?,
        imageId: String?,
        groupId: String?,
        requestId: String?,
        parevtId: String?,
        recallScore: String?,
        requestScene: String?,
        isMixSort: Boolean?
    ) {
        // Every field key shares this prefix, so removeDownloadAdInfo can drop the whole group
        // with one prefix match.
        val prefix = KEY_DOWNLOAD_AD_INFO + pkgName + "_"
        // case is always written, so getDownloadAdCase returns the saved value; for a package
        // never saved it reads 0.
        putInt(prefix + "case", case)
        // A null field removes its key, so a new save for the same package never leaves a value
        // from an earlier save behind.
        putStrN(prefix + "scene_id", sceneId)
        putStrN(prefix + "app_id", appId)
        putStrN(prefix + "image_id", imageId)
        putStrN(prefix + "group_id", groupId)
        putStrN(prefix + "request_id", requestId)
        putStrN(prefix + "parevt_id", parevtId)
        putStrN(prefix + "recall_score", recallScore)
        putStrN(prefix + "request_scene", requestScene)
        // A null isMixSort is stored as false, so a later read cannot tell null from false.
        putBool(prefix + "mix_sort", isMixSort == true)
    }

    /**
     * The key is the prefix from saveDownloadAdInfo plus "case". Both places must keep the "_"
     * joiner for reads to find the saved value.
     */
    @JvmStatic
    fun getDownloadAdCase(pkgName: String): Int = getInt(KEY_DOWNLOAD_AD_INFO + pkgName + "_case", 0)

    /**
     * This and the other String getters below return null for a field that was saved as null, was
     * never saved, or was removed by prefix.
     */
    @JvmStatic
    fun getDownloadAdSceneId(pkgName: String): String? = getStrN(KEY_DOWNLOAD_AD_INFO + pkgName + "_scene_id", null)

    @JvmStatic
    fun getDownloadAdAppId(pkgName: String): String? = getStrN(KEY_DOWNLOAD_AD_INFO + pkgName + "_app_id", null)

    @JvmStatic
    fun getDownloadAdRequestId(pkgName: String): String? = getStrN(KEY_DOWNLOAD_AD_INFO + pkgName + "_request_id", null)

    @JvmStatic
    fun getDownloadAdParevtId(pkgName: String): String? = getStrN(KEY_DOWNLOAD_AD_INFO + pkgName + "_parevt_id", null)

    @JvmStatic
    fun getDownloadAdRecallScore(pkgName: String): String? = getStrN(KEY_DOWNLOAD_AD_INFO + pkgName + "_recall_score", null)

    @JvmStatic
    fun getDownloadAdRequestScene(pkgName: String): String? = getStrN(KEY_DOWNLOAD_AD_INFO + pkgName + "_request_scene", null)

    /**
     * Reads false both when mix sort was saved as false or null and when no ad info exists for the
     * package.
     */
    @JvmStatic
    fun getDownloadAdIsMixSort(pkgName: String): Boolean = getBool(KEY_DOWNLOAD_AD_INFO + pkgName + "_mix_sort", false)

    @JvmStatic
    fun removeDownloadAdInfo(pkgName: String) {
        // Returns early when the store is null, so the ad info stays in place and can still be
        // read once the store opens.
        val store = mmkv ?: return
        val prefix = KEY_DOWNLOAD_AD_INFO + pkgName + "_"
        // The prefix ends in "_", so a call for package "com.a" does not match the keys of
        // "com.ab", whose text continues with "b" instead.
        store.allKeys()?.filter { it.startsWith(prefix) }?.let { store.removeValuesForKeys(it.toTypedArray()) }
    }

    /**
     * The weather names a weather card may show; the first entry is the "random" choice.
     */
    val weatherNames: List<String> = listOf("随机", "晴", "多云", "阴", "雨", "雪", "雾")

    /**
     * Read-only here and false by default.
     */
    @JvmStatic
    fun getTestImageCard(): Boolean = getBool("test_image_card", false)

    // ---- plain settings

    @JvmStatic
    fun isFirstShowCyviRixWelcome(): Boolean = getBool("first_show_cyvi_rix_welcome", true)

    /**
     * Pairs with isFirstShowCyviRixWelcome, which defaults to true, so the welcome reads as
     * first-show until false is written.
     */
    @JvmStatic
    fun setFirstShowCyviRixWelcome(value: Boolean) = putBool("first_show_cyvi_rix_welcome", value)

    @get:JvmName("readIsUseDoubleStream")
    @set:JvmName("writeIsUseDoubleStream")
    var isUseDoubleStream: Boolean
        get() = getBool("is_use_double_stream", false)
        set(value) = putBool("is_use_double_stream", value)

    /**
     * Reads the same key as isUseDoubleStream, so a value written through the property is seen
     * here.
     */
    @JvmStatic
    fun getUseDoubleStream(): Boolean = getBool("is_use_double_stream", false)

    @get:JvmName("readIsPullTargetAdOn")
    @set:JvmName("writeIsPullTargetAdOn")
    var isPullTargetAdOn: Boolean
        get() = getBool("is_pull_target_ad_on", false)
        set(value) = putBool("is_pull_target_ad_on", value)

    /**
     * Same key and default as the property. isTwoStepEnabled delegates here as well.
     */
    @JvmStatic
    fun isPullTargetAdOn(): Boolean = getBool("is_pull_target_ad_on", false)

    @get:JvmName("readIsShowCallInterface")
    @set:JvmName("writeIsShowCallInterface")
    var isShowCallInterface: Boolean
        get() = getBool("is_show_call_interface", false)
        set(value) = putBool("is_show_call_interface", value)

    /**
     * Assigning null removes the key, and reads then return null.
     */
    @get:JvmName("readVersion10ProcessState")
    @set:JvmName("writeVersion10ProcessState")
    var version10ProcessState: String?
        get() = getStrN("version10_process_state", null)
        set(value) = putStrN("version10_process_state", value)

    /**
     * Music card play time waiting to be reported: the flag, its "imageId+groupIds+itemId+name"
     * param, and whether it is to be reported at the next pull rather than later.
     */
    @get:JvmName("readHasMusicPlayTime")
    @set:JvmName("writeHasMusicPlayTime")
    var hasMusicPlayTime: Boolean
        get() = getBool("has_music_play_time", false)
        set(value) = putBool("has_music_play_time", value)

    /**
     * Stored under its own key, separate from hasMusicPlayTime and isNeedPullBelveRelUpNow. Each
     * is written by a separate call, so one can be set while the others are not.
     */
    @get:JvmName("readMusicPlayTimeParam")
    @set:JvmName("writeMusicPlayTimeParam")
    var musicPlayTimeParam: String
        get() = getStr("music_play_time_param", "")
        set(value) = putStr("music_play_time_param", value)

    @get:JvmName("readIsNeedPullBelveRelUpNow")
    @set:JvmName("writeIsNeedPullBelveRelUpNow")
    var isNeedPullBelveRelUpNow: Boolean
        get() = getBool("need_pull_belve_rel_up_now", false)
        set(value) = putBool("need_pull_belve_rel_up_now", value)

    /**
     * This property and the two functions below share "wallpaper_frequency", all with default 0.
     */
    @get:JvmName("readWallpaperFrequency")
    @set:JvmName("writeWallpaperFrequency")
    var wallpaperFrequency: Int
        get() = getInt("wallpaper_frequency", 0)
        set(value) = putInt("wallpaper_frequency", value)

    @JvmStatic
    fun getWallpaperFrequency(): Int = getInt("wallpaper_frequency", 0)

    @JvmStatic
    fun setWallpaperFrequency(value: Int) = putInt("wallpaper_frequency", value)

    /**
     * One of the few Booleans that default to true: with nothing stored, or with the store
     * unopened, this reads as production mode.
     */
    @get:JvmName("readIsProductionMode")
    @set:JvmName("writeIsProductionMode")
    var isProductionMode: Boolean
        get() = getBool("is_production_mode", true)
        set(value) = putBool("is_production_mode", value)

    /**
     * Reads 0 until first written. The three other queue first-refresh times below follow the same
     * rule, each under its own key.
     */
    @get:JvmName("readTodaySlideCacheQueueFirstRefreshTime")
    @set:JvmName("writeTodaySlideCacheQueueFirstRefreshTime")
    var todaySlideCacheQueueFirstRefreshTime: Long
        get() = getLong("today_slide_cache_queue_first_refresh_time", 0L)
        set(value) = putLong("today_slide_cache_queue_first_refresh_time", value)

    @get:JvmName("readTodayLightCacheQueueFirstRefreshTime")
    @set:JvmName("writeTodayLightCacheQueueFirstRefreshTime")
    var todayLightCacheQueueFirstRefreshTime: Long
        get() = getLong("today_light_cache_queue_first_refresh_time", 0L)
        set(value) = putLong("today_light_cache_queue_first_refresh_time", value)

    @get:JvmName("readTodayRealtimeQueueFirstRefreshTime")
    @set:JvmName("writeTodayRealtimeQueueFirstRefreshTime")
    var todayRealtimeQueueFirstRefreshTime: Long
        get() = getLong("today_realtime_queue_first_refresh_time", 0L)
        set(value) = putLong("today_realtime_queue_first_refresh_time", value)

    @get:JvmName("readTodaySlideSemiCacheQueueFirstRefreshTime")
    @set:JvmName("writeTodaySlideSemiCacheQueueFirstRefreshTime")
    var todaySlideSemiCacheQueueFirstRefreshTime: Long
        get() = getLong("today_slide_semi_cache_queue_first_refresh_time", 0L)
        set(value) = putLong("today_slide_semi_cache_queue_first_refresh_time", value)

    /**
     * Defaults to false, so the dialog counts as not shown until the setter below stores true.
     */
    @JvmStatic
    fun isCtaPolicyNetDialogShown(): Boolean = getBool("cta_policy_net_dialog_shown", false)

    @JvmStatic
    fun setCtaPolicyNetDialogShown(value: Boolean) = putBool("cta_policy_net_dialog_shown", value)

    @get:JvmName("readOpenMainSwitchType")
    @set:JvmName("writeOpenMainSwitchType")
    var openMainSwitchType: Int
        get() = getInt("open_main_switch_type", 0)
        set(value) = putInt("open_main_switch_type", value)

    /**
     * Writes the same key as the openMainSwitchType property, and getOpenMainSwitchType reads it
     * back with the same default of 0.
     */
    @JvmStatic
    fun setOpenMainSwitchType(value: Int) = putInt("open_main_switch_type", value)

    @JvmStatic
    fun getOpenMainSwitchType(): Int = getInt("open_main_switch_type", 0)

    @JvmStatic
    fun getSpecialPreviewTip(): Int = getInt("special_preview_tip", 0)

    @JvmStatic
    fun setSpecialPreviewTip(value: Int) = putInt("special_preview_tip", value)

    @get:JvmName("readIsGameGiftSwitch")
    @set:JvmName("writeIsGameGiftSwitch")
    var isGameGiftSwitch: Boolean
        get() = getBool("is_game_gift_switch", false)
        set(value) = putBool("is_game_gift_switch", value)

    /**
     * Same key as the isGameGiftSwitch property; the property's rename is what lets this function
     * exist.
     */
    @JvmStatic
    fun isGameGiftSwitch(): Boolean = getBool("is_game_gift_switch", false)

    @JvmStatic
    fun setGameGiftSwitch(value: Boolean) = putBool("is_game_gift_switch", value)

    @JvmStatic
    fun setGeneralSubscribeButtonHasShownFeedbackDialog(value: Boolean) = putBool("general_subscribe_button_has_shown_feedback_dialog", value)

    @JvmStatic
    fun isGeneralSubscribeButtonHasShownFeedbackDialog(): Boolean = getBool("general_subscribe_button_has_shown_feedback_dialog", false)

    @get:JvmName("readIsGameRankListTest")
    @set:JvmName("writeIsGameRankListTest")
    var isGameRankListTest: Boolean
        get() = getBool("is_game_rank_list_test", false)
        set(value) = putBool("is_game_rank_list_test", value)

    @JvmStatic
    fun isGameRankListTest(): Boolean = getBool("is_game_rank_list_test", false)

    /**
     * The default is the string "0", not an empty string, so callers comparing against "0" treat
     * unset as that style.
     */
    @get:JvmName("readDoubleStreamStyle")
    @set:JvmName("writeDoubleStreamStyle")
    var doubleStreamStyle: String
        get() = getStr("double_stream_style", "0")
        set(value) = putStr("double_stream_style", value)

    @JvmStatic
    fun setDoubleStreamStyle(value: String) = putStr("double_stream_style", value)

    /**
     * Each queue's refresh count is an Int under its own key and defaults to 0. These counts are
     * separate from the first-refresh times above.
     */
    @get:JvmName("readTodaySlideCacheQueueRefreshNum")
    @set:JvmName("writeTodaySlideCacheQueueRefreshNum")
    var todaySlideCacheQueueRefreshNum: Int
        get() = getInt("today_slide_cache_queue_refresh_num", 0)
        set(value) = putInt("today_slide_cache_queue_refresh_num", value)

    @get:JvmName("readTodayLightCacheQueueRefreshNum")
    @set:JvmName("writeTodayLightCacheQueueRefreshNum")
    var todayLightCacheQueueRefreshNum: Int
        get() = getInt("today_light_cache_queue_refresh_num", 0)
        set(value) = putInt("today_light_cache_queue_refresh_num", value)

    @get:JvmName("readTodayRealtimeQueueRefreshNum")
    @set:JvmName("writeTodayRealtimeQueueRefreshNum")
    var todayRealtimeQueueRefreshNum: Int
        get() = getInt("today_realtime_queue_refresh_num", 0)
        set(value) = putInt("today_realtime_queue_refresh_num", value)

    @get:JvmName("readTodaySlideSemiCacheQueueRefreshNum")
    @set:JvmName("writeTodaySlideSemiCacheQueueRefreshNum")
    var todaySlideSemiCacheQueueRefreshNum: Int
        get() = getInt("today_slide_semi_cache_queue_refresh_num", 0)
        set(value) = putInt("today_slide_semi_cache_queue_refresh_num", value)

    @get:JvmName("readIsForceShowSysaLin")
    @set:JvmName("writeIsForceShowSysaLin")
    var isForceShowSysaLin: Boolean
        get() = getBool("is_force_show_sysa_lin", false)
        set(value) = putBool("is_force_show_sysa_lin", value)

    /**
     * Shares "is_force_show_sysa_lin" with the property and with the setter below.
     */
    @JvmStatic
    fun isForceShowSysaLin(): Boolean = getBool("is_force_show_sysa_lin", false)

    @JvmStatic
    fun setForceShowSysaLin(value: Boolean) = putBool("is_force_show_sysa_lin", value)

    @get:JvmName("readIsLocalAdOn")
    @set:JvmName("writeIsLocalAdOn")
    var isLocalAdOn: Boolean
        get() = getBool("is_local_ad_on", false)
        set(value) = putBool("is_local_ad_on", value)

    @JvmStatic
    fun isLocalAdOn(): Boolean = getBool("is_local_ad_on", false)

    @get:JvmName("readKeyLeftRightSwipeAnimationShowTime")
    @set:JvmName("writeKeyLeftRightSwipeAnimationShowTime")
    var keyLeftRightSwipeAnimationShowTime: Long
        get() = getLong("key_left_right_swipe_animation_show_time", 0L)
        set(value) = putLong("key_left_right_swipe_animation_show_time", value)

    /**
     * Same key and default of 0 as the property above, so unset reads as never shown.
     */
    @JvmStatic
    fun getKeyLeftRightSwipeAnimationShowTime(): Long = getLong("key_left_right_swipe_animation_show_time", 0L)

    @get:JvmName("readKeyLeftRightSwipeAnimationShowCount")
    @set:JvmName("writeKeyLeftRightSwipeAnimationShowCount")
    var keyLeftRightSwipeAnimationShowCount: Int
        get() = getInt("key_left_right_swipe_animation_show_count", 0)
        set(value) = putInt("key_left_right_swipe_animation_show_count", value)

    @JvmStatic
    fun isDoubleStreamMode(): Boolean = getBool("double_stream_mode", false)

    @JvmStatic
    fun setDoubleStreamMode(value: Boolean) = putBool("double_stream_mode", value)

    @JvmStatic
    fun setInterestRefreshNum(value: Int) = putInt("interest_refresh_num", value)

    /**
     * The getter that incrementInterestRefreshNum uses. It reads 0 before any write, so the first
     * increment stores 1.
     */
    @JvmStatic
    fun getInterestRefreshNum(): Int = getInt("interest_refresh_num", 0)

    @get:JvmName("readSystemSupportedRecallablePackageNameList")
    @set:JvmName("writeSystemSupportedRecallablePackageNameList")
    var systemSupportedRecallablePackageNameList: String
        get() = getStr("system_supported_recallable_package_name_list", "")
        set(value) = putStr("system_supported_recallable_package_name_list", value)

    /**
     * This getter and getSystemSupportedRecallablePackageNames below read the same key with the
     * same "" default, so they always agree.
     */
    @JvmStatic
    fun getSystemSupportedRecallablePackageNameList(): String = getStr("system_supported_recallable_package_name_list", "")

    @JvmStatic
    fun setSystemSupportedRecallablePackageNameList(value: String) = putStr("system_supported_recallable_package_name_list", value)

    @JvmStatic
    fun getSystemSupportedRecallablePackageNames(): String = getStr("system_supported_recallable_package_name_list", "")

    @JvmStatic
    fun setHasImportDataFromSp(value: Boolean) = putBool("has_import_data_from_sp", value)

    /**
     * Defaults to false, so a fresh or cleared store reports that no import happened.
     */
    @JvmStatic
    fun isHasImportDataFromSp(): Boolean = getBool("has_import_data_from_sp", false)

    @JvmStatic
    fun setFeedbackRealtimePullIsContent(value: Boolean) = putBool("feedback_realtime_pull_is_content", value)

    @JvmStatic
    fun isFeedbackRealtimePullIsContent(): Boolean = getBool("feedback_realtime_pull_is_content", false)

    @get:JvmName("readTaskStateOfInterativeDesktop")
    @set:JvmName("writeTaskStateOfInterativeDesktop")
    var taskStateOfInterativeDesktop: String
        get() = getStr("task_state_of_interative_desktop", "")
        set(value) = putStr("task_state_of_interative_desktop", value)

    /**
     * Defaults to true, like isKeyTantanFirst below, which reads the same key.
     */
    @get:JvmName("readKeyTantanFirst")
    @set:JvmName("writeKeyTantanFirst")
    var keyTantanFirst: Boolean
        get() = getBool("key_tantan_first", true)
        set(value) = putBool("key_tantan_first", value)

    @JvmStatic
    fun isKeyTantanFirst(): Boolean = getBool("key_tantan_first", true)

    /**
     * A null array deletes the stored content rather than keeping an empty one.
     */
    @JvmStatic
    fun setCyviRixServiceDetailsContent(value: ByteArray?) = putBytes("cyvi_rix_service_details_content", value)

    /**
     * Null when nothing was stored, after a null write, or when the store cannot be opened.
     */
    @JvmStatic
    fun getCyviRixServiceDetailsContent(): ByteArray? = getBytes("cyvi_rix_service_details_content", null)

    @get:JvmName("readWallpaperMultiStream")
    @set:JvmName("writeWallpaperMultiStream")
    var wallpaperMultiStream: String
        get() = getStr("wallpaper_multi_stream", "")
        set(value) = putStr("wallpaper_multi_stream", value)

    @JvmStatic
    fun getWallpaperMultiStream(): String = getStr("wallpaper_multi_stream", "")

    /**
     * Writes the same key as wallpaperMultiStream and getWallpaperMultiStream, even though "Key"
     * appears in its name.
     */
    @JvmStatic
    fun setKeyWallpaperMultiStream(value: String) = putStr("wallpaper_multi_stream", value)

    @get:JvmName("readSlideInNum")
    @set:JvmName("writeSlideInNum")
    var slideInNum: Int
        get() = getInt("slide_in_num", 0)
        set(value) = putInt("slide_in_num", value)

    @JvmStatic
    fun getSlideInNum(): Int = getInt("slide_in_num", 0)

    @JvmStatic
    fun setSlideInNum(value: Int) = putInt("slide_in_num", value)

    /**
     * The caller supplies the fallback, so an unset start time reads as the value passed in.
     */
    @JvmStatic
    fun getTodayStartTime(def: Long): Long = getLong("today_start_time", def)

    @JvmStatic
    fun setTodayStartTime(value: Long) = putLong("today_start_time", value)

    @get:JvmName("readIsAllowKeyguardGetImagesAhead")
    @set:JvmName("writeIsAllowKeyguardGetImagesAhead")
    var isAllowKeyguardGetImagesAhead: Boolean
        get() = getBool("is_allow_keyguard_get_images_ahead", false)
        set(value) = putBool("is_allow_keyguard_get_images_ahead", value)

    @get:JvmName("readKeyPerfAdType")
    @set:JvmName("writeKeyPerfAdType")
    var keyPerfAdType: Int
        get() = getInt("key_perf_ad_type", 0)
        set(value) = putInt("key_perf_ad_type", value)

    /**
     * Nullable: assigning null removes the key. The static getter and setter below share it.
     */
    @get:JvmName("readCyviRixContent")
    @set:JvmName("writeCyviRixContent")
    var cyviRixContent: String?
        get() = getStrN("cyvi_rix_content", null)
        set(value) = putStrN("cyvi_rix_content", value)

    @JvmStatic
    fun getCyviRixContent(): String? = getStrN("cyvi_rix_content", null)

    @JvmStatic
    fun setCyviRixContent(value: String?) = putStrN("cyvi_rix_content", value)

    @JvmStatic
    fun setEveningDataTransferredTime(value: Long) = putLong("evening_data_transferred_time", value)

    @JvmStatic
    fun getEveningDataTransferredTime(): Long = getLong("evening_data_transferred_time", 0L)

    @JvmStatic
    fun setEveningRequestTime(value: Long) = putLong("evening_request_time", value)

    @JvmStatic
    fun getEveningRequestTime(): Long = getLong("evening_request_time", 0L)

    /**
     * A separate key from "key_tantan_first", and it also defaults to true.
     */
    @JvmStatic
    fun isKeyTantanFirstDefault(): Boolean = getBool("key_tantan_first_default", true)

    @get:JvmName("readIsShowFirstPopupNoLimit")
    @set:JvmName("writeIsShowFirstPopupNoLimit")
    var isShowFirstPopupNoLimit: Boolean
        get() = getBool("is_show_first_popup_no_limit", false)
        set(value) = putBool("is_show_first_popup_no_limit", value)

    @JvmStatic
    fun setDoubleStreamSelected(value: Boolean) = putBool("double_stream_selected", value)

    @JvmStatic
    fun isDoubleStreamShowing(): Boolean = getBool("double_stream_showing", false)

    @JvmStatic
    fun isAddWeatherCard(): Boolean = getBool("add_weather_card", false)

    @get:JvmName("readIsWeiboCardTest")
    @set:JvmName("writeIsWeiboCardTest")
    var isWeiboCardTest: Boolean
        get() = getBool("is_weibo_card_test", false)
        set(value) = putBool("is_weibo_card_test", value)

    @get:JvmName("readIsAtlasCardTest")
    @set:JvmName("writeIsAtlasCardTest")
    var isAtlasCardTest: Boolean
        get() = getBool("is_atlas_card_test", false)
        set(value) = putBool("is_atlas_card_test", value)

    @get:JvmName("readIsShopWindowAdTest")
    @set:JvmName("writeIsShopWindowAdTest")
    var isShopWindowAdTest: Boolean
        get() = getBool("is_shop_window_ad_test", false)
        set(value) = putBool("is_shop_window_ad_test", value)

    @JvmStatic
    fun isSwitchToSlideTipsHasClickedOrSwitched(): Boolean = getBool("switch_to_slide_tips_has_clicked_or_switched", false)

    @JvmStatic
    fun setSwitchToSlideTipsHasClickedOrSwitched(value: Boolean) = putBool("switch_to_slide_tips_has_clicked_or_switched", value)

    /**
     * Stored as an Int day value with default 0. The double-stream counterpart below uses its own
     * key.
     */
    @JvmStatic
    fun getSwitchToSlideStreamTipsHasShownDayLatest(): Int = getInt("switch_to_slide_stream_tips_has_shown_day_latest", 0)

    @JvmStatic
    fun setSwitchToSlideStreamTipsHasShownDayLatest(value: Int) = putInt("switch_to_slide_stream_tips_has_shown_day_latest", value)

    @JvmStatic
    fun isSwitchToDoubleStreamTipsHasClickedOrSwitched(): Boolean = getBool("switch_to_double_stream_tips_has_clicked_or_switched", false)

    @JvmStatic
    fun setSwitchToDoubleStreamTipsHasClickedOrSwitched(value: Boolean) = putBool("switch_to_double_stream_tips_has_clicked_or_switched", value)

    @JvmStatic
    fun getSwitchToDoubleStreamTipsHasShownDayLatest(): Int = getInt("switch_to_double_stream_tips_has_shown_day_latest", 0)

    @JvmStatic
    fun setSwitchToDoubleStreamTipsHasShownDayLatest(value: Int) = putInt("switch_to_double_stream_tips_has_shown_day_latest", value)

    /**
     * Reads 0 until a swipe time is written.
     */
    @get:JvmName("readKeyUserLastManualSwipeTime")
    @set:JvmName("writeKeyUserLastManualSwipeTime")
    var keyUserLastManualSwipeTime: Long
        get() = getLong("key_user_last_manual_swipe_time", 0L)
        set(value) = putLong("key_user_last_manual_swipe_time", value)

    @JvmStatic
    fun setDislikeCount(value: Int) = putInt("dislike_count", value)

    @JvmStatic
    fun getDislikeCount(): Int = getInt("dislike_count", 0)

    @JvmStatic
    fun setCurrentSceneId(value: Int) = putInt("current_scene_id", value)

    @JvmStatic
    fun setCurrentInterestSelectedScene(value: Int) = putInt("current_interest_selected_scene", value)

    @JvmStatic
    fun getCurrentInterestSelectedScene(): Int = getInt("current_interest_selected_scene", 0)

    /**
     * Defaults to false, unlike keyTantanFirst, which defaults to true.
     */
    @get:JvmName("readIsInterestTantanFirstSetting")
    @set:JvmName("writeIsInterestTantanFirstSetting")
    var isInterestTantanFirstSetting: Boolean
        get() = getBool("is_interest_tantan_first_setting", false)
        set(value) = putBool("is_interest_tantan_first_setting", value)

    @JvmStatic
    fun setKeyVideoMode(value: Boolean) = putBool("key_video_mode", value)

    @JvmStatic
    fun setWallpaperLightPullEnd(value: Boolean) = putBool("wallpaper_light_pull_end", value)

    @JvmStatic
    fun isWallpaperLightPullEnd(): Boolean = getBool("wallpaper_light_pull_end", false)

    /**
     * Defaults to 0 when nothing is cached; it is stored apart from the list it describes.
     */
    @JvmStatic
    fun getCacheTimeOfSystemSupportedRecallablePackageNameList(): Long = getLong("cache_time_of_system_supported_recallable_package_name_list", 0L)

    @JvmStatic
    fun setCacheTimeOfSystemSupportedRecallablePackageNameList(value: Long) = putLong("cache_time_of_system_supported_recallable_package_name_list", value)

    @get:JvmName("readIsOperationNodeState")
    @set:JvmName("writeIsOperationNodeState")
    var isOperationNodeState: Boolean
        get() = getBool("is_operation_node_state", false)
        set(value) = putBool("is_operation_node_state", value)

    /**
     * Writes the same key as the isOperationNodeState property. The property's getter rename keeps
     * the two apart on the JVM.
     */
    @JvmStatic
    fun setOperationNodeState(value: Boolean) = putBool("is_operation_node_state", value)

    @get:JvmName("readIsGameDownloadReserve")
    @set:JvmName("writeIsGameDownloadReserve")
    var isGameDownloadReserve: Boolean
        get() = getBool("is_game_download_reserve", false)
        set(value) = putBool("is_game_download_reserve", value)

    @JvmStatic
    fun setGameDownloadReserve(value: Boolean) = putBool("is_game_download_reserve", value)

    @get:JvmName("readIsGameTitleBoxCardBreakIcon")
    @set:JvmName("writeIsGameTitleBoxCardBreakIcon")
    var isGameTitleBoxCardBreakIcon: Boolean
        get() = getBool("is_game_title_box_card_break_icon", false)
        set(value) = putBool("is_game_title_box_card_break_icon", value)

    @JvmStatic
    fun setGameTitleBoxCardBreakIcon(value: Boolean) = putBool("is_game_title_box_card_break_icon", value)

    @get:JvmName("readIsGameTitleBoxCardSwitch")
    @set:JvmName("writeIsGameTitleBoxCardSwitch")
    var isGameTitleBoxCardSwitch: Boolean
        get() = getBool("is_game_title_box_card_switch", false)
        set(value) = putBool("is_game_title_box_card_switch", value)

    @JvmStatic
    fun setGameTitleBoxCardSwitch(value: Boolean) = putBool("is_game_title_box_card_switch", value)

    /**
     * Defaults to true, so the first-show state holds until false is written here or through the
     * setter below.
     */
    @get:JvmName("readIsFirstShowTaobao")
    @set:JvmName("writeIsFirstShowTaobao")
    var isFirstShowTaobao: Boolean
        get() = getBool("is_first_show_taobao", true)
        set(value) = putBool("is_first_show_taobao", value)

    @JvmStatic
    fun setFirstShowTaobao(value: Boolean) = putBool("is_first_show_taobao", value)

    @get:JvmName("readIsVersion10PreloadSuccess")
    @set:JvmName("writeIsVersion10PreloadSuccess")
    var isVersion10PreloadSuccess: Boolean
        get() = getBool("is_version10_preload_success", false)
        set(value) = putBool("is_version10_preload_success", value)

    @JvmStatic
    fun setVersion10PreloadSuccess(value: Boolean) = putBool("is_version10_preload_success", value)

    @JvmStatic
    fun setSpecialIsReservationAction(value: Boolean) = putBool("special_is_reservation_action", value)

    @JvmStatic
    fun isSpecialIsReservationAction(): Boolean = getBool("special_is_reservation_action", false)

    @get:JvmName("readIsDebugDislike")
    @set:JvmName("writeIsDebugDislike")
    var isDebugDislike: Boolean
        get() = getBool("is_debug_dislike", false)
        set(value) = putBool("is_debug_dislike", value)

    @JvmStatic
    fun isFeatureDisabled(): Boolean = getBool("feature_disabled", false)

    @JvmStatic
    fun setGameBarMediaIdList(value: String) = putStr("game_bar_media_id_list", value)

    @JvmStatic
    fun getGameBarMediaIdList(): String = getStr("game_bar_media_id_list", "")

    /**
     * A Long that reads 0 until first written.
     */
    @get:JvmName("readModelStatCurrentId")
    @set:JvmName("writeModelStatCurrentId")
    var modelStatCurrentId: Long
        get() = getLong("model_stat_current_id", 0L)
        set(value) = putLong("model_stat_current_id", value)

    /**
     * setNetworkNeverConnected writes this property too, mapping its Int argument onto this
     * Boolean.
     */
    @get:JvmName("readIsNetworkEverConnected")
    @set:JvmName("writeIsNetworkEverConnected")
    var isNetworkEverConnected: Boolean
        get() = getBool("is_network_ever_connected", false)
        set(value) = putBool("is_network_ever_connected", value)

    @get:JvmName("readIsJumpPreview")
    @set:JvmName("writeIsJumpPreview")
    var isJumpPreview: Boolean
        get() = getBool("is_jump_preview", false)
        set(value) = putBool("is_jump_preview", value)

    /**
     * Same key as the isJumpPreview property.
     */
    @JvmStatic
    fun isJumpPreview(): Boolean = getBool("is_jump_preview", false)

    @JvmStatic
    fun setWallpaperLightImageIdDuringPull(value: String) = putStr("wallpaper_light_image_id_during_pull", value)

    @JvmStatic
    fun getWallpaperLightImageIdDuringPull(): String = getStr("wallpaper_light_image_id_during_pull", "")

    @get:JvmName("readIsPrintStatLog")
    @set:JvmName("writeIsPrintStatLog")
    var isPrintStatLog: Boolean
        get() = getBool("is_print_stat_log", false)
        set(value) = putBool("is_print_stat_log", value)

    @get:JvmName("readIsCopyImageMsg")
    @set:JvmName("writeIsCopyImageMsg")
    var isCopyImageMsg: Boolean
        get() = getBool("is_copy_image_msg", false)
        set(value) = putBool("is_copy_image_msg", value)

    /** The stored phone models of the developer KKUA page; null until that page first stores them. */
    @get:JvmName("readImitatePhoneModel")
    @set:JvmName("writeImitatePhoneModel")
    var imitatePhoneModel: String?
        get() = getStrN("imitate_phone_model", null)
        set(value) = putStrN("imitate_phone_model", value)

    /**
     * The property above reads this key as null when unset, while this function reads it with the
     * default "{}", which is empty JSON object text.
     */
    @JvmStatic
    fun getImitatePhoneModel(): String = getStr("imitate_phone_model", "{}")

    @get:JvmName("readPreviewGroupId")
    @set:JvmName("writePreviewGroupId")
    var previewGroupId: String?
        get() = getStrN("preview_group_id", null)
        set(value) = putStrN("preview_group_id", value)

    @JvmStatic
    fun isCortCollection(): Boolean = getBool("cort_collection", false)

    @get:JvmName("readIsUnlockAddWidget")
    @set:JvmName("writeIsUnlockAddWidget")
    var isUnlockAddWidget: Boolean
        get() = getBool("is_unlock_add_widget", false)
        set(value) = putBool("is_unlock_add_widget", value)

    /**
     * Reads the same key as the isUnlockAddWidget property, under a different name.
     */
    @JvmStatic
    fun unlockAddWidget(): Boolean = getBool("is_unlock_add_widget", false)

    @get:JvmName("readUserAgreeFirstMap")
    @set:JvmName("writeUserAgreeFirstMap")
    var userAgreeFirstMap: String
        get() = getStr("user_agree_first_map", "")
        set(value) = putStr("user_agree_first_map", value)

    /**
     * This getter, its setter and the userAgreeFirstMap property all share "user_agree_first_map"
     * with default "".
     */
    @JvmStatic
    fun getUserAgreeFirstMap(): String = getStr("user_agree_first_map", "")

    @JvmStatic
    fun setUserAgreeFirstMap(value: String) = putStr("user_agree_first_map", value)

    /**
     * The error count starts at 0 and changes only through the setter below; no increment helper
     * exists in this object.
     */
    @JvmStatic
    fun getKeyVideoH265ErrorCount(): Int = getInt("key_video_h265_error_count", 0)

    @JvmStatic
    fun setKeyVideoH265ErrorCount(value: Int) = putInt("key_video_h265_error_count", value)

    @JvmStatic
    fun getWallpaperRecommendRatio(): Int = getInt("wallpaper_recommend_ratio", 0)

    @JvmStatic
    fun setWallpaperRecommendRatio(value: Int) = putInt("wallpaper_recommend_ratio", value)

    @get:JvmName("readIsOpenCardLog")
    @set:JvmName("writeIsOpenCardLog")
    var isOpenCardLog: Boolean
        get() = getBool("is_open_card_log", false)
        set(value) = putBool("is_open_card_log", value)

    @get:JvmName("readIsShowCardIndex")
    @set:JvmName("writeIsShowCardIndex")
    var isShowCardIndex: Boolean
        get() = getBool("is_show_card_index", false)
        set(value) = putBool("is_show_card_index", value)

    @get:JvmName("readIsWallpaperMultiStreamNeedRefresh")
    @set:JvmName("writeIsWallpaperMultiStreamNeedRefresh")
    var isWallpaperMultiStreamNeedRefresh: Boolean
        get() = getBool("is_wallpaper_multi_stream_need_refresh", false)
        set(value) = putBool("is_wallpaper_multi_stream_need_refresh", value)

    /**
     * Writes the same key as the isWallpaperMultiStreamNeedRefresh property.
     */
    @JvmStatic
    fun setWallpaperMultiStreamNeedRefresh(value: Boolean) = putBool("is_wallpaper_multi_stream_need_refresh", value)

    @JvmStatic
    fun setLightAppCardTrackingUrl(value: String) = putStr("light_app_card_tracking_url", value)

    @JvmStatic
    fun getLightAppCardTrackingUrl(): String = getStr("light_app_card_tracking_url", "")

    @get:JvmName("readNotDecouplingVersionCurLocation")
    @set:JvmName("writeNotDecouplingVersionCurLocation")
    var notDecouplingVersionCurLocation: Int
        get() = getInt("not_decoupling_version_cur_location", 0)
        set(value) = putInt("not_decoupling_version_cur_location", value)

    /**
     * A Long counter with default 0, shared by this property and the static setter and getter
     * below.
     */
    @get:JvmName("readScreenOffCount")
    @set:JvmName("writeScreenOffCount")
    var screenOffCount: Long
        get() = getLong("screen_off_count", 0L)
        set(value) = putLong("screen_off_count", value)

    @JvmStatic
    fun setScreenOffCount(value: Long) = putLong("screen_off_count", value)

    @JvmStatic
    fun getScreenOffCount(): Long = getLong("screen_off_count", 0L)

    /**
     * Kept as a separate Long, so readers can compare it with screenOffCount.
     */
    @get:JvmName("readSubscribeColumnExposedScreenOffCount")
    @set:JvmName("writeSubscribeColumnExposedScreenOffCount")
    var subscribeColumnExposedScreenOffCount: Long
        get() = getLong("subscribe_column_exposed_screen_off_count", 0L)
        set(value) = putLong("subscribe_column_exposed_screen_off_count", value)

    @JvmStatic
    fun isForceShowCollectCard(): Boolean = getBool("force_show_collect_card", false)

    @get:JvmName("readLifecycleCardShowData")
    @set:JvmName("writeLifecycleCardShowData")
    var lifecycleCardShowData: String
        get() = getStr("lifecycle_card_show_data", "")
        set(value) = putStr("lifecycle_card_show_data", value)

    @JvmStatic
    fun setPreloadImageIds(value: String) = putStr("preload_image_ids", value)

    @JvmStatic
    fun getPreloadImageIds(): String = getStr("preload_image_ids", "")

    /**
     * Nullable: assigning null removes the key.
     */
    @get:JvmName("readCurrentSlidePitGroupId")
    @set:JvmName("writeCurrentSlidePitGroupId")
    var currentSlidePitGroupId: String?
        get() = getStrN("current_slide_pit_group_id", null)
        set(value) = putStrN("current_slide_pit_group_id", value)

    /**
     * Defaults to -1 rather than 0, so a time that was never written stands apart from any stored
     * time.
     */
    @get:JvmName("readKeyUserFirstTime")
    @set:JvmName("writeKeyUserFirstTime")
    var keyUserFirstTime: Long
        get() = getLong("key_user_first_time", -1L)
        set(value) = putLong("key_user_first_time", value)

    @JvmStatic
    fun isMiniGamePreloadCoreFinish(): Boolean = getBool("mini_game_preload_core_finish", false)

    @JvmStatic
    fun getMiniGamePreloadCoreFinish(): Boolean = getBool("mini_game_preload_core_finish", false)

    /**
     * Pairs with both isMiniGamePreloadCoreFinish and getMiniGamePreloadCoreFinish, which read
     * this key with the same default of false.
     */
    @JvmStatic
    fun setMiniGamePreloadCoreFinish(value: Boolean) = putBool("mini_game_preload_core_finish", value)

    @JvmStatic
    fun getWallpaperLightTextDuringPull(): String = getStr("wallpaper_light_text_during_pull", "")

    @JvmStatic
    fun setWallpaperLightTextDuringPull(value: String) = putStr("wallpaper_light_text_during_pull", value)

    @get:JvmName("readAdPosTest")
    @set:JvmName("writeAdPosTest")
    var adPosTest: String?
        get() = getStrN("ad_pos_test", null)
        set(value) = putStrN("ad_pos_test", value)

    @JvmStatic
    fun isForceShowThirdCardAd(): Boolean = getBool("force_show_third_card_ad", false)

    /**
     * The forced third-party card's values, stored as one JSON array of strings: image URL, light
     * app URL, title, content, deeplink, web URL. Missing or unreadable values read as "".
     */
    @JvmStatic
    fun getThirdCardAdInfoList(): List<String> {
        // Parses the stored text. A value that was never stored reads as "[]", which is an empty
        // array.
        val arr = try {
            // Names the JSON class by its full package because the file does not import it.
            org.json.JSONArray(getStr("third_card_ad_info_list", "[]"))
        } catch (e: org.json.JSONException) {
            // Text that cannot be parsed is treated as an empty array instead of being thrown,
            // which yields six empty strings.
            org.json.JSONArray()
        }
        // Always returns at least six entries. A 2-element array gives its two strings plus four
        // "", and an 8-element array gives all 8. optString gives "" for any index past the end.
        return List(maxOf(arr.length(), 6)) { arr.optString(it, "") }
    }

    /** The local default ad (a JSON object) shown in the slide screen; "" when none is set. */
    var keyDefaultAdData: String
        get() = getStr("key_default_ad_data", "")
        set(value) = putStr("key_default_ad_data", value)

    /** The local default ad (a JSON object) shown in the picture browser; "" when none is set. */
    var keyDefaultAdDataForBrowser: String
        get() = getStr("key_default_ad_data_for_browser", "")
        set(value) = putStr("key_default_ad_data_for_browser", value)

    /**
     * Nullable: the setter below removes the key when given null, and this getter then returns
     * null.
     */
    @JvmStatic
    fun getPolicyIdIsShowMap(): String? = getStrN("policy_id_is_show_map", null)

    @JvmStatic
    fun setPolicyIdIsShowMap(value: String?) = putStrN("policy_id_is_show_map", value)

    @JvmStatic
    fun setFirstPolicyAgree(value: String) = putStr("first_policy_agree", value)

    @JvmStatic
    fun isForceShowDonePopup(): Boolean = getBool("force_show_done_popup", false)

    /**
     * Defaults to true, so video is on unless false has been stored.
     */
    @JvmStatic
    fun isCyviRixVideoEnabled(): Boolean = getBool("cyvi_rix_video_enabled", true)

    @JvmStatic
    fun setDoubleStreamEnterAnimShown(value: Boolean) = putBool("double_stream_enter_anim_shown", value)

    @JvmStatic
    fun setDoubleStreamExitAnimShown(value: Boolean) = putBool("double_stream_exit_anim_shown", value)

    @JvmStatic
    fun setSlideViewAlive(value: Boolean) = putBool("slide_view_alive", value)

    @JvmStatic
    fun isUseLocalCollectRecord(): Boolean = getBool("use_local_collect_record", false)

    /**
     * Reads the comma-separated record built by addActivityCollectDialogRecord through the same
     * key text. Returns "" when no id was ever added.
     */
    @JvmStatic
    fun getActivityCollectDialogRecord(): String = getStr("activity_collect_dialog_record", "")

    @get:JvmName("readIsInterestSpForDebug")
    @set:JvmName("writeIsInterestSpForDebug")
    var isInterestSpForDebug: Boolean
        get() = getBool("is_interest_sp_for_debug", false)
        set(value) = putBool("is_interest_sp_for_debug", value)

    @JvmStatic
    fun isDebugDumpEnabled(): Boolean = getBool("debug_dump_enabled", false)

    @JvmStatic
    fun isMinorUserTipsShow(): Boolean = getBool("minor_user_tips_show", false)

    @JvmStatic
    fun setMinorUserTipsShow(value: Boolean) = putBool("minor_user_tips_show", value)

    @get:JvmName("readHasLeftRightSwipeAnimationShown")
    @set:JvmName("writeHasLeftRightSwipeAnimationShown")
    var hasLeftRightSwipeAnimationShown: Boolean
        get() = getBool("has_left_right_swipe_animation_shown", false)
        set(value) = putBool("has_left_right_swipe_animation_shown", value)

    @JvmStatic
    fun setSwitchedToDoubleStream(value: Boolean) = putBool("switched_to_double_stream", value)

    @JvmStatic
    fun setSwitchedToSingleStream(value: Boolean) = putBool("switched_to_single_stream", value)

    @get:JvmName("readIsSlideMode")
    @set:JvmName("writeIsSlideMode")
    var isSlideMode: Boolean
        get() = getBool("is_slide_mode", false)
        set(value) = putBool("is_slide_mode", value)

    @get:JvmName("readIsInterestTantanFirstUser")
    @set:JvmName("writeIsInterestTantanFirstUser")
    var isInterestTantanFirstUser: Boolean
        get() = getBool("is_interest_tantan_first_user", false)
        set(value) = putBool("is_interest_tantan_first_user", value)

    /**
     * This function and setInterestTantanFirstUser below both write the same key as the
     * isInterestTantanFirstUser property.
     */
    @JvmStatic
    fun setIsInterestTantanFirstUser(value: Boolean) = putBool("is_interest_tantan_first_user", value)

    @JvmStatic
    fun setInterestTantanFirstUser(value: Boolean) = putBool("is_interest_tantan_first_user", value)

    @JvmStatic
    fun setKeyTantanFirstState(value: Boolean) = putBool("key_tantan_first_state", value)

    @get:JvmName("readInterestTodayZero")
    @set:JvmName("writeInterestTodayZero")
    var interestTodayZero: Long
        get() = getLong("interest_today_zero", 0L)
        set(value) = putLong("interest_today_zero", value)

    /**
     * Reads the same key as the interestTodayZero property, with the same default of 0.
     */
    @JvmStatic
    fun interestTodayZeroTime(): Long = getLong("interest_today_zero", 0L)

    @JvmStatic
    fun isChannelTips(): Boolean = getBool("channel_tips", false)

    @JvmStatic
    fun setPolicyClick(value: Boolean) = putBool("policy_click", value)

    /** Whether the privacy policy entry was opened since the last policy update. */
    @JvmStatic
    fun isPolicyClick(): Boolean = getBool("policy_click", false)

    /** The update time of the newest privacy policy seen (0 before the first fetch). */
    @JvmStatic
    fun getPolicyUpdateTime(): Long = getLong("policy_update_time", 0L)

    /**
     * Pairs with getPolicyUpdateTime, so a stored value replaces the 0 that reads before the first
     * fetch.
     */
    @JvmStatic
    fun setPolicyUpdateTime(value: Long) = putLong("policy_update_time", value)

    /** Whether the about page was opened since the last policy update. */
    @JvmStatic
    fun setAboutClick(value: Boolean) = putBool("about_click", value)

    @JvmStatic
    fun getUpdateUserinfoVersion(): String = getStr("update_userinfo_version", "")

    /**
     * Paired with getUpdateUserinfoVersion, which reads "" until a version is stored.
     */
    @JvmStatic
    fun setUpdateUserinfoVersion(value: String) = putStr("update_userinfo_version", value)

    @JvmStatic
    fun setTaobaoAdInfoUrl(value: String) = putStr("taobao_ad_info_url", value)

    @JvmStatic
    fun getTaobaoAdInfoUrl(): String = getStr("taobao_ad_info_url", "")

    /**
     * The default equals the first entry of weatherNames, the random choice, so an unset name
     * reads as random.
     */
    @get:JvmName("readWeatherName")
    @set:JvmName("writeWeatherName")
    var weatherName: String
        get() = getStr("weather_name", "随机")
        set(value) = putStr("weather_name", value)

    /**
     * Defaults to true, so access is allowed until false is stored.
     */
    @JvmStatic
    fun isMyLikeOrHistoryAllowed(): Boolean = getBool("my_like_or_history_allowed", true)

    @JvmStatic
    fun isVideoStreamLocal(): Boolean = getBool("video_stream_local", false)

    @get:JvmName("readIsVideoStreamUseTip")
    @set:JvmName("writeIsVideoStreamUseTip")
    var isVideoStreamUseTip: Boolean
        get() = getBool("is_video_stream_use_tip", false)
        set(value) = putBool("is_video_stream_use_tip", value)

    @JvmStatic
    fun isDebugImageInfoPreviewEnabled(): Boolean = getBool("debug_image_info_preview_enabled", false)

    /**
     * Defaults to true, so dislike reasons are enabled until false is stored.
     */
    @JvmStatic
    fun isDislikeReasonEnabled(): Boolean = getBool("dislike_reason_enabled", true)

    @JvmStatic
    fun setDoubleStreamSwitchedToSlideForChildren(value: Boolean) = putBool("double_stream_switched_to_slide_for_children", value)

    /**
     * This key has no suffix, so it is separate from every per-file flag that setSpMigratedToMmkv
     * writes.
     */
    @JvmStatic
    fun isSpMigratedToMmkv(): Boolean = getBool("sp_migrated_to_mmkv", false)

    /** Whether the SharedPreferences file [spName] has been imported into MMKV. */
    @JvmStatic
    fun isSpMigratedToMmkv(spName: String): Boolean = getBool("sp_migrated_to_mmkv_$spName", false)

    /**
     * Only ever writes true; for example, spName "settings" sets "sp_migrated_to_mmkv_settings".
     * The flag returns to false only when the key is removed, for example by clearAllValues.
     */
    @JvmStatic
    fun setSpMigratedToMmkv(spName: String) = putBool("sp_migrated_to_mmkv_$spName", true)

    /** 1 records that the network has been connected once, so offline starts wait for it. */
    @JvmStatic
    fun setNetworkNeverConnected(value: Int) {
        // Only 1 maps to true, while 0, 2 or -1 all store false. The write goes through the
        // property, so isNetworkEverConnected sees it.
        isNetworkEverConnected = value == 1
    }

    @JvmStatic
    fun isRecommendWallpaperForFolddisplay(): Boolean = getBool("recommend_wallpaper_for_folddisplay", false)

    @JvmStatic
    fun setRecommendWallpaperForFolddisplay(value: Boolean) = putBool("recommend_wallpaper_for_folddisplay", value)

    @get:JvmName("readOriginGroupId")
    @set:JvmName("writeOriginGroupId")
    var originGroupId: String
        get() = getStr("origin_group_id", "")
        set(value) = putStr("origin_group_id", value)

    /**
     * Same key and default as the originGroupId property.
     */
    @JvmStatic
    fun getOriginGroupId(): String = getStr("origin_group_id", "")

    /**
     * Returns the comma-joined text written by setFestivalWallpaperAllGroupIds, or "" when unset;
     * it is not split here.
     */
    @JvmStatic
    fun getFestivalWallpaperGroupIds(): String = getStr("festival_wallpaper_group_ids", "")

    @get:JvmName("readSlideCountOfInterativeDesktop")
    @set:JvmName("writeSlideCountOfInterativeDesktop")
    var slideCountOfInterativeDesktop: String
        get() = getStr("slide_count_of_interative_desktop", "")
        set(value) = putStr("slide_count_of_interative_desktop", value)

    @JvmStatic
    fun isAutoChangeFrequencyByAod(): Boolean = getBool("auto_change_frequency_by_aod", false)

    /**
     * Pairs with isAutoChangeFrequencyByAod and with getAutoChangeFrequencyByAod, which reads
     * through it.
     */
    @JvmStatic
    fun setAutoChangeFrequencyByAod(value: Boolean) = putBool("auto_change_frequency_by_aod", value)

    @JvmStatic
    fun isTitleBarCopyEnabled(): Boolean = getBool("title_bar_copy_enabled", false)

    @get:JvmName("readTabConfigInterest")
    @set:JvmName("writeTabConfigInterest")
    var tabConfigInterest: String
        get() = getStr("tab_config_interest", "")
        set(value) = putStr("tab_config_interest", value)

    @JvmStatic
    fun isKeyH265ToH264(): Boolean = getBool("key_h265_to_h264", false)

    @JvmStatic
    fun setCyviRixUpdateContentExposeTime(value: Long) = putLong("cyvi_rix_update_content_expose_time", value)

    @JvmStatic
    fun getCyviRixUpdateContentExposeTime(): Long = getLong("cyvi_rix_update_content_expose_time", 0L)

    @get:JvmName("readCyviRixCoinCenterHotShow")
    @set:JvmName("writeCyviRixCoinCenterHotShow")
    var cyviRixCoinCenterHotShow: Boolean
        get() = getBool("cyvi_rix_coin_center_hot_show", false)
        set(value) = putBool("cyvi_rix_coin_center_hot_show", value)

    /**
     * Same key as the cyviRixCoinCenterHotShow property.
     */
    @JvmStatic
    fun isCyviRixCoinCenterHotShow(): Boolean = getBool("cyvi_rix_coin_center_hot_show", false)

    @JvmStatic
    fun getCyviRixGuideExposeTime(): Long = getLong("cyvi_rix_guide_expose_time", 0L)

    /**
     * Pairs with getCyviRixGuideExposeTime, which reads 0 until this is called.
     */
    @JvmStatic
    fun putCyviRixGuideExposeTime(value: Long) = putLong("cyvi_rix_guide_expose_time", value)

    @JvmStatic
    fun setCyviRixServiceLocalHistoryIds(value: String) = putStr("cyvi_rix_service_local_history_ids", value)

    @JvmStatic
    fun getCyviRixServiceLocalHistoryIds(): String = getStr("cyvi_rix_service_local_history_ids", "")

    @JvmStatic
    fun setWallpaperLightUrlDuringPull(value: String) = putStr("wallpaper_light_url_during_pull", value)

    @JvmStatic
    fun getWallpaperLightUrlDuringPull(): String = getStr("wallpaper_light_url_during_pull", "")

    @JvmStatic
    fun setMspProductVersionValue(value: Int) = putInt("msp_product_version_value", value)

    @JvmStatic
    fun setOperaCfgFetchTime(value: Long) = putLong("opera_cfg_fetch_time", value)

    /**
     * Reads 0 until setMspProductVersionValue stores a value.
     */
    @JvmStatic
    fun getMspProductVersionValue(): Int = getInt("msp_product_version_value", 0)

    @JvmStatic
    fun getOperaCfgFetchTime(): Long = getLong("opera_cfg_fetch_time", 0L)

    @JvmStatic
    fun isSysaLinPriorityHighest(): Boolean = getBool("sysa_lin_priority_highest", false)

    @JvmStatic
    fun isUseDefaultCollectCard(): Boolean = getBool("use_default_collect_card", false)

    @JvmStatic
    fun isMediaCardTest(): Boolean = getBool("media_card_test", false)

    @JvmStatic
    fun isExploreCardTest(): Boolean = getBool("explore_card_test", false)

    @JvmStatic
    fun isMiniGameLocal(): Boolean = getBool("mini_game_local", false)

    /**
     * Defaults to true until the setter below stores false.
     */
    @JvmStatic
    fun isWallpaperSetFirstAdd(): Boolean = getBool("wallpaper_set_first_add", true)

    @JvmStatic
    fun setWallpaperSetFirstAdd(value: Boolean) = putBool("wallpaper_set_first_add", value)

    @get:JvmName("readIsMinorModeTest")
    @set:JvmName("writeIsMinorModeTest")
    var isMinorModeTest: Boolean
        get() = getBool("is_minor_mode_test", false)
        set(value) = putBool("is_minor_mode_test", value)

    @JvmStatic
    fun isIgnoreShowedLimit(): Boolean = getBool("ignore_showed_limit", false)

    @JvmStatic
    fun setLatestImageKey(value: String) = putStr("latest_image_key", value)

    @JvmStatic
    fun setLastWallpaperImageKey(value: String) = putStr("last_wallpaper_image_key", value)

    @JvmStatic
    fun setPreloadImageKeys(value: String) = putStr("preload_image_keys", value)

    @JvmStatic
    fun isSpecialReachGroup(): Boolean = getBool("special_reach_group", false)

    @JvmStatic
    fun setDoubleStreamPath(value: String) = putStr("double_stream_path", value)

    @JvmStatic
    fun getDoubleStreamPath(): String = getStr("double_stream_path", "")

    /**
     * The count and time below are separate keys written by separate calls, so a reader may see
     * one updated before the other.
     */
    @JvmStatic
    fun setTodayLightNum(value: Int) = putInt("today_light_num", value)

    @JvmStatic
    fun setTodayLightTime(value: Long) = putLong("today_light_time", value)

    @JvmStatic
    fun getTodayLightNum(): Int = getInt("today_light_num", 0)

    @JvmStatic
    fun getTodayLightTime(): Long = getLong("today_light_time", 0L)

    @get:JvmName("readTemplateInitError")
    @set:JvmName("writeTemplateInitError")
    var templateInitError: Boolean
        get() = getBool("template_init_error", false)
        set(value) = putBool("template_init_error", value)

    /**
     * Reads the same key as the templateInitError property, under a different name.
     */
    @JvmStatic
    fun isInitTemplateError(): Boolean = getBool("template_init_error", false)

    @get:JvmName("readIsTemplateGetError")
    @set:JvmName("writeIsTemplateGetError")
    var isTemplateGetError: Boolean
        get() = getBool("is_template_get_error", false)
        set(value) = putBool("is_template_get_error", value)

    /**
     * Reads the same key as the isTemplateGetError property.
     */
    @JvmStatic
    fun templateGetError(): Boolean = getBool("is_template_get_error", false)

    /**
     * Defaults to -1, matching the "not set" value described on the setter below, so an unset
     * choice is distinct from 0 (off).
     */
    @get:JvmName("readBrightScreenTextSwitchManual")
    @set:JvmName("writeBrightScreenTextSwitchManual")
    var brightScreenTextSwitchManual: Int
        get() = getInt("bright_screen_text_switch_manual", -1)
        set(value) = putInt("bright_screen_text_switch_manual", value)

    /** The user's bright-screen-text choice: -1 not set (server default), 1 on, 0 off. */
    @JvmStatic
    fun setBrightScreenTextSwitchManual(value: Int) = putInt("bright_screen_text_switch_manual", value)

    /**
     * Returns 0 when no buuid has been stored or the store cannot be opened.
     */
    @JvmStatic
    fun getUserBuuid(): Long = getLong("user_buuid", 0L)

    @JvmStatic
    fun setUserBuuid(value: Long) = putLong("user_buuid", value)

    @JvmStatic
    fun isSearchRankFast(): Boolean = getBool("search_rank_fast", false)

    @JvmStatic
    fun isFenlaVelOn(): Boolean = getBool("fenla_vel_on", false)

    @JvmStatic
    fun getExploreFirstPlayVideoByMobileNetwork(): String = getStr("explore_first_play_video_by_mobile_network", "")

    @JvmStatic
    fun setExploreFirstPlayVideoByMobileNetwork(value: String) = putStr("explore_first_play_video_by_mobile_network", value)

    @JvmStatic
    fun setKeyMySubscribeToptipsCloseClicked(value: Boolean) = putBool("key_my_subscribe_toptips_close_clicked", value)

    @JvmStatic
    fun isKeyMySubscribeToptipsCloseClicked(): Boolean = getBool("key_my_subscribe_toptips_close_clicked", false)

    /**
     * Stored as an Int day value, which is 0 before the first enter day is written.
     */
    @JvmStatic
    fun getKeyMySubscribeUserFirstEnterDay(): Int = getInt("key_my_subscribe_user_first_enter_day", 0)

    @JvmStatic
    fun setKeyMySubscribeUserFirstEnterDay(value: Int) = putInt("key_my_subscribe_user_first_enter_day", value)

    /** True until the first star of a subscription has been confirmed (or its dialog shown). */
    @JvmStatic
    fun isKeyMySubscribeFirstStarSub(): Boolean = getBool("key_my_subscribe_first_star_sub", true)

    /**
     * Storing false ends the first-star state that the getter above reports as true by default.
     */
    @JvmStatic
    fun setKeyMySubscribeFirstStarSub(value: Boolean) = putBool("key_my_subscribe_first_star_sub", value)

    /** Same as isPullTargetAdOn, under the name RealtimeV10Impl calls. */
    @JvmStatic
    fun isTwoStepEnabled(): Boolean = isPullTargetAdOn()

    /** Same as isAutoChangeFrequencyByAod, under the name AodUtil calls. */
    @JvmStatic
    fun getAutoChangeFrequencyByAod(): Boolean = isAutoChangeFrequencyByAod()

    /** Whether the minor user tips were shown, under the name the title tip manager reads. */
    fun getMinorUserTipsShow(): Boolean = isMinorUserTipsShow()
}
