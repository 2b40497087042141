/*
 * Acts as the detail module's implementation of IDetailService, so other modules can open, query
 * and drive detail pages through one interface. Most query and control methods check whether the
 * Fragment is a PictorialDetailFragment (back presses also accept PictorialDetailFragmentV10) and
 * forward to it; any other argument gets a default of null, false or 0, or nothing happens. Launch
 * methods choose between the no-header V9 page, the V10 activity, H5 pages and the private detail
 * activity, and they substitute "web_url_jump" when the referer is null. Fragment lists come from
 * the shared PictorialDetailFragmentContainer singleton. The only mutable state is
 * lastStartDetailTime, which limits long-head detail launches to one per second.
 */
package com.heytap.pictorial.details.apiimpl

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.app.details.ui.AppToPictorialDetailActivity
import com.heytap.pictorial.app.details.ui.LeHuaDetailActivity
import com.heytap.pictorial.app.details.ui.NoHeaderDetailsActivity
import com.heytap.pictorial.app.details.ui.PictorialDetailsAchieveActivity
import com.heytap.pictorial.app.details.ui.PictorialDetailsPrivateActivity
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.data.model.Group
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.details.detail_v10.ui.activity.NoHeaderDetailsActivityV10
import com.heytap.pictorial.details.detail_v10.ui.fragment.PictorialDetailFragmentV10
import com.heytap.pictorial.details.repo.PictorialDetailLoader
import com.heytap.pictorial.details.ui.activity.AdH5WebViewActivity
import com.heytap.pictorial.details.ui.activity.ShowPermissionActivity
import com.heytap.pictorial.details.ui.fragment.PictorialDetailFragment
import com.heytap.pictorial.details.ui.viewmodel.DetailPageOpenHelper
import com.heytap.pictorial.details.util.PictorialDetailFragmentContainer
import com.heytap.pictorial.details_head.v10.viewmodel.DetailPreLoadManagerV10
import com.heytap.pictorial.details_head.viewmodel.DetailPreLoadManager
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.feature.slide.utils.UnlockH5Manager
import com.heytap.pictorial.service.DataList
import com.heytap.pictorial.ui.H5WebViewActivity
import com.heytap.pictorial.ui.PictorialDetailsActivity
import com.heytap.pictorial.utils.PictorialConstants
import com.heytap.pictorial.utils.addSupportV10Version
import com.heytap.pictorial.utils.isTemplate13
import com.heytap.pictorial.utils.isV10Enabled
import app.pictorial.loader.LoadCallback
import app.pictorial.loader.PictorialLoader
import app.pictorial.view.PictorialView
import app.zenremex.ScrollUpHitAnimManager
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * The ARouter route exposes this implementation under its path; it needs no constructor arguments.
 */
@Route(path = "/detail/service", name = "DetailServiceImpl")
class DetailServiceImpl : IDetailService {
    companion object {
        const val TAG = "DetailServiceImpl"
    }

    /**
     * Elapsed-realtime milliseconds of the last long-head launch that passed the one-second check.
     * It is null until the first launch, so the first call is never skipped. It belongs to this
     * instance only.
     */
    private var lastStartDetailTime: Long? = null

    /**
     * The V9 and V10 fragments take the same three arguments under different method names; any
     * other fragment type is ignored.
     */
    override fun detailFragmentOnBackPressed(detailFragment: Fragment, isActivityBackPress: Boolean) {
        if (detailFragment is PictorialDetailFragment) {
            detailFragment.onBackPressed(isActivityBackPress, false, true)
        } else if (detailFragment is PictorialDetailFragmentV10) {
            detailFragment.onBackClick(isActivityBackPress, false, true)
        }
    }

    /**
     * Only V9 fragments react; V10 and other fragments get neither the move nor the hit animation.
     * Each call adds a new one-shot listener, so the hit view animates after the layout pass that
     * follows this move.
     */
    override fun detailScrollYAnimation(fragment: Fragment?, isMoving: Boolean, diffY: Int, upY: Int, isFlingUp: Boolean, binding: SlideItemBinding?, slideTitleBar: TitleBar?, parentViewHolder: BaseViewHolder?, childViewHolder: BaseViewHolder?, rootView: View?) {
        if (fragment is PictorialDetailFragment) {
            fragment.onSlideMoving(isMoving, diffY, upY, isFlingUp, binding, slideTitleBar, parentViewHolder, childViewHolder, rootView)
            fragment.view?.addOnLayoutChangeListener(OneShotLayoutChangeListener(binding, fragment))
        }
    }

