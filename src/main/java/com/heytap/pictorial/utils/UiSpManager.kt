/*
 * Wraps SharedPreferences for UI flags, most of them in the UI_LocalRecords file. Named Boolean
 * and Long getters and setters all go through the generic readValue and writeValue. Those pick a
 * typed SharedPreferences call from the runtime type of the value or default. On
 * IllegalStateException they log and set the FBE flag on FBEManager instead of throwing. Every
 * write uses apply, so it reaches memory at once and disk later.
 */
package com.heytap.pictorial.utils

import android.content.Context
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.FBEManager
import com.heytap.pictorial.common.PictorialLog
import java.util.HashSet

object UiSpManager {

    private const val TAG = "UISPManager"
    private const val SP_UI = "UI_LocalRecords"
    private const val KEY_CHANGE_SCENE_TIPS_HAS_SHOWN = "key_change_scene_tips_has_shown"
    private const val KEY_DISPLAY_FIRST_LOAD_TIME = "key_display_first_load_time"
    private const val KEY_DOUBLE_STREAM_GUIDE_TIPS_HAS_SHOWN = "key_double_stream_guide_tips_has_shown"
    private const val KEY_FAST_COMMENT_SHOW = "key_fast_comment_show"
    private const val KEY_IS_SHOW_DROP_SPACE_RED_DOT = "key_is_show_drop_space_red_dot"
    private const val KEY_SHOW_RECOMMEND_REASON = "key_show_recommend_reason"
    private const val KEY_H5_DEBUG_FLAG = "key_h5_debug_flag"
    private const val KEY_GET_PICTORIAL_STATUS_SUCCESS_TIME = "key_get_pictorial_status_success_time"

    @JvmStatic
    val keySet = HashSet<String>()

