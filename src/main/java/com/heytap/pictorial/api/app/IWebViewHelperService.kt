package com.heytap.pictorial.api.app

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Prepares web views using the given context.
 */
interface IWebViewHelperService : IProvider{
    fun initWebView(context: Context)
}
