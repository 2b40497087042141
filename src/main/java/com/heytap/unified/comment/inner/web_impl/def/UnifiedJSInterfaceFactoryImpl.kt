/*
 * Creates the JavaScript bridge objects used by the web comment page and returns a new instance on
 * each call. Only the common-data bridge and the login bridge take arguments, and they pass them
 * straight to their constructors.
 */
package com.heytap.unified.comment.inner.web_impl.def

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.heytap.unified.comment.base.common.jsapi.ICommentJSInterface
import com.heytap.unified.comment.base.common.jsapi.ILoginJSInterface
import com.heytap.unified.comment.base.common.jsapi.IStatisticJSInterface
import com.heytap.unified.comment.base.common.jsapi.ISyncWebInfoJSInterface
import com.heytap.unified.comment.base.common.jsapi.IUnifiedCommentCommonDataJSInterface
import com.heytap.unified.comment.base.common.jsapi.IUnifiedCommentV2JSInterface
import com.heytap.unified.comment.base.common.jsapi.IUnifiedJSInterfaceFactory
import com.heytap.unified.comment.base.common.jsapi.IUnifiedStatJsInterface
import com.heytap.unified.comment.base.common.jsapi.IWebActionJSInterface

class UnifiedJSInterfaceFactoryImpl : IUnifiedJSInterfaceFactory {

    /**
     * The context may be null and is handed to CommonDataJsInterface unchanged.
     */
    override fun createCommentCommonDataJSInterface(context: Context?): IUnifiedCommentCommonDataJSInterface {
        return CommonDataJsInterface(context)
    }

    /**
     * Each call returns a new bridge with an empty private bus key and no view model, so the
     * caller must set both before its events and DB calls have any effect.
     */
    override fun createCommentJSInterface(): ICommentJSInterface {
        return CommentJSInterfaceImpl()
    }

    override fun createCommentJSInterfaceV2(): IUnifiedCommentV2JSInterface {
        return UnifiedCommentV2JsInterface()
    }

    override fun createCommonStatJSInterface(): IUnifiedStatJsInterface {
        return CommonStatJsApi()
    }


    /**
     * The login bridge receives the hosting activity and the lifecycle owner it needs.
     */
    override fun createLoginJSInterface(activity: Activity, lifecycleOwner: LifecycleOwner): ILoginJSInterface {
        return WebLoginJsInterface(activity, lifecycleOwner)
    }

    override fun createStatisticJSInterface(): IStatisticJSInterface {
        return WebStatJsInterface()
    }

    override fun createSyncWebInfoJSInterface(): ISyncWebInfoJSInterface {
        return WebMessageJsInterface()
    }

    override fun createWebActionJSInterface(): IWebActionJSInterface {
        return WebActionJsInterface()
    }
}
