/*
 * Adds slot (pit) statistics to StatEventBuilder events for a piece of pictorial data. fillPitStat
 * writes fields onto a builder the caller supplies and owns, picking between a slide pit, an
 * operation stub and no pit. reportPitShow builds its own "pit_show" event and fires it. Both
 * attach a PitPicFromItem whenever data is present. Nothing is stored between calls, so the two
 * can be called in any order.
 */
package com.heytap.pictorial.core.stat

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.stats.PitPicFromItem
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.PictorialDataUtils

object PitStatReporter {
    /**
     * 填充点位统计字段：pit_type 0 无点位，1 运营点位，2 滑动点位
     */
    fun fillPitStat(
        modelStat: StatEventBuilder,
        basePictorialData: BasePictorialData?
    ) {
        // The slide-pit check runs first, so data that is both a slide pit and an operation stub
        // is reported as type 2. Null data falls through to type 0.
        if (basePictorialData == null || !basePictorialData.isOpSlidePit()) {
            if (basePictorialData != null && basePictorialData.isOpStub()) {
                val operationConfig = basePictorialData.group?.operationConfig
                // A stub whose group has no operationConfig is reported as type 0, the same as
                // data with no pit.
                if (operationConfig != null) {
                    modelStat.putInt(
                        "pit_type",
                        1
                    )
                    modelStat.putInt(
                        "pit_num",
                        operationConfig.operationPos
                    )
                    modelStat.addItem(PitPicFromItem(basePictorialData))
                    modelStat.putInt(
                        "pitshow_num",
                        operationConfig.maxPerResourcePerson
                    )
                    // poolid is written only for content-pool configs, so other stubs send no
                    // poolid field.
                    if (operationConfig.isContentPool()) {
                        modelStat.putString(
                            "poolid",
                            operationConfig.contentPoolId
                        )
                    }
                } else {
                    modelStat.putInt(
                        "pit_type",
                        0
                    )
                }
            } else {
                modelStat.putInt(
                    "pit_type",
                    0
                )
            }
        } else {
            val jsonData = basePictorialData.group?.jsonData?.slidePitConfig
            // If slidePitConfig is missing, nothing is written at all, not even pit_type 0.
            if (jsonData != null) {
                modelStat.putInt(
                    "pit_type",
                    2
                )
                val dataPos = basePictorialData.slideDataPosition.logicPosition
                modelStat.putInt("pit_num", dataPos)
                // -1 marks a slide pit whose config has no frequency-control value.
                modelStat.putInt(
                    "pitshow_num",
                    jsonData.opConfig?.frequencyControl ?: -1
                )
                val pitItem = PitPicFromItem(basePictorialData).apply {
                    modelStat.addItem(this)
                }
                // Only an item whose second value is "2" adds poolid. It comes from genericInfo
                // extra rather than operationConfig and may be null.
                if (pitItem.getItem().second == "2") {
                    val contentPoolId = basePictorialData.group?.genericInfo?.extra?.poolId
                    modelStat.putString("poolid", contentPoolId)
                }
            }

        }
    }

    /**
     * pit_show
     */
    fun reportPitShow(
        stubIndex: Int,
        data: BasePictorialData?,
        reason: Int
    ) {
        val groupId = data?.groupId
        StatEventBuilder.create().apply {
            setEventCode("10000")
            setEventName("pit_show")

            putInt("pit_order", stubIndex)
            // Without an operationConfig, none of pit_pic, content_id or poolid are filled from
            // config here.
            data?.group?.operationConfig?.let {
                // Atlas and explore cards send the card ids wrapped in braces, under pit_pic and
                // content_id respectively. Other cards send the group id.
                if (it.isAtlasCard()) {
                    putString(
                        "pit_pic",
                        "{${PictorialDataUtils.getCardIds(data)}}"
                    )
                } else if (it.isExploreCard()) {
                    putString(
                        "content_id",
                        "{${PictorialDataUtils.getCardIds(data)}}"
                    )
                } else {
                    putString("pit_pic", groupId)
                }
                if (it.isContentPool()) {
                    putString("poolid", it.contentPoolId)
                }
            }
            // A null groupId, which includes null data, writes pit_pic as null after the config
            // branch. reason is sent only in this case.
            if (groupId == null) {
                putString("pit_pic", null)
                putInt("reason", reason)
            }
            if (data != null) {
                addItem(PitPicFromItem(data))
            }
            // service_goal falls back to 0 when the service card or its purpose is absent.
            // service_id is written only when the card exists.
            if (data != null && data.isServiceCard()) {
                data.jsonData?.cardPromoteInfo?.serviceCard?.let {
                    putLong("service_id", it.id)
                }
                putInt(
                    "service_goal",
                    data.jsonData?.cardPromoteInfo?.serviceCard?.servicePurpose ?: 0
                )
            }
            putInt("network", NetWorkController.getInstanceUsing().state)
            putString("transparent", data?.group?.jsonData?.transparent)
        }.fire()
    }
}
