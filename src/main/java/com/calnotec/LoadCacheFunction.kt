/*
 * Loads one cached value through a content provider and parses it from JSON. invoke calls the
 * provider method LOAD with fileName as the argument and puts the key and the encryption flag in a
 * Bundle. It then reads the EXTRA_RESULT string and converts it into clazz with JsonUtil.
 */
package com.calnotec

import android.content.ContentProviderClient
import android.os.Bundle
import com.platform.usercenter.common.util.AcLogUtil
import com.platform.usercenter.tools.json.JsonUtil

class LoadCacheFunction(
    private val fileName: String,
    private val clazz: Class<*>?,
    private val key: String,
    private val mustEncrypted: Boolean
) : Function1<ContentProviderClient?, Any?> {

    override fun invoke(client: ContentProviderClient?): Any? {
        val bundle = Bundle().apply {
            putString("EXTRA_SP_KEY", key)
            putBoolean("EXTRA_SP_MUST_ENCRYPTED", mustEncrypted)
        }
        val res = client?.call("LOAD", fileName, bundle)
        val result = res?.getString("EXTRA_RESULT")
        // A null client, a null reply or an empty string all end here and return null.
        if (result.isNullOrEmpty()) {
            AcLogUtil.e("AcRequestHelper", "load cache $fileName , content is null")
            return null
        }

        val obj = JsonUtil.stringToClass(result, clazz)
        AcLogUtil.i("AcRequestHelper", "load cache $fileName finish, bean is null? ${obj == null}")
        return obj
    }
}
