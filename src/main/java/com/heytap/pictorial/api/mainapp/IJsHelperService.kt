package com.heytap.pictorial.api.mainapp

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 为其他模块提供 获取 JsApi 对象实例的能力
 */
interface IJsHelperService : IProvider {

    /**
     * 返回一个JsApi 对象
     */
    fun getJsApiJsInstance(context: Context): Any
}
