/*
 * Keeps shortcut prompt state in a multi-process MMKV store and checks the launcher for the pinned
 * shortcut, through a single shared instance. Each TriggerStrategy gets a count key and a time key
 * under a common prefix, and the store also holds one global last-trigger time. recordTrigger
 * reads the current record and then writes the new count and both timestamps. shouldAddShortcut
 * combines the stored added flag with the live pinned-shortcut query. Every store access uses safe
 * calls with defaults, so a null store reads as defaults and ignores writes.
 */
package com.heytap.pictorial.common_ui.shortcut

import android.content.pm.ShortcutManager
import android.os.Build
import com.heytap.browser.tools.util.DeviceUtil2
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.SystemUiFeatures
import com.tencent.mmkv.MMKV

class ShortcutConfig {

    companion object {
        /**
         * One instance for the app, created on first use.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ShortcutConfig() }
    }

    private val mmkv by lazy {
        // MULTI_PROCESS_MODE lets the app's other processes read and write the same store.
        val mmkv = MMKVHelper.mmkvWithIdAndMode("syrotro_shortcut_mmkv", MMKV.MULTI_PROCESS_MODE)
        mmkv
    }

    ////////////////////////////////////////////////////////////////
    // 基础配置
    ////////////////////////////////////////////////////////////////
    fun setShortcutAdded(added: Boolean) { mmkv?.putBoolean("is_shortcut_added", added) }
    fun isShortcutAdded(): Boolean = mmkv?.getBoolean("is_shortcut_added", false) ?: false

    fun setTabName(tabName: String) { mmkv?.putString("tab_name", tabName) }
    /**
     * A missing key reads as "recom", so on a fresh store isRecomTab is true and isMyTab is false.
     */
    fun getTabName(): String = mmkv?.getString("tab_name", "recom") ?: "recom"
    fun isMyTab(): Boolean = getTabName() == "my"
    fun isRecomTab(): Boolean = getTabName() == "recom"

    ////////////////////////////////////////////////////////////////
    // 系统状态查询
    ////////////////////////////////////////////////////////////////
    val isShortcutSupported: Boolean
        // 仅支持匹配的品牌且OS版本号大于等于23
        get() = DeviceUtil2.isBrandMatch() && SystemUiFeatures.getOsVersion() >= 23
    fun hasPinnedShortcut(): Boolean {
        // Below Android O this returns false without asking the system.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val shortcutManager = BaseApplication.getInstance().getSystemService(ShortcutManager::class.java)
            // Any pinned shortcut with this id counts, whatever its label or intent.
            return shortcutManager.pinnedShortcuts.any { it.id == "syrotro_magazine_shortcut" }
        }
        return false
    }

    /**
     * 0 means no trigger has been recorded yet.
     */
    fun getLastGlobalTriggerTime(): Long = mmkv?.getLong("last_global_trigger", 0L) ?: 0

    ////////////////////////////////////////////////////////////////
    // 触发记录管理
    ////////////////////////////////////////////////////////////////
    fun getTriggerRecord(strategy: TriggerStrategy): TriggerRecord {
        // For a strategy named A, the keys are shortcut_trigger_A.count and
        // shortcut_trigger_A.time.
        val prefix = getTriggerKey(strategy)
        return TriggerRecord(
            count = mmkv?.getLong(getCountKey(prefix), 0L) ?: 0,
            lastTime = mmkv?.getLong(getTimeKey(prefix), 0L) ?: 0
        )
    }

    fun recordTrigger(strategy: TriggerStrategy) {
        val key = getTriggerKey(strategy)
        // The stored count is read first: a stored 2 becomes 3, and a missing record becomes 1.
        val record = getTriggerRecord(strategy)
        PictorialLog.logDebug("ShortcutConfig", "updateTriggerRecord: $key, count: ${record.count + 1}")
        mmkv?.putLong(getCountKey(key), record.count + 1)
        mmkv?.putLong(getTimeKey(key), System.currentTimeMillis())
        mmkv?.putLong("last_global_trigger", System.currentTimeMillis())

    }

    fun shouldAddShortcut(): Boolean {
        // True only when the store says the shortcut was added but the launcher has no pinned one
        // with the id, for example after the user removed it.
        return if (isShortcutAdded() && !hasPinnedShortcut()) {
            true
        } else {
            false
        }
    }

    /**
     * Wipes every key in this store, including the tab name and all trigger records.
     */
    fun clear() { mmkv?.clearAll() }

    private fun getTriggerKey(strategy: TriggerStrategy): String {
        return "shortcut_trigger_" + strategy.name
    }

    private fun getCountKey(key: String): String {
        return "$key.count"
    }

    fun getTimeKey(key: String): String {
        return "$key.time"
    }

    /** Whether the shortcut is pinned, under the name the user center reads. */
    fun isShortcutInstalled(): Boolean = hasPinnedShortcut()
}
