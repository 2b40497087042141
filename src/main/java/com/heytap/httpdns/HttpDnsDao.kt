/*
 * Keeps HTTP DNS data in a per-process SQLite database through TapDatabase: domain unit sets, a
 * domain white list, server host lists, IP records and address records. Reads are single queries
 * capped at 10000 rows. Writes are wrapped in small DatabaseTransaction tasks that mostly delete
 * the matching rows and then insert with replace-on-conflict. Every public method catches
 * exceptions, logs a warning through the optional logger and returns an empty collection, null or
 * nothing instead of throwing. The singleton must come from create, which also sets the database
 * that every other method reads.
 */
package com.heytap.httpdns

import android.content.ContentValues
import android.content.Context
import android.database.DatabaseUtils

import app.repository.HttpDnsLogger

import com.heytap.baselib.database.DatabaseConfig
import com.heytap.baselib.database.DatabaseTransaction
import com.heytap.baselib.database.ITapDatabase
import com.heytap.baselib.database.TapDatabase
import com.heytap.common.bean.DnsType
import com.heytap.common.util.NumberUtils
import com.heytap.httpdns.dnsList.AddressInfo
import com.heytap.httpdns.domainUnit.DomainUnitEntity
import com.heytap.httpdns.serverHost.ServerHostInfo
import com.heytap.httpdns.whilteList.DomainWhiteEntity

import okhttp3.httpdns.IpInfo

import query.QueryOptions

/**
 * Quotes the value's toString for direct use in where clauses, and doubles any inner single quote:
 * O'Neil becomes 'O''Neil'. A null value becomes the quoted text 'null'.
 */
private fun sqlString(value: Any?): String = DatabaseUtils.sqlEscapeString(value.toString())

/**
 * The constructor is private, so create is the only way to get an instance and the only place the
 * database is set.
 */
