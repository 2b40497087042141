/*
 * Sends the server-config HTTP requests through one shared OkHttp client and hands decoded
 * protobuf results back through ResultCallback. init must run first. It reads the host from the
 * app's manifest meta-data and stores the ids, the override urls, the user-agent source and the
 * query-parameter source. The asynchronous request methods check the host, build a URL with
 * buildUrl and queue the call through doCall. RequestCallback then checks the status, the body and
 * the parsed ret before calling onSuccess. requestFileSync instead blocks and returns the raw body
 * bytes.
 */
package com.oplus.serverconfig.net

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import com.oplus.serverconfig.ServerConfig
import com.oplus.serverconfig.proto.PbParseFactoryHolder
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import callback.ConfigListener
import callback.ConfigMonitor
import app.cert2.CertificateUtils
import tls.SocketUtils
import app.util2.Logger2
import app.util2.Md5Utils

/**
 * The single instance is reached through the instance property, and every request reads the fields
 * that init sets on it.
 */
class NetRequest private constructor() {

    companion object {
        private const val TAG = "NetService"

        /**
         * SYNCHRONIZED makes sure only one NetRequest is created, even when several threads touch
         * instance first.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetRequest() }
    }

    /**
     * The next four fields stay null until init copies them from the config; a null host override
     * makes buildUrl fall back to a default url.
     */
    private var userAgentInfo: ConfigMonitor? = null
    private var configHost: String? = null
    private var featureVersionHost: String? = null
    private var staticFileHost: String? = null
    private var paramSource: ConfigListener? = null

    /**
     * Set by init from config.isEnabled(); it only changes which url getDefaultHost returns.
     */
    private var testMode = false

    /**
     * Connect times out after 10 s and read or write after 60 s; TLS sockets and hostname checks
     * are delegated to the helpers named here. It is a var because init may rebuild it.
     */
    private var httpClient = OkHttpClient.Builder()
        .connectTimeout(10_000, TimeUnit.MILLISECONDS)
        .readTimeout(60_000, TimeUnit.MILLISECONDS)
        .writeTimeout(60_000, TimeUnit.MILLISECONDS)
        .sslSocketFactory(SslSocketFactoryProvider.createSocketFactory(),
            SocketUtils.trustManager())
        .hostnameVerifier { host, session ->
            CertificateUtils.INSTANCE.verify(host, session)
        }
        .build()

    /**
     * Stays empty until init; the asynchronous request methods refuse to run while it is empty or
     * does not start with "http".
     */
    private var host: String = ""
    private var appId: String = ""
    private var appSecret: String = ""

    /**
     * Only buildUrl uses this, and only for the getAllFeatureVersion api when no override is set.
     */
    private fun getDefaultHost(): String {
        return if (testMode) "http://test-server.example" else "https://server.example"
    }

    /**
     * The meta-data key is picked by config.isEnabled(), and a missing key yields "". The config's
     * appId, channel and region become the override urls for the config, feature-version and
     * static-file apis, and its path becomes appSecret.
     */
    fun init(context: Context, appId: String, config: ServerConfig) {
        val key = if (config.isEnabled()) "server_config_test_Host" else "server_config_Host"
        testMode = config.isEnabled()
        host = context.packageManager.getApplicationInfo(context.packageName,
            PackageManager.GET_META_DATA).metaData.getString(key, "")
        this.appId = appId
        this.appSecret = config.path
        userAgentInfo = config.monitor
        this.configHost = config.appId
        this.featureVersionHost = config.channel
        this.staticFileHost = config.region
        paramSource = config.listener
        // newBuilder keeps the existing settings and only swaps in the listener's dispatcher, so
        // queued calls run on that dispatcher's executor.
        val d = paramSource?.dispatcher
        if (d != null) {
            httpClient = httpClient.newBuilder()
                .dispatcher(d)
                .build()
        }
    }

    private fun buildUrl(api: String, params: Map<String, String>?): String {
        // a url set in the config replaces the default one of its api
        val domain = when (api) {
            "/common/setting/getConfig" -> configHost ?: (host + api)
            "/versions/getAllFeatureVersion" -> featureVersionHost ?: (getDefaultHost() + api)
            "/common/setting/getStaticFileList" -> staticFileHost ?: (host + api)
            "/versions/getFeatureVersion" -> featureVersionHost ?: (host + api)
            else -> ""
        }
        val builder = StringBuilder(domain)
        builder.append("?f=pb")
        params?.forEach {
            builder.append("&")
                .append(it.key)
                .append("=")
                .append(it.value)
        }
        // extra query params from the param source, chosen by api index
        val m = paramSource?.getParams(when (api) {
            "/common/setting/getConfig" -> 0
            "/versions/getFeatureVersion" -> 1
            "/common/setting/getStaticFileList" -> 2
            else -> -1
        })
        m?.forEach {
            builder.append("&")
                .append(it.key)
                .append("=")
                .append(it.value)
        }
        return builder.toString()
    }

    /**
     * A bad host is reported at once as error -1; a null md5 is sent as an empty If-None-Match
     * value.
     */
    fun requestConfigs(md5: String?, callback: ResultCallback) {
        if (TextUtils.isEmpty(host) || !host.startsWith("http")) {
            Logger2.warn(TAG, "requestConfigs, host is null")
            callback.onError(-1, "http host error")
            return
        }
        val params = hashMapOf<String, String>()
        params["appId"] = appId
        val url = buildUrl("/common/setting/getConfig", params)
        val eTagValue = md5 ?: ""
        Logger2.info(TAG, "requestConfigs url = $url, kkua = ${userAgentInfo?.userAgent}, if-None-Match = $eTagValue")
        val builder = Request.Builder()
            .url(url)
        // OkHttp's header() throws on values it rejects; the request then goes out without this
        // header instead of failing.
        try {
            builder.header("If-None-Match", eTagValue)
        } catch (e: Exception) {
            Logger2.warn(TAG, "requestConfigs, add header error ${e.message}")
        }
        // The user-agent and version headers are added only when a monitor was configured.
        userAgentInfo?.let { um ->
            builder.header("x-kkbrowser-ua-v3", um.userAgent ?: "")
            builder.header("version", "v2")
        }
        val request = builder.build()
        doCall(request, callback)
    }

    /**
     * Blocks the calling thread. It returns the body bytes whatever the status code, and null for
     * a URL not starting with "http" or on any exception.
     */
    fun requestFileSync(url: String): ByteArray? {
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            Logger2.warn(TAG, "requestFileAsync, url[$url] not standard")
            return null
        }
        val request = Request.Builder()
            .url(url)
            .build()
        try {
            val response = httpClient.newCall(request).execute()
            Logger2.info(TAG, "requestFileAsync, url = $url, code = ${response.code()}")
            return response.body()?.bytes()
        } catch (e: Exception) {
            Logger2.info(TAG, "requestFileSync, error: ${e.message}")
        }
        return null
    }

