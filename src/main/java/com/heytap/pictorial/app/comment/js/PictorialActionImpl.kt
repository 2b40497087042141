/*
 * Exposes an "Action" JS interface to web pages. goToWebPageDetail hands its JSON unchanged to the
 * ImageCommentHost looked up when the instance is built. showToast is redeclared only to attach
 * DefaultLevel1PermissionStrategy to the base behaviour.
 */
package com.heytap.pictorial.app.comment.js

import android.content.Context
import com.brinono.unified.jsapi_permission.permission_strategy.DefaultLevel1PermissionStrategy
import com.heytap.unified.comment.inner.web_impl.def.WebActionJsInterface
import com.heytap.unified.jsapi_framework.core.UnifiedJsApi
import app.imagecomment.ImageCommentHost
import app.imagecomment.ServiceLocator
import app.log2.LogDispatcher

/**
 * js-Jsapi实现者
 */

class PictorialActionImpl(private val context: Context) : WebActionJsInterface() {
    val TAG = "PictorialActionImpl"
    /**
     * The lookup runs once per instance, so ImageCommentHost must be registered in ServiceLocator
     * before construction.
     */
    private val utils: ImageCommentHost = ServiceLocator.getInstance().get(ImageCommentHost::class.java)

    override fun getInterfaceId(): String {
        return "Action"
    }

    @UnifiedJsApi(category = "Action", name = "goToWebPageDetail", isSyncMethod = true)
    fun goToWebPageDetail(json: String) {
        // The JSON is logged only after the host has handled it.
        utils.handleServerConfig(context, json)
        LogDispatcher.debug2(TAG, "goToWebPageDetail:json = $json")
    }

    @UnifiedJsApi(category = "Action",
            name = "showToast",
            isSyncMethod = true,
            permissionStrategy = DefaultLevel1PermissionStrategy::class)
    override fun showToast(json: String) {
        super.showToast(json)
    }
}
