/*
 * Declares SDK start-up calls. initApp adds no logic of its own and passes both arguments to
 * initSdk, with ignoreMainSwitch defaulting to false.
 */
package com.heytap.pictorial.mainapp._api

import android.app.Application
import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.distribution_market_download.utils.DownloadApiHelper

interface ISdkInitService : IProvider {

    fun initSdk(application: Application, ignoreMainSwitch: Boolean = false)

    /**
     * The return is nullable, so callers must handle a missing helper.
     */
    fun getDownloadApiHelperInstanceSafely(): DownloadApiHelper?

    fun checkJsapiInit()

    fun initLoginSdk(application: Application)

    /** Initializes the SDKs, under the name the push image page calls. */
    fun initApp(application: Application, ignoreMainSwitch: Boolean = false) = initSdk(application, ignoreMainSwitch)
}
