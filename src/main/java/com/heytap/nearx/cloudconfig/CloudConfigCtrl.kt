package com.heytap.nearx.cloudconfig

import android.content.Context
import com.heytap.nearx.cloudconfig.api.AreaCode
import com.heytap.nearx.cloudconfig.observable.Observable
import com.heytap.nearx.cloudconfig.observable.OnSubscribe
import java.io.File
import java.io.FileNotFoundException
import java.lang.reflect.Proxy

/**
 * 云控Config配置控制类
 *
 * Built by [a_2] for one product and area. [v] gives a config service interface whose
 * observeConfig() delivers the config file kept for that service under
 * files/cloudconfig/<product>/<service name>; with no file there the subscriber gets an error.
 */
class CloudConfigCtrl private constructor(
    private val context: Context,
    private val productId: String,
    val areaCode: AreaCode,
    val env: Env
) {

    @Suppress("UNCHECKED_CAST")
    fun <T> v(service: Class<T>): T {
        return Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { proxy, method, args ->
            when (method.name) {
                "observeConfig" -> observeConfig(service)
                "toString" -> "CloudConfigCtrl.service(${service.name})"
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                else -> throw UnsupportedOperationException(method.name)
            }
        } as T
    }

    private fun observeConfig(service: Class<*>): Observable<File> {
        val file = File(context.filesDir, "cloudconfig/$productId/${service.simpleName}")
        return Observable.create(object : OnSubscribe<File> {
            override fun call(subscriber: (File) -> Unit) {
                if (!file.isFile) {
                    throw FileNotFoundException("no cloud config for ${service.simpleName}")
                }
                subscriber(file)
            }
        })
    }

    /**
     * Builder (shrunk name a): b = area, p = product id, o = network checker, a = environment,
     * c = test-area host, q = build info, d = build for a context.
     */
    class a_2 {
        private var areaCode = AreaCode.CN
        private var productId = ""
        private var env = Env.RELEASE
        private var networkChecker: com.heytap.nearx.net.a_2? = null
        private var testHost: c_2? = null
        private var buildInfo: com.heytap.nearx.cloudconfig.device.a_2? = null

        fun b(areaCode: AreaCode) = apply { this.areaCode = areaCode }

        fun p(productId: String) = apply { this.productId = productId }

        fun o(networkChecker: com.heytap.nearx.net.a_2) = apply { this.networkChecker = networkChecker }

        fun a(env: Env) = apply { this.env = env }

        fun c(testHost: c_2) = apply { this.testHost = testHost }

        fun q(buildInfo: com.heytap.nearx.cloudconfig.device.a_2) = apply { this.buildInfo = buildInfo }

        fun d(context: Context): CloudConfigCtrl {
            return CloudConfigCtrl(context.applicationContext ?: context, productId, areaCode, env)
        }
    }
}
