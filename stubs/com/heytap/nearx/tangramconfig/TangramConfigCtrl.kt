// Stand-in for com.heytap.nearx.tangramconfig.TangramConfigCtrl (cloud-config SDK, not served): builds config services whose observables answer from local defaults (an asset "tangram/<configCode>.json" or the entity's defaults); no network.
package com.heytap.nearx.tangramconfig

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.heytap.common.LogLevel
import com.heytap.nearx.tangramconfig.anotation.Config
import com.heytap.nearx.tangramconfig.device.ApkBuildInfo
import com.heytap.nearx.tangramconfig.net.INetworkCallback
import com.heytap.nearx.tangramconfig.observable.Observable
import com.heytap.nearx.tangramconfig.retry.CustomRetryPolicy
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.lang.reflect.Type

class TangramConfigCtrl private constructor(
    private val context: Context?,
    val productId: String,
    private val defaultConfigs: List<String>
) {
    private val gson = Gson()
    private var productVersion = 0

    fun <T> create(service: Class<T>): T = create(service, null, 0)

    @Suppress("UNCHECKED_CAST")
    fun <T> create(service: Class<T>, configId: String?, type: Int): T {
        val code = configId ?: service.getAnnotation(Config::class.java)?.configCode?.takeIf { it.isNotEmpty() }
            ?: service.simpleName
        return Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { proxy, method, args ->
            when {
                method.declaringClass == Any::class.java -> when (method.name) {
                    "equals" -> proxy === args?.get(0)
                    "hashCode" -> System.identityHashCode(proxy)
                    else -> "$code config service"
                }
                method.returnType == Observable::class.java ->
                    Observable.fromCallable { localValue(code, method.genericReturnType) }
                else -> null
            }
        } as T
    }

    private fun localValue(code: String, observableType: Type): Any? {
        val valueType = (observableType as? ParameterizedType)?.actualTypeArguments?.get(0) ?: return null
        val isList = valueType is ParameterizedType && List::class.java.isAssignableFrom(valueType.rawType as Class<*>)
        val entityType = if (isList) (valueType as ParameterizedType).actualTypeArguments[0] else valueType
        val rows = readAsset(code)
        return if (isList) {
            rows.map { gson.fromJson<Any>(it, entityType) }
        } else if (rows.size() > 0) {
            gson.fromJson<Any>(rows[0], entityType)
        } else {
            (entityType as? Class<*>)?.let { newDefault(it) }
        }
    }

    private fun readAsset(code: String): JsonArray {
        val ctx = context ?: return JsonArray()
        return try {
            ctx.assets.open("tangram/$code.json").bufferedReader().use { reader ->
                val element = JsonParser.parseReader(reader)
                if (element.isJsonArray) element.asJsonArray else JsonArray().apply { add(element) }
            }
        } catch (e: Exception) {
            JsonArray()
        }
    }

    private fun newDefault(type: Class<*>): Any? = try {
        type.getDeclaredConstructor().newInstance()
    } catch (e: ReflectiveOperationException) {
        Log.w("TangramConfigCtrl", "no default for ${type.name}")
        null
    }

    fun productVersion(): Pair<String, Int> = productId to productVersion

    fun notifyProductUpdated(version: Int) {
        if (version > productVersion) {
            productVersion = version
        }
    }

    /** Asks for fresh configs; the stand-in has no server, so there is nothing to fetch. */
    fun checkUpdate() {
    }

    fun destroy() {
    }

    class Builder {
        private var productId = ""
        private var defaultConfigs: List<String> = emptyList()

        fun productId(productId: String) = apply { this.productId = productId }
        /**
         * This stub keeps only the product id and default configs. The area host, environment, log
         * level, build info, retry policy, network callback, random-time flag, version, version
         * name and gateway setting are all dropped, and each setter just returns the builder; the
         * SDK's builder instead applies them to its controller's requests.
         */
        fun areaHost(areaHost: DynamicAreaHost) = this
        fun apiEnv(env: Env) = this
        fun logLevel(level: LogLevel) = this
        fun setBuildInfo(info: ApkBuildInfo) = this
        fun setRetryPolicy(policy: CustomRetryPolicy) = this
        fun networkCallback(callback: INetworkCallback) = this
        fun enableRandomTimeRequest(enable: Boolean) = this
        /**
         * Since this version is dropped, productVersion() starts at 0 and only
         * notifyProductUpdated raises it.
         */
        fun setVersion(version: Int) = this
        fun setVersionName(name: String) = this
        fun setGatewayUpdate() = this
        fun setDefaultConfigs(configs: List<String>) = apply { defaultConfigs = configs }
        fun build(context: Context?): TangramConfigCtrl =
            TangramConfigCtrl(context?.applicationContext ?: context, productId, defaultConfigs)
    }
}
