package component

/**
 * The steps of one backup or restore item as the plugin drives it: init before each file, working
 * while it is written or read, success or fail for its result, end after it, pause and cancel when
 * the backup app asks. Each step does nothing unless the item tracks it.
 */
interface BackupComponent {
    fun onInit() {}

    fun onWorking() {}

    fun onPause() {}

    fun onSuccess() {}

    fun onFail() {}

    fun onEnd() {}

    fun onCancel() {}
}
