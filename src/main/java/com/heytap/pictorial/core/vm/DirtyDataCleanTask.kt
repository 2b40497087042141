/*
 * Removes stale and orphaned rows from the app's SQLite tables, per DbEntry, where each entry
 * names a pictorial, group and media table. An instance wraps one database. As a Runnable, it
 * sweeps every entry for four kinds of row: pictorial rows whose group is gone, groups no
 * pictorial row uses, media nothing references, and failed or canceled downloads. The companion
 * drives the full pass in clearDbDirty: the instance sweep first, then age-based group deletion
 * per content type that spares group ids the UI still holds, then cleanup of the two state tables.
 * Id sets come from queryExistIds, and deletions go out in chunks of at most 50 ids, either as
 * bound SQL in deleteByIds or through DAO calls. clearAllTables and clearAllTablesExceptRecent
 * instead wipe whole tables inside one transaction.
 */
package com.heytap.pictorial.core.vm

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteDatabase
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.PictorialCore
import com.heytap.pictorial.core.dao.PicGroupBaseDao
import com.heytap.pictorial.core.dao.PictorialDao2
import com.heytap.pictorial.core.dao.nonimm.NonImmCoreDao
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.db.DbEntry
import com.heytap.pictorial.core.vm.nonimm.NonImmSmallViewModel
import com.heytap.pictorial.utils.CloseUtils
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.UIControlUtil

/**
 * Holds only the database handle, which every sweep reads and deletes through. The companion
 * builds a fresh instance wherever it needs one of the per-entry sweeps for a given database.
 */
