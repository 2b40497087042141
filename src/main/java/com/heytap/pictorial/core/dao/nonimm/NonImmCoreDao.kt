/*
 * Stores the non-immersive core data (one page-info JSON row plus picture groups, media and
 * pictures) in four Room tables and reads it back. saveAllAsync hands saveAll to the LazyScheduler
 * scheduler once subscribed. saveAll applies each non-null list in one transaction: for each kind
 * it deletes first, then inserts with replace, then updates. Before each Room update, the update
 * helpers copy the stored row's _id onto the incoming object, looked up by its business id.
 * getAllData reads all four tables in one transaction, and getPageInfo returns an empty PageInfo
 * when nothing is stored.
 */
package com.heytap.pictorial.core.dao.nonimm

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import androidx.room.Transaction
import androidx.room.Update

import app.storage3.NonImmersivePageInfo

import com.heytap.pictorial.core.LazyScheduler
import com.heytap.pictorial.core.bean.PageInfo
import com.heytap.pictorial.core.db.entity.Media
import com.heytap.pictorial.core.db.entity.PicGroup
import com.heytap.pictorial.core.db.entity.Pictorial
import com.heytap.pictorial.core.db.entity.nonimm.NonImmCoreEntity
import com.heytap.pictorial.core.db.entity.nonimm.NonImmCoreGroupEntity
import com.heytap.pictorial.core.db.entity.nonimm.NonImmCoreMediaEntity
import com.heytap.pictorial.core.utils.Quadruple
import com.heytap.pictorial.parseJson
import com.heytap.pictorial.toJsonString

import io.reactivex.Observable

/**
 * 非沉浸核心-图片下载表的dao
 *
 */
@Suppress("KotlinNullnessAnnotation")
@Dao
abstract class NonImmCoreDao(val database: RoomDatabase) {

    /**
     * Nothing runs until subscribed; the Observable then emits saveAll's Unit once, or passes any
     * exception from it to onError.
     */
    fun saveAllAsync(
        pageInfoById: Array<Array<String>>?,
        insertGroup: List<PicGroup>?, deleteGroup: List<PicGroup>?, updateGroup: List<PicGroup>?,
        insertMedias: List<Media>?, deleteMedias: List<Media>?, updateMedias: List<Media>?,
        insertData: List<Pictorial>?, deleteData: List<Pictorial>?, updateData: List<Pictorial>?
    ) = Observable.fromCallable {
            saveAll(
                pageInfoById,
                insertGroup, deleteGroup, updateGroup,
                insertMedias, deleteMedias, updateMedias,
                insertData, deleteData, updateData
            )
    }.subscribeOn(LazyScheduler.getScheduler())

    /**
     * Updating last means an id in both the insert and update lists keeps the update's values, and
     * an exception from any step rolls the whole call back.
     */
    @Transaction
    @Suppress("KotlinNullnessAnnotation")
    open fun saveAll(
        pageInfoById: Array<Array<String>>?,
        insertGroup: List<PicGroup>?, deleteGroup: List<PicGroup>?, updateGroup: List<PicGroup>?,
        insertMedias: List<Media>?, deleteMedias: List<Media>?, updateMedias: List<Media>?,
        insertData: List<Pictorial>?, deleteData: List<Pictorial>?, updateData: List<Pictorial>?
    ) {
        //页码信息
        pageInfoById?.let {
            // savePageInfo clears the table first, so this replaces the stored row rather than
            // adding a second one.
            savePageInfo(PageInfo(null, it))
        }
        //图片组
        deleteGroup?.let {
            // Only group rows are removed here; their pictures stay unless they are also listed in
            // deleteData, whereas deleteGroupsWithPics removes both.
            deleteGroups(it)
        }
        insertGroup?.let {
            insertGroups(it)
        }
        updateGroup?.let {
            // Rows are matched by groupId, not by any _id the caller set.
            updateGroups(it)
        }
        //图片组封面
        deleteMedias?.let {
            deleteMedias(it)
        }
        insertMedias?.let {
            // Like groups and pictures, media are deleted before insertion, so a media id in both
            // insertMedias and deleteMedias ends up inserted.
            insertMedias(it)
        }
        updateMedias?.let {
            updateMedias(it)
        }
        //图片
        deleteData?.let { deletePictorials(it) }
        insertData?.let { insertPictorials(it) }
        updateData?.let { updatePictorials(it) }
    }

