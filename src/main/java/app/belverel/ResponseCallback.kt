/*
 * Single-method callback that receives the ApiResponse of an asynchronous service request.
 */
package app.belverel

import com.pribera.belverel.data.ApiResponse

fun interface ResponseCallback<T> {
    fun onResponse(response: ApiResponse<T>)
}
