/*
 * Declares what a slide view model offers for interest-area browsing. This covers position and
 * group lookups over the current data, loading and refreshing group lists with results pushed into
 * LiveData, removing or dismissing groups, and binding a TaoBao picture-search controller. Several
 * members have default bodies that return null or do nothing, so an implementation only overrides
 * the interest-area and data-list parts it supports.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import androidx.lifecycle.MutableLiveData
import app.keyguard.KeyguardImageId
import app.lightapp.card.PageSwitchListener
import com.heytap.pictorial.common_ui.bean.InterestAreaListResult
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.feature.slide.ui.viewmodel.taobao.TaoBaoPicSearchController
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestAreaItem

/**
 * 兴趣域相关的 ViewModel 接口。
 */
interface SlideInterestViewModel {
    // ---- data features ----
    fun getItem(): InterestAreaItem
    fun getCurrentPosition(): Int
    fun hasMoreGroups(): Boolean
    fun containsId(id: KeyguardImageId?): Boolean
    fun setCurrentId(id: KeyguardImageId?)
    fun getAdjacentGroupId(position: Int, slideDirection: Int): String?
    fun getGroupPosition(groupId: String): Int
    fun getGroupId13(): String?
    fun reset()
    fun clear()
    fun onPositionChanged(pos: Int)
    // ---- interest-area 主链 ----
    fun loadNewData(
        triggerSource: TriggerSource,
        resultData: MutableLiveData<InterestAreaListResult>? = null,
        disLikeGroupKey: UniqueGroupKey? = null,
        fnCheck: (() -> String?)? = null
    )

    fun refreshGroups(triggerSource: TriggerSource)
    fun selectStub(stubIndex: Int)
    /**
     * Defaults to null, so callers must handle implementations that expose no NonImmGroupList.
     */
    fun getNonImmGroupList(): List<NonImmGroupList>? = null
    fun dismissGroup(groupKey: UniqueGroupKey, businessType: BusinessType, reason: Int)
    fun deleteGroups(groupKeys: List<UniqueGroupKey>, reason: Int)
    fun removeGroup(groupId: String?)
    fun getInterestAreaResult(interestIdChanged: Boolean, item: InterestAreaItem): InterestAreaListResult? =
        null

    /**
     * The default body is empty, so unless an implementation overrides it, the passed LiveData
     * receives no result from this call.
     */
    fun loadInterestArea(
        resultData: MutableLiveData<InterestAreaListResult>,
        interestIdChanged: Boolean,
        item: InterestAreaItem,
        useCacheList: Boolean
    ) {
    }

    fun release()
    // ---- 淘宝图搜 ----
    fun bindTaoBaoPicSearch(taoBaoPicSearchController: TaoBaoPicSearchController)
    fun getTaoBaoPicSearchController(): TaoBaoPicSearchController?
    fun getDataList(): MutableList<BasePictorialData>? = null
    /**
     * Empty by default; an action is reported only where an implementation overrides this.
     */
    fun reportAction(actionType: Int, imageId: String, groupId: String) {
    }

    fun loadImageAt(
        position: Int,
        parentPosition: Int,
        lightDownZipManager: PageSwitchListener,
        isSlideScene: Boolean
    )
}
