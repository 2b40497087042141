/*
 * Gives each pluggable interface of the comment module a key that pairs an interface name with the
 * fully qualified class UnifiedImplementsFactory instantiates when no override is configured. Keys
 * are also the lookup type of UnifiedInterfaceImplClassProvider, whose builder lets a host replace
 * any default by class name. The defaults are plain strings loaded with Class.forName, so the
 * compiler never checks them: a class that is renamed, moved or absent from the build fails with
 * ClassNotFoundException only when the matching create method runs. The default names are
 * file-private compile-time constants, which is why the entries can use them although they are
 * declared further down.
 */
package com.heytap.unified.comment.base.common.interface_impl

/**
 * UnifiedImplementsFactory reads only defaultImplClass from a key; interfaceName is a label.
 */
enum class UnifiedInterfaceKey(val interfaceName: String, val defaultImplClass: String) {

    // 根布局
    INTERFACE_COMMENT_ROOT_VIEW("ICommentRootView", DEFAULT_ROOT_CONTENT_VIEW),

    // 评论主控制器
    INTERFACE_COMMENT_CONTROLLER("IUnifiedCommentController", DEFAULT_COMMENT_CONTROLLER),

    // 评论页面Model
    INTERFACE_COMMENT_MODEL("IUnifiedCommentModel", DEFAULT_COMMENT_MODEL),

    // 评论页面UI
    INTERFACE_COMMENT_VIEW_FACTORY("IUnifiedCommentViewFactory", DEFAULT_COMMENT_VIEW_FACTORY),

    // 附件页面UI
    INTERFACE_ATTACHMENT_VIEW_FACTORY("IAttachmentViewFactory", DEFAULT_ATTACHMENT_VIEW_FACTORY),

    // js 接口
    INTERFACE_JS_INTERFACE_FACTORY("IUnifiedJSInterfaceFactory", DEFAULT_JS_INTERFACE_FACTORY),

    // 图片加载
    INTERFACE_IMAGE_LOADER("IImageLoader", DEFAULT_IMAGE_LOADER),

    // 用户上行交互
    INTERFACE_USER_ACTION_FACTORY("IUnifiedUserActionFactory", DEFAULT_USER_ACTION_FACTORY),

    // Toast工具
    INTERFACE_TOAST_UTIL("IToast", DEFAULT_TOAST_UTIL),

    // js Api Entry
    INTERFACE_JSAPI_ENTRY("IUnifiedJSAPIEntry", DEFAULT_JSAPI_ENTRY),

    // 日志
    INTERFACE_LOG_KIT("IUnifiedLogger", DEFAULT_LOG_KIT),

    // 登录
    INTERFACE_LOGIN_FACTORY("IUnifiedLoginFactory", DEFAULT_LOGIN_FACTORY),

    // 列表分页策略
    INTERFACE_LIST_PAGING_STRATEGY("IUnifiedPagingStrategy", DEFAULT_LIST_PAGING_STRATEGY),

    // 话题 webview
    INTERFACE_WEB_VIEW_FACTORY("IUnifiedWebCommentViewFactory", DEFAULT_WEB_VIEW_FACTORY),

    // 评论视图模块容器
    INTERFACE_VIEW_CONTAINER_FACTORY("IUnifiedCommentViewContainerFactory",
        DEFAULT_VIEW_CONTAINER_FACTORY),

    // 话题 webview model
    INTERFACE_WEB_FRAGMENT_VIEW_MODEL("IUnifiedWebCommentModel", DEFAULT_WEB_FRAGMENT_VIEW_MODEL),

    // stat sdk
    INTERFACE_UNIFIED_STAT_INIT("IUnifiedStatInit", DEFAULT_UNIFIED_STAT_INIT),

    // 计算页面展示时长
    INTERFACE_DURATION_RECORD("IDurationRecord", DEFAULT_DURATION_RECORD),

    // 话题页面(webactivity)
    INTERFACE_WEB_ACTIVITY_FACTORY("IUnifiedWebCommentActivityFactory",
        DEFAULT_COMMENT_WEB_ACTIVITY_FACTORY),

    // 话题list弹窗
    INTERFACE_UNIFIED_TOPIC_DIALOG_WRAPPER("IUnifiedTopicListDialogWrapper",
        DEFAULT_UNIFIED_TOPIC_LIST_DIALOG_WRAPPER),
}

/**
 * Each default class needs a no-argument constructor, because the factory builds it through
 * getDeclaredConstructor().
 */
