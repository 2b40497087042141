/*
 * Restores wallpaper data from a backup stream made of a zip of image files and a JSON snapshot of
 * pictorial, group and media rows. The handler's descriptor list is sorted so image entries are
 * processed before database entries, and restoreWorking routes each entry by a substring of its
 * path. Images are copied to a temp zip, which is kept in zipFile so onCancel can delete it, and
 * then unzipped beside the wallpaper asset directory. The database step adds backed-up pictures
 * that are not already present, keeping the total at 100 or less, and writes each one with its
 * group and media in one transaction. It then pushes each picture into the WallpaperService cache
 * and deletes asset files that no row points to.
 */
package com.heytap.pictorial.br.restore.impl

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.reversedList
import com.heytap.pictorial.core.dao.WallpaperDao
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.db.entity.Media
import com.heytap.pictorial.core.db.entity.PicGroup
import com.heytap.pictorial.core.db.entity.Pictorial
import pictorial.convert.CoreConverter
import pictorial.convert.GroupConverter
import pictorial.convert.MediaConverter
import com.heytap.pictorial.utils.FileUtils2
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.PictorialPathUtils
import com.heytap.pictorial.wallpaper._api.WallpaperService
import org.json.JSONObject
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.lang.reflect.Type
import java.util.Collections

class WallpaperRestoreImpl : AbstractRestoreImpl() {
    private var zipFile: File? = null
    override val tag: String = "WallpaperRestoreImpl"

    /**
     * Removes the temp zip of an image restore on cancel; before the first image entry zipFile is
     * null and so is the path passed.
     */
    override fun onCancel() {
        super.onCancel()
        FileUtils3.deleteFile(zipFile?.absolutePath)
    }

    /**
     * The incoming list is copied before sorting, so the caller's list keeps its order;
     * Collections.sort is stable, so entries of equal rank keep their incoming order.
     */
    override fun setFileDescriptors(fileDescriptorList: MutableList<Pair<String, FileDescriptor>>) {
        val sortList = arrayListOf<Pair<String, FileDescriptor>>()
        sortList.addAll(fileDescriptorList)
        Collections.sort(sortList, WallpaperFileOrderComparator())
        // The handler's live list (getFileDescriptors), as RestoreHandler declares it.
        getFileDescriptors().addAll(sortList)
    }

    class WallpaperFileOrderComparator : Comparator<Pair<String, FileDescriptor>> {
        override fun compare(o1: Pair<String, FileDescriptor>, o2: Pair<String, FileDescriptor>): Int {
            val path1 = o1.first
            val path2 = o2.first
            // Image entries rank first, database entries last and all other entries in between.
            return fileRank(path1).compareTo(fileRank(path2))
        }

        /**
         * The substring may appear anywhere in the path; a path containing both markers ranks 0
         * because the image check comes first.
         */
        private fun fileRank(path: String): Int = when {
            path.contains("wallpaperImage") -> 0
            path.contains("wallpaperDatabase") -> 2
            else -> 1
        }
    }

    /**
     * Uses the same precedence as fileRank; an entry matching neither marker reports false rather
     * than being skipped.
     */
    override fun restoreWorking(relativePath: String, fileInputStream: FileInputStream): Boolean {
        return when {
            relativePath.contains("wallpaperImage") -> restoreImage(fileInputStream)
            relativePath.contains("wallpaperDatabase") -> restoreDatabase(fileInputStream)
            else -> {
                PictorialLog.logVerbose(tag, "restoreWorking, unsupported file data encountered during data recovery: path:$relativePath")
                false
            }
        }
    }

    private fun canRestore(): Boolean {
        return true
    }

