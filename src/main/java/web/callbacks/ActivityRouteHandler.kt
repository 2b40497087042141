/*
 * Builds an Intent with router.a() as the target class, attaches the router's values under the
 * $webext extras along with its flags, and starts the activity from the given context. It always
 * returns true; an exception from startActivity propagates.
 */
package web.callbacks

import android.content.Context
import android.content.Intent
import com.heytap.webpro.core.d_2

/**
 * 路由Activity页面
 */
internal class ActivityRouteHandler : RouteHandler {
    override fun route(context: Context, router: d_2): Boolean {
        val intent = Intent(context, router.a())
            .putExtra("\$webext_uri", router.e())
            .putExtra("\$webext_fragment", router.d())
            .putExtra("\$webext_ext_bundle", router.b())
            .addFlags(router.c())
        context.startActivity(intent)
        return true
    }
}
