/*
 * Room DAO over the recent-history tables recent_group, pic_recent and recent_media. Ordered reads
 * sort newest first by showTime. Inserts use REPLACE, so a row with a clashing key overwrites the
 * stored one. Single groups and their pictures are addressed by the triple groupId, groupType and
 * pullScene. Deleting groups and deleting their pictures are separate calls that do not cascade
 * into each other.
 */
package com.heytap.pictorial.core.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.heytap.pictorial.core.db.entity.Media
import com.heytap.pictorial.core.db.entity.PicGroup
import com.heytap.pictorial.core.db.entity.Pictorial
import com.heytap.pictorial.core.db.entity.recent.RecentGroupEntity
import com.heytap.pictorial.core.db.entity.recent.RecentMediaEntity
import com.heytap.pictorial.core.db.entity.recent.RecentPicEntity

@Dao
interface RecentDao {

    @Query("select count(*) from recent_group")
    fun getDataCount(): Int

    /**
     * Returns the id itself when pic_recent holds it, so the call works as an existence check.
     */
    @Query("select imageId from pic_recent where imageId = :imageId")
    fun getPicImageId(imageId: String): String

    /**
     * The offset counts skipped rows, so page n of size s uses offset n*s. For example, offset 20
     * with size 10 yields the 21st to 30th newest group ids.
     */
    @Query("select groupId from recent_group order by showTime desc limit :size offset :offset")
    fun loadGroupIds(offset: Int, size: Int): List<String?>

    @Query("select groupId from recent_group order by showTime desc")
    fun getRecentGroupIds(): List<String?>

    @Query("select * from recent_group order by showTime desc limit :size offset :offset")
    fun getRecentGroupsPage(offset: Int, size: Int): List<PicGroup>

    /**
     * Despite its name, this returns the whole newest group row. It returns null when the table is
     * empty.
     */
    @Query("select * from recent_group order by showTime desc limit 1")
    fun loadFirstGroupIdByShowTime(): PicGroup?

    @Query("select * from recent_group order by showTime desc limit 4")
    fun getTopRecentGroups(): List<PicGroup>

    /**
     * Unordered, unlike the other group reads above.
     */
    @Query("select * from recent_group")
    fun getRecentGroups(): List<PicGroup>

    /**
     * Matches on all three keys, the same triple that getRecentGroup and the group update queries
     * use.
     */
    @Query("select * from pic_recent where groupId = :groupId and groupType = :groupType and pullScene = :pullScene")
    fun queryPictorialsByGroupId(groupId: String, groupType: Int, pullScene: Int): List<Pictorial>

    /**
     * An empty list binds as an empty IN clause, which matches no rows.
     */
    @Query("select * from pic_recent where groupId in (:groupIds)")
    fun getRecentPicsByGroupIds(groupIds: List<String>): List<RecentPicEntity>

    @Query("select * from recent_group where groupId = :groupId and groupType = :groupType and pullScene = :pullScene")
    fun getRecentGroup(groupId: String, groupType: Int, pullScene: Int): PicGroup?

    @Query("update recent_group set jsonData = :jsonData where groupId = :groupId and groupType = :groupType and pullScene = :pullScene")
    fun updateRecentGroupJson(groupId: String, groupType: Int, pullScene: Int, jsonData: String): Int

    /**
     * Raising showTime moves the group to the front of every showTime-ordered read above.
     */
    @Query("update recent_group set showTime = :t where groupId = :groupId and groupType = :groupType and pullScene = :pullScene")
    fun updateRecentGroupShowTime(groupId: String, groupType: Int, pullScene: Int, t: Long): Int

    /**
     * Removes only group rows. Their pic_recent rows stay until deletePicsByGroupIds runs.
     */
    @Query("delete from recent_group where groupId in (:groupIds)")
    fun deleteRecentGroups(groupIds: List<String>): Int

    @Query("delete from recent_group where groupId = :groupId")
    fun deleteRecentGroup(groupId: String): Int

    @Query("delete from pic_recent where groupId in (:groupIds)")
    fun deletePicsByGroupIds(groupIds: List<String>)

    @Query("delete from pic_recent where groupId = :groupId and groupType = :groupType and pullScene = :pullScene")
    fun deletePicsByGroup(groupId: String, groupType: Int, pullScene: Int)

    /**
     * REPLACE deletes and reinserts a row whose primary key or unique index clashes. The PicGroup
     * fields are mapped onto RecentGroupEntity columns.
     */
    @Insert(entity = RecentGroupEntity::class, onConflict = OnConflictStrategy.REPLACE)
    fun insertRecentGroups(list: List<PicGroup>)

    @Insert(entity = RecentMediaEntity::class, onConflict = OnConflictStrategy.REPLACE)
    fun insertRecentMedias(list: List<Media>)

    @Insert(entity = RecentPicEntity::class, onConflict = OnConflictStrategy.REPLACE)
    fun insertRecentPics(list: List<Pictorial>)

    /**
     * Returns nothing, unlike updateLiked, so the caller cannot tell whether the image was found.
     */
    @Query("update pic_recent set likeCount = :num where imageId = :imageId")
    fun updateLikeNum(imageId: String, num: Int)

    @Query("update pic_recent set liked = :liked where imageId = :imageId")
    fun updateLiked(imageId: String, liked: Int): Int

    @Query("select * from recent_media")
    fun getRecentMedias(): List<Media>

    @Query("update recent_media set subscribe = :subscribe where mediaId = :mediaId")
    fun updateMediaSubscribe(mediaId: String, subscribe: Int): Int

    /**
     * Changes every recent group that shares this subscribe id, not just one row.
     */
    @Query("update recent_group set subscribeStatus = :subscribeState where subscribeId = :subscribeId")
    fun updateSubscribeColumnState(subscribeId: Long, subscribeState: Int)

    /** A page of recent groups, under the name the recent repo reads. */
    fun getRecentGroupsByPage(offset: Int, size: Int): List<PicGroup> = getRecentGroupsPage(offset, size)
}
