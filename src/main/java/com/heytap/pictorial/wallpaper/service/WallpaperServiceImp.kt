/*
 * Exposes the wallpaper feature behind one routed service: data calls pick WallpaperRepo or
 * repoPoxy by process, H5 helpers parse JSON, check limits and answer through callbacks, and
 * navigation helpers open wallpaper pages through ReadyGate routes. Change events flow one way. In
 * the main process, init registers this object and mSettingCallback with WallpaperRepo, and repo
 * callbacks are then fanned out to every live DataObserver held weakly in mObserverList. Mode
 * callbacks pass through notifyPublishModeChange and notifyLightModeChange. These store the new
 * value back on WallpaperRepo and notify observers only when it differs from the stored one.
 * Repo-driven events reach observers only after init has run in the main process and the observer
 * has called registerDataObserver.
 */
package com.heytap.pictorial.wallpaper.service

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.IBinder
import wallpaper.api.WallpaperApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.garberex.appcompat.snackbar.COUISnackBar
import com.heytap.pictorial.PullImageHelper
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BrightScreenText
import com.heytap.pictorial.core.vm.LightWallpaperVM
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.utils.JsonUtils
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.WallPaperActivity
import com.heytap.pictorial.wallpaper.WallpaperEventStat
import com.heytap.pictorial.wallpaper.WallpaperManagerNew
import com.heytap.pictorial.wallpaper._api.DataObserver
import com.heytap.pictorial.wallpaper._api.IWallPaperChangedCallback
import com.heytap.pictorial.wallpaper._api.WallpaperService
import com.heytap.pictorial.wallpaper.bean.WallpaperForJsCallBackBean
import com.heytap.pictorial.wallpaper.browse.WallpaperBrowseActivity
import com.heytap.pictorial.wallpaper.dialog.SingleChoiceDialogUtils
import com.heytap.pictorial.wallpaper.dialog.WallpaperRecommendGate
import com.heytap.pictorial.wallpaper.repo.UiWallpaperRepo
import com.heytap.pictorial.wallpaper.repo.WallpaperRepo
import com.heytap.pictorial.wallpaper.utils.LocalDataStore
import com.heytap.pictorial.wallpaper.utils.WallpaperForH5AddHelper
import com.heytap.pictorial.wallpaper.utils.WallpaperNewFlagUtil
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Routed service facade. In the main process each data call goes straight to
 * WallpaperRepo; in any other process the same call goes through repoPoxy instead.
 */
@Route(path = "/pictorial/wallpaper", name = "wallpaperService")
class WallpaperServiceImp : WallpaperService, WallpaperRepo.DataChangeListener {

    init {
        PictorialLog.logInfo(TAG, "create service instance!")
    }

    // 代理层对象。
    private val repoPoxy by lazy { UiWallpaperRepo() }

    /**
     * Observers are held weakly, so a collected observer leaves a reference whose get() returns
     * null, and the notify methods skip it. Copy-on-write iteration works on a snapshot, which
     * lets removeDataObserver remove entries while walking the list. Every access also
     * synchronizes on the list itself.
     */
    private var mObserverList: MutableList<WeakReference<DataObserver>> = CopyOnWriteArrayList()

