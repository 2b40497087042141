/*
 * Reads and writes the core tables: a single page-info row stored as JSON, plus core_pic_group,
 * core_media and core_pic_data. Most members are queries generated by Room. The concrete helpers
 * combine them: the upserts copy each stored row's _id before calling @Update, and applyChanges
 * runs a whole batch of deletes, inserts and updates inside one transaction. executeOnDb and
 * applyChangesAsync wrap work in an RxJava Single subscribed on LazyScheduler's scheduler, so
 * nothing runs until that Single is subscribed. The db field holds the RoomDatabase passed to the
 * constructor.
 */
package com.heytap.pictorial.core.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import androidx.room.Transaction
import androidx.room.Update
import com.google.gson.Gson
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.LazyScheduler
import com.heytap.pictorial.core.bean.PageInfo
import com.heytap.pictorial.core.db.entity.Media
import com.heytap.pictorial.core.db.entity.PicGroup
import com.heytap.pictorial.core.db.entity.Pictorial
import com.heytap.pictorial.core.db.entity.core.PicCoreEntity
import com.heytap.pictorial.core.db.entity.core.PicCoreGroupEntity
import com.heytap.pictorial.core.db.entity.core.PicCoreMediaEntity
import com.heytap.pictorial.core.utils.Quadruple
import com.heytap.pictorial.toJsonString
import app.data2.CorePageInfo
import io.reactivex.Single

