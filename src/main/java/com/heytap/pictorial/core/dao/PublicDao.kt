/*
 * Writes to the public image, group and media tables. Room-generated inserts replace rows on
 * conflict, while deleteRows and updateRows run raw statements on CoreDatabase inside
 * runInTransaction. ETableType chooses the table, and buildWhere chooses the where clause: it
 * passes media clauses through unchanged and sends image and group clauses to buildWhereClause.
 * Each raw call returns the affected row count, or -1 when any step throws.
 */
package com.heytap.pictorial.core.dao

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.heytap.pictorial.core.dao.nonimm.NonImmBaseDao
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.db.entity.Media
import com.heytap.pictorial.core.db.entity.PicGroup
import com.heytap.pictorial.core.db.entity.Pictorial
import com.heytap.pictorial.core.db.entity.pub.PublicGroupEntity
import com.heytap.pictorial.core.db.entity.pub.PublicMediaEntity
import com.heytap.pictorial.core.db.entity.pub.PublicPicEntity
import com.heytap.pictorial.utils.CommonUtils

@Dao
abstract class PublicDao : NonImmBaseDao() {

    enum class ETableType {
        IMAGE, GROUP, MEDIA
    }

    /**
     * The entity argument makes Room write the fields of each Pictorial into PublicPicEntity's
     * table, replacing any row with the same key.
     */
    @Insert(entity = PublicPicEntity::class,onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPictorials(infos: List<Pictorial>)

    @Insert(entity = PublicGroupEntity::class,onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertGroups(infos: List<PicGroup>)

    @Insert(entity = PublicMediaEntity::class,onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertMedia(mediaList: List<Media>)

    @Query("update public_group set subscribeStatus = :subscribeState where subscribeId = :subscribeId")
    abstract fun updateSubscribeStatus(
        subscribeId: Long,
        subscribeState: Int
    )

    @Query("select * from public_media")
    abstract fun queryAllMedia(): MutableList<Media>

    fun deleteRows(tt: ETableType, whereClause: String, whereArgs: Array<String>?): Int =
        runInTransaction("delete") {
            // buildWhere runs inside the transaction, so an exception from it is logged and the
            // result becomes -1 instead of the exception propagating.
            val pair = tt.buildWhere(whereClause, whereArgs)
            getDatabase().delete(getTableName(tt), pair.first, pair.second)
        }

    fun updateRows(
        tt: ETableType,
        values: ContentValues,
        whereClause: String,
        whereArgs: Array<String>?
    ): Int = runInTransaction("update") {
        val pair = tt.buildWhere(whereClause, whereArgs)
        getDatabase().update(
            getTableName(tt),
            SQLiteDatabase.CONFLICT_NONE,
            values,
            pair.first,
            pair.second
        )
    }

    fun getTableName(tt: ETableType): String = when(tt) {
        ETableType.IMAGE -> "pic_public"
        ETableType.GROUP -> "public_group"
        ETableType.MEDIA -> "public_media"
    }

    private fun ETableType.buildWhere(
        whereClause: String, whereArgs: Array<String>?
    ): Pair<String, Array<String>?> = when(this) {
        ETableType.MEDIA -> whereClause to whereArgs
        else -> buildWhereClause(whereClause, whereArgs)
    }

    /**
     * The base body throws IllegalAccessException, so for IMAGE and GROUP, deleteRows and
     * updateRows return -1 unless this is overridden.
     */
    open fun buildWhereClause(whereClause: String, whereArgs: Array<String>?) : Pair<String, Array<String>?> {
        throw IllegalAccessException("sub class should override this fun")
    }

    private fun getDatabase() = CoreDatabase.getInstance().openHelper.writableDatabase

    /**
     * Same contract as PictorialCommonDao.runInTransaction: success is marked only when the action
     * returns, endTransaction always runs, and a thrown error is logged through CommonUtils and
     * yields -1.
     */
    fun runInTransaction(callContext: String, action: () -> Int): Int {
        try {
            getDatabase().beginTransaction()
            return action().apply {
                getDatabase().setTransactionSuccessful()
            }
        } catch (e: Throwable) {
            CommonUtils.logMessage("PublicDao", "runInTransaction failed! " +
                    "callContext = $callContext. msg = ${e.message}")
        } finally {
            getDatabase().endTransaction()
        }
        return -1
    }

    companion object

}
