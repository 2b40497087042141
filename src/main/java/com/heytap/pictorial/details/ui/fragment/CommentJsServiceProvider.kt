/*
 * Looks up the comment JavaScript-interface service by route path on each call, using the instance
 * from ReadyGate.awaitInstance, and casts the navigation result to ICommentJSService.
 */
package com.heytap.pictorial.details.ui.fragment

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.app.ICommentJSService

object CommentJsServiceProvider : () -> ICommentJSService {
    override fun invoke(): ICommentJSService {
        return ReadyGate.awaitInstance()
            .build("/js/commentJavaScriptInterfaceService")
            .navigation() as ICommentJSService
    }
}
