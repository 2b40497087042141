/*
 * Defines the app's Room database, which holds many entity tables in one file, and hands out a
 * single process-wide instance with its DAOs. The first call to getInstance builds the database on
 * the calling thread. That build registers the chained schema migrations up to version 35, passes
 * the database once to DatabaseMigrationHelper.validateMigration, and then copies rows from a
 * legacy Pictorial.db into the new tables inside one transaction. A flag in the LocalRecords
 * SharedPreferences records that the copy finished, so later builds skip it. Callers reach tables
 * through the Room-generated DAO getters, or through shorter alias methods that only forward to
 * those getters.
 */
package com.heytap.pictorial.core.db

import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.FBEManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.dao.ActivityGroupDao
import com.heytap.pictorial.core.dao.ActivityMediaDao
import com.heytap.pictorial.core.dao.ActivityPicDao
import com.heytap.pictorial.core.dao.AdGroupDao
import com.heytap.pictorial.core.dao.AdMediaDao
import com.heytap.pictorial.core.dao.AdTrackDao
import com.heytap.pictorial.core.dao.AdvertisementDao
import com.heytap.pictorial.core.dao.ColumnGroupDao
import com.heytap.pictorial.core.dao.ColumnMediaDao
import com.heytap.pictorial.core.dao.ColumnPicDao
import com.heytap.pictorial.core.dao.ContentLinkAdGroupDao
import com.heytap.pictorial.core.dao.ContentLinkAdMediaDao
import com.heytap.pictorial.core.dao.ContentLinkAdPicDao
import com.heytap.pictorial.core.dao.CoreOpGroupDao
import com.heytap.pictorial.core.dao.FestivalWallpaperGroupDao
import com.heytap.pictorial.core.dao.FestivalWallpaperMediaDao
import com.heytap.pictorial.core.dao.FestivalWallpaperPicDao
import com.heytap.pictorial.core.dao.GeneralDpDao
import com.heytap.pictorial.core.dao.HotSpotDao
import com.heytap.pictorial.core.dao.LightTipGroupDao
import com.heytap.pictorial.core.dao.LightTipMediaDao
import com.heytap.pictorial.core.dao.LightTipPicDao
import com.heytap.pictorial.core.dao.MediaDao2
import com.heytap.pictorial.core.dao.OperationGroupDao
import com.heytap.pictorial.core.dao.OperationMediaDao
import com.heytap.pictorial.core.dao.OperationSlideGroupDao
import com.heytap.pictorial.core.dao.OperationSlideMediaDao
import com.heytap.pictorial.core.dao.OperationSlidePicDao
import com.heytap.pictorial.core.dao.PicOperationDao
import com.heytap.pictorial.core.dao.PicPushDao
import com.heytap.pictorial.core.dao.PictorialCommonDao
import com.heytap.pictorial.core.dao.PictorialDao
import com.heytap.pictorial.core.dao.PictorialDao2
import com.heytap.pictorial.core.dao.PictorialStateDao
import com.heytap.pictorial.core.dao.PublicDao
import com.heytap.pictorial.core.dao.PublicType13Dao
import com.heytap.pictorial.core.dao.PublicType16Dao
import com.heytap.pictorial.core.dao.PublicType18Dao
import com.heytap.pictorial.core.dao.PublicType19Dao
import com.heytap.pictorial.core.dao.PushGroupDao
import com.heytap.pictorial.core.dao.PushMediaDao
import com.heytap.pictorial.core.dao.RecentDao
import com.heytap.pictorial.core.dao.StandingGroupDao
import com.heytap.pictorial.core.dao.StandingMediaDao
import com.heytap.pictorial.core.dao.SubItemGroupDao
import com.heytap.pictorial.core.dao.SubItemMediaDao
import com.heytap.pictorial.core.dao.SubItemPicDao
import com.heytap.pictorial.core.dao.SubscribeColumnGroupDao
import com.heytap.pictorial.core.dao.SubscribeColumnMediaDao
import com.heytap.pictorial.core.dao.SubscribeColumnPicDao
import com.heytap.pictorial.core.dao.SubscribeDao
import com.heytap.pictorial.core.dao.WallpaperDao
import com.heytap.pictorial.core.dao.WeekGroupDao
import com.heytap.pictorial.core.dao.WeekMediaDao
import com.heytap.pictorial.core.dao.WeekPicDao
import com.heytap.pictorial.core.dao.nonimm.NonImmCoreDao
import com.heytap.pictorial.core.dao.nonimm.NonImmEveSlidePitGroupDao
import com.heytap.pictorial.core.dao.nonimm.NonImmEveSlidePitMediaDao
import com.heytap.pictorial.core.dao.nonimm.NonImmEveSlidePitPicDao
import com.heytap.pictorial.core.dao.nonimm.NonImmOperationGroupDao
import com.heytap.pictorial.core.dao.nonimm.NonImmOperationMediaDao
import com.heytap.pictorial.core.dao.nonimm.NonImmOperationPicDao
import com.heytap.pictorial.core.dao.nonimm.NonImmPublicDownTypeDao
import com.heytap.pictorial.core.dao.nonimm.NonImmPublicGroupDao
import com.heytap.pictorial.core.dao.nonimm.NonImmPublicType13Dao
import com.heytap.pictorial.core.dao.nonimm.NonImmSlideGroupDao
import com.heytap.pictorial.core.dao.nonimm.NonImmSlideMediaDao
import com.heytap.pictorial.core.dao.nonimm.NonImmSlidePicDao
import com.heytap.pictorial.core.dao.nonimm.NonImmSlideSmallGroupDao
import com.heytap.pictorial.core.dao.nonimm.NonImmSlideSmallMediaDao
import com.heytap.pictorial.core.dao.nonimm.NonImmSlideSmallPicDao
import com.heytap.pictorial.core.dao.nonimm.PublicDaoV10
import com.heytap.pictorial.core.db.entity.activity.ActivityEntity
import com.heytap.pictorial.core.db.entity.activity.ActivityGroupEntity
import com.heytap.pictorial.core.db.entity.activity.ActivityMediaEntity
import com.heytap.pictorial.core.db.entity.ad.AdGroupEntity
import com.heytap.pictorial.core.db.entity.ad.AdMediaEntity
import com.heytap.pictorial.core.db.entity.ad.AdTrackEntity
import com.heytap.pictorial.core.db.entity.ad.AdvertisementEntity
import com.heytap.pictorial.core.db.entity.column.ColumnEntity
import com.heytap.pictorial.core.db.entity.column.ColumnGroupEntity
import com.heytap.pictorial.core.db.entity.column.ColumnMediaEntity
import com.heytap.pictorial.core.db.entity.column.SubscribeColumnEntity
import com.heytap.pictorial.core.db.entity.column.SubscribeColumnGroupEntity
import com.heytap.pictorial.core.db.entity.column.SubscribeColumnMediaEntity
import com.heytap.pictorial.core.db.entity.contentlinkad.ContentLinkAdEntity
import com.heytap.pictorial.core.db.entity.contentlinkad.ContentLinkAdGroupEntity
import com.heytap.pictorial.core.db.entity.contentlinkad.ContentLinkAdMediaEntity
import com.heytap.pictorial.core.db.entity.core.PicCoreEntity
import com.heytap.pictorial.core.db.entity.core.PicCoreGroupEntity
import com.heytap.pictorial.core.db.entity.core.PicCoreMediaEntity
import com.heytap.pictorial.core.db.entity.doublestream.DoubleStreamEntity
import com.heytap.pictorial.core.db.entity.doublestream.DoubleStreamGroupEntity
import com.heytap.pictorial.core.db.entity.doublestream.DoubleStreamMediaEntity
import com.heytap.pictorial.core.db.entity.lighttip.LightTipEntity
import com.heytap.pictorial.core.db.entity.lighttip.LightTipGroupEntity
import com.heytap.pictorial.core.db.entity.lighttip.LightTipMediaEntity
import com.heytap.pictorial.core.db.entity.nonimm.NonImmCoreEntity
import com.heytap.pictorial.core.db.entity.nonimm.NonImmCoreGroupEntity
import com.heytap.pictorial.core.db.entity.nonimm.NonImmCoreMediaEntity
import com.heytap.pictorial.core.db.entity.nonimm.NonImmEveSlidePitEntity
import com.heytap.pictorial.core.db.entity.nonimm.NonImmEveSlidePitGroupEntity
import com.heytap.pictorial.core.db.entity.nonimm.NonImmEveSlidePitMediaEntity
import com.heytap.pictorial.core.db.entity.nonimm.NonImmOperationPitEntity
import com.heytap.pictorial.core.db.entity.nonimm.NonImmOperationPitGroupEntity
import com.heytap.pictorial.core.db.entity.nonimm.NonImmOperationPitMediaEntity
import com.heytap.pictorial.core.db.entity.nonimm.NonImmPublicEntity
import com.heytap.pictorial.core.db.entity.nonimm.NonImmPublicGroupEntity
import com.heytap.pictorial.core.db.entity.nonimm.NonImmPublicMediaEntity
import com.heytap.pictorial.core.db.entity.nonimm.NonImmSlideEntity
import com.heytap.pictorial.core.db.entity.nonimm.NonImmSlideGroupEntity
import com.heytap.pictorial.core.db.entity.nonimm.NonImmSlideGroupSmallEntity
import com.heytap.pictorial.core.db.entity.nonimm.NonImmSlideMediaEntity
import com.heytap.pictorial.core.db.entity.nonimm.NonImmSlideMediaSmallEntity
import com.heytap.pictorial.core.db.entity.nonimm.NonImmSlideSmallEntity
import com.heytap.pictorial.core.db.entity.nonimm.subscribe.NonImmSubscribeEntity
import com.heytap.pictorial.core.db.entity.nonimm.subscribe.NonImmSubscribeGroupEntity
import com.heytap.pictorial.core.db.entity.nonimm.subscribe.NonImmSubscribeMediaEntity
import com.heytap.pictorial.core.db.entity.nonimm.subscribe.NonImmWeekEntity
import com.heytap.pictorial.core.db.entity.nonimm.subscribe.NonImmWeekGroupEntity
import com.heytap.pictorial.core.db.entity.nonimm.subscribe.NonImmWeekMediaEntity
import com.heytap.pictorial.core.db.entity.operation.OperationEntity
import com.heytap.pictorial.core.db.entity.operation.OperationGroupEntity
import com.heytap.pictorial.core.db.entity.operation.OperationMediaEntity
import com.heytap.pictorial.core.db.entity.operation.OperationSlidePitEntity
import com.heytap.pictorial.core.db.entity.operation.OperationSlidePitGroupEntity
import com.heytap.pictorial.core.db.entity.operation.OperationSlidePitMediaEntity
import com.heytap.pictorial.core.db.entity.privacy.PrivacyRecordEntity
import com.heytap.pictorial.core.db.entity.pub.PublicGroupEntity
import com.heytap.pictorial.core.db.entity.pub.PublicMediaEntity
import com.heytap.pictorial.core.db.entity.pub.PublicPicEntity
import com.heytap.pictorial.core.db.entity.push.PushEntity
import com.heytap.pictorial.core.db.entity.push.PushGroupEntity
import com.heytap.pictorial.core.db.entity.push.PushMediaEntity
import com.heytap.pictorial.core.db.entity.recent.RecentGroupEntity
import com.heytap.pictorial.core.db.entity.recent.RecentMediaEntity
import com.heytap.pictorial.core.db.entity.recent.RecentPicEntity
import com.heytap.pictorial.core.db.entity.standing.StandingEntity
import com.heytap.pictorial.core.db.entity.standing.StandingGroupEntity
import com.heytap.pictorial.core.db.entity.standing.StandingMediaEntity
import com.heytap.pictorial.core.db.entity.subItem.SubItemGroupEntity
import com.heytap.pictorial.core.db.entity.subItem.SubItemMediaEntity
import com.heytap.pictorial.core.db.entity.subItem.SubItemPicEntity
import com.heytap.pictorial.core.db.entity.subscribe.SubscribeEntity
import com.heytap.pictorial.core.db.entity.subscribe.SubscribeGroupEntity
import com.heytap.pictorial.core.db.entity.subscribe.SubscribeMediaEntity
import com.heytap.pictorial.core.db.entity.wallpaper.FestivalWallpaperGroupEntity
import com.heytap.pictorial.core.db.entity.wallpaper.FestivalWallpaperMediaEntity
import com.heytap.pictorial.core.db.entity.wallpaper.FestivalWallpaperPicEntity
import com.heytap.pictorial.core.db.entity.wallpaper.WallpaperGroupEntity
import com.heytap.pictorial.core.db.entity.wallpaper.WallpaperMediaEntity
import com.heytap.pictorial.core.db.entity.wallpaper.WallpaperPicEntity
import com.heytap.pictorial.core.db.entity.week.WeekEntity
import com.heytap.pictorial.core.db.entity.week.WeekGroupEntity
import com.heytap.pictorial.core.db.entity.week.WeekMediaEntity
import com.heytap.pictorial.utils.CloseUtils
import app.data2.CorePageInfo
import subscribe.SubscribePageInfo
import app.status2.CoreOpGroupEntity
import app.status2.GeneralDynamicPropertyEntity
import app.status2.HotSpotInfoEntity
import app.status2.PictorialMediaStatusEntity
import app.status2.PictorialStatusEntity
import app.storage3.NonImmersivePageInfo
import app.subscribe2.NonImmersiveSubscribePageInfo
import app.media.dao.GroupDao
import app.media.dao.MediaDao
import app.media.dao.PicDao
import data.media.NonImmSubscribeDao
import data.media.WeekGroupDao as WeekGroupDataDao
import data.media.WeekMediaDao as WeekMediaDataDao
import data.media.WeekPicDao as WeekPicDataDao

