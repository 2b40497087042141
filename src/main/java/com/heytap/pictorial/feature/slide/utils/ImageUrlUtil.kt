/*
 * Chooses the source a picture is shown from, based on connectivity. Online, a thumbnail wins,
 * then a usable local file, then the download URL. Offline, the local file comes first. The result
 * may be null when every field is.
 */
package com.heytap.pictorial.feature.slide.utils

import android.text.TextUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.NetWorkController

object ImageUrlUtil {
    /**
     * 根据网络获取展示图片的url
     */
    fun getDisplayUrl(data: BasePictorialData): String? {
        val displayUrl: String?
        val isNetWorkConnected = NetWorkController.getInstance().isNetworkConnected
        if (isNetWorkConnected) {
            // Online, a non-empty thumbUrl is used even when a local file exists.
            if (!TextUtils.isEmpty(data.thumbUrl)) {
                displayUrl = data.thumbUrl
            } else {
                if (!FileUtils3.isFileMissingOrEmpty(data.path)) {
                    displayUrl = data.path
                } else {
                    displayUrl = data.downloadUrl
                }
            }
        } else {
            // The local path counts only when the file exists and is non-empty; downloadUrl is the
            // last fallback.
            displayUrl = if (!FileUtils3.isFileMissingOrEmpty(data.path)) {
                data.path
            } else if (!TextUtils.isEmpty(data.thumbUrl)) {
                data.thumbUrl
            } else {
                data.downloadUrl
            }
        }
        return displayUrl
    }
}
