/*
 * Data access for the three non-immersive public tables: pictures, groups and media. Room
 * generates the inserts and queries, and the deletes and updates are built by hand on the writable
 * database. deleteRows and updateRows pick the table from ETableType and let buildWhere add a
 * subclass filter for the picture and group tables. They run the statement in runInTransaction,
 * which returns -1 on failure. A subclass that touches picture or group rows must override
 * buildSubclassWhere, because the base version throws.
 */
package com.heytap.pictorial.core.dao.nonimm

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.sqlite.db.SupportSQLiteDatabase
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.db.entity.Media
import com.heytap.pictorial.core.db.entity.PicGroup
import com.heytap.pictorial.core.db.entity.Pictorial
import com.heytap.pictorial.core.db.entity.nonimm.NonImmPublicEntity
import com.heytap.pictorial.core.db.entity.nonimm.NonImmPublicGroupEntity
import com.heytap.pictorial.core.db.entity.nonimm.NonImmPublicMediaEntity
import com.heytap.pictorial.utils.CommonUtils

@Suppress("Detekt.TooManyFunctions", "ComplexCondition")
@Dao
abstract class PublicDaoV10 : NonImmBaseDao() {

    /**
     * Replaces any row that conflicts on a key, as the two inserts below do. The out projection
     * accepts lists of PicGroup subtypes.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = NonImmPublicGroupEntity::class)
    abstract fun insertGroups(group: MutableList<out PicGroup>)

    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = NonImmPublicEntity::class)
    abstract fun insertPictorials(pictorials: MutableList<out Pictorial>)

    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = NonImmPublicMediaEntity::class)
    abstract fun insertMediaList(medias: MutableList<out Media>)

    @Query("select * from non_immersive_public_media")
    abstract fun queryAllMedia(): MutableList<Media>

    /**
     * Returns one id per matching picture row, so an id repeats when several pictures share it.
     */
    @Query("select relation_groupId from non_immersive_public_pic where groupId in (:groupIds)")
    abstract fun queryRelationGroupIds(groupIds: MutableList<String>): MutableList<String>

    /**
     * Sets the status on every group row that has this subscribeId.
     */
    @Query("update non_immersive_public_group set subscribeStatus = :subscribeState where subscribeId = :subscribeId")
    abstract fun updateSubscribeStatus(
        subscribeId: Long,
        subscribeState: Int
    )

    enum class ETableType { IMAGE, GROUP, MEDIA }

    /**
     * Returns the final clause together with the arguments to bind to it. A subclass adds its own
     * filter to the caller's condition here.
     */
    open fun buildSubclassWhere(
        whereClause: String,
        whereArgs: Array<String?>?
    ): Pair<String, Array<String?>?> {
        // This runs inside runInTransaction's block. The exception is logged there, and the caller
        // gets -1 instead of a crash.
        throw IllegalAccessException("sub class should override this fun")
    }

    /**
     * Media rows keep the given condition; other tables get the subclass condition.
     */
    private fun buildWhere(
        tableType: ETableType,
        whereClause: String,
        whereArgs: Array<String?>?
    ): Pair<String, Array<String?>?> {
        // Example: deleteRows(MEDIA, "mediaId = ?", arrayOf("m1")) keeps the clause as given.
        // deleteRows(GROUP, "groupId = ?", arrayOf("g1")) on NonImmPublicType13Dao runs "groupId =
        // ? and downType = 13".
        return if (tableType == ETableType.MEDIA)
            Pair(whereClause, whereArgs)
        else
            buildSubclassWhere(whereClause, whereArgs)
    }


    fun getTableName(tableType: ETableType): String {
        return when (tableType) {
            ETableType.IMAGE -> "non_immersive_public_pic"
            ETableType.GROUP -> "non_immersive_public_group"
            ETableType.MEDIA -> "non_immersive_public_media"
        }
    }

    /**
     * Returns the number of rows deleted, or -1 if anything in the transaction throws.
     */
    fun deleteRows(
        tableType: ETableType,
        whereClause: String,
        whereArgs: Array<String?>?
    ): Int {
        val callContext = "delete"
        return runInTransaction(callContext) {
            // The clause is built inside the transaction block, so a throwing buildSubclassWhere
            // is caught there too.
            val whereWhereArgs = buildWhere(tableType, whereClause, whereArgs)
            getWritableDatabase2().delete(
                getTableName(tableType),
                whereWhereArgs.first,
                whereWhereArgs.second
            )
        }
    }

    @Suppress("TooGenericExceptionCaught")
    fun updateRows(
        tableType: ETableType,
        values: ContentValues,
        whereClause: String,
        whereArgs: Array<String?>?
    ): Int {
        val callContext = "update"
        return runInTransaction(callContext) {
            val whereWhereArgs = buildWhere(tableType, whereClause, whereArgs)
            // CONFLICT_NONE adds no ON CONFLICT clause. A constraint violation therefore throws,
            // and runInTransaction turns it into -1.
            getWritableDatabase2().update(
                getTableName(tableType),
                SQLiteDatabase.CONFLICT_NONE,
                values,
                whereWhereArgs.first,
                whereWhereArgs.second
            )
        }
    }

    @Suppress("TooGenericExceptionCaught")
    fun runInTransaction(callContext: String, action: () -> Int): Int {

        return try {
            getWritableDatabase2().beginTransaction()
            val ret = action()
            // On a throw this line is skipped, so endTransaction in finally rolls the work back
            // instead of committing it.
            getWritableDatabase2().setTransactionSuccessful()
            ret
        } catch (e: Throwable) {
            CommonUtils.shared.logMessage(
                "PublicDao",
                "runInTransaction failed! callContext = $callContext. msg = ${e.message}"
            )
            -1
        } finally {
            getWritableDatabase2().endTransaction()
        }
    }

    /**
     * Looks up the writable database through CoreDatabase's open helper on every call instead of
     * keeping a reference.
     */
    private fun getWritableDatabase2(): SupportSQLiteDatabase {
        return CoreDatabase.getInstance().openHelper.writableDatabase
    }

    companion object {}
}
