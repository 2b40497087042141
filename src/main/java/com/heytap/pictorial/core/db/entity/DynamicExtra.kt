/*
 * Mutable holder for the details of one zip package: its link, local path, unzip folder, MD5,
 * download state and optional video extras, all null until set.
 */
package com.heytap.pictorial.core.db.entity

class DynamicExtra {
    var zipFileUrl: String? = null  // 压缩包链接
    var filePath: String? = null // 压缩包路径
    var fileUnzipPath: String? = null // 解压文件夹路径
    var fileMd5: String? = null // 压缩包MD5
    var fileDownloadState: String? = null  // 文件下载状态
    var videoExtra: VideoExtra? = null     // 视频额外内容
}
