/*
 * Persists slide-mirror settings in two multi-process MMKV stores. One holds UI flags, marker keys
 * and festival icons, and the other maps image ids to tab info. Each call looks the store up again
 * and does nothing, or returns null, when the lookup yields null. Boolean flags are kept as
 * strings. removeUnusedKeys prunes both stores against a caller's in-use list.
 */
package com.heytap.pictorial.feature.slide.ui.mirror

import com.heytap.pictorial.common.MMKVHelper
import com.tencent.mmkv.MMKV

object SlideMirrorMMKV {
  enum class UIVersion(val version: String) {
    VERSION_9("v9"),
    VERSION_10("v10")
  }

  private const val KEY_MIRROR_PRE = "mirror_"
  private const val KEY_FESTIVAL_PRE = "festival_"
  private const val KEY_DATA_MIRROR_SP = "SlideMirrorMMKV"
  private const val KEY_DATA_TAB_SP = "SlideMirrorMMKV_TAB"

  private const val KEY_MIRROR_NEW_UI = "new_ui_config"
  private const val KEY_MIRROR_NEW_INTEREST_UI = "new_interest_ui"
  private const val KEY_FESTIVAL_ICON = "festival_icon_"

  fun setNewUiConfig(isNewUI: Boolean) {
    MMKVHelper.mmkvWithIdAndMode(KEY_DATA_MIRROR_SP, MMKV.MULTI_PROCESS_MODE)?.let {
      it.putString(KEY_MIRROR_NEW_UI, isNewUI.toString())
    }
  }

  fun isNewUiConfig(): Boolean {
    var isNewUi: String? = null
    MMKVHelper.mmkvWithIdAndMode(KEY_DATA_MIRROR_SP, MMKV.MULTI_PROCESS_MODE)?.let {
      isNewUi = it.getString(KEY_MIRROR_NEW_UI, null)
    }
    // An absent or empty value counts as false; otherwise toBoolean gives true only for "true",
    // ignoring case.
    if (isNewUi.isNullOrEmpty()) {
      return false
    }
    return isNewUi.toBoolean()
  }

  fun setNewInterestUi(isNewUI: Boolean) {
    MMKVHelper.mmkvWithIdAndMode(KEY_DATA_MIRROR_SP, MMKV.MULTI_PROCESS_MODE)?.let {
      it.putString(KEY_MIRROR_NEW_INTEREST_UI, isNewUI.toString())
    }
  }

  fun isNewInterestUi(): Boolean {
    var isNewUi: String? = null
    MMKVHelper.mmkvWithIdAndMode(KEY_DATA_MIRROR_SP, MMKV.MULTI_PROCESS_MODE)?.let {
      isNewUi = it.getString(KEY_MIRROR_NEW_INTEREST_UI, null)
    }
    if (isNewUi.isNullOrEmpty()) {
      return false
    }
    return isNewUi.toBoolean()
  }

  /**
   * Store a Key
   */
  fun saveKey(name: String) {
    MMKVHelper.mmkvWithIdAndMode(KEY_DATA_MIRROR_SP, MMKV.MULTI_PROCESS_MODE)?.let {
      // The name is stored as its own value, so the key stays until removeUnusedKeys drops it.
      it.putString(name, name)
    }
  }

  /**
   * Store tab info
   */
  fun putTabInfo(imageId: String, tabInfo: String) {
    MMKVHelper.mmkvWithIdAndMode(KEY_DATA_TAB_SP, MMKV.MULTI_PROCESS_MODE)?.let {
      it.putString(imageId, tabInfo)
    }
  }

  /**
   * Get tab info
   */
  fun getTabInfo(imageId: String): String? {
    // An unknown id gives an empty string, not null; null comes only when the store lookup fails.
    return MMKVHelper.mmkvWithIdAndMode(
      KEY_DATA_TAB_SP,
      MMKV.MULTI_PROCESS_MODE
    )?.getString(imageId, "")
  }

  /**
   * Get mirror keys from mmkv
   */
  fun getMirrorKeys(): List<String>? {
    val keys = MMKVHelper.mmkvWithIdAndMode(
      KEY_DATA_MIRROR_SP,
      MMKV.MULTI_PROCESS_MODE
    )?.allKeys()
    // A null store gives null; otherwise only keys starting with "mirror_" are returned, possibly
    // as an empty list.
    if (keys != null) {
      val result = ArrayList<String>()
      for (key in keys) {
        if (key.startsWith(KEY_MIRROR_PRE)) {
          result.add(key)
        }
      }
      return result
    }
    return null
  }

  /**
   * Remove useless keys from mmkv
   */
  fun removeUnusedKeys(inUseList: List<String>) {
    val mirrorMMKV = MMKVHelper.mmkvWithIdAndMode(
      KEY_DATA_MIRROR_SP,
      MMKV.MULTI_PROCESS_MODE
    )
    val keys = mirrorMMKV?.allKeys()
    if (keys != null) {
      for (key in keys) {
        // Keys beginning with either flag name or "festival_" are kept. Because "festival_icon_"
        // keys also start with "festival_", icons are never pruned here. Example: with inUseList
        // ["mirror_a"], "mirror_b" is removed and "mirror_a" is kept.
        if (!key.startsWith(KEY_MIRROR_NEW_UI) && !key.startsWith(
            KEY_MIRROR_NEW_INTEREST_UI
          ) && !key.startsWith(KEY_FESTIVAL_PRE) && !inUseList.contains(
            key
          )
        ) {
          mirrorMMKV.remove(key)
        }
      }
    }
    val tabMMKV = MMKVHelper.mmkvWithIdAndMode(
      KEY_DATA_TAB_SP,
      MMKV.MULTI_PROCESS_MODE
    )
    val tabInfoKeys = tabMMKV?.allKeys()

    // Tab entries have no protected prefix, so any image id absent from inUseList is removed.
    tabInfoKeys?.forEach {
      if (!inUseList.contains(it)) {
        tabMMKV.remove(it)
      }
    }
  }

  /**
   * Store festival icon
   */
  fun putFestivalIcon(imageId: String, iconInfo: String) {
    MMKVHelper.mmkvWithIdAndMode(KEY_DATA_MIRROR_SP, MMKV.MULTI_PROCESS_MODE)?.let {
      // The prefix keeps icon entries apart in the shared store; for example, id "42" is stored
      // under "festival_icon_42".
      it.putString("$KEY_FESTIVAL_ICON$imageId", iconInfo)
    }
  }

  /**
   * Get festival icon
   */
  fun getFestivalIcon(imageId: String): String? {
    return MMKVHelper.mmkvWithIdAndMode(
      KEY_DATA_MIRROR_SP,
      MMKV.MULTI_PROCESS_MODE
    )?.getString("$KEY_FESTIVAL_ICON$imageId", null)
  }

  fun removeFestivalIcons() {
    MMKVHelper.mmkvWithIdAndMode(KEY_DATA_MIRROR_SP, MMKV.MULTI_PROCESS_MODE)?.apply {
      // Removes every festival icon whatever its id, leaving flags and marker keys.
      this.allKeys()?.forEach {
        if (it.startsWith(KEY_FESTIVAL_ICON)) {
          this.remove(it)
        }
      }
    }
  }

  fun clearAll() {
    // Wipes both stores, including the UI flags, which then read as false.
    MMKVHelper.mmkvWithIdAndMode(KEY_DATA_MIRROR_SP, MMKV.MULTI_PROCESS_MODE)?.clearAll()
    MMKVHelper.mmkvWithIdAndMode(KEY_DATA_TAB_SP, MMKV.MULTI_PROCESS_MODE)?.clearAll()
  }
}