internal class DirtyDataCleanTask(
    val db: SupportSQLiteDatabase
) : Runnable {

    /**
     * Deletes group rows whose groupId appears in no pictorial row of the same entry. If either
     * table yields no ids it returns 0, so an entry with an empty pictorial table keeps all its
     * groups. Example: pictorial ids {a, b} and group ids {a, c} delete group c, and the method
     * returns the count from deleteByIds.
     */
    fun deleteDirtyGroups(entry: DbEntry): Int {
        val nI = queryExistIds(db, entry.pictorialTable, "groupId")
        val nG = queryExistIds(db, entry.groupTable, "groupId")
        if (nI.isEmpty() || nG.isEmpty()) {
            return 0
        }
        // The LinkedHashSet keeps group-table order, and that order decides which ids share a
        // 50-id chunk in deleteByIds.
        val notExists = LinkedHashSet<String>()
        nG.forEach {
            if (!nI.contains(it)) {
                notExists.add(it)
            }
        }
        return deleteByIds(db, entry.groupTable, "groupId", notExists)
    }

    /**
     * Deletes media rows whose mediaId is referenced neither by a group row's mediaId nor by a
     * pictorial row's GalleryMediaId. Unlike the group and pictorial sweeps, one empty reference
     * set does not stop it. With group mediaIds {m1}, no pictorial ids and media {m1, m2}, only m2
     * is deleted.
     */
    private fun deleteDirtyMedia(entry: DbEntry): Int {
        val nManWall = queryExistIds(db, entry.groupTable, "mediaId")
        val nI = queryExistIds(db, entry.pictorialTable, "GalleryMediaId")
        val nM = queryExistIds(db, entry.mediaTable, "mediaId")
        // Only when both reference sets are empty does it return 0, so an entry with no references
        // at all keeps its media.
        if (nManWall.isEmpty() && nI.isEmpty()) {
            return 0
        }
        if (nM.isEmpty()) {
            return 0
        }
        val notExists = LinkedHashSet<String>()
        nM.forEach {
            if (!nManWall.contains(it) && !nI.contains(it)) {
                notExists.add(it)
            }
        }
        return deleteByIds(db, entry.mediaTable, "mediaId", notExists)
    }

    /**
     * Mirror of deleteDirtyGroups: deletes pictorial rows whose groupId is missing from the group
     * table. If the group table yields no ids, nothing is deleted and the entry keeps all its
     * pictorial rows.
     */
    private fun deleteDirtyPictorial(entry: DbEntry): Int {
        val nI = queryExistIds(db, entry.pictorialTable, "groupId")
        val nG = queryExistIds(db, entry.groupTable, "groupId")
        if (nI.isEmpty() || nG.isEmpty()) {
            return 0
        }
        val notExists = LinkedHashSet<String>()
        nI.forEach {
            if (!nG.contains(it)) {
                notExists.add(it)
            }
        }
        // The delete matches on groupId, so one missing group id removes every pictorial row
        // carrying it.
        return deleteByIds(db, entry.pictorialTable, "groupId", notExists)
    }

    /**
     * Deletes pictorial rows whose downloadState is exactly 'failure' or 'canceled' and returns
     * the affected count. use closes the statement even when execution throws.
     */
    fun deleteFailedDownloads(entry: DbEntry): Int {
        val s = "delete from ${entry.pictorialTable} where downloadState = 'failure' or downloadState = 'canceled'"
        return db.compileStatement(s).use { it.executeUpdateDelete() }
    }

    /**
     * Sweeps every entry in ENTRIES, each in its own try, so a failing table only skips the rest
     * of that entry. Groups are checked after orphan pictorial rows are gone, and media after
     * both, so media left unreferenced by those deletions go in the same pass. Failed downloads
     * are removed last, so groups and media referenced only by those rows survive until the next
     * run.
     */
    override fun run() {
        ENTRIES.forEach { entry ->
            try {
                val nI = deleteDirtyPictorial(entry)
                val nG = deleteDirtyGroups(entry)
                val nM = deleteDirtyMedia(entry)
                val nFailed = deleteFailedDownloads(entry)
                PictorialLog.logInfo(TAG, "dirty pictorial: $nI, group: $nG, media: $nM, failedNum = $nFailed")
            } catch (t: Throwable) {
                CommonUtils.logThrowable(TAG, "clear entry failed: ${entry.name}", t)
            }
        }
    }

    companion object {
        private const val TAG = "ClearDbDirtyDataTask"
        /**
         * One, three and seven days in milliseconds. They are subtracted from the current time to
         * build the age cutoffs below, and DAYS_1 is also the grace period added to an ad's
         * endTime.
         */
        private const val DAYS_1 = 86400000L
        private const val DAYS_3 = 259200000L
        private const val DAYS_7 = 604800000L
        /**
         * Read once when the companion is initialized; every loop and lookup below uses this same
         * list.
         */
        private val ENTRIES = DbEntry.allEntries

        /**
         * Returns the companion object itself, so callers can reach these functions through
         * instance.
         */
        val instance: Companion get() = this

        /** The whole dirty-data pass ([clearDbDirty]). */
        fun clean() = clearDbDirty()

        /** Empties every pictorial, group and media table and the page infos ([clearAllTables]). */
        fun clearAll(db: SupportSQLiteDatabase) = clearAllTables(db)

        /** Deletes, in every entry, the group rows that no pictorial row references. */
        fun deleteDirtyGroups() {
            // Opens the writable database from the CoreDatabase singleton and runs only the group
            // sweep for each entry. A failing entry is logged and the loop moves on.
            val task = DirtyDataCleanTask(CoreDatabase.getInstance().openHelper.writableDatabase)
            ENTRIES.forEach { entry ->
                try {
                    PictorialLog.logInfo(TAG, "[deleteDirtyGroups] ${entry.name}: ${task.deleteDirtyGroups(entry)}")
                } catch (t: Throwable) {
                    CommonUtils.logThrowable(TAG, "deleteDirtyGroups failed: ${entry.name}", t)
                }
            }
        }

        /**
         * Deletes rows whose column value is in the given set, binding each id to a ? placeholder;
         * table and column names are interpolated into the SQL text, so they come from fixed
         * strings in this file. Sets above 50 go out in chunks: 120 ids become statements for
         * [0,50), [50,100) and [100,120), and the counts are summed. A set of exactly 50 takes the
         * single-statement branch, and an empty set returns 0 without touching the database.
         */
        private fun deleteByIds(db: SupportSQLiteDatabase, tableName: String, columnName: String, notExistGroupIds: Set<String>): Int {
            if (notExistGroupIds.isEmpty()) {
                return 0
            }
            val maxCount = 50
            val size = notExistGroupIds.size
            var deleteCount = 0
            if (size > maxCount) {
                var fromIndex = 0
                while (fromIndex < size) {
                    var toIndex = fromIndex + maxCount
                    if (toIndex >= size) {
                        toIndex = size
                    }
                    // Each chunk is sliced from a fresh list of the set. Every caller here passes
                    // a LinkedHashSet, whose order is the same each time, so chunks neither
                    // overlap nor skip ids.
                    val subList = notExistGroupIds.toList().subList(fromIndex, toIndex)
                    val sb = StringBuilder()
                    // Builds "?,?,…,?" with one placeholder per id and no trailing comma; bind
                    // indexes start at 1 to match.
                    subList.forEachIndexed { index, _ ->
                        sb.append("?")
                        if (index < subList.size - 1) {
                            sb.append(",")
                        }
                    }
                    val ids = sb.toString()
                    val s = "delete from $tableName where $columnName in ($ids)"
                    try {
                        db.compileStatement(s).use { statement ->
                            // id 通过参数绑定传入
                            subList.forEachIndexed { index, id ->
                                statement.bindString(index + 1, id)
                            }
                            deleteCount += statement.executeUpdateDelete()
                        }
                    } catch (t: Throwable) {
                        PictorialLog.logVerbose(TAG, "[deleteDirtyDataFromDb] error: ${t.message}")
                    }

                    fromIndex = toIndex
                }
            } else {
                val sb = StringBuilder()
                notExistGroupIds.forEachIndexed { index, _ ->
                    sb.append("?")
                    if (index < size - 1) {
                        sb.append(",")
                    }
                }
                val ids = sb.toString()
                val s = "delete from $tableName where $columnName in ($ids)"
                try {
                    db.compileStatement(s).use { statement ->
                        // id 通过参数绑定传入
                        notExistGroupIds.forEachIndexed { index, id ->
                            statement.bindString(index + 1, id)
                        }
                        // In this branch the count is assigned rather than added. A failure is
                        // only logged, so the method returns 0, just as when nothing matched.
                        deleteCount = statement.executeUpdateDelete()
                    }
                } catch (t: Throwable) {
                    PictorialLog.logVerbose(TAG, "[deleteDirtyDataFromDb] error: ${t.message}")
                }
            }
            return deleteCount
        }

        /**
         * Wipes the core and subscribe page-info tables and the three tables of every entry except
         * those named "recent" and "wallpaper", all in one transaction. Any exception skips
         * setTransactionSuccessful, so endTransaction rolls back every delete. The error is
         * logged, not rethrown, and the caller returns normally either way. The two non_immersive
         * page-info tables are not touched.
         */
        @JvmStatic
        fun clearAllTablesExceptRecent(db: SupportSQLiteDatabase) {
            try {
                db.beginTransaction()

                db.execSQL("delete from core_page_info")
                db.execSQL("delete from subscribe_page_info")

                // return@forEach skips only the current entry, acting like continue.
                ENTRIES.forEach { entry ->
                    if ("recent" == entry.name || "wallpaper" == entry.name) {
                        // recent 和 wallpaper 的数据不清理
                        return@forEach
                    }

                    db.execSQL("delete from ${entry.pictorialTable}")
                    db.execSQL("delete from ${entry.groupTable}")
                    db.execSQL("delete from ${entry.mediaTable}")
                }

                db.setTransactionSuccessful()
                PictorialLog.logInfo(TAG, "[clearAllTables] setTransactionSuccessful")
            } catch (t: Throwable) {
                CommonUtils.logThrowable(TAG, "clearAllData failed. ", t)
            } finally {
                db.endTransaction()
            }
        }

        /**
         * Same transaction pattern as clearAllTablesExceptRecent, but it also clears the two
         * non_immersive page-info tables and spares no entry. clearAll forwards here.
         */
        @JvmStatic
        fun clearAllTables(db: SupportSQLiteDatabase) {
            try {
                db.beginTransaction()

                db.execSQL("delete from core_page_info")
                db.execSQL("delete from subscribe_page_info")
                db.execSQL("delete from non_immersive_core_page_info")
                db.execSQL("delete from non_immersive_subscribe_page_info")

                ENTRIES.forEach { entry ->
                    db.execSQL("delete from ${entry.pictorialTable}")
                    db.execSQL("delete from ${entry.groupTable}")
                    db.execSQL("delete from ${entry.mediaTable}")
                }
                db.setTransactionSuccessful()
                PictorialLog.logInfo(TAG, "[clearAllTables] setTransactionSuccessful")
            } catch (t: Throwable) {
                CommonUtils.logThrowable(TAG, "clearAllData failed. ", t)
            } finally {
                db.endTransaction()
            }
        }

        /**
         * Passes ids to deleteGroupsAndData in slices of at most 50 and sums the returned counts;
         * 51 ids become calls with 50 and 1. There is no catch, so a DAO exception reaches the
         * caller after earlier slices were already sent, and the partial total is not returned.
         * Empty input returns 0 without a DAO call.
         */
        fun deleteIdsByPictorialDao(deleteList: List<String>, dao: PictorialDao2): Int {
            val size = deleteList.size
            if (size == 0) {
                return 0
            }
            var deleteNumByDao = 0
            val maxCount = 50
            if (size > maxCount) {
                var fromIndex = 0
                while (fromIndex < size) {
                    var toIndex = fromIndex + maxCount
                    if (toIndex >= size) {
                        toIndex = size
                    }
                    // subList is a view of deleteList, so the list must not change while slices
                    // are handed out.
                    val idList = deleteList.subList(fromIndex, toIndex)
                    deleteNumByDao += dao.deleteGroupsAndData(idList)

                    fromIndex = toIndex
                }
            } else {
                deleteNumByDao += dao.deleteGroupsAndData(deleteList)
            }
            return deleteNumByDao
        }

        /**
         * Same slicing and summing as deleteIdsByPictorialDao, calling deleteGroupsWithPics on the
         * non-immersive core DAO.
         */
        fun deleteIdsByNonImmCoreDao(deleteList: List<String>, dao: NonImmCoreDao): Int {
            val size = deleteList.size
            if (size == 0) {
                return 0
            }
            var deleteNumByDao = 0
            val maxCount = 50
            if (size > maxCount) {
                var fromIndex = 0
                while (fromIndex < size) {
                    var toIndex = fromIndex + maxCount
                    if (toIndex >= size) {
                        toIndex = size
                    }
                    val idList = deleteList.subList(fromIndex, toIndex)
                    deleteNumByDao += dao.deleteGroupsWithPics(idList)

                    fromIndex = toIndex
                }
            } else {
                deleteNumByDao += dao.deleteGroupsWithPics(deleteList)
            }
            return deleteNumByDao
        }

        /**
         * Same slicing again, calling deleteByIds on a PicGroupBaseDao. The standing, light-tip
         * and non-core V10 group DAOs all come through here.
         */
        fun deleteIdsByGroupDao(deleteList: List<String>, dao: PicGroupBaseDao): Int {
            val size = deleteList.size
            if (size == 0) {
                return 0
            }
            var deleteNumByDao = 0
            val maxCount = 50
            if (size > maxCount) {
                var fromIndex = 0
                while (fromIndex < size) {
                    var toIndex = fromIndex + maxCount
                    if (toIndex >= size) {
                        toIndex = size
                    }
                    val idList = deleteList.subList(fromIndex, toIndex)
                    deleteNumByDao += dao.deleteByIds(idList)

                    fromIndex = toIndex
                }
            } else {
                deleteNumByDao += dao.deleteByIds(deleteList)
            }
            return deleteNumByDao
        }

        /**
         * 清理当前不在使用的core图组数据
         */
        fun clearDirtyCoreData(_db: SupportSQLiteDatabase) {
            //当前已在显示的图集数据(可能加载更多过)
            val dataList = PictorialCore.dataManager.getCurList()
            // The keep set merges the group ids on screen with those of exposed items. mapNotNull
            // drops null ids from the exposed keys, so only real ids spare a group.
            val notDeleteGroupIds = HashSet<String>()
            notDeleteGroupIds.addAll(dataList.map { it.groupId })
            //正在曝光的图集数据
            val groupList = LightExposeSelector.exposedKeys
            notDeleteGroupIds.addAll(groupList.mapNotNull { it.groupId })

            //core兜底图集保留3天内有创建过图集
            val dataDao = CoreDatabase.getInstance().getPictorialDao2()
            var deleteNumByDao = 0
            var deleteList: List<String>

            //查找超时图集
            val groupIds = dataDao.findGroupIdsCreatedBefore(System.currentTimeMillis() - DAYS_3, 5000)

            // Candidates are the ids the DAO returns for a cutoff of now minus three days; any id
            // in the keep set is spared however old it is. Example: candidates {g1, g2, g3} with
            // g2 on screen delete g1 and g3.
            deleteList = groupIds.filter { !notDeleteGroupIds.contains(it) }
            deleteNumByDao += deleteIdsByPictorialDao(deleteList, dataDao)
            // If no entry is named "core", the DAO deletion has still happened, but the orphan
            // sweep and its log line are skipped.
            val entry = ENTRIES.find { it.name == "core" }

            entry?.run {
                val task = DirtyDataCleanTask(_db)
                // Runs after the DAO deletion, so pictorial rows left without a group, and then
                // media they alone referenced, are caught in the same call. The sweep uses the
                // passed _db, while the DAO works through the CoreDatabase singleton.
                val nI = task.deleteDirtyPictorial(entry)
                val nM = task.deleteDirtyMedia(entry)
                PictorialLog.logInfo(TAG, "[clearDirtyCoreData] nG = $deleteNumByDao, nI = $nI, nM = $nM")
            }
        }

        /**
         * 清理当前不在使用的core图组数据--10.0版本
         */
        fun clearDirtyCoreDataV10(_db: SupportSQLiteDatabase) {
            //当前已在显示的图集数据(可能加载更多过)
            val dataList = PictorialCore.dataManager.getCurList()
            // Same keep set and three-day cutoff as clearDirtyCoreData; only the DAO and the entry
            // differ.
            val notDeleteGroupIds = HashSet<String>()
            notDeleteGroupIds.addAll(dataList.map { it.groupId })
            //正在曝光的图集数据
            val groupList = LightExposeSelector.exposedKeys
            notDeleteGroupIds.addAll(groupList.mapNotNull { it.groupId })

            //core兜底图集保留3天内有创建过图集
            val dataDao = CoreDatabase.getInstance().getNonImmCoreDao()
            var deleteNumByDao = 0
            var deleteList: List<String>

            //查找超时图集
            val groupIds = dataDao.queryGroupIdsBefore(System.currentTimeMillis() - DAYS_3, 5000)

            deleteList = groupIds.filter { !notDeleteGroupIds.contains(it) }
            deleteNumByDao += deleteIdsByNonImmCoreDao(deleteList, dataDao)
            // The entry is matched by the name of DbEntry.nonImmersiveCore; if none matches, no
            // orphan sweep runs.
            val entry = ENTRIES.find { it.name == DbEntry.nonImmersiveCore.name }

            entry?.run {
                val task = DirtyDataCleanTask(_db)
                val nI = task.deleteDirtyPictorial(entry)
                val nM = task.deleteDirtyMedia(entry)
                PictorialLog.logInfo(TAG, "[clearDirtyCoreData] nG = $deleteNumByDao, nI = $nI, nM = $nM")
            }
        }

        /**
         * 清理eve_slide的图集数据--10.0界面
         */
        fun clearDirtyEveDataV10(_db: SupportSQLiteDatabase) {
            //当前已在显示的图集数据(可能加载更多过)
            val dataList = NonImmSmallViewModel.smallDataList
            // The keep set comes only from NonImmSmallViewModel.smallDataList, and exposed keys
            // are not consulted. The same list guards the operation, public and small sweeps too.
            val notDeleteGroupIds = HashSet<String>()
            notDeleteGroupIds.addAll(dataList.map { it.groupId })
            val dataDao = CoreDatabase.getInstance().getNonImmEveSlidePitGroupDao()
            var deleteNumByDao = 0
            var deleteList: List<String>

            //查找超时图集
            val groupIds = dataDao.queryEveSlidePitExpiredGroupIds(System.currentTimeMillis() - DAYS_3, 5000)

            deleteList = groupIds.filter { !notDeleteGroupIds.contains(it) }
            PictorialLog.logInfo(TAG, "[clearDirtyEveDataV10] real size: ${deleteList.size} ")
            // Only the first 100 ids are written to the log; the DAO still receives every id in
            // deleteList.
            if (deleteList.size > 100) {
                CommonUtils.logCollection(TAG, "dirty_eve_groupIds", deleteList.subList(0, 100), PictorialLog.isLogEnabled())
            } else {
                CommonUtils.logCollection(TAG, "dirty_eve_groupIds", deleteList, PictorialLog.isLogEnabled())
            }
            // deleteIdsByGroupDao splits the ids into calls of 50. A DAO exception ends this
            // function before the orphan sweep and is caught by the matching step in clearDbDirty.
            deleteNumByDao += deleteIdsByGroupDao(deleteList, dataDao)
            val entry = ENTRIES.find { it.name == DbEntry.nonImmersiveEveSlidePit.name }

            entry?.run {
                val task = DirtyDataCleanTask(_db)
                val nI = task.deleteDirtyPictorial(entry)
                val nM = task.deleteDirtyMedia(entry)
                PictorialLog.logInfo(TAG, "[clearDirtyEveDataV10] nG = $deleteNumByDao, nI = $nI, nM = $nM")
            }
        }

        /**
         * 清理运营广告的图集数据--10.0界面
         */
        fun clearDirtyOperationDataV10(_db: SupportSQLiteDatabase) {
            //当前已在显示的图集数据(可能加载更多过)
            val dataList = NonImmSmallViewModel.smallDataList
            // Same shape as clearDirtyEveDataV10, using the operation DAO, its expired-id query
            // and the nonImmersiveOperationPit entry.
            val notDeleteGroupIds = HashSet<String>()
            notDeleteGroupIds.addAll(dataList.map { it.groupId })
            val dataDao = CoreDatabase.getInstance().getNonImmOperationGroupDao()
            var deleteNumByDao = 0
            var deleteList: List<String>

            //查找超时图集
            val groupIds = dataDao.queryOperationExpiredGroupIds(System.currentTimeMillis() - DAYS_3, 5000)

            deleteList = groupIds.filter { !notDeleteGroupIds.contains(it) }
            PictorialLog.logInfo(TAG, "[clearDirtyOperationDataV10] real size: ${deleteList.size} ")
            if (deleteList.size > 100) {
                CommonUtils.logCollection(TAG, "dirty_operation_groupIds", deleteList.subList(0, 100), PictorialLog.isLogEnabled())
            } else {
                CommonUtils.logCollection(TAG, "dirty_operation_groupIds", deleteList, PictorialLog.isLogEnabled())
            }
            deleteNumByDao += deleteIdsByGroupDao(deleteList, dataDao)
            val entry = ENTRIES.find { it.name == DbEntry.nonImmersiveOperationPit.name }

            entry?.run {
                val task = DirtyDataCleanTask(_db)
                val nI = task.deleteDirtyPictorial(entry)
                val nM = task.deleteDirtyMedia(entry)
                PictorialLog.logInfo(TAG, "[clearDirtyOperationDataV10] nG = $deleteNumByDao, nI = $nI, nM = $nM")
            }
        }

        /**
         * 清理公域广告的图集数据--10.0界面
         */
        fun clearDirtyPublicDataV10(_db: SupportSQLiteDatabase) {
            //当前已在显示的图集数据(可能加载更多过)
            val dataList = NonImmSmallViewModel.smallDataList
            // Same shape as clearDirtyEveDataV10, using the public DAO, its expired-id query and
            // the nonImmersivePublic entry.
            val notDeleteGroupIds = HashSet<String>()
            notDeleteGroupIds.addAll(dataList.map { it.groupId })
            val dataDao = CoreDatabase.getInstance().getNonImmPublicGroupDao()
            var deleteNumByDao = 0
            var deleteList: List<String>

            //查找超时图集
            val groupIds = dataDao.queryPublicExpiredGroupIds(System.currentTimeMillis() - DAYS_3, 5000)

            deleteList = groupIds.filter { !notDeleteGroupIds.contains(it) }
            PictorialLog.logInfo(TAG, "[clearDirtyPublicDataV10] real size: ${deleteList.size} ")
            if (deleteList.size > 100) {
                CommonUtils.logCollection(TAG, "dirty_public_groupIds", deleteList.subList(0, 100), PictorialLog.isLogEnabled())
            } else {
                CommonUtils.logCollection(TAG, "dirty_public_groupIds", deleteList, PictorialLog.isLogEnabled())
            }
            deleteNumByDao += deleteIdsByGroupDao(deleteList, dataDao)
            val entry = ENTRIES.find { it.name == DbEntry.nonImmersivePublic.name }

            entry?.run {
                val task = DirtyDataCleanTask(_db)
                val nI = task.deleteDirtyPictorial(entry)
                val nM = task.deleteDirtyMedia(entry)
                PictorialLog.logInfo(TAG, "[clearDirtyPublicDataV10] nG = $deleteNumByDao, nI = $nI, nM = $nM")
            }
        }

        /**
         * 清理小互动的图集数据--10.0界面
         */
        fun clearDirtySmallDataV10(_db: SupportSQLiteDatabase) {
            //当前已在显示的图集数据(可能加载更多过)
            val dataList = NonImmSmallViewModel.smallDataList
            // Same shape as the other smallDataList-guarded sweeps, except that the age cutoff
            // below uses DAYS_7 rather than DAYS_3.
            val notDeleteGroupIds = HashSet<String>()
            notDeleteGroupIds.addAll(dataList.map { it.groupId })
            val dataDao = CoreDatabase.getInstance().getNonImmSlideSmallGroupDao()
            var deleteNumByDao = 0
            var deleteList: List<String>

            //查找超时图集
            val groupIds = dataDao.queryExpiredGroupIdsSmall(System.currentTimeMillis() - DAYS_7, 5000)

            // With the seven-day cutoff, a group created five days ago is not yet returned as a
            // candidate here, while the three-day sweeps would return it.
            deleteList = groupIds.filter { !notDeleteGroupIds.contains(it) }
            PictorialLog.logInfo(TAG, "[clearDirtySmallDataV10] real size: ${deleteList.size} ")
            if (deleteList.size > 100) {
                CommonUtils.logCollection(TAG, "dirty_small_groupIds", deleteList.subList(0, 100), PictorialLog.isLogEnabled())
            } else {
                CommonUtils.logCollection(TAG, "dirty_small_groupIds", deleteList, PictorialLog.isLogEnabled())
            }

            deleteNumByDao += deleteIdsByGroupDao(deleteList, dataDao)
            val entry = ENTRIES.find { it.name == DbEntry.nonImmersiveSlideSmall.name }

            entry?.run {
                val task = DirtyDataCleanTask(_db)
                val nI = task.deleteDirtyPictorial(entry)
                val nM = task.deleteDirtyMedia(entry)
                PictorialLog.logInfo(TAG, "[clearDirtySmallDataV10] nG = $deleteNumByDao, nI = $nI, nM = $nM")
            }
        }

        /**
         * 清理当前不在使用的常驻数据
         */
        fun clearDirtyStandingData(_db: SupportSQLiteDatabase) {
            //当前已在显示的图集数据(可能加载更多过)
            val dataList = PictorialCore.dataManager.getCurList()
            // The keep set is only the current list from PictorialCore.dataManager; unlike
            // clearDirtyCoreData, exposed keys are not added.
            val notDeleteGroupIds = HashSet<String>()
            notDeleteGroupIds.addAll(dataList.map { it.groupId })

            //常驻图集保留3天内有创建过图集
            val dataDao = CoreDatabase.getInstance().getStandingGroupDao()
            var deleteNumByDao = 0
            var deleteList: List<String>

            //查找超时图集
            val groupIds = dataDao.getOldestGroupIds(System.currentTimeMillis() - DAYS_3, 5000)

            deleteList = groupIds.filter { !notDeleteGroupIds.contains(it) }
            // The "real size" line is logged only when more than 100 ids qualify; smaller lists
            // are logged in full without it.
            if (deleteList.size > 100) {
                PictorialLog.logInfo(TAG, "[clearDirtyStandingData] real size: ${deleteList.size} ")
                CommonUtils.logCollection(TAG, "dirty_standing_groupIds", deleteList.subList(0, 100), PictorialLog.isLogEnabled())
            } else {
                CommonUtils.logCollection(TAG, "dirty_standing_groupIds", deleteList, PictorialLog.isLogEnabled())
            }
            deleteNumByDao += deleteIdsByGroupDao(deleteList, dataDao)
            // The orphan sweep targets the entry whose name matches DbEntry.normal; if none
            // matches, it is skipped.
            val entry = ENTRIES.find { it.name == DbEntry.normal.name }

            entry?.run {
                val task = DirtyDataCleanTask(_db)
                val nI = task.deleteDirtyPictorial(entry)
                val nM = task.deleteDirtyMedia(entry)
                PictorialLog.logInfo(TAG, "[clearDirtyStandingData] nG = $deleteNumByDao, nI = $nI, nM = $nM")
            }
        }

        /**
         * 清理当前不在使用的常驻数据--10.0界面
         */
        fun clearDirtyStandingDataV10(_db: SupportSQLiteDatabase) {
            //当前已在显示的图集数据(可能加载更多过)
            val dataList = PictorialCore.dataManager.getCurList()
            // Same as clearDirtyStandingData but with the non-immersive slide DAO and
            // DbEntry.nonImmersiveSlide as the swept entry.
            val notDeleteGroupIds = HashSet<String>()
            notDeleteGroupIds.addAll(dataList.map { it.groupId })

            //常驻图集保留3天内有创建过图集
            val dataDao = CoreDatabase.getInstance().getNonImmSlideGroupDao()
            var deleteNumByDao = 0
            var deleteList: List<String>

            //查找超时图集
            val groupIds = dataDao.queryExpiredGroupIds(System.currentTimeMillis() - DAYS_3, 5000)

            deleteList = groupIds.filter { !notDeleteGroupIds.contains(it) }
            if (deleteList.size > 100) {
                PictorialLog.logInfo(TAG, "[clearDirtyStandingDataV10] real size: ${deleteList.size} ")
                CommonUtils.logCollection(TAG, "dirty_standing_groupIds", deleteList.subList(0, 100), PictorialLog.isLogEnabled())
            } else {
                CommonUtils.logCollection(TAG, "dirty_standing_groupIds", deleteList, PictorialLog.isLogEnabled())
            }

            deleteNumByDao += deleteIdsByGroupDao(deleteList, dataDao)
            val entry = ENTRIES.find { it.name == DbEntry.nonImmersiveSlide.name }

            entry?.run {
                val task = DirtyDataCleanTask(_db)
                val nI = task.deleteDirtyPictorial(entry)
                val nM = task.deleteDirtyMedia(entry)
                PictorialLog.logInfo(TAG, "[clearDirtyStandingDataV10] nG = $deleteNumByDao, nI = $nI, nM = $nM")
            }
        }

        /**
         * 清理轻提示当前不在使用的常驻数据
         */
        fun clearDirtyLightTipData(_db: SupportSQLiteDatabase) {
            //当前已经绑定的图集数据
            val boundGroupIds = LightTipViewModel.boundGroupIds
            // Only ids LightTipViewModel has bound are kept; any other light-tip group past the
            // three-day cutoff is a candidate.
            val notDeleteGroupIds = HashSet<String>()
            notDeleteGroupIds.addAll(boundGroupIds)

            //轻提示图集保留3天内有创建过图集
            val dataDao = CoreDatabase.getInstance().getLightTipGroupDao()
            var deleteNumByDao = 0
            var deleteList: List<String>

            //查找超时图集
            val groupIds = dataDao.findGroupIdsCreatedBefore(System.currentTimeMillis() - DAYS_3, 5000)

            deleteList = groupIds.filter { !notDeleteGroupIds.contains(it) }
            deleteNumByDao += deleteIdsByGroupDao(deleteList, dataDao)

            // The entry comes straight from DbEntry.isLightTip(), with no lookup or null check.
            // The orphan sweep therefore runs whenever the DAO step completes, unlike the
            // name-matched sweeps above.
            val entry = DbEntry.isLightTip()
            val task = DirtyDataCleanTask(_db)
            val nI = task.deleteDirtyPictorial(entry)
            val nM = task.deleteDirtyMedia(entry)
            PictorialLog.logInfo(TAG, "[clearDirtyLightTipData] nG = $deleteNumByDao, nI = $nI, nM = $nM")
        }

        /**
         * 清理过期的广告
         */
        fun clearOvertimeAd(_db: SupportSQLiteDatabase) {
            // Stays 0 when the delete fails, and the final log then reports no removed ad groups.
            var nGA = 0
            try {
                _db.beginTransaction()
                //删除过期的广告图集，这里广告多保留了一天
                val compileStatement = _db.compileStatement("delete from ad_group where strftime('%s','now')*1000 > (endTime + $DAYS_1)")
                nGA = compileStatement.use { it.executeUpdateDelete() }
                // The transaction wraps one statement. A failure rolls it back and is logged, and
                // the orphan sweep below still runs.
                _db.setTransactionSuccessful()
            } catch (t: Throwable) {
                CommonUtils.logThrowable(TAG, "clearAllData failed. ", t)
            } finally {
                _db.endTransaction()
            }

            // Orphan pictorial and media rows of the "ad" entry are swept even when the ad delete
            // failed.
            val entry = ENTRIES.find { it.name == "ad" }

            entry?.run {
                val task = DirtyDataCleanTask(_db)
                val nI = task.deleteDirtyPictorial(entry)
                val nM = task.deleteDirtyMedia(entry)
                PictorialLog.logInfo(TAG, "[clearOvertimeAd] nG = $nGA, nI = $nI, nM = $nM")
            }
        }

        /**
         * 清理当前不在使用的pictorialStatus数据
         */
        fun clearPictorialStatusDirtyData(db: SupportSQLiteDatabase) {
            // Image ids are gathered from every table in DbEntry.pictorialTables, and a
            // pictorial_state row is deleted when its imageId appears in none of them. There is no
            // empty guard: if all those tables are empty, every pictorial_state row becomes a
            // candidate.
            try {
                val mediaTables = DbEntry.pictorialTables
                //pictorial的本地数据
                val imageList = ArrayList<String>()
                mediaTables.forEach { tableName ->
                    imageList.addAll(queryExistIds(db, tableName, "imageId"))
                }

                //整个pictorial_state的数据
                val statusImageList = ArrayList<String>()
                statusImageList.addAll(queryExistIds(db, "pictorial_state", "imageId"))

                // Ids found in several pictorial tables repeat in imageList without changing the
                // result; the set keeps the state ids unique and in cursor order.
                val notExistGroupIds = LinkedHashSet<String>()
                statusImageList.forEach {
                    if (!imageList.contains(it)) {
                        notExistGroupIds.add(it)
                    }
                }
                val statusTable = "pictorial_state"
                val deleteCount = if (notExistGroupIds.isNotEmpty()) {
                    val deleteCount = deleteByIds(db, statusTable, "imageId", notExistGroupIds)
                    PictorialLog.logInfo(TAG, "[clearPictorialStatusDirtyData] deleteCount: $deleteCount")
                    deleteCount
                } else {
                    0
                }
                PictorialLog.logInfo(TAG, "[clearMediaDirtyData] imageIdList: ${imageList.size}, statusImageIdList: ${statusImageList.size}, deleteCount: $deleteCount")
            } catch (t: Throwable) {
                PictorialLog.logInfo(TAG, "clearPictorialStatusDirtyData error = ${t.message}")
            }
        }

        /**
         * Same pattern for media: a pictorial_media_state row is deleted when its mediaId appears
         * in no table of DbEntry.mediaTables. If all those tables are empty, every state row
         * becomes a candidate; read errors are caught below and nothing is deleted.
         */
        fun clearMediaDirtyData(db: SupportSQLiteDatabase) {
            try {
                val mediaTables = DbEntry.mediaTables
                //media的本地数据
                val mediaIdList = ArrayList<String>()
                mediaTables.forEach { tableName ->
                    mediaIdList.addAll(queryExistIds(db, tableName, "mediaId"))
                }

                //media_state的所有数据
                val statusMediaIdList = ArrayList<String>()
                statusMediaIdList.addAll(queryExistIds(db, "pictorial_media_state", "mediaId"))

                val notExistMediaIds = LinkedHashSet<String>()
                statusMediaIdList.forEach {
                    if (!mediaIdList.contains(it)) {
                        notExistMediaIds.add(it)
                    }
                }
                val statusTable = "pictorial_media_state"
                val deleteCount = if (notExistMediaIds.isNotEmpty()) {
                    val deleteCount = deleteByIds(db, statusTable, "mediaId", notExistMediaIds)
                    deleteCount
                } else {
                    0
                }
                PictorialLog.logInfo(TAG, "[clearMediaDirtyData] mediaIdList: ${mediaIdList.size}, statusMediaIdList: ${statusMediaIdList.size}, deleteCount: $deleteCount")
            } catch (t: Throwable) {
                PictorialLog.logInfo(TAG, "clearPictorialStatusDirtyData error = ${t.message}")
            }
        }

        /**
         * Returns the distinct, non-null, non-empty values of one column, in cursor order. If the
         * query fails, the error is logged and rethrown, so callers never act on a partial list.
         */
        private fun queryExistIds(db: SupportSQLiteDatabase, tableName: String, columnName: String): List<String> {
            val set = LinkedHashSet<String>()
            var cursor: Cursor? = null
            try {
                // Table and column names are interpolated into the query text, so callers pass
                // only fixed names.
                cursor = db.query("select $columnName from $tableName")
                while (cursor.moveToNext()) {
                    cursor.getString(0)?.run {
                        if (isNotEmpty()) {
                            set.add(this)
                        }
                    }
                }
            } catch (t: Throwable) {
                CommonUtils.logMessage("ClearDbDirtyDataTask", "getExistIds")
                throw t
            } finally {
                // The cursor is closed on both the normal return and the rethrow path.
                CloseUtils.closeQuietly(cursor)
            }
            // The result is a new list copied from the set.
            return set.toMutableList()
        }

        /**
         * Runs the full cleanup on the writable database. Each step has its own try, so a failure
         * is logged and the next step still runs; the outer catch only sees a failure to open the
         * database, in which case no step runs. Order: instance sweep, expired ads, core groups,
         * show records, standing groups, the four small V10 types, light tips, then the two state
         * tables, which come last so they see what earlier steps removed.
         */
        fun clearDbDirty() {
            try {
                val db = CoreDatabase.getInstance().openHelper.writableDatabase
                try {
                    val task = DirtyDataCleanTask(db)
                    task.run()
                } catch (t: Throwable) {
                    PictorialLog.logVerbose(TAG, "[clearDbDirty] ClearDbDirtyDataTask error: ${t.message}")
                }
                try {
                    clearOvertimeAd(db)
                } catch (t: Throwable) {
                    PictorialLog.logVerbose(TAG, "[clearDbDirty] clearOvertimeAd error: ${t.message}")
                }
                try {
                    // is10UIStyle() chooses between the V10 and older variants, and each step asks
                    // it again rather than once.
                    if (UIControlUtil.is10UIStyle()) {
                        clearDirtyCoreDataV10(db)
                    } else {
                        clearDirtyCoreData(db)
                    }
                } catch (t: Throwable) {
                    PictorialLog.logVerbose(TAG, "[clearDbDirty] clearDirtyCoreData error: ${t.message}")
                }
                try {
                    // ShowRecordManager's own cleanup runs between the core and standing group
                    // sweeps; its errors are logged like those of the other steps.
                    ShowRecordManager.clearDirtyData()
                } catch (t: Throwable) {
                    PictorialLog.logVerbose(TAG, "[clearDbDirty] clearDirtyData error: ${t.message}")
                }
                try {
                    if (UIControlUtil.is10UIStyle()) {
                        clearDirtyStandingDataV10(db)
                    } else {
                        clearDirtyStandingData(db)
                    }
                } catch (t: Throwable) {
                    PictorialLog.logVerbose(TAG, "[clearDbDirty] clearDirtyStandingData error: ${t.message}")
                }

                // The small, public, operation and eve sweeps have no older counterpart, so they
                // run only under the 10 UI style.
                try {
                    if (UIControlUtil.is10UIStyle()) {
                        clearDirtySmallDataV10(db)
                    }
                } catch (t: Throwable) {
                    PictorialLog.logVerbose(TAG, "[clearDbDirty] clearDirtySmallData error: ${t.message}")
                }

                try {
                    if (UIControlUtil.is10UIStyle()) {
                        clearDirtyPublicDataV10(db)
                    }
                } catch (t: Throwable) {
                    PictorialLog.logVerbose(TAG, "[clearDbDirty] clearDirtyPublicDataV10 error: ${t.message}")
                }

                try {
                    if (UIControlUtil.is10UIStyle()) {
                        clearDirtyOperationDataV10(db)
                    }
                } catch (t: Throwable) {
                    PictorialLog.logVerbose(TAG, "[clearDbDirty] clearDirtyOperationDataV10 error: ${t.message}")
                }

                try {
                    if (UIControlUtil.is10UIStyle()) {
                        clearDirtyEveDataV10(db)
                    }
                } catch (t: Throwable) {
                    PictorialLog.logVerbose(TAG, "[clearDbDirty] clearDirtyEveDataV10 error: ${t.message}")
                }

                try {
                    // The light-tip sweep runs whatever the UI style.
                    clearDirtyLightTipData(db)
                } catch (t: Throwable) {
                    PictorialLog.logVerbose(TAG, "[clearDbDirty] clearDirtyLightTipData error: ${t.message}")
                }

                try {
                    clearPictorialStatusDirtyData(db)
                } catch (t: Throwable) {
                    PictorialLog.logVerbose(TAG, "[clearDbDirty] clearPictorialStatusDirtyData error: ${t.message}")
                }

                try {
                    clearMediaDirtyData(db)
                } catch (t: Throwable) {
                    PictorialLog.logVerbose(TAG, "[clearDbDirty] clearMediaDirtyData error: ${t.message}")
                }

            } catch (t: Throwable) {
                PictorialLog.logVerbose("ClearOldFileTask", "[clearDbDirty] failed. msg = ${t.message}")
            }
        }
    }
}
