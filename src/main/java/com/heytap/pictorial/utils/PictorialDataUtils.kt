/*
 * Every method except isVideo hands its argument to ContentTypeUtils unchanged and returns that
 * result. isVideo reads the data's own flag.
 */
package com.heytap.pictorial.utils

import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * Type and stat helpers for pictorial data; the shared rules live in [ContentTypeUtils].
 */
object PictorialDataUtils {

    @JvmStatic
    fun getLastTime(): Long = ContentTypeUtils.lastTime

    @JvmStatic
    fun getCardType(data: BasePictorialData?): Int = ContentTypeUtils.getCardType(data)

    /**
     * Calls getCardType, so the picture type is always the card type.
     */
    @JvmStatic
    fun getPicType(data: BasePictorialData?): Int = ContentTypeUtils.getCardType(data)

    @JvmStatic
    fun getCardIds(data: BasePictorialData?): String = ContentTypeUtils.getCardIds(data)

    @JvmStatic
    fun getCategoryText(info: BasePictorialData?): String? = ContentTypeUtils.getCategoryText(info)

    @JvmStatic
    fun getLabelText(info: BasePictorialData?): String? = ContentTypeUtils.getLabelText(info)

    @JvmStatic
    fun toGroupType(groupType: Int): Int = ContentTypeUtils.toGroupType(groupType)

    @JvmStatic
    fun mapErrorCode(reason: Int): Int = ContentTypeUtils.mapErrorCode(reason)

    /**
     * A null info, or a false flag, gives false.
     */
    @JvmStatic
    fun isVideo(info: BasePictorialData?): Boolean = info?.isVideo == true
}
