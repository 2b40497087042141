/*
 * Room DAO that keeps a local copy of the subscribe feed: its page info, groups, media and
 * pictures, held in subscribe_page_info, subscribe_group, subscribe_media and subscribe_pic.
 * Change sets arrive through applyChangesAsync, which runs applyChanges on LazyScheduler's
 * scheduler. applyChanges applies every non-null list inside one transaction, so a failure rolls
 * the whole set back. The update helpers first load each stored row by its business id and copy
 * its _id onto the incoming object, because Room's @Update matches rows by primary key.
 * getSubscribeSnapshot reads all four parts inside one transaction.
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
import app.data2.CorePageInfo
import com.google.gson.Gson
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.LazyScheduler
import com.heytap.pictorial.core.bean.PageInfo
import com.heytap.pictorial.core.db.entity.Media
import com.heytap.pictorial.core.db.entity.PicGroup
import com.heytap.pictorial.core.db.entity.Pictorial
import com.heytap.pictorial.core.db.entity.subscribe.SubscribeEntity
import com.heytap.pictorial.core.db.entity.subscribe.SubscribeGroupEntity
import com.heytap.pictorial.core.db.entity.subscribe.SubscribeMediaEntity
import com.heytap.pictorial.core.utils.Quadruple
import com.heytap.pictorial.toJsonString
import io.reactivex.Single
import subscribe.SubscribePageInfo

/**
 * Room's generated subclass supplies the RoomDatabase constructor argument.
 */
