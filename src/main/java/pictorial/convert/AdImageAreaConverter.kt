/*
 * Decides whether an image's clickable area gets its own links and fills or clears the image-area
 * fields to match. initImageAreaUrl combines the server flag with a content check on video and
 * template type. If either rules the area out, every image-area field is cleared. Otherwise each
 * main link is copied into its empty image-area counterpart and the link items are rebuilt.
 */
package pictorial.convert

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.utils.LightAppUtil

object AdImageAreaConverter {

    private val TAG = "AdImageAreaConverter"

    /**
     * 关于ImageArea相关字段的处理；
     *
     * ImageArea表示图片可点击区域的链接信息，图片的WebUrl、DeepLink等字段会复制到对应的ImageArea字段；
     *
     * @param data Pictorial 或 AD
     * @param imageAreaClickable 广告主是否开启图片可点击区域功能的配置，从服务器下发的配置中获取；
     * @return 关闭了可点击区域或复制了任一链接字段时返回true
     */
    @JvmStatic
    fun initImageAreaUrl(data: BasePictorialData, imageAreaClickable: Boolean): Boolean {
        var isAdSupportImageAreaClick = imageAreaClickable
        var done = false

        if (isAdSupportImageAreaClick) {
            // The flag is inverted here: a true result from the content check (a video or template
            // type 3, 4, 5 or 102) turns the image area off.
            isAdSupportImageAreaClick = !isImageAreaSupported(data)
            PictorialLog.logInfo(TAG, "[initImageAreaUrl] imageId: " + data.imageId +
                    ", isAdSupportImageAreaClick: " + isAdSupportImageAreaClick)

        } else {
            PictorialLog.logInfo(TAG, "[initImageAreaUrl] imageId: " + data.imageId +
                    ", isAdSupportImageAreaClick: " + false + ", from server")
        }
        // Reached whether the server or the content check turned the area off; true is returned
        // even though nothing was copied.
        if (!isAdSupportImageAreaClick) {
            disableImageAreaClick(data)
            return true
        }

        // Image-area values that are already set are never overwritten. Example: webUrl "a" with a
        // null imageAreaWebUrl is copied and sets done.
        if (!data.webUrl.isNullOrEmpty() &&
            data.imageAreaWebUrl.isNullOrEmpty()) {
            data.imageAreaWebUrl = data.webUrl
            done = true
        }
        if (!data.instantAppLink.isNullOrEmpty() &&
            data.imageAreaInstantAppLink.isNullOrEmpty()) {
            data.imageAreaInstantAppLink = data.instantAppLink
            done = true
        }
        if (!data.deepLink.isNullOrEmpty() &&
            data.imageAreaDeepLink.isNullOrEmpty()) {
            data.imageAreaDeepLink = data.deepLink
            done = true
        }
        if (!data.packageNameLink.isNullOrEmpty() &&
            data.imageAreaPackageNameLink.isNullOrEmpty()) {
            data.imageAreaPackageNameLink = data.packageNameLink
            done = true
        }
        if (!data.weChatAppLink.isNullOrEmpty() &&
            data.imageAreaWeChatAppLink.isNullOrEmpty()) {
            // The app id and fallback link are copied only together with the app link, and they
            // replace whatever those fields held.
            data.imageAreaWeChatAppLink = data.weChatAppLink
            data.imageAreaWeChatAppId = data.weChatAppId
            data.imageAreaWeChatFallbackLink = data.weChatFallbackLink
            done = true
        }
        if (!data.weChatNativeLink.isNullOrEmpty() &&
            data.imageAreaWeChatNativeLink.isNullOrEmpty()) {
            data.imageAreaWeChatNativeLink = data.weChatNativeLink
            done = true
        }

        // Link items are rebuilt on every enabled path, even when nothing was copied, so they
        // reflect the fields as they are now.
        data.imageAreaLinkItems = LinkItemUtils.buildLinkItems("IMAGE_AREA_STR", data)
        PictorialLog.logInfo(TAG, "[initImageAreaUrl] imageId: " + data.imageId +
                ", imageAreaLinkItems: " + data.imageAreaLinkItems)

        // False means clicking stays allowed but every image-area link was already set or had no
        // source.
        return done
    }

    /**
     * Clears every image-area link, including the built link items.
     */
    fun disableImageAreaClick(basePictorialData: BasePictorialData) {
        PictorialLog.logInfo(TAG, "[disableImageAreaClick] imageId: " + basePictorialData.imageId)
        basePictorialData.imageAreaWebUrl = null
        basePictorialData.imageAreaInstantAppLink = null
        basePictorialData.imageAreaDeepLink = null
        basePictorialData.imageAreaPackageNameLink = null
        basePictorialData.imageAreaWeChatAppLink = null
        basePictorialData.imageAreaWeChatAppId = null
        basePictorialData.imageAreaWeChatFallbackLink = null
        basePictorialData.imageAreaWeChatNativeLink = null
        basePictorialData.imageAreaLinkItems = null
    }

    /**
     * 判断图片是否不支持配置可点区域（视频或部分模板类型）
     */
    private fun isImageAreaSupported(basePictorialData: BasePictorialData): Boolean {
        if (basePictorialData.isVideo) {
            return true
        }
        val templateType: Int = LightAppUtil.getTemplateTypeOf(basePictorialData)
        return templateType == 3 ||
                templateType == 4 ||
                templateType == 5 ||
                templateType == 102
    }

    /**
     * Clears only when the server flag is on and the content check is true; with the flag off, the
     * fields are left untouched, unlike in initImageAreaUrl.
     */
    fun disableImageAreaIfNeeded(data: BasePictorialData, imageAreaClickable: Boolean) {
        if (imageAreaClickable && isImageAreaSupported(data)) {
            disableImageAreaClick(data)
        }
    }
}
