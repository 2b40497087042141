/*
 * Looks up the share dislike controller by its route path on every invocation, through ReadyGate,
 * and casts the result.
 */
package com.heytap.pictorial.history.ui.activity

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common_ui.dislike.IShareDislikeController

/**
 * 从路由表获取不喜欢控制器
 * @return 不喜欢控制器对象
 */
private object DislikeControllerLookup : () -> IShareDislikeController {
    override fun invoke(): IShareDislikeController {
        // The cast throws if navigation returns null or a different type.
        return ReadyGate.awaitInstance()
            .build("/slide/dislike")
            .navigation() as IShareDislikeController
    }
}
