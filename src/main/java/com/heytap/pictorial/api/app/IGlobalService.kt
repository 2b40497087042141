/*
 * A provider contract with one boolean check that takes the BaseApplication instance.
 */
package com.heytap.pictorial.api.app

import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.application.BaseApplication

interface IGlobalService : IProvider{
    fun lhAppLoaded(application: BaseApplication): Boolean
}
