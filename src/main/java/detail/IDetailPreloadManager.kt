package detail

/**
 * Preloads detail pages. What the started program uses of it so far: the process-wide flags that
 * ProcessRebootFlagTask sets when the UI process starts.
 */
interface IDetailPreloadManager {
    companion object {
        /** True once the UI process has been (re)started, so restored data is known to be rebuilt. */
        @Volatile
        var isProcessReboot: Boolean = false

        /** True while the WebView setup is still to run once in this process. */
        @Volatile
        var initWebViewOneTime: Boolean = false
    }
}
