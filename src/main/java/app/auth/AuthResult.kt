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
     * Runs block only when this is AUTH_SUCCESS; a failure is returned unchanged and block is
     * skipped.
     */
    fun thenIfSuccess(block: () -> AuthResult): AuthResult = when (this) {
        AUTH_SUCCESS -> when (val newResult = block.invoke()) {
            AUTH_SUCCESS -> AUTH_SUCCESS
            else -> newResult
        }

        else -> this
    }

    /**
     * Runs block only on failure; its result replaces this failure, so a second check can still
     * succeed.
     */
    fun orElseIfFailed(block: () -> AuthResult): AuthResult =
        when (this) {
            AUTH_SUCCESS -> AUTH_SUCCESS
            else -> when (val newResult = block.invoke()) {
                AUTH_SUCCESS -> AUTH_SUCCESS
                else -> newResult
            }
        }

    /**
     * Not a data class, so when-matching compares identity: only these instances match, never a
     * new AuthResult with the same code.
     */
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
    }
}
