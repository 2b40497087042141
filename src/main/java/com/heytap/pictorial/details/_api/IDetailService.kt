/*
 * ARouter provider that gathers the detail module's entry points. It opens detail activities and
 * fragments in several styles, tracks and removes detail fragments, drives the slide page's scroll
 * animation and answers queue and type queries. Five default methods forward unchanged to abstract
 * members under other names. dispatchScrollEvent forwards to detailScrollYAnimation; clickToDetail
 * and startWebDetail forward to jumpDetail. startDetail forwards to
 * startDetailActivityForLongHead, and openNoHeaderDetailActivityV10 forwards to
 * openDetailActivityUiV10.
 */
package com.heytap.pictorial.details._api

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.data.model.Group
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import app.pictorial.loader.LoadCallback
import app.pictorial.loader.PictorialLoader
import app.pictorial.view.PictorialView

/**
 * Implementations are reached as an IProvider; every member except the five forwarding defaults
 * must be implemented.
 */
interface IDetailService : IProvider {
    /**
     * Compare PictorialDetailFragmentV10.onBackClick, which takes the same isActivityBackPress
     * flag and finishes its activity only when it is true.
     */
    fun detailFragmentOnBackPressed(detailFragment: Fragment, isActivityBackPress: Boolean)
    /**
     * Every argument except the flags and distances is nullable, so an implementation must cope
     * with a call that has no fragment, binding, title bar, view holders or root view.
     */
    fun detailScrollYAnimation(fragment: Fragment?, isMoving: Boolean, diffY: Int, upY: Int, isFlingUp: Boolean, binding: SlideItemBinding?, slideTitleBar: TitleBar?, parentViewHolder: BaseViewHolder?, childViewHolder: BaseViewHolder?, rootView: View?)
    fun finishAllDetailFragment(activity: Activity)
    fun getCertainQueueType(context: Context, info: BasePictorialData): Int
    /**
     * Nullable result, so a fragment may yield no hash value.
     */
    fun getDetailFragmentHashValue(detailFragment: Fragment): String?
    fun getDetailFragmentList(activity: Activity?): List<Fragment>
    /**
     * info and listener may both be null, while the returned loader is non-null.
     */
    fun getDetailLoader(info: BasePictorialData?, listener: LoadCallback?): PictorialLoader
    fun getIntentByActivityName(context: Context, name: String): Intent
    fun getNoHeaderDetailsActivityClass(): String
    fun getPictorialDetailsPrivateActivityClass(): String
    /**
     * This and getPreloadManagerV10 are separate getters, each returning a non-null PictorialView.
     */
    fun getPreloadManager(): PictorialView
    fun getPreloadManagerV10(): PictorialView
    /**
     * Nullable result; callers must check it before using the view.
     */
    fun getVideoView(detailFragment: Fragment): View?
    fun isDetailFragment(detailFragment: Fragment): Boolean
    fun isHigherOrLowerThreshold(fragment: Fragment?): Boolean
    fun isNoHeaderDetailsActivity(context: Context?): Boolean
    fun isOpenRecommend(f: Fragment?): Boolean
    fun isVideo(detailFragment: Fragment): Boolean
    /**
     * Every parameter is required here, unlike openDetailActivityV10, whose last two parameters
     * have defaults.
     */
    fun jumpDetail(webUrl: String, mContext: Context, data: BasePictorialData, group: List<BasePictorialData>?, refer: String, sceneId: String?, transparent: String?, fromButton: String?, webViewRespondDarkMode: Boolean?, fromScene: Int)
    fun jumpToH5WebViewActivity(context: Context, intent: Intent)
    fun jumpToLightScreen(detailFragment: Fragment)
    fun openDetailActivityUiV10(context: Context, url: String, refer: String?, sceneId: String?, info: BasePictorialData?, group: List<BasePictorialData>?, transparent: String?, fromButton: String?, webViewRespondDarkMode: Boolean?, useBottomUpAnimation: Boolean)
    fun openDetailActivityV10(context: Context, url: String, refer: String?, sceneId: String?, info: BasePictorialData?, group: List<BasePictorialData>?, transparent: String?, fromButton: String?, webViewRespondDarkMode: Boolean?, useBottomUpAnimation: Boolean = false, fromScene: Int = 0)
    fun openH5AdWebViewActivity(context: Context, url: String, refer: String?, sceneId: String?, requestCode: Int, groupId: String)
    /**
     * This overload and the next differ only in Boolean versus Boolean?. A call with a plain true
     * resolves here, because a non-null Boolean is the more specific match; to reach the dark-mode
     * overload, pass a Boolean? value.
     */
    fun openNoHeaderDetailActivity(context: Context, url: String, refer: String?, sceneId: String?, isShouldShowTitle: Boolean)
    fun openNoHeaderDetailActivity(context: Context, url: String, refer: String?, sceneId: String?, webViewRespondDarkMode: Boolean?)
    /**
     * Both remaining overloads take a nullable info; the one with info alone ends with isInPanel,
     * the other with transparent, fromButton and useBottomUpAnimation.
     */
    fun openNoHeaderDetailActivity(context: Context, url: String, refer: String?, sceneId: String?, info: BasePictorialData?, isInPanel: Boolean)
    fun openNoHeaderDetailActivity(context: Context, url: String, refer: String?, sceneId: String?, info: BasePictorialData?, transparent: String?, fromButton: String?, useBottomUpAnimation: Boolean)
    fun openNoHeaderDetailActivityWithAnimation(context: Context, url: String, refer: String?, sceneId: String?, info: BasePictorialData?)
    fun openPermissionsActivityt(context: Context, permission: String)
    fun openUrl(context: Context, url: String, title: String?)
    /**
     * Same leading parameters as the isInPanel overload of openNoHeaderDetailActivity, under a
     * separate name.
     */
    fun openV9DetailInUiV10(context: Context, url: String, refer: String?, sceneId: String?, info: BasePictorialData?, isInPanel: Boolean)
    fun recycleMemoryWhenCovered(activity: Activity)
    fun removeDetailFragment(detailFragment: Fragment)
    fun setSlideBindingAndTitleBar(detailFragment: Fragment?, slideBinding: SlideItemBinding?, titleBar: TitleBar?, rootView: View?)
    /**
     * type is non-null here, while every other String parameter may be null.
     */
    fun startDetailActivityForLongHead(activity: Activity, info: BasePictorialData?, type: String, referer: String?, hashValue: String?, typeHead: String?, recommendClickArea: String?, sceneId: String?, fromPageType: String?, topGroup: Group?, extension: String?)
    /**
     * Returns the started fragment or null; group is a non-null list even when info is null.
     */
    fun startDetailFragment(activity: Activity, info: BasePictorialData?, group: List<BasePictorialData>, type: String?, referer: String?, hashValue: String?, playerKey: String?, position: Int, headerType: Int, from: String, fromLikeList: Boolean, isScrollUp: Boolean, isScrollUpLongPress: Boolean, isOpenOtherPage: Boolean, videoBlurBitmap: Bitmap?, sceneId: String?, isInPanel: Boolean, extraJsonString: String): Fragment?
    fun startDetailFragmentV10(activity: Activity, info: BasePictorialData?, group: List<BasePictorialData>, type: String?, referer: String?, hashValue: String?, playerKey: String?, position: Int, from: String, isScrollUp: Boolean, isScrollUpLongPress: Boolean, isOpenOtherPage: Boolean, sceneId: String?, extraJsonString: String): Fragment?