    /**
     * 沿用库中已有记录的_id，使更新作用于原有行
     */
    @Transaction
    @Suppress("KotlinNullnessAnnotation")
    open fun updateGroups(groups: List<PicGroup>): Int {
        // Counts the rows Room reports as updated; for example, three groups that each match one
        // row give 3. The passed objects have their _id changed in place.
        var count = 0
        for (group in groups) {
            val old = queryGroupById(group.groupId)
            group._id = old._id
            count += updateGroup(group)
        }
        return count
    }

    /**
     * 沿用库中已有记录的_id，使更新作用于原有行
     */
    @Transaction
    @Suppress("KotlinNullnessAnnotation")
    open fun updateMedias(medias: List<Media>): Int {
        // Same _id copy as updateGroups, keyed by mediaId.
        var count = 0
        for (media in medias) {
            val old = queryMediaById(media.mediaId)
            media._id = old._id
            count += updateMedia(media)
        }
        return count
    }

    @Suppress("KotlinNullnessAnnotation")
    @Query("SELECT * FROM non_immersive_core_pic WHERE imageId = :id")
    abstract fun queryPictorialById(id: String): Pictorial

    @Suppress("KotlinNullnessAnnotation")
    @Query("SELECT * FROM non_immersive_core_group WHERE groupId = :id")
    abstract fun queryGroupById(id: String): PicGroup

    @Suppress("KotlinNullnessAnnotation")
    @Query("SELECT * FROM non_immersive_core_media WHERE mediaId = :id")
    abstract fun queryMediaById(id: String): Media

    /**
     * Maps Pictorial onto NonImmCoreEntity columns and returns one row id per input, in order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = NonImmCoreEntity::class)
    abstract fun insertPictorials(pics: List<Pictorial>): List<Long>

    @Update(entity = NonImmCoreEntity::class)
    abstract fun updatePictorial(data: Pictorial): Int

    /**
     * 沿用库中已有记录的_id，使更新作用于原有行
     */
    @Transaction
    @Suppress("KotlinNullnessAnnotation")
    open fun updatePictorials(pics: List<Pictorial>): Int {
        var count = 0
        for (pic in pics) {
            val old = queryPictorialById(pic.imageId)
            pic._id = old._id
            count += updatePictorial(pic)
        }
        return count
    }

    /**
     * Deletes by imageId, so the objects' _id need not be set; returns the number of rows removed.
     */
    @Delete(entity = NonImmCoreEntity::class)
    fun deletePictorials(pics: List<Pictorial>): Int {
        val ids = mutableListOf<String>()
        pics.forEach { ids.add(it.imageId) }
        return deletePicsByImageIds(ids)
    }

    @Query("DELETE FROM non_immersive_core_pic WHERE imageId in (:ids)")
    abstract fun deletePicsByImageIds(ids: List<String>): Int