/**
 * Room creates one table per listed entity. Adding, removing or changing an entity therefore
 * changes the schema and needs a higher version with a matching migration. Without a migration
 * path, the destructive fallback in buildDatabase drops every table and the rows in it. Entities
 * from the app.* and subscribe packages are listed alongside the core ones and share this same
 * database file.
 */
@Database(
    entities = [StandingEntity::class, AdvertisementEntity::class, PushEntity::class,
        OperationEntity::class, StandingGroupEntity::class, PushGroupEntity::class,
        OperationGroupEntity::class, AdGroupEntity::class, StandingMediaEntity::class,
        PushMediaEntity::class, OperationMediaEntity::class, AdMediaEntity::class,
        PicCoreEntity::class, PicCoreGroupEntity::class, PicCoreMediaEntity::class,
        CorePageInfo::class, SubscribePageInfo::class, SubscribeEntity::class,
        SubscribeGroupEntity::class, SubscribeMediaEntity::class, RecentPicEntity::class,
        RecentGroupEntity::class, RecentMediaEntity::class, CoreOpGroupEntity::class,
        WallpaperPicEntity::class, WallpaperGroupEntity::class, WallpaperMediaEntity::class,
        PublicPicEntity::class, PublicGroupEntity::class, PublicMediaEntity::class,
        GeneralDynamicPropertyEntity::class, WeekEntity::class, WeekGroupEntity::class,
        WeekMediaEntity::class,PrivacyRecordEntity::class, HotSpotInfoEntity::class,
        PictorialStatusEntity::class, PictorialMediaStatusEntity::class,LightTipEntity::class,
        LightTipGroupEntity::class, LightTipMediaEntity::class, ColumnEntity::class,
        ColumnGroupEntity::class, ColumnMediaEntity::class, AdTrackEntity::class,
        SubscribeColumnEntity::class, SubscribeColumnGroupEntity::class, SubscribeColumnMediaEntity::class,
        ActivityEntity::class, ActivityGroupEntity::class, ActivityMediaEntity::class,
        FestivalWallpaperPicEntity::class, FestivalWallpaperGroupEntity::class, FestivalWallpaperMediaEntity::class,
        ContentLinkAdEntity::class, ContentLinkAdGroupEntity::class, ContentLinkAdMediaEntity::class,
        SubItemPicEntity::class,SubItemGroupEntity::class, SubItemMediaEntity::class,
        DoubleStreamEntity::class,DoubleStreamGroupEntity::class,
        DoubleStreamMediaEntity::class, OperationSlidePitEntity::class, OperationSlidePitGroupEntity::class,
        OperationSlidePitMediaEntity::class, NonImmSlideEntity::class, NonImmSlideGroupEntity::class,
        NonImmSlideMediaEntity::class, NonImmSlideSmallEntity::class, NonImmSlideGroupSmallEntity::class,
        NonImmSlideMediaSmallEntity::class, NonImmPublicEntity::class, NonImmPublicGroupEntity::class,
        NonImmPublicMediaEntity::class, NonImmCoreEntity::class, NonImmCoreGroupEntity::class,
        NonImmCoreMediaEntity::class, NonImmersivePageInfo::class, NonImmOperationPitEntity::class,
        NonImmOperationPitGroupEntity::class, NonImmOperationPitMediaEntity::class,
        NonImmEveSlidePitEntity::class, NonImmEveSlidePitGroupEntity::class, NonImmEveSlidePitMediaEntity::class,
        NonImmSubscribeEntity::class, NonImmSubscribeGroupEntity::class, NonImmSubscribeMediaEntity::class,
        NonImmersiveSubscribePageInfo::class, NonImmWeekEntity::class, NonImmWeekGroupEntity::class, NonImmWeekMediaEntity::class],
    version = 35
)

