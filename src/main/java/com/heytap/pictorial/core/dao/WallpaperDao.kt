/*
 * Room DAO over the local wallpaper tables pic_wallpaper, wallpaper_group and wallpaper_media.
 * Picture lists are read newest first by showTime. Inserts replace rows whose keys clash, and
 * single rows are deleted or changed by imageId, groupId or mediaId. The lightScreen fields of a
 * group are written to all of its pictures at once, after which each picture keeps and advances
 * its own lightScreenDisplayIndex.
 */
package com.heytap.pictorial.core.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.heytap.pictorial.core.db.entity.Media
import com.heytap.pictorial.core.db.entity.PicGroup
import com.heytap.pictorial.core.db.entity.Pictorial
import com.heytap.pictorial.core.db.entity.wallpaper.WallpaperGroupEntity
import com.heytap.pictorial.core.db.entity.wallpaper.WallpaperMediaEntity
import com.heytap.pictorial.core.db.entity.wallpaper.WallpaperPicEntity

@Dao
interface WallpaperDao {

    /**
     * Ordered newest first. getRecentImageId takes the first element, so it depends on this order.
     */
    @Query("select * from pic_wallpaper order by showTime desc")
    fun getWallpaperPics(): List<Pictorial>

    /**
     * [imageId] when it is the most recently delivered local wallpaper (newest by showTime), else
     * null.
     */
    fun getRecentImageId(imageId: String): String? =
        getWallpaperPics().firstOrNull()?.imageId?.takeIf { it == imageId }

    @Query("select * from pic_wallpaper where groupId = :groupId")
    fun getPicsByGroupId(groupId: String): List<Pictorial>

    /**
     * Returns an empty list when no picture has that imageId.
     */
    @Query("select * from pic_wallpaper where imageId = :imageId")
    fun getPicsByImageId(imageId: String): List<Pictorial>

    /**
     * REPLACE overwrites a stored picture whose primary key or unique index clashes.
     */
    @Insert(entity = WallpaperPicEntity::class, onConflict = OnConflictStrategy.REPLACE)
    fun insertWallpaperPic(item: Pictorial)

    /**
     * Matches by primary key, so the item must carry its stored _id. Returns the rows changed, or
     * 0 when none match.
     */
    @Update(entity = WallpaperPicEntity::class)
    fun updateWallpaperPic(item: Pictorial): Int

    @Query("delete from pic_wallpaper where imageId = :imageId")
    fun deleteWallpaperPic(imageId: String)

    @Query("update pic_wallpaper set likeCount = :num where imageId = :imageId")
    fun updateLikeNum(imageId: String, num: Int)

    @Query("update pic_wallpaper set liked = :liked where imageId = :imageId")
    fun updateLiked(imageId: String, liked: Int): Int

    /**
     * Counts the rows that refer to one file path. For example, it returns 2 when two pictures
     * share one file.
     */
    @Query("select count(*) from pic_wallpaper where path = :path")
    fun countPicsByPath(path: String): Int

    @Query("update pic_wallpaper set updateTime = :t where imageId = :imageId")
    fun updatePicUpdateTime(imageId: String, t: Long): Int

    /**
     * Writes the same values to every picture in the group and resets each display index to 0.
     * Returns the number of pictures changed.
     */
    @Query("update pic_wallpaper set lightScreenText = :lightScreenText, lightScreenContent = :lightScreenContent, lightScreenWebUrl = :lightScreenWebUrl, lightScreenTextGroupId = :lightScreenTextGroupId, lightScreenTransparent = :lightScreenTransparent, lightScreenDisplayIndex = 0 where groupId = :groupId")
    fun updateLightScreenInfo(groupId: String, lightScreenText: String, lightScreenContent: String, lightScreenWebUrl: String, lightScreenTextGroupId: String, lightScreenTransparent: String): Int
    /**
     * One entry per picture in the group. The order is not guaranteed because the query has no
     * ORDER BY.
     */
    @Query("select lightScreenTextGroupId from pic_wallpaper where groupId = :groupId")
    fun getLightScreenTextGroupIds(groupId: String): List<String>
    /**
     * One entry per picture in the group, with no guaranteed order.
     */
    @Query("select lightScreenTransparent from pic_wallpaper where groupId = :groupId")
    fun getLightScreenTransparents(groupId: String): List<String>
    /**
     * One entry per picture in the group, with no guaranteed order. After updateLightScreenInfo
     * runs, every entry starts at 0.
     */
    @Query("select lightScreenDisplayIndex from pic_wallpaper where groupId = :groupId")
    fun getLightScreenDisplayIndexes(groupId: String): List<Int>
    /**
     * Changes one picture's index and leaves the group's other pictures untouched.
     */
    @Query("update pic_wallpaper set lightScreenDisplayIndex = :newDisplayIndex where imageId = :imageId")
    fun updateLightScreenDisplayIndex(imageId: String, newDisplayIndex: Int): Int


    /**
     * Returns a list, which is empty when the group is not stored.
     */
    @Query("select * from wallpaper_group where groupId = :groupId")
    fun getWallpaperGroupById(groupId: String): List<PicGroup>

    /**
     * Returns every stored group that belongs to this media.
     */
    @Query("select * from wallpaper_group where mediaId = :mediaId")
    fun getWallpaperGroupsByMediaId(mediaId: String): List<PicGroup>

    @Query("select * from wallpaper_group")
    fun getWallpaperGroups(): List<PicGroup>

    @Insert(entity = WallpaperGroupEntity::class, onConflict = OnConflictStrategy.REPLACE)
    fun insertWallpaperGroup(group: PicGroup)

    @Update(entity = WallpaperGroupEntity::class)
    fun updateWallpaperGroup(item: PicGroup): Int

    /**
     * Removes only the group row. Its pictures in pic_wallpaper are not touched.
     */
    @Query("delete from wallpaper_group where groupId = :groupId")
    fun deleteWallpaperGroup(groupId: String): Int

    @Insert(entity = WallpaperMediaEntity::class, onConflict = OnConflictStrategy.REPLACE)
    fun insertWallpaperMedia(item: Media)

    @Update(entity = WallpaperMediaEntity::class)
    fun updateWallpaperMedia(item: Media): Int

    /**
     * The parentheses around the single value still make this a plain equality match on one
     * mediaId.
     */
    @Query("delete from wallpaper_media where mediaId = (:mediaId)")
    fun deleteWallpaperMedia(mediaId: String): Int

    @Query("select * from wallpaper_media")
    fun getWallpaperMedias(): List<Media>

    /**
     * Returns the rows changed, which is 0 when the media is not stored.
     */
    @Query("update wallpaper_media set subscribe = :subscribe where mediaId = :mediaId")
    fun updateMediaSubscribe(mediaId: String, subscribe: Int): Int
}
