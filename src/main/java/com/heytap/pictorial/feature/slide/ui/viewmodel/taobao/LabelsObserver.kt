/*
 * Merges each new Taobao picture-search label value into the controller. The label becomes the
 * current ad info, and its statistic urls are folded into the urls the controller already keeps.
 * Its label groups are then passed to putLabelGroups. The first non-null url object is kept whole;
 * later ones only update single lists.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.taobao

import com.heytap.pictorial.common.PictorialLog
import taobao.label.TaobaoPicSearchLabel

internal class LabelsObserver(
    private val controller: TaoBaoPicSearchController
) : Function1<TaobaoPicSearchLabel, Unit> {

    override fun invoke(it: TaobaoPicSearchLabel) {
        PictorialLog.logDebug("TaoBaoPicSearchController", "[observe taoBaoLabelsLiveData]")

        with(controller) {

            adInfo = it

            // A label without a statisticUrl leaves the controller's kept urls untouched.
            it.statisticUrl?.let { statisticUrls ->
                if (this.statisticUrl == null) {
                    // The object is stored as the same reference, so later merges write into it.
                    this.statisticUrl = statisticUrls
                    val clickUrlSize = statisticUrls.clickUrls?.size
                    val exposeUrlSize = statisticUrls.exposeUrls?.size
                    PictorialLog.logInfo(
                        "TaoBaoPicSearchController",
                        "observe clickUrlsize = $clickUrlSize ,exposeUrlSize:$exposeUrlSize"
                    )
                    PictorialLog.logDebug(
                        "TaoBaoPicSearchController",
                        "observe statisticUrls = ${this.statisticUrl}"
                    )
                } else {
                    // Only non-empty url lists replace the ones already kept
                    if (!statisticUrls.clickUrls.isNullOrEmpty()) {
                        // Updates the kept object in place. For example, kept click [a] and expose
                        // [b], with incoming click [c] and empty expose, gives click [c] and
                        // expose [b].
                        this.statisticUrl?.clickUrls = statisticUrls.clickUrls
                        PictorialLog.logInfo(
                            "TaoBaoPicSearchController",
                            "observe replace clickUrl = ${statisticUrls.clickUrls?.size}"
                        )
                        PictorialLog.logDebug(
                            "TaoBaoPicSearchController",
                            "observe replace clickUrl = ${statisticUrls.clickUrls}"
                        )
                    }
                    if (!statisticUrls.exposeUrls.isNullOrEmpty()) {
                        this.statisticUrl?.exposeUrls = statisticUrls.exposeUrls
                        PictorialLog.logInfo(
                            "TaoBaoPicSearchController",
                            "observe replace exposeUrl = ${statisticUrls.exposeUrls?.size}"
                        )
                        PictorialLog.logDebug(
                            "TaoBaoPicSearchController",
                            "observe replace exposeUrl = ${statisticUrls.exposeUrls}"
                        )
                    }
                }
            }

            // Runs for every label, whether or not it carried statistic urls.
            putLabelGroups(it.groups)
        }

        PictorialLog.logDebug(
            "TaoBaoPicSearchController",
            "[observe taoBaoLabelsLiveData]," +
                    "value=$it"
        )
    }
}