    private fun restoreImage(fileInputStream: FileInputStream): Boolean {
        val judgeResult = canRestore()
        PictorialLog.logInfo(tag, "restoreWallPaperImage, judgeResult:$judgeResult")
        if (!judgeResult) {
            return true
        }
        // Every image entry uses this same temp path.
        val zipFilePath = FileUtils2.getTempDir() + File.separator + "wallpaper_zip.zip"
        val zipFileTmp = File(zipFilePath)
        zipFile = zipFileTmp
        if (zipFileTmp.parentFile != null && !zipFileTmp.parentFile!!.exists()) {
            zipFileTmp.parentFile?.mkdirs()
        }
        val restoreFileResult = copyStreamToFile(fileInputStream, zipFileTmp)
        PictorialLog.logInfo(tag, "restoreWallPaperImage, restoreFileResult:$restoreFileResult")
        var unzipFileResult = false
        if (restoreFileResult) {
            // Archive entries are extracted relative to the parent of wallpaperAssetDir, not into
            // the asset directory itself.
            unzipFileResult = FileUtils3.unzipFile(zipFileTmp, File(PictorialPathUtils.wallpaperAssetDir).parentFile)
            PictorialLog.logInfo(tag, "restoreWallPaperImage, unzipFileResult:$unzipFileResult")
        }
        // The temp copy is deleted whether or not the copy or the unzip succeeded; the result
        // stays false when the copy failed.
        FileUtils3.deleteFile(zipFileTmp.absolutePath)
        return unzipFileResult
    }

    // 解析失败时返回 null
    private fun <T> fromJson(json: String, builder: GsonBuilder, type: Type): List<T>? {
        // Gson is built fresh from the given builder on each call, and malformed JSON or a type
        // mismatch is logged rather than thrown.
        return try {
            PictorialLog.logInfo("PictorialBRUtil", "fromJson, type:$type")
            builder.create().fromJson<List<T>>(json, type)
        } catch (e: Exception) {
            PictorialLog.logVerbose("PictorialBRUtil", "fromJson, gson error:${e.message}")
            null
        }
    }

