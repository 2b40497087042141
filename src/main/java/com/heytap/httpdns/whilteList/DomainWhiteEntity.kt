/*
 * Database row for the dn_list table, with a host column mapped through the DbEntity and DbFiled
 * annotations. The _id field has no column annotation.
 */
package com.heytap.httpdns.whilteList

import com.heytap.baselib.database.annotation.DbEntity
import com.heytap.baselib.database.annotation.DbFiled

@DbEntity(tableName = DomainWhiteEntity.TABLE_NAME, addedVersion = 1)
data class DomainWhiteEntity(
    @DbFiled(dbColumnName = "host")
    var host: String = "",
    var _id: Long = 0
)
{
    companion object {
        const val TABLE_NAME = "dn_list"
    }
}
