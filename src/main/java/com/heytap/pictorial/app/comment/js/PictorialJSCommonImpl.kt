/*
 * Serves "Common"-category calls from the page: whether the pictorial detail is scrolling, A/B
 * test values, a debug flag and user-agent strings. The scrolling flag is written by app code
 * through setIsPictorialDetailScrolling and read by the page through isPictorialDetailScrolling;
 * that field is the only state the methods share. Pausable and ImageCommentHost are looked up once
 * from ServiceLocator when the object is built.
 */
package com.heytap.pictorial.app.comment.js

import android.util.Log
import app.imagecomment.Pausable
import app.imagecomment.ImageCommentHost
import app.imagecomment.ServiceLocator
import app.log2.LogDispatcher
import com.brinono.unified.jsapi_permission.permission_strategy.DefaultLevel1PermissionStrategy
import com.heytap.browser.tools.CustomUserAgent
import com.heytap.browser.tools.util.DownloadAddress as BuuidUtil
import com.heytap.unified.abtest.UnifiedABTestManager
import com.heytap.unified.comment.base.common.jsapi.IUnifiedJSInterface
import com.heytap.unified.jsapi_framework.core.UnifiedJsApi

class PictorialJSCommonImpl : IUnifiedJSInterface {

    /**
     * False until setIsPictorialDetailScrolling is first called.
     */
    private var isPictorialDetailScrolling = false
    val TAG = "PictorialJSCommonImpl"
    private val localVersionManager = ServiceLocator.getInstance().getService(
        Pausable::class.java)
    private val utils =  ServiceLocator.getInstance()
            .getService(ImageCommentHost::class.java)
    override fun getInterfaceId(): String {
        // Matches the category used in this class's @UnifiedJsApi annotations.
        return "Common"
    }

    @UnifiedJsApi(
            category = "Common",
            name = "isPictorialDetailScrolling",
            isSyncMethod = true,
            permissionStrategy = DefaultLevel1PermissionStrategy::class
    )
    fun isPictorialDetailScrolling(): Boolean {
        return isPictorialDetailScrolling
    }

    @UnifiedJsApi(
            category = "Common",
            name = "getABTestConfig",
            isSyncMethod = true
    )
    fun getABTestConfig(key: String): String {
        // This key always yields "1" without asking UnifiedABTestManager; every other key is
        // looked up there.
        if ("ABTest.comment_sdk" == key) {
            return "1"
        }
        val value = UnifiedABTestManager.instance.getAbValue(key)
        LogDispatcher.debug2(TAG, "getABTestConfig:key=$key, value=$value")
        return value
    }

    @UnifiedJsApi(
            category = "Common",
            name = "getH5DebugFlag",
            isSyncMethod = true
    )
    fun getH5DebugFlag(): Boolean {
        Log.e(TAG, "getH5DebugFlag")
        // The flag is whatever isRunning reports on the Pausable service.
        return localVersionManager.isRunning()
    }

    @Deprecated(message = "7.8版本开始废弃")
    @UnifiedJsApi(
            category = "Common",
            name = "getKKBrowserUA",
            isSyncMethod = true
    )
    /**
     * Always returns an empty string.
     */
    fun getKKBrowserUA(): String? {
        return ""
    }

    fun getKKBrowserUA_V3(): String? {
        BuuidUtil.setBuuid(utils.bUUID)
        return CustomUserAgent.getInstance().getKKBrowserUAV3(utils.context)
    }

    fun setIsPictorialDetailScrolling(isScrolling: Boolean) {
        isPictorialDetailScrolling = isScrolling
    }
}
