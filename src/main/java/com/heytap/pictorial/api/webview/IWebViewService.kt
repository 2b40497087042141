/*
 * ARouter provider contract to set up and destroy a web view and open a URL in an H5 activity.
 */
package com.heytap.pictorial.api.webview

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface IWebViewService : IProvider{

    fun initWebView()
    fun destoryWebview()

    fun openH5WebViewActivity(context: Context,url: String)

}
