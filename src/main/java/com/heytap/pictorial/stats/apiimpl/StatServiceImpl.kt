/*
 * Implements the general stat service through ARouter by passing work to core helpers. The end of
 * a page exposure is handed to H5LinkStatHelper with its Intent. Media follow stats go to a new
 * MediaEventStat built for each call, so the service keeps no state and init does nothing.
 */
package com.heytap.pictorial.stats.apiimpl

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.api.stat.IStatService
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.stat.H5LinkStatHelper
import com.heytap.pictorial.core.stat.MediaEventStat

@Route(
    name = "StatServiceImpl",
    path = "/stat/service"
)
class StatServiceImpl : IStatService {

    override fun init(context: Context?) {
    }

    override fun onExposeEnd(intent: Intent) {
        H5LinkStatHelper.reportLinkWebExpose(intent)
    }

    override fun statMediaFollowType(
        referer: String?,
        mediaId: String?,
        mediaName: String?,
        mediaSource: String?,
        info: BasePictorialData,
        from: String?
    ) {
        MediaEventStat().reportFollowDetailed(
            referer, mediaId, mediaName, mediaSource, info, from
        )
    }

}
