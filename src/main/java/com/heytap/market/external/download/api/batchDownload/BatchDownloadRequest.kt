/*
 * Parcelable batch download request holding the apps to fetch, a CTA flag and an entry id.
 */
package com.heytap.market.external.download.api.batchDownload

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BatchDownloadRequest(
    val appInfos: List<AppInfo>,
    val isAllowCta: Boolean,
    val enterId: String?
) : Parcelable
