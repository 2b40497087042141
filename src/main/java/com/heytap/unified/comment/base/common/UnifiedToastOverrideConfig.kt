package com.heytap.unified.comment.base.common

import java.util.HashMap

/**
 * 配置通过toast覆盖文案接口 [ISwitchLayoutForLandscape.overrideToast]
 *及 [IUnifiedCommentUi.showToast]实现只需要覆盖toast文案即可无需自行定义其他新toast，方便使用
 * Toast只需要注册一次生效范围为整个插件下，不区分CommentSession
 */
class UnifiedToastOverrideConfig {

    /**
     * 以id key自定义toast文案
     */
    var toastOverrideById: HashMap<Int, Int>? = null

    /**
     * 以字符串自定义toast文案，若某toast同时配置id和字符，只会识别id
     */
    var toastOverrideByText: HashMap<String, String>? = null

    /**
     * 以id key自定义toast展示时间，若某toast同时配置id和字符，只会识别id
     */
    var toastTimeOverrideById: HashMap<Int, Int>? = null

    /**
     * 以字符串自定义toast展示时间，若某toast同时配置id和字符，只会识别id
     */
    var toastTimeOverrideByText: HashMap<String, Int>? = null

}
