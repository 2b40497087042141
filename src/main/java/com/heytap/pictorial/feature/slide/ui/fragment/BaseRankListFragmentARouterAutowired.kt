/*
 * Performs the field injection for BaseRankListFragment: it casts the target and sets
 * iRankListStatService from the "/service/ranklist" route through ServiceRouter.
 */
package com.heytap.pictorial.feature.slide.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.heytap.pictorial.api.stat.IRankListStatService
import router.ServiceRouter

class `BaseRankListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ServiceRouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws ClassCastException here.
        val substitute: BaseRankListFragment<*, *> = target as BaseRankListFragment<*, *>
        substitute.iRankListStatService =
            ServiceRouter.getInstance().build("/service/ranklist").navigation() as IRankListStatService?
    }
}