    /**
     * Unlike requestConfigs, a bad host returns without calling the callback. The URL comes from
     * the override or getDefaultHost, not from host.
     */
    fun requestFeatureVersions(callback: ResultCallback) {
        if (TextUtils.isEmpty(host) || !host.startsWith("http")) {
            Logger2.warn(TAG, "requestFastRefresh, host is null")
            return
        }
        val params = hashMapOf<String, String>()
        params["appId"] = appId
        val url = buildUrl("/versions/getAllFeatureVersion", params)
        Logger2.info(TAG, "requestFastRefresh url = $url")
        val request = Request.Builder().url(url).build()
        doCall(request, callback)
    }

    fun requestFastRefresh(lastVersion: Long, callback: ResultCallback) {
        if (TextUtils.isEmpty(host) || !host.startsWith("http")) {
            Logger2.warn(TAG, "requestFastRefresh, host is null")
            return
        }
        // The signature is the MD5 of the fields in this fixed order. For example, appId=a,
        // appSecret=s, lastVersion=5 and ts=1000 are signed as
        // "appId=a&appSecret=s&lastVersion=5&ts=1000". A null MD5 is sent as an empty sign.
        val ts = System.currentTimeMillis().toString()
        val sign = Md5Utils.md5Text("appId=$appId&appSecret=$appSecret&lastVersion=$lastVersion&ts=$ts")

        val params = hashMapOf<String, String>()
        params["ts"] = ts
        params["appId"] = appId
        params["appSecret"] = appSecret
        params["lastVersion"] = "$lastVersion"
        params["sign"] = sign ?: ""
        val url = buildUrl("/versions/getFeatureVersion", params)
        // Only the appSecret value is masked in the log; the sign and the other values appear as
        // sent.
        Logger2.info(TAG, "requestFastRefresh url = ${url.replace("appSecret=$appSecret", "appSecret=***")}")
        val request = Request.Builder().url(url).build()
        doCall(request, callback)
    }