/**
 * Converters is registered at database level, so its conversions are available to every entity and
 * DAO declared here. Room generates the concrete subclass that implements each abstract getter
 * below.
 */
@TypeConverters(Converters::class)
abstract class CoreDatabase : RoomDatabase() {
    // Each abstract getter is implemented by Room's generated subclass. The alias methods at the
    // end of the class only forward to some of these getters, so renaming a getter here means
    // updating the alias that calls it.
    abstract fun getPictorialDao(): PictorialDao
    abstract fun getPictorialCommonDao(): PictorialCommonDao
    abstract fun getPictorialStateDao(): PictorialStateDao
    abstract fun getStandingGroupDao(): StandingGroupDao
    abstract fun getPushGroupDao(): PushGroupDao
    abstract fun getOperationGroupDao(): OperationGroupDao
    abstract fun getCoreOpGroupDao(): CoreOpGroupDao
    abstract fun getOperationMediaDao(): OperationMediaDao
    abstract fun getAdGroupDao(): AdGroupDao
    abstract fun getStandingMediaDao(): StandingMediaDao
    abstract fun getPushMediaDao(): PushMediaDao
    abstract fun getAdMediaDao(): AdMediaDao
    abstract fun getAdvertisementDao(): AdvertisementDao
    abstract fun getRecentDao(): RecentDao
    abstract fun getPicPushDao(): PicPushDao
    abstract fun getPictorialDao2():PictorialDao2
    // These three DAOs come from the separate app.media.dao package, but they still run against
    // this database's connection like the rest.
    abstract fun getGroupDao(): GroupDao
    abstract fun getMediaDao(): MediaDao
    abstract fun getPicDao(): PicDao
    abstract fun getAdTrackDao(): AdTrackDao
    abstract fun getColumnPicDao():ColumnPicDao
    abstract fun getColumnGroupDao():ColumnGroupDao
    abstract fun getColumnMediaDao():ColumnMediaDao
    abstract fun getSubscribeColumnPicDao(): SubscribeColumnPicDao
    abstract fun getSubscribeColumnGroupDao(): SubscribeColumnGroupDao
    abstract fun getSubscribeColumnMediaDao(): SubscribeColumnMediaDao
    abstract fun getActivityPicDao(): ActivityPicDao
    abstract fun getActivityMediaDao(): ActivityMediaDao
    abstract fun getActivityGroupDao(): ActivityGroupDao
    abstract fun getMediaDao2(): MediaDao2

