/*
 * Routing contract; ActivityRouteHandler returns true after starting its activity.
 */
package web.callbacks

import android.content.Context
import com.heytap.webpro.core.d_2

/**
 * 路由处理抽象接口
 */
interface RouteHandler {
    fun route(context: Context, router: d_2): Boolean
}
