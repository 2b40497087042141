/*
 * Keeps per-image and per-group exposure counts in the general_dp table, told apart by the name
 * column. "showed" rows count light-screen shows per image (id1 image, id2 group), "slideShowed"
 * rows count slide shows per group, and "showed_time" rows store the day a group was last shown.
 * Save methods insert a row the first time and afterwards update it in place with SQL, query
 * methods read counts back through raw cursors, and the clear and delete methods remove every kind
 * of row for groups that are invalid or expired. Game-rank cards are counted under a synthetic
 * group id and also switch the current config in GameRankDataUtils.
 */
package com.heytap.pictorial.core.vm

import android.database.Cursor
import androidx.annotation.WorkerThread
import androidx.sqlite.db.SimpleSQLiteQuery
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.MagazinePaths
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DataType
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.repo.ImageItemRepository
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.utils.CloseUtils
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.DateUtils2
import com.heytap.pictorial.utils.GameRankDataUtils
import app.status2.GeneralDynamicPropertyEntity

object ShowRecordManager {

    @JvmField
    val showRecordRepo = ImageItemRepository()

    /**
     * Obtained when the object is first used, so that first access opens the writable database.
     * The delete, query and execSQL calls below use it directly, bypassing the repository.
     */
    @JvmField
    val db = CoreDatabase.getInstance().openHelper.writableDatabase

    /**
     * Removes the records of groups that are no longer valid, in three passes: showed rows, then
     * slideShowed rows, then showed_time rows for groups found by either.
     */
    @WorkerThread
    fun clearDirtyData() {
        val allValidGroupId = PictorialBaseRepo.getAllValidGroupIds()

        val list = showRecordRepo.queryItemsByName("showed")
        val deleteList = mutableListOf<String>()
        // Several images of one group each have their own "showed" row, so the same group id can
        // appear more than once in this list.
        list.forEach {
            val groupId = it.id2
            if (groupId != null) {
                if (!allValidGroupId.contains(groupId)) {
                    deleteList.add(groupId)
                }
            }
        }
        PictorialLog.logInfo(TAG, "[clearDirtyData] deleteList = $deleteList")
        // Placeholders are built per batch, so the number of "?" always equals the size of the
        // bound sub-list. A failing batch is logged and the remaining batches still run.
        CommonUtils.shared.executeBatchGroupTask(deleteList) { subList ->
            try {
                db.delete(
                    "general_dp",
                    "name = 'showed' and id2 in ${toSqlPlaceholders(subList.size)}",
                    subList.toTypedArray()
                )
            } catch (t: Throwable) {
                CommonUtils.shared.logExceptionMessage(TAG, "clearDirtyData 2")
            }
        }
        val listForSlide = showRecordRepo.queryItemsByName("slideShowed")
        // The list is reused for the slide rows; the ids gathered from "showed" rows are kept
        // aside so the "showed_time" cleanup below covers both.
        val deleteListForShowed = deleteList.toList()
        deleteList.clear()
        listForSlide.forEach {
            val groupId = it.id2
            if (groupId != null) {
                if (!allValidGroupId.contains(groupId)) {
                    deleteList.add(groupId)
                }

            }
        }
        PictorialLog.logInfo(TAG, "[clearDirtyData] deleteListForSlide = $deleteList")
        CommonUtils.shared.executeBatchGroupTask(deleteList) { subList ->
            try {
                db.delete(
                    "general_dp",
                    "name = 'slideShowed' and id2 in ${toSqlPlaceholders(subList.size)}",
                    subList.toTypedArray()
                )
            } catch (t: Throwable) {
                CommonUtils.shared.logExceptionMessage(TAG, "clearDirtyData 2")
            }
        }
        // Adds the showed ids not already present, so the showed_time pass covers both lists:
        // showed [A, B] and slide [B, C] give [B, C, A].
        deleteList.addAll(deleteListForShowed.filterNot { deleteList.contains(it) })
        CommonUtils.shared.executeBatchGroupTask(deleteList) { subList ->
            try {
                // showed_time rows are matched on id1, while the other two kinds are matched on
                // id2.
                db.delete(
                    "general_dp",
                    "name = 'showed_time' and id1 in ${toSqlPlaceholders(subList.size)}",
                    subList.toTypedArray()
                )
            } catch (t: Throwable) {
                CommonUtils.shared.logExceptionMessage(TAG, "clearDirtyData 2")
            }
        }

    }