    abstract fun getContentLinkAdPicDao(): ContentLinkAdPicDao
    abstract fun getContentLinkAdGroupDao(): ContentLinkAdGroupDao
    abstract fun getContentLinkAdMediaDao(): ContentLinkAdMediaDao

    abstract fun getSubItemPicDao(): SubItemPicDao
    abstract fun getSubItemGroupDao(): SubItemGroupDao
    abstract fun getSubItemMediaDao(): SubItemMediaDao
    //subscribe
    abstract fun getSubscribeDao(): SubscribeDao

    abstract fun getPicOperationDao(): PicOperationDao

    //festival wallpaper
    abstract fun getFestivalWallpaperPicDao(): FestivalWallpaperPicDao
    abstract fun getFestivalWallpaperGroupDao(): FestivalWallpaperGroupDao
    abstract fun getFestivalWallpaperMediaDao(): FestivalWallpaperMediaDao

    //wallpaper
    abstract fun getWallpaperDao(): WallpaperDao

    abstract fun getPublicDao(): PublicDao

    abstract fun getGeneralDpDao(): GeneralDpDao
    abstract fun getHotSpotDao(): HotSpotDao

    abstract fun getPublicDaoV10(): PublicDaoV10

    // These week DAOs come from core.dao. The same simple names from data.media are imported under
    // the WeekPicDataDao, WeekGroupDataDao and WeekMediaDataDao aliases, so both sets can be
    // declared in this one class.
    abstract fun getWeekPicDao(): WeekPicDao
    abstract fun getWeekGroupDao(): WeekGroupDao
    abstract fun getWeekMediaDao(): WeekMediaDao

