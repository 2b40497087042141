/*
 * Checks at runtime that the OkHttp classes and calls the network layer relies on are present; a
 * missing piece surfaces as a thrown exception to the caller.
 */
package com.ixtavio.ad.net.api

import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Call
import okhttp3.u_2
import okhttp3.w_2

internal object OKHttpClassCheckUtil {

    /**
     * check class
     */
    fun checkClass() {
        // A missing class throws, either when resolving the class reference or in Class.forName.
        Class.forName(Call::class.java.name)
        Class.forName(u_2::class.java.name)
        Class.forName(Request.Builder::class.java.name)
        Class.forName(Request::class.java.name)
        Class.forName(RequestBody::class.java.name)
        Class.forName(w_2::class.java.name)
    }

    /**
     * check function
     */
    fun checkFunction() {
        // Invokes create with a null media type and an empty array only to prove that this
        // signature exists; the result is discarded.
        RequestBody.create(null, ByteArray(0))
    }
}
