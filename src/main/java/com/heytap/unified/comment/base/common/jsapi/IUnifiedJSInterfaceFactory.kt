/*
 * Declares one creator for each bridge interface type; the common-data creator's context defaults
 * to null, so callers may omit it, while the login creator requires an Activity and a
 * LifecycleOwner.
 */
package com.heytap.unified.comment.base.common.jsapi

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner

interface IUnifiedJSInterfaceFactory {

    fun createCommentJSInterface(): ICommentJSInterface

    fun createCommentJSInterfaceV2(): IUnifiedCommentV2JSInterface

    fun createCommentCommonDataJSInterface(context: Context? = null): IUnifiedCommentCommonDataJSInterface

    fun createLoginJSInterface(activity: Activity, lifecycleOwner: LifecycleOwner): ILoginJSInterface

    fun createStatisticJSInterface(): IStatisticJSInterface

    fun createSyncWebInfoJSInterface(): ISyncWebInfoJSInterface

    fun createWebActionJSInterface(): IWebActionJSInterface

    fun createCommonStatJSInterface(): IUnifiedStatJsInterface

}
