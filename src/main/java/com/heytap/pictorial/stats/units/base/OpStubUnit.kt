/*
 * Holds the operation-slot fields that stat units share, and fills them from a BasePictorialData.
 * handleCommonOp sets pit_type by whether the data is a slide pit (2), an operation stub (1) or
 * neither (0). It copies position and show-count values from the matching config and calls
 * getPitPicFrom to classify where the card came from. getPitPicFrom returns the code of the first
 * check that matches, or 1 if none does.
 */
package com.heytap.pictorial.stats.units.base

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.OperationConfig
import com.heytap.pictorial.stats.base.BaseStatUnit

abstract class OpStubUnit : BaseStatUnit() {
    var pit_type : Int by int_()
    var pit_num : Int by int_()
    var pitshow_num : Int by int_()
    var pit_priority : Int by int_() //该图片在聚合组中的优先级
    var pit_pic_from : Int by int_()
    var poolid : String? by string()//运营位并非来自内容池时，不要求填写
    var content_id: String? by string() //资源唯一标识 （可来自于运营位）

    companion object {
        /**
         * 统计字段：1=信息流普通卡片; 2=信息流内容池（含聚合内容池），3=信息流图集卡片，4=信息流运营位，5=专区音频媒体卡,6=信息流探索卡,7= 游戏增长卡片
         * 8= 信息流关注列表文章卡 ,9= 信息流服务卡,10= 信息流微搜索会话卡 ,11= 信息流内容聚合运营卡 ,12=信息流主题卡， 13= 信息流合集卡 ，
         * 14=信息流生命周期引导卡，15= 时间线专区和订阅专区，16=瀑布流运营卡 ,17= 信息流微游卡，18= 时间线卡片
         *
         */
        fun getPitPicFrom(data: BasePictorialData?): Int {
            // The first match wins, so a content-pool group that is also an atlas card reports 2,
            // not 3. Null data fails every check and falls through to 1.
            if (data?.group?.isContentPool() == true) {
                return 2
            }
            if (data != null && data.isAtlasCard) {
                return 3
            }
            if (data != null && data.isMediaCard()) {
                return 5
            }
            if (data != null && data.isExploreCard) {
                return 6
            }
            // Intervention is only checked after pool, atlas, media and explore cards, so those
            // keep their own codes.
            if (data != null && data.group?.operationConfig?.isOperationIntervene() == true) {
                return 4
            }
            if (data != null && data.group?.isContainGameCard == true) {
                return 7
            }
            if (data != null && data.isFocusArticleCard || data != null && data.isMixFocusArticleCard()) {
                return 8
            }
            if (data != null && data.isServiceCard()) {
                return 9
            }
            if (data != null && data.isSearchRankCard()) {
                return 10
            }
            // This reads the same slidePitConfig as the later check: resourceType 8 gives 11 and
            // 15 gives 18, each only if nothing earlier matched.
            if (data != null && data.group?.jsonData?.slidePitConfig?.resourceType == 8) {
                return 11
            }
            if (data != null && data.isThemeContent) {
                return 12
            }
            if (data != null && data.isCollectionCard) {
                return 13
            }
            if (data != null && data.isLifecycleGuideCard()){
                return 14
            }
            if (data != null && data.isSubscribeColumn){
                return 15
            }
            if (data != null && data.isGalleryType){
                return 16
            }
            if (data != null && data.isMiniGameCard()){
                return 17
            }
            if (data != null && data.group?.jsonData?.slidePitConfig?.resourceType == 15){
                return 18
            }
            return 1
        }


        /**
         * 处理普通运营卡 及 普通运营卡插滑动运营卡
         */
        fun handleCommonOp(opStubUnit : OpStubUnit, basePictorialData: BasePictorialData?) {
            // The slide-pit check runs first, so data that is both a slide pit and a stub reports
            // pit_type 2.
            if (basePictorialData != null && basePictorialData.isOpSlidePit()) {
                // With no slidePitConfig the method returns before writing any field, so the unit
                // keeps its prior values.
                val slideConfig = basePictorialData.group?.jsonData?.slidePitConfig ?: return
                opStubUnit.pit_type = 2
                opStubUnit.pit_num = basePictorialData.slideDataPosition.logicPosition
                // Gives -1 when opConfig or frequencyControl is missing.
                opStubUnit.pitshow_num = slideConfig.opConfig?.frequencyControl ?: -1
                opStubUnit.pit_pic_from = getPitPicFrom(basePictorialData)
                // Here the pool id comes from genericInfo and is set only for source code 2.
                if (opStubUnit.pit_pic_from == 2) {
                    opStubUnit.poolid = basePictorialData.group?.genericInfo?.extra?.poolId
                }
            } else if (basePictorialData != null && basePictorialData.isOpStub()) {
                // A stub with no operationConfig reports pit_type 0, and its other fields are left
                // as they were.
                val opConfig: OperationConfig = basePictorialData.group?.operationConfig ?: run {
                    opStubUnit.pit_type = 0
                    return
                }
                opStubUnit.pit_type = 1
                opStubUnit.pit_num = opConfig.operationPos
                opStubUnit.pitshow_num = opConfig.maxPerResourcePerson
                opStubUnit.pit_pic_from = getPitPicFrom(basePictorialData)
                // This pool id is gated by opConfig's own isContentPool check, not by
                // pit_pic_from.
                if (opConfig.isContentPool()) {
                    opStubUnit.poolid = opConfig.contentPoolId
                }
            } else {
                opStubUnit.pit_type = 0
            }
        }

    }
}
