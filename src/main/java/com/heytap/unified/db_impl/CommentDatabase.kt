/*
 * Declares the Room database, schema version 5, for comment info, recovery records and thumb
 * status, stored in a file named comment_db. The companion keeps one shared instance, and
 * appContext must be set before getOrCreateDatabase is first called. After building, testRecovery
 * posts to the main thread an observer on UnifiedLiveIdsHolder's live ids. Each emission checks
 * that the database file exists and then posts true to recoveryStatus.
 * fallbackToDestructiveMigration makes a version change without a migration drop and recreate the
 * tables rather than fail.
 */
package com.heytap.unified.db_impl

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.data.CommentInfoDao
import app.data.RecoveryDao
import app.data.ThumbStatusDao
import app.log2.LogDispatcher
import com.heytap.unified.db_impl.impl.UnifiedLiveIdsHolder
import java.io.File
import java.util.concurrent.locks.ReentrantLock
import entity.CommentEntityB
import entity.CommentInfo2
import entity.ThumbStatus

@Database(entities = [CommentInfo2::class, CommentEntityB::class, ThumbStatus::class], version = 5)
abstract class CommentDatabase : RoomDatabase() {

    /**
     * Set through postValue, so observers receive true on the main thread, and rapid posts may be
     * merged into one.
     */
    val recoveryStatus = MutableLiveData<Boolean>()

    companion object {
        @Volatile
        private var instance: CommentDatabase? = null

        // Held during creation and during the delete-and-rebuild path in testRecovery.
        var databaseLock = ReentrantLock()
            private set

        // If this is still null at first creation, getOrCreateDatabase throws
        // IllegalStateException.
        var appContext: Context? = null

        // Once true, further testRecovery calls return at once; this class never resets it.
        var recoveryInProgress = false

        fun deleteDatabaseFile(appContext: Context): Boolean {
            // Closes the current instance, if any, but leaves the field pointing at it; callers
            // rebuild afterwards.
            instance?.close()

            val dataDir = appContext.applicationInfo.dataDir
            val databaseDir = File("$dataDir/databases")
            val databaseFile = File(databaseDir, "comment_db")
            // Returns File.delete's result, which is false when the file is missing or cannot be
            // removed.
            return databaseFile.delete()
        }

        fun buildDatabase(appContext: Context): CommentDatabase {
            // enableMultiInstanceInvalidation propagates table invalidations between database
            // instances that open the same file.
            return Room.databaseBuilder(appContext, CommentDatabase::class.java, "comment_db").fallbackToDestructiveMigration().enableMultiInstanceInvalidation().build()
        }

        // Double-checked creation under both the class monitor and databaseLock. If the build
        // throws, the error is logged and rethrown to the caller.
        fun getOrCreateDatabase(): CommentDatabase {
            // The unlocked first check is the fast path; instance is volatile, so a fully built
            // database is visible to other threads.
            if (instance == null) {
                synchronized(CommentDatabase::class.java) {
                    try {
                        databaseLock.lock()
                        if (instance == null) {
                            val context = appContext
                                ?: throw IllegalStateException("CommentDatabase appContext is not set")
                            instance = buildDatabase(context)
                            // Runs with both locks held; databaseLock is reentrant, so the lock
                            // call inside testRecovery on this same thread does not block.
                            testRecovery(context)
                        }
                    } catch (e: Exception) {
                        LogDispatcher.error2("CommentDatabase", "database error ${e.message}")
                        throw e
                    } finally {
                        databaseLock.unlock()
                    }
                }
            }
            // Reaching this line means the build succeeded or an earlier call already built it,
            // since build errors are rethrown above.
            return instance!!
        }

        @SuppressLint("CheckResult")
        fun testRecovery(appContext: Context) {
            if (recoveryInProgress) {
                return
            }
            recoveryInProgress = true
            val recoveryDb = UnifiedLiveIdsHolder()
            try {
                // Observer registration is posted to the main looper, because
                // LiveData.observeForever must be called on the main thread.
                Handler(Looper.getMainLooper()).post {
                    recoveryDb.getLiveIds().observeForever { liveIds ->
                        instance!!.checkDatabaseFile(appContext)
                    }
                }

            } catch (error: Throwable) {
                LogDispatcher.error2("CommentDatabase", "database has error ${error.message}")
                // Only IllegalStateException leads to deleting and rebuilding the database; any
                // other error is only logged.
                if (error is IllegalStateException) {
                    try {
                        databaseLock.lock()
                        // 删除数据库文件
                        if (deleteDatabaseFile(appContext)) {
                            // The database is rebuilt only when the file was actually deleted.
                            instance = buildDatabase(appContext)
                            instance!!.checkDatabaseFile(appContext)
                        }
                    } catch (e: Exception) {
                        LogDispatcher.error2("CommentDatabase", "database deal fail ${e.message}")
                    } finally {
                        databaseLock.unlock()
                    }
                }
            }
        }
    }

    fun notifyRecoveryNeeded() {
        // postValue may be called from any thread.
        recoveryStatus.postValue(true)
    }

    /**
     * Room generates the implementations of these three DAO accessors.
     */
    abstract fun getCommentDaoA(): CommentInfoDao

    abstract fun getCommentDaoB(): RecoveryDao

    abstract fun getCommentDaoC(): ThumbStatusDao

    private fun checkDatabaseFile(context: Context) {
        // getDatabasePath resolves the same comment_db file that Room opens, and recovery is
        // signalled only when that file exists.
        val dbFile = context.getDatabasePath("comment_db")
        if (dbFile.exists()) {
            notifyRecoveryNeeded()
        }
    }

    /** The comment info dao (see [getCommentDaoA]). */
    fun getCommentInfoDao(): CommentInfoDao = getCommentDaoA()

    /** The live ids (recovery) dao (see [getCommentDaoB]). */
    fun getLiveIdsDao(): RecoveryDao = getCommentDaoB()

    /** The thumb status dao (see [getCommentDaoC]). */
    fun getThumbStatusDao(): ThumbStatusDao = getCommentDaoC()
}
