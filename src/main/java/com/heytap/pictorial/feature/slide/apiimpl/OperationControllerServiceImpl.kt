/*
 * Implements IOperationControllerService by keeping one ImageGroupOperationSortController per
 * serviceKey in a map, plus a stack of registered keys in the order they were registered.
 * Registration creates and initializes a controller once per key. Lookup returns that controller
 * or null. Unregistration releases the controller and removes its key from both collections.
 */
package com.heytap.pictorial.feature.slide.apiimpl

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.feature.slide.api.IOperationControllerService
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.ImageGroupOperationSortController

import java.util.Stack

import operation.OperationController

@Route(name = "OperationControllerServiceImpl", path = "/titleBox/service")
class OperationControllerServiceImpl : IOperationControllerService {

    /**
     * Includes this instance's hashCode so that log lines from separate instances can be told
     * apart.
     */
    private val tag = "OperationControllerServiceImpl_${this.hashCode()}"

    private val controllerRepo: HashMap<String, ImageGroupOperationSortController> = hashMapOf()
    private val serviceKeyStack = Stack<String>()

    override fun init(context: Context?) {
    }

    override fun registerControllerService(serviceKey:String, context: Context , lifecycleOwner:LifecycleOwner, pageSelectedType:Int, initAdService:()->Unit) {
        // A key that is already registered is ignored. Otherwise the key is pushed and stored,
        // initAdService runs, and only after that does the controller receive its Context,
        // lifecycle and page type.
        if (controllerRepo[serviceKey] == null){
            val imageGroupOperationController = ImageGroupOperationSortController(serviceKey)
            serviceKeyStack.push(serviceKey)
            controllerRepo[serviceKey] = imageGroupOperationController
            initAdService()
            imageGroupOperationController.initData(context, lifecycleOwner, pageSelectedType)
        }
    }

    override fun unregisterOperationControllerService(serviceKey: String) {
        val imageGroupOperationController = controllerRepo[serviceKey]
        imageGroupOperationController?.release()
        controllerRepo.remove(serviceKey)
        // Stack.remove drops the first matching entry. A key is pushed only while it is absent
        // from the map, so the stack holds at most one copy of it.
        serviceKeyStack.remove(serviceKey)
    }

    override fun getOperationController(serviceKey: String): OperationController? {
        val imageGroupOperationController = controllerRepo[serviceKey]
        PictorialLog.logDebug(tag, "controller: $imageGroupOperationController")
        return imageGroupOperationController
    }
}