private const val DEFAULT_TOAST_UTIL: String = "com.heytap.unified.toast.system_impl.ToastSystemImpl"

private const val DEFAULT_COMMENT_CONTROLLER: String =
    "com.heytap.unified.comment.inner.android_impl.mvc.UnifiedCommentControllerImpl"

private const val DEFAULT_COMMENT_VIEW_FACTORY: String =
    "com.heytap.unified.comment.inner.android_impl.ui.UnifiedCommentViewFactory"

/**
 * The factory casts this class to Class<out ViewModel> and creates it with NewInstanceFactory, so
 * any replacement must extend ViewModel.
 */
private const val DEFAULT_COMMENT_MODEL: String =
    "com.heytap.unified.comment.inner.android_impl.mvc.model.UnifiedCommentModelImpl"

private const val DEFAULT_JS_INTERFACE_FACTORY: String =
    "com.heytap.unified.comment.inner.web_impl.def.UnifiedJSInterfaceFactoryImpl"

/**
 * The factory builds the image loader once and caches it, so a replacement class is picked up only
 * if configured before the first getImageLoader call.
 */
private const val DEFAULT_IMAGE_LOADER: String =
    "com.heytap.unified.image_loader.glide_impl.GlideImageLoader"

private const val DEFAULT_USER_ACTION_FACTORY: String =
    "com.heytap.unified.comment.interaction.entry.DefaultUnifiedUserActionFactory"

private const val DEFAULT_JSAPI_ENTRY: String =
    "com.heytap.unified.jsapi_framework.UnifiedJSAPIManager"

private const val DEFAULT_LOG_KIT = "com.heytap.unified.log.system_impl.UnifiedSystemLog"

private const val DEFAULT_LOGIN_FACTORY = "com.heytap.unified.login_impl.UnifiedLoginFactoryImpl"

/**
 * The two literals join into
 * com.heytap.unified.comment.inner.android_impl.mvc.model.DefaultUnifiedPagingStrategy, the name
 * the factory loads.
 */
private const val DEFAULT_LIST_PAGING_STRATEGY = "com.heytap.unified.comment.inner.android_impl"
        .plus(".mvc.model.DefaultUnifiedPagingStrategy")

private const val DEFAULT_WEB_VIEW_FACTORY: String =
    "com.heytap.unified.comment.inner.web_impl.def.UnifiedWebCommentViewFactory"

private const val DEFAULT_VIEW_CONTAINER_FACTORY: String =
    "com.heytap.unified.comment.inner.android_impl.ui.UnifiedDefaultViewContainerFactoryImpl"

private const val DEFAULT_WEB_FRAGMENT_VIEW_MODEL: String =
    "com.heytap.unified.comment.inner.web_impl.def.UnifiedWebCommentViewModel"

/**
 * This and the duration-record default sit outside the comment packages, so the stat module they
 * name has to be part of the build too.
 */
private const val DEFAULT_UNIFIED_STAT_INIT: String = "com.heytap.unified_stat_impl.UnifiedStatInit"

private const val DEFAULT_DURATION_RECORD: String = "com.heytap.unified_stat_impl.DurationRecord"

private const val DEFAULT_ATTACHMENT_VIEW_FACTORY: String =
    "com.heytap.unified.comment.inner.android_impl.ui.AttachmentViewFactory"

private const val DEFAULT_COMMENT_WEB_ACTIVITY_FACTORY: String =
    "com.heytap.unified.comment.inner.web_impl.def.activity.DefaultUnifiedWebActivityFactory"

private const val DEFAULT_UNIFIED_TOPIC_LIST_DIALOG_WRAPPER: String =
    "com.heytap.unified.comment.inner.android_impl.ui.DefaultUnifiedTopicListDialogWrapper"

private const val DEFAULT_ROOT_CONTENT_VIEW: String =
        "com.heytap.unified.comment.inner.android_impl.ui.CommentRootLayout"

// Inner
private const val INNER_ANDROID = "com.heytap.unified.comment.android"

/**
 * Matches the package prefix of four defaults: the JS interface factory, web view factory, web
 * fragment view model and web activity factory; those defaults spell the prefix out in full.
 */
private const val INNER_WEB_IMPL: String = "com.heytap.unified.comment.inner.web_impl"

/**
 * Matches the package prefix of eight defaults, among them the comment controller, model, view
 * factory and root view, which likewise spell it out in full.
 */
private const val INNER_ANDROID_IMPL: String = "com.heytap.unified.comment.inner.android_impl"
