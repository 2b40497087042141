package platform

/**
 * What the cloud-game part asks of its host app: the market's key and secret and a download token.
 */
interface IHostBridge {

    /** One answer: onResult or onError. */
    interface ICallback<T> {
        fun onError(code: Int, message: String)
        fun onResult(result: T)
    }

    fun getMarketKey(callback: ICallback<String>)

    fun getMarketSecret(callback: ICallback<String>)

    fun queryDownloadStatus(downloadPkg: String, callback: ICallback<String>)
}
