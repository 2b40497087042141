/*
 * Turns one download record, plus optional pictorial data, into display-ready text and numbers,
 * all computed once at construction.
 */
package com.heytap.pictorial.slidepicture.debug.download

import com.android.providers.downloads.DownloadInfoData
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.download.TaskTag
import java.text.SimpleDateFormat
import java.util.Date

class DownloadItem(val pictorialData: BasePictorialData?, val downloadData: DownloadInfoData) {
    val key: String
    val statusText: String
    val progress: Long //Percent
    val fileName: String?
    val errorMessage: String?
    val groupTitle: String?
    val content: String?
    val lastModifiedText: String

    init {
        // Prefers the pictorial data's ids; with no pictorial data and no parsable tag, the key is
        // an empty string, so several items can share it.
        key = pictorialData?.let { "${it.imageId}-${it.groupId}" } ?: kotlin.run {
            // 如果图集加载不到，那么就解析 extra
            TaskTag.parse(downloadData.mExtra)?.let { "${it.imageId}-${it.groupId}" } ?: ""
        }
        // Any status other than 1, 2 or 4 is shown as its plain number.
        statusText = when (downloadData.mStatus) {
            1 -> "等待中"
            2 -> "下载中"
            4 -> "暂停"
            else -> downloadData.mStatus.toString()
        }
        // 总大小未知时进度记为 0
        progress = if (downloadData.mTotalBytes > 0) {
            // Integer percent, truncated: 250 of 1000 bytes gives 25.
            downloadData.mCurrentBytes * 100 / downloadData.mTotalBytes
        } else {
            0L
        }
        fileName = downloadData.mFileName
        // Reason 0 means no error; any other reason, say 7, yields "7: " followed by mErrorMsg.
        errorMessage = downloadData.mReason.takeIf { it != 0L }?.let {
            "$it: ${downloadData.mErrorMsg}"
        }
        groupTitle = pictorialData?.group?.title
        content = pictorialData?.content
        val df = SimpleDateFormat.getDateTimeInstance()
        lastModifiedText = df.format(Date(downloadData.mLastMod))
    }
}
