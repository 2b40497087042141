/*
 * Declares an ARouter provider that keeps one OperationController per serviceKey. A caller
 * registers a key with its Context, LifecycleOwner and page type, fetches the controller by that
 * key, and unregisters it when done.
 */
package com.heytap.pictorial.feature.slide.api

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.alibaba.android.arouter.facade.template.IProvider

import operation.OperationController

interface IOperationControllerService : IProvider{

    fun registerControllerService(
        serviceKey:String,
        context: Context,
        lifecycleOwner:LifecycleOwner,
        pageSelectedType: Int,
        initAdService:()->Unit
    )

    fun getOperationController(serviceKey: String):OperationController?

    fun unregisterOperationControllerService(serviceKey: String)
}
