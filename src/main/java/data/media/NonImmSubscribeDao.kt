/*
 * Room DAO for the non-immersive subscribe page, keeping pictures, groups, media and one
 * serialized page-info row in separate tables. Writes take the core bean types (Pictorial,
 * PicGroup, Media) and map them onto entity tables through each annotation's entity argument.
 * applyChanges runs an optional batch of deletes, inserts and updates in one transaction, in a
 * fixed order: page info, groups, media, then pictures. applyChangesAsync runs that batch on the
 * DB executor as a Single. getAll reads everything back in one transaction.
 */
package data.media

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import androidx.room.Transaction
import androidx.room.Update
import app.subscribe2.NonImmersiveSubscribePageInfo
import com.heytap.pictorial.core.Executors
import com.heytap.pictorial.core.bean.PageInfo
import com.heytap.pictorial.core.db.entity.Media
import com.heytap.pictorial.core.db.entity.PicGroup
import com.heytap.pictorial.core.db.entity.Pictorial
import com.heytap.pictorial.core.db.entity.nonimm.subscribe.NonImmSubscribeEntity
import com.heytap.pictorial.core.db.entity.nonimm.subscribe.NonImmSubscribeGroupEntity
import com.heytap.pictorial.core.db.entity.nonimm.subscribe.NonImmSubscribeMediaEntity
import com.heytap.pictorial.core.utils.Quadruple
import com.heytap.pictorial.parseJson
import com.heytap.pictorial.toJsonString
import io.reactivex.Single

@Dao
abstract class NonImmSubscribeDao(@JvmField val db: RoomDatabase) {

    /**
     * Room matches the row by the entity's primary key and returns how many rows changed, so the
     * update* wrappers below copy the stored _id in first.
     */
    @Update(entity = NonImmSubscribeEntity::class)
    abstract fun updatePictorial(data: Pictorial): Int

    @Update(entity = NonImmSubscribeGroupEntity::class)
    abstract fun updateGroupEntity(data: PicGroup): Int

    @Update(entity = NonImmSubscribeMediaEntity::class)
    abstract fun updateMediaEntity(media: Media): Int

    /**
     * Clears the table so that savePageInfo leaves exactly one row behind.
     */
    @Query("DELETE FROM non_immersive_subscribe_page_info")
    abstract fun deletePageInfo()

    /**
     * Returns the number of picture rows removed.
     */
    @Query("DELETE FROM non_immersive_subscribe_pic WHERE groupId in (:ids)")
    abstract fun deletePicsByGroupIds(ids: List<String?>): Int

    @Query("DELETE FROM non_immersive_subscribe_pic WHERE imageId in (:ids)")
    abstract fun deletePicsByImageIds(ids: List<String?>): Int

    @Query("DELETE FROM non_immersive_subscribe_group where groupId in (:ids)")
    abstract fun deleteGroupsByIds(ids: List<String?>): Int

    @Query("DELETE FROM non_immersive_subscribe_media WHERE mediaId in (:ids)")
    abstract fun deleteMediasByIds(ids: List<String>): Int

    /**
     * The update* wrappers read _id straight from this result, so they rely on a stored row
     * existing for every id they are given.
     */
    @Query("SELECT * FROM non_immersive_subscribe_pic WHERE imageId = :id")
    abstract fun getPicByImageId(id: String): Pictorial

    @Query("SELECT * FROM non_immersive_subscribe_group WHERE groupId = :id")
    abstract fun getGroupByGroupId(id: String): PicGroup

    @Query("SELECT * FROM non_immersive_subscribe_media WHERE mediaId = :id")
    abstract fun getMediaByMediaId(id: String): Media

    /**
     * With REPLACE, a row that clashes with an existing one overwrites it instead of failing; the
     * result holds one row id per inserted item.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = NonImmSubscribeEntity::class)
    abstract fun insertPics(pics: List<Pictorial>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = NonImmSubscribeGroupEntity::class)
    abstract fun insertGroups(groups: List<PicGroup>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = NonImmSubscribeMediaEntity::class)
    abstract fun insertMedias(medias: List<Media>): List<Long>

    /**
     * Uses the default conflict strategy, so savePageInfo empties the table before calling this.
     */
    @Insert
    abstract fun insertPageInfo(info: NonImmersiveSubscribePageInfo)

    // Each row takes the stored row id so the update hits the existing record.
    @Transaction
    open fun updatePictorials(datas: List<Pictorial>): Int {
        // Sums the rows changed across the items, so an item whose update matches nothing adds 0.
        var count = 0
        for (data in datas) {
            data._id = getPicByImageId(data.imageId)._id
            count += updatePictorial(data)
        }
        return count
    }

