/*
 * Routes entry referer stats from this ARouter service to RefererStatReporter, passing all five
 * arguments through unchanged.
 */
package com.heytap.pictorial.slide.apiimpl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.stat.RefererStatReporter
import com.heytap.pictorial.slide._api.SlideEventStatService

@Route(name = "SlideEventStatServiceImpl", path = "/slide/slideEventStateService")
class SlideEventStatServiceImpl : SlideEventStatService {

    override fun init(context: Context?) {
    }

    override fun statEnterReferer(referer: Int, from: Int, id: String, systemuiSwipeEntrance: Int, firstData: BasePictorialData?) {
        // The trailing string argument is fixed here, so callers of this service cannot set it.
        RefererStatReporter.fireRefererStat(referer, from, id, systemuiSwipeEntrance, firstData, "")
    }

}
