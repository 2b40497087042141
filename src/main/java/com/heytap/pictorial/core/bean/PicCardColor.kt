/*
 * Holds the color strings a picture card is drawn with, built from a JSON string and passed
 * between Android components as a Parcelable. The companion's parse turns "0x" prefixes into "#"
 * and reads each color under its JSON key. Where a key is missing, it uses the companion default
 * for that field. If reading or building fails, parse reports the error through AdErrorUtil and
 * returns an instance made only of defaults. Every field is a plain String, and nothing here
 * checks that a value is a valid color.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.stats.units.category10003.AdErrorUtil
import kotlinx.android.parcel.Parcelize
import org.json.JSONObject

/**
 * Parcelize generates writeToParcel and the CREATOR from the primary constructor, so every
 * constructor property is written to a Parcel, including the three text-block fields that parse
 * never fills.
 */
@Parcelize
data class PicCardColor(
    /**
     * 底部面板整体背景色
     */
    val bottomFrameColor: String = DEFAULT_FRAME_COLOR,

    /**
     * 底部面板的button颜色
     */
    val buttonColor: String = DEFAULT_BUTTON_COLOR,

    /**
     * 可能会用在遮罩颜色，反正只有一个。。。
     */
    val maskColor: String = DEFAULT_MASK_COLOR,

    /**
     * 遮罩颜色
     */
    val overlayColor: String = DEFAULT_MASK_COLOR,

    /*
     * b/n/r/s 等
     */
    val maxColor: String = DEFAULT_MAX_COLOR,

    /**
     * 分享喜欢等操作颜色
     */
    val operationColor: String = DEFAULT_OPERATION_COLOR,

    /**
     * 背景颜色，如果有背景颜色用背景颜色填充剩余可填充的空间
     */
    val backgroundColor: String = DEFAULT_BACKGROUND_COLOR,

    /**
     * 天气卡片颜色曝光
     */
    val weatherCardColor: String = DEFAULT_BACKGROUND_COLOR,

    /**
     * 天气卡片颜色点击
     */
    val weatherCardColorV2: String = DEFAULT_BACKGROUND_COLOR,

    /**
     * 音乐卡片曝光颜色
     */
    val musicCardColor: String = DEFAULT_BACKGROUND_COLOR,

    /**
     * 音乐卡片点击颜色
     */
    val musicCardBackgroundColor: String = DEFAULT_BACKGROUND_COLOR,

    /**
     * 轻应用卡片背景颜色，默认 #B3000000
     */
    val lightAppBackgroundColor: String = DEFAULT_BACKGROUND_COLOR_LIGHT_APP,

    /**
     * 乐划操作区曝光颜色，默认 #14FFFFFF
     */
    val syrotroSelectedColor: String = DEFAULT_SYROTRO_SELECTED_COLOR,

    /**
     * 背景背景色-正中间上方
     */
    val middleUpColor: String = DEFAULT_BACKGROUND_COLOR,

    /**
     * 背景背景色-左下
     */
    val leftDownColor: String = DEFAULT_BACKGROUND_COLOR,

    /**
     * 背景背景色-右下
     */
    val rightDownColor: String = DEFAULT_BACKGROUND_COLOR,

    /**
     * 第一页翻转-单一颜色备份
     */
    val firstFlipOneColor: String = DEFAULT_BACKGROUND_COLOR,

    /**
     * 第一页翻转-渐变颜色备份
     */
    val firstFlipTwoColor: String = DEFAULT_BACKGROUND_COLOR,

    /**
     * 乐划服务卡色值
     * 卡片组背景色
     * 比背景色浅一些的颜色，用作底部的遮罩
     * 字体颜色
     * 按钮背景色
     */
    val serviceCardColor: String = DEFAULT_BACKGROUND_COLOR,

    /**
     * v10 广告底部遮罩内容的绘制色
     */
    val themeContentColor: String = DEFAULT_BACKGROUND_COLOR,

    /**
     * v10 组图模板图片容器背景渐变色默认起始
     */
    val v10ImageBgColor1: String = DEFAULT_BACKGROUND_COLOR,

    /**
     * v10 组图模板图片容器背景渐变色默认终点
     */
    val v10ImageBgColor2: String = DEFAULT_BACKGROUND_COLOR,

    /**
     * v10 新组图模板魔镜图片容器背景起始渐变色
     */
    val v10FirstFrameBgColor1: String = DEFAULT_BACKGROUND_COLOR,

    /**
     * v10 新组图模板魔镜图片容器背景终点渐变色
     */
    val v10FirstFrameBgColor2: String = DEFAULT_BACKGROUND_COLOR,

    /**
     * v10 自定义底部遮罩色值
     */
    val v10BottomOverlayColor: String = DEFAULT_BACKGROUND_COLOR,

    /**
     * v10 标准广告大图混排调色色值
     */
    val standardAdLargeColor: String = DEFAULT_BACKGROUND_COLOR,

    /**
     * v10 新组图模板上部分图片容器背景色值
     */
    val v10NewImageSetTop: String = DEFAULT_BACKGROUND_COLOR,

    /**
     * v10 新组图模板下部分图片容器背景色值
     */
    val v10NewImageSetBottom: String = DEFAULT_BACKGROUND_COLOR,

    /**
     * 文字块背景色-右上、左上，及左上滚动渐变的起始色
     */
    val pieceColorRtBj: String = DEFAULT_BACKGROUND_COLOR,
    val pieceColorLtBj: String = DEFAULT_BACKGROUND_COLOR,
    val leftTopScrollColorStart: String = DEFAULT_BACKGROUND_COLOR
) : Parcelable {

    // The constructor and parse each name a field's default separately. Changing a default
    // therefore means editing both places, so that a missing key and an omitted argument still
    // give the same value.
    companion object {
        /**
         * Passed to AdErrorUtil.statError as the tag when parsing fails.
         */
        private const val TAG = "PicCardColor"
        /**
         * Default for most fields, used both as a constructor default and as a parse fallback.
         */
        const val DEFAULT_BACKGROUND_COLOR = ""
        /**
         * Default for maxColor alone, in the constructor and in parse.
         */
        const val DEFAULT_MAX_COLOR = ""

        /**
         * These defaults are "#"-prefixed hex strings, the same form parse produces from "0x"
         * input.
         */
        const val DEFAULT_BUTTON_COLOR = "#FF39AFBD"
        const val DEFAULT_FRAME_COLOR = "#FFFFFF"
        const val DEFAULT_OPERATION_COLOR = "#4DFFFFFF"
        const val DEFAULT_MASK_COLOR = "#000000"
        const val DEFAULT_MASK_COLOR_WALLPAPER = "#002633CC"
        const val DEFAULT_SYROTRO_SELECTED_COLOR = "#14FFFFFF"
        /**
         * Default for lightAppBackgroundColor, which parse reads from the key
         * lightAppCardBackgroundColor rather than from the property name.
         */
        const val DEFAULT_BACKGROUND_COLOR_LIGHT_APP = "#B3000000"


        /**
         * Most keys equal their property names, but the light-app key, the three SW-prefixed keys
         * and themeColor do not. Renaming a property does not change what parse reads, and a key
         * must match the input's spelling exactly, case included.
         */
        private const val KEY_FRAME_COLOR = "bottomFrameColor"
        private const val KEY_BUTTON_COLOR = "buttonColor"
        private const val KEY_MASK_COLOR = "maskColor"
        /**
         * overlayColor falls back to DEFAULT_MASK_COLOR, the same default as maskColor.
         */
        private const val KEY_OVERLAY_COLOR = "overlayColor"
        private const val KEY_MAX_COLOR = "maxColor"
        private const val KEY_OPERATION_COLOR = "operationColor"

        /**
         * 背景颜色，如果有背景颜色用背景颜色填充剩余可填充的空间
         */
        private const val KEY_BACKGROUND_COLOR = "backgroundColor"

        /**
         * 天气卡片颜色
         */
        private const val KEY_WEATHER_CARD_COLOR = "weatherCardColor"

        /**
         * 天气卡片颜色 v2
         */
        private const val KEY_WEATHER_CARD_COLOR_V2 = "weatherCardColorV2"

        /**
         * 音乐卡片颜色
         */
        private const val KEY_MUSIC_CARD_COLOR = "musicCardColor"
        private const val KEY_MUSIC_CARD_BACKGROUND_COLOR = "musicCardBackgroundColor"
        private const val KEY_LIGHT_APP_CARD_BACKGROUND_COLOR = "lightAppCardBackgroundColor"

        /**
         * 乐划操作区曝光颜色
         */
        private const val KEY_SYROTRO_SELECTED_COLOR = "syrotroSelectedColor"

        /**
         * 背景背景色-正中间上方
         */
        private const val KEY_MIDDLE_UP_COLOR = "SWMiddleUpColor"

        /**
         * 背景背景色-左侧下方
         */
        private const val KEY_LEFT_DOWN_COLOR = "SWLeftDownColor"

        /**
         * 背景背景色-右侧下方
         */
        private const val KEY_RIGHT_DOWN_COLOR = "SWRightDownColor"

        /**
         * 第一页翻转-单一颜色备份
         */
        private const val KEY_FLIP_FIRST_COLOR = "firstFlipOneColor"

        /**
         * 第一页翻转-渐变颜色备份
         */
        private const val KEY_FLIP_TWO_COLOR = "firstFlipTwoColor"

        /**
         * 乐划服务卡色值
         */
        private const val KEY_SERVICE_CARD_COLOR = "serviceCardColor"

        /**
         * v10版本广告中,底部蒙版上文案的颜色
         */
        private const val KEY_Theme_CONTENT_COLOR = "themeColor"

        /**
         * 组图模板图片容器背景色-渐变色起始
         */
        private const val KEY_V10_IMAGE_BG_COLOR1 = "v10ImageBgColor1"

        /**
         * 组图模板图片容器背景色-渐变色终点
         */
        private const val KEY_V10_IMAGE_BG_COLOR2 = "v10ImageBgColor2"

        /**
         * 组图模板魔镜图片容器背景色-渐变色起始
         */
        private const val KEY_V10_FIRST_FRAME_BG_COLOR1 = "v10FirstFrameBgColor1"

        /**
         * 组图模板魔镜图片容器背景色-渐变色终点
         */
        private const val KEY_V10_FIRST_FRAME_BG_COLOR2 = "v10FirstFrameBgColor2"

        /**
         * v10自定义底部遮罩色值
         */
        private const val KEY_V10_BOTTOM_OVERLAY_COLOR = "v10BottomOverlayColor"

        /**
         * V10混排大图逻辑需要的调色色值
         */
        private const val KEY_STANDARD_AD_LARGE_COLOR = "standardAdLargeColor"

        /**
         * V10新组图上部分图片容器背景色
         */
        private const val KEY_STANDARD_V10_NEW_IMAGE_SET_TOP = "v10NewImageSetTop"

        /**
         * V10新组图下部分图片容器背景色
         */
        private const val KEY_STANDARD_V10_NEW_IMAGE_SET_BOTTOM = "v10NewImageSetBottom"


        /**
         * imageId is used only in the error message. For example, {"buttonColor":"0xFF39AFBD"}
         * gives buttonColor "#FF39AFBD", and every other field takes its fallback.
         */
        fun parse(imageId: String, jsonString: String): PicCardColor {
            // Any Exception thrown while reading the JSON or building the instance is caught here,
            // not only JSON errors.
            try {
                // The replace runs over the whole text and ignores case, so "0X" is also changed,
                // and "0x" inside a key or another value is rewritten too. Text that is not a JSON
                // object makes JSONObject throw, which sends control to the catch.
                val json = JSONObject(jsonString.replace("0x", "#", true))
                // The arguments are positional, so they must follow the primary constructor's
                // order; a line out of place would put a color into the wrong field without any
                // error. Only 28 arguments are passed, so pieceColorRtBj, pieceColorLtBj and
                // leftTopScrollColorStart keep their constructor defaults.
                return PicCardColor(
                    json.optString(KEY_FRAME_COLOR, DEFAULT_FRAME_COLOR),
                    json.optString(KEY_BUTTON_COLOR, DEFAULT_BUTTON_COLOR),
                    json.optString(KEY_MASK_COLOR, DEFAULT_MASK_COLOR),
                    json.optString(KEY_OVERLAY_COLOR, DEFAULT_MASK_COLOR),
                    json.optString(KEY_MAX_COLOR, DEFAULT_MAX_COLOR),
                    json.optString(KEY_OPERATION_COLOR, DEFAULT_OPERATION_COLOR),
                    json.optString(KEY_BACKGROUND_COLOR, DEFAULT_BACKGROUND_COLOR),
                    json.optString(KEY_WEATHER_CARD_COLOR, DEFAULT_BACKGROUND_COLOR),
                    json.optString(KEY_WEATHER_CARD_COLOR_V2, DEFAULT_BACKGROUND_COLOR),
                    json.optString(KEY_MUSIC_CARD_COLOR, DEFAULT_BACKGROUND_COLOR),
                    json.optString(KEY_MUSIC_CARD_BACKGROUND_COLOR, DEFAULT_BACKGROUND_COLOR),
                    json.optString(KEY_LIGHT_APP_CARD_BACKGROUND_COLOR, DEFAULT_BACKGROUND_COLOR_LIGHT_APP),
                    json.optString(KEY_SYROTRO_SELECTED_COLOR, DEFAULT_SYROTRO_SELECTED_COLOR),
                    json.optString(KEY_MIDDLE_UP_COLOR, DEFAULT_BACKGROUND_COLOR),
                    json.optString(KEY_LEFT_DOWN_COLOR, DEFAULT_BACKGROUND_COLOR),
                    json.optString(KEY_RIGHT_DOWN_COLOR, DEFAULT_BACKGROUND_COLOR),
                    json.optString(KEY_FLIP_FIRST_COLOR, DEFAULT_BACKGROUND_COLOR),
                    json.optString(KEY_FLIP_TWO_COLOR, DEFAULT_BACKGROUND_COLOR),
                    json.optString(KEY_SERVICE_CARD_COLOR, DEFAULT_BACKGROUND_COLOR),
                    json.optString(KEY_Theme_CONTENT_COLOR, DEFAULT_BACKGROUND_COLOR),
                    json.optString(KEY_V10_IMAGE_BG_COLOR1, DEFAULT_BACKGROUND_COLOR),
                    json.optString(KEY_V10_IMAGE_BG_COLOR2, DEFAULT_BACKGROUND_COLOR),
                    json.optString(KEY_V10_FIRST_FRAME_BG_COLOR1, DEFAULT_BACKGROUND_COLOR),
                    json.optString(KEY_V10_FIRST_FRAME_BG_COLOR2, DEFAULT_BACKGROUND_COLOR),
                    json.optString(KEY_V10_BOTTOM_OVERLAY_COLOR, DEFAULT_BACKGROUND_COLOR),
                    json.optString(KEY_STANDARD_AD_LARGE_COLOR, DEFAULT_BACKGROUND_COLOR),
                    json.optString(KEY_STANDARD_V10_NEW_IMAGE_SET_TOP, DEFAULT_BACKGROUND_COLOR),
                    json.optString(KEY_STANDARD_V10_NEW_IMAGE_SET_BOTTOM, DEFAULT_BACKGROUND_COLOR)
                )
            } catch (e: Exception) {
                // The message contains the whole jsonString, so its length grows with the input.
                val message = "[parse] imageId: $imageId, jsonString: $jsonString, error: ${e.message}"
                // Reports the failure with code 402 and TAG; how they are used is up to
                // AdErrorUtil.
                AdErrorUtil.statError(402, message, TAG)
            }
            // Reached only after the catch, because a successful parse returns inside the try. The
            // result holds every constructor default, such as buttonColor "#FF39AFBD".
            return PicCardColor()
        }
    }
}
