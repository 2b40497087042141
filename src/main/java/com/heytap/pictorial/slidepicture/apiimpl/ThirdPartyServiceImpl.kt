/*
 * Routed third-party service whose init only logs. updateInstant returns an unexecuted Retrofit
 * Call from a new ThirdPartyRepo, leaving the caller to enqueue or execute it.
 */
package com.heytap.pictorial.slidepicture.apiimpl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.repo.ThirdPartyRepo
import com.heytap.pictorial.data.DraneMexUpdateInstantBean
import com.heytap.pictorial.slidepicture._api.IThirdPartyService
import retrofit2.Call

@Route(path = "/slideviewpicture/third_party", name = "ThirdPartyServiceImpl")
class ThirdPartyServiceImpl : IThirdPartyService {
    override fun init(context: Context?) {
        PictorialLog.logInfo(ThirdPartyServiceImpl::class.java.name, "[init]")
    }

    override fun updateInstant(userAgent: String, url: String): Call<DraneMexUpdateInstantBean> {
        return ThirdPartyRepo().updateInstant(userAgent, url)
    }

}
