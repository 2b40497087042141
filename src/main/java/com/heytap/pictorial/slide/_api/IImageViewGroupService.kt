/*
 * Declares an ARouter provider that holds one operation view binder per service key string; a
 * lookup may return null.
 */
package com.heytap.pictorial.slide._api

import com.alibaba.android.arouter.facade.template.IProvider
import slide.operation.OperationViewBinder

interface IImageViewGroupService : IProvider {
    fun registerService(serviceKey: String)
    fun unregisterService(serviceKey: String)
    fun getViewGroupController(serviceKey: String): OperationViewBinder?
}