    /**
     * Used by deleteGroupsWithPics to drop every picture of the listed groups.
     */
    @Query("DELETE FROM non_immersive_core_pic WHERE groupId in (:ids)")
    abstract fun deletePicsByGroupIds(ids: List<String>): Int


    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = NonImmCoreGroupEntity::class)
    abstract fun insertGroups(groups: List<PicGroup>): List<Long>

    @Update(entity = NonImmCoreGroupEntity::class)
    abstract fun updateGroup(data: PicGroup): Int

    /**
     * Changing createTime changes whether queryGroupIdsBefore treats the group as expired.
     */
    @Query("update non_immersive_core_group set createTime = :time where groupId = :groupId")
    abstract fun updateGroupCreateTime(groupId: String, time: Long)

    @Query("DELETE FROM non_immersive_core_group where groupId in (:ids)")
    abstract fun deleteGroupsByIds(ids: List<String>): Int

    /**
     * Both deletes share one transaction; the count covers group rows only, not the pictures
     * removed.
     */
    @Transaction
    open fun deleteGroupsWithPics(ids: List<String>): Int {
        val result = deleteGroupsByIds(ids)
        deletePicsByGroupIds(ids)
        return result
    }

    fun deleteGroups(groups: List<PicGroup>): Int {
        val ids = mutableListOf<String>()
        groups.forEach { ids.add(it.groupId) }
        return deleteGroupsByIds(ids)
    }


    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = NonImmCoreMediaEntity::class)
    abstract fun insertMedias(medias: List<Media>): List<Long>

    @Update(entity = NonImmCoreMediaEntity::class)
    abstract fun updateMedia(media: Media): Int

    @Query("DELETE FROM non_immersive_core_media WHERE mediaId in (:ids)")
    abstract fun deleteMediasByIds(ids: List<String>): Int

    fun deleteMedias(medias: List<Media>): Int {
        val ids = mutableListOf<String>()
        medias.forEach { ids.add(it.mediaId) }
        return deleteMediasByIds(ids)
    }

    @Query("select * from non_immersive_core_pic")
    abstract fun queryAllPictorials(): List<Pictorial>

    @Query("select * from non_immersive_core_group")
    abstract fun queryAllGroups(): List<PicGroup>

    @Query("SELECT * FROM non_immersive_core_media")
    abstract fun queryAllMedias(): List<Media>

    @Transaction
    open fun getAllData(): Quadruple<PageInfo, List<PicGroup>, List<Media>, List<Pictorial>> {
        return Quadruple(getPageInfo(), queryAllGroups(), queryAllMedias(), queryAllPictorials())
    }

    /**
     * Reads at most one row; savePageInfo clears the table before each insert.
     */
    @Query("SELECT * FROM non_immersive_core_page_info LIMIT 1")
    abstract fun queryPageInfo(): NonImmersivePageInfo?

    @Transaction
    @Suppress("KotlinNullnessAnnotation")
    open fun insertAll(picList: List<Pictorial>, groupList: List<PicGroup>, mediaList: List<Media>) {
        // All three use REPLACE, so existing rows with clashing keys are overwritten; nothing is
        // deleted or updated, and the whole call runs as one transaction.
        insertPictorials(picList)
        insertGroups(groupList)
        insertMedias(mediaList)
    }

    fun getPageInfo(): PageInfo {
        val json = queryPageInfo()?.json
        val info = json?.parseJson<PageInfo>()
        // Without a stored row, callers get a PageInfo built from null and an empty array instead
        // of null.
        return info ?: PageInfo(null, emptyArray())
    }

    @Insert
    abstract fun insertPageInfo(info: NonImmersivePageInfo)

    @Query("DELETE FROM non_immersive_core_page_info")
    abstract fun clearPageInfo()

    @Transaction
    @Suppress("KotlinNullnessAnnotation")
    open fun savePageInfo(pageInfo: PageInfo) {
        // Clearing first keeps a single row, which queryPageInfo's unordered LIMIT 1 relies on.
        clearPageInfo()
        insertPageInfo(NonImmersivePageInfo(json = pageInfo.toJsonString()))
    }

    /**
     * Returns groups strictly older than t, capped at size and in no set order; for example, 120
     * expired groups with size 50 return 50 ids.
     */
    @Suppress("KotlinNullnessAnnotation")
    @Query("select groupId from non_immersive_core_group where createTime < :t limit :size")
    abstract fun queryGroupIdsBefore(t: Long, size: Int): List<String>

}
