/*
 * Stores the delayed-start entities and their package names as one JSON string in a multi-process
 * MMKV instance, and reads and rewrites that whole string on every change. Adding appends or
 * refreshes an entity while capping distinct packages at getMaxDelayCount. replaceEntity
 * overwrites everything with a single entity, and clearEntities empties the instance. Errors in
 * these storage paths are caught and logged, and come back as false or null. isOverDelayCount
 * combines the stored count with the floating-window state to decide whether one more entry is
 * allowed.
 */
package com.heytap.pictorial.common_ui.utils

import com.google.gson.Gson
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.common_ui.floatwindow.DelayOpenWindowController
import com.heytap.pictorial.core.bean.LockStartEntity
import com.heytap.pictorial.core.bean.LockStartJsonData
import com.tencent.mmkv.MMKV

object LockStartMMKV {

    /**
     * Created on first use and then shared by every read and write.
     */
    val gson: Gson by lazy { Gson() }

    fun addLockStartEntity(addEntity: LockStartEntity): Boolean {
        return try {
            val mmkv = getMmkv() ?: return false
            val pkgName = addEntity.pkgName
            val data = readLockStartJsonData(mmkv)
            // When nothing is stored yet (the value is missing or blank), a fresh document is
            // started with just this entity and its package.
            if (data == null) {
                val newEntityList = mutableListOf(addEntity)
                val pkgNamesList = mutableSetOf(pkgName)
                val json = gson.toJson(LockStartJsonData(newEntityList, pkgNamesList))
                writeJson(mmkv, json)
                return true
            } else {
                val entityList = data.entities
                val pkgNames = data.pkgNames
                //去重：不重复且小于maxEnitys的就允许添加
                if (!pkgNames.contains(pkgName) && pkgNames.size >= getMaxDelayCount()) {
                    return false
                }
                // 重复时：移除旧数据并更新最新
                if (entityList.contains(addEntity)) {
                    entityList.removeIf { it.pkgName == addEntity.pkgName }
                }
                entityList.add(addEntity)
                pkgNames.add(pkgName)
                val json = gson.toJson(data)
                writeJson(mmkv, json)
                return true
            }
        } catch (throwable: Throwable) {
            PictorialLog.logError(
                "LockStartMMKV",
                "[addLockStartEntity] addLockStartEntity failed:${throwable.message}"
            )
            false
        }
    }

    /**
     * Skips the cap check and discards every stored entity, leaving exactly this one.
     */
    fun replaceEntity(addEntity: LockStartEntity): Boolean {
        return try {
            val mmkv = getMmkv() ?: return false
            val pkgName = addEntity.pkgName
            // 重置数据，保证数据是最新的
            val newEntityList = mutableListOf(addEntity)
            val pkgNamesList = mutableSetOf(pkgName)
            val json = gson.toJson(LockStartJsonData(newEntityList, pkgNamesList))
            writeJson(mmkv, json)
            PictorialLog.logInfo(
                "LockStartMMKV", "[addEntityWidthFloatWinLogic] addLockStartEntity success : json:$json"
            )
            true
        } catch (throwable: Throwable) {
            PictorialLog.logError(
                "LockStartMMKV",
                "[addLockStartEntity] addLockStartEntity failed:${throwable.message}"
            )
            false
        }
    }

    fun clearEntities() {
        try {
            val mmkv = getMmkv() ?: return
            // clearAll removes every key in this MMKV instance, not only the JSON key.
            mmkv.clearAll()
        } catch (throwable: Throwable) {
            PictorialLog.logError(
                "LockStartMMKV", "[readLockStartEntities] readLockStartEntities failed:${throwable.message}"
            )
            return
        }
    }


    fun getMaxDelayCount(): Int {
        return if (VersionUtil.isAboveAndroid10()) {
            4
        } else {
            2
        }
    }

    fun getMmkv(): MMKV? {
        val mmkv = MMKVHelper.mmkvWithIdAndMode(
            "mmkv_name_delay_start",
            MMKV.MULTI_PROCESS_MODE
        )
        return mmkv
    }

    fun isOverDelayCount(): Boolean {
        val list = readLockStartEntities()
        PictorialLog.logDebug("LockStartMMKV", "[isOverDelayCount],size=${list?.size}")

        if (list != null) {
            // While the floating window can be shown, a single stored entity already counts as
            // full; otherwise the 2 or 4 limit applies. A null list, from missing data or a failed
            // read, gives false.
            if (DelayOpenWindowController.canShowFloatingWindow()) {
                //大于0，表示延迟开屏已满，限制不能该条添加
                return list.isNotEmpty()
            } else if (list.size >= getMaxDelayCount()) {
                //延迟开屏上限是 2/4
                return true
            }
        }
        return false
    }

    fun readLockStartEntities(): MutableList<LockStartEntity>? {
        return try {
            val mmkv = getMmkv() ?: return null
            val lockStartJsonData = readLockStartJsonData(mmkv)
            PictorialLog.logInfo(
                "LockStartMMKV", "[readLockStartEntities] read json:${lockStartJsonData}"
            )
            lockStartJsonData?.entities

        } catch (throwable: Throwable) {
            PictorialLog.logError(
                "LockStartMMKV", "[readLockStartEntities] readLockStartEntities failed:${throwable.message}"
            )
            null
        }
    }

    fun readLockStartJsonData(mmkv: MMKV): LockStartJsonData? {
        val readString = mmkv.getString("mmkv_key_delay_start_json_data", null)
        PictorialLog.logInfo(
            "LockStartMMKV",
            "[readLockStartJsonData] read json:${readString}"
        )
        // A missing or blank value maps to null. Malformed JSON makes Gson throw, and
        // addLockStartEntity and readLockStartEntities catch that.
        if (readString != null && !readString.isBlank()) {
            return gson.fromJson(readString, LockStartJsonData::class.java)
        }
        return null
    }

    fun writeJson(mmkv: MMKV, json: String) {
        mmkv.putString("mmkv_key_delay_start_json_data", json)
    }
}
