/*
 * Moves app data once, from the old shared-storage folder on the sdcard into the app cache dir,
 * and reports the outcome through migrateResult. startMigrate reads a stored flag; when it is set,
 * it runs migrateData and then migrateDatabase, clears the flag and posts true. Any exception
 * posts false and leaves the flag set, so a later call tries again. migrateData hands the folder
 * to copyFolder, which walks it recursively: it sends the image and video folders to the media
 * store through moveMediaAndDelete and copies the other files. migrateDatabase then rewrites the
 * stored path prefixes in two tables.
 */
package com.heytap.pictorial

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreSharedPrefs
import com.heytap.pictorial.core.MagazinePaths
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.utils.FileUtils2 as FileUtils
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.MediaStoreUtils
import androidx.sqlite.db.SupportSQLiteDatabase
import java.io.File
import java.io.IOException

object SandBoxManager {
    /**
     * Nothing is posted when the flag is already false, so observers get a value only after a
     * migration attempt.
     */
    @JvmField
    val migrateResult = MutableLiveData<Boolean>()

    @SuppressLint("CheckResult")
    fun startMigrate() {
        try {
            // A missing record counts as true, so migration keeps running until the flag has been
            // written false.
            val migrate = CoreSharedPrefs.getInstance()
                .getRecordValue("LocalRecords", "sandbox_migrate", true) as Boolean
            PictorialLog.logInfo("SandBoxManager", "[startMigrate] migrate = $migrate")
            if (migrate) {
                migrateData()
                migrateDatabase()
                // The flag is cleared only when both steps finish without throwing;
                // migrateDatabase must run after the files have been copied.
                CoreSharedPrefs.getInstance()
                    .putRecordValue("LocalRecords", "sandbox_migrate", false)
                migrateResult.postValue(true)
                PictorialLog.logInfo("SandBoxManager", "[startMigrate] migrate finish")
            }
        } catch (e: Exception) {
            migrateResult.postValue(false)
            PictorialLog.logInfo("SandBoxManager", "[startMigrate] error = ${e.message}")
        }
    }

    fun migrateData() {
        try {
            // Having no sdcard path returns normally, so startMigrate still clears the flag and
            // posts true.
            if (FileUtils.getSdcardPath() == null) {
                PictorialLog.logInfo("SandBoxManager", "[migrateDatas] sdcard is null")
                return
            }
            val oldPath = FileUtils.getSdcardPath() + File.separator + "ColorOS" + File.separator + "Pictorial"
            val newPath = MagazinePaths.getCacheDir()
            // A null cache dir skips the copy quietly, while migrateDatabase throws for the same
            // case.
            if (newPath != null) {
                copyFolder(oldPath, newPath)
            }
        } catch (e: Exception) {
            PictorialLog.logInfo("SandBoxManager", "[migrateDatas] error = ${e.message}")
            throw e
        }
    }

    @Throws(IOException::class)
    fun copyFolder(oldPath: String, newPath: String) {
        // When the source is missing or not a directory, list() below gives null, so only the
        // final delete runs.
        val oldFile = File(oldPath)
        //if new dir is not exist, new a empty dir.
        if ((oldFile.isDirectory && oldFile.exists() && oldFile.canRead())) {
            val newFile = File(newPath)
            if (!newFile.exists()) {
                val mkdirs = newFile.mkdirs()
                // Returning here leaves the source tree untouched when the target folder cannot be
                // created.
                if (!mkdirs) {
                    PictorialLog.logInfo("SandBoxManager", "[copyFolder] mkdir failed")
                    return
                }
            }
        }
        //all files: filename, dir, multi level dir
        val files = oldFile.list()
        if (files != null) {
            for (i in files.indices) {
                // Child paths are built from the source path as given, so the recursion mirrors
                // the source tree under newPath.
                val filePath = oldPath + File.separator + files[i]
                val file = File(filePath)
                // Entries that are missing or unreadable are logged and skipped, so one bad entry
                // does not stop the rest.
                if (!file.exists() || !file.canRead()) {
                    PictorialLog.logInfo("SandBoxManager", "[copyFolder] filePath = $filePath")
                    continue
                }
                // moveMediaAndDelete acts only on the root image and video folders and deletes
                // them, so the recursive copy that follows finds nothing to list there.
                if (file.isDirectory) {
                    //multi level dir
                    moveMediaAndDelete(filePath)
                    var name = file.name
                    //根目录下的 .cache 目录迁移为 .video
                    if (".cache" == name) {
                        // Only the top-level .cache is renamed; for example,
                        // <sdcard>/ColorOS/Pictorial/.cache becomes <newPath>/.video, while a
                        // nested a/.cache keeps its name.
                        if (FileUtils.getSdcardPath() + File.separator + "ColorOS"+ File.separator + "Pictorial" + File.separator + ".cache" == filePath) {
                            name = ".video"
                        }
                    }
                    copyFolder(
                        filePath,
                        newPath + File.separator + name
                    )
                } else {
                    //filename
                    FileUtils.copyFile(file, File(newPath + File.separator + file.name))
                }
            }
        }
        //delete old dir
        oldFile.delete()
    }

