/*
 * Base for share panel builders. It holds the request, the share and function item lists, and
 * nullable install flags for three apps. checkInstalledApps can fill those flags early on a
 * background scheduler; a subclass's buildShareItems falls back to the synchronous getters for any
 * flag that is still null. Subclasses receive the request through one of the bind methods before
 * building.
 */
package com.heytap.pictorial.share.core

import android.app.Activity
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.api.functionEntry.FunctionEntryService
import com.heytap.pictorial.share.ShareReqParams
import com.heytap.pictorial.share.ui.fragment.AppGridFragment
import com.heytap.pictorial.share.ui.fragment.FuncGridFragment
import com.heytap.pictorial.share.ui.fragment.ShareGridFragment
import com.heytap.pictorial.share.ui.widget.AppImageTextView
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import schedulers.SchedulerProvider
import app.share.WeiboShareHandler

abstract class ShareModelsCreator2(mActivity: Activity) {
    var activity: Activity = mActivity

    @JvmField
    var reqParams: ShareReqParams? = null

    @JvmField
    var shareItems: ArrayList<ShareItem>? = null
    @JvmField
    var funItems: ArrayList<ShareItem>? = null
    @JvmField
    var wxInstalled: Boolean? = null

    var qqInstalled: Boolean? = null

    var weiboInstalled: Boolean? = null

    /**
     * Holds the background install check so that cancelSubscription can dispose it.
     */
    private var subscription: Disposable? = null // 一次性操作

    /**
     * The field is cleared only when a live subscription is disposed; an already disposed one
     * stays referenced.
     */
    fun cancelSubscription() {
        subscription?.run {
            if (!isDisposed()) {
                dispose()
                subscription = null
            }
        }
    }

    abstract val appImageTextView: AppImageTextView?

    abstract fun buildShareItems()

    open fun onAttach() {}

    /**
     * Returns the first funItems index whose type matches, or -1 for a null list, an empty list or
     * no match; for example, with [save 6, unlike 7], findItemIndex(7) is 1.
     */
    fun findItemIndex(findType: Int): Int {
        val items = funItems
        if (items != null && items.isNotEmpty()) {
            for (i in items.indices) {
                val item = items.get(i)
                if (item.type == findType) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * The base binders only store the request; subclasses override them to keep the views.
     */
    open fun bindContent(contentView: AppGridFragment, req: ShareReqParams) {
        reqParams = req
    }

    open fun bindShareGrid(contentView: ShareGridFragment, req: ShareReqParams, funcEntry: FunctionEntryService) {
        reqParams = req
    }

    open fun bindFuncGrid(contentView: FuncGridFragment, req: ShareReqParams, funcEntry: FunctionEntryService) {
        reqParams = req
    }

    fun checkInstalledApps() {
        // The callable runs once on the background scheduler and is subscribed with no handlers,
        // so the flags are written from that thread.
        subscription = Observable.fromCallable {
            wxInstalled = isWeChatInstalled
            qqInstalled = isQqInstalled
            weiboInstalled = isWeiboInstalled
            true
        }
            .subscribeOn(SchedulerProvider.background())
            .subscribe()
    }

    val isQqInstalled: Boolean
        get() = PackageUtils.isAppInstalled(activity, "com.tencent.mobileqq")

    val isWeChatInstalled: Boolean
        get() {
            // The API object is created with the configured WeChat app id; a null result counts as
            // not installed.
            val wxApi: IWXAPI? = WXAPIFactory.createWXAPI(activity, ShareAppConfig.wxAppId, false)
            return if (wxApi == null) false else wxApi.isWXAppInstalled
        }

    val isWeiboInstalled: Boolean
        get() {
            return WeiboShareHandler.isWeiboAppInstalled(activity.applicationContext)
        }
}
