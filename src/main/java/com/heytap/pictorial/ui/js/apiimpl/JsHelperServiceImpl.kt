/*
 * Exposes an ARouter service at "/js/jsApiCommonService" that hands callers a JsApiBridge built on
 * their context.
 */
package com.heytap.pictorial.ui.js.apiimpl

import android.annotation.SuppressLint
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.api.mainapp.IJsHelperService
import com.heytap.pictorial.ui.js.JsApiBridge

@SuppressLint("ArouterPathConstant")
@Route(name = "JsHelperServiceImpl", path = "/js/jsApiCommonService")
class JsHelperServiceImpl : IJsHelperService {

    override fun init(context: Context?) {

    }

    /**
     * 获取api实例
     */
    override fun getJsApiJsInstance(context: Context): Any {
        // Each call builds a new bridge, so callers never share one instance.
        return JsApiBridge(context)
    }
}
