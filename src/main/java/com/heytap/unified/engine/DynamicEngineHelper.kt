/*
 * Holds one process-wide helper, created lazily under a lock, that stores an engine configuration
 * and owns a single QuickCardEngine. setConfig and initEngine return the helper so calls can be
 * chained, and release drops both the engine and the config.
 */
package com.heytap.unified.engine

import android.content.Context
import card.callback.MaterialCallback
import quickcard.QuickCardEngine

/**
 * 动态卡片引擎帮助类
 * 主要承载一些公共参数比如引擎配置
 */
class DynamicEngineHelper private constructor(){

    companion object {
        @JvmStatic
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED){DynamicEngineHelper()}
        @JvmStatic
        val instance: DynamicEngineHelper get() {
            return lazyInstance.value
        }
    }

    private var config: EngineConfig?=null
    private var engine: QuickCardEngine?=null

    fun setConfig(config: EngineConfig): DynamicEngineHelper{
        this.config=config
        return this
    }

    @JvmOverloads
    fun initEngine(context: Context, initCallBack: MaterialCallback, isInitAsync: Boolean = false): DynamicEngineHelper{
        // The engine is built only when none exists, so repeated initEngine calls reuse one
        // instance and run its initEngine again each time.
        if (engine == null){
            engine= QuickCardEngine()
        }
        engine!!.initEngine(context, initCallBack, isInitAsync)
        return this
    }

    fun release(){
        config=null
        engine?.release()
        // Clearing the reference means a later initEngine builds a fresh engine instead of reusing
        // a released one.
        engine=null
    }

}
