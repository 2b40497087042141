/*
 * Declares the ARouter provider contract for the explore and subscription feature, so callers
 * reach it by lookup without depending on the implementing module. It covers reading the current
 * subscription state and content, opening the subscription list, subscribing and unsubscribing,
 * and loading preview images. Results such as image URLs and apply progress come back through
 * callbacks rather than return values.
 */
package com.heytap.pictorial.subscription._api

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import wallpaper.apply.ApplyProgressListener
import com.alibaba.android.arouter.facade.template.IProvider
import com.garberex.appcompat.progressbar.COUIInstallLoadProgress
import com.heytap.pictorial.core.bean.ExplorationModelContent

interface ExploreService : IProvider {

    fun getCurrentSubscriptingState(): Int

    fun getCurrentSubscriptingInfo(): ExplorationModelContent?

    fun startSubscriptionListActivity(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>,
        bundle: Bundle?
    )

    /**
     * Unlike the launcher-based variant, this starts from a plain Context and takes an open-from
     * code instead of a Bundle.
     */
    fun startSubscriptionListActivityWithOp(context: Context, openFrom: Int)

    fun startSubscriptionListActivityNoResult(activity: Activity, bundle: Bundle?)

    /**
     * The URL arrives through the callback, not a return value, so the caller cannot assume it is
     * available when the call returns.
     */
    fun getExploreDiscoverPic(loadDiscoverPicUrl: (url: String) -> Unit)

    fun getExploreFirstContent(loadFirstCoverPicUrl: (url: String) -> Unit)

    fun cancelSubscribe(id: Long)

    fun isAlreadySubscribe(): Boolean

    fun removeSubscriber(
        context: Context,
        exploreData: ExplorationModelContent?,
        callback: ApplyProgressListener?
    )

    fun needShowNewFlag(): Boolean

    fun noticeModeChanged(mode: Int)

    fun getExploreSetDetailClassName(): String

    fun clearSubscriberObject()

    fun releaseWallpaperAppliedController()

    fun isSubscriptionMode(): Boolean

    fun loadPreviewImage(
        context: Context,
        tag: String,
        ivBottomMask: ImageView?,
        iv: ImageView?,
        url: String?,
        radius: Float,
        needWhiteBorder: Boolean,
        loadSuccessCallback: ((cornerRadius: Int) -> Unit)?
    )

    fun scrollUpToCreateExploreFragment(
        context: Context, slideRootView: View?, isMoving: Boolean,
        diffY: Int, upY: Int, isFlingUp: Boolean,
        canLookOverAll: Boolean, refer: Int, localRefer: String,
        originData: ExplorationModelContent?, isScrollUp: Boolean
    )

    fun showSeriesWallpaperApplyDialog(context: Context, isFirst: Boolean)

    /**
     * This overload splits progress, download, result and progress-button handling into separate
     * nullable lambdas, while the next one takes a single ApplyProgressListener.
     */
    fun subscriber(
        context: Context,
        exploreData: ExplorationModelContent?,
        onProgress: ((logTag: String, progress: Float) -> Unit)?,
        onDownLoading: ((logTag: String) -> Unit)?,
        onAppliedSuccess: ((isSuccess: Boolean, resId: String) -> Unit)?,
        getProgressBtn: (() -> COUIInstallLoadProgress?)?,
        initProgressBtn: (() -> Unit)?,
        progressBtnClick: (() -> Unit)?
    )

    fun subscriber(
        context: Context,
        exploreData: ExplorationModelContent?,
        callback: ApplyProgressListener
    )

    fun getSubscribeContent(): ExplorationModelContent?
}
