/*
 * Models an authorization outcome as a numeric code plus a mutable description, with shared
 * constants for each code and factories that return fresh failure copies. Success is recognized by
 * identity with the AUTH_SUCCESS instance, since the class does not override equals. The two
 * combinators chain checks lazily, so a later block runs only when the current result calls for
 * it.
 */
package app.auth

/**
 * 鉴权的组合结果对象。
 * 主要是包含鉴权结果返回码和鉴权结果描述信息。
 */
class AuthResult(
    val code: Int,
    var desc: String
) {

    /**
     * Runs block only when this is the AUTH_SUCCESS instance, and returns whatever block yields.
     * Any other result is returned as is without calling block. For example,
     * expired().thenIfSuccess { … } returns that 2003 result and skips the block.
     */
    fun thenIfSuccess(block: () -> AuthResult): AuthResult = when (this) {
        AUTH_SUCCESS -> when (val newResult = block.invoke()) {
            AUTH_SUCCESS -> AUTH_SUCCESS
            else -> newResult
        }

        else -> this
    }

    /** The description, as the permission checker reads and extends it. */
    fun getMessage(): String = desc

    /**
     * Mutates desc in place. Calling this on a companion constant changes the message for every
     * holder of that shared instance.
     */
    fun setMessage(message: String) {
        desc = message
    }

    /**
     * The mirror of thenIfSuccess: on success it returns AUTH_SUCCESS without calling block. On
     * any failure it drops this and returns what block yields, so a.orElseIfFailed { b } gives b's
     * result when a failed.
     */
    fun orElseIfFailed(block: () -> AuthResult): AuthResult =
        when (this) {
            AUTH_SUCCESS -> AUTH_SUCCESS
            else -> when (val newResult = block.invoke()) {
                AUTH_SUCCESS -> AUTH_SUCCESS
                else -> newResult
            }
        }

    companion object {
        /**
         * ------- 0-鉴权成功 -------
         */
        val AUTH_SUCCESS = AuthResult(0, "鉴权成功")

        /**
         * ------- 2003-接口已过期 -------
         */
        val API_EXPIRED = AuthResult(2003, "接口已过期")

        /**
         * ------- 2004-网页非https -------
         */
        val NOT_HTTPS = AuthResult(2004, "网页非https")

        /**
         * ------- 2005-domain不匹配 -------
         */
        val DOMAIN_MISMATCH = AuthResult(2005, "domain不匹配")

        /**
         * ------- 2006-本地无数据 -------
         */
        val NO_LOCAL_DATA = AuthResult(2006, "本地无数据")

        /**
         * ------- 2008-h5没有调用获取数据接口 -------
         */
        val H5_NOT_CALLED = AuthResult(2008, "h5没有调用获取数据接口")

        /**
         * ------- 2007-服务端未返回数据 -------
         */
        val SERVER_NO_DATA = AuthResult(2007, "服务端未返回数据")

        /**
         * ------- 2009-url为空 -------
         */
        val URL_EMPTY = AuthResult(2009, "url为空")

        /**
         * ------- 2010-url不在白名单 -------
         */
        val URL_NOT_WHITELISTED = AuthResult(2010, "url不在白名单")

        /**
         * ------- 2011-接口未匹配鉴权数据 -------
         */
        val API_NOT_MATCHED = AuthResult(2011, "接口未匹配鉴权数据")

        /** The checker's results: success is AUTH_SUCCESS itself; failures are fresh copies, so a
         * caller may extend their message without touching the shared constants. */
        @JvmStatic
        fun success(): AuthResult = AUTH_SUCCESS

        @JvmStatic
        fun urlEmpty(): AuthResult = AuthResult(URL_EMPTY.code, URL_EMPTY.desc)

        /**
         * An alias for urlEmpty, so each call also returns a new instance.
         */
        @JvmStatic
        fun getUrlEmpty(): AuthResult = urlEmpty()

        /**
         * Reuses URL_EMPTY's code 2009, so only the message separates an empty host from an empty
         * url.
         */
        @JvmStatic
        fun hostEmpty(): AuthResult = AuthResult(URL_EMPTY.code, "host为空")

        @JvmStatic
        fun expired(): AuthResult = AuthResult(API_EXPIRED.code, API_EXPIRED.desc)

        @JvmStatic
        fun noData(): AuthResult = AuthResult(NO_LOCAL_DATA.code, NO_LOCAL_DATA.desc)

        @JvmStatic
        fun notMatch(): AuthResult = AuthResult(API_NOT_MATCHED.code, API_NOT_MATCHED.desc)

        @JvmStatic
        fun notInWhiteList(): AuthResult = AuthResult(URL_NOT_WHITELISTED.code, URL_NOT_WHITELISTED.desc)
    }
}
