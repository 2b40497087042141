/*
 * Exposes festival cleanup through ARouter by handing clearExpiredFestivalFile straight to
 * FestivalStorage.clearExpiredFestivals. Its init keeps no state.
 */
package com.heytap.pictorial.slide.apiimpl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.feature.slide.festival.FestivalStorage
import com.heytap.pictorial.slide._api.ISlideFestivalService

@Route(name = "SlideFestivalServiceImpl", path = "/slide/festival")
class SlideFestivalServiceImpl : ISlideFestivalService {
    override fun init(context: Context?) {
    }

    override fun clearExpiredFestivalFile() {
        FestivalStorage.clearExpiredFestivals()
    }

}
