/*
 * Registers itself with the process-wide ProcessLifecycleOwner when constructed, and forwards
 * create, start and stop events to every added Listener in insertion order. Listeners added after
 * an event has been dispatched do not receive that event.
 */
package com.heytap.unified.xlog.upload.utils.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

class LifecycleObserverManager private constructor() : LifecycleObserver {
    companion object {
        /**
         * 创建一个LifecycleObserverManager实例，启动ProcessLifecycleOwner lifecycle事件监听流程
         */
        fun createInstance(): LifecycleObserverManager {
            return LifecycleObserverManager()
        }
    }

    /**
     * Declared before the init block so the list already exists if addObserver() there delivers
     * the owner's current state at once.
     */
    private val observers: MutableList<Listener> = ArrayList()

    init {
        val processLifecycleOwner = ProcessLifecycleOwner.get()
        processLifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        for (observer in observers) {
            observer.onCreate()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        for (observer in observers) {
            observer.onStart()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        for (observer in observers) {
            observer.onStop()
        }
    }

    /**
     * 添加lifecycle事件监听
     */
    fun addObserver(observer: Listener) {
        observers.add(observer)
    }

    interface Listener {
        fun onCreate()

        fun onStart()

        fun onStop()
    }
}
