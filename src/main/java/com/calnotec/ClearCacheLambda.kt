/*
 * Function object that, given a ContentProviderClient, asks the provider to clear the
 * shared-preferences file fileName, or one key in it. It does this with call("CLEAR_CACHE",
 * fileName, extras) and returns the provider's boolean answer. A null client is logged and yields
 * false without any call.
 */
package com.calnotec

import android.content.ContentProviderClient
import android.os.Bundle

import com.platform.usercenter.common.util.AcLogUtil

/**
 *
 * @param fileName 用户中心的sp name
 * @param key 要删除的key
 * @param mustEncrypted file必须是加密的
 */
class ClearCacheLambda(
    private val fileName: String,
    private val key: String?,
    private val mustEncrypted: Boolean
) : Function1<ContentProviderClient?, Boolean?> {

    /**
     * Although the return type is nullable, every path returns true or false.
     */
    override fun invoke(client: ContentProviderClient?): Boolean? {
        var result = false
        val provider = client
        if (provider == null) {
            AcLogUtil.e("AcRequestHelper", "clear file $fileName failed: provider is null")
            return false
        }
        val bundle = Bundle()
        // A null key sends no EXTRA_SP_KEY entry at all, instead of an empty value.
        if (key != null) {
            bundle.putString("EXTRA_SP_KEY", key)
        }
        // 把必须加密的标记传给Provider, 供内部逻辑判断
        bundle.putBoolean("EXTRA_SP_MUST_ENCRYPTED", mustEncrypted)
        // Exceptions thrown by call are not caught here and reach the invoker.
        val bundleResult = provider.call("CLEAR_CACHE", fileName, bundle)
        // A null result bundle, or one without EXTRA_RESULT, counts as false.
        result = bundleResult?.getBoolean("EXTRA_RESULT") ?: false
        AcLogUtil.i("AcRequestHelper", "clear file $fileName $result")
        return result
    }

}
