/*
 * Keeps one boolean in a multi-process MMKV store and reports it as a phone type: 2 when the flag
 * is set, otherwise 1. updatePhoneFlagByReport can only move the flag from false to true.
 * cleanPhoneFlag, and getStoreName through it, write any value unconditionally. Each extra getter
 * returns getPhoneType. If the store cannot be opened, reads give 1 and writes are skipped.
 */
package com.heytap.pictorial.utils

import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.tencent.mmkv.MMKV

class NewPhoneUtil {
    companion object {
        private val TAG = "NewPhoneUtil"
        private val STORE_NAME = "new_phone"
        private val FLAG_KEY = "new_phone_flag"


        // 2 when the phone is flagged as old, 1 otherwise
        @JvmStatic
        fun getPhoneType() = if (isOldPhone()) 2 else 1

        /** The "newPhoneType" request parameter: the same 1/2 phone type. */
        @JvmStatic
        fun getNewPhoneType() = getPhoneType()


        @JvmStatic
        fun updatePhoneFlagByReport(todayZeroMillis: Long, firstReportTime: Long) {
            recordFirstReport(todayZeroMillis, firstReportTime)

        }

        /**
         * A firstReportTime of 0 writes false, and any other value, e.g. 5 or -1, writes true.
         * todayZeroMillis is only logged.
         */
        private fun recordFirstReport(todayZeroMillis: Long, firstReportTime: Long) = this.run {
            PictorialLog.logDebug(TAG, "todayZeroMillis: $todayZeroMillis firstReportTime: $firstReportTime")
            if (firstReportTime == 0L) writePhoneFlag(false) else writePhoneFlag(true)
        }

        /**
         * A store that cannot be opened counts as not old, so getPhoneType returns 1.
         */
        private fun isOldPhone(): Boolean {
            val mKv = MMKVHelper.mmkvWithIdAndMode(STORE_NAME, MMKV.MULTI_PROCESS_MODE) ?: return false
            if (mKv.getBoolean(FLAG_KEY, false)) {
                return true
            }

            return false
        }


        /**
         * Once the stored flag is true, this returns before writing, so a later false cannot clear
         * it. Only cleanPhoneFlag can.
         */
        private fun writePhoneFlag(isOldPhone: Boolean) {
            if (isOldPhone()) return
            PictorialLog.logInfo(TAG, "writePhoneFlag: $isOldPhone")
            val mKv =
                MMKVHelper.mmkvWithIdAndMode(STORE_NAME, MMKV.MULTI_PROCESS_MODE) ?: return
            mKv.putBoolean(FLAG_KEY, isOldPhone)
        }


        @JvmStatic
        fun cleanPhoneFlag(isOldPhone: Boolean) {
            PictorialLog.logInfo(TAG, "cleanPhoneFlag: $isOldPhone")
            val mKv =
                MMKVHelper.mmkvWithIdAndMode(STORE_NAME, MMKV.MULTI_PROCESS_MODE) ?: return
            mKv.putBoolean(FLAG_KEY, isOldPhone)
        }

        @JvmStatic
        fun getStoreName(isOldPhone: Boolean) = cleanPhoneFlag(isOldPhone)

        /** Same as getPhoneType, under the name RealtimeV10Impl calls. */
        @JvmStatic
        fun getPhoneTypeName() = getPhoneType()

        /** Same as getPhoneType, under the name ContentLinkAdRepo calls. */
        @JvmStatic
        fun getNewPhoneTypeInfo() = getPhoneType()
    }
}
