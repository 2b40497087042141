/*
 * Each invoke looks up the V10 detail preload service route anew and returns null if the result
 * has the wrong type.
 */
package com.heytap.pictorial.feature.slide.ui_v10.bottom.viewholder

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.details._api.IDetailPreloadServiceV10

internal object PreloadServiceProvider : Function0<IDetailPreloadServiceV10?> by {
    try {
        val obj = ReadyGate.awaitInstance().build("/detailShare/detailPreloadV10").navigation()
        if (obj is IDetailPreloadServiceV10) obj else null
    } catch (e: Exception) {
        // 快速失败，不重试，也不打印堆栈
        PictorialLog.logError(
            "NormalBottomViewHolder",
            "[preloadService] failed to get service: ${e.message}"
        )
        // Any exception during lookup is logged by its message only and yields null, so callers
        // must handle a missing service.
        null
    }
}