    /**
     * 在下一次布局变化时执行一次，随后移除自身监听
     */
    private class OneShotLayoutChangeListener(val binding: SlideItemBinding?, val fragment: Fragment) : View.OnLayoutChangeListener {
        /**
         * The cast holds because this private listener is only constructed in
         * detailScrollYAnimation, after the is-check. Removing itself after animating keeps it to
         * one run per registration.
         */
        override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            ScrollUpHitAnimManager.animateHitView(binding, true)
            (fragment as PictorialDetailFragment).view?.removeOnLayoutChangeListener(this)
        }
    }

    /**
     * Finishing is delegated to the shared container, which tracks detail fragments per activity.
     */
    override fun finishAllDetailFragment(activity: Activity) {
        PictorialLog.logDebug(TAG, "[finishAllDetailFragment] finish all")
        PictorialDetailFragmentContainer.instance.finishAll(activity)
    }

    /**
     * Returns 0 for any context other than PictorialDetailsAchieveActivity. Inside it, the result
     * is 1 when the activity's referer is empty or the data is inherited, and 2 otherwise. For
     * example, a referer of "push" with non-inherited data gives 2.
     */
    override fun getCertainQueueType(context: Context, info: BasePictorialData): Int {
        if (context is PictorialDetailsAchieveActivity) {
            return if (TextUtils.isEmpty(context.referer)) {
                1
            } else {
                if (info.isInheritData) {
                    1
                } else 2
            }
        }
        return 0
    }

    /**
     * Only V9 fragments expose a detail id; V10 fragments and others give null.
     */
    override fun getDetailFragmentHashValue(detailFragment: Fragment): String? {
        if (detailFragment is PictorialDetailFragment) {
            return detailFragment.getDetailId()
        }
        return null
    }

    /**
     * A null activity is passed straight to the container, which decides what list that yields.
     */
    override fun getDetailFragmentList(activity: Activity?): List<Fragment> {
        return PictorialDetailFragmentContainer.instance.getFragmentsForActivity(activity)
    }

    /**
     * A new loader is built on every call, bound to the given data and callback.
     */
    override fun getDetailLoader(info: BasePictorialData?, listener: LoadCallback?): PictorialLoader {
        return PictorialDetailLoader(info, listener)
    }

    /**
     * Maps an activity's simple class name to an explicit Intent. Only the LeHua page also
     * receives the "pageRefer" extra. An unknown name returns an empty Intent with no target
     * component.
     */
    override fun getIntentByActivityName(context: Context, name: String): Intent {
        return when (name) {
            AppToPictorialDetailActivity::class.java.simpleName -> Intent(context, AppToPictorialDetailActivity::class.java)
            H5WebViewActivity::class.java.simpleName -> Intent(context, H5WebViewActivity::class.java)
            LeHuaDetailActivity::class.java.simpleName -> Intent(context, LeHuaDetailActivity::class.java).putExtra("pageRefer", "browser_image")
            NoHeaderDetailsActivity::class.java.simpleName -> Intent(context, NoHeaderDetailsActivity::class.java)
            PictorialDetailsAchieveActivity::class.java.simpleName -> Intent(context, PictorialDetailsAchieveActivity::class.java)
            else -> Intent()
        }
    }

    /**
     * Fully qualified name; startDetailActivityImpl turns it into a ComponentName.
     */
    override fun getNoHeaderDetailsActivityClass(): String {
        return NoHeaderDetailsActivity::class.java.name
    }

    /**
     * Fully qualified name used as the default target in startDetailActivityImpl.
     */
    override fun getPictorialDetailsPrivateActivityClass(): String {
        return PictorialDetailsPrivateActivity::class.java.name
    }

    /**
     * Returns a new manager per call, so callers own its lifetime.
     */
    override fun getPreloadManager(): PictorialView {
        return DetailPreLoadManager()
    }

    /**
     * Same as getPreloadManager, but for the V10 head.
     */
    override fun getPreloadManagerV10(): PictorialView {
        return DetailPreLoadManagerV10()
    }

    override fun getVideoView(detailFragment: Fragment): View? {
        if (detailFragment is PictorialDetailFragment) {
            return detailFragment.getVideoView()
        }
        return null
    }

    /**
     * Nothing to set up; the service keeps no state that needs the context.
     */
    override fun init(context: Context?) {
    }

    /**
     * V10 fragments return false here.
     */
    override fun isDetailFragment(detailFragment: Fragment): Boolean {
        return detailFragment is PictorialDetailFragment
    }

    /**
     * True only for a V9 fragment whose bottom panel is currently shown.
     */
    override fun isHigherOrLowerThreshold(fragment: Fragment?): Boolean {
        return fragment is PictorialDetailFragment && fragment.isBottomPanelShown()
    }

    override fun isNoHeaderDetailsActivity(context: Context?): Boolean {
        return context is NoHeaderDetailsActivity
    }

    /**
     * False for null, for V10 fragments and for other fragment types.
     */
    override fun isOpenRecommend(f: Fragment?): Boolean {
        if (f != null && f is PictorialDetailFragment) {
            return f.isRecBrowserShowing()
        }
        return false
    }

    /**
     * "Video" is read from whether the V9 fragment uses a scrollable container; any other fragment
     * returns false.
     */
    override fun isVideo(detailFragment: Fragment): Boolean {
        if (detailFragment is PictorialDetailFragment) {
            return detailFragment.isScrollableContainer()
        }
        return false
    }

    /**
     * Routes a web link either to the V10 detail activity or to the V9 no-header page.
     */
    override fun jumpDetail(
            webUrl: String,
            mContext: Context,
            data: BasePictorialData,
            group: List<BasePictorialData>?,
            refer: String,
            sceneId: String?,
            transparent: String?,
            fromButton: String?,
            webViewRespondDarkMode: Boolean?,
            fromScene: Int
    ) {
        // V10 needs both the global switch and a template-13 url. The url is rewritten by
        // addSupportV10Version, and a missing group becomes a one-item list holding data.
        if (isV10Enabled() && webUrl.isTemplate13()) {
            PictorialLog.logInfo(TAG, "jumpDetail v10")
            openDetailActivityV10(
                    mContext,
                    addSupportV10Version(webUrl),
                    refer,
                    sceneId, data,
                    group ?: arrayListOf(data),
                    transparent,
                    fromButton,
                    webViewRespondDarkMode,
                    fromScene = fromScene
            )
        } else {
            PictorialLog.logInfo(TAG, "jumpDetail v9")
            // The V9 branch uses only url, sceneId and data. The refer argument is replaced by
            // "web_url_jump", and transparent, fromButton, dark mode and fromScene are dropped.
            openV9DetailInUiV10(mContext, webUrl, "web_url_jump", sceneId, data, false)
        }
    }

    /**
     * Replaces any component already on the caller's intent; its extras and flags are kept.
     */
    override fun jumpToH5WebViewActivity(context: Context, intent: Intent) {
        intent.setClass(context, H5WebViewActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * Only V9 fragments have a default config to reapply.
     */
    override fun jumpToLightScreen(detailFragment: Fragment) {
        if (detailFragment is PictorialDetailFragment) {
            detailFragment.applyDefaultConfig()
        }
    }

    /**
     * The choice depends on info.webUrl rather than the url argument. The refer, sceneId,
     * transparent, fromButton, dark-mode and animation arguments are ignored, and each branch
     * passes fixed values instead.
     */
    override fun openDetailActivityUiV10(
            context: Context,
            url: String,
            refer: String?,
            sceneId: String?,
            info: BasePictorialData?,
            group: List<BasePictorialData>?,
            transparent: String?,
            fromButton: String?,
            webViewRespondDarkMode: Boolean?,
            useBottomUpAnimation: Boolean
    ) {
        // For example, a webUrl ending "?supportV10Version=1" on non-default data opens V10. A
        // null info or null webUrl makes isV10 false.
        val isV10 = info?.webUrl?.contains("supportV10Version=1") ?: false
        // A null info falls to the V9 path through the default of true, and the V9 page then opens
        // with the url argument.
        if (info?.isDefault ?: true || !isV10) {
            openV9DetailInUiV10(context, url, "mag_pic_page", "", info, false)
        } else {
            // Dark mode is passed positionally as true; useBottomUpAnimation and fromScene fall
            // back to the interface's defaults.
            openDetailActivityV10(context, url, "pictorial_detail_webpage", "", info, group, "", "", true)
        }
    }

    /**
     * Only a null refer is replaced with "web_url_jump"; everything else goes to
     * NoHeaderDetailsActivityV10.open unchanged.
     */
    override fun openDetailActivityV10(
            context: Context,
            url: String,
            refer: String?,
            sceneId: String?,
            info: BasePictorialData?,
            group: List<BasePictorialData>?,
            transparent: String?,
            fromButton: String?,
            webViewRespondDarkMode: Boolean?,
            useBottomUpAnimation: Boolean,
            fromScene:Int
    ) {
        NoHeaderDetailsActivityV10.open(context,
                url,
                refer ?: "web_url_jump",
                sceneId,
                info,
                group,
                transparent,
                fromButton,
                webViewRespondDarkMode,
                useBottomUpAnimation,
                fromScene,
        )
    }

    /**
     * Uses the same null-referer default as the other launchers; requestCode and groupId go to the
     * ad web page as given.
     */
    override fun openH5AdWebViewActivity(context: Context, url: String, refer: String?, sceneId: String?, requestCode: Int, groupId: String) {
        PictorialLog.logDebug(TAG, "openH5AdWebViewActivity")
        AdH5WebViewActivity.openWebView(context, url, refer
                ?: "web_url_jump", sceneId, requestCode, groupId)
    }

    /** A plain web link: the no-header detail page, showing its title bar when there is a title. */
    override fun openUrl(context: Context, url: String, title: String?) {
        openNoHeaderDetailActivity(context, url, null, null, !title.isNullOrEmpty())
    }

    /**
     * Sets only url, referer, scene and title visibility; no data or panel flag is given to the
     * builder.
     */
    override fun openNoHeaderDetailActivity(context: Context, url: String, refer: String?, sceneId: String?, isShouldShowTitle: Boolean) {
        NoHeaderDetailsActivity.builder(context)
                .url(url)
                .referer(refer ?: "web_url_jump")
                .sceneId(sceneId)
                .showTitle(isShouldShowTitle)
                .launch()
    }

    /**
     * Despite its name, this starts PictorialDetailsActivity. The "noHeaderDetailAnimation" extra
     * tells it which animation to use, and the extra keys must match what that activity reads.
     */
    override fun openNoHeaderDetailActivityWithAnimation(context: Context, url: String, refer: String?, sceneId: String?, info: BasePictorialData?) {
        PictorialLog.logInfo(TAG, "[openNoHeaderDetailActivityWithAnimation]")
        val intent = Intent(context, PictorialDetailsActivity::class.java)
        intent.putExtra("webUrl", url)
        intent.putExtra("imageinfo", info)
        intent.putExtra("scenesid", sceneId)
        intent.putExtra("referer", refer
                ?: "web_url_jump")
        intent.putExtra("noHeaderDetailAnimation", true)
        context.startActivity(intent)
    }

    override fun openPermissionsActivityt(context: Context, permission: String) {
        // The launch runs inside the block handed to handleH5Jump, so whether and when the
        // permission page opens is decided by that call.
        UnlockH5Manager.handleH5Jump(context, permission, "webpage_permission") {
            val intent = Intent(context, ShowPermissionActivity::class.java)
            intent.putExtra("permission", permission)
            context.startActivity(intent)
            // The slide-in transition is applied only when the context is an Activity and the
            // device runs API 28 or later; otherwise the default transition is used.
            if (context is Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                context.overridePendingTransition(R.anim.activity_slide_right_in, R.anim.no_anim)
            }
        }
    }

    /**
     * Identical to the six-argument openNoHeaderDetailActivity except that it calls setFlag(false)
     * instead of setFlag(true).
     */
    override fun openV9DetailInUiV10(context: Context, url: String, refer: String?, sceneId: String?, info: BasePictorialData?, isInPanel: Boolean) {
        NoHeaderDetailsActivity.builder(context)
                .url(url)
                .referer(refer ?: "web_url_jump")
                .sceneId(sceneId)
                .setFlag(false)
                .info(info)
                .inPanel(isInPanel)
                .launch()
    }

    /**
     * Refreshes the recommendation browser of each V9 fragment attached to the covered activity;
     * other fragments are skipped.
     */
    override fun recycleMemoryWhenCovered(activity: Activity) {
        getDetailFragmentList(activity).forEach {
            if (it is PictorialDetailFragment) {
                it.refreshRecBrowser()
            }
        }
    }

    /**
     * Removal is handled by the fragment itself; other fragment types are left in place.
     */
    override fun removeDetailFragment(detailFragment: Fragment) {
        if (detailFragment is PictorialDetailFragment) {
            PictorialLog.logDebug(TAG, "[removeDetailFragment] remove")
            detailFragment.removeDetailFragment()
        }
    }

    /**
     * Binds the slide item, title bar and root view only to V9 fragments; null or other fragments
     * are ignored.
     */
    override fun setSlideBindingAndTitleBar(detailFragment: Fragment?, slideBinding: SlideItemBinding?, titleBar: TitleBar?, rootView: View?) {
        if (detailFragment != null && detailFragment is PictorialDetailFragment) {
            detailFragment.bindSlideAndTitleBar(slideBinding, titleBar, rootView)
        }
    }

    /**
     * The time flag is the wall-clock time at this call. It is captured before the one-second
     * check, so a launch that goes through carries the time it was requested.
     */
    override fun startDetailActivityForLongHead(activity: Activity, info: BasePictorialData?, type: String, referer: String?, hashValue: String?, typeHead: String?, recommendClickArea: String?, sceneId: String?, fromPageType: String?, topGroup: Group?, extension: String?) {
        startDetailActivity(activity, info, type, referer, hashValue, typeHead, System.currentTimeMillis(), recommendClickArea, sceneId, fromPageType, topGroup,extension)
    }

    /**
     * The subscription's Disposable is not kept, which is why the lint check is suppressed.
     */
    @SuppressLint("CheckResult")
    private fun startDetailActivity(
        activity: Activity, info: BasePictorialData?, type: String, referer: String?,
        hashValue: String?, typeHead: String?, timeFlag: Long, recommendClickArea: String?,
        sceneId: String? = null, fromPageType: String? = null, topGroup: Group? = null, extension: String? = null
    ) {
        // Each call builds a fresh Observable that emits a single value, so a second launch within
        // one second of the previous one is skipped by the time check in subscribe; other calls
        // reach startDetailActivityImpl once, synchronously, on the calling thread.
        Observable.create<Boolean> {
            // Skips emitting if the subscriber has already disposed.
            if (!it.isDisposed) {
                it.onNext(true)
                it.onComplete()
            }
        }
        .throttleFirst(1, TimeUnit.SECONDS)
        .subscribe {
            // elapsedRealtime is monotonic, so changes to the wall clock cannot open or close the
            // one-second window.
            val now = SystemClock.elapsedRealtime()
            val last = lastStartDetailTime
            // For example, if the last launch was at 10000 ms, a call at 10600 is skipped (600 <
            // 1000) but a call at 11000 proceeds. Skipped calls do not move the timestamp, so
            // repeated taps do not stretch the window.
            if (last != null && now - last < TimeUnit.SECONDS.toMillis(1)) return@subscribe
            lastStartDetailTime = now
            startDetailActivityImpl(activity, info, type, referer, hashValue, typeHead, timeFlag, recommendClickArea, sceneId, fromPageType, topGroup, extension)
        }
    }

    private fun startDetailActivityImpl(
        activity: Activity, info: BasePictorialData?, type: String, referer: String?,
        hashValue: String?, typeHead: String?, timeFlag: Long, recommendClickArea: String?,
        sceneId: String? = null, fromPageType: String? = null, topGroup: Group? = null, extension: String? = null
    ) {
        val noHeaderDetailsActivityClass = getNoHeaderDetailsActivityClass()
        val pictorialDetailsPrivateActivityClass = getPictorialDetailsPrivateActivityClass()
        // Every type except "operation" opens the private details activity.
        val className = if ("operation" != type) pictorialDetailsPrivateActivityClass
                        else noHeaderDetailsActivityClass
        // An explicit component from the app's package id, so the target class is fixed regardless
        // of intent filters.
        val name = ComponentName(PictorialConstants.APP_PACKAGE_ID, className)
        val intent = Intent()
        intent.putExtra("debugtime", System.currentTimeMillis())
        intent.putExtra("imageinfo", info)
        val bundle = Bundle()
        // The top group is wrapped as a DataList inside a nested bundle; the receiving activity
        // must read it under the same two keys.
        bundle.putParcelable("group_info", DataList.fromGroup(topGroup))
        intent.putExtra("extra_bundle_for_long_head_list", bundle)
        intent.putExtra("type", type)
        intent.putExtra("header", typeHead)
        intent.putExtra("referer", referer)
        intent.putExtra("largeManagerHashCode", hashValue)
        // The receiver reads timeFlag as a String, so the Long is converted here.
        intent.putExtra("timeFlag", timeFlag.toString() + "")
        intent.putExtra("recommendClickArea", recommendClickArea)
        intent.putExtra("scenesid", sceneId)
        intent.putExtra("fromPageType", fromPageType)
        intent.putExtra("detail_extra_json_string", extension)
        intent.component = name
        PictorialLog.logDebug("IntentUtilSlideHelper", "startDetailActivity")
        // The result comes back to this activity's onActivityResult under request code 101.
        activity.startActivityForResult(intent, 101)
    }

    override fun startDetailFragment(
            activity: Activity,
            info: BasePictorialData?,
            group: List<BasePictorialData>,
            type: String?,
            referer: String?,
            hashValue: String?,
            playerKey: String?,
            position: Int,
            headerType: Int,
            from: String,
            fromLikeList: Boolean,
            isScrollUp: Boolean,
            isScrollUpLongPress: Boolean,
            isOpenOtherPage: Boolean,
            videoBlurBitmap: Bitmap?,
            sceneId: String?,
            isInPanel: Boolean,
            extraJsonString: String
    ): Fragment? {
        // A fresh helper is used per call. The trailing arguments are named so they bind to the
        // right parameters of openFragment.
        return DetailPageOpenHelper().openFragment(
                activity,
                info,
                group,
                type,
                referer,
                hashValue,
                playerKey,
                position,
                headerType,
                from, fromLikeList,
                isScrollUp,
                isScrollUpLongPress,
                isOpenOtherPage,
                videoBlurBitmap,
                sceneId = sceneId,
                isInPanel = isInPanel,
                extraJsonString = extraJsonString)
    }

    override fun startDetailFragmentV10(
            activity: Activity,
            info: BasePictorialData?,
            group: List<BasePictorialData>,
            type: String?,
            referer: String?,
            hashValue: String?,
            playerKey: String?,
            position: Int,
            from: String,
            isScrollUp: Boolean,
            isScrollUpLongPress: Boolean,
            isOpenOtherPage: Boolean,
            sceneId: String?,
            extraJsonString: String
    ): Fragment? {
        // Same as startDetailFragment but for V10: there are no header-type, like-list,
        // blur-bitmap or panel arguments.
        return DetailPageOpenHelper().openFragmentV10(activity, info, group, type, referer, hashValue, playerKey, position, from, isScrollUp, isScrollUpLongPress, isOpenOtherPage, sceneId = sceneId,extraJsonString = extraJsonString)
    }

    override fun openNoHeaderDetailActivity(
        context: Context, url: String, refer: String?,
        sceneId: String?, webViewRespondDarkMode: Boolean?
    ) {
        // This overload sets only the web view's dark-mode response, without data or a panel flag.
        NoHeaderDetailsActivity.builder(context)
            .url(url)
            .referer(refer ?: "web_url_jump")
            .sceneId(sceneId)
            .webViewRespondDarkMode(webViewRespondDarkMode)
            .launch()
    }

    override fun openNoHeaderDetailActivity(
        context: Context,
        url: String,
        refer: String?,
        sceneId: String?,
        info: BasePictorialData?,
        isInPanel: Boolean
    ) {
        // Sets setFlag(true), unlike openV9DetailInUiV10, which passes false with otherwise the
        // same arguments.
        NoHeaderDetailsActivity.builder(context)
            .url(url)
            .referer(refer ?: "web_url_jump")
            .sceneId(sceneId)
            .setFlag(true)
            .info(info)
            .inPanel(isInPanel)
            .launch()
    }

    override fun openNoHeaderDetailActivity(
        context: Context,
        url: String,
        refer: String?,
        sceneId: String?,
        info: BasePictorialData?,
        transparent: String?,
        fromButton: String?,
        useBottomUpAnimation: Boolean
    ) {
        // Carries the transparency, button source and bottom-up animation choice to the page, but
        // calls neither setFlag nor inPanel.
        NoHeaderDetailsActivity.builder(context)
            .url(url)
            .referer(refer?: "web_url_jump")
            .sceneId(sceneId)
            .info(info)
            .transparent(transparent)
            .fromButton(fromButton)
            .useBottomUpAnimation(useBottomUpAnimation)
            .launch()
    }
}
