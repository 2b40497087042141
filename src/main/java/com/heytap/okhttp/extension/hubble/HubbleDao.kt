/*
 * Keeps per-key network statistics in a local SQLite file, hubble.db, through TapDatabase.
 * updateEntity folds each new sample into the stored row for its key, rewrites that row and then
 * asks the reporter to report. The context, statistics and heyCenter fields are set from outside
 * and passed to the reporter on every write. All database errors are caught and logged, and reads
 * fall back to an empty list.
 */
package com.heytap.okhttp.extension.hubble

import android.annotation.SuppressLint
import android.content.Context
import com.heytap.baselib.database.DatabaseConfig
import com.heytap.baselib.database.DatabaseTransaction
import com.heytap.baselib.database.ITapDatabase
import com.heytap.baselib.database.TapDatabase
import com.heytap.nearx.taphttp.core.HeyCenter
import com.heytap.nearx.taphttp.statitics.HttpStatConfig
import hubbleconfig.HubbleConfig
import app.repository.HttpDnsLogger
import query.QueryOptions

class HubbleDao(val logger: HttpDnsLogger) {

    var context: Context? = null

    var statistics: HttpStatConfig? = null

    var heyCenter: HeyCenter? = null

    /**
     * Built on first access, so context must be set before any call that uses it. If context is
     * null at that moment, the value stays null for good and every operation quietly does nothing.
     */
    val database: TapDatabase? by lazy {
        context?.let {
            TapDatabase(
                it,
                DatabaseConfig(
                    "hubble.db",
                    1,
                    arrayOf(HubbleEntity::class.java)
                )
            )
        }
    }

    val reporter: HubbleReporter = HubbleReporterImpl(this)

    fun dropAllData() {
        try {
            database?.doTransaction(DropAllTransaction())
        } catch (e: Exception) {
            logger.error("HubbleLog", "HubbleDao: dropAllHubbleData sqlite error")
        }
    }

    /**
     * Returns every stored row, or an empty list when there is no database or the query fails.
     */
    fun getAllEntities(): List<HubbleEntity> = try {
        database?.query(QueryOptions(), HubbleEntity::class.java) ?: emptyList()
    } catch (e: Exception) {
        logger.error("HubbleLog", "HubbleDao: getAllHubbleList sqlite error")
        emptyList<HubbleEntity>()
    }

    /**
     * The key is bound as a selection argument, so any characters in it need no escaping.
     */
    fun getEntitiesByKey(key: String): List<HubbleEntity> {
        try {
            return database?.query(
                QueryOptions(selection = "key = ?", selectionArgs = arrayOf(key)),
                HubbleEntity::class.java
            ) ?: emptyList()
        } catch (e: Exception) {
            logger.error("HubbleLog", "HubbleDao: getHubbleEntityByKey sqlite error")
            return emptyList()
        }
    }

