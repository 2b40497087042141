/*
 * Callbacks that receive the fragment with either a numeric error code and description or an
 * SslError.
 */
package web.callbacks

import android.net.http.SslError
import com.heytap.webpro.jsapi.FragmentInterface

/**
 * Web报错监听器
 */

interface WebErrorListener {
    fun onReceivedError(fragment: FragmentInterface, errorCode: Int, description: String)
    fun onReceivedSslError(fragment: FragmentInterface, error: SslError)
}