@Dao
abstract class SubscribeDao(
    val db: RoomDatabase
) {
    /**
     * Nothing runs until the Single is subscribed. The writes then run on LazyScheduler's
     * scheduler, and any database exception reaches the subscriber as onError.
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
     * Step order matters. Groups and pictures are deleted before they are inserted, so an item
     * present in both lists ends up stored. Media are inserted before they are deleted, so a media
     * present in both lists ends up removed. Updates run last and read each row first, so they
     * need that row to exist.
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
        // Replaces the single stored page info with one built from this array alone.
        pageInfoById?.let { savePageInfo(PageInfo(null, it)) }
        deleteGroup?.let { deleteGroups(it) }
        insertGroup?.let { insertGroups(it) }
        updateGroup?.let { updateGroups(it) }
        insertMedias?.let { insertMedias(it) }
        deleteMedias?.let { deleteMediasByMedia(deleteMedias) }
        updateMedias?.let { updateMedias(it) }
        deleteData?.let { deletePictorials(it) }
        insertData?.let { insertPictorials(it) }
        updateData?.let { updatePictorials(it) }
    }

    /**
     * LIMIT 1 suits this table because savePageInfo clears it before every insert, so it holds at
     * most one row.
     */
    @Query("SELECT * FROM subscribe_page_info LIMIT 1")
    abstract fun getPageInfoRecord(): CorePageInfo?

    @Query("DELETE FROM subscribe_page_info")
    abstract fun deletePageInfo()

    /**
     * Plain insert with Room's default ABORT conflict strategy. savePageInfo empties the table
     * before calling it.
     */
    @Insert
    abstract fun insertPageInfo(pageInfo: SubscribePageInfo)


    /** 页面快照 */
    @Transaction
    open fun getSubscribeSnapshot(): Quadruple<PageInfo, List<PicGroup>, List<Media>, List<Pictorial>> {
        // getPageInfo falls back to an empty PageInfo, so the snapshot never holds a null page
        // info, even when nothing has been saved yet.
        return Quadruple(getPageInfo(), getAllGroups(), getAllMedias(), getAllPictorials())
    }

    @Query("select * from subscribe_pic")
    abstract fun getAllPictorials(): List<Pictorial>

    /**
     * All three inserts commit together or not at all. Each one replaces stored rows whose keys
     * clash.
     */
    @Transaction
    open fun insertAll(picList: List<Pictorial>, groupList: List<PicGroup>, mediaList: List<Media>) {
        insertPictorials(picList)
        insertGroups(groupList)
        insertMedias(mediaList)
    }

    /**
     * Returns one row id per picture, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = SubscribeEntity::class)
    abstract fun insertPictorials(pics: List<Pictorial>): List<Long>

    @Update(entity = SubscribeEntity::class)
    abstract fun updatePictorial(data: Pictorial): Int

    /**
     * Copies each stored _id onto the caller's objects, which changes them in place, and sums the
     * rows changed. For example, two pictures that are both found give a count of 2.
     */
    @Transaction
    open fun updatePictorials(datas: List<Pictorial>): Int {
        var count = 0
        datas.forEach {
            val old = getPictorialById(it.imageId)
            it._id = old._id
            count += updatePictorial(it)
        }
        return count
    }

    /**
     * Deletes by imageId, so the objects do not need an _id. Returns the number of rows removed.
     */
    @Delete(entity = SubscribeEntity::class)
    fun deletePictorials(pics: List<Pictorial>): Int {
        return deletePicsByImageIds(pics.map { it.imageId })
    }

    @Query("SELECT * FROM subscribe_pic WHERE imageId = :id")
    abstract fun getPictorialById(id: String): Pictorial

    @Query("DELETE FROM subscribe_pic WHERE imageId in (:ids)")
    abstract fun deletePicsByImageIds(ids: List<String>): Int

    /**
     * Used by deleteGroupsAndPics to drop the pictures that belong to the deleted groups.
     */
    @Query("DELETE FROM subscribe_pic WHERE groupId in (:ids)")
    abstract fun deletePicsByGroupIds(ids: List<String>): Int


    @Query("SELECT * FROM subscribe_group")
    abstract fun getAllGroups(): List<PicGroup>

    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = SubscribeGroupEntity::class)
    abstract fun insertGroups(groups: List<PicGroup>): List<Long>

    @Update(entity = SubscribeGroupEntity::class)
    abstract fun updateGroup(data: PicGroup): Int

    /**
     * Same pattern as updatePictorials, keyed by groupId instead of imageId.
     */
    @Transaction
    open fun updateGroups(groups: List<PicGroup>): Int {
        var count = 0
        groups.forEach {
            val old = getGroupById(it.groupId)
            it._id = old._id
            count += updateGroup(it)
        }
        return count
    }

    @Query("DELETE FROM subscribe_group where groupId in (:ids)")
    abstract fun deleteGroupsByIds(ids: List<String>): Int

    /**
     * 删除组及包含的所有图片
     */
    @Transaction
    open fun deleteGroupsAndPics(ids: List<String>): Int {
        // Returns only the group count. The number of pictures deleted is not reported.
        val g = deleteGroupsByIds(ids)
        deletePicsByGroupIds(ids)
        return g
    }

    /**
     * Removes group rows only. Because applyChanges uses this method, a deleted group's pictures
     * go only if they also appear in deleteData.
     */
    fun deleteGroups(groups: List<PicGroup>): Int {
        return deleteGroupsByIds(groups.map { it.groupId })
    }

    @Query("SELECT * FROM subscribe_group WHERE groupId = :id")
    abstract fun getGroupById(id: String): PicGroup

    @Query("SELECT * FROM subscribe_media")
    abstract fun getAllMedias(): List<Media>

    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = SubscribeMediaEntity::class)
    abstract fun insertMedias(media: List<Media>): List<Long>

    @Update(entity = SubscribeMediaEntity::class)
    abstract fun updateMedia(media: Media): Int

    /**
     * Same pattern as updatePictorials, keyed by mediaId instead of imageId.
     */
    @Transaction
    open fun updateMedias(medias: List<Media>): Int {
        var count = 0
        medias.forEach {
            val old = getMediaById(it.mediaId)
            it._id = old._id
            count += updateMedia(it)
        }
        return count
    }

    @Query("SELECT * FROM subscribe_media WHERE mediaId = :id")
    abstract fun getMediaById(id: String): Media

    @Query("DELETE FROM subscribe_media WHERE mediaId in (:ids)")
    abstract fun deleteMediasByIds(ids: List<String>): Int

    /**
     * Deletes by mediaId and returns the number of rows removed.
     */
    fun deleteMediasByMedia(medias: List<Media>): Int {
        return deleteMediasByIds(medias.map { it.mediaId })
    }


    /**
     * Never returns null. A missing row, JSON that Gson cannot parse, or JSON that Gson reads as
     * null each yield an empty PageInfo. Parse errors are logged, not thrown.
     */
    fun getPageInfo(): PageInfo {
        val record = getPageInfoRecord()
        if (record != null) {
            val info: PageInfo? = try {
                Gson().fromJson(record.json, PageInfo::class.java)
            } catch (e: Throwable) {
                PictorialLog.e("Extensions", "[parseJson] error: " + e.message)
                null
            }
            if (info != null) {
                return info
            }
        }
        return PageInfo(null, emptyArray())
    }

    /**
     * Serialises the page info with toJsonString. Because the delete and insert share one
     * transaction, a failed insert leaves the previous row in place.
     */
    @Transaction
    open fun savePageInfo(pageInfo: PageInfo) {
        deletePageInfo()
        insertPageInfo(SubscribePageInfo(json = pageInfo.toJsonString()))
    }
}
