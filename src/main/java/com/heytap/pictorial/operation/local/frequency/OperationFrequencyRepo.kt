package com.heytap.pictorial.operation.local.frequency

/**
 * What the frequency checks keep in memory between pages: the daily limits read from the server
 * config. The counts themselves stay in the MMKV stores of
 * [ImageGroupOperationFrequencyCacheController].
 */
object OperationFrequencyRepo {

    /** A page registered or left: the limits are read again on the next check. */
    fun clearPreload() {
        ImageGroupOperationFrequencyCacheController.clearServerConfigCache()
    }

    /** Drops everything held in memory. */
    fun release() {
        ImageGroupOperationFrequencyCacheController.clearServerConfigCache()
    }
}