    @WorkerThread
    fun clearGroups(ids: List<String>) {
        try {
            // Empty input returns before any SQL is built, so no statement runs.
            if (ids.isEmpty()) {
                return
            }
            // One placeholder string and one argument array serve all three deletes, which clear
            // every record kind for the groups. An exception in any delete skips the deletes after
            // it.
            val placeholders = toSqlPlaceholders(ids.size)
            val args = ids.toTypedArray()
            db.delete(
                "general_dp",
                "name = 'showed' and id2 in $placeholders",
                args
            )
            db.delete(
                "general_dp",
                "name = 'slideShowed' and id2 in $placeholders",
                args
            )
            db.delete(
                "general_dp",
                "name = 'showed_time' and id1 in $placeholders",
                args
            )
        } catch (t: Throwable) {
            CommonUtils.shared.logExceptionMessage(TAG, "clearGroups")
        }
    }

    private fun toSqlPlaceholders(size: Int): String {
        // Size 3 gives "(?,?,?)" and size 0 gives "()".
        return (0 until size).joinToString(",", "(", ")") { "?" }
    }

    /**
     * Joins the values as they are, without quoting or escaping: ["a", "b"] becomes "(a,b)". An
     * empty collection returns null rather than "()".
     */
    fun toSqlInList(list: Collection<String>): String? {
        val len = list.size
        if (len == 0) {
            return null
        }
        val sb = StringBuilder("(")
        list.forEachIndexed { index, str ->
            sb.append(str)
            if (index != len - 1) {
                sb.append(',')
            }
        }
        sb.append(')')
        return sb.toString()
    }

    @WorkerThread
    fun deleteExpiredGroup(newGroupIds: List<String>) {
        // Reads every showed_time row at once and filters them in memory.
        val list = showRecordRepo.queryItems(SimpleSQLiteQuery("select * from general_dp where name = 'showed_time'"))
        if (list.isNotEmpty()) {
            val deleteGroupIds = mutableListOf<String>()
            val todayStart = DateUtils2.getTodayStart()
            list.forEach {
                // A missing longValue counts as today, so that row never expires. A group
                // qualifies only when it is in newGroupIds and was last shown before the start of
                // today.
                val showTime = it.longValue ?: todayStart
                if (newGroupIds.contains(it.id1) && todayStart > showTime) {
                    deleteGroupIds.add(it.id1)
                }
            }
            PictorialLog.logInfo(TAG, "[deleteExpiredGroup] deleteGroupIds = $deleteGroupIds, newGroupIds = $newGroupIds")
            if (deleteGroupIds.isNotEmpty()) {
                // clearGroups also removes the group's showed and slideShowed counts, so an
                // expired group starts counting from zero.
                ShowRecordManager.clearGroups(deleteGroupIds)
            }
        }
    }

    @WorkerThread
    fun getLightGroupShowNum(groupId: String): Int {
        var cursor: Cursor? = null
        return try {
            // Each image of the group keeps its own count, so the group's figure is the highest of
            // them. Only the first cursor row is read, and -1 comes back when there is no row or
            // the query fails.
            cursor = db.query("select max(cast(value as int)) from general_dp where id2 = ? and name = 'showed'", arrayOf(groupId))
            var ret = -1
            while (cursor.moveToNext()) {
                ret = cursor.getInt(0)
                break
            }
            PictorialLog.logInfo(TAG, "[getLightGroupShowNum] groupId = $groupId, ret = $ret")
            ret
        } catch (t: Throwable) {
            CommonUtils.shared.logExceptionMessage(TAG, "getLightGroupShowNum")
            -1
        } finally {
            CloseUtils.instance.closeQuietly(cursor)
        }

    }

    @WorkerThread
    fun getSlideGroupShowNum(groupId: String): Int {
        var cursor: Cursor? = null
        return try {
            // Slide counts are one row per group, so the first row is taken as the count; -1 means
            // no row or an error.
            cursor = db.query("select cast(value as int) from general_dp where id2 = ? and name = 'slideShowed' ", arrayOf(groupId))
            var ret = -1
            if (cursor.moveToNext()) {
                ret = cursor.getInt(0)
            }
            PictorialLog.logInfo(TAG, "[getSlideGroupShowNum] groupId = $groupId, ret = $ret")
            ret
        } catch (t: Throwable) {
            CommonUtils.shared.logExceptionMessage(TAG, "getSlideGroupShowNum")
            -1
        } finally {
            CloseUtils.instance.closeQuietly(cursor)
        }
    }

    @WorkerThread
    fun isShowed(groupId: String): Boolean {
        var cursor: Cursor? = null
        return try {
            // This filter has no name condition, unlike the other lookups, so a row of any kind
            // with this id2 and a positive integer value counts as shown.
            cursor = db.query("select 1 from general_dp where id2 = ? and cast(value as int) > 0", arrayOf(groupId))
            val ret = cursor.moveToNext()
            PictorialLog.logInfo(TAG, "[isShowed] groupId = $groupId, ret = $ret")
            ret
        } catch (t: Throwable) {
            CommonUtils.shared.logExceptionMessage(TAG, "isShowed")
            false
        } finally {
            CloseUtils.instance.closeQuietly(cursor)
        }
    }

