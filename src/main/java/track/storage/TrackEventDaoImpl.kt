/*
 * Inserts, queries, updates and deletes tracking events, passing a Class argument or the events'
 * runtime class with every database call. Each public method that touches the database holds the
 * one lock. Inserts first compare the database file size with the configured maximum. When the
 * file is full, up to 100 oldest rows are removed, TECH rows across event classes before BIZ rows,
 * and the insert goes ahead only if something was deleted. The id-based update and delete and the
 * insert path turn exceptions into 0 or -1, while queries and deleteByDataType let them propagate.
 */
package track.storage

import android.content.ContentValues
import android.os.SystemClock
import com.heytap.baselib.database.ITapDatabase
import com.heytap.baselib.database.TapDatabase
import com.oplus.nearx.track.TrackApi
import com.oplus.nearx.track.internal.common.DataType
import com.oplus.nearx.track.internal.storage.db.app.track.entity.TrackEventAllNet
import com.oplus.nearx.track.internal.storage.db.app.track.entity.TrackEventHashAllNet
import com.oplus.nearx.track.internal.storage.db.app.track.entity.TrackEventHashWifi
import com.oplus.nearx.track.internal.storage.db.app.track.entity.TrackEventRealTime
import com.oplus.nearx.track.internal.storage.db.app.track.entity.TrackEventWifi
import com.oplus.nearx.track.internal.utils.Logger
import com.oplus.nearx.track.internal.utils.s_2
import query.QueryOptions
import track.entity.TrackEvent2
import java.io.File

/**
 * 本地埋点事件数据库的数据访问对象
 *
 * 提供事件数据的插入、查询、删除和修改功能
 */
