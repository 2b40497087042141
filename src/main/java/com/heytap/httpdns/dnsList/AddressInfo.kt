package com.heytap.httpdns.dnsList

import com.heytap.baselib.database.annotation.DbEntity
import com.heytap.baselib.database.annotation.DbFiled
import okhttp3.httpdns.IpInfo
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The addresses known for one host under one dns type and carrier: the row keeps the keys; the ip
 * rows (ipList) are stored in their own table, and latelyIp is the last one that connected.
 */
@DbEntity(tableName = AddressInfo.TABLE_NAME, addedVersion = 1)
data class AddressInfo(
    @DbFiled(dbColumnName = "host")
    var host: String = "",
    @DbFiled(dbColumnName = "dnsType")
    var dnsType: Int = 0,
    @DbFiled(dbColumnName = "carrier")
    var carrier: String = "",
    var _id: Long = 0
) {
    var ipList: MutableList<IpInfo> = CopyOnWriteArrayList()

    @Volatile
    var latelyIp: IpInfo? = null

    /** True while some ip of the host has not failed. */
    val isAddressAvailable: Boolean
        get() = ipList.any { it.failCount == 0 }

    companion object {
        const val TABLE_NAME = "address_info"
    }
}