    private fun restoreDatabase(fileInputStream: FileInputStream): Boolean {
        val dataString: String? = readJsonData(fileInputStream, true)
        if (dataString.isNullOrEmpty()) {
            PictorialLog.logVerbose(tag, "restoreWallPaperDataBase, dataString is null or empty.")
            return false
        }

        val wallpaperDao = CoreDatabase.getInstance().getWallpaperDao()
        val service = ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation() as WallpaperService
        var result = false
        try {
            val wallpaperObj = JSONObject(dataString)
            val picToSp = wallpaperObj.optString("pictorial")
            val pictorialList = fromJson<Pictorial>(picToSp, Gson().newBuilder(), PictorialListType().type)
            // A parse failure fails the entry, while an empty list succeeds without touching the
            // database or running the orphan-file cleanup below.
            if (pictorialList == null) {
                PictorialLog.logVerbose(tag, "restoreWallPaperDataBase, restoreDataList is null")
                return false
            }
            val listSize = pictorialList.size
            PictorialLog.logInfo(tag, "restoreWallPaperDataBase, restore list size:$listSize")
            if (pictorialList.isEmpty()) {
                PictorialLog.logInfo(tag, "restoreWallPaperDataBase, wallpaper data is empty.")
                return true
            }
            val judgeResult = canRestore()
            PictorialLog.logInfo(tag, "restoreWallPaperDataBase, judgeResult:$judgeResult")
            if (!judgeResult) {
                return false
            }

            // A null group or media list is tolerated and only matters when a picture's group or
            // media row is missing from the database.
            val groupMap = fromJson<PicGroup>(
                wallpaperObj.optString("group"), Gson().newBuilder(), PicGroupListType().type
            )
            val mediaMap = fromJson<Media>(
                wallpaperObj.optString("media"), Gson().newBuilder(), MediaListType().type
            )

            PictorialLog.logInfo(tag, "restoreWallPaperDataBase, parse data finish.")

            val oldgroupList = wallpaperDao.getWallpaperGroups()
            // The media ids come from the media table (this read the groups under the media list's name).
            val oldMediaList = wallpaperDao.getWallpaperMedias()
            // Only pictures whose group row exists count as current, both for the 100 cap and for
            // the largest-id calculation.
            val currentList = wallpaperDao.getWallpaperPics()
                    .filter { oldgroupList.firstOrNull { up -> up.groupId == it.groupId } != null }
                    .sortedWith(NewestFirstComparator())
            val currentListSize = currentList.size

            PictorialLog.logInfo(tag, "restoreWallPaperDataBase, currentList size:$currentListSize")

            // Backup pictures are matched to current ones by imageId only, and matches are not
            // inserted again.
            val afterList = pictorialList
                .filter { backPic -> currentList.none { it.imageId == backPic.imageId } }
            val afterListSizeInit = afterList.size
            PictorialLog.logInfo(tag, "restoreWallPaperDataBase, listSize:$afterListSizeInit,")

            // Keeps the newest backup pictures that fit under 100. With 90 current and 25 new, 115
            // > 100, so the first 10 of the newest-first list are taken; with 60 current all 25
            // are kept.
            val dealAfterList =  if (afterListSizeInit + currentListSize > 100) {
                (afterList.sortedWith(NewestFirstListComparator())).subList(0, 100-currentListSize)
            } else {
                afterList.sortedWith(NewestFirstListComparator())
            }
            val afterListSize = dealAfterList.size

            PictorialLog.logInfo(tag, "restoreWallPaperDataBase, dealAfterList:$afterListSize")
            if (afterListSize > 0) {
                // Each id counter starts one above the largest existing _id in its list, or at 1
                // when the list is empty, so pictures with _id 3 and 7 give 8.
                var nextPrimaryKeyId = currentList.fold(0L) { maxId, pic -> maxOf(pic._id, maxId) } + 1
                var groupPrimaryKeyId = oldgroupList.fold(0L) { maxId, group -> maxOf(group._id, maxId) } + 1
                var mediaPrimaryKeyId = oldMediaList.fold(0.toLong()) { maxId, group -> maxOf(group._id, maxId) } + 1
                // A bean's _id is nextPrimaryKeyId plus its index in the reversedList walk, so
                // three beans after a maximum of 7 get 8, 9 and 10 in walk order. A bean skipped
                // below still uses up its index.
                dealAfterList.reversedList().forEachIndexed() {index, bean ->
                    bean._id = (index + nextPrimaryKeyId)

                    // 优先使用数据库中已有的分组，否则使用备份中的分组
                    var realGroup = wallpaperDao.getWallpaperGroupById(bean.groupId).firstOrNull { group -> group.groupId == bean.groupId }
                    // A database group keeps its own _id, and a group found only in the backup
                    // takes the next group id. Because the group is inserted before the next bean
                    // runs, later pictures of that group find it in the database and use no
                    // further id. With no group found, return@forEachIndexed skips only this
                    // picture.
                    if (realGroup == null) {
                        if (groupMap == null) {
                            PictorialLog.logVerbose(tag, "restoreWallPaperDataBase, groupMap is null")
                            return@forEachIndexed
                        } else {
                            realGroup = groupMap.firstOrNull { group -> group.groupId == bean.groupId }
                            if (realGroup == null) {
                                PictorialLog.logVerbose(tag, "restoreWallPaperDataBase, groupMap is null")
                                return@forEachIndexed
                            } else {
                                realGroup._id = groupPrimaryKeyId ++
                            }
                        }
                    }

                    var realMedia: Media? = null
                    // Media is looked up only when the group names a mediaId. The table is re-read
                    // for each bean, so media inserted earlier is found; a backup-only row takes
                    // the next media id, and with no match the picture is saved without media.
                    realGroup.mediaId?.let { id ->
                        realMedia = wallpaperDao.getWallpaperMedias().firstOrNull { media -> media.mediaId == id }
                        if (realMedia == null && mediaMap != null) {
                            realMedia = mediaMap.firstOrNull { media -> media.mediaId == id }
                            if (realMedia != null) {
                                realMedia!!._id = mediaPrimaryKeyId ++
                            }
                        }
                    }

                    // 在事务中写入分组、媒体和壁纸数据
                    CoreDatabase.getInstance().runInTransaction {
                        // realGroup is a captured var, so it cannot be smart-cast inside the
                        // lambda; it is non-null here because every null path returned above.
                        saveWallpaperRecord(wallpaperDao, realGroup!!, realMedia, bean)
                    }

                    // 加入壁纸服务缓存
                    val basePictorial = CoreConverter.toBasePictorial(bean)
                    basePictorial.group = GroupConverter.toGroupData(realGroup)
                    basePictorial.media = MediaConverter.toMediaData(realMedia)
                    service.addToCache(basePictorial, true, 0)
                }
                // Set once the loop ends, even if some pictures were skipped for lack of a group.
                result = true
            } else {
                PictorialLog.logInfo(tag, "restoreWallPaperDataBase, all in, no need recover.")
                return true
            }
        } catch (e: Exception) {
            // Any exception in the merge, including a database error, leaves result false, but the
            // cleanup and the return below still run.
            PictorialLog.logVerbose(tag, "restoreWallPaperDataBase, error:${e.message}")
        }
        PictorialLog.logInfo(tag, "restoreWallPaperDataBase, result:$result")

        // 删除数据库中没有记录的壁纸文件
        val currentDBPicList = wallpaperDao.getWallpaperPics()
        val assetDir = File(PictorialPathUtils.wallpaperAssetDir)
        if (assetDir.exists() && assetDir.isDirectory) {
            assetDir.listFiles()?.forEach {tempFile ->
                if (currentDBPicList.none { pic -> pic.path == tempFile.absolutePath }) {
                    PictorialLog.logVerbose(tag, "delete:" + tempFile.absolutePath)
                    FileUtils3.deleteFile(tempFile.absolutePath)
                }
            }
        }
        // 校验缓存数量与数据库中有效壁纸数量是否一致
        if (result) {
            // Compares the cache size with the number of pictures whose group exists; a mismatch
            // is only logged and leaves result unchanged.
            val cachePicList = service.loadImageListData()
            val groupList = wallpaperDao.getWallpaperGroups()
            val conditionSize = wallpaperDao.getWallpaperPics().mapNotNull { pic ->
                groupList.firstOrNull { group -> group.groupId == pic.groupId }
            }.size
            if (cachePicList.size != conditionSize) {
                PictorialLog.logVerbose(tag, "restoreWallPaperDataBase, " +
                        "for developer: You need to check if each valid restored data has been successfully " +
                        "inserted into the database")
            }
        }
        return result
    }