    /**
     * 清理SP文件
     */
    @JvmStatic
    fun clearPrefs(fileName: String) {
        // Removes every key in the named file. There is no try/catch here, unlike writeValue, so
        // an IllegalStateException reaches the caller.
        val sp = BaseApplication.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE)
        sp.edit().clear().apply()
    }

    /**
     * 切换场景提示是否已经显示
     */
    @JvmStatic
    val isChangeSceneTipsShown: Boolean
        get() = readValue(SP_UI, KEY_CHANGE_SCENE_TIPS_HAS_SHOWN, false)

    @JvmStatic
    val isDisplayFirstLoad: Boolean
        get() = readValue(SP_UI, KEY_DISPLAY_FIRST_LOAD_TIME, false)

    /**
     * 双流播放引导提示是否已经显示
     */
    @JvmStatic
    val isDoubleStreamGuideTipsShown: Boolean
        get() = readValue(SP_UI, KEY_DOUBLE_STREAM_GUIDE_TIPS_HAS_SHOWN, false)

    /**
     * 快捷评论是否已经展示过
     */
    @JvmStatic
    val isFastCommentShow: Boolean
        get() = readValue(SP_UI, KEY_FAST_COMMENT_SHOW, false)

    /**
     * Defaults to true, so this reads as shown until setDropSpaceRedDotShown stores false.
     */
    @JvmStatic
    val isDropSpaceRedDotShown: Boolean
        get() = readValue(SP_UI, KEY_IS_SHOW_DROP_SPACE_RED_DOT, true)

    @JvmStatic
    val isShowRecommendReason: Boolean
        get() = readValue(SP_UI, KEY_SHOW_RECOMMEND_REASON, false)

    @JvmStatic
    val isH5DebugFlag: Boolean
        get() = readValue(SP_UI, KEY_H5_DEBUG_FLAG, false)

    /**
     * Reads 0L when no success time has been stored.
     */
    @JvmStatic
    val pictorialStatusSuccessTime: Long
        get() = readValue(SP_UI, KEY_GET_PICTORIAL_STATUS_SUCCESS_TIME, 0L)

    @JvmStatic
    fun removeKey(spName: String, key: String) {
        val sp = BaseApplication.getInstance().getSharedPreferences(spName, Context.MODE_PRIVATE)
        // Asynchronous through apply, and not wrapped in the FBE error handling.
        sp.edit().remove(key).apply()
    }

    /**
     * 设置切换场景提示是否已经显示
     */
    @JvmStatic
    fun setChangeSceneTipsShown(value: Boolean) {
        writeValue(SP_UI, KEY_CHANGE_SCENE_TIPS_HAS_SHOWN, value)
    }

    /**
     * 设置双流播放引导提示是否已经显示
     */
    @JvmStatic
    fun setDoubleStreamGuideTipsShown(value: Boolean) {
        writeValue(SP_UI, KEY_DOUBLE_STREAM_GUIDE_TIPS_HAS_SHOWN, value)
    }

    /**
     * 记录快捷评论已经展示过
     */
    @JvmStatic
    fun setFastCommentShow() {
        // Only ever writes true; the flag goes back to false only through removeKey or clearPrefs.
        writeValue(SP_UI, KEY_FAST_COMMENT_SHOW, true)
    }

    @JvmStatic
    fun setDropSpaceRedDotShown(isVisible: Boolean) {
        writeValue(SP_UI, KEY_IS_SHOW_DROP_SPACE_RED_DOT, isVisible)
    }

    @JvmStatic
    fun writeBoolValue(spName: String, key: String, value: Boolean) = writeValue(spName, key, value)

    @JvmStatic
    fun writeValue(spName: String, key: String, value: Any?) {
        try {
            val sp = BaseApplication.getInstance().getSharedPreferences(spName, Context.MODE_PRIVATE)
            val edit = sp.edit()
            // A null value goes to putString with null, which SharedPreferences treats as removing
            // the key. Types not listed are stored through toString, so a Double 1.5 is saved as
            // the string "1.5".
            when (value) {
                null -> edit.putString(key, null)
                is String -> edit.putString(key, value)
                is Int -> edit.putInt(key, value)
                is Boolean -> edit.putBoolean(key, value)
                is Float -> edit.putFloat(key, value)
                is Long -> edit.putLong(key, value)
                else -> edit.putString(key, value.toString())
            }
            edit.apply()
        } catch (e: IllegalStateException) {
            PictorialLog.logError(TAG, "[write] error: " + e.message)
            FBEManager.getInstance().sethHappenedFBEException(true)
        }
    }

    @JvmStatic
    fun setPictorialStatusSuccessTime(time: Long) {
        writeValue(SP_UI, KEY_GET_PICTORIAL_STATUS_SUCCESS_TIME, time)
    }

    @JvmStatic
    fun <T> readValue(spName: String, key: String, defaultValue: T): T {
        var v: T
        try {
            val sp = BaseApplication.getInstance().getSharedPreferences(spName, Context.MODE_PRIVATE)
            // The branch follows the runtime type of the default. For any other type, including a
            // null default, the stored string is read and cast to T. If the read yields null,
            // zeroValueOf is used, which throws for those types.
            @Suppress("UNCHECKED_CAST")
            v = (when (defaultValue) {
                is String -> sp.getString(key, defaultValue as String?)
                is Int -> sp.getInt(key, defaultValue as Int)
                is Boolean -> sp.getBoolean(key, defaultValue as Boolean)
                is Float -> sp.getFloat(key, defaultValue as Float)
                is Long -> sp.getLong(key, defaultValue as Long)
                else -> sp.getString(key, null)
            } as T?) ?: zeroValueOf(defaultValue)
        } catch (e: IllegalStateException) {
            PictorialLog.logError(TAG, "read  --", e)
            FBEManager.getInstance().sethHappenedFBEException(true)
            // On failure the caller's default is returned, not the type's zero value.
            v = defaultValue
        }
        return v
    }

    /**
     * 按默认值的类型返回对应的零值
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> zeroValueOf(defaultValue: T): T {
        // Maps a sample value to its type's zero: "abc" gives "", 7 gives 0, true gives false. Any
        // other type throws.
        return when (defaultValue) {
            is String -> "" as T
            is Int -> 0 as T
            is Boolean -> false as T
            is Float -> 0f as T
            is Long -> 0L as T
            else -> throw Exception("not support type")
        }
    }
}
