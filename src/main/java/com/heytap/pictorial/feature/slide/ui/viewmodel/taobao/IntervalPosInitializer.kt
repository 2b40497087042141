/*
 * Reads the interval position from the server UI config with 2 passed as the default, and logs the
 * value before returning it.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.taobao

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.UIServerConfig

internal object IntervalPosInitializer: Function0<Int> {
    override fun invoke(): Int {
        val pos: Int = UIServerConfig.getIntValue2("taobao_pic_search_interval_pos", 2)
        PictorialLog.logInfo("TaoBaoPicSearchController", "get interval pos:$pos")
        return pos
    }
}
