package com.heytap.unified.abtest

import android.util.Log

class UnifiedABTestHelper {
    companion object {

        /**
         * Only the exact string "1" counts as offline; any other value, empty included, means
         * online.
         */
        fun isCommentSdkOffline(): Boolean {
            val value = UnifiedABTestManager.instance.getValue2("ABTest.comment_sdk_offline")
            Log.d("UnifiedABTestHelper", "value = $value")
            return "1" == value
        }

        /** Whether the comment SDK is switched off (see [isCommentSdkOffline]). */
        fun isSdkOffline(): Boolean = isCommentSdkOffline()

        /** Whether the comment SDK is switched off (see [isCommentSdkOffline]). */
        fun isCommentOffline(): Boolean = isCommentSdkOffline()
    }
}
