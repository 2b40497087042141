/*
 * Supplies the multi-process MMKV store named CommonMMKV when invoked.
 */
package com.heytap.pictorial.common

import com.tencent.mmkv.MMKV

internal object CommonMMKVMmkvInit : () -> MMKV? {
    override fun invoke(): MMKV? = MMKVHelper.mmkvWithIdAndMode("CommonMMKV", MMKV.MULTI_PROCESS_MODE)
}
