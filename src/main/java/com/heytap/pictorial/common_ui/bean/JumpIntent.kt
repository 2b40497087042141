/*
 * Carries every input a link jump needs in one mutable object: the source referer, the app-store
 * report code, delayed-open data, in-app page targets, callbacks and many behaviour flags. Callers
 * build an instance, set only the fields their case needs, and hand it on. The defaults describe a
 * plain click jump: referer "web_url_jump", requestCode 0, fromAction "0", and the current
 * activity finished after the jump. The companion object holds the fixed values that the Int and
 * String fields are compared against.
 */
package com.heytap.pictorial.common_ui.bean

import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DismissKeyguardMsg

/**
 * As a data class, equals, hashCode, toString and copy cover every constructor property, including
 * the callback objects and the extraIntentData list. copy() is shallow, so a copied intent shares
 * the same ArrayList, and adding extra pairs to one also changes the other. The default
 * arrayListOf() is evaluated on each construction, so separately built instances never share a
 * list. isFromDetailJump, isClickOpenLocalPage, hasDynamicToken and isPreViewUrl are nullable
 * Booleans. The first two default to false and the last two to null, so readers must treat null as
 * a third state rather than assume false.
 */
data class JumpIntent(
        /**
         * 来源标识
         */
        var referer: String? = "web_url_jump",
        /**
         * 【自研】开应用市场上报标识，此字段与页面跳转无关 默认 0
         */
        var requestCode: Int = DEFAULT_REQUEST_CODE,
        /**
         * 【自研】若不为空，则表示当前是一个延迟打开应用内页面的跳转
         */
        var delayOpenData: DelayOpenData? = null,
        /**
         * 【自研】应用内页面跳转数据
         */
        var basePictorialData: BasePictorialData? = null,
        /**
         * 【自研】页面跳转回调
         */
        var jumpCallback: IJumpLinkCallback? = null,
        /**
         * 【自研】标记带有 deeplink 的 url 不需要异步跳转
         */
        var doNotNeedHandleSecureMode: Boolean = false,
        /**
         * 【自研】是否开启其他页面的详情页
         */
        var isOpenOtherPageDetail: Boolean = false,
        /**
         * 【自研】跳转的时候需要携带额外的意图参数
         */
        var extraIntentData: ArrayList<Pair<String, Any?>> = arrayListOf(),
        /**
         * 【自研】外部透传字段
         */
        var outTransparent: String? = null,
        /**
         * 【自研】按钮文字
         */
        var fromButton: String? = null,
        /**
         * 【自研】推荐标识
         */
        var sceneid: String? = null,
        /**
         * 【自研】通知栏解锁数据
         */
        var dismissKeyguardMsg: DismissKeyguardMsg? = null,
        /**
         * 【自研】从详情页来
         */
        var isFromDetailJump: Boolean? = false,
        /**
         * 【自研】是否在详情页使用信息流对应的跳转链接
         */
        var isFromDetailFeed: Boolean = false,
        /**
         * 【自研】目标详情页数据
         */
        var targetBaseData: BasePictorialData? = null,
        /**
         * 【自研】延迟打开回调
         */
        var delayOpenSecureCallBack: OnSecureOpenCallback? = null,
        /**
         * 【自研】快应用信息
         */
        var draneMexBean: DraneMexBean? = null,
        /**
         * 【自研】是否是从专题详情页面过来的浏览器链接跳转，用于异步跳转流程
         */
        var isSpecialDetail2Browser: Boolean = false,
        /**
         * 【自研】是否需要付费
         */
        var hasDynamicToken: Boolean? = null,
        /**
         * 【自研】是否是预览的跳转 url
         */
        var isPreViewUrl: Boolean? = null,
        /**
         * 【自研】是否是本地代打开的轻应用
         */
        var isClickOpenLocalPage: Boolean? = false,
        /**
         * 【自研】延迟打开记录的来源包名
         */
        var delayOpenRecordFromPkg: String? = null,
        /**
         * 【自研】跳转目标
         */
        var jumpCode: Int? = null,
        /**
         * 【自研】是否是一端多开
         */
        var isInOneTask: Boolean = false,
        /**
         * 【自研】应用内事件 id
         */
        var operationId: String? = null,
        /**
         * 【自研】0-点击、1-滑动多应用跳转
         */
        var fromAction: String? = FROM_ACTION_CLICK,
        /**
         * 【自研】单独处理情景模式部分版本使用桌面跳转的情况
         */
        var openType: Int? = null,
        /**
         * 【自研】是否是通过 SDK 调起的应用内页面，以应用包名作为统计目标
         */
        var isSdkOpen: Boolean = false,
        /**
         * 【自研】是否是通过 ADSDK 调起的应用内页面，以调起的 App 包名作为统计目标
         */
        var isAdSdkOpen: Boolean = false,
        /**
         * 【自研】是否需要延时浮层打开页面，默认不延时
         */
        var isCountDownOpen: Boolean = false,
        /**
         * 【自研】是否是snackbar跳转页面逻辑
         */
        var isFromSnackBar: Boolean = false,
        /**
         * 【自研】界面跳转后是否销毁当前的页面
         */
        var isNeedFinishActivity: Boolean = true,
        /**
         * 【自研】是否需要从底部向上移动动画，默认不移动
         */
        var useBottomUpAnimation: Boolean = false

) {

    // The constants fall into three groups. Request codes such as 0, 101, 105, 121, 254, 255 and
    // 10002 are meant for requestCode, and the store-related ones are fixed values that must not
    // be renumbered. The open modes 0 to 4 run from direct opening to waiting for the notification
    // shade to close. The action markers "0" and "1" are strings because fromAction is a String,
    // so comparisons must use these strings, not the integers. Const values are inlined where they
    // are used, so any code that uses them must be rebuilt after a change.
    companion object {

        /**
         * 默认的链接跳转跳转请求码
         */
        const val DEFAULT_REQUEST_CODE = 0

        /**
         * 开应用商店的请求跳转请求码，根据商店指定的固定值
         */
        const val REQUEST_CODE_LARGE_ACTIVITY = 101

        /**
         * 开应用商店预约情景图片跳转请求码，根据商店指定的固定值
         */
        const val REQUEST_CODE_AD_RESERVATION = 105

        /**
         * 开应用商店通知栏跳转请求码，根据商店指定的固定值
         */
        const val REQUEST_CODE_NOTIFICATION = 121

        /**
         * 开应用商店 OpenUrl 跳转请求码，根据商店指定的固定值
         */
        const val REQUEST_CODE_START_URL_FOR_NO_HEAD = 255

        /**
         * 开应用商店 appDeeplink 跳转请求码，根据商店指定的固定值
         */
        const val REQUEST_CODE_START_DEEPLINK_IF_IN_APP = 254

        /**
         *  个人中心跳转 requestCode，toast 不展示
         */
        const val REQUEST_CODE_PERSONAL_CENTER = 10002

        /**
         * 直接打开
         */
        const val DIRECTLY_OPEN = 0

        /**
         * 延时到解锁后打开,对应 JumpIntent 的 isCountDownOpen 字段
         */
        const val UNLOCK_OPEN = 1

        /**
         * 延时到退出当前锁屏界面之后打开
         */
        const val LATER_OPEN = 2

        /**
         * 延时打开(通知栏):解锁状态、通知栏下坠、锁屏下拉等，退出通知栏后开主页面大卡片
         */
        const val DELAY_OPEN_UI_UNLOCK_OPEN_V10 = 3

        /**
         * 延时打开(通知栏V10):锁屏状态，等待退出通知栏后开主页面大卡片
         */
        const val DELAY_OPEN_UI_LATER_OPEN_V10 = 4

        /**
         * 表示来源于点击
         */
        const val FROM_ACTION_CLICK = "0"

        /**
         * 表示来源于滑屏多应用跳转
         */
        const val FROM_ACTION_SLIDE = "1"

        /**
         * 默认的来源标识
         */
        const val DEFAULT_REFERER = ""
    }

}
