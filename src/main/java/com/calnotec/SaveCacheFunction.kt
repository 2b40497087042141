/*
 * Writes one value through a content provider and reports the outcome in two references owned by
 * the caller, instead of a return value.
 */
package com.calnotec

import android.content.ContentProviderClient
import android.os.Bundle
import kotlin.jvm.internal.Ref

class SaveCacheFunction(
    private val res: Ref.BooleanRef,
    private val fileName: String,
    private val msg: Ref.ObjectRef<String>,
    private val key: String,
    private val content: String,
    private val mustEncrypted: Boolean
) : Function1<ContentProviderClient?, Unit> {

    override fun invoke(client: ContentProviderClient?) {
        val bundle = Bundle().apply {
            putString("EXTRA_SP_KEY", key)
            putString("EXTRA_SP_VALUE", content)
            putBoolean("EXTRA_SP_MUST_ENCRYPTED", mustEncrypted)
        }
        // The provider method SAVE gets fileName as its argument. A null client or reply leaves
        // res false, and msg gets a success or error text that matches res, so callers read both
        // after invoke returns.
        val bundle1 = client?.call("SAVE", fileName, bundle)
        res.element = bundle1?.getBoolean("EXTRA_RESULT") ?: false
        msg.element = if (res.element) "write $fileName success!" else "write $fileName error: Call provider error!"
    }
}