    /** Passes a scroll of the slide page to the detail fragment (see [detailScrollYAnimation]). */
    fun dispatchScrollEvent(
        fragment: Fragment?,
        isMoving: Boolean,
        diffY: Int,
        upY: Int,
        isFlingUp: Boolean,
        binding: SlideItemBinding?,
        slideTitleBar: TitleBar?,
        parentViewHolder: BaseViewHolder?,
        childViewHolder: BaseViewHolder?,
        rootView: View?
    ) = detailScrollYAnimation(fragment, isMoving, diffY, upY, isFlingUp, binding, slideTitleBar, parentViewHolder, childViewHolder, rootView)

    /** Opens the detail page, under the name the recent page calls. */
    fun clickToDetail(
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
    ) = jumpDetail(webUrl, mContext, data, group, refer, sceneId, transparent, fromButton, webViewRespondDarkMode, fromScene)

    /** Opens the long-head detail page, under the name the like page calls. */
    fun startDetail(activity: Activity, info: BasePictorialData?, type: String, referer: String?, hashValue: String?, typeHead: String?, recommendClickArea: String?, sceneId: String?, fromPageType: String?, topGroup: Group?, extension: String?) =
        startDetailActivityForLongHead(activity, info, type, referer, hashValue, typeHead, recommendClickArea, sceneId, fromPageType, topGroup, extension)

    /** Opens the V10 detail page, under the name the web url jump calls. */
    fun openNoHeaderDetailActivityV10(context: Context, url: String, refer: String?, sceneId: String?, info: BasePictorialData?, group: List<BasePictorialData>?, transparent: String?, fromButton: String?, webViewRespondDarkMode: Boolean?, useBottomUpAnimation: Boolean) =
        openDetailActivityUiV10(context, url, refer, sceneId, info, group, transparent, fromButton, webViewRespondDarkMode, useBottomUpAnimation)

    /** Opens a web detail, under the name the V10 bottom agent calls. */
    fun startWebDetail(webUrl: String, mContext: Context, data: BasePictorialData, group: List<BasePictorialData>?, refer: String, sceneId: String?, transparent: String?, fromButton: String?, webViewRespondDarkMode: Boolean?, fromScene: Int) =
        jumpDetail(webUrl, mContext, data, group, refer, sceneId, transparent, fromButton, webViewRespondDarkMode, fromScene)
}
