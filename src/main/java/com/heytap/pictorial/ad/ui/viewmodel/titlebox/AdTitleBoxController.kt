/*
 * Connects a slide data manager to ad title-box layouts: construction registers this object with
 * the data manager, the group loader and the SysaLin view model, and release() removes each of
 * those links. A group change records an effect-ad request. A SysaLin result records a return and
 * the group's index and priority, then goes to registered listeners once the group's returns reach
 * its requests. Layouts come from the factory on demand and are cached by image id. A show event
 * binds the image to a cached layout and may report exposure; card status LiveData is shared per
 * group.
 */
package com.heytap.pictorial.ad.ui.viewmodel.titlebox

import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import com.heytap.pictorial.ad._api.AdGroupReturnedListener
import com.heytap.pictorial.ad._pojo.SysaLinBean
import com.heytap.pictorial.ad.stat.AdStatReporter
import com.heytap.pictorial.ad.ui.widget.titlebox.AdTitleBoxLayout
import com.heytap.pictorial.ad.ui.widget.titlebox.AdTitleBoxLayoutFactory
import com.heytap.pictorial.ad.ui.widget.titlebox.SysaLinTitleBoxLayout
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.CardStatusBean
import com.heytap.pictorial.core.bean.OperationSortIndex
import app.sysalin.SysaLinViewModel
import app.sysalin.GroupListener
import ad.slide.SlideDataManager2
import app.titlebox.TitleBoxController

/**
 * 广告化标签框管理器
 * 1.创建AdTitleBoxLayout，并缓存
 * 2.跟踪标题框显示状态
 * 3.分发广告组数据返回事件
 */
