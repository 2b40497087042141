package com.heytap.unifiedcomment.webservice

import androidx.annotation.IntDef

class UnifiedRequestParam {

    @IntDef(ENV_RELEASE, ENV_TEST, ENV_DEV)
    @Retention(AnnotationRetention.SOURCE)
    annotation class SupportedEnv

    val params = HashMap<String, Any?>()

    fun put(key: String, value: Any?): UnifiedRequestParam {
        params[key] = value
        return this
    }

    fun addParam(key: String, value: Any?): UnifiedRequestParam = put(key, value)

    /** The parameters sent with a request; keys set to null are left out. */
    val commonParams: HashMap<String, Any> get() = toBody()

    /** The parameters as a request body; keys set to null are left out. */
    fun toBody(): HashMap<String, Any> {
        val body = HashMap<String, Any>()
        for ((key, value) in params) {
            if (value != null) body[key] = value
        }
        return body
    }

    companion object {
        const val ENV_RELEASE = 0
        const val ENV_TEST = 1
        const val ENV_DEV = 2
    }
}
