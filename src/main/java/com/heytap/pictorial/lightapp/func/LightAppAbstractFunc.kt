/*
 * Base class for light-app function handlers. It keeps the card and data that a handler is bound
 * to, and gives subclasses shared helpers for replies, ad-click logging, context lookup and type
 * discovery. init stores the card and data, prefixes the log tag and runs onInit. release runs
 * onRelease and allows init to run again. The handled request types come from
 * generateFuncTypeList, which runs once on the first getFuncTypes call.
 */
package com.heytap.pictorial.lightapp.func

import android.app.Activity
import android.content.Context
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.repo.OnlineRepo
import com.heytap.pictorial.common_ui.utils.CommonUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.vm.AdRuleManager
import com.heytap.pictorial.lightapp.common.LightAppManager
import app.lightapp.card.QuickCard
import java.lang.reflect.Field
import org.json.JSONArray
import org.json.JSONObject

abstract class LightAppAbstractFunc : LightAppFuncHandler {
    abstract var logTag: String

    /**
     * Set only by init. Any helper that reads it before init throws
     * UninitializedPropertyAccessException, and the same holds for lightAppData.
     */
    protected lateinit var quickCard: QuickCard

    protected lateinit var lightAppData: LightAppData

    protected abstract fun onInit()

    protected abstract fun onRelease()

    private var cachedType: Int = 0

    /**
     * Makes a second init return early until release clears it.
     */
    private var initialized: Boolean = false

    /**
     * 下载类广告行为、渲染码为0、模板3品牌广告且处于第1页时返回true
     */
    protected fun isBrandAdEnabled(): Boolean {
        return (AdRuleManager.isDownloadAdBehavior()
                && quickCard.renderCode == 0
                && (lightAppData.isTemplate3BrandAd() || lightAppData.isTemplate3BrandAd())
                && quickCard.slideIndex == 1)
    }

    protected val onlineRepo: OnlineRepo by lazy {
        OnlineRepo()
    }

    protected fun reportClick(extraTag: Int, pictorialId: String?, data: BasePictorialData) {
        // Returns before any parameters are built when the helper flags the data as an invalid ad
        // for the light_app scene, so nothing is posted.
        if (CommonUtil.shouldSkipInvalidAdReport(data, scene = "light_app")) {
            return
        }
        val queryParam = QueryParam()
        queryParam.addParam("subType", "click")
        queryParam.addParam("transparent", pictorialId)
        queryParam.addParam("enterId", extraTag)
        PictorialLog.logInfo(logTag, "queryParam: $queryParam")
        this.onlineRepo.postAdLog(queryParam)
    }

    override fun getFuncTypes(): MutableList<Int> {
        return this.funcTypeList
    }

    protected abstract fun generateFuncTypeList(): MutableList<Int>

    /**
     * Evaluated once, on the first getFuncTypes call, and the same list is returned after that.
     */
    private val funcTypeList: MutableList<Int> by lazy {
        generateFuncTypeList()
    }

    protected fun wrapArray(type: Int, dataParam: JSONArray): JSONObject {
        val message = JSONObject()
        message.put("type", type)
        message.put("data", dataParam)
        return message
    }

    protected fun wrapObject(type: Int, dataParam: JSONObject): JSONObject {
        val message = JSONObject()
        message.put("type", type)
        message.put("data", dataParam)
        return message
    }

    protected fun replyMessage(data: String?) {
        PictorialLog.logInfo(logTag, "replyMessage.")
        val card = quickCard.card
        // Without a card the reply is dropped and only logged, and no error reaches the caller.
        if (card != null) {
            LightAppManager.getInstance().replyMaterialMessage(card, 0, data)
        } else {
            PictorialLog.logVerbose(logTag, "reply message fail, because of null card.")
        }
    }

    protected fun getActivity(): Activity? {
        return quickCard.getEventListener()?.getTopActivity()?.get()
    }

    protected fun getLightAppType(): Int {
        // A nonzero version code is cached. If the app info or its version code is missing, 0 is
        // returned and not cached, so the next call queries LightAppManager again.
        val type = this.cachedType
        return if (type != 0) {
            type
        } else {
            val appInfo = LightAppManager.getInstance().getAppInfo(quickCard.getUri())
            val vCode = appInfo?.getVersionCode()
            val value = vCode ?: 0
            this.cachedType = value
            value
        }
    }

    protected fun getContext(): Context {
        // Falls back to the application instance when the card or its view is missing.
        return quickCard.card?.view?.context ?: BaseApplication.instance
    }

    /**
     * 通过反射读取类中声明的类型常量，过滤掉无法解析为数字的字段
     */
    protected fun getTypesByReflect(clz: Class<*>): MutableList<Int> {
        val fields: Array<Field> = clz.declaredFields
        val filterFields = mutableListOf<Field>()
        // Skips the INSTANCE and Companion fields that Kotlin adds, so a companion holder such as
        // LightAppCacheFunc.CacheType yields only its constants.
        fields.forEach { field ->
            if (!field.name.contains("INSTANCE", true) && !field.name.contains("Companion", true)) {
                filterFields.add(field)
            }
        }

        return filterFields.map {
            // For static fields the argument passed to get is ignored, and const values in a
            // companion object are static fields of the outer class.
            val any = it.get(it.name)
            var value = -1
            try {
                val content = any?.toString() ?: "-1"
                value = content.toInt()
            } catch (e: NumberFormatException) {
                PictorialLog.logVerbose(logTag, "getTypesByReflect, NumberFormatException: name:${any}.")
            }
            value
        }.filter {
            // Values that are null or not integers become -1 and are dropped here, as is any
            // constant whose value really is -1. For example, 8001 and 8003 pass through.
            it != -1
        }.toMutableList()
    }

    open fun init(quickCard: QuickCard, lightAppData: LightAppData) {
        if (initialized) {
            PictorialLog.logInfo(logTag, "has init.")
            return
        }

        initialized = true
        this.quickCard = quickCard
        this.lightAppData = lightAppData
        this.logTag = "LightAppFunc_${quickCard.hashCode()}_$logTag"
        PictorialLog.logInfo(logTag, "init.")
        onInit()
    }

    override fun release() {
        PictorialLog.logInfo(logTag, "release.")
        // onRelease runs before the flag is cleared, and quickCard and lightAppData keep their
        // last values until the next init.
        onRelease()
        initialized = false
    }
}
