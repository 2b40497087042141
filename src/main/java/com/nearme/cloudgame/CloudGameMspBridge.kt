/*
 * Wraps MspSdk in a singleton: init must run first. Each execute call then builds a fresh API
 * proxy from a `PrepareActivity$Client` that carries the common bundle, casts it to
 * AdRetCodeHandler and forwards the command. Nothing is cached, so every call creates a new proxy.
 */
package com.nearme.cloudgame

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.heytap.mspsdk.MspSdk
import com.heytap.mspsdk.exception.MspSdkException
import com.ixtavio.process.bridge.provider.BridgeDispatchException
import com.ixtavio.process.bridge.provider.BridgeExecuteException

import mspclient.AdRetCodeHandler
import mspclient.`PrepareActivity$Client`

/**
 * 对外暴露的 Java 友好对象，封装 MspSdk 的调用。
 */
object CloudGameMspBridge {

    // ------------------------------------------------------------------
    // 初始化
    // ------------------------------------------------------------------

    /** 初始化 MspSdk */
    fun init(context : Context){
        MspSdk.init(context)
    }

    // ------------------------------------------------------------------
    // 创建统一 API 实例
    // ------------------------------------------------------------------


    /** MspSdk 调用的公共参数 */
    fun commonBundle(): Bundle {
        val bundle = Bundle()
        // Every proxy gets the same fixed minimum app version code and kit name.
        bundle.putInt("msp_app_min_versioncode", 2000000)
        bundle.putString("msp_sdk_kit_name", "cloudgame")
        return bundle
    }

    /** 创建并返回 MspSdk 的 API 代理实例 */
    @Throws(MspSdkException::class)
    fun getClient(context: Context): AdRetCodeHandler {
        // The cast throws ClassCastException if the returned proxy is not an AdRetCodeHandler.
        return MspSdk.apiProxy(`PrepareActivity$Client`(context, commonBundle())) as AdRetCodeHandler
    }

    // ------------------------------------------------------------------
    // 具体方法
    // ------------------------------------------------------------------

    @Throws(BridgeExecuteException::class, BridgeDispatchException::class)
    fun execute(activity: Activity,cmd:String) {
        // A new client is made per call, and exceptions from building it or from start reach the
        // caller.
        getClient(activity).start(activity, cmd)
    }

    @Throws(BridgeExecuteException::class, BridgeDispatchException::class)
    fun executeWithCallback(activity: Activity,cmd:String, callback: Callback) {
        getClient(activity).startWithCallback(activity, cmd,callback)
    }
}
