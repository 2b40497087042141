/*
 * Fills a RankListController's mIRankListStatService by building the /service/ranklist route
 * through ServiceRouter and navigating to it.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.heytap.pictorial.api.stat.IRankListStatService
import router.ServiceRouter

class `RankListController$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ServiceRouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other type throws ClassCastException, and a null navigation result
        // leaves the field null.
        val substitute: RankListController = target as RankListController
        substitute.mIRankListStatService = ServiceRouter.getInstance().build("/service/ranklist")
            .navigation() as IRankListStatService?
    }
}