    fun requestStaticFileList(callback: ResultCallback) {
        if (TextUtils.isEmpty(host) || !host.startsWith("http")) {
            Logger2.warn(TAG, "requestStaticFileList, host is null")
            return
        }
        val params = hashMapOf<String, String>()
        params["appId"] = appId
        val url = buildUrl("/common/setting/getStaticFileList", params)
        Logger2.info(TAG, "requestStaticFileList url = $url")
        // Only the user-agent header is added here, without the version header that requestConfigs
        // sends.
        val builder = Request.Builder().url(url)
        userAgentInfo?.let {
            builder.header("x-kkbrowser-ua-v3", it.userAgent ?: "")
        }
        val request = builder.build()
        doCall(request, callback)
    }

    /** The config request, in the form the config task makes it. */
    fun requestConfig(md5: String?, callback: ResultCallback) = requestConfigs(md5, callback)

    /** The static file list request, in the form the static file task makes it. */
    fun request(callback: ResultCallback) = requestStaticFileList(callback)

    /** A static file's download, in the form the static file task makes it. */
    fun requestFile(url: String): ByteArray? = requestFileSync(url)

    /** The versions of all modules, in the form the fast refresh task asks for them. */
    fun requestNewFastRefresh(callback: ResultCallback) = requestFeatureVersions(callback)

    /**
     * Returns at once; the callback later runs on an OkHttp dispatcher thread, not on the caller's
     * thread.
     */
    private fun doCall(request: Request, callback: ResultCallback) {
        httpClient.newCall(request)
            .enqueue(RequestCallback(callback, request))
    }

    private class RequestCallback(
        private val callback: ResultCallback,
        private val request: Request
    ) : Callback {

        /**
         * Network and IO failures are reported as -1, with an empty message when the exception has
         * none.
         */
        override fun onFailure(call: Call, e: IOException) {
            Logger2.info(TAG, "doCallAsync, onFailure e : ${e.message}")
            callback.onError(-1, e.message ?: "")
        }

        /**
         * Checks run in order: HTTP 200, non-empty body, parsed ret == 0, then non-empty result;
         * each failure reports once through onError and stops. An exception thrown anywhere here
         * is logged and reported through onError with code -1.
         */
        override fun onResponse(call: Call, response: Response) {
            try {
                val code = response.code()
                Logger2.info(TAG, "doCallAsync, ${request.url()} onResponse code : $code")
                if (code != 200) {
                    val responseErrorMsg = response.message()
                    callback.onError(code, responseErrorMsg)
                    return
                }
                val resultData = response.body()?.bytes()
                if (resultData == null || resultData.isEmpty()) {
                    Logger2.info(TAG, "doCallAsync, onResponse data is empty")
                    callback.onError(-1, "response data is null")
                    return
                }
                val result = PbParseFactoryHolder.instance.getParseFactory().getParser().parseFrom(resultData)
                if (result.ret != 0) {
                    Logger2.info(TAG, "doCallAsync, result.ret : ${result.ret}, not success")
                    callback.onError(result.ret, result.errmsg ?: "")
                    return
                }
                val data = result.result
                if (data == null || data.size == 0) {
                    Logger2.info(TAG, "doCallAsync, result data is empty")
                    callback.onError(-1, "business data is null")
                    return
                }
                // A missing ETag becomes ""; if converting reqGap throws, the gap stays 0.
                val md5 = response.header("ETag", "")
                var reqGap = 0L
                try {
                    reqGap = result.reqGap.toLong()
                } catch (e: Exception) {
                }
                callback.onSuccess(data, md5, reqGap)
            } catch (e: Exception) {
                Logger2.error(TAG, "doCallAsync, ${request.url()} error: ${e.message}")
                callback.onError(-1, e.message ?: "")
            } finally {
                // Runs on every path, including the early returns, so the response body is always
                // released.
                response.body()?.close()
            }
        }

    }

    /**
     * onError receives the HTTP status, the server's ret, or -1 for local failures; onSuccess
     * receives the parsed result bytes, the ETag and the request gap.
     */
    interface ResultCallback {
        fun onSuccess(data: ByteArray, md5: String?, reqGap: Long)

        fun onError(code: Int, errMsg: String)
    }

}