@Dao
abstract class PictorialDao2(@JvmField val db: RoomDatabase) {
    /**
     * Runs action against this DAO lazily: fromCallable defers it until subscription, and
     * subscribeOn moves it onto LazyScheduler's scheduler; an exception thrown by action reaches
     * the subscriber as an error.
     */
    fun <T : Any> executeOnDb(action: PictorialDao2.() -> T): Single<T> {
        return Single
            .fromCallable {
                action(this)
            }
            .subscribeOn(LazyScheduler.getScheduler())
    }
    /**
     * LIMIT 1 fits the single page-info row that savePageInfo keeps by clearing the table before
     * each insert.
     */
    @Query("SELECT * FROM core_page_info LIMIT 1")
    abstract fun getPageInfoRow(): CorePageInfo?
    @Query("DELETE FROM core_page_info")
    abstract fun deletePageInfo()
    @Insert
    abstract fun insertPageInfo(entity: CorePageInfo)
    /**
     * Deleting and inserting inside one transaction keeps at most one row, and the old row
     * survives if the insert fails.
     */
    @Transaction
    open fun savePageInfo(pageInfo: PageInfo) {
        deletePageInfo()
        insertPageInfo(CorePageInfo(json = pageInfo.toJsonString()))
    }
    /**
     * Falls back to an empty PageInfo (null first field and an empty array) when no row exists,
     * when the JSON fails to parse (the failure is logged, not thrown), or when Gson yields null,
     * for example for the JSON text null.
     */
    val pageInfo: PageInfo
        get() {
            val row = getPageInfoRow()
            if (row != null) {
                val info = try {
                    Gson().fromJson(row.json, PageInfo::class.java)
                } catch (e: Throwable) {
                    PictorialLog.error("Extensions", "[parseJson] error: " + e.message)
                    null
                }
                if (info != null) {
                    return info
                }
            }
            return PageInfo(null, arrayOf())
        }
    @Query("SELECT * FROM core_pic_group")
    abstract fun getAllGroups(): List<PicGroup>
    /**
     * With REPLACE, a row that conflicts on a unique key is removed and the new one inserted; the
     * result holds one row id per input item.
     */
    @Insert(entity = PicCoreGroupEntity::class, onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertGroups(datas: List<PicGroup>): List<Long>
    @Query("DELETE FROM core_pic_group where groupId in (:ids)")
    abstract fun deleteGroupsByIds(ids: List<String>): Int
    /**
     * Deletes by groupId only and ignores the other fields of the passed groups; an empty list
     * matches nothing.
     */
    fun deleteGroups(groups: List<PicGroup>): Int {
        val groupIds = groups.map { it.groupId }
        return deleteGroupsByIds(groupIds)
    }
    /**
     * The row is found by the entity's primary key, and upsertGroups sets _id from the stored row
     * before each call.
     */
    @Update(entity = PicCoreGroupEntity::class)
    abstract fun updateGroup(data: PicGroup): Int
    @Query("SELECT * FROM core_pic_group WHERE groupId = :id")
    abstract fun findGroupById(id: String): PicGroup
    /**
     * Updates only groups that are already stored: each item takes the _id of the stored group
     * with the same groupId, and the changed-row counts are summed, so two items that each update
     * one row return 2.
     */
    @Transaction
    open fun upsertGroups(datas: List<PicGroup>): Int {
        return datas.fold(0) { acc, item ->
            item._id = findGroupById(item.groupId)._id
            acc + updateGroup(item)
        }
    }

    // Group ids of type 3 whose end time has not yet passed
    @Query("select groupId from core_pic_group where groupType = 3 and endTime > 0 and endTime > :curTime")
    abstract fun findUnexpiredGroupIds(curTime: Long): List<String>

    /**
     * COUNT(enableLightShow) counts non-null values, which the = 1 filter already guarantees, so
     * the result is the number of groups with light show enabled and not yet shown.
     */
    @Query("SELECT COUNT(enableLightShow) FROM core_pic_group WHERE enableLightShow = 1 AND isShowed = 0")
    abstract fun countPendingLightShows(): Int

    /**
     * Room generates this getter, and each read queries the whole table.
     */
    @get:Query("SELECT * FROM core_media")
    abstract val allMedias: List<Media>
    /**
     * REPLACE overwrites a conflicting row; the result holds one row id per inserted media.
     */
    @Insert(entity = PicCoreMediaEntity::class, onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertMedias(data: List<Media>): List<Long>
    @Query("DELETE FROM core_media WHERE mediaId in (:ids)")
    abstract fun deleteMediasByIds(ids: List<String>): Int

    /**
     * Deletes by mediaId only; no other field of each Media is used.
     */
    fun deleteMedias(medias: List<Media>): Int {
        val mediaIds = medias.map { it.mediaId }
        return deleteMediasByIds(mediaIds)
    }

    @Update(entity = PicCoreMediaEntity::class)
    abstract fun updateMedia(media: Media): Int

    @Query("SELECT * FROM core_media WHERE mediaId = :id")
    abstract fun findMediaById(id: String): Media

    /**
     * Follows the same pattern as upsertGroups, but for media keyed by mediaId; each item must
     * already be stored.
     */
    @Transaction
    open fun upsertMedias(datas: List<Media>): Int {
        return datas.fold(0) { acc, item ->
            item._id = findMediaById(item.mediaId)._id
            acc + updateMedia(item)
        }
    }

    /**
     * Returns the number of rows changed, which is 0 when mediaId matches no row.
     */
    @Query("update core_media set subscribe = :subscribe where mediaId = :mediaId")
    abstract fun setMediaSubscribed(mediaId: String, subscribe: Int): Int

    @get:Query("select * from core_pic_data")
    abstract val allPictorials: List<Pictorial>
    @Insert(entity = PicCoreEntity::class, onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPictorials(data: List<Pictorial>): List<Long>
    @Query("DELETE FROM core_pic_data WHERE imageId in (:ids)")
    abstract fun deleteDataByImageIds(ids: List<String>): Int

    @Delete(entity = PicCoreEntity::class)
    fun deletePictorials(pics: List<Pictorial>): Int {
        val imageIds = pics.map { it.imageId }
        return deleteDataByImageIds(imageIds)
    }

    @Query("DELETE FROM core_pic_data WHERE groupId in (:ids)")
    abstract fun deleteDataByGroupIds(ids: List<String>): Int

    /**
     * Removes the groups and every pictorial row in those groups together; the returned count
     * covers group rows only, not pictorial rows.
     */
    @Transaction
    open fun deleteGroupsAndData(ids: List<String>): Int {
        val deleted = deleteGroupsByIds(ids)
        deleteDataByGroupIds(ids)
        return deleted
    }

    @Update(entity = PicCoreEntity::class)
    abstract fun updatePictorial(data: Pictorial): Int
    @Query("SELECT * FROM core_pic_data WHERE imageId = :id")
    abstract fun findPictorialByImageId(id: String): Pictorial
    /**
     * Follows the same pattern as upsertGroups, but for pictorial rows keyed by imageId.
     */
    @Transaction
    open fun upsertPictorials(datas: List<Pictorial>): Int {
        return datas.fold(0) { acc, item ->
            item._id = findPictorialByImageId(item.imageId)._id
            acc + updatePictorial(item)
        }
    }
    @Query("update core_pic_data set liked = :liked where imageId = :imageId")
    abstract fun setLiked(imageId: String, liked: Int): Int
    @Query("update core_pic_data set likeCount = :num where imageId = :imageId")
    abstract fun setLikeCount(imageId: String, num: Int)
    @Query("update core_pic_group set createTime = :time where groupId = :groupId")
    abstract fun setGroupCreateTime(groupId: String, time: Long)

    @Query("select groupId from core_pic_group where createTime < :t limit :size")
    abstract fun findGroupIdsCreatedBefore(t: Long, size: Int): List<String>

    /**
     * Runs the same batch as applyChanges, deferred until subscription and executed on
     * LazyScheduler's scheduler; the Single<Unit> signals only completion or an error.
     */
    fun applyChangesAsync(
        pageInfoById: Array<Array<String>>?,
        insertGroup: List<PicGroup>?,
        deleteGroup: List<PicGroup>?,
        updateGroup: List<PicGroup>?,
        insertMedias: List<Media>?,
        deleteMedias: List<Media>?,
        updateMedias: List<Media>?,
        insertData: List<Pictorial>?,
        deleteData: List<Pictorial>?,
        updateData: List<Pictorial>?
    ): Single<Unit> {
        return Single
            .fromCallable {
                applyChanges(
                    pageInfoById,
                    insertGroup,
                    deleteGroup,
                    updateGroup,
                    insertMedias,
                    deleteMedias,
                    updateMedias,
                    insertData,
                    deleteData,
                    updateData
                )
            }
            .subscribeOn(LazyScheduler.getScheduler())
    }

    /**
     * Runs in one transaction, so a failure in any step rolls back the earlier ones. A null
     * argument skips its step, while an empty list still runs it. Groups and pictorial data go
     * delete, insert, update, but media go insert, delete, update; so a media row both inserted
     * and deleted ends up removed, while a group in both lists ends up present.
     */
    @Transaction
    open fun applyChanges(
        pageInfoById: Array<Array<String>>?,
        insertGroup: List<PicGroup>?,
        deleteGroup: List<PicGroup>?,
        updateGroup: List<PicGroup>?,
        insertMedias: List<Media>?,
        deleteMedias: List<Media>?,
        updateMedias: List<Media>?,
        insertData: List<Pictorial>?,
        deleteData: List<Pictorial>?,
        updateData: List<Pictorial>?
    ) {
        // A non-null array replaces the stored page info, wrapped as PageInfo(null, array).
        pageInfoById?.also { t ->
            savePageInfo(PageInfo(null, t))
        }

        deleteGroup?.also { t ->
            deleteGroups(t)
        }
        insertGroup?.also { t ->
            insertGroups(t)
        }
        // Group updates go through upsertGroups, so every listed group must already be stored.
        updateGroup?.also { t ->
            upsertGroups(t)
        }

        insertMedias?.also { t ->
            this.insertMedias(t)
        }
        deleteMedias?.also { t ->
            this.deleteMedias(t)
        }
        updateMedias?.also { t ->
            upsertMedias(t)
        }

        deleteData?.also { t ->
            deletePictorials(t)
        }
        insertData?.also { t ->
            insertPictorials(t)
        }
        updateData?.also { t ->
            upsertPictorials(t)
        }
    }

    open val allData: Quadruple<PageInfo, List<PicGroup>, List<Media>, List<Pictorial>>
        // (@Transaction applies to functions only; the four reads are not wrapped here.)
        get() = Quadruple(pageInfo, getAllGroups(), allMedias, allPictorials)

    /**
     * Inserts all three lists in one transaction, with REPLACE on conflict, in the order
     * pictorials, groups, media; if any insert fails, none are kept.
     */
    @Transaction
    open fun insertAll(picList: List<Pictorial>, groupList: List<PicGroup>, mediaList: List<Media>) {
        insertPictorials(picList)
        insertGroups(groupList)
        insertMedias(mediaList)
    }
}