    @WorkerThread
    fun isShowedForLight(imageId: String?): Boolean {
        if (imageId == null) {
            return false
        }
        var cursor: Cursor? = null
        return try {
            // Checks a single image's light count, via id1, rather than its group's.
            cursor = db.query("select 1 from general_dp where id1 = ? and name = 'showed' and cast(value as int) > 0", arrayOf(imageId))
            val ret = cursor.moveToNext()
            PictorialLog.logInfo(TAG, "[isShowedForLight] imageId = $imageId, ret = $ret")
            ret
        } catch (t: Throwable) {
            CommonUtils.shared.logExceptionMessage(TAG, "isShowedForLight")
            false
        } finally {
            CloseUtils.instance.closeQuietly(cursor)
        }
    }

    /**
     * Moves an old group's light and slide counts onto each new group id, then clears the old
     * group.
     */
    @WorkerThread
    fun transferShowCounts(oldGroupId: String, newGroupIds: List<String>) {
        PictorialLog.logInfo(TAG, "[saveLightShowed] oldGroupId = $oldGroupId, newGroupIds = $newGroupIds")
        var saved = false
        // A result of -1 means the old group had nothing readable, so that kind of count is not
        // copied.
        var lightShowCount = getLightGroupShowNum(oldGroupId)
        if (lightShowCount >= 0) {
            for (id in newGroupIds) {
                // Each new group gets a row with id1 and id2 both set to the new id, carrying the
                // old group's highest count: an old maximum of 4 gives every new group a showed
                // row of "4".
                val item = GeneralDynamicPropertyEntity().apply {
                    id1 = id
                    id2 = id
                    name = "showed"
                    dataType = DataType.INT
                    value = lightShowCount.toString()
                }
                showRecordRepo.insertItem(item)
            }
            saved = true
        }
        var slideShowCount = getSlideGroupShowNum(oldGroupId)
        if (slideShowCount >= 0) {
            for (id in newGroupIds) {
                val item = GeneralDynamicPropertyEntity().apply {
                    id1 = id
                    id2 = id
                    name = "slideShowed"
                    dataType = DataType.INT
                    value = slideShowCount.toString()
                }
                showRecordRepo.insertItem(item)
            }
            saved = true
        }
        // Old records are cleared only after at least one kind was copied. A group with neither
        // count keeps all its rows.
        if (saved) {
            ShowRecordManager.clearGroups(mutableListOf(oldGroupId))
        }
    }

    @WorkerThread
    fun saveLightShowed(imageId: String, groupId: String, pullScene: Int, groupType: Int) {
        PictorialLog.logInfo(TAG, "[saveLightShowed] imageId = $imageId, groupId = $groupId")

        // Magazine or default images are never counted.
        if (MagazinePaths.isMagazineOrDefault(imageId, groupId)) {
            return
        }

        // Game-rank images are counted by saveLightShowedForGameRank instead, and a true result
        // ends the normal path here.
        if (saveLightShowedForGameRank(imageId, PictorialDataProxy.impl.getImageInfo(UniqueImageKey.createImageKey(imageId, pullScene, groupType)))) {
            PictorialLog.logInfo(TAG, "[saveLightShowed] game rank list, groupId = $groupId")
            return
        }
        val list = showRecordRepo.queryItems(SimpleSQLiteQuery("select * from general_dp where id1 = ? and name = 'showed'", arrayOf(imageId)))

        // The first show of an image inserts a count of 1; later shows increment the stored value
        // in SQL.
        if (list.isEmpty()) {
            val item = GeneralDynamicPropertyEntity().apply {
                id1 = imageId
                id2 = groupId
                name = "showed"
                dataType = DataType.INT
                value = "1"
            }
            showRecordRepo.insertItem(item)
        } else {
            //直接插入会有重复数据，需要sql语句处理下
            db.execSQL("update general_dp set value = cast(value as int) + 1 where id1 = ? and name = 'showed'", arrayOf(imageId))
        }
    }

    @WorkerThread
    fun saveLightShowedForGameRank(imageId: String, data: BasePictorialData?): Boolean {
        // Only data whose group reports isContainGameCard as true is handled. Null data or a null
        // flag returns false, so saveLightShowed goes on with normal counting.
        if (data == null || data.group?.isContainGameCard != true) {
            return false
        }
        data.group?.let{ group ->
            val gameRankGroupId = "game_rank_groups_id${group.configId}"
            var cursor: Cursor? = null
            // The new count is the highest count under the synthetic group plus one, so a show of
            // any image in the config advances it: a maximum of 2 gives 3. If the query throws,
            // the count is 0.
            val curCount = try {
                cursor = db.query("select max(cast(value as int)) from general_dp where id2 = ? and name = 'showed'", arrayOf(gameRankGroupId))
                var count = 0
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0)
                }
                ++count
            } catch (t: Throwable) {
                CommonUtils.shared.logExceptionMessage(TAG, "saveLightShowedForGameRank")
                0
            } finally {
                CloseUtils.instance.closeQuietly(cursor)
            }

