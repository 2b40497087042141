package com.heytap.pictorial.core.dao

import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.heytap.pictorial.core.db.entity.Pictorial

// The picture-table DAOs of CoreDatabase: each runs PictorialBaseDao's statements through a
// PictorialTable on the table its DAO names.

class ActivityPicDaoImpl(db: RoomDatabase) : com.heytap.pictorial.core.dao.ActivityPicDao() {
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

class AdvertisementDaoImpl(db: RoomDatabase) : com.heytap.pictorial.core.dao.AdvertisementDao() {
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

class ColumnPicDaoImpl(db: RoomDatabase) : com.heytap.pictorial.core.dao.ColumnPicDao() {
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

class ContentLinkAdPicDaoImpl(db: RoomDatabase) : com.heytap.pictorial.core.dao.ContentLinkAdPicDao() {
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

class FestivalWallpaperPicDaoImpl(db: RoomDatabase) : com.heytap.pictorial.core.dao.FestivalWallpaperPicDao() {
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

class LightTipPicDaoImpl(db: RoomDatabase) : com.heytap.pictorial.core.dao.LightTipPicDao() {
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

class OperationSlidePicDaoImpl(db: RoomDatabase) : com.heytap.pictorial.core.dao.OperationSlidePicDao() {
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

class PicPushDaoImpl(db: RoomDatabase) : com.heytap.pictorial.core.dao.PicPushDao() {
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

class PictorialDaoImpl(db: RoomDatabase) : com.heytap.pictorial.core.dao.PictorialDao() {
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

class SubItemPicDaoImpl(db: RoomDatabase) : com.heytap.pictorial.core.dao.SubItemPicDao() {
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

class SubscribeColumnPicDaoImpl(db: RoomDatabase) : com.heytap.pictorial.core.dao.SubscribeColumnPicDao() {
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

class WeekPicDaoImpl(db: RoomDatabase) : com.heytap.pictorial.core.dao.WeekPicDao() {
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

class NonImmSlidePicDaoImpl(db: RoomDatabase) : com.heytap.pictorial.core.dao.nonimm.NonImmSlidePicDao() {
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

class NonImmOperationPicDaoImpl(db: RoomDatabase) : com.heytap.pictorial.core.dao.nonimm.NonImmOperationPicDao() {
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

class NonImmEveSlidePitPicDaoImpl(db: RoomDatabase) : com.heytap.pictorial.core.dao.nonimm.NonImmEveSlidePitPicDao() {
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

class NonImmSlideSmallPicDaoImpl(db: RoomDatabase) : com.heytap.pictorial.core.dao.nonimm.NonImmSlideSmallPicDao() {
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
    override fun querySmallPicsByGroupIds(groupIds: List<String>): List<Pictorial> {
        if (groupIds.isEmpty()) return emptyList()
        return t.query(SimpleSQLiteQuery("SELECT * FROM `non_immersive_slide_small_pic` WHERE `groupId` IN (" +
            groupIds.joinToString(",") { "?" } + ")", groupIds.toTypedArray()))
    }
}

class PicOperationDaoImpl(db: RoomDatabase) : com.heytap.pictorial.core.dao.PicOperationDao() {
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
    override fun markGroupDeleted(groupId: String): Int =
        t.update("UPDATE `pic_operation` SET `markDeleted` = 1 WHERE `groupId` = ?", arrayOf(groupId))

    override fun markImagesDeleted(imageIds: List<String>, deleted: Boolean): Int {
        if (imageIds.isEmpty()) return 0
        return t.update("UPDATE `pic_operation` SET `markDeleted` = ? WHERE `imageId` IN (" + imageIds.joinToString(",") { "?" } + ")",
            arrayOf<Any?>(if (deleted) 1L else 0L) + imageIds)
    }
}

class AppPicDaoImpl(db: RoomDatabase) : app.media.dao.PicDao() {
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

class DataWeekPicDaoImpl(db: RoomDatabase) : data.media.WeekPicDao() {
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
