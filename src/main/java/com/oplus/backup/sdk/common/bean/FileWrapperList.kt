/*
 * Holds one page of file entries with its index bounds and total count.
 */
package com.oplus.backup.sdk.common.bean

data class FileWrapperList(
    val list: ArrayList<FileWrapper>?,
    val fromIndex: Int,
    val endIndex: Int,
    val totalCount: Int
)
