/*
 * Forwards the slide page's lifecycle, click, stat and query calls to a SlideViewPresenter, and
 * its image-id and volume calls to a SlideEventManager. preLoadData must run first, because it is
 * the only place either object is set; before that, every call does nothing and every getter
 * returns null or false. Link clicks first record a show-end stat for the current data, then pass
 * the click on.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import androidx.fragment.app.Fragment
import app.keyguard.KeyguardImageId
import com.heytap.pictorial.common_ui.stat.DurationRecord
import com.heytap.pictorial.core.MagazinePaths
import com.heytap.pictorial.core.bean.AtlasCardInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewmodel.SlideEventManager
import com.heytap.pictorial.slidepicture.databinding.SlideViewContentBinding
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestAreaView
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq

/**
 * The preload manager is read only in preLoadData. setSlidePreloadManager hands its argument to
 * the presenter and leaves this field unchanged.
 */
class CoreListener(private var preLoadManager: SlidePreLoadManager?) {

    /**
     * Null until preLoadData runs, so every forwarding call uses a safe call.
     */
    private var presenter: SlideViewPresenter? = null
    /**
     * Receives checkCurrentImageId and setCurrentVolume directly, without going through the
     * presenter.
     */
    private var eventManager: SlideEventManager? = null

    fun preLoadData(activity: SlideViewActivity, virtualActivity: SlideViewVirtualActivityV9, handleId: KeyguardImageId?) {
        // Falls back to a new SlideEventManager when there is no preload manager or it returns
        // null.
        val manager = preLoadManager?.getSlideEventManager() ?: SlideEventManager()
        eventManager = manager

        // A newly built presenter gets the same manager stored above. A presenter taken from the
        // preload manager is used as it is, so it may hold a different event manager.
        presenter = preLoadManager?.getSlideViewPresenter() ?: SlideViewPresenter(manager)
        presenter?.preLoadData(activity, virtualActivity, handleId)
    }

    fun onCreate(
        grpCompositeUuid: KeyguardImageId?,
        durationRecorder: DurationRecord?,
        whenPw: Boolean,
        swipeEntrance: Int
    ) {
        // Does nothing if called before preLoadData.
        presenter?.onCreate(
            grpCompositeUuid,
            durationRecorder,
            whenPw,
            swipeEntrance
        )
    }

    @SuppressLint("CheckResult")
    fun onBackClick(activity: SlideViewActivity) {
        presenter?.onBackClick(activity)
    }

    fun onUserChoosedFinish() {
        presenter?.onUserChoosedFinish()
    }

    fun removeDetailFragment(fragment: Fragment) {
        // Always passes false as the first argument.
        presenter?.removeDetailFragment(false, fragment)
    }

    fun deleteGroup(swipePictorialInfo: BasePictorialData, delReason: Int) {
        presenter?.deleteGroup(swipePictorialInfo, delReason)
    }

    fun onResume() {
        presenter?.onResume()
    }

    fun onPause(isShareStart: Boolean) {
        presenter?.onPause(isShareStart)
    }

    fun onStop() {
        presenter?.onStop()
    }

    fun onDestroy() {
        presenter?.onDestroy()
    }

    fun onRestart() {
        presenter?.onRestart()
    }

    fun onCyviRix() {
        presenter?.onCyviRix()
    }

    fun dismissCyviRixUserGuide() {
        presenter?.dismissCyviRixUsserGuide()
    }

    fun onLinkBtnClick(
        activity: SlideViewActivity,
        swipePictorialInfo: BasePictorialData,
        actionUrl: String?,
        clickSceneSeq: ClickSceneSeq,
        closeAfterAction: Boolean,
        strPosId: String
    ) {
        // Records the show-end stat with type 4 before the null check, so it is recorded even when
        // actionUrl is null.
        Q(4)
        // A null URL stops here without reaching the presenter. Note that the presenter takes
        // actionUrl before the data, unlike this method's parameter order.
        if (actionUrl == null) {
            return
        }
        presenter?.onLinkBtnClick(
            activity,
            actionUrl,
            swipePictorialInfo,
            clickSceneSeq,
            closeAfterAction,
            strPosId
        )
    }

    fun setIsFromLeftWelcomeGuide(isFromLeftWelcomeGuide: Boolean) {
        presenter?.setIsFromLeftWelcomeGuide(isFromLeftWelcomeGuide)
    }

    /**
     * Returns null before preLoadData.
     */
    fun getPresenter(): SlideViewPresenter? = presenter

    fun setSlidePreloadManager(slidePreloadManager: SlidePreLoadManager?) {
        presenter?.setSlidePreloadManager(slidePreloadManager)
    }

    /**
     * Goes to the event manager, not the presenter, so it works even when the presenter came from
     * the preload manager.
     */
    fun fetchCurrentImageId() {
        eventManager?.checkCurrentImageId()
    }

    fun onModeSlide() {
        presenter?.onModeSlide()
    }

