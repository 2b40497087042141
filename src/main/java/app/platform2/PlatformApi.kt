/*
 * A host API that extends platform.IHostBridge. Its asynchronous queries report back through
 * Callback2, either through onResult or through onError with a code and message.
 */
package app.platform2

interface PlatformApi : platform.IHostBridge {

    interface Callback2<T> {
        fun onResult(result: T)
        fun onError(code: Int, message: String)
    }

    fun reportEvent(appId: Int, category: String, event: String, eventInfo: Map<String, String> = emptyMap())
    fun queryDownloadStatus(downloadPkg: String, callback: Callback2<String>)
    fun fetchDeviceId(callback: Callback2<String>)
    fun fetchToken(callback: Callback2<String>)

}