class AdTitleBoxController(val dataBase: SlideDataManager2) :
    TitleBoxShowListener, SysaLinLoadListener, GroupListener {

    /**
     * The hash code in the tag tells apart the logs of several controllers that exist at the same
     * time.
     */
    private val logTag = "AdTitleBoxController_${hashCode()}"
    private val enabled = true
    private val sysaLinManager = SysaLinViewModel(dataBase)
    private val adGroupLoader = TitleBoxController(dataBase)
    /**
     * registerAdGroupReturnedListener adds each listener at most once, and listeners are notified
     * in the order they registered.
     */
    private val adGroupListeners = mutableListOf<AdGroupReturnedListener>()//广告组数据返回回调
    private val dataController = AdTitleBoxDataController(dataBase)

    //key为每个广告的图片id
    private val layoutMap = hashMapOf<String, AdTitleBoxLayout>()
    /**
     * Keyed by groupId, so all layouts of one group share a single LiveData; entries are created
     * lazily and removed only by release().
     */
    private val cardStatusMap = hashMapOf<String, MutableLiveData<CardStatusBean>>()


    /**
     * Registration happens during construction, so callbacks can arrive as soon as this block
     * finishes, and release() must undo each of these five links.
     */
    init {
        dataBase.registerSlideListener(sysaLinManager)
        dataBase.setTitleBoxListener(this)
        adGroupLoader.addListener(this)
        sysaLinManager.addSysaLinListener(this)
        sysaLinManager.addTitleBoxListener(this)
    }

    private val layoutFactory = AdTitleBoxLayoutFactory(dataBase.getContext(), dataBase.getSlideId())

    /**
     * The request is counted before listeners hear about it, so the later SysaLin return for this
     * group is compared against a request count of at least one.
     */
    override fun onGroupChanged(groupId: String) {
        //实际有效拉取
        dataController.addRequestLoader(groupId, AdTitleBoxDataController.LOADER_EFFECT_AD)

        //通知回调方请求的groupId状态
        adGroupListeners.forEach { it.onAdGroupReturned(groupId) }
    }

    /**
     * A null image is ignored, and no exposure check is made for it.
     */
    override fun onTitleBoxShowed(index: OperationSortIndex, image: BasePictorialData?) {
        if (image == null) {
            return
        }

        val targetId = resolveTargetId(image.imageId, image.groupId)

        var layout: AdTitleBoxLayout? = null
        if (layoutMap[targetId] != null) {
            layout = layoutMap[targetId]
        } else {
            //找不到时使用同组其它图片缓存的布局
            dataController.getImageIdsInGroup(image.groupId).forEach {
                val cacheLayout = layoutMap[it]
                if (cacheLayout != null) {
                    layout = cacheLayout
                }
            }
        }

        Logger2.logDebug(
            logTag,
            "[onTitleBoxShowed] index: $index, targetId: $targetId, imageId: ${image.toMinString()} layout: ${layout?.javaClass?.simpleName}"
        )

        layout?.bindImage(image)
        // With no layout, the index passed here is null, which never equals a non-null sortIndex,
        // so an exposure is reported whenever the group has a SysaLin.
        handleNotShowed(layout?.index, image)
    }

    /**
     * The priority argument is not used; onSysaLinDataReturned takes the priority from the bean's
     * showPriority instead.
     */
    override fun onSysaLinResult(
        groupId: String,
        sysaLin: SysaLinBean?,
        priority: Int,
        result: Boolean
    ) {
        onSysaLinDataReturned(groupId, sysaLin, result)
    }

    /**
     * The first call for a group stores a LiveData holding a default CardStatusBean, and later
     * calls return that same instance; a null groupId returns null and stores nothing.
     */
    fun getCardStatus(groupId: String?): MutableLiveData<CardStatusBean>? {
        if (groupId != null) {
            return cardStatusMap[groupId].let {
                it ?: MutableLiveData<CardStatusBean>().also {
                    it.value = CardStatusBean()
                    cardStatusMap[groupId] = it
                }
            }
        } else {
            return null
        }
    }

    fun isEnabled(): Boolean = enabled

    //获取布局缓存的key
    fun resolveTargetId(imageId: String, groupId: String): String {
        //目前直接使用imageId
        return imageId
    }

    fun getTitleBoxLayout(
        index: OperationSortIndex,
        imageId: String,
        groupId: String
    ): FrameLayout? {
        val targetId = resolveTargetId(imageId, groupId)
        val curLayout = layoutMap[targetId]
        val curLayoutIndex = curLayout?.index
        Logger2.logInfo(
            logTag,
            "[getTitleBoxLayout] index: $index, curLayoutIndex: $curLayoutIndex, targetId: $targetId, " +
                    " imageId:$imageId, groupId: $groupId"
        )
        // A cached layout is reused only when its index matches the requested one; otherwise a new
        // layout is built and replaces the cache entry.
        if (layoutMap[targetId] != null && curLayoutIndex == index) {
            return layoutMap[targetId]
        }
        var titleBox: SysaLinBean? = null
        // Only EFFECT_AD looks up a SysaLin; every other index passes a null titleBox to the
        // factory.
        when (index) {
            OperationSortIndex.EFFECT_AD -> titleBox = sysaLinManager.getSysaLin(groupId)
            else -> {
            }
        }

        val image = dataBase.getImageById(imageId)
        val cardStatus = getCardStatus(groupId)
        val layout = layoutFactory.createLayout(titleBox, image, cardStatus)
        // A null result is not cached, so the next call for the same image tries to create a
        // layout again.
        if (layout != null) {
            layoutMap[targetId] = layout
        }
        Logger2.logDebug(
            logTag,
            "[getTitleBoxLayout] titleBox: $titleBox, layout: ${layout?.javaClass?.simpleName}"
        )
        return layout
    }

    /**
     * The map is read with imageId directly, which matches resolveTargetId's current key; an image
     * with no cached layout yields false.
     */
    fun isEffectLayoutShowing(targetIndex: OperationSortIndex, imageId: String): Boolean {
        return layoutMap[imageId]?.let { layout -> layout.index == targetIndex && layout is SysaLinTitleBoxLayout }
            ?: false
    }

    fun notifyAdGroupReturned(groupId: String, sysaLin: SysaLinBean?) {
        val requestNum = dataController.getRequestCount(groupId)
        val returnNum = dataController.getReturnCount(groupId)

        Logger2.logDebug(
            logTag,
            "[onDataReturned] groupId: $groupId, requestNum: $requestNum, returnNum: $returnNum, adListeners: $adGroupListeners"
        )

        // A group is reported once returns reach requests. For example, one effect request and one
        // return gives 1 >= 1, and a return with no recorded request gives 1 >= 0, so both notify.
        if (returnNum >= requestNum) {
            val targetIndex = dataController.getTitleBoxIndex(groupId)
            adGroupListeners.forEach {
                Logger2.logDebug(
                    logTag, "[onDataReturned] ad group returned, groupId: $groupId, " +
                            "targetIndex: $targetIndex"
                )
                it.onSysaLinReturned(groupId, sysaLin)
            }
        }
    }

    fun onSysaLinDataReturned(groupId: String, sysaLin: SysaLinBean?, result: Boolean) {
        // Stays -1 when no bean is given, which is the lowest priority that updateTitleBoxIndex
        // will compare.
        var showPriority: Int = -1
        if (sysaLin != null) {
            showPriority = sysaLin.showPriority
        }
        Logger2.logDebug(logTag, "[onDataReturned] groupId: $groupId, result: $result")
        val targetIndex = if (result) OperationSortIndex.EFFECT_AD else OperationSortIndex.INVALID
        // The return is counted even for a failed result, and before notifyAdGroupReturned, so
        // that the counts include this response.
        dataController.addReturnLoader(groupId, AdTitleBoxDataController.LOADER_EFFECT_AD)
        //有效结果时将位置索引和优先级更新到data controller
        when (targetIndex) {
            // A failed result leaves the group's stored index and priority unchanged.
            OperationSortIndex.INVALID -> {}

            else -> {
                dataController.updateTitleBoxIndex(groupId, Pair(targetIndex, showPriority))
            }
        }

        notifyAdGroupReturned(groupId, sysaLin)
    }


    fun reportSysaLinExposure(sysaLin: SysaLinBean, image: BasePictorialData, slideId: Int) {
        AdStatReporter().fireTopicShowStat(
            sysaLin, image, slideId,
            3, 3
        )
    }

    fun handleNotShowed(showedIndex: OperationSortIndex?, image: BasePictorialData?) {
        if (image == null) {
            return
        }
        val sysaLin = sysaLinManager.getSysaLin(image.groupId)
        // Exposure is reported only when the group has a SysaLin and the shown index differs from
        // its sortIndex.
        if (sysaLin != null && showedIndex != sysaLin.sortIndex) {
            Logger2.logDebug(
                logTag, "[onNotShowed] showedIndex: $showedIndex" +
                        ", image: ${image.toMinString()}"
            )
            reportSysaLinExposure(sysaLin, image, dataBase.getSlideId())
        }
    }

    /**
     * Unlike release(), the layouts are dropped here without calling their release().
     */
    fun clearLayoutCache() {
        layoutMap.clear()
    }

    fun registerAdGroupReturnedListener(listener: AdGroupReturnedListener) {
        Logger2.logDebug(
            logTag, "[registerAdGroupReturnedListener] listener: ${listener.javaClass.simpleName}, " +
                    "hashCode: ${listener.hashCode()}"
        )
        if (adGroupListeners.contains(listener).not()) {
            adGroupListeners.add(listener)
        }
    }

    fun release() {
        adGroupLoader.removeListener(this)
        adGroupLoader.release()
        sysaLinManager.removeSysaLinListener(this)
        sysaLinManager.removeTitleBoxListener(this)
        dataBase.unregisterSlideListener(sysaLinManager)
        dataBase.setTitleBoxListener(null)
        // Each layout is released before the map is cleared; clearing first would lose the
        // references needed to release them.
        layoutMap.values.forEach { it.release() }
        layoutMap.clear()
        cardStatusMap.clear()
    }

    fun unregisterAdGroupReturnedListener(listener: AdGroupReturnedListener) {
        Logger2.logDebug(
            logTag, "[unregisterAdGroupReturnedListener] listener: ${listener.javaClass.simpleName}, " +
                    "hashCode: ${listener.hashCode()}"
        )
        adGroupListeners.remove(listener)
    }
}
