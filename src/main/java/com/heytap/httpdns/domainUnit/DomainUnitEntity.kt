package com.heytap.httpdns.domainUnit

import com.heytap.baselib.database.annotation.DbEntity
import com.heytap.baselib.database.annotation.DbFiled

/**
 * The unit set (dn_unit_set) the gateway assigned to a host for an aug/adg pair, until
 * expiredTime (ms; 0 for no expiry).
 */
@DbEntity(tableName = DomainUnitEntity.TABLE_NAME, addedVersion = 1)
data class DomainUnitEntity(
    @DbFiled(dbColumnName = "dn_unit_set")
    var dnUnitSet: String = "",
    @DbFiled(dbColumnName = "expiredTime")
    var expiredTime: Long = 0L,
    @DbFiled(dbColumnName = "host")
    var host: String = "",
    @DbFiled(dbColumnName = "aug")
    var aug: String = "",
    @DbFiled(dbColumnName = "adg")
    var adg: String = "",
    var _id: Long = 0
) {
    companion object {
        const val TABLE_NAME = "domain_unit"
    }
}