    //light tip
    abstract fun getLightTipPicDao():LightTipPicDao
    abstract fun getLightTipGroupDao():LightTipGroupDao
    abstract fun getLightTipMediaDao():LightTipMediaDao
    // Getters for the aliased data.media week DAOs. They are different types from the core.dao
    // week DAOs above, even though their original simple names match.
    abstract fun getWeekPicDataDao(): WeekPicDataDao
    abstract fun getWeekGroupDataDao(): WeekGroupDataDao
    abstract fun getWeekMediaDataDao(): WeekMediaDataDao

    abstract fun getPublicType19Dao(): PublicType19Dao

    abstract fun getPublicType18Dao(): PublicType18Dao

    abstract fun getPublicType16Dao(): PublicType16Dao

    // public type 13
    abstract fun getPublicType13Dao(): PublicType13Dao

    abstract fun getNonImmOperationPicDao(): NonImmOperationPicDao
    abstract fun getNonImmOperationGroupDao(): NonImmOperationGroupDao
    abstract fun getNonImmOperationMediaDao(): NonImmOperationMediaDao
    abstract fun getNonImmSlidePicDao(): NonImmSlidePicDao
    abstract fun getNonImmSlideGroupDao(): NonImmSlideGroupDao
    abstract fun getNonImmSlideSmallGroupDao(): NonImmSlideSmallGroupDao
    abstract fun getNonImmSlideMediaDao(): NonImmSlideMediaDao
    abstract fun getNonImmSlideSmallMediaDao(): NonImmSlideSmallMediaDao
    abstract fun getNonImmSlideSmallPicDao(): NonImmSlideSmallPicDao
    abstract fun getNonImmPublicDownTypeDao(): NonImmPublicDownTypeDao
    abstract fun getNonImmPublicType13Dao(): NonImmPublicType13Dao
    abstract fun getNonImmPublicGroupDao(): NonImmPublicGroupDao
    abstract fun getNonImmCoreDao(): NonImmCoreDao
    abstract fun getNonImmEveSlidePitPicDao(): NonImmEveSlidePitPicDao
    abstract fun getNonImmEveSlidePitGroupDao(): NonImmEveSlidePitGroupDao
    abstract fun getNonImmEveSlidePitMediaDao(): NonImmEveSlidePitMediaDao

    // NonImmSubscribeDao is imported from data.media, not from the core.dao.nonimm package used by
    // the neighbouring getters.
    abstract fun getNonImmSubscribeDao(): NonImmSubscribeDao
    abstract fun getOperationSlidePicDao(): OperationSlidePicDao
    abstract fun getOperationSlideGroupDao(): OperationSlideGroupDao
    abstract fun getOperationSlideMediaDao(): OperationSlideMediaDao

    // Lifecycle hooks registered on the builder in buildDatabase. They only log, and onCreate and
    // onOpen still pass through to super so the base behaviour is kept.
    class DatabaseCallback : RoomDatabase.Callback() {
        /**
         * Fires when Room creates the tables in a new file.
         */
        override fun onCreate(db: SupportSQLiteDatabase) {
            PictorialLog.logInfo("CoreDatabase", "onCreate")
            super.onCreate(db)
        }

        /**
         * Room calls this when the installed version has no migration path and
         * fallbackToDestructiveMigration drops and recreates the tables. It is logged at error
         * level because every stored row is gone at that point.
         */
        override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
            PictorialLog.logError("CoreDatabase", "onDestructiveMigration")
        }

