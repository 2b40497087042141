/*
 * Builds signed request headers and posts requests through HttpUtils. The fixed app-identity
 * headers are stored in defaultHeaders at construction. Each request stamps a fresh timestamp into
 * that same map, merges it with the caller's headers in a sorted map, adds the body MD5 and a
 * signature, and then hands the post to an executor. Responses come back through
 * SignCheckCallback, which calls isAllowedUrl to decide whether to unwrap them.
 */
package app.shared

import android.content.Context
import android.text.TextUtils
import app.cert.Md5Helper2
import app.cert.SignatureHelper
import app.flags.HttpLogger
import app.http.HttpUtils
import app.thread.MainThreadHolder
import com.heytap.mspsdk.auth.api.inter.a_2
import com.heytap.msp.util.APISignUtils
import java.util.SortedMap
import java.util.TreeMap

class SignedRequestClient {

    val  tag = "RequestApiImpl"

    val  timestampHeader = "msp-timestamp"

    val  authTypeHeader = "authType"

    val  bodyKey = "body"

    val  signHeader = "msp-sign"

    /**
     * Only these keys take part in the signature; the last two are signed only if the caller
     * supplies them in its headers.
     */
    val  signedHeaderNames = ArrayList<String>().also {
        it.add("msp-appSign")
        it.add("msp-appPackage")
        it.add("msp-timestamp")
        it.add("msp-serviceId")
        it.add("msp-serviceNum")
    }

    /**
     * This map is shared across calls: stampHeaders writes into it and returns the same instance
     * rather than a copy.
     */
    val  defaultHeaders = HashMap<String, String>()

    val  baseUrls: List<String> = ArrayList<String>().apply {
        add("https://oms-test.wanyol.com/api/")
        add("https://oms-forward-cn.heytapmobi.com/api")
    }

    constructor(context: Context){
        defaultHeaders[signedHeaderNames[0]] = SignatureHelper.getSignatureHash(context, context.packageName)
        defaultHeaders[signedHeaderNames[1]] = context.packageName
    }

    fun stampHeaders(): Map<String, String> {
        defaultHeaders[timestampHeader] = System.currentTimeMillis().toString()
        defaultHeaders[authTypeHeader] = "MSP-Sign"
        return defaultHeaders
    }

    fun signHeaders(
        headers: Map<String, String>,
        requestData: ByteArray,
    ): Map<String, String> {
        // 全部的请求的header
        val allHeaders = stampHeaders()

        // 组装签名所需的header
        val map = TreeMap<String, String>()
        // 构造的header
        map.putAll(headers)

        // 全部的header
        map.putAll(allHeaders)

        // 对body内容进行MD5签名
        val signature  = Md5Helper2.digestToHex(Md5Helper2.getMD5ByArray(requestData))
        if (signature != null) {
            map[bodyKey] = signature
        }

        // A missing or empty Content-Type defaults to JSON; it is sent but is not part of the
        // signature.
        if (TextUtils.isEmpty(map["Content-Type"])) {
            map["Content-Type"] = "application/json; charset=utf-8"
        }

        // 计算签名并写入header
        appendSignature(map)

        return map
    }

 fun request(url: String, headerMap: Map<String, String>, requestData: ByteArray, callBack: a_2<ByteArray>) {

     // Signing runs on the caller's thread, so the timestamp reflects when request was called, not
     // when the post runs.
     val header = signHeaders(headerMap, requestData)

     MainThreadHolder.executor.execute {
         executeRequest(this@SignedRequestClient, url, header, requestData, callBack)
     }
 }

    /**
     * 签名
     *
     * @param map 请求头，同时要带上签名信息
     */
    fun appendSignature(map: SortedMap<String, String>) {

        // 参与签名的参数
        val paramMap = TreeMap<String?, String?>()
        // Keys are visited in sorted order; entries with empty values or with keys outside
        // signedHeaderNames are skipped.
        val iterator: Iterator<String?> = map.keys.iterator()
        while (iterator.hasNext()) {
            val key = iterator.next() ?: continue
            val value = map[key]
            if (value != null && value.isNotEmpty() && signedHeaderNames.contains(key)) {
                paramMap[key] = value
            }
        }
        // body is not in signedHeaderNames, so its MD5 is added here separately.
        paramMap[bodyKey] = map[bodyKey]

        // 拼接待签名的字符串
        val paramStr = StringBuilder()
        // Example: with no service headers the string is
        // body=<md5>&msp-appPackage=<pkg>&msp-appSign=<hash>&msp-timestamp=<ms>, in this order
        // because body sorts before the msp- keys.
        for (entry in paramMap.entries) {
            if (paramStr.isNotEmpty()) {
                paramStr.append("&")
            }
            paramStr.append(entry.key)
                .append("=")
                .append(entry.value)
        }
        HttpLogger.log(tag, "paramSignStr = $paramStr")

        // appSecrete comes only from the caller's headers; it and body are removed afterwards, so
        // neither appears in the returned headers.
        val key=   map["appSecrete"]
        val sign = APISignUtils.a(key, paramStr.toString())
        // 手动签名用的key，
        map.remove("appSecrete")
        map.remove(bodyKey)
        // 签名header
        map[signHeader] = sign
    }

    companion object{

        @JvmStatic
        fun isAllowedUrl(client: SignedRequestClient, url: String): Boolean {
            // This is a plain prefix match against each base URL.
            val bool = client.baseUrls.any { baseUrl ->
                url.startsWith(baseUrl)
            }
            return bool
        }

        private fun executeRequest(
            client: SignedRequestClient,
            url: String,
            headers: Map<String, String>,
            requestData: ByteArray,
            callBack: a_2<ByteArray>
        ) {

            HttpUtils.postRequest(
                url, headers, requestData, ByteArray::class.java,
                SignCheckCallback(
                    client, url,
                    responseType = ByteArray::class.java,
                    callback = callBack as a_2<Any>
                )
            )
        }


    }

}
