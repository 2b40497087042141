/*
 * Maps values between Room column types and the app's beans: object types are stored as JSON text
 * through Gson, and enum-like types are stored as ints. The JSON decoders catch any failure and
 * return null, and most of them also log it, so a malformed column reads as an absent value
 * instead of aborting the query. Encoders go through the toJsonString extension or Gson.toJson,
 * and each encoder/decoder pair must round-trip, so changing one side's format means changing the
 * other. The fromX/toX functions near the end only delegate to the annotated converters, so both
 * naming schemes share one column format. The decoders keep no state and build a new Gson on each
 * call.
 */
package com.heytap.pictorial.core.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.ActivityDetailInfo
import com.heytap.pictorial.core.bean.AdExtraOffline
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.DataType
import com.heytap.pictorial.core.bean.GenericInfo
import com.heytap.pictorial.core.bean.GroupExtraData
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.ImageExtraData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.InteractImageResponse
import com.heytap.pictorial.core.bean.InteractionShowOrder
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.OperationConfig
import com.heytap.pictorial.toJsonString
import com.heytap.pictorial.utils.CommonUtils
import java.lang.reflect.Type

class Converters {

    companion object

    /**
     * Gson returns null for null or empty text without throwing, so the catch only handles
     * malformed JSON; the same holds for the other single-object decoders below.
     */
    @TypeConverter
    fun stringToGroupExtraData(str: String?): GroupExtraData? {
        return try {
            Gson().fromJson(str, GroupExtraData::class.java)
        } catch (e: Throwable) {
            CommonUtils.logError("CoreDbConverter", "convert string to GroupExtraData failed. str = $str")
            null
        }
    }

    /**
     * convert string to ImageExtraData
     */
    @TypeConverter
    fun stringToImageExtraData(str: String?): ImageExtraData? {
        return try {
            Gson().fromJson(str, ImageExtraData::class.java)
        } catch (e: Throwable) {
            CommonUtils.logError("CoreDbConverter", "convert string to ImageExtraData failed. str = $str")
            null
        }
    }

    @TypeConverter
    fun stringToGenericInfo(json: String?): GenericInfo? {
        return try {
            Gson().fromJson(json, GenericInfo::class.java)
        } catch (e: Throwable) {
            CommonUtils.logError("CoreDbConverter", "convert string to GenericInfo failed. str = $json")
            null
        }
    }

    /**
     * A null object becomes a null column; otherwise toJsonString produces the text that
     * stringToGenericInfo parses back.
     */
    @TypeConverter
    fun genericInfoToString(info: GenericInfo?): String? {
        return if (info != null) info.toJsonString() else null
    }

    @TypeConverter
    fun imageTypeToInt(it: ImageType): Int {
        return it.type
    }

    @TypeConverter
    fun intToImageType(t: Int): ImageType {
        return ImageType.valueOf(t)
    }

    /**
     * A null BusinessType is stored as -1 because the column is a non-null Int; on reading,
     * intToBusinessType passes -1 to BusinessType.valueOf like any other value.
     */
    @TypeConverter
    fun businessTypeToInt(bt: BusinessType?): Int {
        return bt?.type ?: -1
    }

    @TypeConverter
    fun intToBusinessType(t: Int): BusinessType? {
        return BusinessType.valueOf(t)
    }

    /**
     * convert string to InteractResponse
     */
    @TypeConverter
    fun stringToInteractImageResponse(json: String?): InteractImageResponse? {
        return try {
            Gson().fromJson(json, InteractImageResponse::class.java)
        } catch (e: Throwable) {
            CommonUtils.logError("CoreDbConverter", "convert string to InteractResponse failed. str = $json")
            null
        }
    }

    /**
     * convert InteractResponse to string
     */
    @TypeConverter
    fun interactImageResponseToString(response: InteractImageResponse?): String? {
        return response?.toJsonString()
    }

