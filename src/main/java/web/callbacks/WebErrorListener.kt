package web.callbacks

import android.net.http.SslError
import com.heytap.webpro.jsapi.e_2

/**
 * Web报错监听器
 */

interface WebErrorListener {
    /**
     * Both callbacks receive the fragment that hit the error.
     */
    fun onReceivedError(fragment: e_2, errorCode: Int, description: String)
    fun onReceivedSslError(fragment: e_2, error: SslError)
}
