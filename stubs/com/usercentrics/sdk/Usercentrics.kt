// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk, not served by the registries): no consent
// platform is reached, so there is no user session and the TCF consent string stays empty.
package com.usercentrics.sdk

import android.content.Context

class Usercentrics private constructor(val options: UsercentricsOptions) {

    /** The user's consent session as the SDK would restore it elsewhere: none here. */
    fun getUserSessionData(): String = ""

    /** Hands over the TCF data: the TC string, empty without a consent platform. */
    fun getTCFData(callback: (String) -> Unit) {
        callback("")
    }

    companion object {
        @Volatile
        private var sdk: Usercentrics? = null

        /** The initialised SDK; throws before initialize, as the SDK does. */
        @JvmStatic
        val instance: Usercentrics
            get() = sdk ?: throw IllegalStateException("Usercentrics is not initialized")

        @JvmStatic
        fun initialize(context: Context, options: UsercentricsOptions) {
            sdk = Usercentrics(options)
        }
    }
}
