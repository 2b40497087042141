/*
 * Classifies the current process by the part of its name after the colon and maps it to an integer
 * flag from ProcessEnum. getProcessFullName reads the full name, getProcessName2 cuts it to a
 * suffix (main when there is no colon), and getCurrentProcessValue looks that suffix up in the
 * enum; the is-checks build on that. Each step caches in a field of this object, but only a
 * non-empty name or a value above zero is kept, so a failed lookup is retried on the next call.
 */
package com.heytap.pictorial.application

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.ProcessNameUtils

object ProcessInfoProvider {

    /**
     * Values are bit flags: Main 1, UI 2, BASE_ALL 3 (both of those bits), GAME_TASK 4, ALL
     * 1073741823 (bits 0 to 29), UNKNOWN 0.
     */
    enum class ProcessEnum(val processName: String, val processValue: Int) {
        Main("main", 1),
        UI("ui", 1 shl 1),
        BASE_ALL("base_all", 1 shl 1 or 1),
        GAME_TASK("game_task", 1 shl 2),
        ALL("all_process", Integer.MAX_VALUE shr 1),
        UNKNOWN("unknown", 0)
    }

    private var cacheProcessName = ""

    private var cacheProcessFullName: String? = ""

    private var cacheProcessValue: Int = 0

    private val mainValue = ProcessEnum.Main.processValue

    private val uiValue = ProcessEnum.UI.processValue

    private val baseAllValue = ProcessEnum.BASE_ALL.processValue

    private val gameTaskValue = ProcessEnum.GAME_TASK.processValue

    private val unknownValue = ProcessEnum.UNKNOWN.processValue

    private var placeHolder = ""

    fun getBaseAllValue(): Int {
        return baseAllValue
    }

    fun getMainValue(): Int {
        return mainValue
    }

    fun getUiValue(): Int {
        return uiValue
    }

    /**
     * 获取跟进程名以及定义相关的标识，用于不同的进程判断处理机制
     */
    fun getCurrentProcessValue(): Int {
        // Zero means unresolved or unmatched, so the lookup below runs again.
        if (cacheProcessValue > unknownValue) return cacheProcessValue
        val processName = getProcessName2()
        for (v in ProcessEnum.values()) {
            // For example, pkg:ui gives the suffix ui and the value 2, and a name without a colon
            // gives main and 1; an unmatched suffix leaves 0.
            if (v.processName == processName) {
                cacheProcessValue = v.processValue
                break
            }
        }
        if (cacheProcessValue == unknownValue) {
            PictorialLog.logVerbose(
                "ProcessInfoProvider",
                "getProcessValue, value is unknown!"
            )
        }
        return cacheProcessValue
    }

    fun isUnknownProcess(): Boolean {
        // Also true when the suffix is empty, as for a name ending in a colon or one that could
        // not be read.
        return getCurrentProcessValue() <= unknownValue || getProcessName2().isEmpty()
    }

    fun isMainProcess() : Boolean {
        return getCurrentProcessValue() == mainValue
    }

    fun isUiProcess(): Boolean {
        return getCurrentProcessValue() == uiValue
    }

    /**
     * 取完整进程名中冒号之后的部分，例如 xxx:ui 得到 ui；没有冒号时为 main
     */
    fun getProcessName2(): String {
        if (cacheProcessName.isEmpty()) {
            val processFullName = getProcessFullName()
            if (processFullName != null) {
                val index = processFullName.indexOf(':')
                // For pkg: the substring is empty; it is stored, but being empty it is recomputed
                // on the next call.
                cacheProcessName = if (index == -1) {
                    ProcessEnum.Main.processName
                } else {
                    try {
                        processFullName.substring(index + 1)
                    } catch (ignored: Exception) {
                        ""
                    }
                }
            } else {
                cacheProcessName = ""
            }
        }
        return cacheProcessName
    }

    /**
     * 获取进程标识符，为完整的全名，因此在特殊场景可能会不在列表中
     */
    fun getProcessFullName(): String? {
        if (cacheProcessFullName.isNullOrEmpty()) {
            val context = BaseApplication.getApplication()
            cacheProcessFullName = kotlin.runCatching {
                ProcessNameUtils.getProcessName(context)
            }.recoverCatching {
                PictorialLog.logVerbose(
                    "ProcessInfoProvider",
                    "getProcessFullName fail, message = ${it.message}"
                )
                context.packageName
            }.getOrNull()
        }
        return cacheProcessFullName
    }

    /** The UI process value, under the name the UI tasks read. */
    fun getUIValue(): Int = getUiValue()
}
