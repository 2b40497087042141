/*
 * Passes name lookups, inserts and raw queries straight to the general dynamic-property DAO, which
 * is taken once from the CoreDatabase singleton when the repository is created.
 */
package com.heytap.pictorial.core.repo

import androidx.sqlite.db.SupportSQLiteQuery
import com.heytap.pictorial.core.db.CoreDatabase
import app.status2.GeneralDynamicPropertyEntity

class ImageItemRepository {

    private val dao = CoreDatabase.getInstance().generalDpDao()

    fun queryItemsByName(name: String) = dao.queryByName(name)

    fun insertItem(item: GeneralDynamicPropertyEntity) {
        dao.insertItem(item)
    }

    fun queryItems(query: SupportSQLiteQuery) = dao.queryRaw(query)
}
