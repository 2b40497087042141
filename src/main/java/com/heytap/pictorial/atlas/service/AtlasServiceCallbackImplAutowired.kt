/*
 * Fills the autowired iBrowserControllerService field of an AtlasServiceCallbackImpl from the
 * ARouter path named in its annotation.
 */
package com.heytap.pictorial.atlas.service

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.heytap.pictorial.viewpicture._api.IBrowserControllerService

open class `AtlasServiceCallbackImpl$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The unchecked cast throws for null or for any other type of object.
        val target = `object` as AtlasServiceCallbackImpl
        // The nullable cast lets a null navigation result be stored without throwing.
        target.iBrowserControllerService = ARouter.getInstance().build("/viewpicture/browsercontrollerservice").navigation() as IBrowserControllerService?
    }
}
