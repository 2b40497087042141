/*
 * Mutable holder for one downloadable file's URL, local and unzip paths, download state, MD5, type
 * and branch zip URL.
 */
package com.heytap.pictorial.core.db.entity

class ZKExtra {
    var fileUrl: String? = null
    var filePath: String? = null
    var fileUnzipPath: String? = null
    var fileDownloadState: String? = null
    var fileMd5: String? = null
    var fileType = 0
    var branchZipFileUrl: String? = null
}
