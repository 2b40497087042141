/*
 * Receives preloaded ad info, logs it as JSON, makes it the controller's current ad info and then
 * runs an optional callback.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.taobao

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.feature.slide.bean.PreloadAdInfo
import com.heytap.pictorial.toJsonString
import java.lang.ref.WeakReference

internal class PreloadAdInfoCallback(private val callback: WeakReference<(() -> Unit)?>?): Function1<PreloadAdInfo, Unit> {
    override fun invoke(bean: PreloadAdInfo) {
        PictorialLog.logInfo(
            "TaoBaoPicSearchController",
            "[preLoadTaoBaoAdInfo]," +
                    "info=${bean.toJsonString()}"
        )
        TaoBaoPicSearchController.updateCurrentAdInfo(bean)
        // The callback is held weakly. If it was collected, or either reference is null, only the
        // update happens.
        callback?.get()?.invoke()
    }
}
