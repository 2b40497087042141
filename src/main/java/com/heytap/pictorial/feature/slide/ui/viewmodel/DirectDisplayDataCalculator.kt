/*
 * Marks one item of a pictorial list as supporting direct display and keeps its unique group key,
 * so later calls stay on the same group while it remains in the list. calculatePosition reuses the
 * stored key when a matching item exists and otherwise falls back to a fresh scan. reset clears
 * the key, so the next call scans again.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.ui.FlexTaskManager
import app.keyguard.KeyguardImageId

class DirectDisplayDataCalculator  {
    /**
     * Null until a scan picks an item, and set back to null by reset or when the stored group is
     * no longer in the list.
     */
    private var selectedGroupKey: UniqueGroupKey? = null
    private val tag: String = "DirectDisplayDataCaculator"

    private fun calculateRealPosition(datas: List<PictorialDataInfo>, fixedImageId: KeyguardImageId?) {
        for (index in datas.indices) {
            val itemData = datas[index]
            // Picks the first item, in list order, that FlexTaskManager accepts and that is not
            // the lock screen's current image. For example, if A is rejected, B is accepted but
            // equals fixedImageId, and C is accepted, then C is chosen. If nothing qualifies, the
            // key stays null.
            if (FlexTaskManager.canDirectDisplay(itemData)) {
                //不能是锁屏界面正在显示的图片
                if (fixedImageId?.imageId != datas[index].data.imageId) {
                    //获取到第一个可以展示的结果后，进行更新
                    datas[index].data.isSupportDirectDisplay = true
                    selectedGroupKey = datas[index].data.uniqueGroupKey
                    PictorialLog.logDebug(tag, "[calculatorRealPosition],currentSelectedUniqueGroupKey:$selectedGroupKey")
                    break
                }
            }
        }
    }

    fun calculatePosition(
        datas: List<PictorialDataInfo>,
        fixedImageId: KeyguardImageId?
    ) {

        if (selectedGroupKey != null){
            val itemData = datas.firstOrNull {
                it.data.uniqueGroupKey.isEquals(selectedGroupKey)
            }
            if (itemData != null){
                itemData.data.isSupportDirectDisplay = true
                PictorialLog.logDebug(tag, "[calculatorPosition],currentSelectedUniqueGroupKey:$selectedGroupKey")
            } else {
                //列表中找不到该选中的图片，需要重新选择图片
                selectedGroupKey = null
                calculateRealPosition(datas, fixedImageId)
            }
        }else{
            calculateRealPosition(datas,fixedImageId)
        }
    }

    fun reset() {
        selectedGroupKey = null
    }
}
