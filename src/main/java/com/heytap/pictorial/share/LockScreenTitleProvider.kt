/*
 * Builds a share title from a product name chosen by VersionUtil.isHostApp and appends " / info"
 * only when info is non-empty. A null or empty info gives the bare name, so the function never
 * returns null.
 */
package com.heytap.pictorial.share

import android.text.TextUtils
import com.heytap.pictorial.common.VersionUtil

object LockScreenTitleProvider {

    fun getTitle(info: String?): String? {
        return if (VersionUtil.isHostApp()) {
            if (TextUtils.isEmpty(info)) {
                "乐划锁屏"
            } else {
                "乐划锁屏 / $info"
            }
        } else {
            if (TextUtils.isEmpty(info)){
                "锁屏杂志"
            }else{
                "锁屏杂志 / ${info}"
            }
        }
    }
}
