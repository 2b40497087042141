package filedata

/**
 * Receives the content of a static config file (fetched from the server config or read from the
 * local copy). Returns true when the data matched what the receiver expects.
 */
interface FileDataCallback {
    fun onFileDataFetch(key: String, sign: String, data: String?, isFetchConfig: Boolean?): Boolean
}