class HttpDnsDao private constructor(
    private val logger: HttpDnsLogger?,
    private val processFlag: String?
) {

    companion object {

        /**
         * Volatile makes the instance written inside the lock visible to the unlocked first check
         * in create.
         */
        @Volatile
        private var instance: HttpDnsDao? = null

        /**
         * Uses double-checked locking: only the first call builds the dao, and the context, logger
         * and processFlag of later calls are ignored.
         */
        fun create(context: Context, logger: HttpDnsLogger? = null, processFlag: String? = "", appIdSuffix: String = ""): HttpDnsDao {
            if (instance == null) {
                synchronized(HttpDnsDao::class.java) {
                    if (instance == null) {
                        val dao = HttpDnsDao(logger, processFlag)
                        // The database is assigned before the dao is published to instance, so no
                        // caller can see an instance whose lateinit database is unset.
                        dao.database = TapDatabase(
                            context, DatabaseConfig(
                                dao.dbName, 1,
                                arrayOf(
                                    DomainUnitEntity::class.java,
                                    DomainWhiteEntity::class.java,
                                    ServerHostInfo::class.java,
                                    IpInfo::class.java,
                                    DomainUnitEntity::class.java,
                                    AddressInfo::class.java
                                )
                            )
                        )
                        instance = dao
                    }
                }
            }
            // This is never null here, because both branches leave instance set.
            return instance!!
        }
    }

    // One database file per process flag
    val dbName: String by lazy {
        // A null or empty flag gives net_okhttp_v3.db, and the flag push gives
        // net_okhttp_v3_push.db.
        if (processFlag.isNullOrEmpty()) {
            "net_okhttp_v3.db"
        } else {
            "net_okhttp_v3_$processFlag.db"
        }
    }

    private lateinit var database: TapDatabase

    fun getDatabase(): TapDatabase = database

    // Only inserts, replacing rows on conflict, without clearing the table first, unlike
    // updateWhiteDomainList.
    fun addWhiteList(dnList: List<DomainWhiteEntity>) {
        try {
            getDatabase().transaction(AddWhiteListTask(dnList.toMutableList()))
        } catch (e: Exception) {
            logger?.warn("HttpDnsDao", "addWhiteList sqlite error")
        }
    }

    fun clearDnUnitSet(host: String, aug: String) {
        try {
            // ClearDnUnitSetTask takes aug before host, which is the reverse of this method's
            // parameters.
            getDatabase().transaction(ClearDnUnitSetTask(aug, host, this))
        } catch (e: Exception) {
            logger?.warn("HttpDnsDao", "clearDnUnitSet sqlite error")
        }
    }

    fun queryDomainUnitSet(host: String): MutableList<DomainUnitEntity> {
        return try {
            // A null query result and a failed query both yield a new empty list.
            getDatabase().query(
                QueryOptions(selection = "host = ?", selectionArgs = arrayOf(host), limit = "10000"),
                DomainUnitEntity::class.java
            ) ?: mutableListOf()
        } catch (e: Exception) {
            logger?.warn("HttpDnsDao", "getDnUnitSet sqlite error")
            return mutableListOf()
        }
    }

    fun getWhiteDomainList(): MutableList<DomainWhiteEntity> {
        return try {
            getDatabase().query(
                QueryOptions(limit = "10000"),
                DomainWhiteEntity::class.java
            ) ?: mutableListOf()
        } catch (e: Exception) {
            logger?.warn("HttpDnsDao", "getWhiteDomainList sqlite error")
            return mutableListOf()
        }
    }

    fun insertOrReplaceIpInfo(ipList: List<IpInfo>) {
        try {
            getDatabase().transaction(InsertIpInfoTask(ipList.toMutableList()))
        } catch (e: Exception) {
            logger?.warn("HttpDnsDao", "insertOrReplaceIpInfo sqlite error")
        }
    }

    // Returns the first stored AddressInfo for this host, DNS type and carrier, or null if there
    // is none or the query fails. Its ipList is then refilled from the IpInfo table, so the
    // returned addresses match the separately stored IP rows. If the IpInfo query fails it returns
    // null, and the list is left as loaded.
    fun queryAddressInfo(host: String, dnsType: DnsType, carrier: String): AddressInfo? {
        return try {
            val queryAddressInfoList = getDatabase().query(
                QueryOptions(
                    selection = "host = ? AND dnsType = ? AND carrier = ?",
                    selectionArgs = arrayOf(host, dnsType.value().toString(), carrier),
                    limit = "10000"
                ),
                AddressInfo::class.java
            )?.firstOrNull()

            val addressList = queryAddressInfoList?.ipList

            val ipList = queryIpInfoList(host, dnsType, carrier)
            addressList?.let {
                ipList?.let { ipList ->
                    it.clear()
                    it.addAll(ipList)
                }
            }
            queryAddressInfoList
        } catch (e: Exception) {
            logger?.warn("HttpDnsDao", "queryAddressInfoList sqlite error")
            null
        }
    }

    // Groups rows by host and carrier joined with no separator: host a.com with carrier cm gives
    // the key a.comcm. The result of groupBy is cast to the mutable map type the callers expect.
    fun queryIpInfoByType(dnsType: DnsType): MutableMap<String, MutableList<IpInfo>> {
        return try {
            getDatabase().query(
                QueryOptions(
                    selection = "dnsType = ?",
                    selectionArgs = arrayOf(dnsType.value().toString()),
                    limit = "10000"
                ),
                IpInfo::class.java
            )?.groupBy { it.host + it.carrier } as MutableMap<String, MutableList<IpInfo>>? ?: mutableMapOf()
        } catch (e: Exception) {
            logger?.warn("HttpDnsDao", "queryIpInfoByType sqlite error")
            return mutableMapOf()
        }
    }

    // Returns null rather than an empty list when the query fails, so queryAddressInfo can keep
    // the loaded list untouched in that case.
    fun queryIpInfoList(host: String, dnsType: DnsType, carrier: String): MutableList<IpInfo>? {
        return try {
            getDatabase().query(
                QueryOptions(
                    selection = "host = ? AND dnsType = ? AND carrier = ?",
                    selectionArgs = arrayOf(host, dnsType.value().toString(), carrier),
                    limit = "10000"
                ),
                IpInfo::class.java
            )
        } catch (e: Exception) {
            logger?.warn("HttpDnsDao", "queryIpInfoList sqlite error")
            null
        }
    }

    // Returns null on failure, while a successful query passes on whatever the database query
    // returns.
    fun queryServerHostList(): MutableList<ServerHostInfo>? {
        return try {
            getDatabase().query(QueryOptions(limit = "10000"), ServerHostInfo::class.java)
        } catch (e: Exception) {
            logger?.warn("HttpDnsDao", "queryServerHostList sqlite error")
            null
        }
    }

    fun queryServerListByHost(host: String): List<ServerHostInfo>? {
        return try {
            getDatabase().query(
                QueryOptions(
                    selection = "presetHost = ?",
                    selectionArgs = arrayOf(host),
                    limit = "10000"
                ),
                ServerHostInfo::class.java
            )
        } catch (e: Exception) {
            logger?.warn("HttpDnsDao", "queryServerListByHost sqlite error")
            null
        }
    }

    // Replaces the AddressInfo row and all of its IpInfo rows; see UpdateAddressInfoTask.
    fun updateAddressInfos(addressInfo: AddressInfo) {
        try {
            getDatabase().transaction(UpdateAddressInfoTask(addressInfo))
        } catch (e: Exception) {
            logger?.warn("HttpDnsDao", "updateAddressInfos sqlite error")
        }
    }

    fun updateDnUnitSet(setInfo: DomainUnitEntity) {
        try {
            // The host comes from the entity itself, so the rows replaced are those of the
            // entity's own host.
            val host = setInfo.host
            getDatabase().transaction(UpdateDnUnitSetTask(setInfo, host, this))
        } catch (e: Exception) {
            logger?.warn("HttpDnsDao", "updateDnUnitSet sqlite error")
        }
    }

    // Changes only the failure columns of rows that already exist, and inserts nothing new.
    fun updateIpInfo(ipList: List<IpInfo>) {
        try {
            getDatabase().transaction(UpdateIpInfoTask(ipList.toMutableList(), this))
        } catch (e: Exception) {
            logger?.warn("HttpDnsDao", "updateIpInfo sqlite error")
        }
    }

    fun updateServerHostList(
        presetHost: String,
        carrier: String?,
        list: MutableList<ServerHostInfo>
    ) {
        try {
            // Replaces every server entry for presetHost, whatever the carrier of the old rows.
            getDatabase().transaction(UpdateServerHostListTask(presetHost, list, carrier))
        } catch (e: Exception) {
            logger?.warn("HttpDnsDao", "updateServerHostList sqlite error")
        }
    }

    // Clears the white list table and writes the new list, unlike addWhiteList, which only adds.
    fun updateWhiteDomainList(dnList: List<DomainWhiteEntity>) {
        try {
            getDatabase().transaction(UpdateWhiteDomainListTask(dnList.toMutableList()))
        } catch (e: Exception) {
            logger?.warn("HttpDnsDao", "updateWhiteDomainList sqlite error")
        }
    }

    class UpdateWhiteDomainListTask(private val dnList: MutableList<DomainWhiteEntity>) :
        DatabaseTransaction {
        override fun execute(db: ITapDatabase): Boolean {
            db.delete("", DomainWhiteEntity::class.java)
            db.insert(dnList, ITapDatabase.InsertType.TYPE_INSERT_REPLACE_ON_CONFLICT)
            return true
        }
    }

    class UpdateServerHostListTask(
        private val presetHost: String,
        private val list: MutableList<ServerHostInfo>,
        private val carrier: String?
    ) : DatabaseTransaction {
        override fun execute(db: ITapDatabase): Boolean {
            // The delete matches on presetHost alone, so rows stored under any carrier are
            // removed. Each new entry then gets this carrier, so all rows for the host share it.
            db.delete("presetHost = ${sqlString(presetHost)}", ServerHostInfo::class.java)
            for (info in list) {
                // This changes the caller's ServerHostInfo objects in place.
                info.carrier = NumberUtils.nullToEmpty(carrier)
            }
            db.insert(list, ITapDatabase.InsertType.TYPE_INSERT_REPLACE_ON_CONFLICT)
            return true
        }
    }

    class UpdateIpInfoTask(private val ipList: MutableList<IpInfo>, private val dao: HttpDnsDao) :
        DatabaseTransaction {

        override fun execute(db: ITapDatabase): Boolean {
            for (info in ipList) {

                // Only failCount, failTime and failMsg are written, so the address fields of a
                // matched row stay as stored.
                val cv = ContentValues()
                cv.put("failCount", info.failCount)
                cv.put("failTime", info.failTime)
                cv.put("failMsg", info.failMsg)

                // A row matches only on all six key fields: host, carrier, dnsType, ip, port and
                // dn_unit_set. A record with no stored counterpart changes nothing and is only
                // logged.
                val selection =
                    "host = ${sqlString(info.host)} AND carrier = ${sqlString(info.carrier)} AND dnsType = ${sqlString(info.dnsType)} AND ip = ${sqlString(info.ip)} AND port = ${sqlString(info.port)} AND dn_unit_set = ${sqlString(info.dnUnitSet)}"
                val update = db.update(cv, selection, IpInfo::class.java)

                // Logs every update result at warn level, including results that changed nothing.
                dao.logger?.warn("HttpDnsDao", "updateIpInfo $info result $update")
            }
            return true
        }
    }

    class UpdateDnUnitSetTask(
        private val entity: DomainUnitEntity,
        private val host: String,
        private val dao: HttpDnsDao
    ) : DatabaseTransaction {
        override fun execute(db: ITapDatabase): Boolean {
            // With no aug, every unit set for the host is removed; with an aug, only the row for
            // that aug goes, and rows with other aug values stay. The entity is inserted
            // afterwards in both cases.
            val row = if (NumberUtils.nullToEmpty(entity.aug).isEmpty()) {
                db.delete("host = ${sqlString(host)}", DomainUnitEntity::class.java)
            } else {
                db.delete("host=${sqlString(host)} and aug=${sqlString(entity.aug)}", DomainUnitEntity::class.java)
            }
            val insertRet = db.insert(listOf(entity), ITapDatabase.InsertType.TYPE_INSERT_REPLACE_ON_CONFLICT)
            dao.logger?.debug("HttpDnsDao", "updateDnUnitSet del $entity: $row and insertRet:${insertRet?.firstOrNull()}")
            return true
        }
    }

    class UpdateAddressInfoTask(private val addressInfo: AddressInfo) : DatabaseTransaction {
        override fun execute(db: ITapDatabase): Boolean {
            val selection =
                "host = ${sqlString(addressInfo.host)} AND carrier = ${sqlString(addressInfo.carrier)} AND dnsType = ${sqlString(addressInfo.dnsType)}"

            // Deletes the address row and then the IP rows with the same host, carrier and dnsType
            // before inserting the new ones. Stale IPs that are not in the new ipList therefore do
            // not survive.
            db.delete(selection, AddressInfo::class.java)

            db.insert(listOf(addressInfo), ITapDatabase.InsertType.TYPE_INSERT_REPLACE_ON_CONFLICT)

            db.delete(selection, IpInfo::class.java)
            db.insert(addressInfo.ipList, ITapDatabase.InsertType.TYPE_INSERT_REPLACE_ON_CONFLICT)

            return true
        }
    }

    class InsertIpInfoTask(private val ipList: MutableList<IpInfo>) : DatabaseTransaction {

        override fun execute(db: ITapDatabase): Boolean {
            // All deletes run before the single insert. If a delete ran after each insert, two
            // entries with the same host, carrier and dnsType would leave only the last one,
            // because its delete would remove the rows inserted just before.
            for (info in ipList) {
                val whereClause =
                    "host = ${sqlString(info.host)} AND carrier = ${sqlString(info.carrier)} AND dnsType = ${sqlString(info.dnsType)}"
                db.delete(whereClause, IpInfo::class.java)
            }

            db.insert(ipList, ITapDatabase.InsertType.TYPE_INSERT_REPLACE_ON_CONFLICT)
            return true
        }
    }

    class ClearDnUnitSetTask(
        private val aug: String,
        private val host: String,
        private val dao: HttpDnsDao
    ) : DatabaseTransaction {
        override fun execute(db: ITapDatabase): Boolean {
            // Follows the same aug rule as UpdateDnUnitSetTask but inserts nothing, so it only
            // removes rows.
            val row = if (NumberUtils.nullToEmpty(aug).isEmpty()) {
                db.delete("host = ${sqlString(host)}", DomainUnitEntity::class.java)
            } else {
                db.delete(
                    "host=${sqlString(host)} and aug=${sqlString(aug)}",
                    DomainUnitEntity::class.java
                )
            }
            dao.logger?.debug("HttpDnsDao", "updateDnUnitSet del $host: $row")
            return true
        }
    }

    class AddWhiteListTask(private val dnList: MutableList<DomainWhiteEntity>) :
        DatabaseTransaction {
        override fun execute(db: ITapDatabase): Boolean {
            // Nothing is deleted here; existing rows that conflict with a new entry are replaced,
            // and all others stay.
            db.insert(dnList, ITapDatabase.InsertType.TYPE_INSERT_REPLACE_ON_CONFLICT)
            return true
        }
    }
}
