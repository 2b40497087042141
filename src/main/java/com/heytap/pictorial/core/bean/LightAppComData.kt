/*
 * Holds one light-app item's display settings as a parcelable bean, mostly integer type codes plus
 * background colour, image URL and game-rank fields. Every property has a default, so the object
 * can be built with no arguments and filled in afterwards.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LightAppComData(
    /**
     * @see BG_TYPE_DEFAULT
     * @see BG_TYPE_NEW
     */
    var backgroundHandlerType: Int = 0,

    /**
     * @see RESOURCE_NOT_HANDLE
     * @see RESOURCE_NEED_HANDLE
     */
    var dynamicResourceHandlerType: Int = 0,

    /**
     * @see ANIM_TYPE_DEFAULT
     * @see ANIM_TYPE_NEW
     */
    var showAnimationType: Int = 0,

    var funcList: String? = null,

    /**
     * @see TEXT_CONTENT_TYPE_SHOW
     * @see TEXT_CONTENT_TYPE_NOT_SHOW
     */
    var showTextContentType: Int = 0,

    /**
     * @see MEDIA_CONTENT_TYPE_SHOW
     * @see MEDIA_CONTENT_TYPE_NOT_SHOW
     */
    var showMediaContentType: Int = 0,

    /**
     * @see OPERATION_CONTENT_TYPE_SHOW
     * @see OPERATION_CONTENT_TYPE_NOT_SHOW
     */
    var showOperationType: Int = 0,

    /**
     * @see SCENE_NORMAL
     * @see SCENE_NOVEL
     * @see SCENE_FOOD
     * @see SCENE_GAME
     * @see SCENE_ART_MUSEUM
     */
    var lightAppScene: Int = 0,
    /**
     * @see EXT_TYPE_DEFAULT
     * @see EXT_TYPE_APPLICATION
     * @see EXT_TYPE_ECOMMERCE
     * @see EXT_TYPE_COUPON
     */
    var lightappExtType: Int = 0,
    var rpkMinVersionCode: Int = 0,

    var emptyRankInfo: Boolean = false,

    var bgImgUrl: String = "",
    var gameRankTitle: String = "",
    var gameRankDesc: String = "",
    var bgColor: String = "",
    var gameRankTitlePicUrl: String = "",
    var gameRankInfoList: List<LightAppGameRankInfo> = ArrayList(),

    /**
     * searchRank Path
     */
    var searchRankPath: String? = null,

    /**
     * ad Support Whole Click
     */
    var adSupportWholeClick: Boolean = false

) : Parcelable {
    /**
     * These codes are plain Ints, and nothing here stops a field from holding a value outside its
     * listed constants.
     */
    companion object {

        const val SCENE_DEFAULT = 0
        const val SCENE_NORMAL = 1
        const val SCENE_NOVEL = 2
        const val SCENE_FOOD = 3
        const val SCENE_GAME = 4
        const val SCENE_ART_MUSEUM = 5
        const val SCENE_RED_BOOK = 6
        const val SCENE_AD_ACT_NEW = 7

        /**
         * The extension codes skip values: 1, 3 to 5 and 7 have no constant here.
         */
        const val EXT_TYPE_DEFAULT = 0
        const val EXT_TYPE_APPLICATION = 2
        const val EXT_TYPE_ECOMMERCE = 6
        const val EXT_TYPE_COUPON = 8

        /**
         * SHOW is 0 in each of these three pairs, so a default-built object has text, media and
         * operation content shown.
         */
        const val TEXT_CONTENT_TYPE_SHOW = 0
        const val TEXT_CONTENT_TYPE_NOT_SHOW = 1
        const val MEDIA_CONTENT_TYPE_SHOW = 0
        const val MEDIA_CONTENT_TYPE_NOT_SHOW = 1
        const val OPERATION_CONTENT_TYPE_SHOW = 0
        const val OPERATION_CONTENT_TYPE_NOT_SHOW = 1

        /**
         * Because the fields default to 0, a new object starts with RESOURCE_NOT_HANDLE,
         * ANIM_TYPE_DEFAULT and BG_TYPE_DEFAULT.
         */
        const val RESOURCE_NOT_HANDLE = 0
        const val RESOURCE_NEED_HANDLE = 1

        const val ANIM_TYPE_DEFAULT = 0
        const val ANIM_TYPE_NEW = 1

        const val BG_TYPE_DEFAULT = 0
        const val BG_TYPE_NEW = 1
    }
}
