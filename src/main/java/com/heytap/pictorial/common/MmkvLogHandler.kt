/*
 * Handles MMKV callbacks: recovery from damaged files, and routing of MMKV's internal log lines
 * into PictorialLog under one tag.
 */
package com.heytap.pictorial.common

import com.tencent.mmkv.MMKVHandler
import com.tencent.mmkv.MMKVLogLevel
import com.tencent.mmkv.MMKVRecoverStrategic

class MmkvLogHandler : MMKVHandler {
    override fun onMMKVCRCCheckFail(mmapID: String?): MMKVRecoverStrategic {
        // Returning OnErrorRecover asks MMKV to recover a file that fails its CRC check rather
        // than discard it.
        return MMKVRecoverStrategic.OnErrorRecover;
    }

    override fun onMMKVFileLengthError(mmapID: String?): MMKVRecoverStrategic {
        return MMKVRecoverStrategic.OnErrorRecover;
    }

    /**
     * Returning true makes MMKV send its own log output to mmkvLog.
     */
    override fun wantLogRedirecting(): Boolean {
        return true
    }

    override fun mmkvLog(level: MMKVLogLevel, file: String, line: Int, func: String, message: String) {
        val msg = "<$file:$line::$func> $message"
        when (level) {
            MMKVLogLevel.LevelDebug -> PictorialLog.logDebug("MMKVLogHandler", msg)
            MMKVLogLevel.LevelInfo -> PictorialLog.logInfo("MMKVLogHandler", msg)
            MMKVLogLevel.LevelWarning -> PictorialLog.logError("MMKVLogHandler", msg)
            MMKVLogLevel.LevelError -> PictorialLog.logVerbose("MMKVLogHandler", msg)
            MMKVLogLevel.LevelNone -> PictorialLog.logDebug("MMKVLogHandler", msg)
            else -> {
            }
        }
    }

}
