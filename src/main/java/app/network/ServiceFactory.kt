/*
 * Creates service proxies: each call builds a fresh OkHttp client with the inherited interceptors,
 * then a client from WebServiceFactory.createRetrofit using the request bundle's domain class,
 * environment and HTTPS flag.
 */
package app.network

import com.heytap.struct.webservice.WebServiceFactory
import com.heytap.unifiedcomment.webservice.AbstractUnifiedService
import okhttp3.OkHttpClient

class ServiceFactory : AbstractUnifiedService() {
    override fun <T> createService(service: Class<T>): T {
        val builder = OkHttpClient.Builder()
        addInterceptors(builder)
        return WebServiceFactory.createRetrofit(unifiedRequestBundle.domainClass, builder.build(),
                unifiedRequestBundle.env, unifiedRequestBundle.useHttps).create(service)
    }
}