            val list = showRecordRepo.queryItems(SimpleSQLiteQuery("select * from general_dp where id1 = ? and name = 'showed'", arrayOf(imageId)))

            // The image's row is written with the group-wide count rather than its own tally. An
            // existing row is also moved to the synthetic group id.
            if (list.isEmpty()) {
                val item = GeneralDynamicPropertyEntity().apply {
                    id1 = imageId
                    id2 = gameRankGroupId
                    name = "showed"
                    dataType = DataType.INT
                    value = curCount.toString()
                }
                showRecordRepo.insertItem(item)
            } else {
                //直接插入会有重复数据，需要sql语句处理下
                db.execSQL("update general_dp set value = $curCount, id2 = ? where id1 = ? and name = 'showed'", arrayOf(gameRankGroupId, imageId))
            }

            PictorialLog.logInfo(TAG, "[saveLightShowedForGameRank] groupId = $gameRankGroupId, ret = $curCount, max = ${group.exposure}")

            // Reaching the group's exposure limit sets the current config to -1; below the limit,
            // this config becomes the current one. With exposure 3, a count of 3 sets -1.
            if (curCount >= group.exposure) {
                GameRankDataUtils.setCurrentConfigId(-1)
            } else {
                GameRankDataUtils.setCurrentConfigId(group.configId)
            }
            return true
        }
        return false
    }


    @WorkerThread
    fun saveShowedTime(groupId: String) {
        PictorialLog.logInfo(TAG, "[saveShowedTime] groupId = $groupId")
        // Only the group id is checked here; the image id passed is empty.
        if (MagazinePaths.isMagazineOrDefault("", groupId)) {
            return
        }
        // Time rows are keyed by group in id1. The stored value is the start of today as a string,
        // so repeated shows on the same day leave it unchanged.
        val list = showRecordRepo.queryItems(SimpleSQLiteQuery("select * from general_dp where id1 = ? and name = 'showed_time'", arrayOf(groupId)))

        val today = DateUtils2.getTodayStart().toString()
        if (list.isEmpty()) {
            val item = GeneralDynamicPropertyEntity().apply {
                id1 = groupId
                id2 = groupId
                name = "showed_time"
                dataType = DataType.LONG
                value = today
            }
            showRecordRepo.insertItem(item)
        } else {
            list.forEach {
                // The update is issued only when the stored day differs, and it rewrites every
                // time row of the group.
                if (it.value != today) {
                    //直接插入会有重复数据，需要sql语句处理下
                    db.execSQL("update general_dp set value = $today where id1 = ? and name = 'showed_time'", arrayOf(groupId))
                }
            }
        }
    }


    @WorkerThread
    fun saveSlideShowed(imageId: String, groupId: String, count: Int = 1) {
        PictorialLog.logInfo(TAG, "[saveSlideShowed] imageId = $imageId, groupId = $groupId, count = $count")

        if (MagazinePaths.isMagazineOrDefault(imageId, groupId)) {
            return
        }
        // Slide counts are stored per group in id1; imageId is used only for the magazine check
        // and the log.
        val list = showRecordRepo.queryItems(SimpleSQLiteQuery("select * from general_dp where id1 = ? and name = 'slideShowed'", arrayOf(groupId)))

        // A first slide show stores count. Later shows add count to the stored value, so count 2
        // on a stored 3 gives 5.
        if (list.isEmpty()) {
            val item = GeneralDynamicPropertyEntity().apply {
                id1 = groupId
                id2 = groupId
                name = "slideShowed"
                dataType = DataType.INT
                value = count.toString()
            }
            showRecordRepo.insertItem(item)
        } else {
            //直接插入会有重复数据，需要sql语句处理下
            db.execSQL("update general_dp set value = cast(value as int) + $count where id1 = ? and name = 'slideShowed'", arrayOf(groupId))
        }
    }

    /**
     * Log tag shared by every message in this object.
     */
    private const val TAG = "ImageShowVM"

    /** Same as saveShowedTime, under the name KeyguardHelper calls. */
    fun saveWeatherCardShowed(groupId: String) = saveShowedTime(groupId)

    /** Deletes the groups' records, under the name the data interface calls. */
    fun deleteExposeGroup(newGroupIds: List<String>) = deleteExpiredGroup(newGroupIds)

    /** Records an image shown in the slide, under the name the data interface calls. */
    fun setImageExposure(imageId: String, groupId: String) = saveSlideShowed(imageId, groupId)
}
