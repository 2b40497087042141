/*
 * Implements every FileTransferCallback method as a no-op, so an open subclass can override only
 * the events it cares about and ignore the rest.
 */
package transfer

open class EmptyFileTransferCallback : FileTransferCallback {
    override fun onFileStart(fileName: String) {

    }

    override fun onFileError(fileName: String, possibleFailReason: String) {

    }

    override fun onFinish() {
    }

    override fun onProgress(total: Long, current: Long) {

    }

    override fun onFileRejected(fileName: String, reasonForReject: Int) {

    }

    override fun onFileComplete(fileName: String) {

    }

    override fun onFileCancel(fileName: String) {
    }
}
