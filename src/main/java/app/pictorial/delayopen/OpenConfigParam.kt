package app.pictorial.delayopen

import com.heytap.pictorial.sdk.LinkType

/**
 * 延误拉起需要传递的参数，
 *
 * @param type 链接类型
 * @param uri 应用内部跳转链接完整路径，即a参数
 * @param wechatId 微信小程序id
 * @param adIdData 广告打点数据
 *
 */
@Deprecated("this class is deprecated. use DelayOpenConfig instead ",
    ReplaceWith("DelayOpenConfig")
)
/**
 * Destructuring depends on component order: type, uri, wechatId, adIdData. Reordering the fields
 * silently changes DelayOpenHandler2's calls.
 */
data class OpenConfigParam(
    val type: LinkType,
    val uri: String?,
    val wechatId: String?,
    val adIdData: HashMap<String, String>?
)
