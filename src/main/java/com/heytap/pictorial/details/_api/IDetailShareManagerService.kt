/*
 * ARouter provider for the detail share view: initContext takes the hosting activity, and
 * showDetailShareView shows sharing for one data item.
 */
package com.heytap.pictorial.details._api

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.core.bean.BasePictorialData

interface IDetailShareManagerService : IProvider {
    fun initContext(activity: Activity)
    fun showDetailShareView(data: BasePictorialData, isOnlyShare: Boolean, from: Int, statCase: String)
}
