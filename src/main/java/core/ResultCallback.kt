package core

import com.pribera.belverel.data.ApiResponse

/** Receives the answer (code, message, data) of an asynchronous music-service call. */
interface ResultCallback<T> {
    fun onResult(response: ApiResponse<T>)
}
