/*
 * Lets other modules open the detail share view through an ARouter service. Call initContext
 * first: it builds a DetailShareManager that holds the activity. showDetailShareView then forwards
 * to that manager, and it throws NullPointerException when initContext has not been called.
 */
package com.heytap.pictorial.details.apiimpl

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.details._api.IDetailShareManagerService
import com.heytap.pictorial.details.ui.viewmodel.DetailShareManager
import java.lang.ref.WeakReference

@Route(path = "/detailShare/detailShareManager", name = "DetailShareManagerImpl")
class DetailShareManagerImpl : IDetailShareManagerService {

    override fun init(context: Context?) {}

    private var mDetailShareManager: DetailShareManager? = null

    override fun initContext(activity: Activity) {
        // Each call replaces the earlier manager. The WeakReference keeps the activity from being
        // held alive by this service.
        mDetailShareManager = DetailShareManager(WeakReference(activity))
    }

    override fun showDetailShareView(data: BasePictorialData, isOnlyShare: Boolean, from: Int, statCase: String) {
        mDetailShareManager?.showMoreView(data, isOnlyShare, from, statCase)
                ?: throw NullPointerException("detailShareManager is null, did you forget to call function initContext()?")
    }
}
