/*
 * Room database implementation that opens its schema at version 35 and hands out one data-access
 * object per interface declared on CoreDatabase. createOpenHelper builds a RoomOpenHelper delegate
 * that sends table creation, dropping and validation to CoreSchema; on each open it stores the
 * connection and starts the invalidation tracker before user callbacks run. Each DAO getter builds
 * its implementation on first use under the lock of this instance and then returns that same
 * object. clearAllTables deletes all rows from each table it names in one transaction, then
 * checkpoints and vacuums the file. The same table names appear in TABLE_NAMES, in clearAllTables
 * and in createInvalidationTracker, and the three lists must be kept in step.
 */
package com.heytap.pictorial.core.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Concrete CoreDatabase: it supplies the open helper, the invalidation tracker and clearAllTables,
 * and implements every DAO getter with a cached instance bound to this object.
 */
public final class CoreDatabase_Impl extends CoreDatabase {
  /**
   * Each DAO field stays null until its getter first runs and then keeps that one instance.
   * Volatile makes the reference written inside the lock visible, fully constructed, to threads
   * that read it without the lock. The fields are public, so the single-instance rule holds only
   * while they are assigned through their getters.
   */
  public volatile com.heytap.pictorial.core.dao.PictorialDao _pictorialDao;
  public volatile com.heytap.pictorial.core.dao.PictorialCommonDao _pictorialCommonDao;
  public volatile com.heytap.pictorial.core.dao.PictorialStateDao _pictorialStateDao;
  public volatile com.heytap.pictorial.core.dao.StandingGroupDao _standingGroupDao;
  public volatile com.heytap.pictorial.core.dao.PushGroupDao _pushGroupDao;
  public volatile com.heytap.pictorial.core.dao.OperationGroupDao _operationGroupDao;
  public volatile com.heytap.pictorial.core.dao.CoreOpGroupDao _coreOpGroupDao;
  public volatile com.heytap.pictorial.core.dao.OperationMediaDao _operationMediaDao;
  public volatile com.heytap.pictorial.core.dao.AdGroupDao _adGroupDao;
  public volatile com.heytap.pictorial.core.dao.StandingMediaDao _standingMediaDao;
  public volatile com.heytap.pictorial.core.dao.PushMediaDao _pushMediaDao;
  public volatile com.heytap.pictorial.core.dao.AdMediaDao _adMediaDao;
  public volatile com.heytap.pictorial.core.dao.AdvertisementDao _advertisementDao;
  public volatile com.heytap.pictorial.core.dao.RecentDao _recentDao;
  public volatile com.heytap.pictorial.core.dao.PicPushDao _picPushDao;
  public volatile com.heytap.pictorial.core.dao.PictorialDao2 _pictorialDao2;
  /**
   * These three fields are typed by the app.media.dao interfaces rather than the core dao package;
   * their getters fill them with the App-prefixed implementation classes.
   */
  public volatile app.media.dao.GroupDao _groupDao;
  public volatile app.media.dao.MediaDao _mediaDao;
  public volatile app.media.dao.PicDao _picDao;
  public volatile com.heytap.pictorial.core.dao.AdTrackDao _adTrackDao;
  public volatile com.heytap.pictorial.core.dao.ColumnPicDao _columnPicDao;
  public volatile com.heytap.pictorial.core.dao.ColumnGroupDao _columnGroupDao;
  public volatile com.heytap.pictorial.core.dao.ColumnMediaDao _columnMediaDao;
  public volatile com.heytap.pictorial.core.dao.SubscribeColumnPicDao _subscribeColumnPicDao;
  public volatile com.heytap.pictorial.core.dao.SubscribeColumnGroupDao _subscribeColumnGroupDao;
  public volatile com.heytap.pictorial.core.dao.SubscribeColumnMediaDao _subscribeColumnMediaDao;
  public volatile com.heytap.pictorial.core.dao.ActivityPicDao _activityPicDao;
  public volatile com.heytap.pictorial.core.dao.ActivityMediaDao _activityMediaDao;
  public volatile com.heytap.pictorial.core.dao.ActivityGroupDao _activityGroupDao;
  public volatile com.heytap.pictorial.core.dao.MediaDao2 _mediaDao2;
  public volatile com.heytap.pictorial.core.dao.ContentLinkAdPicDao _contentLinkAdPicDao;
  public volatile com.heytap.pictorial.core.dao.ContentLinkAdGroupDao _contentLinkAdGroupDao;
  public volatile com.heytap.pictorial.core.dao.ContentLinkAdMediaDao _contentLinkAdMediaDao;
  public volatile com.heytap.pictorial.core.dao.SubItemPicDao _subItemPicDao;
  public volatile com.heytap.pictorial.core.dao.SubItemGroupDao _subItemGroupDao;
  public volatile com.heytap.pictorial.core.dao.SubItemMediaDao _subItemMediaDao;
  public volatile com.heytap.pictorial.core.dao.SubscribeDao _subscribeDao;
  public volatile com.heytap.pictorial.core.dao.PicOperationDao _picOperationDao;
  public volatile com.heytap.pictorial.core.dao.FestivalWallpaperPicDao _festivalWallpaperPicDao;
  public volatile com.heytap.pictorial.core.dao.FestivalWallpaperGroupDao _festivalWallpaperGroupDao;
  public volatile com.heytap.pictorial.core.dao.FestivalWallpaperMediaDao _festivalWallpaperMediaDao;
  public volatile com.heytap.pictorial.core.dao.WallpaperDao _wallpaperDao;
  public volatile com.heytap.pictorial.core.dao.PublicDao _publicDao;
  public volatile com.heytap.pictorial.core.dao.GeneralDpDao _generalDpDao;
  public volatile com.heytap.pictorial.core.dao.HotSpotDao _hotSpotDao;
  /**
   * Typed from the nonimm subpackage, as are the NonImm fields below; field order does not have to
   * match getter order, because each getter touches only its own field.
   */
  public volatile com.heytap.pictorial.core.dao.nonimm.PublicDaoV10 _publicDaoV10;
  public volatile com.heytap.pictorial.core.dao.WeekPicDao _weekPicDao;
  public volatile com.heytap.pictorial.core.dao.WeekGroupDao _weekGroupDao;
  public volatile com.heytap.pictorial.core.dao.WeekMediaDao _weekMediaDao;
  public volatile com.heytap.pictorial.core.dao.LightTipPicDao _lightTipPicDao;
  public volatile com.heytap.pictorial.core.dao.LightTipGroupDao _lightTipGroupDao;
  public volatile com.heytap.pictorial.core.dao.LightTipMediaDao _lightTipMediaDao;
  /**
   * This field and _weekPicDao are different interfaces with the same simple name, one from
   * data.media and one from the core dao package, so both are written fully qualified and cached
   * separately; the same holds for the group and media pairs.
   */
  public volatile data.media.WeekPicDao _weekPicDataDao;
  public volatile data.media.WeekGroupDao _weekGroupDataDao;
  public volatile data.media.WeekMediaDao _weekMediaDataDao;
  public volatile com.heytap.pictorial.core.dao.PublicType19Dao _publicType19Dao;
  public volatile com.heytap.pictorial.core.dao.PublicType18Dao _publicType18Dao;
  public volatile com.heytap.pictorial.core.dao.PublicType16Dao _publicType16Dao;
  public volatile com.heytap.pictorial.core.dao.PublicType13Dao _publicType13Dao;
  public volatile com.heytap.pictorial.core.dao.nonimm.NonImmOperationPicDao _nonImmOperationPicDao;
  public volatile com.heytap.pictorial.core.dao.nonimm.NonImmOperationGroupDao _nonImmOperationGroupDao;
  public volatile com.heytap.pictorial.core.dao.nonimm.NonImmOperationMediaDao _nonImmOperationMediaDao;
  public volatile com.heytap.pictorial.core.dao.nonimm.NonImmSlidePicDao _nonImmSlidePicDao;
  public volatile com.heytap.pictorial.core.dao.nonimm.NonImmSlideGroupDao _nonImmSlideGroupDao;
  public volatile com.heytap.pictorial.core.dao.nonimm.NonImmSlideSmallGroupDao _nonImmSlideSmallGroupDao;
  public volatile com.heytap.pictorial.core.dao.nonimm.NonImmSlideMediaDao _nonImmSlideMediaDao;
  public volatile com.heytap.pictorial.core.dao.nonimm.NonImmSlideSmallMediaDao _nonImmSlideSmallMediaDao;
  public volatile com.heytap.pictorial.core.dao.nonimm.NonImmSlideSmallPicDao _nonImmSlideSmallPicDao;
  public volatile com.heytap.pictorial.core.dao.nonimm.NonImmPublicDownTypeDao _nonImmPublicDownTypeDao;
  public volatile com.heytap.pictorial.core.dao.nonimm.NonImmPublicType13Dao _nonImmPublicType13Dao;
  public volatile com.heytap.pictorial.core.dao.nonimm.NonImmPublicGroupDao _nonImmPublicGroupDao;
  public volatile com.heytap.pictorial.core.dao.nonimm.NonImmCoreDao _nonImmCoreDao;
  public volatile com.heytap.pictorial.core.dao.nonimm.NonImmEveSlidePitPicDao _nonImmEveSlidePitPicDao;
  public volatile com.heytap.pictorial.core.dao.nonimm.NonImmEveSlidePitGroupDao _nonImmEveSlidePitGroupDao;
  public volatile com.heytap.pictorial.core.dao.nonimm.NonImmEveSlidePitMediaDao _nonImmEveSlidePitMediaDao;
  /**
   * The one NonImm field typed from data.media instead of the nonimm subpackage.
   */
  public volatile data.media.NonImmSubscribeDao _nonImmSubscribeDao;
  public volatile com.heytap.pictorial.core.dao.OperationSlidePicDao _operationSlidePicDao;
  public volatile com.heytap.pictorial.core.dao.OperationSlideGroupDao _operationSlideGroupDao;
  public volatile com.heytap.pictorial.core.dao.OperationSlideMediaDao _operationSlideMediaDao;

