/*
 * A task that is given the DownloadPersistence to use and can be cancelled.
 */
package download

/**
 * 可注入持久化层、可取消的下载任务。
 */
interface PersistentTask {
    fun setPersistence(p: DownloadPersistence)

    fun cancel()
}
