/*
 * Describes one file entry; type code 4 marks a folder, 8 a file.
 */
package com.oplus.backup.sdk.common.bean

data class FileWrapper(
    var type: Int = 0,
    var path: String? = null,
    var length: Long = 0L
) {
    val isFolder: Boolean get() = type == 4
    val isFile: Boolean get() = type == 8
}