    @Transaction
    open fun updateGroups(groups: List<PicGroup>): Int {
        var count = 0
        for (data in groups) {
            data._id = getGroupByGroupId(data.groupId)._id
            count += updateGroupEntity(data)
        }
        return count
    }

    @Transaction
    open fun updateMedias(medias: List<Media>): Int {
        var count = 0
        for (data in medias) {
            data._id = getMediaByMediaId(data.mediaId)._id
            count += updateMediaEntity(data)
        }
        return count
    }

    @Delete(entity = NonImmSubscribeEntity::class)
    fun deletePictorials(pics: List<Pictorial>): Int {
        // Deletes by imageId rather than by primary key, so any stored row with a listed imageId
        // goes.
        val ids = pics.map { it.imageId }
        return deletePicsByImageIds(ids)
    }

    @Transaction
    open fun deleteGroupsAndPics(ids: List<String?>): Int {
        // Removes the groups and then the pictures filed under those groups; only the group count
        // is returned.
        val deleteGroups = deleteGroupsByIds(ids)
        deletePicsByGroupIds(ids)
        return deleteGroups
    }

    /**
     * Deletes by groupId only and leaves those groups' pictures in place, unlike
     * deleteGroupsAndPics.
     */
    fun deleteGroups(groups: List<PicGroup>): Int {
        val ids = groups.map { it.groupId }
        return deleteGroupsByIds(ids)
    }

    fun deleteMedias(medias: List<Media>): Int {
        val ids = medias.map { it.mediaId }
        return deleteMediasByIds(ids)
    }

    @Transaction
    open fun savePageInfo(pageInfo: PageInfo) {
        // Delete-then-insert keeps the table at one row, which getPageInfoEntity reads with LIMIT
        // 1.
        deletePageInfo()
        insertPageInfo(NonImmersiveSubscribePageInfo(json = pageInfo.toJsonString()))
    }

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
        // A null argument skips its step. Page info is built with a null first field and the given
        // array.
        pageInfoById?.let { savePageInfo(PageInfo(null, it)) }
        // For groups, delete runs before insert, so a group in both lists ends up stored.
        deleteGroup?.let { deleteGroups(it) }
        insertGroup?.let { insertGroups(it) }
        updateGroup?.let { updateGroups(it) }

        // The this. prefix is needed because the parameters shadow these method names. Here insert
        // runs before delete, so a media item in both lists ends up removed.
        insertMedias?.let { this.insertMedias(it) }
        deleteMedias?.let { this.deleteMedias(it) }
        updateMedias?.let { this.updateMedias(it) }

        // Pictures follow the group order, delete before insert, then update.
        deleteData?.let { deletePictorials(it) }
        insertData?.let { insertPics(it) }
        updateData?.let { updatePictorials(it) }
    }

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
        // The batch runs only on subscription, on the DB executor. Any exception raised inside the
        // transaction reaches the subscriber as an error.
        return Single.fromCallable {
            applyChanges(
                pageInfoById, insertGroup, deleteGroup, updateGroup, insertMedias, deleteMedias,
                updateMedias, insertData, deleteData, updateData
            )
        }.subscribeOn(Executors.DB())
    }

    @Transaction
    open fun insertAll(picList: List<Pictorial>,
                       groupList: List<PicGroup>,
                       mediaList: List<Media>) {
        // All three inserts use REPLACE, so running this again with the same rows overwrites them
        // instead of failing.
        insertPics(picList)
        insertGroups(groupList)
        insertMedias(mediaList)
    }

    @Query("select * from non_immersive_subscribe_pic")
    abstract fun getAllPics(): List<Pictorial>

    @Query("SELECT * FROM non_immersive_subscribe_media")
    abstract fun getAllMedias(): List<Media>

    @Query("SELECT * FROM non_immersive_subscribe_group")
    abstract fun getAllGroups(): List<PicGroup>

    @Query("SELECT * FROM non_immersive_subscribe_page_info LIMIT 1")
    abstract fun getPageInfoEntity(): NonImmersiveSubscribePageInfo?

    @Transaction
    open fun getAll(): Quadruple<PageInfo, List<PicGroup>, List<Media>, List<Pictorial>> {
        // Running the four reads in one transaction keeps the snapshot consistent across the
        // tables.
        return Quadruple(getPageInfo(), getAllGroups(), getAllMedias(), getAllPics())
    }

    fun getPageInfo(): PageInfo {
        // If no row is stored or its json is null, this falls back to an empty PageInfo, a null
        // first field with an empty array.
        return getPageInfoEntity()?.json?.parseJson<PageInfo>()
            ?: PageInfo(null, emptyArray())
    }
}
