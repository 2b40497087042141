/*
 * Declares suspend operations to save, list, remove by package and clear download records, with a
 * no-op default reached through a singleton holder.
 */
package download

import app.market.download.DownloadBean2

/**
 * 下载持久化层能力。
 */
interface DownloadPersistence {
    suspend fun saveRecord(download: DownloadBean2)
    suspend fun getHistory(): List<DownloadBean2>
    suspend fun removePackage(pkgName: String)
    suspend fun clearAll()

    companion object {
        /** 持有不做持久化的默认实现(单例)。 */
        val defaults: PersistenceDefaults get() = PersistenceDefaults.instance

        /** The default persistence: keeps nothing (defaults.noop). */
        fun createDefault(): DownloadPersistence = defaults.noop
    }

    class PersistenceDefaults private constructor() {
        /**
         * The no-op stores nothing, so getHistory always returns an empty list.
         */
        val noop: DownloadPersistence = object : DownloadPersistence {
            override suspend fun saveRecord(download: DownloadBean2) {}
            override suspend fun getHistory(): List<DownloadBean2> = emptyList()
            override suspend fun removePackage(pkgName: String) {}
            override suspend fun clearAll() {}
        }

        companion object {
            /**
             * This is created once when the nested companion initializes, and defaults returns
             * this same instance.
             */
            val instance = PersistenceDefaults()
        }
    }
}
