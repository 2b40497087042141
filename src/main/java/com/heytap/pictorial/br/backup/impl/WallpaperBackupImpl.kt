/*
 * Backs up user-selected wallpapers in two parts: an archive of the wallpaper asset directory
 * (data type 1) and a JSON snapshot of the wallpaper database tables (data type 2). createItem
 * declares both parts with their paths. getBackupFilePathPair maps each part to a target under the
 * root and item name, and leaves out the image part when the asset directory is missing or empty.
 * getMaxSize sums the sizes of the sources. backupWorking builds and writes each part. zipFile is
 * shared between backupWorking and onCancel, so a cancel can delete the temporary archive.
 */
package com.heytap.pictorial.br.backup.impl

import app.backup.BackupItem
import app.backup.BackupItemData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.db.entity.Media
import com.heytap.pictorial.core.db.entity.PicGroup
import com.heytap.pictorial.core.db.entity.Pictorial
import com.heytap.pictorial.utils.FileUtils2
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.PictorialPathUtils
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream

internal class WallpaperBackupImpl : AbstractBackupImpl() {

    private val tag = "WallpaperBackupImpl"

    /**
     * Set during a type-1 backup to the temporary archive in the cache directory; it stays set
     * after backupWorking returns, so onCancel can delete that path.
     */
    private var zipFile: File? = null

    /**
     * Subclassing TypeToken captures the full generic List type at runtime, so Gson serializes
     * each list with its element type; the other two tokens work the same way.
     */
    class PictorialTypeToken : TypeToken<List<Pictorial>>()

    class PicGroupTypeToken : TypeToken<List<PicGroup>>()

    class MediaTypeToken : TypeToken<List<Media>>()

    override fun getMaxSize(): Long {
        /**
         * Sizes are measured on the sources, not on the outputs: the database file for type 2 and
         * the whole asset directory for type 1. For example, a 200 KB database plus 5 MB of assets
         * gives about 5.2 MB. Any other type adds 0.
         */
        var maxSize = 0L
        // Data type 1: zipped wallpaper images, 2: wallpaper database
        backupItem.getItemDataList().forEach { itemData ->
            when (itemData.getDataType()) {
                2 -> {
                    val fileSize = getFileSize(itemData.getOriginalDataFilePath())
                    maxSize += fileSize
                }

                1 -> {
                    val fileSize =
                        getFileSize(PictorialPathUtils.instance.wallpaperAssetDir)
                    maxSize += fileSize
                }

                else -> {}
            }
        }
        return maxSize
    }

    override fun backupWorking(
        fileOutputStream: FileOutputStream,
        backupItemData: BackupItemData
    ): Boolean {
        PictorialLog.i(getTag(), "backupWorking...")
        val originalFilePath = backupItemData.getOriginalDataFilePath()
        return when (backupItemData.getDataType()) {
            // isZipSuccess ends false when the path is null, when zipFiles throws, or when it
            // returns false; in each case nothing is written to the stream.
            1 -> {
                var isZipSuccess = false
                originalFilePath?.let {
                    zipFile = File(it)
                    isZipSuccess = try {
                        val assetDir = PictorialPathUtils.instance.wallpaperAssetDir
                        FileUtils3.zipFiles(assetDir, zipFile!!, true)
                    } catch (e: Exception) {
                        PictorialLog.d(getTag(), "backupWorking, error:${e.message}")
                        false
                    }
                } ?: kotlin.run {
                    PictorialLog.d(getTag(), "backupWorking, originalFilePath is null.")
                    isZipSuccess = false
                }
                PictorialLog.i(getTag(), "getBackupFilePathPair, isZipSuccess:${isZipSuccess}")
                if (!isZipSuccess) {
                    return false
                }
                // zipFile is non-null here because isZipSuccess can only be true after zipFile was
                // assigned in the let block.
                val backFileResult = backupFileData(fileOutputStream, zipFile!!)
                PictorialLog.i(getTag(), "backupWorking, backFileResult:$backFileResult")
                // The temporary archive is deleted once its bytes have been written, whether
                // backFileResult is true or false.
                FileUtils3.deleteFile(originalFilePath)
                return backFileResult
            }

            2 -> {
                // Reads pictures, groups and media through the wallpaper DAO; any exception while
                // reading, serializing or writing gives false instead of propagating.
                val backDatabaseResult = try {
                    val wallpaperDao = CoreDatabase.getInstance().getWallpaperDao()
                    val picsList: List<Pictorial> = wallpaperDao.getWallpaperPics()
                    val groupList: List<PicGroup> = wallpaperDao.getWallpaperGroups()
                    val mediaList: List<Media> = wallpaperDao.getWallpaperMedias()
                    PictorialLog.i(getTag(), "backupWorking, list size:${picsList.size}")
                    // Each value is a Gson JSON string stored as a string in the outer object, so
                    // a reader must parse the pictorial, group and media values a second time.
                    JSONObject().apply {
                        put(
                            "pictorial",
                            Gson().newBuilder().create().toJson(
                                picsList,
                                PictorialTypeToken().type
                            )
                        )
                        put(
                            "group",
                            Gson().newBuilder().create().toJson(
                                groupList,
                                PicGroupTypeToken().type
                            )
                        )
                        put(
                            "media",
                            Gson().newBuilder().create().toJson(
                                mediaList,
                                MediaTypeToken().type
                            )
                        )
                    }.let {
                        backupJsonData(
                            fileOutputStream, it.toString(),
                            true
                        )
                    }
                } catch (e: Exception) {
                    PictorialLog.d(getTag(), "backupWorking, backup database error:${e.message}")
                    false
                }
                PictorialLog.i(getTag(), "backupWorking, backDatabaseResult:$backDatabaseResult")
                return backDatabaseResult
            }

            else -> {
                PictorialLog.i(getTag(), "backupWorking, not support type:${backupItemData.getDataType()}")
                return false
            }
        }
    }

