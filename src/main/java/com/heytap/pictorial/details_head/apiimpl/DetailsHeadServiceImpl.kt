/*
 * Registers, under the ARouter path /head/service, the provider that answers getPreloadManager
 * with a DetailPreLoadManager, and its init does nothing.
 */
package com.heytap.pictorial.details_head.apiimpl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.details_head._api.IDetailsHeadService
import com.heytap.pictorial.details_head.viewmodel.DetailPreLoadManager
import app.pictorial.view.PictorialView

@Route(name = "DetailsHeadServiceImpl", path = "/head/service")
class DetailsHeadServiceImpl: IDetailsHeadService {
    override fun init(context: Context?) {
    }

    override fun getPreloadManager(): PictorialView {
        // Each call builds a new instance, so callers never share one.
        return DetailPreLoadManager()
    }
}