    //将旧的图片/视频目录中的文件写入媒体库，然后删除该目录
    fun moveMediaAndDelete(oldPath: String) {
        val mediaPath =
            FileUtils.getSdcardPath() + File.separator + "ColorOS" + File.separator + "Pictorial" + File.separator + "pictorial"
        val videoPath =
            FileUtils.getSdcardPath() + File.separator + "ColorOS" + File.separator + "Pictorial" + File.separator + "video"
        // Exact string equality means only these two root-level folders qualify; any other
        // directory returns before anything is deleted.
        if (oldPath != mediaPath && oldPath != videoPath) {
            return
        }
        val oldFile = File(oldPath)
        if (oldFile.isDirectory && oldFile.exists() && oldFile.canRead()) {
            oldFile.list()?.forEach continuing@{
                val filePath = oldPath + File.separator + it
                val file = File(filePath)
                if (!file.exists() || !file.canRead()) {
                    return@continuing
                }
                // Each readable entry is inserted into the media store according to which folder
                // it came from: images for the image folder, videos for the video folder.
                if (oldPath == mediaPath) {
                    MediaStoreUtils.saveImageFromPath(BaseApplication.getInstance(), filePath)
                } else if (oldPath == videoPath) {
                    MediaStoreUtils.saveVideoFromPath(
                        BaseApplication.getInstance(),
                        filePath,
                        null
                    )
                }
            }
        }
        // This runs even when the folder could not be listed, so the folder is removed whether or
        // not any media-store writes happened.
        FileUtils3.deleteRecursively(oldFile)
    }

    @Throws(IOException::class)
    fun migrateDatabase() {
        // Declared outside the try so that finally can close it even when execSQL throws.
        var db: SupportSQLiteDatabase? = null
        try {
            db = CoreDatabase.getInstance().openHelper.writableDatabase
            db?.let {
                // This throw is caught below, logged and rethrown, so startMigrate posts false and
                // keeps the flag set.
                val newPath = MagazinePaths.getCacheDir() ?: throw IOException("cache dir is null")
                val oldPath = FileUtils.getSdcardPath() + File.separator + "ColorOS" + File.separator + "Pictorial"
                // Rewrites the old absolute prefix in stored paths, e.g.
                // /storage/emulated/0/ColorOS/Pictorial/a.jpg becomes <cacheDir>/a.jpg; without a
                // cache dir nothing is rewritten.
                it.execSQL("update core_pic_data set path = replace(path, '${oldPath}', '${newPath}')")
                // The same prefix swap on the media table; SQL replace() changes every occurrence
                // of the old prefix in each filePath.
                it.execSQL("update core_media set filePath = replace(filePath, '${oldPath}', '${newPath}')")
                PictorialLog.logInfo("SandBoxManager", "[migrateDatabase] success")
            }
        } catch (e: Exception) {
            PictorialLog.logInfo("SandBoxManager", "[migrateDatabase] error = ${e.message}")
            throw e
        } finally {
            db?.close()
        }
    }
}