    /**
     * convert string to OperationConfig
     */
    @TypeConverter
    fun stringToOperationConfig(str: String?): OperationConfig? {
        return try {
            Gson().fromJson(str, OperationConfig::class.java)
        } catch (e: Throwable) {
            CommonUtils.logError("CoreDbConverter", "convert string to OperationConfig failed. str = $str")
            null
        }
    }

    /**
     * convert OperationConfig to string
     */
    @TypeConverter
    fun operationConfigToString(config: OperationConfig?): String? {
        if (config == null) {
            return null
        }
        return config.toJsonString()
    }

    /**
     * first throws NoSuchElementException when no GroupType has a matching type, so an unknown
     * stored int fails the read instead of yielding null, unlike intToDataType.
     */
    @TypeConverter
    fun intToGroupType(t: Int): GroupType {
        return GroupType.values().first {
            it.type == t
        }
    }

    @TypeConverter
    fun groupTypeToInt(gt: GroupType): Int {
        return gt.type
    }

    @TypeConverter
    fun adExtraOfflineToString(data: AdExtraOffline?): String? {
        return data?.toJsonString()
    }

    @TypeConverter
    fun stringToAdExtraOffline(adExtra: String?): AdExtraOffline? {
        return try {
            Gson().fromJson(adExtra, AdExtraOffline::class.java)
        } catch (e: Throwable) {
            CommonUtils.logError("CoreDbConverter", "convert string to GroupExtraData failed. str = $adExtra")
            null
        }
    }

    @TypeConverter
    fun imageExtraDataToString(data: ImageExtraData?): String? {
        return data?.toJsonString()
    }

    /**
     * Matches by ordinal, not by a type field: a stored 0 is the first declared DataType and 1 the
     * second, so reordering or inserting constants changes what existing rows mean; an
     * out-of-range int gives null.
     */
    @TypeConverter
    fun intToDataType(t: Int): DataType? {
        return DataType.values().find {
            it.ordinal == t
        }
    }

    /**
     * Writes the declaration position that intToDataType reads back.
     */
    @TypeConverter
    fun dataTypeToInt(t: DataType): Int {
        return t.ordinal
    }

    @TypeConverter
    fun groupExtraDataToString(data: GroupExtraData?): String? {
        return data?.toJsonString()
    }

    @TypeConverter
    fun stringToActivityDetailInfo(json: String?): ActivityDetailInfo? {
        return try {
            Gson().fromJson(json, ActivityDetailInfo::class.java)
        } catch (e: Throwable) {
            CommonUtils.logError("CoreDbConverter", "convert string to ActivityDetail failed. str = $json")
            null
        }
    }

    @TypeConverter
    fun activityDetailInfoToString(info: ActivityDetailInfo?): String? {
        return if (info != null) info.toJsonString() else null
    }

    @TypeConverter
    fun imageNodeTypeToInt(it: ImageNodeType): Int {
        return it.type
    }

    @TypeConverter
    fun intToImageNodeType(t: Int): ImageNodeType {
        return ImageNodeType.valueOf(t)
    }

    /**
     * Convert a list to a JSON string
     */
    @TypeConverter
    fun stringListToString(list: List<String>?): String {
        // Gson writes a null list as the text null, which stringToStringList parses back to null;
        // listOf("a", "b") is stored as ["a","b"].
        return Gson().toJson(list)
    }

    /**
     * 转List<String>
     */
    @Suppress("UNCHECKED_CAST")
    @TypeConverter
    fun stringToStringList(value: String?): List<String>? {
        // A SQL NULL column returns null before any parsing.
        if (value == null) {
            return null
        }
        return try {
            // Parsed with the raw List class, so the elements are whatever Gson builds from the
            // JSON values; for an array of strings they are strings, but they are not checked
            // against String.
            Gson().fromJson(value, List::class.java) as List<String>?
        } catch (e: Throwable) {
            PictorialLog.error("Extensions", "[parseJson] error: ${e.message}")
            null
        }
    }