    fun updateEntity(newEntity: HubbleEntity) {
        val config = HubbleConfig.getInstance(logger)
        // Nothing is stored when HubbleConfig returns no instance or reports the feature as
        // disabled.
        if (config != null && config.isEnabled()) {
            logger.debug("HubbleLog", "HubbleDao: updateHubbleEntity")
            try {
                database?.doTransaction(object : DatabaseTransaction {
                    override fun onTransaction(db: ITapDatabase): Boolean {
                        val key = newEntity.key
                        val entityList = getEntitiesByKey(key)
                        // The first sample for a key is inserted as it is, and a report follows
                        // straight away.
                        if (entityList.isEmpty()) {
                            db.insert(listOf(newEntity), ITapDatabase.InsertType.TYPE_INSERT_REPLACE_ON_CONFLICT)
                            // 成功插入数据之后上报
                            reporter.report(context, heyCenter, statistics, logger)
                            return true
                        }
                        // The existing rows for the key are removed before the merged row is
                        // written back. Quotes are doubled for the SQL literal, so the key a'b
                        // becomes 'a''b'.
                        db.delete("key = '${key.replace("'", "''")}'", HubbleEntity::class.java)

                        // The first stored row absorbs the new counters. Counts and total times
                        // are summed, and max and min times keep the larger and smaller value. For
                        // example, a stored dns_cnt of 3 plus a new 2 gives 5, and a stored
                        // dns_max_tm of 120 against a new 80 stays 120.
                        val entity = entityList[0]
                        entity.let {
                            it.dns_cnt += newEntity.dns_cnt
                            it.dns_fail_cnt += newEntity.dns_fail_cnt
                            it.dns_suc_cnt += newEntity.dns_suc_cnt
                            it.dns_tm += newEntity.dns_tm
                            if (it.dns_max_tm < newEntity.dns_max_tm) {
                                it.dns_max_tm = newEntity.dns_max_tm
                            }
                            if (it.dns_min_tm > newEntity.dns_min_tm) {
                                it.dns_min_tm = newEntity.dns_min_tm
                            }

                            it.connect_cnt += newEntity.connect_cnt
                            it.connect_fail_cnt += newEntity.connect_fail_cnt
                            it.connect_suc_cnt += newEntity.connect_suc_cnt
                            it.connect_session_cnt += newEntity.connect_session_cnt
                            it.connect_tm += newEntity.connect_tm
                            if (it.connect_max_tm < newEntity.connect_max_tm) {
                                it.connect_max_tm = newEntity.connect_max_tm
                            }
                            if (it.connect_min_tm > newEntity.connect_min_tm) {
                                it.connect_min_tm = newEntity.connect_min_tm
                            }
                            it.connect_300ms_cnt += newEntity.connect_300ms_cnt
                            it.connect_500ms_cnt += newEntity.connect_500ms_cnt
                            it.connect_1s_cnt += newEntity.connect_1s_cnt
                            it.connect_3s_cnt += newEntity.connect_3s_cnt

                            it.header_cnt += newEntity.header_cnt
                            it.header_suc_cnt += newEntity.header_suc_cnt
                            it.header_tm += newEntity.header_tm

                            it.call_cnt += newEntity.call_cnt
                            it.call_suc_cnt += newEntity.call_suc_cnt
                            it.call_tm += newEntity.call_tm
                            it.call_300ms_cnt += newEntity.call_300ms_cnt
                            it.call_500ms_cnt += newEntity.call_500ms_cnt
                            it.call_1s_cnt += newEntity.call_1s_cnt
                            it.call_3s_cnt += newEntity.call_3s_cnt

                            db.insert(listOf(it), ITapDatabase.InsertType.TYPE_INSERT_REPLACE_ON_CONFLICT)
                        }
                        // 成功插入数据之后上报
                        reporter.report(context, heyCenter, statistics, logger)
                        // Returning true tells the transaction to commit. An exception thrown
                        // inside it reaches the catch below and is only logged.
                        return true
                    }
                })
            } catch (e: Exception) {
                logger.error("HubbleLog", "HubbleDao: updateDnUnitSet sqlite error")
            }
        }
    }

    /**
     * Removes every HubbleEntity row inside one transaction; dropAllData runs it and logs any
     * failure.
     */
    class DropAllTransaction : DatabaseTransaction {
        override fun onTransaction(db: ITapDatabase): Boolean {
            db.delete("", HubbleEntity::class.java)
            return true
        }
    }

    @SuppressLint("StaticFieldLeak")
    companion object HubbleDaoFactory {

        @Volatile
        private var instance: HubbleDao? = null

        /**
         * Lazily creates a single process-wide instance with double-checked locking. Only the
         * logger from the first call is kept, and later arguments are ignored.
         */
        fun getInstance(
            logger: HttpDnsLogger
        ): HubbleDao? {
            if (instance == null) {
                synchronized(HubbleDao::class.java) {
                    if (instance == null) {
                        instance = HubbleDao(logger)
                    }
                }
            }
            return instance
        }
    }
}