class TrackEventDaoImpl(
    private val appId: Long, private val database: TapDatabase, private val databaseFile: File
) : TrackEventDao {

    /**
     * Guards every database call here; JVM monitors are reentrant, so insertEvents can reach
     * deleteEvents through deleteOldestEvents while it already holds the lock.
     */
    private val lock = Any()

    /**
     * 根据ID列表更新事件缓存状态
     * @param ids 事件ID列表
     * @param eventCacheStatus 事件缓存状态
     * @return 更新结果
     */
    override fun updateCacheStatusByIds(
        ids: List<Long>,
        eventCacheStatus: Int,
        dataType: Int,
        clazz: Class<out TrackEvent2>
    ): Int {
        synchronized(lock) {
            // Ids [1, 2, 3] build "1,2,3," and the substring drops the trailing comma, giving "_id
            // in (1,2,3)". An empty list makes substring(0, -1) throw, and runCatching turns that
            // into 0, as it does for any failure of database.b.
            return runCatching {
                //构造where子句，id(1, 2, 3);
                val idsSqlBuilder = StringBuilder()
                ids.forEach {
                    idsSqlBuilder.append(it).append(",")
                }
                val idsString = idsSqlBuilder.substring(0, idsSqlBuilder.length - 1)

                database.b(
                    ContentValues().apply {
                        put("event_cache_status", eventCacheStatus)
                    },
                    "_id in ($idsString)",
                    clazz
                )
            }.getOrDefault(0)
        }
    }

    /**
     * 批量删除事件
     * @param data 事件列表
     * @return 删除结果
     */
    override fun deleteEvents(data: List<TrackEvent2>): Int {
        // Returning before the lock keeps empty input away from data[0] below.
        if (data.isEmpty()) {
            Logger.b(
                s_2.e(), "TrackRecord",
                "appId=[$appId], delete event data is null or empty."
            )
            return 0
        }
        synchronized(lock) {
            return runCatching {
                //构造where子句，id(1, 2, 3);
                val idsSqlBuilder = StringBuilder()
                data.forEach {
                    idsSqlBuilder.append(it._id).append(",")
                }
                val idsString = idsSqlBuilder.substring(0, idsSqlBuilder.length - 1)

                // The where clause is paired with the first event's class, so the list is expected
                // to hold a single event class. The count returned is data.size, the number of ids
                // sent, not a count read back from database.a.
                database.a("_id in ($idsString)", data[0].javaClass)
                data.size
            }.getOrDefault(0)
        }
    }

    /**
     * 查询事件列表
     * @param startIndex 开始ID
     * @param limit 分页大小
     * @param eventCacheStatus 事件缓存状态
     * @return 事件列表
     */
    override fun queryEvents(
        startIndex: Long,
        limit: Int,
        eventCacheStatus: Int,
        clazz: Class<out TrackEvent2>
    ): List<TrackEvent2>? {
        // -1 is the value queryEventsByType reads as no data_type filter.
        return queryEventsByType(startIndex, limit, -1, eventCacheStatus, clazz)
    }

    /**
     * 按数据类型查询事件列表
     * @param startIndex 开始ID
     * @param limit 分页大小
     * @param dataType 数据类型
     * @param eventCacheStatus 事件缓存状态
     * @return 事件列表
     */
    override fun queryEventsByType(
        startIndex: Long,
        limit: Int,
        dataType: Int,
        eventCacheStatus: Int,
        clazz: Class<out TrackEvent2>
    ): List<TrackEvent2>? {
        Logger.b(
            s_2.e(), TAG, (
                    "appId[$appId]  queryTrackMetaBeanList start, " +
                            "clazz=${clazz.simpleName}, " +
                            "eventCacheStatus:$eventCacheStatus , dataType:$dataType"
                    )
        )
        synchronized(lock) {
            // For startIndex 10, status 0 and dataType 2, the clause is "_id >= 10 AND
            // event_cache_status=0 AND data_type=2". Rows come back in ascending _id order, at
            // most limit of them, so a later page can start after the last returned id.
            val whereClauseBuilder = StringBuilder().apply {
                append("_id").append(" >= ").append(startIndex)
                append(" AND ").append("event_cache_status")
                    .append("=").append(eventCacheStatus)
                if (dataType != -1) {
                    append(" AND ").append("data_type").append("=").append(dataType)
                }
            }
            // This call is not wrapped in runCatching, so an exception from database.e reaches the
            // caller.
            return database.e(
                QueryOptions(whereClause = "$whereClauseBuilder", orderBy = "_id ASC", limit = "$limit"),
                clazz
            )
        }
    }

    /**
     * 批量插入事件
     * @param data 事件列表
     * @return 插入结果
     */
    override fun insertEvents(data: List<TrackEvent2>): Int {
        Logger.j(s_2.e(), TAG, "insert ITrackEventList:${data.size}")
        // Empty input returns -1 before the lock, which also keeps deleteOldestEvents from reading
        // eventList[0].
        if (data.isEmpty()) {
            return -1
        }
        // This value only appears in the log message; deleteOldestEvents keeps its own limit of
        // 100.
        val deleteNum = 100
        synchronized(lock) {
            return if (isStorageFull()) {
                Logger.j(
                    s_2.e(), TAG,
                    (
                            "There is not enough space left on the device to store events, so " +
                                    "will delete $deleteNum oldest events"
                            )
                )
                // When nothing could be freed, the batch is dropped and -1 is returned. Any
                // positive count lets the insert go ahead, even if fewer than 100 rows were
                // removed.
                val deleted = deleteOldestEvents(data)
                if (deleted > 0) {
                    insertGroupedEvents(data)
                } else {
                    -1
                }
            } else {
                insertGroupedEvents(data)
            }
        }
    }

    /**
     * 按数据类型删除事件
     * @param dataType 数据类型
     * @return 删除结果
     */
    override fun deleteByDataType(dataType: Int, clazz: Class<out TrackEvent2>): Int {
        synchronized(lock) {
            // The where clause is built from dataType alone and passed with clazz; without
            // runCatching, failures propagate.
            return database.k(
                clazz,
                "data_type=$dataType"
            )
        }
    }

    private fun isStorageFull(): Boolean {
        // A missing database file counts as not full.
        if (!databaseFile.exists()) {
            return false
        }
        // 1048576 bytes is one MiB, so 5242880 bytes logs as 5.0M. This figure is only logged; the
        // raw byte length is what gets compared with maxCacheSize.
        val trackDatabaseLength = databaseFile.length() / 1048576f
        Logger.b(
            s_2.e(), TAG, "database size is:${trackDatabaseLength}M"
        )
        return databaseFile.length() >= TrackApi.j(appId).maxCacheSize
    }

    private fun groupByClass(beanList: List<TrackEvent2>): Map<Class<out TrackEvent2>, List<TrackEvent2>> {
        // A linked map keeps classes in first-seen order and keeps events in input order within
        // each class, so [A1, B1, A2] groups as A:[A1, A2], B:[B1]. The key is the runtime class,
        // not the declared TrackEvent2 type.
        val map = linkedMapOf<Class<out TrackEvent2>, MutableList<TrackEvent2>>()
        for (trackMetaBean in beanList) {
            val clazz = trackMetaBean::class.java
            if (map.containsKey(clazz)) {
                map[clazz]!!.add(trackMetaBean)
            } else {
                map[clazz] = mutableListOf(trackMetaBean)
            }
        }
        return map
    }

    private fun deleteOldest(
        deleteSize: Int,
        clazz: Class<out TrackEvent2>,
        whereClause: String
    ): Int {
        // Reads up to deleteSize rows matching whereClause, oldest event_time first, deletes them
        // through deleteEvents and returns that call's count. A null result, an empty list or any
        // exception gives 0.
        return runCatching {
            database.e(
                QueryOptions(
                    whereClause = whereClause,
                    orderBy = "event_time ASC",
                    limit = deleteSize.toString()
                ),
                clazz
            )?.let {
                return@let deleteEvents(it)
            } ?: 0
        }.getOrDefault(0)
    }

    /**
     * 删除最旧的事件，先删除 TECH 类型，不足时再删除 BIZ 类型
     * @param eventList 事件列表
     * @return 删除结果
     */
    private fun deleteOldestEvents(eventList: List<TrackEvent2>): Int {
        // Each deleteOldest call asks only for the rows still missing, so the total never exceeds
        // 100.
        val deleteNum = 100
        val classArray = arrayOf(
            TrackEventHashWifi::class.java,
            TrackEventHashAllNet::class.java,
            TrackEventWifi::class.java,
            TrackEventAllNet::class.java,
            TrackEventRealTime::class.java
        )

        // elapsedRealtime is monotonic, so the logged duration is unaffected by wall-clock
        // changes.
        val startTimeMillis = SystemClock.elapsedRealtime()
        val techSql = "data_type = ${DataType.TECH.value()}"
        // The incoming events' class is tried first. The loop then walks classArray in its fixed
        // order, skipping that class, and stops asking once 100 are reached. If the first class
        // frees 30 and the next frees 70, the remaining classes are not queried.
        var numDeleted = deleteOldest(deleteNum, eventList[0]::class.java, techSql)

        classArray.forEach {
            if (numDeleted < deleteNum && it != eventList[0]::class.java) {
                numDeleted += deleteOldest(deleteNum - numDeleted, it, techSql)
            }
        }
        Logger.b(
            s_2.e(), "TrackRecord",
            "appId=[$appId], deleted [$numDeleted] TECH oldest events. 耗时:${SystemClock.elapsedRealtime() - startTimeMillis} ms"
        )

        // Reaching 100 with TECH rows alone skips BIZ deletion entirely.
        if (numDeleted >= deleteNum) {
            return numDeleted
        }
        val bizStartTime = SystemClock.elapsedRealtime()
        val bizSql = "data_type = ${DataType.BIZ.value()}"
        // bizDeleted covers only the remainder; with numDeleted=40, at most 60 BIZ rows are
        // removed in total.
        var bizDeleted = deleteOldest(deleteNum - numDeleted, eventList[0]::class.java, bizSql)
        // BIZ rows follow the same class order, and the stop condition includes the TECH count.
        classArray.forEach {
            if (numDeleted + bizDeleted < deleteNum && it != eventList[0]::class.java) {
                bizDeleted += deleteOldest(deleteNum - numDeleted - bizDeleted, it, bizSql)
            }
        }
        Logger.b(
            s_2.e(), "TrackRecord",
            "appId=[$appId], deleted [$bizDeleted] BIZ oldest events. 耗时:${SystemClock.elapsedRealtime() - bizStartTime} ms"
        )
        // The TECH and BIZ counts together are returned.
        return numDeleted + bizDeleted
    }

    /**
     * Each class group goes to database.d in one call with the ignore-on-conflict insert type. A
     * group counts as failed when the returned array is null or its first element is -1; only that
     * first element is examined. Success returns eventList.size, and any failure or exception
     * returns -1.
     */
    private fun insertGroupedEvents(eventList: List<TrackEvent2>): Int {
        return runCatching {
            val groupedList = groupByClass(eventList)
            // After the loop, result holds the last group's array, which the final check reads
            // alongside allInserted.
            var result: Array<Long>? = null
            var allInserted = true
            groupedList.forEach { (_, value) ->
                result =
                    database.d(value, ITapDatabase.InsertType.TYPE_INSERT_IGNORE_ON_CONFLICT)
                if (result == null || result!![0] == -1L) {
                    allInserted = false
                }
                Logger.b(
                    s_2.e(),
                    TAG,
                    "appId[$appId] insertTrackMetaBean array=${result?.get(0)}"
                )
            }
            // Success requires every group's first id to be valid.
            if (allInserted && result != null && result!![0] != -1L) {
                eventList.size
            } else {
                -1
            }
        }.getOrDefault(-1)
    }

    companion object {
        private const val TAG = "Track.TrackEventDaoImpl"
    }

}