    /**
     * 转换LinkItemList
     */
    @TypeConverter
    fun linkItemsToString(lists: List<LinkItem>?): String? {
        // Any serialisation error is logged and becomes a null column instead of propagating.
        return runCatching {
            Gson().toJson(lists)
        }.onFailure {
            PictorialLog.warn("CoreDbConverter", "[linkItemsToString],convert List<LinkItem> to string failure .")
        }.getOrNull()
    }

    /**
     * 转LinkItemList
     */
    @TypeConverter
    fun stringToLinkItems(value: String?): List<LinkItem>? {
        return runCatching {
            // The TypeToken keeps LinkItem as the element type; with a raw List, Gson would build
            // generic maps instead of LinkItem objects.
            val type: Type = object : TypeToken<List<LinkItem>>() {}.type
            Gson().fromJson<List<LinkItem>>(value, type)
        }.onFailure {
            PictorialLog.warn("CoreDbConverter", "[stringToLinkItems],convert string to List<LinkItem> failure.")
        }.getOrNull()
    }

    @TypeConverter
    fun interactionShowOrderToString(data: InteractionShowOrder?): String? {
        return data?.let {
            // Stored as a two-element JSON array in fixed order, videoImageId then imageId, which
            // stringToInteractionShowOrder reads by position.
            listOf(it.videoImageId, it.imageId).toJsonString()
        }
    }

    @TypeConverter
    fun stringToInteractionShowOrder(str: String?): InteractionShowOrder? {
        // Null stays null. Unparsable text, empty text (whose null result cannot fit the non-null
        // list) and lists shorter than two all become null without logging. Example:
        // ["v1","i1","x"] gives InteractionShowOrder("v1", "i1"), and the extra entry is ignored.
        return str?.runCatching {
            val list: List<String> = Gson().fromJson(this, object : TypeToken<List<String>>() {}.type)
            if (list.size >= 2) InteractionShowOrder(list[0], list[1]) else null
        }?.getOrNull()
    }

    // The names the generated group DAOs of the first commit call (fromX to store, toX to read).
    fun fromDownType(t: ImageNodeType): Int = imageNodeTypeToInt(t)
    /**
     * The DownType pair converts ImageNodeType through its type int.
     */
    fun toDownType(t: Int): ImageNodeType = intToImageNodeType(t)
    fun fromGroupType(t: GroupType): Int = groupTypeToInt(t)
    fun toGroupType(t: Int): GroupType = intToGroupType(t)
    /**
     * Category lists use the same JSON array format as stringListToString, so a null list is
     * written as the text null.
     */
    fun fromCategory(list: List<String>?): String = stringListToString(list)
    fun toCategory(value: String?): List<String>? = stringToStringList(value)
    fun fromShowOrder(data: InteractionShowOrder?): String? = interactionShowOrderToString(data)
    fun toShowOrder(str: String?): InteractionShowOrder? = stringToInteractionShowOrder(str)
    fun fromOperationConfig(config: OperationConfig?): String? = operationConfigToString(config)
    fun toOperationConfig(str: String?): OperationConfig? = stringToOperationConfig(str)
    /**
     * The JsonData pair carries GroupExtraData in the same JSON text as groupExtraDataToString.
     */
    fun fromJsonData(data: GroupExtraData?): String? = groupExtraDataToString(data)
    fun toJsonData(str: String?): GroupExtraData? = stringToGroupExtraData(str)
    fun fromGenericInfo(info: GenericInfo?): String? = genericInfoToString(info)
    fun toGenericInfo(json: String?): GenericInfo? = stringToGenericInfo(json)
    fun fromAdExtra(data: AdExtraOffline?): String? = adExtraOfflineToString(data)
    fun toAdExtra(str: String?): AdExtraOffline? = stringToAdExtraOffline(str)
    fun fromActivityDetailInfo(info: ActivityDetailInfo?): String? = activityDetailInfoToString(info)
    fun toActivityDetailInfo(json: String?): ActivityDetailInfo? = stringToActivityDetailInfo(json)
}
