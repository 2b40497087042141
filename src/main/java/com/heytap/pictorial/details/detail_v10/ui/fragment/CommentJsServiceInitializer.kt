package com.heytap.pictorial.details.detail_v10.ui.fragment

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.app.ICommentJSService

/**
 * 评论页Js路由服务
 */
// 评论页Js路由服务
internal val commentJsServiceInit = {
    ReadyGate.awaitInstance()
        .build("/js/commentJavaScriptInterfaceService")
        .navigation() as ICommentJSService
}