  /** The tables of version 35, as the invalidation tracker lists them. */
  static final String[] TABLE_NAMES = {
      "pictorial",
      "advertisement",
      "pic_push",
      "pic_operation",
      "standing_group",
      "push_group",
      "operation_group",
      "ad_group",
      "standing_media",
      "push_media",
      "operation_media",
      "ad_media",
      "core_pic_data",
      "core_pic_group",
      "core_media",
      "core_page_info",
      "subscribe_page_info",
      "subscribe_pic",
      "subscribe_group",
      "subscribe_media",
      "pic_recent",
      "recent_group",
      "recent_media",
      "core_op_group",
      "pic_wallpaper",
      "wallpaper_group",
      "wallpaper_media",
      "pic_public",
      "public_group",
      "public_media",
      "general_dp",
      "week_pic",
      "week_group",
      "week_media",
      "privacy_record",
      "hot_spot",
      "pictorial_state",
      "pictorial_media_state",
      "light_tip_pic",
      "light_tip_group",
      "light_tip_media",
      "column_pic",
      "column_group",
      "column_media",
      "ad_track",
      "subscribe_column_pic",
      "subscribe_column_group",
      "subscribe_column_media",
      "activity_pic",
      "activity_group",
      "activity_media",
      "festival_wallpaper_pic",
      "festival_wallpaper_group",
      "festival_wallpaper_media",
      "content_link_ad_pic",
      "content_link_ad_group",
      "content_link_ad_media",
      "sub_item_pic",
      "sub_item_group",
      "sub_item_media",
      "double_stream_pic",
      "double_stream_group",
      "double_stream_media",
      "operation_slide_pic",
      "operation_slide_group",
      "operation_slide_media",
      "non_immersive_slide_pic",
      "non_immersive_slide_group",
      "non_immersive_slide_media",
      "non_immersive_slide_small_pic",
      "non_immersive_slide_small_group",
      "non_immersive_slide_small_media",
      "non_immersive_public_pic",
      "non_immersive_public_group",
      "non_immersive_public_media",
      "non_immersive_core_pic",
      "non_immersive_core_group",
      "non_immersive_core_media",
      "non_immersive_core_page_info",
      "non_immersive_operation_pic",
      "non_immersive_operation_group",
      "non_immersive_operation_media",
      "non_immersive_eve_slide_pit_pic",
      "non_immersive_eve_slide_pit_group",
      "non_immersive_eve_slide_pit_media",
      "non_immersive_subscribe_pic",
      "non_immersive_subscribe_group",
      "non_immersive_subscribe_media",
      "non_immersive_subscribe_page_info",
      "non_immersive_week_pic",
      "non_immersive_week_group",
      "non_immersive_week_media"
  };

  // Accessors to the inherited Room state, used by the open-helper callbacks.
  public static List dropTablesCallbacks(CoreDatabase_Impl impl) {
    // Returns the inherited mCallbacks field itself, not a new list. It can be null when no
    // callback was registered, which is why each caller in createOpenHelper checks for null before
    // iterating.
    return impl.mCallbacks;
  }