        /**
         * Runs each time the file is opened, after any create or migration has finished. With the
         * single lazy instance, this normally happens once per process.
         */
        override fun onOpen(db: SupportSQLiteDatabase) {
            PictorialLog.logInfo("CoreDatabase", "onOpen")
            super.onOpen(db)
        }
    }

    // Only forwards to RoomDatabase.close. INSTANCE is a Lazy that never resets, so getInstance
    // keeps returning this same object after it has been closed.
    override fun close() {
        super.close()
    }

    /** The ad track dao, under the name the tracking cache reads. */
    fun adTrackDao(): AdTrackDao = getAdTrackDao()

    companion object {
        // Set to true just before the first validateMigration call, so that call runs at most once
        // per process unless outside code sets the flag back. Nothing persists the flag, so it
        // starts over as false in each new process.
        private var mIsInitialized = false
        var isInitialized: Boolean
            get() = mIsInitialized
            set(isInitialized) {
                mIsInitialized = isInitialized
            }

        // Built on first access in SYNCHRONIZED mode, so concurrent first callers block until one
        // build finishes, and then all of them receive the same object. The build includes the
        // legacy-file copy, so the first access does database I/O on whichever thread makes it,
        // including the main thread. If buildDatabase throws, the Lazy stays uninitialized and the
        // next access tries the build again.
        private val INSTANCE: Lazy<CoreDatabase> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // The application instance from BaseApplication is the context the whole database is
            // built on. The resulting instance is held for the life of the process.
            val appContext = BaseApplication.getInstance()
            buildDatabase(appContext)
        }

        // Static so Java callers can use it. Kotlin code reads the same object through the
        // instance property. That property's getter is renamed to instanceOf on the JVM because a
        // getter named getInstance would clash with this method's signature.
        @JvmStatic
        fun getInstance(): CoreDatabase {
            // Reading value triggers buildDatabase on the first call only; every later call
            // returns the cached object.
            return INSTANCE.value
        }

        /** Kotlin callers read the database as CoreDatabase.instance. */
        @get:JvmName("instanceOf")
        val instance: CoreDatabase
            get() = getInstance()

        // Assembles the Room builder, then does two one-time jobs before returning: the
        // validateMigration call and the copy from the legacy Pictorial.db. Both run inside the
        // lazy initializer, so no caller can get the instance until both have finished or thrown.
        private fun buildDatabase(context: Context): CoreDatabase {
            // Each constant is named as a one-version step. The local variable names are only
            // labels: MIGRATION_4_5 is stored as addJsonDataMigration and MIGRATION_9_10 as
            // migrationPictorialState.
            val migration1To2: Migration = PictorialTableCreator.MIGRATION_1_2
            val migration2To3: Migration = PictorialTableCreator.MIGRATION_2_3
            val migration3To4: Migration = PictorialTableCreator.MIGRATION_3_4
            val addJsonDataMigration: Migration = PictorialTableCreator.MIGRATION_4_5
            val migration5To6: Migration = PictorialTableCreator.MIGRATION_5_6
            val migration6To7: Migration = PictorialTableCreator.MIGRATION_6_7
            val migration7To8: Migration = PictorialTableCreator.MIGRATION_7_8
            val migration8To9: Migration = PictorialTableCreator.MIGRATION_8_9
            val migrationPictorialState: Migration = PictorialTableCreator.MIGRATION_9_10
            val migration10To11: Migration = PictorialTableCreator.MIGRATION_10_11
            val migration11To12: Migration = PictorialTableCreator.MIGRATION_11_12
            val migration12To13: Migration = PictorialTableCreator.MIGRATION_12_13
            val migration13To14: Migration = PictorialTableCreator.MIGRATION_13_14
            val migration14To15: Migration = PictorialTableCreator.MIGRATION_14_15
            val migration15To16: Migration = PictorialTableCreator.MIGRATION_15_16
            val migration16To17: Migration = PictorialTableCreator.MIGRATION_16_17
            val migration17To18: Migration = PictorialTableCreator.MIGRATION_17_18
            val migration18To19: Migration = PictorialTableCreator.MIGRATION_18_19
            val migration19To20: Migration = PictorialTableCreator.MIGRATION_19_20
            val migration20To21: Migration = PictorialTableCreator.MIGRATION_20_21
            val migration21To22: Migration = PictorialTableCreator.MIGRATION_21_22
            val migration22To23: Migration = PictorialTableCreator.MIGRATION_22_23
            val migration23To24: Migration = PictorialTableCreator.MIGRATION_23_24
            val migration24To25: Migration = PictorialTableCreator.MIGRATION_24_25
            val migration25To26: Migration = PictorialTableCreator.MIGRATION_25_26
            val migration26to27: Migration = PictorialTableCreator.MIGRATION_26_27
            val migration27To28: Migration = PictorialTableCreator.MIGRATION_27_28
            val migration28To29: Migration = PictorialTableCreator.MIGRATION_28_29
            val migration29To30: Migration = PictorialTableCreator.MIGRATION_29_30
            val migration30To31: Migration = PictorialTableCreator.MIGRATION_30_31
            val migration31To32: Migration = PictorialTableCreator.MIGRATION_31_32
            val migration32To33: Migration = PictorialTableCreator.MIGRATION_32_33
            val migration33To34: Migration = PictorialTableCreator.MIGRATION_33_34
            val migration34To35: Migration = PictorialTableCreator.MIGRATION_34_35
            // Room chains these by each migration's start and end versions to reach 35 from
            // whatever version is installed, so the order of this list does not decide the path.
            // For example, a device on version 30 runs 30→31, 31→32, 32→33, 33→34 and 34→35, in
            // that order. A new schema version needs its migration added here as well as the
            // version bump, or the destructive fallback clears the data.
            val migrations: List<Migration> = arrayListOf(
                migration1To2, migration2To3, migration3To4, addJsonDataMigration, migration5To6,
                migration6To7, migration7To8, migration8To9, migrationPictorialState, migration10To11,
                migration11To12, migration12To13, migration13To14, migration14To15, migration15To16,
                migration16To17, migration17To18, migration18To19, migration19To20,
                migration20To21, migration21To22, migration22To23, migration23To24, migration24To25,
                migration25To26, migration26to27, migration27To28, migration28To29, migration29To30,
                migration30To31, migration31To32, migration32To33, migration33To34, migration34To35
            )

            // Pictorial_Core.db and the legacy Pictorial.db read by migrateOldDatabase are
            // separate files. allowMainThreadQueries turns off Room's check that would otherwise
            // throw on main-thread queries. fallbackToDestructiveMigration makes a missing
            // migration path drop and recreate the tables instead of failing to open.
            val database: CoreDatabase =
                Room.databaseBuilder(context, CoreDatabase::class.java, "Pictorial_Core.db")
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .addCallback(DatabaseCallback())
                    .addMigrations(*migrations.toTypedArray())
                    .build()
            // The flag is flipped before the call. If validateMigration throws, it will not run
            // again in this process, even when the lazy build is retried.
            if (!isInitialized) {
                isInitialized = true
                DatabaseMigrationHelper.validateMigration(database)
            }
            // Asking for writableDatabase opens the file if it is not open yet. That is when Room
            // creates or migrates the schema and fires the callbacks, so the copy below always
            // writes into tables at version 35.
            migrateOldDatabase(context, database.openHelper.writableDatabase)
            return database
        }

        // Returns null when pic_group has no rows. Returns true when it has rows and the result
        // set contains the DbColumns.CREATE_TIME column, and false when rows exist without that
        // column. For example, a legacy table with one row and no such column yields false, which
        // migrateOldDatabase passes to OldDbMigrator as isExist. Query errors, such as a missing
        // pic_group table, are not caught here and reach the caller's catch block.
        private fun checkPicGroup(oldDb: SQLiteDatabase): Boolean? {
            var isTrue: Boolean? = null
            var cursor: Cursor? = null
            try {
                // limit 1 is enough because only two things are checked: whether any row exists
                // and which columns the result set has. The row's data is not read.
                cursor = oldDb.rawQuery("select * from pic_group limit 1", null)
                if (cursor != null && cursor.moveToNext()) {
                    val index = cursor.getColumnIndex(DbColumns.CREATE_TIME)
                    isTrue = index != -1
                }
            } finally {
                // Closing in finally releases the cursor even when rawQuery throws, in which case
                // cursor is still null.
                CloseUtils.instance.closeQuietly(cursor)
            }
            return isTrue
        }

        //是否存在核心表
        private fun isCoreTableExistInOldDb(oldDb: SQLiteDatabase): Boolean {
            // Looks in sqlite_master for a table named pictorial. Any Throwable is logged and
            // reported as false, which callers treat the same as a missing table.
            var cursor: Cursor? = null
            var isExist = false
            try {
                cursor = oldDb.query(
                    "sqlite_master",
                    arrayOf("name"),
                    "type = 'table' and name = 'pictorial'",
                    null,
                    null,
                    null,
                    null
                )
                // count is 0 or 1, because a table name appears at most once in sqlite_master.
                isExist = cursor.count > 0
            } catch (e: Throwable) {
                PictorialLog.logError("CoreDatabase", "isCoreTableExistInOldDb error: msg = " + e.message)
            } finally {
                CloseUtils.instance.closeQuietly(cursor)
            }
            return isExist
        }

        // Copies legacy rows into the new database at most once. It returns early when the
        // LocalRecords flag is already set. Otherwise the copy runs in one transaction on db, and
        // the flag is written only when that attempt ends without an exception, so a failed copy
        // is tried again in the next process.
        private fun migrateOldDatabase(context: Context, db: SupportSQLiteDatabase) {
            // Declared outside the try so the finally block further down can write the completion
            // flag through it.
            var sp: SharedPreferences? = null
            try {
                sp = context.getSharedPreferences("LocalRecords", Context.MODE_PRIVATE)
                if (sp?.getBoolean("db_migration_finished", false) == true) {
                    PictorialLog.logInfo("CoreDatabase", "KEY_DB_MIGRATION_FINISHED is true")
                    return
                }
            } catch (exception : IllegalStateException) {
                FBEManager.getInstance().setHappenedFBEException(true)
                return
            }
            // The legacy file is looked up in the same databases directory as Pictorial_Core.db.
            // If it is absent or fails to open, oldDb stays null, nothing further happens and the
            // flag stays unset, so the check repeats on the next start.
            val oldDbPath = context.getDatabasePath("Pictorial.db")
            var oldDb: SQLiteDatabase? = null
            try {
                if (oldDbPath.exists()) {
                    // Opened read-write because clearPicGroups later changes the legacy file.
                    oldDb = SQLiteDatabase.openDatabase(oldDbPath.path, null, SQLiteDatabase.OPEN_READWRITE)
                }
            } catch (e: Exception) {
                PictorialLog.logVerbose("CoreDatabase", "[migrate] error = " + e.message)
            }
            if (oldDb != null) {
                // Without the pictorial table there is nothing to copy. The file is closed, the
                // flag stays unset, and onDbMigrationFinished is not called on this path.
                if (!isCoreTableExistInOldDb(oldDb)) {
                    PictorialLog.logInfo("CoreDatabase", "tables not exist in old db!")
                    oldDb.close()
                    return
                }
                // If the handle reports itself closed, no copy runs, no flag is written and no
                // callback is made.
                if (oldDb.isOpen) {
                    // This transaction on the new database wraps every copy step, so all
                    // OldDbMigrator inserts into db commit together or none do. Changes made to
                    // oldDb, such as clearPicGroups, happen outside this transaction and are not
                    // rolled back by it.
                    db.beginTransaction()
                    var migrationDone = false
                    PictorialLog.logInfo("CoreDatabase", "[migrate] start update 23, oldVer = " + oldDb.version)
                    try {
                        // There are three outcomes. Null means pic_group is empty: all copying is
                        // skipped, nothing is committed, but the attempt still counts as done. A
                        // Boolean runs the copy, where false from migratePicGroup means there was
                        // nothing to copy. An exception leaves migrationDone false.
                        val isExist = checkPicGroup(oldDb)
                        if (isExist != null) {
                            // The order matters. Groups are copied first and decide whether
                            // anything else runs; pictorial rows and media follow. The legacy
                            // groups are cleared only after their data has been written into db.
                            if (OldDbMigrator.instance.migratePicGroup(db, oldDb, isExist)) {
                                OldDbMigrator.instance.migratePictorial(db, oldDb, isExist)
                                OldDbMigrator.instance.migrateMedia(db, oldDb)
                                OldDbMigrator.instance.clearPicGroups(oldDb)
                            } else {
                                PictorialLog.logInfo("CoreDatabase", "[migrate] no data for migration")
                            }
                            // Marked successful in both branches of the copy, so endTransaction
                            // commits whatever was written. Without this call, endTransaction
                            // would roll back the copied rows.
                            db.setTransactionSuccessful()
                            PictorialLog.logInfo("CoreDatabase", "[migrate] update 23 successful")
                        } else {
                            PictorialLog.logInfo("CoreDatabase", "[migrate] pic_group is empty!")
                        }
                        // Also reached when pic_group is empty, so an empty legacy table is
                        // recorded as finished and is not checked again.
                        migrationDone = true
                    } catch (e: Exception) {
                        // Any exception, including one from checkPicGroup, skips
                        // setTransactionSuccessful. endTransaction then rolls back every insert,
                        // and the flag stays unset so the copy is retried.
                        PictorialLog.logVerbose("CoreDatabase", "[migrate] error = " + e.message)
                    } finally {
                        //迁移完成标志
                        if (migrationDone) sp?.edit()?.putBoolean("db_migration_finished", true)?.apply()
                        //提交事务并关闭db
                        db.endTransaction()
                        // apply() writes the completion flag asynchronously. The legacy file is
                        // closed here but not deleted.
                        oldDb.close()
                        // Notifies the outer holder after every attempt that reached the
                        // transaction, whether it committed, rolled back or found nothing to copy.
                        CoreHolder.instance.outer.onDbMigrationFinished()
                    }
                }
            }
        }
    }

    /** Same as getAdvertisementDao, under the name AdRepo calls. */
    fun adPictorialDao(): AdvertisementDao = getAdvertisementDao()

    /** Same as getAdGroupDao, under the name AdRepo calls. */
    fun adGroupDao(): AdGroupDao = getAdGroupDao()

    /** Same as getAdMediaDao, under the name AdRepo calls. */
    fun adMediaDao(): AdMediaDao = getAdMediaDao()

    /** Same as getGeneralDpDao, under the name ImageItemRepository calls. */
    fun generalDpDao(): GeneralDpDao = getGeneralDpDao()

    /** Same as getPicOperationDao, under the name OperationRepo calls. */
    fun operationDao(): PicOperationDao = getPicOperationDao()

    /** Same as getOperationGroupDao, under the name OperationRepo calls. */
    fun operationGroupDao(): OperationGroupDao = getOperationGroupDao()

    /** Same as getOperationMediaDao, under the name OperationRepo calls. */
    fun operationMediaDao(): OperationMediaDao = getOperationMediaDao()

    /** Same as getPictorialStateDao, under the name PictorialStatusRepo calls. */
    fun pictorialStateDao(): PictorialStateDao = getPictorialStateDao()

    /** Same as getPicPushDao, under the name PushRepo calls. */
    fun pushPictorialDao(): PicPushDao = getPicPushDao()

    /** Same as getPushGroupDao, under the name PushRepo calls. */
    fun pushGroupDao(): PushGroupDao = getPushGroupDao()

    /** Same as getPushMediaDao, under the name PushRepo calls. */
    fun pushImageDao(): PushMediaDao = getPushMediaDao()

    /** Same as getSubItemPicDao, under the name SubDataRepo calls. */
    fun subPictorialDao(): SubItemPicDao = getSubItemPicDao()

    /** Same as getSubItemGroupDao, under the name SubDataRepo calls. */
    fun subGroupDao(): SubItemGroupDao = getSubItemGroupDao()

    /** Same as getSubItemMediaDao, under the name SubDataRepo calls. */
    fun subMediaDao(): SubItemMediaDao = getSubItemMediaDao()

    /** Same as getSubscribeDao, under the name SubscribeRepositoryImpl calls. */
    fun subscribeDao(): SubscribeDao = getSubscribeDao()

    /** Same as getNonImmSlidePicDao, under the name NonImmPictorialRepo calls. */
    fun nonImmSlideDao(): NonImmSlidePicDao = getNonImmSlidePicDao()

    /** Same as getNonImmSlideGroupDao, under the name NonImmPictorialRepo calls. */
    fun nonImmSlideGroupDao(): NonImmSlideGroupDao = getNonImmSlideGroupDao()

    /** Same as getNonImmSlideMediaDao, under the name NonImmPictorialRepo calls. */
    fun nonImmSlideMediaDao(): NonImmSlideMediaDao = getNonImmSlideMediaDao()

    /** Same as getNonImmCoreDao, under the name PictorialRepoImpl calls. */
    fun nonImmCoreDao(): NonImmCoreDao = getNonImmCoreDao()

    /** Same as getNonImmSlideSmallPicDao, under the name SmallPictorialRepo calls. */
    fun nonImmSlideSmallDao(): NonImmSlideSmallPicDao = getNonImmSlideSmallPicDao()

    /** Same as getNonImmSlideSmallGroupDao, under the name SmallPictorialRepo calls. */
    fun nonImmSlideGroupSmallDao(): NonImmSlideSmallGroupDao = getNonImmSlideSmallGroupDao()

    /** Same as getNonImmSlideSmallMediaDao, under the name SmallPictorialRepo calls. */
    fun nonImmSlideMediaSmallDao(): NonImmSlideSmallMediaDao = getNonImmSlideSmallMediaDao()

    /** Same as getNonImmSubscribeDao, under the name SubscribeRepo calls. */
    fun nonImmSubscribeDao(): NonImmSubscribeDao = getNonImmSubscribeDao()

    /** The general dp dao, under the name the alarm scheduler calls. */
    fun coreDao(): GeneralDpDao = getGeneralDpDao()

    /** The pictorial dao, under the name the debug page reads the images by. */
    fun imageDao(): PictorialDao = getPictorialDao()
}
