/*
 * Builds request query parameters as a mutable map: build() starts from the common params given to
 * init(), then sets versionCode and lightAppCode, and in debug builds adds stored extra entries;
 * addParam() chains further entries.
 */
package com.heytap.mvvm.webservice.Query

import android.content.Context
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.VersionUtil
import app.repo.AddServerParamStore
import app.bridge2.AppInfoHolder

class QueryParam : HashMap<String, Any>() {

    fun addParam(key: String, value: Any?): QueryParam {
        // Null is stored as an empty string; returning this lets calls chain.
        put(key, value ?: "")
        return this
    }

    companion object {

        private var sCommonParams: Map<String, Any>? = null

        @JvmStatic
        fun build(): QueryParam {
            val param = QueryParam()
            sCommonParams?.let {
                param.putAll(it)
            }
            val context: Context = BaseApplication.getInstance().applicationContext
            param["versionCode"] = VersionUtil.versionCode(context).toString()
            param["lightAppCode"] = VersionUtil.lightAppVersion
            //仅调试环境生效，测试代码，线上不会被存入
            if (AppInfoHolder.isDebug()) {
                // These entries override earlier keys, and one is added only when its pair's
                // second value is false and its key is not blank.
                AddServerParamStore.getAllParams().forEach { key, valueAndSwitch ->
                    if (!valueAndSwitch.second && key.isNotBlank()) {
                        param[key] = valueAndSwitch.first
                    }
                }
            }
            return param
        }

        fun init(commonParams: Map<String, Any>?) {
            sCommonParams = commonParams
        }
    }
}
