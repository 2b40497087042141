/*
 * Fills the two service fields of a DetailFragmentController by resolving the router paths named
 * in their @Autowired annotations. inject casts its target directly, so any other object throws
 * ClassCastException, and a path that resolves to nothing leaves its field null.
 */
package com.heytap.pictorial.viewpicture.ui.viewmodel

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.slidepicture._api.ISlideService
import router.ServiceRouter

class `DetailFragmentController$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ServiceRouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DetailFragmentController
        substitute.detailService = ServiceRouter.getInstance()
            .build("/detail/service").navigation() as IDetailService?
        substitute.slideService = ServiceRouter.getInstance()
            .build("/slideviewpicture/slide_view_picture").navigation() as ISlideService?
    }
}