    fun onEnterDetailOrOthers() {
        presenter?.onEnterDetailOrOthers()
    }

    fun getShopWindowDetailLinkItems(): List<LinkItem>? = presenter?.getShopWindowDetailLinkItems()

    fun getShopWindowDetailTrackingDataList(): List<TrackingData>? = presenter?.getShopWindowDetailTrackingDataList()

    fun resetEnableRecycleBitmap() {
        presenter?.resetEnableRecycleBitmap()
    }

    fun setCurrentVolume(currentVolume: Int) {
        eventManager?.setCurrentVolume(currentVolume)
    }

    fun isCurrentVideoView(): Boolean {
        // Reports false when there is no presenter yet.
        return presenter?.isCurrentVideoView() ?: false
    }

    fun loadFirstImage(firstImageInfo: UniqueImageKey) {
        presenter?.loadFirstImage(firstImageInfo)
    }

    fun onConfigurationChanged(newConfig: Configuration, hasChanged: Boolean, uiModeChanged: Boolean) {
        // 根据黑暗模式变化，自适应资源
        presenter?.processDarkModeUI()
        // Runs after processDarkModeUI, so the dark-mode resources are applied before the
        // presenter handles the change flags.
        presenter?.onConfigurationChanged(hasChanged, uiModeChanged)
    }

    fun handleScreenOff() {
        presenter?.handleScreenOff()
    }

    fun updateCurParamBNew(id: String?, groupId: String?) {
        presenter?.updateCurParamBNew(id = id, groupId = groupId)
    }

    fun getCurViewHolder(): BaseViewHolder? = presenter?.getCurViewHolder()

    fun getCurAtlasInfo(): AtlasCardInfo? = presenter?.getCurAtlasInfo()

    fun getCurData(): BasePictorialData? = presenter?.getCurData()

    /**
     * Sends a stat only when the presenter exists and returns current data; the type is passed
     * through unchanged.
     */
    fun Q(type: Int) {
        presenter?.getCurData()?.let {
            presenter?.statShowEnd(it, type)
        }
    }

    fun initInterestView() {
        presenter?.initInterestView()
    }

    fun interactionPictorialShow() {
        presenter?.interactionPictorialShow()
    }

    fun getInterestAreaView(): InterestAreaView? = presenter?.getInterestAreaView()

    /**
     * Reports false when there is no presenter yet.
     */
    fun interestRvIsShowing(): Boolean = presenter?.interestRvIsShowing() ?: false

    fun getParentCurViewHolder(): BaseViewHolder? = presenter?.getParentCurViewHolder()

    fun updateCurParamB(id: String?) {
        presenter?.updateCurParamB(id = id)
    }

    fun initBinding(
        context: SlideViewActivity,
        lifecycleOwner: SlideViewVirtualActivityV9,
        slideView: SlideViewContentBinding
    ) {
        presenter?.initBinding(context, lifecycleOwner, slideView)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        presenter?.onActivityResult(requestCode, resultCode, data)
    }

    fun hidePolicyTopTip() {
        presenter?.hidePolicyTopTip()
    }

    fun hideSubscribeTopTip() {
        presenter?.hideSubscribeTopTip()
    }

    fun loadFirstImageGroupOperationInfo(activity: SlideViewActivity, firstImageInfo: UniqueImageKey?) {
        // The safe call makes startsWith yield null when imageId is null, and null != false is
        // true. So a null key, a null imageId, or an id beginning with
        // MagazinePaths.DEFAULT_IMAGE_ID all return early. Only a non-null id with a different
        // prefix gets past this check.
        if (firstImageInfo == null || firstImageInfo.imageId?.startsWith(MagazinePaths.DEFAULT_IMAGE_ID) != false) {
            return
        }

        // Group operation info is loaded only when MagazinePaths.releaseMode is true.
        if (!MagazinePaths.releaseMode) {
            return
        }
        presenter?.loadFirstImageGroupOperationInfo(activity, firstImageInfo)
    }

    fun statShow(data: BasePictorialData) {
        presenter?.statShow(data)
    }

    /** Refreshes on resume by restarting, under the name the slide page calls. */
    fun refreshOnResume() = onRestart()

    /** Updates the current image id, under the name the slide page calls. */
    fun updateImageId(id: String?) = updateCurParamB(id)

    /** Reports the data shown, under the name the slide page calls. */
    fun onDataExposed(data: BasePictorialData) = statShow(data)

    /** Hides the policy top tip, under the name the slide page calls. */
    fun hideTips() = hidePolicyTopTip()

    /** Marks the entry from the left welcome guide, under the name the slide page calls. */
    fun setFromWelcome(isFromWelcome: Boolean) = setIsFromLeftWelcomeGuide(isFromWelcome)

    /** Finishes at the user's choice, under the name the slide page calls from the menu. */
    fun onMenuAction() = onUserChoosedFinish()
}
