/*
 * Changes the host of a request in two independent checks before sending it on. First, when the
 * app is a small version or the env switch is enabled and the request's scheme and host match one
 * of three fixed origins, they are replaced with those of the base URL that resolveBaseUrl picks
 * for the current server environment. Second, when SecondDomainManager asks for it, the host is
 * set to SecondDomainManager.getHost(). Port, path and query are kept in both cases.
 */
package com.heytap.pictorial.network.interceptor

import android.content.Context
import android.net.Uri
import com.heytap.browser.tools.util.DeviceUtil2
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.network.domain.PictorialBaseUrl
import com.heytap.pictorial.network.domain.SecondDomainManager
import com.heytap.pictorial.utils.HttpEnvUtils
import com.heytap.struct.webservice.BaseUrl
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class ServerEnvInterceptor(private val appContext: Context,
																													private val baseUrlAnnotation: BaseUrl,
																													private val pictorialBaseUrlAnnotation: PictorialBaseUrl,
																													private val useHttps: Boolean) : Interceptor {

	@Throws(IOException::class)
	override fun intercept(chain: Interceptor.Chain): Response {
		val request = chain.request()
		var builder = request.newBuilder()
		// 小版本号或配置开启时，将特定域名替换为当前环境的域名
		if ((PackageUtils.isSmallVersion(appContext) || Common.getInstance().getConfig().isEnvSwitchEnabled()) && isSpecialHost("${request.url().scheme()}://${request.url().host()}")) {
			val uri = Uri.parse(resolveBaseUrl(baseUrlAnnotation= baseUrlAnnotation, pictorialBaseUrlAnnotation = pictorialBaseUrlAnnotation, useHttps = useHttps))
			uri?.let {
				var scheme = it.scheme
				val host: String? = it.host
				// The !! operators throw if the chosen base URL has no scheme or no host.
				val newUrl = request.url().newBuilder().scheme(scheme!!).host(host!!).build()
				builder = request.newBuilder().url(newUrl)
			}
		}
		// This check builds from the original request URL and a new builder.
		val httpUrl = request.url()
		// 检测二级域名是否可用
		if (SecondDomainManager.shouldUseSecondDomain(httpUrl)) {
			PictorialLog.logInfo(TAG, "shouldUseSecondDomain is true")

			val newUrl = httpUrl.newBuilder().host(SecondDomainManager.getHost()).build()
			builder = request.newBuilder().url(newUrl)
		}
		return chain.proceed(builder.build())
	}

	/**
	 * 按服务端环境类型选取对应的域名
	 */
	fun resolveBaseUrl(baseUrlAnnotation: BaseUrl,
														pictorialBaseUrlAnnotation: PictorialBaseUrl,
														useHttps:Boolean): String {
		// The value array must hold exactly two entries (https and http); any other size throws
		// before the environment is read.
		if (baseUrlAnnotation.value.size != 2) {
			throw IllegalArgumentException("class need Annotation @BaseUrl value")
		}
		val env = HttpEnvUtils.getServerEnvType()
		PictorialLog.logDebug("ServerEnvInterceptor", "getEnv = $env, isRealmeBrand = ${DeviceUtil2.isOplusBrandMatch()}")
		// Environment 4 always returns the first PictorialBaseUrl entry and ignores useHttps.
		if (4 == env) {
			return pictorialBaseUrlAnnotation.value.first()
		} else {
			// Any environment other than 0 to 4 falls back to the release domains in value.
			val domain = when(env) {
				0 -> baseUrlAnnotation.value
				1 -> baseUrlAnnotation.pre_rls
				2 -> baseUrlAnnotation.test
				3 -> baseUrlAnnotation.dev
				else -> {
					baseUrlAnnotation.value
				}
			}
			// Index 0 is used for https and index 1 otherwise. For example, env 2 with useHttps
			// false returns test[1].
			return if (useHttps) domain[0] else domain[1]
		}
	}

	private fun isSpecialHost(host:String):Boolean{
		// The match is exact on the whole string.
		return "https://i.magazine.mobileapi.example" == host
				|| "http://yapi.dev.browserproxy.devnet.example" == host
				|| "http://imagzine.test.browserproxy.devnet.example" == host
	}

	companion object {
		private const val TAG = "ServerEnvInterceptor"
	}
}
