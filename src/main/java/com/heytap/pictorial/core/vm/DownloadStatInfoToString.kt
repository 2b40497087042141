/*
 * Formats download statistics as one string of three comma-separated entries, each written as
 * type_groupCount_finishedCount.
 */
package com.heytap.pictorial.core.vm

import kotlin.jvm.functions.Function1

internal object DownloadStatInfoToString :
    Function1<RealtimeUpdateViewModel.DownloadStatInfo, String> {
    /**
     * The type prefixes are fixed: 1 for normal, 2 for op and 4 for to-self-screen. For example,
     * counts 3/2, 1/1 and 0/0 give 1_3_2,2_1_1,4_0_0.
     */
    override fun invoke(info: RealtimeUpdateViewModel.DownloadStatInfo): String =
        "1_${info.normalGroupCount}_${info.normalFinishedCount},2_${info.opGroupCount}_${info.opFinishedCount},4_${info.toSelfScreenCount}_${info.toSelfScreenFinishedCount}"
}
