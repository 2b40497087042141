/*
 * Stores policy entries in a mutable map together with request counters and a last-agree
 * timestamp. Both classes are parcelable through @Parcelize and render themselves as JSON in
 * toString via JsonUtils.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.utils.JsonUtils
import kotlinx.android.parcel.Parcelize

/**
 * Pictorial Service Module: 用户条款政策
 */
@Parcelize
data class PolicyInfo(
        var infoList : MutableMap<String, Policy> = HashMap(),
        var fristRequestTimestamp : Long = 0L,
        var todayRequestTimes : Int = 0,
        var lastAgreeTimestamp : Long = 0L
) : Parcelable {

    companion object {
        // 默认类型
        const val TYPE_DEFAULT              = ""
        // 画报用户协议
        const val TYPE_PICTORIAL_USER_POLICY = "pictorial_user_policy"
        // 隐私协议
        const val TYPE_PRIVACY_POLICY       = "privacy_policy"
        // 默认空数据
        val DEFAULT_POLICY                  = Policy(TYPE_DEFAULT, -1)
    }

    /**
     * 用户条款
     */
    @Parcelize
    data class Policy(
            val type : String,
            val version : Int,
            var urlList : MutableMap<String, String> = HashMap(),
            var isNew : Boolean = false
    ) : Parcelable {
        /**
         * 获取用户协议，如果没有则获取默认的英语地址，可能为空
         */
        fun getUrl(language: String) : String {
            // A language with no entry, or with an empty URL, falls back to the enUS entry, and
            // the result is "" if that is missing too. For example, with {"enUS":"a","zhCN":""},
            // asking for zhCN returns "a".
            return (urlList[language] ?: "").let { url -> if (url.isEmpty()) urlList[DEFAULT_LANGUAGE] ?: "" else url }
        }

        override fun toString() : String = JsonUtils.objectToJson(this)

        companion object {
            private const val DEFAULT_LANGUAGE = "enUS"
        }
    }

    override fun toString() : String = JsonUtils.objectToJson(this)
}
