package web.callbacks

import android.net.Uri
import com.heytap.webpro.jsapi.e_2

/**
 * 自定义URL拦截处理接口
 */
interface UrlInterceptor {
    /**
     * Returns true when the navigation from oldUri to newUri was consumed.
     */
    fun intercept(fragment: e_2, oldUri: Uri, newUri: Uri): Boolean
}
