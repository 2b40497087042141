/*
 * Keeps, for each service key, one shared SlideDataManager2 and a title box controller built on
 * it, and routes each title box call from the key to that controller. registerTitleBox creates the
 * data manager first if absent, then wraps it in an AdTitleBoxController. unregisterTitleBox
 * releases the controller and drops the data manager only once neither controller map holds the
 * key. Title box calls for a key without a controller do nothing or return null or false. All
 * three maps are concurrent maps sharing the same keys.
 */
package com.heytap.pictorial.ad.apiimpl

import android.content.Context
import android.widget.FrameLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.ad._api.AdGroupReturnedListener
import com.heytap.pictorial.ad._api.IAdService
import com.heytap.pictorial.ad._api.SlideTitleBoxListener
import com.heytap.pictorial.ad.ui.viewmodel.titlebox.AdTitleBoxController
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.OperationSortIndex

import java.util.concurrent.ConcurrentHashMap

import ad.slide.SlideDataManager2

import app.slide.SlideDataProvider

import pageview.SortOperationProvider

/**
 * Registered with ARouter under "/ad/titlebox", so callers obtain this service through the router
 * rather than constructing it.
 */
@Route(path = "/ad/titlebox", name = "AdServiceImpl")
class AdServiceImpl : IAdService {

    private val tag = "AdServiceImpl"

    // 业务->controller的逻辑映射Map
    private val titleBoxControllerMap = ConcurrentHashMap<String, AdTitleBoxController>()
    // 业务->（底部按钮类广告的）controller的逻辑映射Map
    private val bottomButtonControllerMap = ConcurrentHashMap<String, Any>()
    // 业务->数据事件监听器的逻辑映射Map
    private val adSlideDataBaseMap = ConcurrentHashMap<String, SlideDataManager2>()

    /**
     * Nothing is set up here; all per-key state is created lazily by registerTitleBox.
     */
    override fun init(context: Context?) {}

    /**
     * 当 [serviceKey] 不再映射任何controller时，释放并移除其所映射的数据事件监听
     */
    private fun tryClearDataBase(serviceKey: String) {
        // Both controller maps are checked because a key's data manager is kept as long as either
        // kind of controller is still mapped under it.
        if ((titleBoxControllerMap[serviceKey]==null)
            &&(bottomButtonControllerMap[serviceKey]==null)) {
            // The manager is released before its entry is removed; if the key has no manager, the
            // safe call skips release.
            adSlideDataBaseMap[serviceKey]?.release()
            adSlideDataBaseMap.remove(serviceKey)
        }
    }

    /**
     * 若尚不存在，则创建 [serviceKey] 所映射的数据事件监听
     */
    private fun tryCreateDataBase(serviceKey: String,
                                  caseType: Int,
                                  context: Context,
                                  slideInfoProvider: SlideDataProvider,
                                  titleBoxIndexProvider: SortOperationProvider){
        // An existing data manager is reused, so the caseType, context and providers of a later
        // registration under the same key are ignored.
        if (adSlideDataBaseMap[serviceKey]==null) {
            adSlideDataBaseMap[serviceKey]=
                SlideDataManager2(slideId = caseType,
                                  slideInfoProvider = slideInfoProvider,
                                  titleboxIndexProvider = titleBoxIndexProvider,
                                  context = context)
        }
    }

    /**
     * 给 [serviceKey]所映射的Controller注册广告实体监听，回调数据实体
     */
    override fun registerAdGroupReturnedListener(serviceKey: String, listenerTitleBox: AdGroupReturnedListener) {
        val controller = titleBoxControllerMap[serviceKey]
        PictorialLog.logDebug(tag, "[registerAdGroupReturnedListener] serviceKey: $serviceKey, controller: ${controller?.hashCode()}")
        // If registerTitleBox has not yet run for this key, there is no controller and the
        // listener is not registered anywhere, so registration must come first.
        titleBoxControllerMap[serviceKey]?.registerAdGroupReturnedListener(listenerTitleBox)
    }

    override fun unregisterAdGroupReturnedListener(serviceKey: String, listenerTitleBox: AdGroupReturnedListener) {
        titleBoxControllerMap[serviceKey]?.unregisterAdGroupReturnedListener(listenerTitleBox)
    }

    override fun refresh(serviceKey: String) {
        // Refreshing only clears the controller's layout cache; without a controller it is a
        // no-op.
        titleBoxControllerMap[serviceKey]?.clearLayoutCache()
    }

    override fun registerTitleBox(serviceKey: String, caseType: Int, context: Context, slideInfoProvider: SlideDataProvider, titleBoxIndexProvider: SortOperationProvider) {
        PictorialLog.logDebug(tag,
            "[registerTitleBox] key: $serviceKey, case: $caseType, context: $context,"
            +" slideInfoProvider: ${slideInfoProvider.javaClass.simpleName}, titleboxIndexProvider: ${titleBoxIndexProvider.javaClass.simpleName}")
        tryCreateDataBase(serviceKey, caseType, context, slideInfoProvider, titleBoxIndexProvider)
        // A repeated registerTitleBox for the same key keeps the existing controller.
        if (titleBoxControllerMap[serviceKey]==null) {
            // The controller is only built when tryCreateDataBase has left a data manager under
            // the key, so it always wraps the key's shared manager.
            adSlideDataBaseMap[serviceKey]?.let {
                titleBoxControllerMap[serviceKey]= AdTitleBoxController(dataBase = it)
            }
        }
    }

    override fun unregisterTitleBox(serviceKey: String) {
        // The controller is released and removed first, because tryClearDataBase only frees the
        // data manager once this entry is gone.
        titleBoxControllerMap[serviceKey]?.release()
        titleBoxControllerMap.remove(serviceKey)
        PictorialLog.logDebug(tag,
            "[unregisterTitleBox] serviceKey: $${serviceKey}, controller: ${titleBoxControllerMap[serviceKey]}")
        tryClearDataBase(serviceKey)
    }

    /**
     * 获得TitleBox 的View
     */
    override fun getTitleBoxEntryView(serviceKey: String, index: OperationSortIndex, imageId : String, groupId : String): FrameLayout? {
        // Null when the key has no controller.
        val layout = titleBoxControllerMap[serviceKey]?.getTitleBoxLayout(index, imageId,groupId)
        PictorialLog.logDebug(tag,"index: $index, imageId: $imageId, groupId: $groupId, layout: $layout")
        return layout
    }

    /**
     * the [targetIndex] position should have a operation card
     * @return [Boolean]
     */
    override fun hasCard(serviceKey: String, targetIndex: OperationSortIndex, imageId: String): Boolean {
        // False when the key has no controller.
        return titleBoxControllerMap[serviceKey]?.isEffectLayoutShowing(targetIndex, imageId) ?: false
    }

    /**
     * Whether the controller mapped by [serviceKey] is enabled; [groupId] is not used
     */
    override fun hasRequestAd(serviceKey: String, groupId: String): Boolean {
        return titleBoxControllerMap[serviceKey]?.isEnabled() ?: false
    }

    override fun getSlideTitleBoxListener(serviceKey: String): SlideTitleBoxListener? {
        // The data manager is returned as the listener, so it stays available after the title box
        // controller is unregistered while a bottom button controller remains under the key.
        return adSlideDataBaseMap[serviceKey]
    }
}