    override fun getBackupFilePathPair(rootFilePath: String): List<Pair<String, BackupItemData>> {
        val list = mutableListOf<Pair<String, BackupItemData>>()
        // Targets take the form root/<internedName>/<backupFileName>, for example
        // "/r/<name>/wallpaperImage" and "/r/<name>/wallpaperDatabase". With createItem's list,
        // the result holds one pair when the assets are missing or empty, and two otherwise.
        val backupFilePath = "$rootFilePath${File.separator}${backupItem.getInternedName()}"
        val dataList = backupItem.getItemDataList()
        PictorialLog.i(getTag(), "getBackupFilePathPair, dataList size: ${dataList.size}")
        dataList.forEach { itemData ->
            PictorialLog.i(getTag(), "getBackupFilePathPair, itemData: $itemData")
            when (itemData.getDataType()) {
                1 -> {
                    if (FileUtils3.isFileMissingOrEmpty(PictorialPathUtils.instance.wallpaperAssetDir)) {
                        PictorialLog.i(
                            getTag(),
                            "getBackupFilePathPair, wall paper is empty, no need backup."
                        )
                        // return@forEach skips only this item data, so the database pair is still
                        // added.
                        return@forEach
                    }
                    val zipBackupFilePath = "${backupFilePath}${File.separator}${itemData.getBackupFileName()}"
                    PictorialLog.i(
                        getTag(),
                        "getBackupFilePathPair, backupFilePath:${zipBackupFilePath}"
                    )
                    list.add(Pair(zipBackupFilePath, itemData))
                }

                2 -> {
                    val databaseBackupFilePath =
                        "${backupFilePath}${File.separator}${itemData.getBackupFileName()}"
                    list.add(Pair(databaseBackupFilePath, itemData))
                }

                else -> {
                    // Unknown data types are left out of the result, the same way the empty image
                    // case is.
                    return@forEach
                }
            }
        }
        PictorialLog.i(getTag(), "getBackupFilePathPair, list size:${list.size}")
        return list
    }

    /**
     * For type 1 the original path is the cache location where backupWorking creates the archive,
     * not a source. For type 2 it is the file path of the pic_wallpaper database, which getMaxSize
     * measures.
     */
    override fun createItem(): BackupItem {
        val dataList = mutableListOf<BackupItemData>()
        dataList.add(
            BackupItemData(
                1,
                "wallpaperImage",
                FileUtils2.getCacheDirPath() + File.separator + "wallpaper_zip.zip"
            )
        )

        dataList.add(
            BackupItemData(
                2,
                "wallpaperDatabase",
                BaseApplication.getInstance().getDatabasePath("pic_wallpaper").absolutePath
            )
        )
        val item = BackupItem("data_wallpaper_self_select", dataList)
        PictorialLog.i(getTag(), "initBackupData, wallpaperItem:$item")
        return item
    }

    override fun getTag(): String {
        return tag
    }

    override fun onCancel() {
        super.onCancel()
        // Removes a partly built or unsent archive; zipFile is null if no type-1 backup has
        // started.
        FileUtils3.deleteFile(zipFile?.absolutePath)
    }
}
