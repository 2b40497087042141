/*
 * Supplies a concrete class for each picture DAO base: each one builds a single PictorialTable
 * from the name its base's getTableName returns and passes its work to that helper. Reads and
 * single-row lookups take a SupportSQLiteQuery the caller has already built and pass it on
 * untouched. Inserts and updates forward their entities. The two deletes name the imageId or
 * groupId column for the helper's deleteIn. NonImmSlideSmallPicDao_Impl also builds its own IN
 * query on group ids, and PicOperationDao_Impl its own markDeleted updates, while the last two
 * classes extend bases from other packages, one of which reuses the WeekPicDao name.
 */
package com.heytap.pictorial.core.dao

import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.heytap.pictorial.core.db.entity.Pictorial

// The picture-table DAOs of CoreDatabase: each runs PictorialBaseDao's statements through a
// PictorialTable on the table its DAO names.

class ActivityPicDao_Impl(db: RoomDatabase) : com.heytap.pictorial.core.dao.ActivityPicDao() {
    /**
     * As a val initialiser this runs once, after the superclass constructor, so the table name is
     * read a single time and every forwarded call in the class shares one helper.
     */
    private val t = PictorialTable(db, getTableName())

    /**
     * Takes List<Pictorial> rather than a wildcard list, so unlike the inserts in
     * PictorialDao2_Impl no copy is made before the helper gets it; the helper's List<Long> is
     * returned as is.
     */
    override fun insertItems(items: List<Pictorial>): List<Long> = t.insertItems(items)
    /**
     * This read and the four below it all reach the same query call; which rows come back is set
     * wholly by the SQL and bound arguments inside the caller's SupportSQLiteQuery.
     */
    override fun queryAllPictorials(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryPictorialsRaw(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    /**
     * Group ids come back through queryStrings as strings instead of Pictorial rows.
     */
    override fun queryGroupIds(query: SupportSQLiteQuery): List<String> = t.queryStrings(query)
    override fun queryPictorialsByGroup(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryPictorialsByGroupIds(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    /**
     * Both deletes share deleteIn and differ only in the column name handed over, imageId here and
     * groupId below; the id list is passed on as given, empty or not.
     */
    override fun deleteByImageIds(imageIds: List<String>): Int = t.deleteIn("imageId", imageIds)
    override fun deleteByGroupIds(groupIds: List<String>): Int = t.deleteIn("groupId", groupIds)
    override fun updateItem(item: Pictorial): Int = t.updateItem(item)
    /**
     * The arguments keep the order imageId, state, path on the way to the helper.
     */
    override fun updateStatePath(imageId: String, state: String, path: String): Int = t.updateStatePath(imageId, state, path)
    override fun updateItems(item: List<Pictorial>): Int = t.updateItems(item)
    override fun updateExtra(imageId: String, extra: String): Int = t.updateExtra(imageId, extra)
    /**
     * The Pictorial? result passes through exactly as the helper returns it, so callers of both
     * single-row reads must be ready for null.
     */
    override fun queryPictorial(query: SupportSQLiteQuery): Pictorial? = t.queryOne(query)
    override fun queryPictorialByOrigin(query: SupportSQLiteQuery): Pictorial? = t.queryOne(query)
    override fun count(): Int = t.count()
    /**
     * With no declared return type, the expression body gives this override the return type of
     * t.setGroupTime.
     */
    override fun setGroupTime(groupId: String, time: Long) = t.setGroupTime(groupId, time)
}

/**
 * Same forwarding as ActivityPicDao_Impl, on AdvertisementDao's table; the member list is repeated
 * in each class here, so a change to one forwarding line has to be copied into every class to keep
 * them alike.
 */
class AdvertisementDao_Impl(db: RoomDatabase) : com.heytap.pictorial.core.dao.AdvertisementDao() {
    private val t = PictorialTable(db, getTableName())

    override fun insertItems(items: List<Pictorial>): List<Long> = t.insertItems(items)
    override fun queryAllPictorials(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryPictorialsRaw(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryGroupIds(query: SupportSQLiteQuery): List<String> = t.queryStrings(query)
    override fun queryPictorialsByGroup(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryPictorialsByGroupIds(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun deleteByImageIds(imageIds: List<String>): Int = t.deleteIn("imageId", imageIds)
    override fun deleteByGroupIds(groupIds: List<String>): Int = t.deleteIn("groupId", groupIds)
    override fun updateItem(item: Pictorial): Int = t.updateItem(item)
    override fun updateStatePath(imageId: String, state: String, path: String): Int = t.updateStatePath(imageId, state, path)
    /**
     * The list parameter is named item, in the singular; the helper's Int result is returned
     * unchanged.
     */
    override fun updateItems(item: List<Pictorial>): Int = t.updateItems(item)
    override fun updateExtra(imageId: String, extra: String): Int = t.updateExtra(imageId, extra)
    override fun queryPictorial(query: SupportSQLiteQuery): Pictorial? = t.queryOne(query)
    override fun queryPictorialByOrigin(query: SupportSQLiteQuery): Pictorial? = t.queryOne(query)
    override fun count(): Int = t.count()
    override fun setGroupTime(groupId: String, time: Long) = t.setGroupTime(groupId, time)
}

/**
 * Forwards to a helper built on the table that ColumnPicDao's getTableName names.
 */
class ColumnPicDao_Impl(db: RoomDatabase) : com.heytap.pictorial.core.dao.ColumnPicDao() {
    private val t = PictorialTable(db, getTableName())

    override fun insertItems(items: List<Pictorial>): List<Long> = t.insertItems(items)
    override fun queryAllPictorials(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryPictorialsRaw(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryGroupIds(query: SupportSQLiteQuery): List<String> = t.queryStrings(query)
    override fun queryPictorialsByGroup(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryPictorialsByGroupIds(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun deleteByImageIds(imageIds: List<String>): Int = t.deleteIn("imageId", imageIds)
    override fun deleteByGroupIds(groupIds: List<String>): Int = t.deleteIn("groupId", groupIds)
    override fun updateItem(item: Pictorial): Int = t.updateItem(item)
    override fun updateStatePath(imageId: String, state: String, path: String): Int = t.updateStatePath(imageId, state, path)
    override fun updateItems(item: List<Pictorial>): Int = t.updateItems(item)
    override fun updateExtra(imageId: String, extra: String): Int = t.updateExtra(imageId, extra)
    override fun queryPictorial(query: SupportSQLiteQuery): Pictorial? = t.queryOne(query)
    override fun queryPictorialByOrigin(query: SupportSQLiteQuery): Pictorial? = t.queryOne(query)
    /**
     * count takes no query, so its result can depend only on the helper and the table name it was
     * built with.
     */
    override fun count(): Int = t.count()
    override fun setGroupTime(groupId: String, time: Long) = t.setGroupTime(groupId, time)
}

/**
 * Forwards ContentLinkAdPicDao's methods to a helper on the table its getTableName names.
 */
class ContentLinkAdPicDao_Impl(db: RoomDatabase) : com.heytap.pictorial.core.dao.ContentLinkAdPicDao() {
    private val t = PictorialTable(db, getTableName())

    override fun insertItems(items: List<Pictorial>): List<Long> = t.insertItems(items)
    override fun queryAllPictorials(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryPictorialsRaw(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryGroupIds(query: SupportSQLiteQuery): List<String> = t.queryStrings(query)
    override fun queryPictorialsByGroup(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryPictorialsByGroupIds(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun deleteByImageIds(imageIds: List<String>): Int = t.deleteIn("imageId", imageIds)
    override fun deleteByGroupIds(groupIds: List<String>): Int = t.deleteIn("groupId", groupIds)
    override fun updateItem(item: Pictorial): Int = t.updateItem(item)
    override fun updateStatePath(imageId: String, state: String, path: String): Int = t.updateStatePath(imageId, state, path)
    override fun updateItems(item: List<Pictorial>): Int = t.updateItems(item)
    override fun updateExtra(imageId: String, extra: String): Int = t.updateExtra(imageId, extra)
    /**
     * queryPictorial and queryPictorialByOrigin run the same queryOne call; only the query each
     * caller builds sets them apart.
     */
    override fun queryPictorial(query: SupportSQLiteQuery): Pictorial? = t.queryOne(query)
    override fun queryPictorialByOrigin(query: SupportSQLiteQuery): Pictorial? = t.queryOne(query)
    override fun count(): Int = t.count()
    override fun setGroupTime(groupId: String, time: Long) = t.setGroupTime(groupId, time)
}

/**
 * Forwards FestivalWallpaperPicDao's methods to a helper on that base's table.
 */
class FestivalWallpaperPicDao_Impl(db: RoomDatabase) : com.heytap.pictorial.core.dao.FestivalWallpaperPicDao() {
    private val t = PictorialTable(db, getTableName())

    override fun insertItems(items: List<Pictorial>): List<Long> = t.insertItems(items)
    override fun queryAllPictorials(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryPictorialsRaw(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryGroupIds(query: SupportSQLiteQuery): List<String> = t.queryStrings(query)
    override fun queryPictorialsByGroup(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    /**
     * Unlike querySmallPicsByGroupIds further down, the group-id IN list here must already be
     * written into the caller's query with its arguments bound.
     */
    override fun queryPictorialsByGroupIds(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun deleteByImageIds(imageIds: List<String>): Int = t.deleteIn("imageId", imageIds)
    override fun deleteByGroupIds(groupIds: List<String>): Int = t.deleteIn("groupId", groupIds)
    override fun updateItem(item: Pictorial): Int = t.updateItem(item)
    override fun updateStatePath(imageId: String, state: String, path: String): Int = t.updateStatePath(imageId, state, path)
    override fun updateItems(item: List<Pictorial>): Int = t.updateItems(item)
    override fun updateExtra(imageId: String, extra: String): Int = t.updateExtra(imageId, extra)
    override fun queryPictorial(query: SupportSQLiteQuery): Pictorial? = t.queryOne(query)
    override fun queryPictorialByOrigin(query: SupportSQLiteQuery): Pictorial? = t.queryOne(query)
    override fun count(): Int = t.count()
    override fun setGroupTime(groupId: String, time: Long) = t.setGroupTime(groupId, time)
}

/**
 * Forwards LightTipPicDao's methods to a helper on that base's table.
 */
class LightTipPicDao_Impl(db: RoomDatabase) : com.heytap.pictorial.core.dao.LightTipPicDao() {
    private val t = PictorialTable(db, getTableName())

    override fun insertItems(items: List<Pictorial>): List<Long> = t.insertItems(items)
    override fun queryAllPictorials(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryPictorialsRaw(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryGroupIds(query: SupportSQLiteQuery): List<String> = t.queryStrings(query)
    override fun queryPictorialsByGroup(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryPictorialsByGroupIds(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun deleteByImageIds(imageIds: List<String>): Int = t.deleteIn("imageId", imageIds)
    override fun deleteByGroupIds(groupIds: List<String>): Int = t.deleteIn("groupId", groupIds)
    override fun updateItem(item: Pictorial): Int = t.updateItem(item)
    override fun updateStatePath(imageId: String, state: String, path: String): Int = t.updateStatePath(imageId, state, path)
    override fun updateItems(item: List<Pictorial>): Int = t.updateItems(item)
    override fun updateExtra(imageId: String, extra: String): Int = t.updateExtra(imageId, extra)
    override fun queryPictorial(query: SupportSQLiteQuery): Pictorial? = t.queryOne(query)
    override fun queryPictorialByOrigin(query: SupportSQLiteQuery): Pictorial? = t.queryOne(query)
    override fun count(): Int = t.count()
    override fun setGroupTime(groupId: String, time: Long) = t.setGroupTime(groupId, time)
}

/**
 * Forwards OperationSlidePicDao's methods to a helper on that base's table.
 */
class OperationSlidePicDao_Impl(db: RoomDatabase) : com.heytap.pictorial.core.dao.OperationSlidePicDao() {
    private val t = PictorialTable(db, getTableName())

    override fun insertItems(items: List<Pictorial>): List<Long> = t.insertItems(items)
    override fun queryAllPictorials(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryPictorialsRaw(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryGroupIds(query: SupportSQLiteQuery): List<String> = t.queryStrings(query)
    override fun queryPictorialsByGroup(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryPictorialsByGroupIds(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun deleteByImageIds(imageIds: List<String>): Int = t.deleteIn("imageId", imageIds)
    override fun deleteByGroupIds(groupIds: List<String>): Int = t.deleteIn("groupId", groupIds)
    override fun updateItem(item: Pictorial): Int = t.updateItem(item)
    override fun updateStatePath(imageId: String, state: String, path: String): Int = t.updateStatePath(imageId, state, path)
    override fun updateItems(item: List<Pictorial>): Int = t.updateItems(item)
    override fun updateExtra(imageId: String, extra: String): Int = t.updateExtra(imageId, extra)
    override fun queryPictorial(query: SupportSQLiteQuery): Pictorial? = t.queryOne(query)
    override fun queryPictorialByOrigin(query: SupportSQLiteQuery): Pictorial? = t.queryOne(query)
    override fun count(): Int = t.count()
    override fun setGroupTime(groupId: String, time: Long) = t.setGroupTime(groupId, time)
}

/**
 * Forwards PicPushDao's methods to a helper on that base's table.
 */
class PicPushDao_Impl(db: RoomDatabase) : com.heytap.pictorial.core.dao.PicPushDao() {
    private val t = PictorialTable(db, getTableName())

    override fun insertItems(items: List<Pictorial>): List<Long> = t.insertItems(items)
    override fun queryAllPictorials(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryPictorialsRaw(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryGroupIds(query: SupportSQLiteQuery): List<String> = t.queryStrings(query)
    override fun queryPictorialsByGroup(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryPictorialsByGroupIds(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun deleteByImageIds(imageIds: List<String>): Int = t.deleteIn("imageId", imageIds)
    override fun deleteByGroupIds(groupIds: List<String>): Int = t.deleteIn("groupId", groupIds)
    override fun updateItem(item: Pictorial): Int = t.updateItem(item)
    override fun updateStatePath(imageId: String, state: String, path: String): Int = t.updateStatePath(imageId, state, path)
    override fun updateItems(item: List<Pictorial>): Int = t.updateItems(item)
    override fun updateExtra(imageId: String, extra: String): Int = t.updateExtra(imageId, extra)
    override fun queryPictorial(query: SupportSQLiteQuery): Pictorial? = t.queryOne(query)
    override fun queryPictorialByOrigin(query: SupportSQLiteQuery): Pictorial? = t.queryOne(query)
    override fun count(): Int = t.count()
    override fun setGroupTime(groupId: String, time: Long) = t.setGroupTime(groupId, time)
}

/**
 * Forwards PictorialDao's methods to a helper on the table PictorialDao's getTableName names,
 * whereas PictorialDao2_Impl builds its picture helper on the fixed name core_pic_data.
 */
class PictorialDao_Impl(db: RoomDatabase) : com.heytap.pictorial.core.dao.PictorialDao() {
    private val t = PictorialTable(db, getTableName())

    override fun insertItems(items: List<Pictorial>): List<Long> = t.insertItems(items)
    override fun queryAllPictorials(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryPictorialsRaw(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryGroupIds(query: SupportSQLiteQuery): List<String> = t.queryStrings(query)
    override fun queryPictorialsByGroup(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryPictorialsByGroupIds(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun deleteByImageIds(imageIds: List<String>): Int = t.deleteIn("imageId", imageIds)
    override fun deleteByGroupIds(groupIds: List<String>): Int = t.deleteIn("groupId", groupIds)
    override fun updateItem(item: Pictorial): Int = t.updateItem(item)
    override fun updateStatePath(imageId: String, state: String, path: String): Int = t.updateStatePath(imageId, state, path)
    override fun updateItems(item: List<Pictorial>): Int = t.updateItems(item)
    override fun updateExtra(imageId: String, extra: String): Int = t.updateExtra(imageId, extra)
    override fun queryPictorial(query: SupportSQLiteQuery): Pictorial? = t.queryOne(query)
    override fun queryPictorialByOrigin(query: SupportSQLiteQuery): Pictorial? = t.queryOne(query)
    override fun count(): Int = t.count()
    override fun setGroupTime(groupId: String, time: Long) = t.setGroupTime(groupId, time)
}

/**
 * Forwards SubItemPicDao's methods to a helper on that base's table.
 */
class SubItemPicDao_Impl(db: RoomDatabase) : com.heytap.pictorial.core.dao.SubItemPicDao() {
    private val t = PictorialTable(db, getTableName())

    override fun insertItems(items: List<Pictorial>): List<Long> = t.insertItems(items)
    override fun queryAllPictorials(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryPictorialsRaw(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryGroupIds(query: SupportSQLiteQuery): List<String> = t.queryStrings(query)
    override fun queryPictorialsByGroup(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryPictorialsByGroupIds(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun deleteByImageIds(imageIds: List<String>): Int = t.deleteIn("imageId", imageIds)
    override fun deleteByGroupIds(groupIds: List<String>): Int = t.deleteIn("groupId", groupIds)
    override fun updateItem(item: Pictorial): Int = t.updateItem(item)
    override fun updateStatePath(imageId: String, state: String, path: String): Int = t.updateStatePath(imageId, state, path)
    override fun updateItems(item: List<Pictorial>): Int = t.updateItems(item)
    override fun updateExtra(imageId: String, extra: String): Int = t.updateExtra(imageId, extra)
    override fun queryPictorial(query: SupportSQLiteQuery): Pictorial? = t.queryOne(query)
    override fun queryPictorialByOrigin(query: SupportSQLiteQuery): Pictorial? = t.queryOne(query)
    override fun count(): Int = t.count()
    override fun setGroupTime(groupId: String, time: Long) = t.setGroupTime(groupId, time)
}

/**
 * Forwards SubscribeColumnPicDao's methods to a helper on that base's table.
 */
class SubscribeColumnPicDao_Impl(db: RoomDatabase) : com.heytap.pictorial.core.dao.SubscribeColumnPicDao() {
    private val t = PictorialTable(db, getTableName())

    override fun insertItems(items: List<Pictorial>): List<Long> = t.insertItems(items)
    override fun queryAllPictorials(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryPictorialsRaw(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryGroupIds(query: SupportSQLiteQuery): List<String> = t.queryStrings(query)
    override fun queryPictorialsByGroup(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryPictorialsByGroupIds(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun deleteByImageIds(imageIds: List<String>): Int = t.deleteIn("imageId", imageIds)
    override fun deleteByGroupIds(groupIds: List<String>): Int = t.deleteIn("groupId", groupIds)
    override fun updateItem(item: Pictorial): Int = t.updateItem(item)
    override fun updateStatePath(imageId: String, state: String, path: String): Int = t.updateStatePath(imageId, state, path)
    override fun updateItems(item: List<Pictorial>): Int = t.updateItems(item)
    override fun updateExtra(imageId: String, extra: String): Int = t.updateExtra(imageId, extra)
    override fun queryPictorial(query: SupportSQLiteQuery): Pictorial? = t.queryOne(query)
    override fun queryPictorialByOrigin(query: SupportSQLiteQuery): Pictorial? = t.queryOne(query)
    override fun count(): Int = t.count()
    override fun setGroupTime(groupId: String, time: Long) = t.setGroupTime(groupId, time)
}

/**
 * Extends com.heytap.pictorial.core.dao.WeekPicDao; DataWeekPicDao_Impl below extends
 * data.media.WeekPicDao, a different base with the same simple name, and the two implementations
 * need distinct names because they share this package.
 */
class WeekPicDao_Impl(db: RoomDatabase) : com.heytap.pictorial.core.dao.WeekPicDao() {
    private val t = PictorialTable(db, getTableName())

    override fun insertItems(items: List<Pictorial>): List<Long> = t.insertItems(items)
    override fun queryAllPictorials(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryPictorialsRaw(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryGroupIds(query: SupportSQLiteQuery): List<String> = t.queryStrings(query)
    override fun queryPictorialsByGroup(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryPictorialsByGroupIds(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun deleteByImageIds(imageIds: List<String>): Int = t.deleteIn("imageId", imageIds)
    override fun deleteByGroupIds(groupIds: List<String>): Int = t.deleteIn("groupId", groupIds)
    override fun updateItem(item: Pictorial): Int = t.updateItem(item)
    override fun updateStatePath(imageId: String, state: String, path: String): Int = t.updateStatePath(imageId, state, path)
    override fun updateItems(item: List<Pictorial>): Int = t.updateItems(item)
    override fun updateExtra(imageId: String, extra: String): Int = t.updateExtra(imageId, extra)
    override fun queryPictorial(query: SupportSQLiteQuery): Pictorial? = t.queryOne(query)
    override fun queryPictorialByOrigin(query: SupportSQLiteQuery): Pictorial? = t.queryOne(query)
    override fun count(): Int = t.count()
    override fun setGroupTime(groupId: String, time: Long) = t.setGroupTime(groupId, time)
}

/**
 * The first of four classes whose base lives in the nonimm subpackage; it forwards to a helper on
 * NonImmSlidePicDao's table.
 */
class NonImmSlidePicDao_Impl(db: RoomDatabase) : com.heytap.pictorial.core.dao.nonimm.NonImmSlidePicDao() {
    private val t = PictorialTable(db, getTableName())

    override fun insertItems(items: List<Pictorial>): List<Long> = t.insertItems(items)
    override fun queryAllPictorials(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryPictorialsRaw(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryGroupIds(query: SupportSQLiteQuery): List<String> = t.queryStrings(query)
    override fun queryPictorialsByGroup(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryPictorialsByGroupIds(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun deleteByImageIds(imageIds: List<String>): Int = t.deleteIn("imageId", imageIds)
    override fun deleteByGroupIds(groupIds: List<String>): Int = t.deleteIn("groupId", groupIds)
    override fun updateItem(item: Pictorial): Int = t.updateItem(item)
    override fun updateStatePath(imageId: String, state: String, path: String): Int = t.updateStatePath(imageId, state, path)
    override fun updateItems(item: List<Pictorial>): Int = t.updateItems(item)
    override fun updateExtra(imageId: String, extra: String): Int = t.updateExtra(imageId, extra)
    override fun queryPictorial(query: SupportSQLiteQuery): Pictorial? = t.queryOne(query)
    override fun queryPictorialByOrigin(query: SupportSQLiteQuery): Pictorial? = t.queryOne(query)
    override fun count(): Int = t.count()
    override fun setGroupTime(groupId: String, time: Long) = t.setGroupTime(groupId, time)
}

/**
 * Forwards NonImmOperationPicDao's methods to a helper on that base's table.
 */
class NonImmOperationPicDao_Impl(db: RoomDatabase) : com.heytap.pictorial.core.dao.nonimm.NonImmOperationPicDao() {
    private val t = PictorialTable(db, getTableName())

    override fun insertItems(items: List<Pictorial>): List<Long> = t.insertItems(items)
    override fun queryAllPictorials(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryPictorialsRaw(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryGroupIds(query: SupportSQLiteQuery): List<String> = t.queryStrings(query)
    override fun queryPictorialsByGroup(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryPictorialsByGroupIds(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun deleteByImageIds(imageIds: List<String>): Int = t.deleteIn("imageId", imageIds)
    override fun deleteByGroupIds(groupIds: List<String>): Int = t.deleteIn("groupId", groupIds)
    override fun updateItem(item: Pictorial): Int = t.updateItem(item)
    override fun updateStatePath(imageId: String, state: String, path: String): Int = t.updateStatePath(imageId, state, path)
    override fun updateItems(item: List<Pictorial>): Int = t.updateItems(item)
    override fun updateExtra(imageId: String, extra: String): Int = t.updateExtra(imageId, extra)
    override fun queryPictorial(query: SupportSQLiteQuery): Pictorial? = t.queryOne(query)
    override fun queryPictorialByOrigin(query: SupportSQLiteQuery): Pictorial? = t.queryOne(query)
    override fun count(): Int = t.count()
    override fun setGroupTime(groupId: String, time: Long) = t.setGroupTime(groupId, time)
}

/**
 * Forwards NonImmEveSlidePitPicDao's methods to a helper on that base's table.
 */
class NonImmEveSlidePitPicDao_Impl(db: RoomDatabase) : com.heytap.pictorial.core.dao.nonimm.NonImmEveSlidePitPicDao() {
    private val t = PictorialTable(db, getTableName())

    override fun insertItems(items: List<Pictorial>): List<Long> = t.insertItems(items)
    override fun queryAllPictorials(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryPictorialsRaw(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryGroupIds(query: SupportSQLiteQuery): List<String> = t.queryStrings(query)
    override fun queryPictorialsByGroup(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryPictorialsByGroupIds(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun deleteByImageIds(imageIds: List<String>): Int = t.deleteIn("imageId", imageIds)
    override fun deleteByGroupIds(groupIds: List<String>): Int = t.deleteIn("groupId", groupIds)
    override fun updateItem(item: Pictorial): Int = t.updateItem(item)
    override fun updateStatePath(imageId: String, state: String, path: String): Int = t.updateStatePath(imageId, state, path)
    override fun updateItems(item: List<Pictorial>): Int = t.updateItems(item)
    override fun updateExtra(imageId: String, extra: String): Int = t.updateExtra(imageId, extra)
    override fun queryPictorial(query: SupportSQLiteQuery): Pictorial? = t.queryOne(query)
    override fun queryPictorialByOrigin(query: SupportSQLiteQuery): Pictorial? = t.queryOne(query)
    override fun count(): Int = t.count()
    override fun setGroupTime(groupId: String, time: Long) = t.setGroupTime(groupId, time)
}

/**
 * Forwards the shared methods like the classes above and adds one query of its own on a list of
 * group ids.
 */
class NonImmSlideSmallPicDao_Impl(db: RoomDatabase) : com.heytap.pictorial.core.dao.nonimm.NonImmSlideSmallPicDao() {
    private val t = PictorialTable(db, getTableName())

    override fun insertItems(items: List<Pictorial>): List<Long> = t.insertItems(items)
    override fun queryAllPictorials(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryPictorialsRaw(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryGroupIds(query: SupportSQLiteQuery): List<String> = t.queryStrings(query)
    override fun queryPictorialsByGroup(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryPictorialsByGroupIds(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun deleteByImageIds(imageIds: List<String>): Int = t.deleteIn("imageId", imageIds)
    override fun deleteByGroupIds(groupIds: List<String>): Int = t.deleteIn("groupId", groupIds)
    override fun updateItem(item: Pictorial): Int = t.updateItem(item)
    override fun updateStatePath(imageId: String, state: String, path: String): Int = t.updateStatePath(imageId, state, path)
    override fun updateItems(item: List<Pictorial>): Int = t.updateItems(item)
    override fun updateExtra(imageId: String, extra: String): Int = t.updateExtra(imageId, extra)
    override fun queryPictorial(query: SupportSQLiteQuery): Pictorial? = t.queryOne(query)
    override fun queryPictorialByOrigin(query: SupportSQLiteQuery): Pictorial? = t.queryOne(query)
    override fun count(): Int = t.count()
    override fun setGroupTime(groupId: String, time: Long) = t.setGroupTime(groupId, time)
    /**
     * An empty list returns emptyList() at once, so the helper never sees an IN clause without
     * markers.
     */
    override fun querySmallPicsByGroupIds(groupIds: List<String>): List<Pictorial> {
        if (groupIds.isEmpty()) return emptyList()
        // The SQL gets one ? per id, joined by commas, with the ids bound in list order: ["g1",
        // "g2"] gives `groupId` IN (?,?) with g1 and g2 as the arguments. The table is named in
        // the SQL itself rather than taken from getTableName.
        return t.query(SimpleSQLiteQuery("SELECT * FROM `non_immersive_slide_small_pic` WHERE `groupId` IN (" +
            groupIds.joinToString(",") { "?" } + ")", groupIds.toTypedArray()))
    }
}

/**
 * Forwards the shared methods and adds two updates on the markDeleted column; both run through the
 * helper's update with the table named in the SQL.
 */
class PicOperationDao_Impl(db: RoomDatabase) : com.heytap.pictorial.core.dao.PicOperationDao() {
    private val t = PictorialTable(db, getTableName())

    override fun insertItems(items: List<Pictorial>): List<Long> = t.insertItems(items)
    override fun queryAllPictorials(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryPictorialsRaw(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryGroupIds(query: SupportSQLiteQuery): List<String> = t.queryStrings(query)
    override fun queryPictorialsByGroup(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryPictorialsByGroupIds(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun deleteByImageIds(imageIds: List<String>): Int = t.deleteIn("imageId", imageIds)
    override fun deleteByGroupIds(groupIds: List<String>): Int = t.deleteIn("groupId", groupIds)
    override fun updateItem(item: Pictorial): Int = t.updateItem(item)
    override fun updateStatePath(imageId: String, state: String, path: String): Int = t.updateStatePath(imageId, state, path)
    override fun updateItems(item: List<Pictorial>): Int = t.updateItems(item)
    override fun updateExtra(imageId: String, extra: String): Int = t.updateExtra(imageId, extra)
    override fun queryPictorial(query: SupportSQLiteQuery): Pictorial? = t.queryOne(query)
    override fun queryPictorialByOrigin(query: SupportSQLiteQuery): Pictorial? = t.queryOne(query)
    override fun count(): Int = t.count()
    override fun setGroupTime(groupId: String, time: Long) = t.setGroupTime(groupId, time)
    /**
     * Sets markDeleted to 1 on every row of the group in one statement and returns the helper's
     * Int result.
     */
    override fun markGroupDeleted(groupId: String): Int =
        t.update("UPDATE `pic_operation` SET `markDeleted` = 1 WHERE `groupId` = ?", arrayOf(groupId))

    /**
     * An empty id list returns 0 without running any statement.
     */
    override fun markImagesDeleted(imageIds: List<String>, deleted: Boolean): Int {
        if (imageIds.isEmpty()) return 0
        // The flag's ? comes before the IN markers, so the argument array must start with it:
        // deleted = true with ids ["a", "b"] gives [1, "a", "b"] for SET `markDeleted` = ? WHERE
        // `imageId` IN (?,?), and false stores 0.
        return t.update("UPDATE `pic_operation` SET `markDeleted` = ? WHERE `imageId` IN (" + imageIds.joinToString(",") { "?" } + ")",
            (listOf<Any?>(if (deleted) 1L else 0L) + imageIds).toTypedArray())
    }
}

/**
 * Same forwarding for app.media.dao.PicDao, a base outside this package; its table name likewise
 * comes from that base's getTableName.
 */
class AppPicDao_Impl(db: RoomDatabase) : app.media.dao.PicDao() {
    private val t = PictorialTable(db, getTableName())

    override fun insertItems(items: List<Pictorial>): List<Long> = t.insertItems(items)
    override fun queryAllPictorials(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryPictorialsRaw(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryGroupIds(query: SupportSQLiteQuery): List<String> = t.queryStrings(query)
    override fun queryPictorialsByGroup(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryPictorialsByGroupIds(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun deleteByImageIds(imageIds: List<String>): Int = t.deleteIn("imageId", imageIds)
    override fun deleteByGroupIds(groupIds: List<String>): Int = t.deleteIn("groupId", groupIds)
    override fun updateItem(item: Pictorial): Int = t.updateItem(item)
    override fun updateStatePath(imageId: String, state: String, path: String): Int = t.updateStatePath(imageId, state, path)
    override fun updateItems(item: List<Pictorial>): Int = t.updateItems(item)
    override fun updateExtra(imageId: String, extra: String): Int = t.updateExtra(imageId, extra)
    override fun queryPictorial(query: SupportSQLiteQuery): Pictorial? = t.queryOne(query)
    override fun queryPictorialByOrigin(query: SupportSQLiteQuery): Pictorial? = t.queryOne(query)
    override fun count(): Int = t.count()
    override fun setGroupTime(groupId: String, time: Long) = t.setGroupTime(groupId, time)
}

/**
 * Same forwarding for data.media.WeekPicDao; its helper is separate from WeekPicDao_Impl's even
 * though the two bases share a simple name.
 */
class DataWeekPicDao_Impl(db: RoomDatabase) : data.media.WeekPicDao() {
    private val t = PictorialTable(db, getTableName())

    override fun insertItems(items: List<Pictorial>): List<Long> = t.insertItems(items)
    override fun queryAllPictorials(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryPictorialsRaw(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryGroupIds(query: SupportSQLiteQuery): List<String> = t.queryStrings(query)
    override fun queryPictorialsByGroup(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun queryPictorialsByGroupIds(query: SupportSQLiteQuery): List<Pictorial> = t.query(query)
    override fun deleteByImageIds(imageIds: List<String>): Int = t.deleteIn("imageId", imageIds)
    override fun deleteByGroupIds(groupIds: List<String>): Int = t.deleteIn("groupId", groupIds)
    override fun updateItem(item: Pictorial): Int = t.updateItem(item)
    override fun updateStatePath(imageId: String, state: String, path: String): Int = t.updateStatePath(imageId, state, path)
    override fun updateItems(item: List<Pictorial>): Int = t.updateItems(item)
    override fun updateExtra(imageId: String, extra: String): Int = t.updateExtra(imageId, extra)
    override fun queryPictorial(query: SupportSQLiteQuery): Pictorial? = t.queryOne(query)
    override fun queryPictorialByOrigin(query: SupportSQLiteQuery): Pictorial? = t.queryOne(query)
    override fun count(): Int = t.count()
    override fun setGroupTime(groupId: String, time: Long) = t.setGroupTime(groupId, time)
}