    // 定义一个按照 updateTime 从新到旧排序的比较器
    class NewestFirstComparator : Comparator<Pictorial> {
        override fun compare(pic1: Pictorial, pic2: Pictorial): Int {
            // compareValues ranks null below any value, so with the arguments swapped a null
            // updateTime sorts after every dated picture.
            return compareValues(pic2.updateTime, pic1.updateTime)
        }
    }

    // 定义一个按照 updateTime 从新到旧排序的比较器
    class NewestFirstListComparator : Comparator<Pictorial> {
        /**
         * Same ordering as NewestFirstComparator, applied to the backup list before the 100 cap.
         */
        override fun compare(pic1: Pictorial, pic2: Pictorial): Int {
            return compareValues(pic2.updateTime, pic1.updateTime)
        }
    }

    /**
     * Subclassing TypeToken keeps the full generic type such as List<Pictorial> at runtime, which
     * Gson needs in order to build typed elements.
     */
    class PictorialListType : TypeToken<List<Pictorial>>()
    class PicGroupListType : TypeToken<List<PicGroup>>()
    class MediaListType : TypeToken<List<Media>>()

    /**
     * Inserts the group, then the media if present, then the picture, and finally calls
     * updatePicUpdateTime for its imageId with the current clock time.
     */
    private fun saveWallpaperRecord(wallpaperDao: WallpaperDao, group: PicGroup, media: Media?, data: Pictorial) {
        wallpaperDao.insertWallpaperGroup(group)
        media?.let { wallpaperDao.insertWallpaperMedia(it) }

        wallpaperDao.insertWallpaperPic(data)

        wallpaperDao.updatePicUpdateTime(data.imageId, System.currentTimeMillis())
    }
}
