/*
 * Flattens a list of protobuf location entries into image groups, keeping at most the first two
 * groups each entry yields. For each entry it reads an optional slide location and passes every
 * generic data item to convertGenericData. That method picks a group, ad or operation-pit
 * converter by contentSource, then attaches the trace and a GenericInfo to the first group of the
 * result. The temp list is shared across entries and refilled for each one, and its size supplies
 * each item's order.
 */
package com.heytap.pictorial.core.repo.v10

import com.heytap.pictorial.core.bean.GenericDataExtra
import com.heytap.pictorial.core.bean.GenericInfo
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.data.model.protobuf.response.PbGenericData
import com.heytap.pictorial.data.model.protobuf.response.PbLocationData
import com.heytap.pictorial.trace.ObservableTrace

class LocationDataConverter :
    Converter<List<PbLocationData.LocationData>> {
    override fun convert(
        ctx: ConvertContext,
        data: List<PbLocationData.LocationData>
    ): ConvertResult {
        // first groups
        val li = mutableListOf<ImageGroup>()
        // temp groups in single location data
        val temp = mutableListOf<ImageGroup>()
        for ((index, item) in data.withIndex()) {
            // Clearing here restarts order numbering at zero for each entry and stops an earlier
            // entry's groups from being counted again.
            temp.clear()
            // A missing field, or one that does not parse such as "abc", gives null, so one bad
            // value does not abort the whole list.
            val slideLocation: Int? = if (item.hasSlideLocation()) {
                try {
                    item.slideLocation.toInt()
                } catch (e: NumberFormatException) {
                    ctx.logDebug("[LocationDataList] invalid slideLocation: ${item.slideLocation}")
                    null
                }
            } else null
            val dataList = item.dataList
            ctx.logInfo("[LocationDataList] slideLocation: $slideLocation, dataList: ${dataList.size}")
            for (e in dataList) {
                val group =
                    convertGenericData(ctx, slideLocation, e, temp.size, index)
                group?.also { temp.add(it) }
            }
            // An entry that yields three groups contributes only its first two to li.
            if (temp.isNotEmpty()) {
                li.add(temp[0])
                if (temp.size >= 2) {
                    li.add(temp[1])
                }
            }
        }
        return ConvertResult.Array(li)
    }

    /**
     * index is the entry's position in the outer list, and only the ad converter receives it.
     */
    fun convertGenericData(
        ctx: ConvertContext,
        slideLocation: Int?,
        data: PbGenericData.GenericData,
        order: Int,
        index: Int
    ): ImageGroup? {
        val contentSource = data.contentSource
        val contentType = data.contentType
        val cardControlType = data.controlType
        val extra = GenericDataExtra.fromPb(data.extra)
        val info = GenericInfo(
            slideLocation,
            contentSource,
            contentType,
            cardControlType,
            extra,
            order
        )
        val trace = ObservableTrace.fromProto(data.observableTrace)
        // Sources 1 and 5 share the group-unit converter seeded with ctx.currentGroupUnit, and
        // unknown sources log an error and produce a Skip result.
        val r = when (contentSource) {
            1,
            5 -> {
                GroupUnitConverter(ctx.currentGroupUnit).convert(ctx, data.groupUnit)
            }
            3 -> {
                AdUnitConverter(index, slideLocation, trace, info).convert(ctx, data.adUnit)
            }
            2 -> {
                OperationPitConverter(slideLocation).convert(ctx, data.operationPitResource)
            }
            else -> {
                ctx.logError("[LocationDataList] unknown contentSource: ${data.contentSource}")
                ConvertResult.Skip()
            }
        }
        // Only the first group of the result gets the trace and info, and any further groups from
        // the converter are dropped here. Ads keep the trace under adExtraInfo, while other
        // sources keep it on jsonData. A null jsonData leaves the trace unset, but genericInfo is
        // still assigned.
        return r.getFirstGroup()?.also {
            if (data.contentSource == 3) {
                it.group.jsonData?.adExtraInfo?.observableTrace = trace
            } else {
                it.group.jsonData?.observableTrace = trace
            }
            it.group.genericInfo = info
        }
    }

}
