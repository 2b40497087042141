package com.ixtavio.overseas.ad.biz.mix.interapi.utils

/** A mix ad's click kind, by the typeCode its data carries. */
enum class AdTypeCode(val code: String) {
    /** Opens the target url. */
    TYPE_LINK("1"),
    /** Promotes an app (package, store link or direct download). */
    TYPE_APP("2"),
    /** Opens the deep link, the target url when it fails. */
    TYPE_DEEPLINK("3"),
    /** Opens the one-link url. */
    TYPE_ONE_LINK("10");

    companion object {
        /** The kind of the code, null for an unknown one. */
        @JvmStatic
        fun fromTypeCode(typeCode: String?): AdTypeCode? = values().firstOrNull { it.code == typeCode }
    }
}
