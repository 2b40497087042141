/*
 * Events a file transfer reports: per-file start, error, rejection, completion and cancellation,
 * plus progress as total and current values, and finish.
 */
package transfer

interface FileTransferCallback {

    fun onFileStart(fileName: String)

    fun onFileError(fileName: String, possibleFailReason: String)

    fun onFinish()

    fun onProgress(total: Long, current: Long)

    fun onFileRejected(fileName: String, reasonForReject: Int)

    fun onFileComplete(fileName: String)

    fun onFileCancel(fileName: String)
}
