/*
 * Maps download statuses to the int codes -1 through 9 and back, and fromValue folds any unknown
 * code into UNINITIALIZED. The companion predicates group statuses for callers: terminal,
 * installed, uninitialized, completed phase, or not running. Only isTerminalState also reads an
 * error code.
 */
package com.heytap.distribution_market_download.download

/**
 * 统一的下载状态枚举
 */
enum class UnifiedDownloadStatus(val value: Int) {

    /** 未初始化 */
    UNINITIALIZED(-1),

    /** 准备下载状态 */
    PREPARE(0),

    /** 下载中状态 */
    RUNNING(1),

    /** 下载暂停状态 */
    PAUSED(2),

    /** 下载完成状态 */
    FINISHED(3),

    /** 安装中状态 */
    INSTALLING(4),

    /** 已安装状态 */
    INSTALLED(5),

    /** 失败状态 */
    FAILED(6),

    /** 待下载状态 */
    PENDING(7),

    /** 预约下载状态 */
    RESERVED(8),

    /** 等待wifi状态 */
    WAITING_FOR_WIFI(9);

    /**
     * 返回状态对应的整数值
     */
    fun valueOf(): Int = value

    companion object {
        /**
         * 根据整数值获取对应的枚举
         */
        fun fromValue(value: Int): UnifiedDownloadStatus {
            // Values outside 0..9 map to UNINITIALIZED; for example fromValue(10) returns
            // UNINITIALIZED.
            return when (value) {
                // The value -1 also falls to the else branch, which returns UNINITIALIZED, whose
                // value is -1.
                0 -> PREPARE
                1 -> RUNNING
                2 -> PAUSED
                3 -> FINISHED
                4 -> INSTALLING
                5 -> INSTALLED
                6 -> FAILED
                7 -> PENDING
                8 -> RESERVED
                9 -> WAITING_FOR_WIFI
                else -> UNINITIALIZED
            }
        }

        /** The name of the status with this value, for logs (UNINITIALIZED for an unknown value). */
        fun describe(value: Int): String = fromValue(value).name

        /**
         * 判断状态是否为终态
         */
        fun isTerminalState(status: UnifiedDownloadStatus?, errorCode: Int?): Boolean {
            return when (status) {
                // UNINITIALIZED counts as terminal, so an unknown code passed through fromValue
                // also ends a task.
                INSTALLED, UNINITIALIZED -> true
                // With FAILED, an error code of 5 or null gives true, and -10002 gives false.
                FAILED -> errorCode != -10002
                else -> false
            }
        }

        /**
         * 判断状态是否已安装完成
         */
        fun isInstalled(status: UnifiedDownloadStatus?): Boolean {
            return status == INSTALLED
        }

        /**
         * 判断状态是否为未初始化
         */
        fun isUninitialized(status: UnifiedDownloadStatus?): Boolean {
            return status == UNINITIALIZED
        }

        /**
         * 判断状态是否为完成阶段（包括正在安装和已安装）
         */
        fun isCompletedPhase(status: UnifiedDownloadStatus?): Boolean {
            // RUNNING, PAUSED and null give false.
            return status == FINISHED || status == INSTALLED || status == INSTALLING
        }

        /**
         * 判断状态是否非下载中
         */
        fun isNotRunning(status: UnifiedDownloadStatus?): Boolean {
            // Null counts as not running.
            return status != RUNNING
        }
    }
}