    /**
     * 底层数据层回调
     */
    private val mSettingCallback = object : WallpaperRepo.LightModeListener {
        // Type 0 re-checks only the publish mode. Type 1 re-checks the publish mode first, then
        // the light mode. Any other type is ignored. Each check notifies only if its stored value
        // changed, so type 1 can lead to zero, one or two onModeChanged calls on each observer.
        override fun onModeChanged(type: Int) {
            PictorialLog.logDebug(TAG, "onSettingChanged type: $type")
            when (type) {
                0 -> {
                    notifyPublishModeChange()
                }
                1 -> {
                    notifyPublishModeChange()
                    notifyLightModeChange()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Returns url unchanged when key or value is null or empty. Otherwise it appends key=value as
     * a query parameter through Uri.Builder, which encodes the value. If parsing or building
     * throws, an empty string is returned instead of the url.
     */
    private fun addParam(url: String, key: String?, value: String?): String {
        return if (key.isNullOrEmpty() || value.isNullOrEmpty()) {
            url
        } else {
            try {
                val builder = Uri.parse(url).buildUpon()
                builder.appendQueryParameter(key, value).toString()
            } catch (e: Exception) {
                ""
            }
        }
    }

    /**
     * Passes the action mode through as the key and calls onModeChangedWithData on each observer
     * that is still reachable. The three notify methods below follow the same pattern and differ
     * only in the observer callback they call.
     */
    private fun notifyAttachDataChanged(key: Int, item: BasePictorialData?) {
        synchronized(mObserverList) {
            mObserverList.forEach {
                it.get()?.onModeChangedWithData(key, item)
            }
        }
    }

    private fun notifyDataBatchChanged(key: Int, item: List<BasePictorialData>?) {
        synchronized(mObserverList) {
            mObserverList.forEach {
                it.get()?.onDataBatchChanged(key, item)
            }
        }
    }

    private fun notifyDataChanged(key: Int, item: BasePictorialData?) {
        synchronized(mObserverList) {
            mObserverList.forEach {
                it.get()?.onDataChanged(key, item)
            }
        }
    }

    /**
     * Key 1 carries the publish mode and key 2 the light mode, as sent by notifyPublishModeChange
     * and notifyLightModeChange.
     */
    private fun notifySettingChanged(key: Int, value: Int) {
        synchronized(mObserverList) {
            mObserverList.forEach {
                it.get()?.onModeChanged(key, value)
            }
        }
    }

    /**
     * Opens the wallpaper home route with no extras. It serves as the snackbar action when the
     * subscription mode is not 0.
     */
    private fun toWallpaperActivity() {
        ReadyGate.awaitInstance().build("/pictorial/wallpaper_home").navigation()
    }

    override fun addToCache(data: BasePictorialData, isReplace: Boolean, index: Int) {
        if (BaseApplication.isMainProcess()) {
            WallpaperRepo.addToCache(data, isReplace, index)
        } else {
            // The first non-main-process call creates repoPoxy lazily. In the main process every
            // repoPoxy reference sits in an untaken branch, so it is never built there.
            repoPoxy.addWallpaperToCache(data, isReplace, index)
        }
    }

    /**
     * Takes a JSON bean from an H5 page and reports through callBack whether the image ends up in
     * the list. The checks run in order. A missing bean, imageId or groupId gives false. An image
     * already present gives true. A full list, as judged by isReachImageMaxCount, gives false.
     * Only then does WallpaperForH5AddHelper produce the image, which is stored with insertImage
     * and a null file path.
     */
    override fun addWallpaperForH5(context: Context?, json: String?, callBack: (Boolean) -> Unit) {
        val bean = JsonUtils.jsonToObject(json, WallpaperForJsCallBackBean::class.java)
        if (bean == null || bean.imageId.isNullOrEmpty() || bean.groupId.isNullOrEmpty()) {
            PictorialLog.logDebug(TAG, "[addWallpaperForH5] isNullOrEmpty bean: $bean")
            return callBack.invoke(false)
        }

        // An image already in the list counts as success, so the page sees true and no second
        // insert happens.
        if (isImageExist(bean.imageId ?: "")) {
            PictorialLog.logDebug(TAG, "[addWallpaperForH5] image is exist, bean: $bean")
            return callBack.invoke(true)
        }

        if (isReachImageMaxCount()) {
            PictorialLog.logInfo(TAG, "[addWallpaperForH5] wallpaper size is max")
            return callBack.invoke(false)
        }

        WallpaperForH5AddHelper.addWallpaperForH5(context, bean) { image ->
            if (image != null) {
                val result = insertImage(image, null)
                PictorialLog.logDebug(TAG, "[addWallpaperForH5] result: $result")
                // callBack gets insertImage's own result, so a failed store reports false even
                // though the helper returned an image.
                callBack.invoke(result)
            } else {
                PictorialLog.logInfo(TAG, "[addWallpaperForH5] image is null")
                callBack.invoke(false)
            }
        }
    }

    /**
     * Returns a null or empty url as it is. Any other URL also stays unchanged unless it starts
     * with one of the two page prefixes checked below.
     */
    override fun addWallpaperParametersToH5Links(url: String?, imageId: String?, groupId: String?, atlasId: String?): String? {
        if (url.isNullOrEmpty()) {
            return url
        }
        PictorialLog.logDebug(TAG, "[addWallpaperParametersToH5Links] url: $url")

        if (url.startsWith("https://cms-test.example/carousellockscreen2/index.html")
            || url.startsWith("https://cms.example/carousellockscreen2/index.html")
        ) {
            // Appends imageId, groupId and atlasId in that order, skipping each one that is null
            // or empty. For example, imageId "a", groupId null and atlasId "c" add only imageId=a
            // and then atlasId=c.
            return addParam(addParam(addParam(url, "imageId", imageId), "groupId", groupId), "atlasId", atlasId)
        }

        return url
    }

    override fun autoChangeMode(type: WallpaperService.AutoModeType) {
        if (BaseApplication.isMainProcess()) {
            WallpaperRepo.autoChangeMode(type)
        } else {
            repoPoxy.setAutoChangeMode(type)
        }
    }

    override fun clearInvalidImages() {
        if (BaseApplication.isMainProcess()) {
            WallpaperRepo.clearInvalidImages()
        } else {
            repoPoxy.removeInvalidImages()
        }
    }

    /**
     * Builds a new WallpaperManageServiceImpl on every call; no instance is cached here.
     */
    override fun createWallpaperManageServiceBinder(): IBinder {
        return WallpaperManageServiceImpl()
    }

    override fun deleteImage(groupId: String, imageId: String) {
        if (BaseApplication.isMainProcess()) {
            WallpaperRepo.deleteImage(groupId, imageId)
        } else {
            repoPoxy.deleteImageInGroup(groupId, imageId)
        }
    }

    override fun getCurrentBrightScreenTextInfo(groupId: String): BrightScreenText? {
        if (BaseApplication.isMainProcess()) {
            return WallpaperRepo.getCurrentBrightScreenTextInfo(groupId)
        }
        return repoPoxy.getCurrentBrightScreenText(groupId)
    }

    override fun getEnableRecommend(): Boolean {
        return if (BaseApplication.isMainProcess()) {
            WallpaperRepo.isRecommendEnabled()
        } else {
            repoPoxy.isRecommendEnabled()
        }
    }

    override fun getFirstWallpaper(): BasePictorialData? {
        if (BaseApplication.isMainProcess()) {
            return WallpaperRepo.getFirstCacheItem()
        }
        return repoPoxy.getFirstWallpaperData()
    }

    override fun getLightMode(): Int {
        return if (BaseApplication.isMainProcess()) {
            WallpaperRepo.computeLightMode()
        } else {
            repoPoxy.getLightMode()
        }
    }

    override fun getNextBrightScreenTextInfo(groupId: String, needUpdateIndex: Boolean): BrightScreenText? {
        if (BaseApplication.isMainProcess()) {
            return WallpaperRepo.getNextBrightScreenTextInfo(groupId, needUpdateIndex)
        }
        return repoPoxy.getNextBrightScreenText(groupId, needUpdateIndex)
    }

    override val publishMode: Int get() {
        if (BaseApplication.isMainProcess()) {
            return WallpaperRepo.computePublishMode()
        }
        return repoPoxy.getPublishMode()
    }

    /**
     * This method and getUserRecommendSources read LocalDataStore in every process, without the
     * main-process check used elsewhere.
     */
    override fun getServerRecommendSources(buuid: String): String? {
        return LocalDataStore.getRecommendSources(buuid)
    }

    override fun getUserRecommendSources(buuid: String): String? {
        return LocalDataStore.getUserRecommendSources(buuid)
    }

    /**
     * Calls WallpaperRepo in every process and replaces a null second or third value with an empty
     * string, so the returned group ids are non-null.
     */
    override fun getWallPaperCurrentTransparentAndTextGroupId(groupId: String): Triple<Boolean, String, String> {
        return WallpaperRepo.getWallPaperCurrentDisplayIndex(groupId).let { Triple(it.first, it.second ?: "", it.third ?: "") }
    }

    override fun getWallpaperCount(): Int {
        if (BaseApplication.isMainProcess()) {
            return WallpaperRepo.getCacheCount()
        } else {
            return repoPoxy.getImageCount()
        }
    }

    /**
     * Builds one reply bean per requested bean, holding only the imageId and whether isImageExist
     * finds it; the other fields stay null. Input that parses to null gives an empty list. The
     * list is serialized and handed to callBack on the calling thread before the method returns.
     */
    override fun getWallpaperImagesStateForH5(imageList: String?, callBack: (String) -> Unit) {
        val requestList = JsonUtils.jsonToList(imageList, WallpaperForJsCallBackBean::class.java)
        val repsoneList: MutableList<WallpaperForJsCallBackBean> = mutableListOf()
        requestList?.forEach { request ->
            val isImageExist = isImageExist(request.imageId ?: "")
            repsoneList.add(WallpaperForJsCallBackBean(request.imageId, null, null, null, isImageExist))
        }

        val ret = JsonUtils.listToJson(repsoneList)
        return callBack.invoke(ret)
    }

    /**
     * In the main process this registers mSettingCallback and this object as WallpaperRepo
     * listeners, which is what lets repo changes reach registered DataObservers.
     */
    override fun init(context: Context?) {
        PictorialLog.logDebug(TAG, "init context: $context")
        if (BaseApplication.isMainProcess()) {
            val mWallpaperRepo = WallpaperRepo
            mWallpaperRepo.registerLightModeListener(mSettingCallback)
            mWallpaperRepo.registerDataChangeListener(this)
        } else {
            // Outside the main process it only creates the WallpaperApi service on an IO
            // coroutine; the returned instance is not kept here.
            CoroutineScope(Dispatchers.IO).launch {
                ApiUrls.getMainUrl().service(WallpaperApi::class.java)
            }
        }
    }

    override fun insertAttachImage(items: List<BasePictorialData>): Boolean {
        if (BaseApplication.isMainProcess()) {
            return WallpaperRepo.insertAttachWallpaperData(items)
        }
        return repoPoxy.insertAttachWallpapers(items)
    }

    /**
     * Outside the main process filePath is not passed on; only the item goes to repoPoxy.
     */
    override fun insertImage(item: BasePictorialData, filePath: String?): Boolean {
        if (BaseApplication.isMainProcess()) {
            return WallpaperRepo.insertImage(item, filePath)
        }
        return repoPoxy.insertImage(item)
    }

    override fun insertImages(items: List<BasePictorialData>, calback: IWallPaperChangedCallback?) {
        if (BaseApplication.isMainProcess()) {
            WallpaperRepo.insertImages(items, emptyMap(), calback)
        } else {
            repoPoxy.insertImages(items, calback)
        }
    }

    override fun isImageExist(imageId: String): Boolean {
        if (BaseApplication.isMainProcess()) {
            return WallpaperRepo.isImageInCache(imageId)
        }

        return repoPoxy.isImageAvailable(imageId)
    }

    /**
     * Counts images the same process-dependent way as getWallpaperCount and compares the count
     * with MAX_PIC_NUM. For example, 99 images gives false, and 100 or more gives true.
     */
    override fun isReachImageMaxCount(): Boolean {
        val count = if (BaseApplication.isMainProcess()) {
            WallpaperRepo.getCacheCount()
        } else {
            repoPoxy.getImageCount()
        }

        return count >= MAX_PIC_NUM
    }

    /**
     * Picks the home route when PictorialActivityManager already tracks a WallPaperActivity, and
     * the from-setting route otherwise. The value goes under WALLPAPER_OEPN_FROM_KEY, the same key
     * toWallpaperEditPage uses. toWallpaperHomePage and the three-argument overload use
     * wallpaper_open_from_key instead.
     */
    override fun jump2WallpaperHomePage(openFromKey: Int) {
        val path = if (PictorialActivityManager.instance.isActivityExisted(WallPaperActivity::class.simpleName)) {
            "/pictorial/wallpaper_home"
        } else {
            "/pictorial/wallpaper_from_setting"
        }
        ReadyGate.awaitInstance().build(path).withInt("WALLPAPER_OEPN_FROM_KEY", openFromKey).navigation()
    }

    override fun loadAttachImageListData(): MutableList<BasePictorialData> {
        return if (BaseApplication.isMainProcess()) {
            WallpaperRepo.getAttachDataList().toMutableList()
        } else {
            repoPoxy.loadAttachImages().toMutableList()
        }
    }

    /**
     * Caps the result at MAX_PIC_NUM, so 130 stored items return only the first 100. The result is
     * a new mutable list, so adding or removing items does not change the subList view or the
     * source list.
     */
    override fun loadImageListData(): MutableList<BasePictorialData> {
        val list = if (BaseApplication.isMainProcess()) {
            WallpaperRepo.getCachedImageList()
        } else {
            repoPoxy.loadImageList()
        }
        PictorialLog.logInfo(TAG, "loadImageListData size:${list.size}")
        val currentList = if (list.size > MAX_PIC_NUM) {
            list.subList(0, MAX_PIC_NUM)
        } else {
            list
        }
        return currentList.toMutableList()
    }

    override fun needShowNewFlag(): Boolean {
        return WallpaperNewFlagUtil.needShowNewFlag2()
    }

    /**
     * The main process asks LightWallpaperVM here rather than WallpaperRepo.
     */
    override fun notSpecialMode(): Boolean {
        return if (BaseApplication.isMainProcess()) {
            LightWallpaperVM.isNotSpecialMode()
        } else {
            repoPoxy.isNotSpecialMode()
        }
    }

    /**
     * Only forwards mode to PullImageHelper.switchPullMode; no observer is notified here.
     */
    override fun noticeModeChanged(mode: Int) {
        PictorialLog.logInfo(TAG, "noticeModeChanged mode $mode")
        PullImageHelper.switchPullMode(mode)
    }

    /**
     * Compares the current light mode with the value stored on WallpaperRepo. Only when they
     * differ does it store the new value and send it to observers under key 2, so repeated calls
     * with an unchanged mode stay silent.
     */
    fun notifyLightModeChange() {
        val tagMode: Int = getLightMode()
        val mInst: WallpaperRepo = WallpaperRepo
        PictorialLog.logDebug(TAG, "notifyLightModeChange lastLightMode: ${mInst.lightMode}  lightMode: $tagMode")
        if (mInst.lightMode != tagMode) {
            mInst.lightMode = tagMode
            notifySettingChanged(2, tagMode)
        }
    }

    /**
     * Uses the same compare-and-store steps with publishMode and key 1. For example, a stored 0
     * and a current 1 store 1 and notify once; a second call then does nothing.
     */
    fun notifyPublishModeChange() {
        val tagMode: Int = publishMode
        val mInst: WallpaperRepo = WallpaperRepo
        PictorialLog.logDebug(TAG, "notifyPublishModeChange lastPublishMode:${mInst.publishMode} publishMode：$tagMode")
        if (mInst.publishMode != tagMode) {
            mInst.publishMode = tagMode
            notifySettingChanged(1, tagMode)
        }
    }

    override fun notifyWallPaperSourceLoadData(): Boolean {
        if (BaseApplication.isMainProcess()) {
            return WallpaperRepo.loadWallpaperDataAndNotify()
        } else {
            return repoPoxy.loadWallpaperAndNotify()
        }
    }

    /**
     * These three WallpaperRepo.DataChangeListener callbacks forward the action mode and data
     * unchanged to the matching observer callback.
     */
    override fun onAttachDataChanged(actionMode: Int, attachData: BasePictorialData?) {
        notifyAttachDataChanged(actionMode, attachData)
    }

    override fun onDataBatchChanged(actionMode: Int, items: List<BasePictorialData>?) {
        notifyDataBatchChanged(actionMode, items)
    }

    override fun onDataChanged(actionMode: Int, newItem: BasePictorialData?) {
        notifyDataChanged(actionMode, newItem)
    }

    override fun rearrangeList(dataList: List<BasePictorialData>) {
        if (BaseApplication.isMainProcess()) {
            WallpaperRepo.rearrangeList(dataList)
        } else {
            repoPoxy.rearrangeWallpapers(dataList)
        }
    }

    /**
     * Skips the add when an equal observer is already held, comparing each referent with ==. So
     * registering twice still gives one notification per event.
     */
    override fun registerDataObserver(observer: DataObserver) {
        synchronized(mObserverList) {
            for (ob in mObserverList) {
                if (ob.get() == observer) {
                    return
                }
            }
            mObserverList.add(WeakReference(observer))
        }
    }

    /**
     * Iterates a snapshot of the copy-on-write list, so removing entries inside forEach is
     * allowed. Every matching entry is cleared and removed, not just the first one.
     */
    override fun removeDataObserver(observer: DataObserver) {
        synchronized(mObserverList) {
            mObserverList.forEach {
                if (it.get() == observer) {
                    it.clear()
                    mObserverList.remove(it)
                }
            }
        }
    }

    override fun restoreLight2Syrotro() {
        if (BaseApplication.isMainProcess()) {
            WallpaperRepo.restoreLight2Syrotro()
        } else {
            repoPoxy.restoreLightMode()
        }
    }

    override fun setEnableRecomend(enable: Boolean): Boolean {
        return if (BaseApplication.isMainProcess()) {
            WallpaperRepo.changeEnableRecommend(enable, true)
        } else {
            repoPoxy.setRecommendEnabled(enable)
        }
    }

    /**
     * Does nothing when the activity has no window or decor view. With subscription mode 0, the
     * check label is bound to opening the edit page, with open-from 2 for calls from the app and 1
     * otherwise. With any other mode, the switching-mode label is bound to toWallpaperActivity.
     * The action text colour is set before the snackbar's B call.
     */
    override fun showAddWallpaperSuccessView(activity: Activity, isFromApp: Boolean, text: String) {
        activity.window?.decorView?.let {
            val snackbar = COUISnackBar.make(it, text, 3000)
            val editTargetName = activity.getString(R.string.wallpaper_add_success_check)
            val layoutTargetName = activity.getString(R.string.wallpaper_add_success_switching_mode)
            if (SubscriptionMMKV.getCurrentSubMode() == 0) {
                snackbar.A(editTargetName) {
                    if (isFromApp) {
                        toWallpaperEditPage(2)
                    } else {
                        toWallpaperEditPage(1)
                    }
                }
            } else {
                snackbar.A(layoutTargetName) {
                    toWallpaperActivity()
                }
            }
            snackbar.actionView.setTextColor(activity.getColor(R.color.near_snack_bar_edit_color))
            snackbar.B()
        }
    }

    override fun startWallpaperBrowser(context: WeakReference<Activity?>, datas: List<BasePictorialData>, position: Int, openFrom: Int, requestCode: Int, mIsFromSystemSetting: Boolean) {
        WallpaperBrowseActivity.startWallpaperBrowse(context, datas, position, openFrom, requestCode, mIsFromSystemSetting)
    }

    override fun statLockSwitch(i: Int, refer: Int) {
        WallpaperEventStat.fireLockSwitch(i, refer)
    }

    /**
     * Navigates with the application instance as context and catches any Throwable, so a routing
     * failure does not reach the caller.
     */
    override fun toWallpaperEditPage(openFromKey: Int) {
        try {
            ReadyGate.awaitInstance().build("/pictorial/wallpaper_edit")
                    .withInt("WALLPAPER_OEPN_FROM_KEY", openFromKey).navigation(BaseApplication.instance)
        } catch (e: Throwable) {
            // 跳转失败时直接忽略
        }
    }

    /**
     * Always sends FROM_SETTING as the open-from value, with isSystemToSetting as the
     * system_to_setting extra.
     */
    override fun toWallpaperHomePage(activity: Activity, isSystemToSetting: Boolean) {
        ReadyGate.awaitInstance()
            .build("/pictorial/wallpaper_home")
            .withInt("wallpaper_open_from_key", FROM_SETTING)
            .withBoolean("system_to_setting", isSystemToSetting)
            .navigation(activity)
    }

    /**
     * Calls WallpaperRepo in every process. When the repo's second value is null, the passed-in
     * brightScreenText is returned in its place.
     */
    override fun updateLightScreenInfo(groupId: String, brightScreenText: BrightScreenText): Pair<Boolean, BrightScreenText> {
        return WallpaperRepo.updateLightScreenInfo(groupId, brightScreenText).let { Pair(it.first, it.second ?: brightScreenText) }
    }

    override fun updateLikeNum(imageId: String, num: Int) {
        if (BaseApplication.isMainProcess()) {
            WallpaperRepo.updateLikeNum2(imageId, num)
        } else {
            repoPoxy.updateLikeCount(imageId, num)
        }
    }

    override fun updateLiked(imageId: String, liked: Int) {
        if (BaseApplication.isMainProcess()) {
            WallpaperRepo.setLiked(imageId, liked)
        } else {
            repoPoxy.updateLikedStatus(imageId, liked)
        }
    }

    override fun updateSubscribe(mediaId: String, subscribeStatus: Int) {
        if (BaseApplication.isMainProcess()) {
            WallpaperRepo.updateSubscribeStatus(mediaId, subscribeStatus)
        } else {
            repoPoxy.updateSubscribeStatus(mediaId, subscribeStatus)
        }
    }

    /**
     * First turns auto play off when the interest switch is closed while wallpaper recommendation
     * is on. It then saves a choice tag. A closed switch gives 2, after notifying
     * SingleChoiceDialogUtils. An open switch gives 1 with recommendation selected, 0 with at
     * least one selection, and 2 with nothing selected.
     */
    override fun updateSwitchChoiceForInterestArea(open: Boolean, recommendSelected: Boolean, selectSize: Int) {
        /**
         * 用户选中推荐， 讲兴趣开关关闭后还原设置
         */
        if (!open && WallpaperRecommendGate.isWallpaperRecommendOn()) {
            WallpaperManagerNew.applyAutoPlaySwitch(false, "SWITCH_FROM_INTEREST_AREA")
        }
        // For example, open=true, recommendSelected=false and selectSize=3 skip the first two
        // branches and save 0. The same call with selectSize=0 falls through to 2.
        val tag = when {
            !open -> {
                SingleChoiceDialogUtils.notifySwitchChanged(open)
                2
            }
            open && recommendSelected -> 1
            open && selectSize != 0 -> 0
            else -> 2
        }
        PictorialLog.logInfo("SingleChoiceDialogUtils", "updateSwitchChoiceForInterestArea$tag")
        SingleChoiceDialogUtils.saveChoiceDialogValue(tag, false)
    }

    override fun updateWallpaperCache(groupId: String, brightScreenText: BrightScreenText): Boolean {
        if (BaseApplication.isMainProcess()) {
            return WallpaperRepo.updateCacheBrightScreenText(groupId, brightScreenText)
        }
        return repoPoxy.updateBrightScreenCache(groupId, brightScreenText)
    }

    /**
     * Unlike the single-argument overload, it always uses the home route, fixes system_to_setting
     * to false and navigates for a result under requestCode.
     */
    override fun jump2WallpaperHomePage(activity: Activity, requestCode: Int, openFromKey: Int) {
        ReadyGate.awaitInstance().build("/pictorial/wallpaper_home")
            .withInt("wallpaper_open_from_key", openFromKey)
            .withBoolean("system_to_setting", false)
            .navigation(activity, requestCode)
    }

    /**
     * MAX_PIC_NUM caps both isReachImageMaxCount and loadImageListData. FROM_SETTING is the
     * open-from value sent by toWallpaperHomePage.
     */
    companion object {
        const val TAG = "WallpaperServiceImp"

        // 最大图片数
        const val MAX_PIC_NUM = 100

        const val FROM_SETTING = 3
    }
}
