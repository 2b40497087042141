/*
 * Holds, as an immutable value, the app name, related picture or title-box ad data and flags of
 * one download, with defaults.
 */
package com.heytap.pictorial.core.bean

import com.heytap.pictorial.api.titleBoxCard.TitleBoxAdData

data class DownloadStat(
        val appName: String? = null,
        val data: BasePictorialData? = null,
        val titleBoxAdData: TitleBoxAdData? = null,
        val case: Int? = null,
        val queueType: String = "0",
        val hasCoupon: Boolean? = null,
        val source: DownloadSource = DownloadSource.INVALID
)
