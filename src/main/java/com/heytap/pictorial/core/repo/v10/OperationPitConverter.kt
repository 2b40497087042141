/*
 * Turns an operation-pit resource into a group result and tags its first group with the pit's
 * slide configuration. resourceType selects the group unit: 0 reads normalGroup, 1 reads
 * contentPoolGroup and 15 reads algGroup, all through one shared GroupUnitConverter. Other types
 * are logged and skipped. The SlidePitConfig is attached to the converter's own result in place,
 * and that same result is returned.
 */
package com.heytap.pictorial.core.repo.v10

import com.heytap.pictorial.core.bean.OperationControlRule
import com.heytap.pictorial.core.bean.OperationSlidePitConfig
import com.heytap.pictorial.core.bean.SlidePitConfig
import com.heytap.pictorial.data.model.protobuf.response.PbOperationPitConfig
import com.heytap.pictorial.data.model.protobuf.response.PbOperationPitData
import com.heytap.pictorial.data.model.protobuf.response.PbOperationPitResource

class OperationPitConverter(private val slideLocation: Int?) :
    Converter<PbOperationPitResource.OperationPitResource> {

    /**
     * Created without arguments, unlike the converter in LocationDataConverter, which is given
     * ctx.currentGroupUnit; both helpers reuse this single instance.
     */
    private val groupUnitConverter =
        GroupUnitConverter()

    override fun convert(
        ctx: ConvertContext,
        data: PbOperationPitResource.OperationPitResource
    ): ConvertResult {
        ctx.logInfo("[OperationPit] converting resourceType: ${data.resourceType}")
        val pitData = data.data
        val r = when (data.resourceType) {
            // 正常模式内容运营位
            0 -> convertPitGroup(ctx, pitData.normalGroup)
            1 -> convertPitGroup(ctx, pitData.contentPoolGroup)
            15 -> convertAlgGroup(ctx, pitData.algGroup)
            else -> {
                ctx.logError("[OperationPit] unknown contentType: ${data.resourceType}")
                ConvertResult.Skip()
            }
        }
        val firstGroup = r.getFirstGroup()
        // A null slideLocation becomes 0. The id list holds only the first group's id, or is null
        // when no group was produced.
        val slidePitConfig = SlidePitConfig(
            slideLocation ?: 0,
            data.resourceIdentify,
            data.resourceType,
            0,
            toOperationSlidePitConfig(data.config),
            firstGroup?.let { listOf(it.group.groupId) }
        )
        // With no first group or no jsonData, the config is built but not stored anywhere.
        firstGroup?.group?.jsonData?.apply {
            this.slidePitConfig = slidePitConfig
        }
        return r
    }

    private fun toOperationSlidePitConfig(pb: PbOperationPitConfig.OperationPitConfig): OperationSlidePitConfig {
        return OperationSlidePitConfig(
            effectTime = pb.effectTime,
            expireTime = pb.expireTime,
            orderNum = pb.orderNum,
            frequencyControl = pb.frequencyControl,
            operationControlRule = if (pb.hasOperationControlRule()) {
                OperationControlRule.fromPb(pb.operationControlRule)
            } else {
                null
            }
        )
    }

    private fun convertPitGroup(
        ctx: ConvertContext,
        pitGroupUnit: PbOperationPitData.OperationPitGroupUnit
    ): ConvertResult {
        val group = pitGroupUnit.group
        return groupUnitConverter.convert(ctx, group)
    }

    private fun convertAlgGroup(
        ctx: ConvertContext,
        pitGroupUnit: PbOperationPitData.OperationPitGroupUnit
    ): ConvertResult {
        val group = pitGroupUnit.group
        return groupUnitConverter.convert(ctx, group)
    }
}