  /**
   * Returns the same mCallbacks field as dropTablesCallbacks; the different name does not change
   * the result.
   */
  public static List dropTablesCallbacksForSize(CoreDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  /**
   * Also returns mCallbacks unchanged; the open, create and drop accessors all read the one
   * inherited list.
   */
  public static List openCallbacksForItem(CoreDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  /**
   * Same list again; no filtering by callback kind happens here, and each caller chooses which
   * callback method to invoke.
   */
  public static List dropTablesCallbacksForItem(CoreDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  /**
   * createCallbacks yields the same list as the drop and open accessors; onCreate below calls
   * onCreate on each element.
   */
  public static List createCallbacks(CoreDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  /**
   * Same mCallbacks reference as createCallbacks.
   */
  public static List createCallbacksForSize(CoreDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  /**
   * Same mCallbacks reference; nothing here is indexed despite the name.
   */
  public static List createCallbacksForItem(CoreDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  /**
   * Stores the opened connection in the inherited mDatabase, so RoomDatabase methods that use that
   * field work on the connection the helper has just opened. It returns the argument unchanged so
   * a caller can chain it; onOpen ignores the return value.
   */
  public static SupportSQLiteDatabase setDatabase(CoreDatabase_Impl impl, SupportSQLiteDatabase database) {
    impl.mDatabase = database;
    return database;
  }

  /**
   * Hands the open connection to the inherited tracker setup, so later writes can be mapped to the
   * tables passed to the InvalidationTracker built in createInvalidationTracker.
   */
  public static void initInvalidationTracker(CoreDatabase_Impl impl, SupportSQLiteDatabase database) {
    impl.internalInitInvalidationTracker(database);
  }

  /**
   * openCallbacks reads the same inherited list; onOpen below calls onOpen on each element.
   */
  public static List openCallbacks(CoreDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  /**
   * Same mCallbacks reference as openCallbacks.
   */
  public static List openCallbacksForSize(CoreDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  /**
   * Opens Pictorial_Core.db at version 35: a new file gets the whole schema from CoreSchema, an
   * older one goes through the migrations the builder was given.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(35) fixes the schema version the helper expects. Raising it without a matching
    // migration or a destructive fallback on the builder makes opening an older file fail. The two
    // trailing arguments pass CoreSchema.IDENTITY_HASH as both the current and the legacy identity
    // hash; RoomOpenHelper compares them with the hash stored in the file and refuses to open on a
    // mismatch, so a schema change needs a new hash and a version bump together.
    final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(35) {
      // RoomOpenHelper calls this for a file with no schema yet, and again after dropAllTables
      // during a destructive recreation; the table statements themselves come from CoreSchema.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        CoreSchema.createAllTables(db);
      }

      // Used when no migration path covers the version change and the builder allows destructive
      // migration. After CoreSchema drops the tables, each registered callback gets
      // onDestructiveMigration with the same connection, so it can react to the data being lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        CoreSchema.dropAllTables(db);
        // Callbacks are visited by index in list order; a null list means none were registered and
        // the loop is skipped.
        final List callbacks = dropTablesCallbacks(CoreDatabase_Impl.this);
        if (callbacks != null) {
          for (int i = 0; i < callbacks.size(); i++) {
            ((RoomDatabase.Callback) callbacks.get(i)).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file only; it does no schema work itself and just
      // notifies callbacks, in list order, that the database was created.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // The same inherited list as in dropAllTables; a null list means no callback runs.
        final List callbacks = createCallbacks(CoreDatabase_Impl.this);
        if (callbacks != null) {
          for (int i = 0; i < callbacks.size(); i++) {
            ((RoomDatabase.Callback) callbacks.get(i)).onCreate(db);
          }
        }
      }

      // Runs on every open, after any create or migration has finished. The order of its three
      // steps matters: connection first, tracker second, user callbacks last.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Storing the connection first means that by the time the tracker or any callback runs,
        // this database object already holds the live connection.
        setDatabase(CoreDatabase_Impl.this, db);
        // Tracker setup comes before the open callbacks so it is ready when they run.
        initInvalidationTracker(CoreDatabase_Impl.this, db);
        // Open callbacks receive the raw connection and run in registration order; a null list
        // skips them.
        final List callbacks = openCallbacks(CoreDatabase_Impl.this);
        if (callbacks != null) {
          for (int i = 0; i < callbacks.size(); i++) {
            ((RoomDatabase.Callback) callbacks.get(i)).onOpen(db);
          }
        }
      }

      // RoomOpenHelper checks this after running migrations; a result that is not valid stops the
      // open with an IllegalStateException carrying the result's message, so a migration that
      // leaves the schema different from version 35 is caught at open time.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // CoreSchema gets the connection together with the same TABLE_NAMES array, and its result
        // is returned unchanged.
        return CoreSchema.validate(db, TABLE_NAMES);
      }
    }, CoreSchema.IDENTITY_HASH, CoreSchema.IDENTITY_HASH);
    // Builds the low-level helper configuration from Room's own: context and file name come from
    // the builder, and the RoomOpenHelper above becomes the callback that receives create, upgrade
    // and open events. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration
        .builder(configuration.context).name(configuration.name).callback(openHelper).build();
    // The factory chosen on the builder creates the actual helper. Nothing is opened here; the
    // delegate methods run on the first getWritableDatabase or getReadableDatabase call.
    return configuration.sqliteOpenHelperFactory.create(helperConfig);
  }

  /**
   * Lazy getter pattern shared by every DAO getter below: a lock-free read returns the cached
   * instance, and only callers that find the field still null take the lock.
   */
  @Override
  public com.heytap.pictorial.core.dao.PictorialDao getPictorialDao() {
    // Fast path: once set, the volatile field is read without locking and the same object is
    // returned on every later call.
    if (_pictorialDao != null) {
      return _pictorialDao;
    } else {
      // The lock is this database object, shared by every getter, so concurrent first calls to any
      // two getters briefly wait for each other.
      synchronized(this) {
        // Second check: a thread that waited for the lock finds the field already set by the
        // thread that went first and skips construction, so two callers never receive different
        // instances.
        if(_pictorialDao == null) {
          // The implementation takes this database as its constructor argument, which binds it to
          // this instance and not to any other CoreDatabase.
          _pictorialDao = new com.heytap.pictorial.core.dao.PictorialDao_Impl(this);
        }
        // Returning inside the lock reads the field the lock just guarded, so the value is never
        // null here.
        return _pictorialDao;
      }
    }
  }

  /**
   * Returns the one PictorialCommonDao for this database, building PictorialCommonDao_Impl on the
   * first call with the same check, lock and recheck as getPictorialDao.
   */
  @Override
  public com.heytap.pictorial.core.dao.PictorialCommonDao getPictorialCommonDao() {
    if (_pictorialCommonDao != null) {
      return _pictorialCommonDao;
    } else {
      synchronized(this) {
        if(_pictorialCommonDao == null) {
          _pictorialCommonDao = new com.heytap.pictorial.core.dao.PictorialCommonDao_Impl(this);
        }
        return _pictorialCommonDao;
      }
    }
  }

  /**
   * Caches PictorialStateDao_Impl in _pictorialStateDao; once it is built, later calls never lock.
   */
  @Override
  public com.heytap.pictorial.core.dao.PictorialStateDao getPictorialStateDao() {
    if (_pictorialStateDao != null) {
      return _pictorialStateDao;
    } else {
      synchronized(this) {
        if(_pictorialStateDao == null) {
          _pictorialStateDao = new com.heytap.pictorial.core.dao.PictorialStateDao_Impl(this);
        }
        return _pictorialStateDao;
      }
    }
  }

  /**
   * Concurrent first calls still yield a single StandingGroupDao_Impl, because only the thread
   * that finds the field null under the lock constructs one.
   */
  @Override
  public com.heytap.pictorial.core.dao.StandingGroupDao getStandingGroupDao() {
    if (_standingGroupDao != null) {
      return _standingGroupDao;
    } else {
      synchronized(this) {
        if(_standingGroupDao == null) {
          _standingGroupDao = new com.heytap.pictorial.core.dao.StandingGroupDao_Impl(this);
        }
        return _standingGroupDao;
      }
    }
  }

  /**
   * The null test inside the lock stops a thread that waited from building a second
   * PushGroupDao_Impl.
   */
  @Override
  public com.heytap.pictorial.core.dao.PushGroupDao getPushGroupDao() {
    if (_pushGroupDao != null) {
      return _pushGroupDao;
    } else {
      synchronized(this) {
        if(_pushGroupDao == null) {
          _pushGroupDao = new com.heytap.pictorial.core.dao.PushGroupDao_Impl(this);
        }
        return _pushGroupDao;
      }
    }
  }

  /**
   * OperationGroupDao_Impl is assigned before the lock is released, so later readers find it on
   * the fast path.
   */
  @Override
  public com.heytap.pictorial.core.dao.OperationGroupDao getOperationGroupDao() {
    if (_operationGroupDao != null) {
      return _operationGroupDao;
    } else {
      synchronized(this) {
        if(_operationGroupDao == null) {
          _operationGroupDao = new com.heytap.pictorial.core.dao.OperationGroupDao_Impl(this);
        }
        return _operationGroupDao;
      }
    }
  }

  /**
   * CoreOpGroupDao getter; nothing is built when the database is constructed, only on the first
   * request.
   */
  @Override
  public com.heytap.pictorial.core.dao.CoreOpGroupDao getCoreOpGroupDao() {
    if (_coreOpGroupDao != null) {
      return _coreOpGroupDao;
    } else {
      synchronized(this) {
        if(_coreOpGroupDao == null) {
          _coreOpGroupDao = new com.heytap.pictorial.core.dao.CoreOpGroupDao_Impl(this);
        }
        return _coreOpGroupDao;
      }
    }
  }

  /**
   * OperationMediaDao_Impl is created lazily and kept for the life of this database object.
   */
  @Override
  public com.heytap.pictorial.core.dao.OperationMediaDao getOperationMediaDao() {
    if (_operationMediaDao != null) {
      return _operationMediaDao;
    } else {
      synchronized(this) {
        if(_operationMediaDao == null) {
          _operationMediaDao = new com.heytap.pictorial.core.dao.OperationMediaDao_Impl(this);
        }
        return _operationMediaDao;
      }
    }
  }

  /**
   * The AdGroupDao returned is bound to this database through its constructor argument; another
   * CoreDatabase_Impl would build its own.
   */
  @Override
  public com.heytap.pictorial.core.dao.AdGroupDao getAdGroupDao() {
    if (_adGroupDao != null) {
      return _adGroupDao;
    } else {
      synchronized(this) {
        if(_adGroupDao == null) {
          _adGroupDao = new com.heytap.pictorial.core.dao.AdGroupDao_Impl(this);
        }
        return _adGroupDao;
      }
    }
  }

  /**
   * StandingMediaDao getter; on the slow path the field is read twice, once to decide whether to
   * lock and once under the lock.
   */
  @Override
  public com.heytap.pictorial.core.dao.StandingMediaDao getStandingMediaDao() {
    if (_standingMediaDao != null) {
      return _standingMediaDao;
    } else {
      synchronized(this) {
        if(_standingMediaDao == null) {
          _standingMediaDao = new com.heytap.pictorial.core.dao.StandingMediaDao_Impl(this);
        }
        return _standingMediaDao;
      }
    }
  }

  /**
   * PushMediaDao_Impl is stored in a volatile field, so a thread that sees it non-null also sees
   * the writes its constructor made.
   */
  @Override
  public com.heytap.pictorial.core.dao.PushMediaDao getPushMediaDao() {
    if (_pushMediaDao != null) {
      return _pushMediaDao;
    } else {
      synchronized(this) {
        if(_pushMediaDao == null) {
          _pushMediaDao = new com.heytap.pictorial.core.dao.PushMediaDao_Impl(this);
        }
        return _pushMediaDao;
      }
    }
  }

  /**
   * AdMediaDao getter with the same check, lock, recheck and build sequence.
   */
  @Override
  public com.heytap.pictorial.core.dao.AdMediaDao getAdMediaDao() {
    if (_adMediaDao != null) {
      return _adMediaDao;
    } else {
      synchronized(this) {
        if(_adMediaDao == null) {
          _adMediaDao = new com.heytap.pictorial.core.dao.AdMediaDao_Impl(this);
        }
        return _adMediaDao;
      }
    }
  }

  /**
   * AdvertisementDao getter; once _advertisementDao is assigned it is returned without
   * synchronization.
   */
  @Override
  public com.heytap.pictorial.core.dao.AdvertisementDao getAdvertisementDao() {
    if (_advertisementDao != null) {
      return _advertisementDao;
    } else {
      synchronized(this) {
        if(_advertisementDao == null) {
          _advertisementDao = new com.heytap.pictorial.core.dao.AdvertisementDao_Impl(this);
        }
        return _advertisementDao;
      }
    }
  }

  /**
   * PicPushDao_Impl is built once per database instance on first request.
   */
  @Override
  public com.heytap.pictorial.core.dao.PicPushDao getPicPushDao() {
    if (_picPushDao != null) {
      return _picPushDao;
    } else {
      synchronized(this) {
        if(_picPushDao == null) {
          _picPushDao = new com.heytap.pictorial.core.dao.PicPushDao_Impl(this);
        }
        return _picPushDao;
      }
    }
  }

  /**
   * Returns the app.media.dao.GroupDao interface, backed by AppGroupDao_Impl from the core dao
   * package; renaming or moving either type means changing this getter.
   */
  @Override
  public app.media.dao.GroupDao getGroupDao() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new com.heytap.pictorial.core.dao.AppGroupDao_Impl(this);
        }
        return _groupDao;
      }
    }
  }

  /**
   * Same arrangement for MediaDao: the app.media.dao interface is served by AppMediaDao_Impl and
   * cached in _mediaDao.
   */
  @Override
  public app.media.dao.MediaDao getMediaDao() {
    if (_mediaDao != null) {
      return _mediaDao;
    } else {
      synchronized(this) {
        if(_mediaDao == null) {
          _mediaDao = new com.heytap.pictorial.core.dao.AppMediaDao_Impl(this);
        }
        return _mediaDao;
      }
    }
  }

  /**
   * PicDao from app.media.dao is likewise backed by AppPicDao_Impl and cached in _picDao.
   */
  @Override
  public app.media.dao.PicDao getPicDao() {
    if (_picDao != null) {
      return _picDao;
    } else {
      synchronized(this) {
        if(_picDao == null) {
          _picDao = new com.heytap.pictorial.core.dao.AppPicDao_Impl(this);
        }
        return _picDao;
      }
    }
  }

  /**
   * AdTrackDao getter; the instance lives as long as this database object.
   */
  @Override
  public com.heytap.pictorial.core.dao.AdTrackDao getAdTrackDao() {
    if (_adTrackDao != null) {
      return _adTrackDao;
    } else {
      synchronized(this) {
        if(_adTrackDao == null) {
          _adTrackDao = new com.heytap.pictorial.core.dao.AdTrackDao_Impl(this);
        }
        return _adTrackDao;
      }
    }
  }

  /**
   * ColumnPicDao getter, first of the column pic, group and media getters; each caches its own
   * object, and calling one does not build the others.
   */
  @Override
  public com.heytap.pictorial.core.dao.ColumnPicDao getColumnPicDao() {
    if (_columnPicDao != null) {
      return _columnPicDao;
    } else {
      synchronized(this) {
        if(_columnPicDao == null) {
          _columnPicDao = new com.heytap.pictorial.core.dao.ColumnPicDao_Impl(this);
        }
        return _columnPicDao;
      }
    }
  }

  /**
   * ColumnGroupDao_Impl is built only when this getter is first called.
   */
  @Override
  public com.heytap.pictorial.core.dao.ColumnGroupDao getColumnGroupDao() {
    if (_columnGroupDao != null) {
      return _columnGroupDao;
    } else {
      synchronized(this) {
        if(_columnGroupDao == null) {
          _columnGroupDao = new com.heytap.pictorial.core.dao.ColumnGroupDao_Impl(this);
        }
        return _columnGroupDao;
      }
    }
  }

  /**
   * ColumnMediaDao getter with the shared lazy, locked first construction.
   */
  @Override
  public com.heytap.pictorial.core.dao.ColumnMediaDao getColumnMediaDao() {
    if (_columnMediaDao != null) {
      return _columnMediaDao;
    } else {
      synchronized(this) {
        if(_columnMediaDao == null) {
          _columnMediaDao = new com.heytap.pictorial.core.dao.ColumnMediaDao_Impl(this);
        }
        return _columnMediaDao;
      }
    }
  }

  /**
   * SubscribeColumnPicDao getter; its object is separate from the plain column DAOs above.
   */
  @Override
  public com.heytap.pictorial.core.dao.SubscribeColumnPicDao getSubscribeColumnPicDao() {
    if (_subscribeColumnPicDao != null) {
      return _subscribeColumnPicDao;
    } else {
      synchronized(this) {
        if(_subscribeColumnPicDao == null) {
          _subscribeColumnPicDao = new com.heytap.pictorial.core.dao.SubscribeColumnPicDao_Impl(this);
        }
        return _subscribeColumnPicDao;
      }
    }
  }

  /**
   * SubscribeColumnGroupDao_Impl is created once and then returned from the volatile field.
   */
  @Override
  public com.heytap.pictorial.core.dao.SubscribeColumnGroupDao getSubscribeColumnGroupDao() {
    if (_subscribeColumnGroupDao != null) {
      return _subscribeColumnGroupDao;
    } else {
      synchronized(this) {
        if(_subscribeColumnGroupDao == null) {
          _subscribeColumnGroupDao = new com.heytap.pictorial.core.dao.SubscribeColumnGroupDao_Impl(this);
        }
        return _subscribeColumnGroupDao;
      }
    }
  }

  /**
   * SubscribeColumnMediaDao getter; a null field at entry means this is the first request.
   */
  @Override
  public com.heytap.pictorial.core.dao.SubscribeColumnMediaDao getSubscribeColumnMediaDao() {
    if (_subscribeColumnMediaDao != null) {
      return _subscribeColumnMediaDao;
    } else {
      synchronized(this) {
        if(_subscribeColumnMediaDao == null) {
          _subscribeColumnMediaDao = new com.heytap.pictorial.core.dao.SubscribeColumnMediaDao_Impl(this);
        }
        return _subscribeColumnMediaDao;
      }
    }
  }

  /**
   * ActivityPicDao getter, first of the activity trio; the three are independent fields.
   */
  @Override
  public com.heytap.pictorial.core.dao.ActivityPicDao getActivityPicDao() {
    if (_activityPicDao != null) {
      return _activityPicDao;
    } else {
      synchronized(this) {
        if(_activityPicDao == null) {
          _activityPicDao = new com.heytap.pictorial.core.dao.ActivityPicDao_Impl(this);
        }
        return _activityPicDao;
      }
    }
  }

  /**
   * ActivityMediaDao_Impl is built lazily under the database lock.
   */
  @Override
  public com.heytap.pictorial.core.dao.ActivityMediaDao getActivityMediaDao() {
    if (_activityMediaDao != null) {
      return _activityMediaDao;
    } else {
      synchronized(this) {
        if(_activityMediaDao == null) {
          _activityMediaDao = new com.heytap.pictorial.core.dao.ActivityMediaDao_Impl(this);
        }
        return _activityMediaDao;
      }
    }
  }

  /**
   * ActivityGroupDao getter; declared after the media getter, which has no effect on behaviour.
   */
  @Override
  public com.heytap.pictorial.core.dao.ActivityGroupDao getActivityGroupDao() {
    if (_activityGroupDao != null) {
      return _activityGroupDao;
    } else {
      synchronized(this) {
        if(_activityGroupDao == null) {
          _activityGroupDao = new com.heytap.pictorial.core.dao.ActivityGroupDao_Impl(this);
        }
        return _activityGroupDao;
      }
    }
  }

  /**
   * MediaDao2 from the core dao package, a different type from the app.media.dao MediaDao served
   * by getMediaDao, each with its own cached instance.
   */
  @Override
  public com.heytap.pictorial.core.dao.MediaDao2 getMediaDao2() {
    if (_mediaDao2 != null) {
      return _mediaDao2;
    } else {
      synchronized(this) {
        if(_mediaDao2 == null) {
          _mediaDao2 = new com.heytap.pictorial.core.dao.MediaDao2_Impl(this);
        }
        return _mediaDao2;
      }
    }
  }

  /**
   * ContentLinkAdPicDao getter, first of the content-link-ad pic, group and media getters.
   */
  @Override
  public com.heytap.pictorial.core.dao.ContentLinkAdPicDao getContentLinkAdPicDao() {
    if (_contentLinkAdPicDao != null) {
      return _contentLinkAdPicDao;
    } else {
      synchronized(this) {
        if(_contentLinkAdPicDao == null) {
          _contentLinkAdPicDao = new com.heytap.pictorial.core.dao.ContentLinkAdPicDao_Impl(this);
        }
        return _contentLinkAdPicDao;
      }
    }
  }

  /**
   * ContentLinkAdGroupDao_Impl is created on first call and reused afterwards.
   */
  @Override
  public com.heytap.pictorial.core.dao.ContentLinkAdGroupDao getContentLinkAdGroupDao() {
    if (_contentLinkAdGroupDao != null) {
      return _contentLinkAdGroupDao;
    } else {
      synchronized(this) {
        if(_contentLinkAdGroupDao == null) {
          _contentLinkAdGroupDao = new com.heytap.pictorial.core.dao.ContentLinkAdGroupDao_Impl(this);
        }
        return _contentLinkAdGroupDao;
      }
    }
  }

  /**
   * ContentLinkAdMediaDao getter with the same double check.
   */
  @Override
  public com.heytap.pictorial.core.dao.ContentLinkAdMediaDao getContentLinkAdMediaDao() {
    if (_contentLinkAdMediaDao != null) {
      return _contentLinkAdMediaDao;
    } else {
      synchronized(this) {
        if(_contentLinkAdMediaDao == null) {
          _contentLinkAdMediaDao = new com.heytap.pictorial.core.dao.ContentLinkAdMediaDao_Impl(this);
        }
        return _contentLinkAdMediaDao;
      }
    }
  }

  /**
   * SubItemPicDao getter; the sub item pic, group and media objects are built independently.
   */
  @Override
  public com.heytap.pictorial.core.dao.SubItemPicDao getSubItemPicDao() {
    if (_subItemPicDao != null) {
      return _subItemPicDao;
    } else {
      synchronized(this) {
        if(_subItemPicDao == null) {
          _subItemPicDao = new com.heytap.pictorial.core.dao.SubItemPicDao_Impl(this);
        }
        return _subItemPicDao;
      }
    }
  }

  /**
   * SubItemGroupDao_Impl is kept in _subItemGroupDao after the first call.
   */
  @Override
  public com.heytap.pictorial.core.dao.SubItemGroupDao getSubItemGroupDao() {
    if (_subItemGroupDao != null) {
      return _subItemGroupDao;
    } else {
      synchronized(this) {
        if(_subItemGroupDao == null) {
          _subItemGroupDao = new com.heytap.pictorial.core.dao.SubItemGroupDao_Impl(this);
        }
        return _subItemGroupDao;
      }
    }
  }

  /**
   * SubItemMediaDao getter using the shared lazy pattern.
   */
  @Override
  public com.heytap.pictorial.core.dao.SubItemMediaDao getSubItemMediaDao() {
    if (_subItemMediaDao != null) {
      return _subItemMediaDao;
    } else {
      synchronized(this) {
        if(_subItemMediaDao == null) {
          _subItemMediaDao = new com.heytap.pictorial.core.dao.SubItemMediaDao_Impl(this);
        }
        return _subItemMediaDao;
      }
    }
  }

  /**
   * PicOperationDao getter; its object is cached like every other DAO here.
   */
  @Override
  public com.heytap.pictorial.core.dao.PicOperationDao getPicOperationDao() {
    if (_picOperationDao != null) {
      return _picOperationDao;
    } else {
      synchronized(this) {
        if(_picOperationDao == null) {
          _picOperationDao = new com.heytap.pictorial.core.dao.PicOperationDao_Impl(this);
        }
        return _picOperationDao;
      }
    }
  }

  /**
   * FestivalWallpaperPicDao getter, first of the festival wallpaper trio.
   */
  @Override
  public com.heytap.pictorial.core.dao.FestivalWallpaperPicDao getFestivalWallpaperPicDao() {
    if (_festivalWallpaperPicDao != null) {
      return _festivalWallpaperPicDao;
    } else {
      synchronized(this) {
        if(_festivalWallpaperPicDao == null) {
          _festivalWallpaperPicDao = new com.heytap.pictorial.core.dao.FestivalWallpaperPicDao_Impl(this);
        }
        return _festivalWallpaperPicDao;
      }
    }
  }

  /**
   * FestivalWallpaperGroupDao_Impl is built once under the lock.
   */
  @Override
  public com.heytap.pictorial.core.dao.FestivalWallpaperGroupDao getFestivalWallpaperGroupDao() {
    if (_festivalWallpaperGroupDao != null) {
      return _festivalWallpaperGroupDao;
    } else {
      synchronized(this) {
        if(_festivalWallpaperGroupDao == null) {
          _festivalWallpaperGroupDao = new com.heytap.pictorial.core.dao.FestivalWallpaperGroupDao_Impl(this);
        }
        return _festivalWallpaperGroupDao;
      }
    }
  }

  /**
   * FestivalWallpaperMediaDao getter; later calls return the stored object without locking.
   */
  @Override
  public com.heytap.pictorial.core.dao.FestivalWallpaperMediaDao getFestivalWallpaperMediaDao() {
    if (_festivalWallpaperMediaDao != null) {
      return _festivalWallpaperMediaDao;
    } else {
      synchronized(this) {
        if(_festivalWallpaperMediaDao == null) {
          _festivalWallpaperMediaDao = new com.heytap.pictorial.core.dao.FestivalWallpaperMediaDao_Impl(this);
        }
        return _festivalWallpaperMediaDao;
      }
    }
  }

  /**
   * GeneralDpDao getter with the shared lazy construction.
   */
  @Override
  public com.heytap.pictorial.core.dao.GeneralDpDao getGeneralDpDao() {
    if (_generalDpDao != null) {
      return _generalDpDao;
    } else {
      synchronized(this) {
        if(_generalDpDao == null) {
          _generalDpDao = new com.heytap.pictorial.core.dao.GeneralDpDao_Impl(this);
        }
        return _generalDpDao;
      }
    }
  }

  /**
   * HotSpotDao_Impl is created on first request and then reused.
   */
  @Override
  public com.heytap.pictorial.core.dao.HotSpotDao getHotSpotDao() {
    if (_hotSpotDao != null) {
      return _hotSpotDao;
    } else {
      synchronized(this) {
        if(_hotSpotDao == null) {
          _hotSpotDao = new com.heytap.pictorial.core.dao.HotSpotDao_Impl(this);
        }
        return _hotSpotDao;
      }
    }
  }

  /**
   * Core dao package WeekPicDao, distinct from the data.media WeekPicDao returned by
   * getWeekPicDataDao; each has its own field and object.
   */
  @Override
  public com.heytap.pictorial.core.dao.WeekPicDao getWeekPicDao() {
    if (_weekPicDao != null) {
      return _weekPicDao;
    } else {
      synchronized(this) {
        if(_weekPicDao == null) {
          _weekPicDao = new com.heytap.pictorial.core.dao.WeekPicDao_Impl(this);
        }
        return _weekPicDao;
      }
    }
  }

  /**
   * Core dao package WeekGroupDao; getWeekGroupDataDao serves the data.media interface of the same
   * simple name.
   */
  @Override
  public com.heytap.pictorial.core.dao.WeekGroupDao getWeekGroupDao() {
    if (_weekGroupDao != null) {
      return _weekGroupDao;
    } else {
      synchronized(this) {
        if(_weekGroupDao == null) {
          _weekGroupDao = new com.heytap.pictorial.core.dao.WeekGroupDao_Impl(this);
        }
        return _weekGroupDao;
      }
    }
  }

  /**
   * Core dao package WeekMediaDao, paired with getWeekMediaDataDao for the data.media interface.
   */
  @Override
  public com.heytap.pictorial.core.dao.WeekMediaDao getWeekMediaDao() {
    if (_weekMediaDao != null) {
      return _weekMediaDao;
    } else {
      synchronized(this) {
        if(_weekMediaDao == null) {
          _weekMediaDao = new com.heytap.pictorial.core.dao.WeekMediaDao_Impl(this);
        }
        return _weekMediaDao;
      }
    }
  }

  /**
   * LightTipPicDao getter, first of the light tip trio.
   */
  @Override
  public com.heytap.pictorial.core.dao.LightTipPicDao getLightTipPicDao() {
    if (_lightTipPicDao != null) {
      return _lightTipPicDao;
    } else {
      synchronized(this) {
        if(_lightTipPicDao == null) {
          _lightTipPicDao = new com.heytap.pictorial.core.dao.LightTipPicDao_Impl(this);
        }
        return _lightTipPicDao;
      }
    }
  }

  /**
   * LightTipGroupDao_Impl is built once and cached.
   */
  @Override
  public com.heytap.pictorial.core.dao.LightTipGroupDao getLightTipGroupDao() {
    if (_lightTipGroupDao != null) {
      return _lightTipGroupDao;
    } else {
      synchronized(this) {
        if(_lightTipGroupDao == null) {
          _lightTipGroupDao = new com.heytap.pictorial.core.dao.LightTipGroupDao_Impl(this);
        }
        return _lightTipGroupDao;
      }
    }
  }

  /**
   * LightTipMediaDao getter with the same check, lock and recheck.
   */
  @Override
  public com.heytap.pictorial.core.dao.LightTipMediaDao getLightTipMediaDao() {
    if (_lightTipMediaDao != null) {
      return _lightTipMediaDao;
    } else {
      synchronized(this) {
        if(_lightTipMediaDao == null) {
          _lightTipMediaDao = new com.heytap.pictorial.core.dao.LightTipMediaDao_Impl(this);
        }
        return _lightTipMediaDao;
      }
    }
  }

  /**
   * Serves the data.media WeekPicDao through DataWeekPicDao_Impl from the core dao package, cached
   * in _weekPicDataDao rather than _weekPicDao.
   */
  @Override
  public data.media.WeekPicDao getWeekPicDataDao() {
    if (_weekPicDataDao != null) {
      return _weekPicDataDao;
    } else {
      synchronized(this) {
        if(_weekPicDataDao == null) {
          _weekPicDataDao = new com.heytap.pictorial.core.dao.DataWeekPicDao_Impl(this);
        }
        return _weekPicDataDao;
      }
    }
  }

  /**
   * data.media WeekGroupDao backed by DataWeekGroupDao_Impl, kept in _weekGroupDataDao.
   */
  @Override
  public data.media.WeekGroupDao getWeekGroupDataDao() {
    if (_weekGroupDataDao != null) {
      return _weekGroupDataDao;
    } else {
      synchronized(this) {
        if(_weekGroupDataDao == null) {
          _weekGroupDataDao = new com.heytap.pictorial.core.dao.DataWeekGroupDao_Impl(this);
        }
        return _weekGroupDataDao;
      }
    }
  }

  /**
   * data.media WeekMediaDao backed by DataWeekMediaDao_Impl, kept in _weekMediaDataDao.
   */
  @Override
  public data.media.WeekMediaDao getWeekMediaDataDao() {
    if (_weekMediaDataDao != null) {
      return _weekMediaDataDao;
    } else {
      synchronized(this) {
        if(_weekMediaDataDao == null) {
          _weekMediaDataDao = new com.heytap.pictorial.core.dao.DataWeekMediaDao_Impl(this);
        }
        return _weekMediaDataDao;
      }
    }
  }

  @Override
  public com.heytap.pictorial.core.dao.nonimm.NonImmOperationPicDao getNonImmOperationPicDao() {
    if (_nonImmOperationPicDao != null) {
      return _nonImmOperationPicDao;
    } else {
      synchronized(this) {
        if(_nonImmOperationPicDao == null) {
          // The implementation class sits in the core dao package while the interface is in
          // nonimm, so moving either one means updating this line.
          _nonImmOperationPicDao = new com.heytap.pictorial.core.dao.NonImmOperationPicDao_Impl(this);
        }
        return _nonImmOperationPicDao;
      }
    }
  }

  @Override
  public com.heytap.pictorial.core.dao.nonimm.NonImmOperationGroupDao getNonImmOperationGroupDao() {
    if (_nonImmOperationGroupDao != null) {
      return _nonImmOperationGroupDao;
    } else {
      synchronized(this) {
        if(_nonImmOperationGroupDao == null) {
          // Here the implementation is in the nonimm subpackage, next to its interface.
          _nonImmOperationGroupDao = new com.heytap.pictorial.core.dao.nonimm.NonImmOperationGroupDao_Impl(this);
        }
        return _nonImmOperationGroupDao;
      }
    }
  }

  @Override
  public com.heytap.pictorial.core.dao.nonimm.NonImmOperationMediaDao getNonImmOperationMediaDao() {
    if (_nonImmOperationMediaDao != null) {
      return _nonImmOperationMediaDao;
    } else {
      synchronized(this) {
        if(_nonImmOperationMediaDao == null) {
          // NonImmOperationMediaDao_Impl from the nonimm subpackage, built once.
          _nonImmOperationMediaDao = new com.heytap.pictorial.core.dao.nonimm.NonImmOperationMediaDao_Impl(this);
        }
        return _nonImmOperationMediaDao;
      }
    }
  }

  @Override
  public com.heytap.pictorial.core.dao.nonimm.NonImmSlidePicDao getNonImmSlidePicDao() {
    if (_nonImmSlidePicDao != null) {
      return _nonImmSlidePicDao;
    } else {
      synchronized(this) {
        if(_nonImmSlidePicDao == null) {
          // As with the operation pic DAO, this implementation comes from the core dao package,
          // not nonimm.
          _nonImmSlidePicDao = new com.heytap.pictorial.core.dao.NonImmSlidePicDao_Impl(this);
        }
        return _nonImmSlidePicDao;
      }
    }
  }

  @Override
  public com.heytap.pictorial.core.dao.nonimm.NonImmSlideGroupDao getNonImmSlideGroupDao() {
    if (_nonImmSlideGroupDao != null) {
      return _nonImmSlideGroupDao;
    } else {
      synchronized(this) {
        if(_nonImmSlideGroupDao == null) {
          // NonImmSlideGroupDao_Impl from the nonimm subpackage.
          _nonImmSlideGroupDao = new com.heytap.pictorial.core.dao.nonimm.NonImmSlideGroupDao_Impl(this);
        }
        return _nonImmSlideGroupDao;
      }
    }
  }

  /**
   * The slide small group getter is separate from the slide group getter, and each caches its own
   * object.
   */
  @Override
  public com.heytap.pictorial.core.dao.nonimm.NonImmSlideSmallGroupDao getNonImmSlideSmallGroupDao() {
    if (_nonImmSlideSmallGroupDao != null) {
      return _nonImmSlideSmallGroupDao;
    } else {
      synchronized(this) {
        if(_nonImmSlideSmallGroupDao == null) {
          _nonImmSlideSmallGroupDao = new com.heytap.pictorial.core.dao.nonimm.NonImmSlideSmallGroupDao_Impl(this);
        }
        return _nonImmSlideSmallGroupDao;
      }
    }
  }

  /**
   * NonImmSlideMediaDao getter with the shared lazy construction.
   */
  @Override
  public com.heytap.pictorial.core.dao.nonimm.NonImmSlideMediaDao getNonImmSlideMediaDao() {
    if (_nonImmSlideMediaDao != null) {
      return _nonImmSlideMediaDao;
    } else {
      synchronized(this) {
        if(_nonImmSlideMediaDao == null) {
          _nonImmSlideMediaDao = new com.heytap.pictorial.core.dao.nonimm.NonImmSlideMediaDao_Impl(this);
        }
        return _nonImmSlideMediaDao;
      }
    }
  }

  /**
   * NonImmSlideSmallMediaDao_Impl is built on first request and reused.
   */
  @Override
  public com.heytap.pictorial.core.dao.nonimm.NonImmSlideSmallMediaDao getNonImmSlideSmallMediaDao() {
    if (_nonImmSlideSmallMediaDao != null) {
      return _nonImmSlideSmallMediaDao;
    } else {
      synchronized(this) {
        if(_nonImmSlideSmallMediaDao == null) {
          _nonImmSlideSmallMediaDao = new com.heytap.pictorial.core.dao.nonimm.NonImmSlideSmallMediaDao_Impl(this);
        }
        return _nonImmSlideSmallMediaDao;
      }
    }
  }

  @Override
  public com.heytap.pictorial.core.dao.nonimm.NonImmSlideSmallPicDao getNonImmSlideSmallPicDao() {
    if (_nonImmSlideSmallPicDao != null) {
      return _nonImmSlideSmallPicDao;
    } else {
      synchronized(this) {
        if(_nonImmSlideSmallPicDao == null) {
          // Another nonimm interface served by an implementation from the core dao package.
          _nonImmSlideSmallPicDao = new com.heytap.pictorial.core.dao.NonImmSlideSmallPicDao_Impl(this);
        }
        return _nonImmSlideSmallPicDao;
      }
    }
  }

  /**
   * NonImmPublicGroupDao getter; the implementation is in the nonimm subpackage.
   */
  @Override
  public com.heytap.pictorial.core.dao.nonimm.NonImmPublicGroupDao getNonImmPublicGroupDao() {
    if (_nonImmPublicGroupDao != null) {
      return _nonImmPublicGroupDao;
    } else {
      synchronized(this) {
        if(_nonImmPublicGroupDao == null) {
          _nonImmPublicGroupDao = new com.heytap.pictorial.core.dao.nonimm.NonImmPublicGroupDao_Impl(this);
        }
        return _nonImmPublicGroupDao;
      }
    }
  }

  @Override
  public com.heytap.pictorial.core.dao.nonimm.NonImmEveSlidePitPicDao getNonImmEveSlidePitPicDao() {
    if (_nonImmEveSlidePitPicDao != null) {
      return _nonImmEveSlidePitPicDao;
    } else {
      synchronized(this) {
        if(_nonImmEveSlidePitPicDao == null) {
          // The eve slide pit pic implementation also comes from the core dao package, while its
          // group and media siblings come from nonimm.
          _nonImmEveSlidePitPicDao = new com.heytap.pictorial.core.dao.NonImmEveSlidePitPicDao_Impl(this);
        }
        return _nonImmEveSlidePitPicDao;
      }
    }
  }

  /**
   * NonImmEveSlidePitGroupDao_Impl is created once under the lock.
   */
  @Override
  public com.heytap.pictorial.core.dao.nonimm.NonImmEveSlidePitGroupDao getNonImmEveSlidePitGroupDao() {
    if (_nonImmEveSlidePitGroupDao != null) {
      return _nonImmEveSlidePitGroupDao;
    } else {
      synchronized(this) {
        if(_nonImmEveSlidePitGroupDao == null) {
          _nonImmEveSlidePitGroupDao = new com.heytap.pictorial.core.dao.nonimm.NonImmEveSlidePitGroupDao_Impl(this);
        }
        return _nonImmEveSlidePitGroupDao;
      }
    }
  }

  /**
   * NonImmEveSlidePitMediaDao getter with the same double check.
   */
  @Override
  public com.heytap.pictorial.core.dao.nonimm.NonImmEveSlidePitMediaDao getNonImmEveSlidePitMediaDao() {
    if (_nonImmEveSlidePitMediaDao != null) {
      return _nonImmEveSlidePitMediaDao;
    } else {
      synchronized(this) {
        if(_nonImmEveSlidePitMediaDao == null) {
          _nonImmEveSlidePitMediaDao = new com.heytap.pictorial.core.dao.nonimm.NonImmEveSlidePitMediaDao_Impl(this);
        }
        return _nonImmEveSlidePitMediaDao;
      }
    }
  }

  /**
   * OperationSlidePicDao getter, first of the operation slide trio in the core dao package.
   */
  @Override
  public com.heytap.pictorial.core.dao.OperationSlidePicDao getOperationSlidePicDao() {
    if (_operationSlidePicDao != null) {
      return _operationSlidePicDao;
    } else {
      synchronized(this) {
        if(_operationSlidePicDao == null) {
          _operationSlidePicDao = new com.heytap.pictorial.core.dao.OperationSlidePicDao_Impl(this);
        }
        return _operationSlidePicDao;
      }
    }
  }

  /**
   * OperationSlideGroupDao_Impl is cached after the first call.
   */
  @Override
  public com.heytap.pictorial.core.dao.OperationSlideGroupDao getOperationSlideGroupDao() {
    if (_operationSlideGroupDao != null) {
      return _operationSlideGroupDao;
    } else {
      synchronized(this) {
        if(_operationSlideGroupDao == null) {
          _operationSlideGroupDao = new com.heytap.pictorial.core.dao.OperationSlideGroupDao_Impl(this);
        }
        return _operationSlideGroupDao;
      }
    }
  }

  /**
   * OperationSlideMediaDao getter; later calls skip the lock.
   */
  @Override
  public com.heytap.pictorial.core.dao.OperationSlideMediaDao getOperationSlideMediaDao() {
    if (_operationSlideMediaDao != null) {
      return _operationSlideMediaDao;
    } else {
      synchronized(this) {
        if(_operationSlideMediaDao == null) {
          _operationSlideMediaDao = new com.heytap.pictorial.core.dao.OperationSlideMediaDao_Impl(this);
        }
        return _operationSlideMediaDao;
      }
    }
  }

  /**
   * RecentDao getter with the shared lazy construction.
   */
  @Override
  public com.heytap.pictorial.core.dao.RecentDao getRecentDao() {
    if (_recentDao != null) {
      return _recentDao;
    } else {
      synchronized(this) {
        if(_recentDao == null) {
          _recentDao = new com.heytap.pictorial.core.dao.RecentDao_Impl(this);
        }
        return _recentDao;
      }
    }
  }

  /**
   * PictorialDao2 is a separate interface from PictorialDao, with its own field and its own
   * implementation object.
   */
  @Override
  public com.heytap.pictorial.core.dao.PictorialDao2 getPictorialDao2() {
    if (_pictorialDao2 != null) {
      return _pictorialDao2;
    } else {
      synchronized(this) {
        if(_pictorialDao2 == null) {
          _pictorialDao2 = new com.heytap.pictorial.core.dao.PictorialDao2_Impl(this);
        }
        return _pictorialDao2;
      }
    }
  }

  /**
   * SubscribeDao_Impl is built on first request and reused afterwards.
   */
  @Override
  public com.heytap.pictorial.core.dao.SubscribeDao getSubscribeDao() {
    if (_subscribeDao != null) {
      return _subscribeDao;
    } else {
      synchronized(this) {
        if(_subscribeDao == null) {
          _subscribeDao = new com.heytap.pictorial.core.dao.SubscribeDao_Impl(this);
        }
        return _subscribeDao;
      }
    }
  }

  /**
   * WallpaperDao getter; its object is independent of the festival wallpaper DAOs.
   */
  @Override
  public com.heytap.pictorial.core.dao.WallpaperDao getWallpaperDao() {
    if (_wallpaperDao != null) {
      return _wallpaperDao;
    } else {
      synchronized(this) {
        if(_wallpaperDao == null) {
          _wallpaperDao = new com.heytap.pictorial.core.dao.WallpaperDao_Impl(this);
        }
        return _wallpaperDao;
      }
    }
  }

  /**
   * PublicDao getter from the core dao package.
   */
  @Override
  public com.heytap.pictorial.core.dao.PublicDao getPublicDao() {
    if (_publicDao != null) {
      return _publicDao;
    } else {
      synchronized(this) {
        if(_publicDao == null) {
          _publicDao = new com.heytap.pictorial.core.dao.PublicDao_Impl(this);
        }
        return _publicDao;
      }
    }
  }

  /**
   * PublicDaoV10 comes from the nonimm subpackage, as does its implementation, and is cached apart
   * from PublicDao.
   */
  @Override
  public com.heytap.pictorial.core.dao.nonimm.PublicDaoV10 getPublicDaoV10() {
    if (_publicDaoV10 != null) {
      return _publicDaoV10;
    } else {
      synchronized(this) {
        if(_publicDaoV10 == null) {
          _publicDaoV10 = new com.heytap.pictorial.core.dao.nonimm.PublicDaoV10_Impl(this);
        }
        return _publicDaoV10;
      }
    }
  }

  /**
   * PublicType19Dao getter; each PublicType getter keeps its own object.
   */
  @Override
  public com.heytap.pictorial.core.dao.PublicType19Dao getPublicType19Dao() {
    if (_publicType19Dao != null) {
      return _publicType19Dao;
    } else {
      synchronized(this) {
        if(_publicType19Dao == null) {
          _publicType19Dao = new com.heytap.pictorial.core.dao.PublicType19Dao_Impl(this);
        }
        return _publicType19Dao;
      }
    }
  }

  /**
   * PublicType18Dao_Impl is built once under the lock.
   */
  @Override
  public com.heytap.pictorial.core.dao.PublicType18Dao getPublicType18Dao() {
    if (_publicType18Dao != null) {
      return _publicType18Dao;
    } else {
      synchronized(this) {
        if(_publicType18Dao == null) {
          _publicType18Dao = new com.heytap.pictorial.core.dao.PublicType18Dao_Impl(this);
        }
        return _publicType18Dao;
      }
    }
  }

  /**
   * PublicType16Dao getter with the same double check.
   */
  @Override
  public com.heytap.pictorial.core.dao.PublicType16Dao getPublicType16Dao() {
    if (_publicType16Dao != null) {
      return _publicType16Dao;
    } else {
      synchronized(this) {
        if(_publicType16Dao == null) {
          _publicType16Dao = new com.heytap.pictorial.core.dao.PublicType16Dao_Impl(this);
        }
        return _publicType16Dao;
      }
    }
  }

  /**
   * Core dao package PublicType13Dao, separate from the nonimm NonImmPublicType13Dao further down.
   */
  @Override
  public com.heytap.pictorial.core.dao.PublicType13Dao getPublicType13Dao() {
    if (_publicType13Dao != null) {
      return _publicType13Dao;
    } else {
      synchronized(this) {
        if(_publicType13Dao == null) {
          _publicType13Dao = new com.heytap.pictorial.core.dao.PublicType13Dao_Impl(this);
        }
        return _publicType13Dao;
      }
    }
  }

  /**
   * NonImmPublicDownTypeDao getter; the implementation sits in the nonimm subpackage.
   */
  @Override
  public com.heytap.pictorial.core.dao.nonimm.NonImmPublicDownTypeDao getNonImmPublicDownTypeDao() {
    if (_nonImmPublicDownTypeDao != null) {
      return _nonImmPublicDownTypeDao;
    } else {
      synchronized(this) {
        if(_nonImmPublicDownTypeDao == null) {
          _nonImmPublicDownTypeDao = new com.heytap.pictorial.core.dao.nonimm.NonImmPublicDownTypeDao_Impl(this);
        }
        return _nonImmPublicDownTypeDao;
      }
    }
  }

  /**
   * NonImmPublicType13Dao_Impl is cached in its own field, apart from the core PublicType13Dao.
   */
  @Override
  public com.heytap.pictorial.core.dao.nonimm.NonImmPublicType13Dao getNonImmPublicType13Dao() {
    if (_nonImmPublicType13Dao != null) {
      return _nonImmPublicType13Dao;
    } else {
      synchronized(this) {
        if(_nonImmPublicType13Dao == null) {
          _nonImmPublicType13Dao = new com.heytap.pictorial.core.dao.nonimm.NonImmPublicType13Dao_Impl(this);
        }
        return _nonImmPublicType13Dao;
      }
    }
  }

  /**
   * NonImmCoreDao getter with the shared lazy construction.
   */
  @Override
  public com.heytap.pictorial.core.dao.nonimm.NonImmCoreDao getNonImmCoreDao() {
    if (_nonImmCoreDao != null) {
      return _nonImmCoreDao;
    } else {
      synchronized(this) {
        if(_nonImmCoreDao == null) {
          _nonImmCoreDao = new com.heytap.pictorial.core.dao.nonimm.NonImmCoreDao_Impl(this);
        }
        return _nonImmCoreDao;
      }
    }
  }

  @Override
  public data.media.NonImmSubscribeDao getNonImmSubscribeDao() {
    if (_nonImmSubscribeDao != null) {
      return _nonImmSubscribeDao;
    } else {
      synchronized(this) {
        if(_nonImmSubscribeDao == null) {
          // The data.media NonImmSubscribeDao is served by an implementation from the core dao
          // package.
          _nonImmSubscribeDao = new com.heytap.pictorial.core.dao.NonImmSubscribeDao_Impl(this);
        }
        return _nonImmSubscribeDao;
      }
    }
  }

  /**
   * Deletes every row from each table named below while keeping the tables, then compacts the
   * file. The deletes run in one transaction, so if any of them fails, all rows stay as they were.
   */
  @Override
  public void clearAllTables() {
    // Room's check throws IllegalStateException on the main thread unless the builder allowed
    // main-thread queries.
    super.assertNotMainThread();
    // Opens the database if it is not open yet; the same connection then serves the deletes, the
    // checkpoint and the VACUUM.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through RoomDatabase's beginTransaction instead of _db's lets the invalidation
      // tracker sync its triggers, so observers of the cleared tables are notified once the
      // transaction ends.
      super.beginTransaction();
      // One DELETE per table with no WHERE clause: each table keeps its schema and loses all of
      // its rows. A table left out of this list keeps its data after a clear.
      _db.execSQL("DELETE FROM `pictorial`");
      _db.execSQL("DELETE FROM `advertisement`");
      _db.execSQL("DELETE FROM `pic_push`");
      _db.execSQL("DELETE FROM `pic_operation`");
      _db.execSQL("DELETE FROM `standing_group`");
      _db.execSQL("DELETE FROM `push_group`");
      _db.execSQL("DELETE FROM `operation_group`");
      _db.execSQL("DELETE FROM `ad_group`");
      _db.execSQL("DELETE FROM `standing_media`");
      _db.execSQL("DELETE FROM `push_media`");
      _db.execSQL("DELETE FROM `operation_media`");
      _db.execSQL("DELETE FROM `ad_media`");
      _db.execSQL("DELETE FROM `core_pic_data`");
      _db.execSQL("DELETE FROM `core_pic_group`");
      _db.execSQL("DELETE FROM `core_media`");
      _db.execSQL("DELETE FROM `core_page_info`");
      _db.execSQL("DELETE FROM `subscribe_page_info`");
      _db.execSQL("DELETE FROM `subscribe_pic`");
      _db.execSQL("DELETE FROM `subscribe_group`");
      _db.execSQL("DELETE FROM `subscribe_media`");
      _db.execSQL("DELETE FROM `pic_recent`");
      _db.execSQL("DELETE FROM `recent_group`");
      _db.execSQL("DELETE FROM `recent_media`");
      _db.execSQL("DELETE FROM `core_op_group`");
      _db.execSQL("DELETE FROM `pic_wallpaper`");
      _db.execSQL("DELETE FROM `wallpaper_group`");
      _db.execSQL("DELETE FROM `wallpaper_media`");
      _db.execSQL("DELETE FROM `pic_public`");
      _db.execSQL("DELETE FROM `public_group`");
      _db.execSQL("DELETE FROM `public_media`");
      _db.execSQL("DELETE FROM `general_dp`");
      _db.execSQL("DELETE FROM `week_pic`");
      _db.execSQL("DELETE FROM `week_group`");
      _db.execSQL("DELETE FROM `week_media`");
      _db.execSQL("DELETE FROM `privacy_record`");
      _db.execSQL("DELETE FROM `hot_spot`");
      _db.execSQL("DELETE FROM `pictorial_state`");
      _db.execSQL("DELETE FROM `pictorial_media_state`");
      _db.execSQL("DELETE FROM `light_tip_pic`");
      _db.execSQL("DELETE FROM `light_tip_group`");
      _db.execSQL("DELETE FROM `light_tip_media`");
      _db.execSQL("DELETE FROM `column_pic`");
      _db.execSQL("DELETE FROM `column_group`");
      _db.execSQL("DELETE FROM `column_media`");
      _db.execSQL("DELETE FROM `ad_track`");
      _db.execSQL("DELETE FROM `subscribe_column_pic`");
      _db.execSQL("DELETE FROM `subscribe_column_group`");
      _db.execSQL("DELETE FROM `subscribe_column_media`");
      _db.execSQL("DELETE FROM `activity_pic`");
      _db.execSQL("DELETE FROM `activity_group`");
      _db.execSQL("DELETE FROM `activity_media`");
      _db.execSQL("DELETE FROM `festival_wallpaper_pic`");
      _db.execSQL("DELETE FROM `festival_wallpaper_group`");
      _db.execSQL("DELETE FROM `festival_wallpaper_media`");
      _db.execSQL("DELETE FROM `content_link_ad_pic`");
      _db.execSQL("DELETE FROM `content_link_ad_group`");
      _db.execSQL("DELETE FROM `content_link_ad_media`");
      _db.execSQL("DELETE FROM `sub_item_pic`");
      _db.execSQL("DELETE FROM `sub_item_group`");
      _db.execSQL("DELETE FROM `sub_item_media`");
      _db.execSQL("DELETE FROM `double_stream_pic`");
      _db.execSQL("DELETE FROM `double_stream_group`");
      _db.execSQL("DELETE FROM `double_stream_media`");
      _db.execSQL("DELETE FROM `operation_slide_pic`");
      _db.execSQL("DELETE FROM `operation_slide_group`");
      _db.execSQL("DELETE FROM `operation_slide_media`");
      _db.execSQL("DELETE FROM `non_immersive_slide_pic`");
      _db.execSQL("DELETE FROM `non_immersive_slide_group`");
      _db.execSQL("DELETE FROM `non_immersive_slide_media`");
      _db.execSQL("DELETE FROM `non_immersive_slide_small_pic`");
      _db.execSQL("DELETE FROM `non_immersive_slide_small_group`");
      _db.execSQL("DELETE FROM `non_immersive_slide_small_media`");
      _db.execSQL("DELETE FROM `non_immersive_public_pic`");
      _db.execSQL("DELETE FROM `non_immersive_public_group`");
      _db.execSQL("DELETE FROM `non_immersive_public_media`");
      _db.execSQL("DELETE FROM `non_immersive_core_pic`");
      _db.execSQL("DELETE FROM `non_immersive_core_group`");
      _db.execSQL("DELETE FROM `non_immersive_core_media`");
      _db.execSQL("DELETE FROM `non_immersive_core_page_info`");
      _db.execSQL("DELETE FROM `non_immersive_operation_pic`");
      _db.execSQL("DELETE FROM `non_immersive_operation_group`");
      _db.execSQL("DELETE FROM `non_immersive_operation_media`");
      _db.execSQL("DELETE FROM `non_immersive_eve_slide_pit_pic`");
      _db.execSQL("DELETE FROM `non_immersive_eve_slide_pit_group`");
      _db.execSQL("DELETE FROM `non_immersive_eve_slide_pit_media`");
      _db.execSQL("DELETE FROM `non_immersive_subscribe_pic`");
      _db.execSQL("DELETE FROM `non_immersive_subscribe_group`");
      _db.execSQL("DELETE FROM `non_immersive_subscribe_media`");
      _db.execSQL("DELETE FROM `non_immersive_subscribe_page_info`");
      _db.execSQL("DELETE FROM `non_immersive_week_pic`");
      _db.execSQL("DELETE FROM `non_immersive_week_group`");
      _db.execSQL("DELETE FROM `non_immersive_week_media`");
      // Reached only when every DELETE succeeded; without this call endTransaction rolls all of
      // them back.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, committing or rolling back this transaction level;
      // an exception from a DELETE is rethrown after the finally block completes.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. When clearAllTables was called inside a
      // caller's own transaction, that transaction is still open here, so the VACUUM is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so the pages freed by the deletes are given back and the file
        // shrinks.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * RoomDatabase calls this during setup to get the tracker that turns writes on the listed tables
   * into observer notifications.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no table here is tracked through a shadow content table, and no
    // database view is registered, so observers can watch only the tables named below.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // The names follow the same order as TABLE_NAMES and the DELETE list. The tracker rejects a
    // request to observe a name it was not given, so a new table needs an entry in all three
    // places.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "pictorial","advertisement","pic_push","pic_operation","standing_group","push_group","operation_group","ad_group","standing_media","push_media","operation_media","ad_media","core_pic_data","core_pic_group","core_media","core_page_info","subscribe_page_info","subscribe_pic","subscribe_group","subscribe_media","pic_recent","recent_group","recent_media","core_op_group","pic_wallpaper","wallpaper_group","wallpaper_media","pic_public","public_group","public_media","general_dp","week_pic","week_group","week_media","privacy_record","hot_spot","pictorial_state","pictorial_media_state","light_tip_pic","light_tip_group","light_tip_media","column_pic","column_group","column_media","ad_track","subscribe_column_pic","subscribe_column_group","subscribe_column_media","activity_pic","activity_group","activity_media","festival_wallpaper_pic","festival_wallpaper_group","festival_wallpaper_media","content_link_ad_pic","content_link_ad_group","content_link_ad_media","sub_item_pic","sub_item_group","sub_item_media","double_stream_pic","double_stream_group","double_stream_media","operation_slide_pic","operation_slide_group","operation_slide_media","non_immersive_slide_pic","non_immersive_slide_group","non_immersive_slide_media","non_immersive_slide_small_pic","non_immersive_slide_small_group","non_immersive_slide_small_media","non_immersive_public_pic","non_immersive_public_group","non_immersive_public_media","non_immersive_core_pic","non_immersive_core_group","non_immersive_core_media","non_immersive_core_page_info","non_immersive_operation_pic","non_immersive_operation_group","non_immersive_operation_media","non_immersive_eve_slide_pit_pic","non_immersive_eve_slide_pit_group","non_immersive_eve_slide_pit_media","non_immersive_subscribe_pic","non_immersive_subscribe_group","non_immersive_subscribe_media","non_immersive_subscribe_page_info","non_immersive_week_pic","non_immersive_week_group","non_immersive_week_media");
  }
}
