package com.heytap.pictorial.core.db;

import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.media.dao.PicDao;
import com.heytap.pictorial.core.dao.ActivityGroupDao;
import com.heytap.pictorial.core.dao.ActivityMediaDao;
import com.heytap.pictorial.core.dao.ActivityPicDao;
import com.heytap.pictorial.core.dao.AdGroupDao;
import com.heytap.pictorial.core.dao.AdMediaDao;
import com.heytap.pictorial.core.dao.AdMediaDaoImpl;
import com.heytap.pictorial.core.dao.AdTrackDao;
import com.heytap.pictorial.core.dao.AdTrackDaoImpl;
import com.heytap.pictorial.core.dao.AdvertisementDao;
import com.heytap.pictorial.core.dao.AdvertisementDaoImpl;
import com.heytap.pictorial.core.dao.ColumnGroupDao;
import com.heytap.pictorial.core.dao.ColumnMediaDao;
import com.heytap.pictorial.core.dao.ColumnMediaDaoImpl;
import com.heytap.pictorial.core.dao.ColumnPicDao;
import com.heytap.pictorial.core.dao.ColumnPicDaoImpl;
import com.heytap.pictorial.core.dao.ContentLinkAdGroupDao2;
import com.heytap.pictorial.core.dao.ContentLinkAdGroupDao;
import com.heytap.pictorial.core.dao.ContentLinkAdMediaDao;
import com.heytap.pictorial.core.dao.ContentLinkAdMediaDaoImpl;
import com.heytap.pictorial.core.dao.ContentLinkAdPicDao;
import com.heytap.pictorial.core.dao.ContentLinkAdPicDaoImpl;
import com.heytap.pictorial.core.dao.CoreOpGroupDao;
import com.heytap.pictorial.core.dao.CorePicDaoImpl;
import com.heytap.pictorial.core.dao.FestivalGroupDao;
import com.heytap.pictorial.core.dao.FestivalWallpaperGroupDao;
import com.heytap.pictorial.core.dao.FestivalWallpaperMediaDao2;
import com.heytap.pictorial.core.dao.FestivalWallpaperMediaDao;
import com.heytap.pictorial.core.dao.FestivalWallpaperPicDao;
import com.heytap.pictorial.core.dao.FestivalWallpaperPicDaoImpl;
import com.heytap.pictorial.core.dao.GeneralDpDao;
import com.heytap.pictorial.core.dao.GroupDao;
import com.heytap.pictorial.core.dao.HotSpotDao;
import com.heytap.pictorial.core.dao.LightTipGroupDao;
import com.heytap.pictorial.core.dao.LightTipMediaDao;
import com.heytap.pictorial.core.dao.LightTipPicDao;
import com.heytap.pictorial.core.dao.MediaColumnDaoImpl;
import com.heytap.pictorial.core.dao.MediaDao2;
import com.heytap.pictorial.core.dao.MediaDao2Impl;
import com.heytap.pictorial.core.dao.MediaDao;
import com.heytap.pictorial.core.dao.MediaDaoImpl4;
import com.heytap.pictorial.core.dao.MediaDaoImpl5;
import com.heytap.pictorial.core.dao.OpGroupDao;
import com.heytap.pictorial.core.dao.OperationGroupDao;
import com.heytap.pictorial.core.dao.OperationGroupDaoImpl;
import com.heytap.pictorial.core.dao.OperationMediaDao;
import com.heytap.pictorial.core.dao.OperationMediaDaoImpl;
import com.heytap.pictorial.core.dao.OperationSlideGroupDao;
import com.heytap.pictorial.core.dao.OperationSlideGroupDaoImpl;
import com.heytap.pictorial.core.dao.OperationSlideMediaDao;
import com.heytap.pictorial.core.dao.OperationSlidePicDao;
import com.heytap.pictorial.core.dao.PicGroupDao;
import com.heytap.pictorial.core.dao.PicGroupDaoImpl2;
import com.heytap.pictorial.core.dao.PicGroupDaoImpl;
import com.heytap.pictorial.core.dao.PicOperationDao;
import com.heytap.pictorial.core.dao.PicPushDao;
import com.heytap.pictorial.core.dao.PictorialCommonDao;
import com.heytap.pictorial.core.dao.PictorialDao2;
import com.heytap.pictorial.core.dao.PictorialDao2Impl;
import com.heytap.pictorial.core.dao.PictorialDao;
import com.heytap.pictorial.core.dao.PictorialDaoImpl;
import com.heytap.pictorial.core.dao.PictorialStateDao;
import com.heytap.pictorial.core.dao.PublicDao;
import com.heytap.pictorial.core.dao.PublicType13Dao;
import com.heytap.pictorial.core.dao.PublicType13DaoImpl;
import com.heytap.pictorial.core.dao.PublicType16Dao;
import com.heytap.pictorial.core.dao.PublicType16DaoImpl;
import com.heytap.pictorial.core.dao.PublicType18Dao;
import com.heytap.pictorial.core.dao.PublicType18DaoImpl;
import com.heytap.pictorial.core.dao.PublicType19Dao;
import com.heytap.pictorial.core.dao.PushGroupDao;
import com.heytap.pictorial.core.dao.PushMediaDao2;
import com.heytap.pictorial.core.dao.PushMediaDao;
import com.heytap.pictorial.core.dao.RecentDao;
import com.heytap.pictorial.core.dao.RecentDaoImpl;
import com.heytap.pictorial.core.dao.StandingGroupDao;
import com.heytap.pictorial.core.dao.StandingMediaDao;
import com.heytap.pictorial.core.dao.SubItemGroupDao;
import com.heytap.pictorial.core.dao.SubItemGroupDaoImpl;
import com.heytap.pictorial.core.dao.SubItemMediaDao;
import com.heytap.pictorial.core.dao.SubItemMediaDaoImpl;
import com.heytap.pictorial.core.dao.SubItemPicDao;
import com.heytap.pictorial.core.dao.SubItemPicDaoImpl;
import com.heytap.pictorial.core.dao.SubscribeColumnGroupDao;
import com.heytap.pictorial.core.dao.SubscribeColumnGroupDaoImpl;
import com.heytap.pictorial.core.dao.SubscribeColumnMediaDao;
import com.heytap.pictorial.core.dao.SubscribeColumnMediaDaoImpl;
import com.heytap.pictorial.core.dao.SubscribeColumnPicDao;
import com.heytap.pictorial.core.dao.SubscribeColumnPicDaoImpl;
import com.heytap.pictorial.core.dao.SubscribeDao;
import com.heytap.pictorial.core.dao.SubscribeDaoImpl;
import com.heytap.pictorial.core.dao.SubscribePageDaoImpl;
import com.heytap.pictorial.core.dao.WallpaperDao;
import com.heytap.pictorial.core.dao.WallpaperDaoImpl;
import com.heytap.pictorial.core.dao.WeekGroupDao;
import com.heytap.pictorial.core.dao.WeekMediaDao;
import com.heytap.pictorial.core.dao.WeekPicDao;
import com.heytap.pictorial.core.dao.WeekPicDaoImpl;
import com.heytap.pictorial.core.dao.nonimm.NonImmCoreDao;
import com.heytap.pictorial.core.dao.nonimm.NonImmCoreDaoImpl;
import com.heytap.pictorial.core.dao.nonimm.NonImmEveSlidePitGroupDao;
import com.heytap.pictorial.core.dao.nonimm.NonImmEveSlidePitGroupDaoImpl;
import com.heytap.pictorial.core.dao.nonimm.NonImmEveSlidePitMediaDao;
import com.heytap.pictorial.core.dao.nonimm.NonImmEveSlidePitMediaDaoImpl;
import com.heytap.pictorial.core.dao.nonimm.NonImmEveSlidePitPicDao;
import com.heytap.pictorial.core.dao.nonimm.NonImmEveSlidePitPicDaoImpl;
import com.heytap.pictorial.core.dao.nonimm.NonImmOperationGroupDao;
import com.heytap.pictorial.core.dao.nonimm.NonImmOperationGroupDaoImpl;
import com.heytap.pictorial.core.dao.nonimm.NonImmOperationMediaDao;
import com.heytap.pictorial.core.dao.nonimm.NonImmOperationMediaDaoImpl;
import com.heytap.pictorial.core.dao.nonimm.NonImmOperationPicDao;
import com.heytap.pictorial.core.dao.nonimm.NonImmOperationPicDaoImpl;
import com.heytap.pictorial.core.dao.nonimm.NonImmPublicDownTypeDao;
import com.heytap.pictorial.core.dao.nonimm.NonImmPublicDownTypeDaoImpl;
import com.heytap.pictorial.core.dao.nonimm.NonImmPublicGroupDao;
import com.heytap.pictorial.core.dao.nonimm.NonImmPublicGroupDaoImpl;
import com.heytap.pictorial.core.dao.nonimm.NonImmPublicType13Dao;
import com.heytap.pictorial.core.dao.nonimm.NonImmPublicType13DaoImpl;
import com.heytap.pictorial.core.dao.nonimm.NonImmSlideGroupDao;
import com.heytap.pictorial.core.dao.nonimm.NonImmSlideGroupDaoImpl;
import com.heytap.pictorial.core.dao.nonimm.NonImmSlideMediaDao;
import com.heytap.pictorial.core.dao.nonimm.NonImmSlideMediaDaoImpl;
import com.heytap.pictorial.core.dao.nonimm.NonImmSlidePicDao;
import com.heytap.pictorial.core.dao.nonimm.NonImmSlidePicDaoImpl;
import com.heytap.pictorial.core.dao.nonimm.NonImmSlideSmallGroupDao;
import com.heytap.pictorial.core.dao.nonimm.NonImmSlideSmallGroupDaoImpl;
import com.heytap.pictorial.core.dao.nonimm.NonImmSlideSmallMediaDao;
import com.heytap.pictorial.core.dao.nonimm.NonImmSlideSmallMediaDaoImpl;
import com.heytap.pictorial.core.dao.nonimm.NonImmSlideSmallPicDao;
import com.heytap.pictorial.core.dao.nonimm.NonImmSlideSmallPicDaoImpl;
import com.heytap.pictorial.core.dao.nonimm.PublicDaoV10;
import data.NonImmSubscribeDaoImpl;
import data.WeekPicRecordDao;
import data.media.NonImmSubscribeDao;
import data.media.WeekGroupDao;
import library.AlbumDao;
import library.AlbumDaoImpl;
import library.FileDao;
import library.FileDaoImpl;
import library.PageDao;
import library.PageDaoImpl;
import library.TagDao;
import storage.CacheDao;
import storage.EntryDao;
import storage.GroupDao;
import storage.GroupDaoImpl;
import storage.MediaDao;
import storage.MediaDaoImpl;
import storage.PicDaoImpl;
import storage.SettingsDao;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Concrete database that hands out one shared DAO instance per type. Each instance is created on
 * first request and reused for the life of this object. The static helpers expose inherited state
 * to code outside the class hierarchy.
 */
public final class CoreDatabase_Impl extends CoreDatabase {
  /**
   * Every DAO field below stays null until its getter first builds it, and is assigned only inside
   * a synchronized(this) block. Volatile makes the unlocked fast-path read in each getter see a
   * fully constructed object. Several fields here have no getter in this class, so nothing in this
   * class ever assigns them.
   */
  public volatile PublicDao publicDao;
  public volatile PageDao pageDao;
  public volatile OperationSlidePicDao operationSlidePicDao;
  public volatile NonImmEveSlidePitPicDao nonImmEveSlidePitPicDao;
  public volatile OperationSlideGroupDao operationSlideGroupDao;
  public volatile NonImmEveSlidePitGroupDao nonImmEveSlidePitGroupDao;
  public volatile OperationSlideMediaDao operationSlideMediaDao;
  public volatile NonImmEveSlidePitMediaDao nonImmEveSlidePitMediaDao;
  public volatile AdGroupDao adGroupDao;
  public volatile AdTrackDao adTrackDao;
  public volatile OperationMediaDao operationMediaDao;
  public volatile AdMediaDao adMediaDao;
  public volatile PictorialDao2 pictorialDao2;
  public volatile MediaDao2 mediaDao2;
  public volatile CoreOpGroupDao coreOpGroupDao;
  public volatile RecentDao recentDao;
  public volatile WallpaperDao wallpaperDao;
  public volatile PicPushDao picPushDao;
  public volatile MediaDao mediaDao;
  public volatile PicDao picDao;
  public volatile PictorialDao pictorialDao;
  public volatile GroupDao groupDao;
  public volatile PicOperationDao picOperationDao;
  public volatile StandingGroupDao standingGroupDao;
  public volatile StandingMediaDao standingMediaDao;
  public volatile OperationGroupDao operationGroupDao;
  public volatile PublicType19Dao publicType19Dao;
  public volatile LightTipPicDao lightTipPicDao;
  public volatile LightTipGroupDao lightTipGroupDao;
  public volatile LightTipMediaDao lightTipMediaDao;
  public volatile SubscribeDao subscribeDao;
  public volatile SubscribeColumnGroupDao subscribeColumnGroupDao;
  public volatile SubscribeColumnPicDao subscribeColumnPicDao;
  public volatile GeneralDpDao generalDpDao;
  public volatile CacheDao cacheDao;
  public volatile WeekPicDao weekPicDao;
  public volatile EntryDao entryDao;
  public volatile WeekGroupDao weekGroupDao;
  public volatile SettingsDao settingsDao;
  public volatile WeekMediaDao weekMediaDao;
  public volatile PushMediaDao pushMediaDao;
  public volatile PictorialCommonDao pictorialCommonDao;
  public volatile AdvertisementDao advertisementDao;
  public volatile ActivityMediaDao activityMediaDao;
  public volatile PictorialStateDao pictorialStateDao;
  public volatile ActivityGroupDao activityGroupDao;
  public volatile NonImmSlidePicDao nonImmSlidePicDao;
  public volatile FestivalWallpaperPicDao festivalWallpaperPicDao;
  public volatile NonImmSlideGroupDao nonImmSlideGroupDao;
  public volatile FestivalWallpaperGroupDao festivalWallpaperGroupDao;
  public volatile NonImmSlideMediaDao nonImmSlideMediaDao;
  public volatile FestivalWallpaperMediaDao festivalWallpaperMediaDao;
  public volatile NonImmSlideSmallPicDao nonImmSlideSmallPicDao;
  public volatile HotSpotDao hotSpotDao;
  public volatile NonImmSlideSmallGroupDao nonImmSlideSmallGroupDao;
  public volatile ContentLinkAdPicDao contentLinkAdPicDao;
  public volatile NonImmSlideSmallMediaDao nonImmSlideSmallMediaDao;
  public volatile ContentLinkAdGroupDao contentLinkAdGroupDao;
  public volatile NonImmPublicGroupDao nonImmPublicGroupDao;
  public volatile ContentLinkAdMediaDao contentLinkAdMediaDao;
  public volatile PublicDaoV10 publicDaoV10;
  public volatile ActivityPicDao activityPicDao;
  public volatile NonImmPublicDownTypeDao nonImmPublicDownTypeDao;
  public volatile SubItemPicDao subItemPicDao;
  public volatile NonImmCoreDao nonImmCoreDao;
  public volatile SubItemGroupDao subItemGroupDao;
  public volatile NonImmOperationPicDao nonImmOperationPicDao;
  public volatile SubItemMediaDao subItemMediaDao;
  public volatile NonImmOperationGroupDao nonImmOperationGroupDao;
  public volatile PushGroupDao pushGroupDao;
  public volatile NonImmOperationMediaDao nonImmOperationMediaDao;
  public volatile SubscribeColumnMediaDao subscribeColumnMediaDao;
  public volatile NonImmPublicType13Dao nonImmPublicType13Dao;
  public volatile ColumnPicDao columnPicDao;
  public volatile TagDao tagDao;
  public volatile ColumnGroupDao columnGroupDao;
  public volatile AlbumDao albumDao;
  public volatile ColumnMediaDao columnMediaDao;
  public volatile FileDao fileDao;

  // Accessors to the inherited Room state, used by the open-helper callbacks.
  public static List dropTablesCallbacks(CoreDatabase_Impl impl) {
    // All of the callback accessors below return the same inherited mCallbacks list, whatever
    // their names say. Changes made through one are visible through all, and none of them copies
    // the list.
    return impl.mCallbacks;
  }

  public static List dropTablesCallbacksForSize(CoreDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List openCallbacksForItem(CoreDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List dropTablesCallbacksForItem(CoreDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List createCallbacks(CoreDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List createCallbacksForSize(CoreDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List createCallbacksForItem(CoreDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  /**
   * Stores the handle into the inherited mDatabase and hands the same reference back, so a caller
   * can assign and use it in one expression. It does no null check, so a null argument is stored
   * as null.
   */
  public static SupportSQLiteDatabase setDatabase(CoreDatabase_Impl impl, SupportSQLiteDatabase database) {
    impl.mDatabase = database;
    return database;
  }

  /**
   * Forwards to the inherited internalInitInvalidationTracker, which this class cannot reach from
   * a static context otherwise. Callers must pass the database that has just been opened.
   */
  public static void initInvalidationTracker(CoreDatabase_Impl impl, SupportSQLiteDatabase database) {
    impl.internalInitInvalidationTracker(database);
  }

  public static List openCallbacks(CoreDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List openCallbacksForSize(CoreDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  @Override
  public ColumnMediaDao getColumnMediaDao() {
    // Double-checked lazy init: this unlocked read is only correct because the field is volatile,
    // so a reader never sees a reference to a half-built ColumnMediaDaoImpl. Dropping volatile
    // from the field would break that guarantee.
    if (columnMediaDao != null) {
      return columnMediaDao;
    } else {
      // All getters lock on this same instance, so a slow DAO construction in one getter briefly
      // blocks first-time construction in every other getter. Once a field is set, the fast path
      // never takes the lock.
      synchronized(this) {
        // Re-check under the lock: two threads can both see null above, and only the first one
        // into this block may construct, so every caller gets the same instance.
        if(columnMediaDao == null) {
          columnMediaDao = new ColumnMediaDaoImpl(this);
        }
        // Return from inside the lock so the value read is the one this block confirmed or
        // assigned, never a second unlocked read.
        return columnMediaDao;
      }
    }
  }

  @Override
  public AlbumDao getAlbumDao() {
    // Same double-checked pattern as the other getters. The null check outside the lock must stay
    // a read of the volatile field.
    if (albumDao != null) {
      return albumDao;
    } else {
      synchronized(this) {
        if(albumDao == null) {
          albumDao = new AlbumDaoImpl(this);
        }
        return albumDao;
      }
    }
  }

  @Override
  public AdTrackDao getAdTrackDao() {
    // Lazy, built once. The implementation receives this database, so it must not be constructed
    // before the database object itself exists.
    if (adTrackDao != null) {
      return adTrackDao;
    } else {
      synchronized(this) {
        if(adTrackDao == null) {
          adTrackDao = new AdTrackDaoImpl(this);
        }
        return adTrackDao;
      }
    }
  }

  @Override
  public SubscribeColumnMediaDao getSubscribeColumnMediaDao() {
    // Lazily creates the single SubscribeColumnMediaDaoImpl. Later calls return the cached one
    // without locking.
    if (subscribeColumnMediaDao != null) {
      return subscribeColumnMediaDao;
    } else {
      synchronized(this) {
        if(subscribeColumnMediaDao == null) {
          subscribeColumnMediaDao = new SubscribeColumnMediaDaoImpl(this);
        }
        return subscribeColumnMediaDao;
      }
    }
  }

  @Override
  public FileDao getFileDao() {
    // Lazily creates and caches the FileDao, with the same once-only guarantee as the other
    // getters.
    if (fileDao != null) {
      return fileDao;
    } else {
      synchronized(this) {
        if(fileDao == null) {
          fileDao = new FileDaoImpl(this);
        }
        return fileDao;
      }
    }
  }

  @Override
  public SubscribeColumnPicDao getSubscribeColumnPicDao() {
    // Lazily creates and caches the SubscribeColumnPicDao, reusing one instance for every caller.
    if (subscribeColumnPicDao != null) {
      return subscribeColumnPicDao;
    } else {
      synchronized(this) {
        if(subscribeColumnPicDao == null) {
          subscribeColumnPicDao = new SubscribeColumnPicDaoImpl(this);
        }
        return subscribeColumnPicDao;
      }
    }
  }

  @Override
  public OperationMediaDao getOperationMediaDao() {
    // Lazily creates and caches the OperationMediaDao, following the same pattern.
    if (operationMediaDao != null) {
      return operationMediaDao;
    } else {
      synchronized(this) {
        if(operationMediaDao == null) {
          operationMediaDao = new OperationMediaDaoImpl(this);
        }
        return operationMediaDao;
      }
    }
  }

  @Override
  public AdMediaDao getAdMediaDao() {
    // Lazily creates and caches the AdMediaDao, following the same pattern.
    if (adMediaDao != null) {
      return adMediaDao;
    } else {
      synchronized(this) {
        if(adMediaDao == null) {
          adMediaDao = new AdMediaDaoImpl(this);
        }
        return adMediaDao;
      }
    }
  }

  @Override
  public PageDao getPageDao() {
    // Lazily creates and caches the PageDao, following the same pattern.
    if (pageDao != null) {
      return pageDao;
    } else {
      synchronized(this) {
        if(pageDao == null) {
          pageDao = new PageDaoImpl(this);
        }
        return pageDao;
      }
    }
  }

  @Override
  public PictorialDao2 getPictorialDao2() {
    // Lazily creates and caches the PictorialDao2, following the same pattern.
    if (pictorialDao2 != null) {
      return pictorialDao2;
    } else {
      synchronized(this) {
        if(pictorialDao2 == null) {
          pictorialDao2 = new PictorialDao2Impl(this);
        }
        return pictorialDao2;
      }
    }
  }

  @Override
  public MediaDao2 getMediaDao2() {
    // Lazily creates and caches the MediaDao2, following the same pattern.
    if (mediaDao2 != null) {
      return mediaDao2;
    } else {
      synchronized(this) {
        if(mediaDao2 == null) {
          mediaDao2 = new MediaDao2Impl(this);
        }
        return mediaDao2;
      }
    }
  }

  @Override
  public SubItemPicDao getSubItemPicDao() {
    // Lazily creates and caches the SubItemPicDao, following the same pattern.
    if (subItemPicDao != null) {
      return subItemPicDao;
    } else {
      synchronized(this) {
        if(subItemPicDao == null) {
          subItemPicDao = new SubItemPicDaoImpl(this);
        }
        return subItemPicDao;
      }
    }
  }

  @Override
  public NonImmCoreDao getNonImmCoreDao() {
    // Lazily creates and caches the NonImmCoreDao, following the same pattern.
    if (nonImmCoreDao != null) {
      return nonImmCoreDao;
    } else {
      synchronized(this) {
        if(nonImmCoreDao == null) {
          nonImmCoreDao = new NonImmCoreDaoImpl(this);
        }
        return nonImmCoreDao;
      }
    }
  }

  @Override
  public NonImmEveSlidePitPicDao getNonImmEveSlidePitPicDao() {
    // Lazily creates and caches the NonImmEveSlidePitPicDao, following the same pattern.
    if (nonImmEveSlidePitPicDao != null) {
      return nonImmEveSlidePitPicDao;
    } else {
      synchronized(this) {
        if(nonImmEveSlidePitPicDao == null) {
          nonImmEveSlidePitPicDao = new NonImmEveSlidePitPicDaoImpl(this);
        }
        return nonImmEveSlidePitPicDao;
      }
    }
  }

  @Override
  public NonImmEveSlidePitGroupDao getNonImmEveSlidePitGroupDao() {
    // Lazily creates and caches the NonImmEveSlidePitGroupDao, following the same pattern.
    if (nonImmEveSlidePitGroupDao != null) {
      return nonImmEveSlidePitGroupDao;
    } else {
      synchronized(this) {
        if(nonImmEveSlidePitGroupDao == null) {
          nonImmEveSlidePitGroupDao = new NonImmEveSlidePitGroupDaoImpl(this);
        }
        return nonImmEveSlidePitGroupDao;
      }
    }
  }

  @Override
  public NonImmEveSlidePitMediaDao getNonImmEveSlidePitMediaDao() {
    // Lazily creates and caches the NonImmEveSlidePitMediaDao, following the same pattern.
    if (nonImmEveSlidePitMediaDao != null) {
      return nonImmEveSlidePitMediaDao;
    } else {
      synchronized(this) {
        if(nonImmEveSlidePitMediaDao == null) {
          nonImmEveSlidePitMediaDao = new NonImmEveSlidePitMediaDaoImpl(this);
        }
        return nonImmEveSlidePitMediaDao;
      }
    }
  }

  @Override
  public NonImmOperationPicDao getNonImmOperationPicDao() {
    // Lazily creates and caches the NonImmOperationPicDao, following the same pattern.
    if (nonImmOperationPicDao != null) {
      return nonImmOperationPicDao;
    } else {
      synchronized(this) {
        if(nonImmOperationPicDao == null) {
          nonImmOperationPicDao = new NonImmOperationPicDaoImpl(this);
        }
        return nonImmOperationPicDao;
      }
    }
  }

  @Override
  public NonImmOperationGroupDao getNonImmOperationGroupDao() {
    // Lazily creates and caches the NonImmOperationGroupDao, following the same pattern.
    if (nonImmOperationGroupDao != null) {
      return nonImmOperationGroupDao;
    } else {
      synchronized(this) {
        if(nonImmOperationGroupDao == null) {
          nonImmOperationGroupDao = new NonImmOperationGroupDaoImpl(this);
        }
        return nonImmOperationGroupDao;
      }
    }
  }

  @Override
  public NonImmOperationMediaDao getNonImmOperationMediaDao() {
    // Lazily creates and caches the NonImmOperationMediaDao, following the same pattern.
    if (nonImmOperationMediaDao != null) {
      return nonImmOperationMediaDao;
    } else {
      synchronized(this) {
        if(nonImmOperationMediaDao == null) {
          nonImmOperationMediaDao = new NonImmOperationMediaDaoImpl(this);
        }
        return nonImmOperationMediaDao;
      }
    }
  }

  @Override
  public NonImmPublicGroupDao getNonImmPublicGroupDao() {
    // Lazily creates and caches the NonImmPublicGroupDao, following the same pattern.
    if (nonImmPublicGroupDao != null) {
      return nonImmPublicGroupDao;
    } else {
      synchronized(this) {
        if(nonImmPublicGroupDao == null) {
          nonImmPublicGroupDao = new NonImmPublicGroupDaoImpl(this);
        }
        return nonImmPublicGroupDao;
      }
    }
  }

  @Override
  public NonImmSlidePicDao getNonImmSlidePicDao() {
    // Lazily creates and caches the NonImmSlidePicDao, following the same pattern.
    if (nonImmSlidePicDao != null) {
      return nonImmSlidePicDao;
    } else {
      synchronized(this) {
        if(nonImmSlidePicDao == null) {
          nonImmSlidePicDao = new NonImmSlidePicDaoImpl(this);
        }
        return nonImmSlidePicDao;
      }
    }
  }

  @Override
  public NonImmSlideGroupDao getNonImmSlideGroupDao() {
    // Lazily creates and caches the NonImmSlideGroupDao, following the same pattern.
    if (nonImmSlideGroupDao != null) {
      return nonImmSlideGroupDao;
    } else {
      synchronized(this) {
        if(nonImmSlideGroupDao == null) {
          nonImmSlideGroupDao = new NonImmSlideGroupDaoImpl(this);
        }
        return nonImmSlideGroupDao;
      }
    }
  }

  @Override
  public NonImmSlideSmallGroupDao getNonImmSlideSmallGroupDao() {
    // Lazily creates and caches the NonImmSlideSmallGroupDao, following the same pattern.
    if (nonImmSlideSmallGroupDao != null) {
      return nonImmSlideSmallGroupDao;
    } else {
      synchronized(this) {
        if(nonImmSlideSmallGroupDao == null) {
          nonImmSlideSmallGroupDao = new NonImmSlideSmallGroupDaoImpl(this);
        }
        return nonImmSlideSmallGroupDao;
      }
    }
  }

  @Override
  public NonImmSlideMediaDao getNonImmSlideMediaDao() {
    // Lazily creates and caches the NonImmSlideMediaDao, following the same pattern.
    if (nonImmSlideMediaDao != null) {
      return nonImmSlideMediaDao;
    } else {
      synchronized(this) {
        if(nonImmSlideMediaDao == null) {
          nonImmSlideMediaDao = new NonImmSlideMediaDaoImpl(this);
        }
        return nonImmSlideMediaDao;
      }
    }
  }

  @Override
  public NonImmSlideSmallMediaDao getNonImmSlideSmallMediaDao() {
    // Lazily creates and caches the NonImmSlideSmallMediaDao, following the same pattern.
    if (nonImmSlideSmallMediaDao != null) {
      return nonImmSlideSmallMediaDao;
    } else {
      synchronized(this) {
        if(nonImmSlideSmallMediaDao == null) {
          nonImmSlideSmallMediaDao = new NonImmSlideSmallMediaDaoImpl(this);
        }
        return nonImmSlideSmallMediaDao;
      }
    }
  }

  public volatile ContentLinkAdPicDao publicDao2;

  public volatile ContentLinkAdGroupDao adDao;

  public volatile SubItemPicDao subscribePageDao;

  public volatile SubItemMediaDao festivalWallpaperDao;

  public volatile PicOperationDao corePicDao;

  public volatile OperationSlidePicDao qdTagDao;

  public volatile OperationSlideGroupDao qdRecordDao;

  public volatile OperationGroupDao coreMediaDao;

  public volatile NonImmSlideSmallPicDao nonImmersiveDao;

  public volatile OperationMediaDao corePageInfoDao;

  @Override
  public NonImmSlideSmallPicDao nonImmersiveDao() {
    // Double-checked lazy init. The volatile read lets the common path skip the lock, and the
    // second null check under the lock stops two threads that both saw null from building two
    // instances.
    if (nonImmersiveDao != null) {
      return nonImmersiveDao;
    } else {
      synchronized(this) {
        if(nonImmersiveDao == null) {
          nonImmersiveDao = new NonImmSlideSmallPicDaoImpl(this);
        }
        // Returns from inside the lock so the caller gets the instance this thread or the winning
        // thread stored.
        return nonImmersiveDao;
      }
    }
  }

  @Override
  public CoreOpGroupDao adGroupDao() {
    if (adGroupDao != null) {
      return adGroupDao;
    } else {
      synchronized(this) {
        if(adGroupDao == null) {
          // The field type is CoreOpGroupDao but the instance built is OpGroupDao. A change to
          // either type has to keep OpGroupDao assignable to CoreOpGroupDao.
          adGroupDao = new OpGroupDao(this);
        }
        return adGroupDao;
      }
    }
  }

  @Override
  public PicOperationDao corePicDao() {
    if (corePicDao != null) {
      return corePicDao;
    } else {
      synchronized(this) {
        if(corePicDao == null) {
          corePicDao = new CorePicDaoImpl(this);
        }
        return corePicDao;
      }
    }
  }

  @Override
  public OperationGroupDao coreMediaDao() {
    if (coreMediaDao != null) {
      return coreMediaDao;
    } else {
      synchronized(this) {
        if(coreMediaDao == null) {
          coreMediaDao = new OperationGroupDaoImpl(this);
        }
        return coreMediaDao;
      }
    }
  }

  @Override
  public OperationMediaDao corePageInfoDao() {
    if (corePageInfoDao != null) {
      return corePageInfoDao;
    } else {
      synchronized(this) {
        if(corePageInfoDao == null) {
          corePageInfoDao = new OperationMediaDaoImpl(this);
        }
        return corePageInfoDao;
      }
    }
  }

  @Override
  public OperationSlidePicDao subscribeDao() {
    if (qdTagDao != null) {
      return qdTagDao;
    } else {
      synchronized(this) {
        if(qdTagDao == null) {
          // The implementation class SubscribePageDaoImpl must implement OperationSlidePicDao, or
          // this assignment will not compile.
          qdTagDao = new SubscribePageDaoImpl(this);
        }
        return qdTagDao;
      }
    }
  }

  @Override
  public OperationSlideGroupDao recentGroupDao() {
    if (qdRecordDao != null) {
      return qdRecordDao;
    } else {
      synchronized(this) {
        if(qdRecordDao == null) {
          // Cached in qdRecordDao, not a field named after recentGroupDao.
          qdRecordDao = new OperationSlideGroupDaoImpl(this);
        }
        return qdRecordDao;
      }
    }
  }

  @Override
  public OperationSlideMediaDao wallpaperDao() {
    if (wallpaperDao != null) {
      return wallpaperDao;
    } else {
      synchronized(this) {
        if(wallpaperDao == null) {
          // The wallpaper DAO is cached in the wallpaperDao field, which shares its name with this
          // method. Read the field directly only after this method has run at least once, since it
          // stays null until then.
          wallpaperDao = new MediaDaoImpl4(this);
        }
        return wallpaperDao;
      }
    }
  }

  /**
   * Empties every table but leaves the schema. Blocking disk work, so it is refused on the main
   * thread.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final e1.g_2 _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes run in one transaction, so a failure partway rolls back every table rather
      // than leaving some cleared. Keep the table list in step with the tables handed to the
      // invalidation tracker below.
      super.beginTransaction();
      _db.E("DELETE FROM `pictorial`");
      _db.E("DELETE FROM `advertisement`");
      _db.E("DELETE FROM `pic_push`");
      _db.E("DELETE FROM `pic_operation`");
      _db.E("DELETE FROM `standing_group`");
      _db.E("DELETE FROM `push_group`");
      _db.E("DELETE FROM `operation_group`");
      _db.E("DELETE FROM `ad_group`");
      _db.E("DELETE FROM `standing_media`");
      _db.E("DELETE FROM `push_media`");
      _db.E("DELETE FROM `operation_media`");
      _db.E("DELETE FROM `ad_media`");
      _db.E("DELETE FROM `core_pic_data`");
      _db.E("DELETE FROM `core_pic_group`");
      _db.E("DELETE FROM `core_media`");
      _db.E("DELETE FROM `core_page_info`");
      _db.E("DELETE FROM `subscribe_page_info`");
      _db.E("DELETE FROM `subscribe_pic`");
      _db.E("DELETE FROM `subscribe_group`");
      _db.E("DELETE FROM `subscribe_media`");
      _db.E("DELETE FROM `pic_recent`");
      _db.E("DELETE FROM `recent_group`");
      _db.E("DELETE FROM `recent_media`");
      _db.E("DELETE FROM `core_op_group`");
      _db.E("DELETE FROM `pic_wallpaper`");
      _db.E("DELETE FROM `wallpaper_group`");
      _db.E("DELETE FROM `wallpaper_media`");
      _db.E("DELETE FROM `pic_public`");
      _db.E("DELETE FROM `public_group`");
      _db.E("DELETE FROM `public_media`");
      _db.E("DELETE FROM `general_dp`");
      _db.E("DELETE FROM `week_pic`");
      _db.E("DELETE FROM `week_group`");
      _db.E("DELETE FROM `week_media`");
      _db.E("DELETE FROM `privacy_record`");
      _db.E("DELETE FROM `hot_spot`");
      _db.E("DELETE FROM `pictorial_state`");
      _db.E("DELETE FROM `pictorial_media_state`");
      _db.E("DELETE FROM `light_tip_pic`");
      _db.E("DELETE FROM `light_tip_group`");
      _db.E("DELETE FROM `light_tip_media`");
      _db.E("DELETE FROM `column_pic`");
      _db.E("DELETE FROM `column_group`");
      _db.E("DELETE FROM `column_media`");
      _db.E("DELETE FROM `ad_track`");
      _db.E("DELETE FROM `subscribe_column_pic`");
      _db.E("DELETE FROM `subscribe_column_group`");
      _db.E("DELETE FROM `subscribe_column_media`");
      _db.E("DELETE FROM `activity_pic`");
      _db.E("DELETE FROM `activity_group`");
      _db.E("DELETE FROM `activity_media`");
      _db.E("DELETE FROM `festival_wallpaper_pic`");
      _db.E("DELETE FROM `festival_wallpaper_group`");
      _db.E("DELETE FROM `festival_wallpaper_media`");
      _db.E("DELETE FROM `content_link_ad_pic`");
      _db.E("DELETE FROM `content_link_ad_group`");
      _db.E("DELETE FROM `content_link_ad_media`");
      _db.E("DELETE FROM `sub_item_pic`");
      _db.E("DELETE FROM `sub_item_group`");
      _db.E("DELETE FROM `sub_item_media`");
      _db.E("DELETE FROM `double_stream_pic`");
      _db.E("DELETE FROM `double_stream_group`");
      _db.E("DELETE FROM `double_stream_media`");
      _db.E("DELETE FROM `operation_slide_pic`");
      _db.E("DELETE FROM `operation_slide_group`");
      _db.E("DELETE FROM `operation_slide_media`");
      _db.E("DELETE FROM `non_immersive_slide_pic`");
      _db.E("DELETE FROM `non_immersive_slide_group`");
      _db.E("DELETE FROM `non_immersive_slide_media`");
      _db.E("DELETE FROM `non_immersive_slide_small_pic`");
      _db.E("DELETE FROM `non_immersive_slide_small_group`");
      _db.E("DELETE FROM `non_immersive_slide_small_media`");
      _db.E("DELETE FROM `non_immersive_public_pic`");
      _db.E("DELETE FROM `non_immersive_public_group`");
      _db.E("DELETE FROM `non_immersive_public_media`");
      _db.E("DELETE FROM `non_immersive_core_pic`");
      _db.E("DELETE FROM `non_immersive_core_group`");
      _db.E("DELETE FROM `non_immersive_core_media`");
      _db.E("DELETE FROM `non_immersive_core_page_info`");
      _db.E("DELETE FROM `non_immersive_operation_pic`");
      _db.E("DELETE FROM `non_immersive_operation_group`");
      _db.E("DELETE FROM `non_immersive_operation_media`");
      _db.E("DELETE FROM `non_immersive_eve_slide_pit_pic`");
      _db.E("DELETE FROM `non_immersive_eve_slide_pit_group`");
      _db.E("DELETE FROM `non_immersive_eve_slide_pit_media`");
      _db.E("DELETE FROM `non_immersive_subscribe_pic`");
      _db.E("DELETE FROM `non_immersive_subscribe_group`");
      _db.E("DELETE FROM `non_immersive_subscribe_media`");
      _db.E("DELETE FROM `non_immersive_subscribe_page_info`");
      _db.E("DELETE FROM `non_immersive_week_pic`");
      _db.E("DELETE FROM `non_immersive_week_group`");
      _db.E("DELETE FROM `non_immersive_week_media`");
      // If any statement above throws, this line is skipped and endTransaction rolls back.
      super.setTransactionSuccessful();
    } finally {
      // The finally block also runs after a failure, so the checkpoint and VACUUM are attempted
      // whether or not the deletes committed.
      super.endTransaction();
      // A full WAL checkpoint moves the committed deletes into the main database file before
      // compaction. The returned cursor is closed at once because only the side effect is wanted.
      _db.U("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while one is still open on this
      // connection. It runs only after endTransaction has closed the outer one.
      if (!_db.V()) {
        _db.E("VACUUM");
      }
    }
  }

  /**
   * Lists every observed table for change notifications. No table here is shadowed and no view
   * maps to tables, so both maps are empty.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the real table names. A table left out of this list will not notify
    // observers of its changes.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "pictorial","advertisement","pic_push","pic_operation","standing_group","push_group","operation_group","ad_group","standing_media","push_media","operation_media","ad_media","core_pic_data","core_pic_group","core_media","core_page_info","subscribe_page_info","subscribe_pic","subscribe_group","subscribe_media","pic_recent","recent_group","recent_media","core_op_group","pic_wallpaper","wallpaper_group","wallpaper_media","pic_public","public_group","public_media","general_dp","week_pic","week_group","week_media","privacy_record","hot_spot","pictorial_state","pictorial_media_state","light_tip_pic","light_tip_group","light_tip_media","column_pic","column_group","column_media","ad_track","subscribe_column_pic","subscribe_column_group","subscribe_column_media","activity_pic","activity_group","activity_media","festival_wallpaper_pic","festival_wallpaper_group","festival_wallpaper_media","content_link_ad_pic","content_link_ad_group","content_link_ad_media","sub_item_pic","sub_item_group","sub_item_media","double_stream_pic","double_stream_group","double_stream_media","operation_slide_pic","operation_slide_group","operation_slide_media","non_immersive_slide_pic","non_immersive_slide_group","non_immersive_slide_media","non_immersive_slide_small_pic","non_immersive_slide_small_group","non_immersive_slide_small_media","non_immersive_public_pic","non_immersive_public_group","non_immersive_public_media","non_immersive_core_pic","non_immersive_core_group","non_immersive_core_media","non_immersive_core_page_info","non_immersive_operation_pic","non_immersive_operation_group","non_immersive_operation_media","non_immersive_eve_slide_pit_pic","non_immersive_eve_slide_pit_group","non_immersive_eve_slide_pit_media","non_immersive_subscribe_pic","non_immersive_subscribe_group","non_immersive_subscribe_media","non_immersive_subscribe_page_info","non_immersive_week_pic","non_immersive_week_group","non_immersive_week_media");
  }
  /**
   * The fields are volatile so a thread that reads a non-null reference outside the lock also sees
   * the DAO's constructor writes. Without volatile, the unlocked fast path in the getters could
   * return a reference to a partly built object.
   */
  public volatile PublicType16Dao _publicType16Dao;

  public volatile PublicType18Dao _publicType18Dao;

  public volatile SubscribeDao _subscribeDao;

  public volatile ColumnPicDao _columnPicDao;

  public volatile ColumnGroupDao _columnGroupDao;

  public volatile ColumnMediaDao _columnMediaDao;

  public volatile SubscribeColumnPicDao _subscribeColumnPicDao;

  public volatile SubscribeColumnGroupDao _subscribeColumnGroupDao;

  public volatile SubscribeColumnMediaDao _subscribeColumnMediaDao;

  public volatile FestivalWallpaperPicDao _festivalWallpaperPicDao;

  public volatile FestivalWallpaperGroupDao _festivalWallpaperGroupDao;

  public volatile FestivalWallpaperMediaDao _festivalWallpaperMediaDao;

  public volatile ContentLinkAdPicDao _contentLinkAdPicDao;

  public volatile ContentLinkAdGroupDao _contentLinkAdGroupDao;

  public volatile ContentLinkAdMediaDao _contentLinkAdMediaDao;

  public volatile SubItemPicDao _subItemPicDao;

  public volatile SubItemGroupDao _subItemGroupDao;

  public volatile SubItemMediaDao _subItemMediaDao;

  public volatile PictorialDao _pictorialDao;

  public volatile PicDao _picDao;

  public volatile AdvertisementDao _advertisementDao;

  public volatile GroupDao _picGroupDao;

  public volatile MediaDao _mediaDao;

  public volatile StandingGroupDao _standingGroupDao;

  public volatile OperationSlideMediaDao _operationSlideMediaDao;

  public volatile AdGroupDao _adGroupDao;

  public volatile NonImmSlidePicDao _nonImmSlidePicDao;

  public volatile AdTrackDao _adTrackDao;

  public volatile NonImmSlideGroupDao _nonImmSlideGroupDao;

  public volatile PushGroupDao _pushGroupDao;

  public volatile NonImmSlideMediaDao _nonImmSlideMediaDao;

  public volatile OperationGroupDao _operationGroupDao;

  public volatile NonImmSlideSmallPicDao _nonImmSlideSmallPicDao;

  public volatile NonImmSlideSmallGroupDao _nonImmSlideSmallGroupDao;

  public volatile StandingMediaDao _standingMediaDao;

  public volatile NonImmSlideSmallMediaDao _nonImmSlideSmallMediaDao;

  public volatile PushMediaDao _pushMediaDao;

  public volatile NonImmPublicGroupDao _nonImmPublicGroupDao;

  public volatile AdMediaDao _adMediaDao;

  public volatile PublicDaoV10 _publicDaoV10;

  public volatile OperationMediaDao _operationMediaDao;

  public volatile NonImmPublicDownTypeDao _nonImmPublicDownTypeDao;

  public volatile MediaDao2 _mediaDao2;

  public volatile NonImmCoreDao _nonImmCoreDao;

  public volatile CoreOpGroupDao _coreOpGroupDao;

  public volatile PictorialDao2 _pictorialDao2;

  public volatile NonImmOperationPicDao _nonImmOperationPicDao;

  public volatile RecentDao _recentDao;

  public volatile NonImmOperationGroupDao _nonImmOperationGroupDao;

  public volatile WallpaperDao _wallpaperDao;

  public volatile NonImmOperationMediaDao _nonImmOperationMediaDao;

  public volatile HotSpotDao _hotSpotDao;

  public volatile NonImmPublicType13Dao _nonImmPublicType13Dao;

  public volatile PictorialStateDao _pictorialStateDao;

  public volatile NonImmSubscribeDao _nonImmSubscribeDao;

  public volatile PublicType13Dao _publicType13Dao;

  public volatile WeekPicDao _weekPicDao;

  public volatile WeekPicRecordDao _weekPicRecordDao;

  public volatile GeneralDpDao _generalDpDao;

  public volatile WeekGroupDao _weekGroupDao;

  @Override
  public AdTrackDao getPictureDao() {
    // This is the fast path. Once the DAO exists, callers read the volatile field and return
    // without taking the lock, so steady-state calls never contend.
    if (_adTrackDao != null) {
      return _adTrackDao;
    } else {
      // The lock is the database object itself, and every getter shares it. First calls to
      // different getters therefore run one at a time, but only until each DAO exists. Code that
      // holds this monitor elsewhere will also block these first calls.
      synchronized(this) {
        // The second check is required. Another thread may have built the DAO while this one
        // waited for the lock. Skipping the check would create a second instance, and callers
        // would hold different DAOs for the same field.
        if(_adTrackDao == null) {
          // The DAO is given this database, so its lifetime and connection come from this
          // instance.
          _adTrackDao = new AdTrackDaoImpl(this);
        }
        // The return reads the field inside the lock, so it yields whichever single instance won,
        // whether this thread created it or another did.
        return _adTrackDao;
      }
    }
  }

  @Override
  public AdvertisementDao getTagDao() {
    if (_advertisementDao != null) {
      return _advertisementDao;
    } else {
      synchronized(this) {
        if(_advertisementDao == null) {
          _advertisementDao = new AdvertisementDaoImpl(this);
        }
        return _advertisementDao;
      }
    }
  }

  @Override
  public PushMediaDao getFaceDao() {
    if (_pushMediaDao != null) {
      return _pushMediaDao;
    } else {
      synchronized(this) {
        if(_pushMediaDao == null) {
          // The field's declared type is PushMediaDao, and the concrete class is PushMediaDao2.
          // Callers only ever see the PushMediaDao type through getFaceDao.
          _pushMediaDao = new PushMediaDao2(this);
        }
        return _pushMediaDao;
      }
    }
  }

  @Override
  public PublicType18Dao getSyncDao() {
    if (_publicType18Dao != null) {
      return _publicType18Dao;
    } else {
      synchronized(this) {
        if(_publicType18Dao == null) {
          _publicType18Dao = new PublicType18DaoImpl(this);
        }
        return _publicType18Dao;
      }
    }
  }

  @Override
  public RecentDao getCacheDao2() {
    if (_recentDao != null) {
      return _recentDao;
    } else {
      synchronized(this) {
        if(_recentDao == null) {
          _recentDao = new RecentDaoImpl(this);
        }
        return _recentDao;
      }
    }
  }

  @Override
  public PublicType13Dao getRecordDao2() {
    if (_publicType13Dao != null) {
      return _publicType13Dao;
    } else {
      synchronized(this) {
        if(_publicType13Dao == null) {
          _publicType13Dao = new PublicType13DaoImpl(this);
        }
        return _publicType13Dao;
      }
    }
  }

  @Override
  public PublicType16Dao getUploadDao() {
    if (_publicType16Dao != null) {
      return _publicType16Dao;
    } else {
      synchronized(this) {
        if(_publicType16Dao == null) {
          _publicType16Dao = new PublicType16DaoImpl(this);
        }
        return _publicType16Dao;
      }
    }
  }

  @Override
  public NonImmPublicType13Dao getConfigDao() {
    if (_nonImmPublicType13Dao != null) {
      return _nonImmPublicType13Dao;
    } else {
      synchronized(this) {
        if(_nonImmPublicType13Dao == null) {
          _nonImmPublicType13Dao = new NonImmPublicType13DaoImpl(this);
        }
        return _nonImmPublicType13Dao;
      }
    }
  }

  @Override
  public NonImmPublicDownTypeDao getSearchDao() {
    if (_nonImmPublicDownTypeDao != null) {
      return _nonImmPublicDownTypeDao;
    } else {
      synchronized(this) {
        if(_nonImmPublicDownTypeDao == null) {
          _nonImmPublicDownTypeDao = new NonImmPublicDownTypeDaoImpl(this);
        }
        return _nonImmPublicDownTypeDao;
      }
    }
  }

  @Override
  public ColumnPicDao getDownloadDao() {
    if (_columnPicDao != null) {
      return _columnPicDao;
    } else {
      synchronized(this) {
        if(_columnPicDao == null) {
          _columnPicDao = new ColumnPicDaoImpl(this);
        }
        return _columnPicDao;
      }
    }
  }

  @Override
  public PictorialDao getMediaDao() {
    if (_pictorialDao != null) {
      return _pictorialDao;
    } else {
      synchronized(this) {
        if(_pictorialDao == null) {
          _pictorialDao = new PictorialDaoImpl(this);
        }
        return _pictorialDao;
      }
    }
  }

  @Override
  public ColumnGroupDao getLocationDao() {
    if (_columnGroupDao != null) {
      return _columnGroupDao;
    } else {
      synchronized(this) {
        if(_columnGroupDao == null) {
          // ColumnGroupDao is backed here by PicGroupDaoImpl2, not by a class with a column-based
          // name. Replacing it needs a class assignable to ColumnGroupDao.
          _columnGroupDao = new PicGroupDaoImpl2(this);
        }
        return _columnGroupDao;
      }
    }
  }

  @Override
  public StandingGroupDao getShareDao() {
    if (_standingGroupDao != null) {
      return _standingGroupDao;
    } else {
      synchronized(this) {
        if(_standingGroupDao == null) {
          // StandingGroupDao is backed by PicGroupDaoImpl. The class PicGroupDao, used in
          // getAlbumDao, is a different one; the two must not be swapped unless each still fits
          // its field's type.
          _standingGroupDao = new PicGroupDaoImpl(this);
        }
        return _standingGroupDao;
      }
    }
  }

  @Override
  public ColumnMediaDao getAuthDao() {
    if (_columnMediaDao != null) {
      return _columnMediaDao;
    } else {
      synchronized(this) {
        if(_columnMediaDao == null) {
          // ColumnMediaDao is backed by MediaColumnDaoImpl, whose name puts the words in the other
          // order.
          _columnMediaDao = new MediaColumnDaoImpl(this);
        }
        return _columnMediaDao;
      }
    }
  }

  @Override
  public StandingMediaDao getCommentDao() {
    if (_standingMediaDao != null) {
      return _standingMediaDao;
    } else {
      synchronized(this) {
        if(_standingMediaDao == null) {
          // StandingMediaDao is backed by MediaDaoImpl5.
          _standingMediaDao = new MediaDaoImpl5(this);
        }
        return _standingMediaDao;
      }
    }
  }

  @Override
  public ContentLinkAdPicDao getStatDao() {
    if (_contentLinkAdPicDao != null) {
      return _contentLinkAdPicDao;
    } else {
      synchronized(this) {
        if(_contentLinkAdPicDao == null) {
          _contentLinkAdPicDao = new ContentLinkAdPicDaoImpl(this);
        }
        return _contentLinkAdPicDao;
      }
    }
  }

  @Override
  public SubItemPicDao getFavoriteDao2() {
    if (_subItemPicDao != null) {
      return _subItemPicDao;
    } else {
      synchronized(this) {
        if(_subItemPicDao == null) {
          _subItemPicDao = new SubItemPicDaoImpl(this);
        }
        return _subItemPicDao;
      }
    }
  }

  @Override
  public ContentLinkAdGroupDao getThumbnailDao() {
    if (_contentLinkAdGroupDao != null) {
      return _contentLinkAdGroupDao;
    } else {
      synchronized(this) {
        if(_contentLinkAdGroupDao == null) {
          // ContentLinkAdGroupDao is backed by ContentLinkAdGroupDao2, a class rather than a
          // separately named Impl.
          _contentLinkAdGroupDao = new ContentLinkAdGroupDao2(this);
        }
        return _contentLinkAdGroupDao;
      }
    }
  }

  @Override
  public SubItemGroupDao getHistoryDao2() {
    if (_subItemGroupDao != null) {
      return _subItemGroupDao;
    } else {
      synchronized(this) {
        if(_subItemGroupDao == null) {
          _subItemGroupDao = new SubItemGroupDaoImpl(this);
        }
        return _subItemGroupDao;
      }
    }
  }

  @Override
  public ContentLinkAdMediaDao getAlbumSyncDao() {
    if (_contentLinkAdMediaDao != null) {
      return _contentLinkAdMediaDao;
    } else {
      synchronized(this) {
        if(_contentLinkAdMediaDao == null) {
          _contentLinkAdMediaDao = new ContentLinkAdMediaDaoImpl(this);
        }
        return _contentLinkAdMediaDao;
      }
    }
  }

  @Override
  public SubItemMediaDao getBackupDao() {
    if (_subItemMediaDao != null) {
      return _subItemMediaDao;
    } else {
      synchronized(this) {
        if(_subItemMediaDao == null) {
          _subItemMediaDao = new SubItemMediaDaoImpl(this);
        }
        return _subItemMediaDao;
      }
    }
  }

  @Override
  public PictorialDao2 getTrashDao() {
    if (_pictorialDao2 != null) {
      return _pictorialDao2;
    } else {
      synchronized(this) {
        if(_pictorialDao2 == null) {
          _pictorialDao2 = new PictorialDao2Impl(this);
        }
        return _pictorialDao2;
      }
    }
  }

  @Override
  public SubscribeColumnPicDao getVersionDao() {
    if (_subscribeColumnPicDao != null) {
      return _subscribeColumnPicDao;
    } else {
      synchronized(this) {
        if(_subscribeColumnPicDao == null) {
          _subscribeColumnPicDao = new SubscribeColumnPicDaoImpl(this);
        }
        return _subscribeColumnPicDao;
      }
    }
  }

  @Override
  public GroupDao getPolicyDao() {
    if (_picGroupDao != null) {
      return _picGroupDao;
    } else {
      synchronized(this) {
        if(_picGroupDao == null) {
          // The field is named _picGroupDao but has the type storage.GroupDao and holds a
          // GroupDaoImpl. It is unrelated to PicGroupDao or PicGroupDaoImpl in the dao package.
          _picGroupDao = new GroupDaoImpl(this);
        }
        return _picGroupDao;
      }
    }
  }

  @Override
  public SubscribeColumnGroupDao getLabelDao() {
    if (_subscribeColumnGroupDao != null) {
      return _subscribeColumnGroupDao;
    } else {
      synchronized(this) {
        if(_subscribeColumnGroupDao == null) {
          _subscribeColumnGroupDao = new SubscribeColumnGroupDaoImpl(this);
        }
        return _subscribeColumnGroupDao;
      }
    }
  }

  @Override
  public MediaDao getKeyDao() {
    if (_mediaDao != null) {
      return _mediaDao;
    } else {
      synchronized(this) {
        if(_mediaDao == null) {
          // MediaDao here is storage.MediaDao, which is a different type from MediaDao2 and from
          // the dao-package media DAOs.
          _mediaDao = new MediaDaoImpl(this);
        }
        return _mediaDao;
      }
    }
  }

  @Override
  public SubscribeColumnMediaDao getMarkDao() {
    if (_subscribeColumnMediaDao != null) {
      return _subscribeColumnMediaDao;
    } else {
      synchronized(this) {
        if(_subscribeColumnMediaDao == null) {
          _subscribeColumnMediaDao = new SubscribeColumnMediaDaoImpl(this);
        }
        return _subscribeColumnMediaDao;
      }
    }
  }

  @Override
  public PicDao getTokenDao() {
    if (_picDao != null) {
      return _picDao;
    } else {
      synchronized(this) {
        if(_picDao == null) {
          // PicDao comes from app.media.dao, while its implementation PicDaoImpl comes from
          // storage. The assignment compiles, so PicDaoImpl implements that PicDao.
          _picDao = new PicDaoImpl(this);
        }
        return _picDao;
      }
    }
  }

  @Override
  public SubscribeDao getMetaDao() {
    if (_subscribeDao != null) {
      return _subscribeDao;
    } else {
      synchronized(this) {
        if(_subscribeDao == null) {
          _subscribeDao = new SubscribeDaoImpl(this);
        }
        return _subscribeDao;
      }
    }
  }

  @Override
  public FestivalWallpaperPicDao getEventDao() {
    if (_festivalWallpaperPicDao != null) {
      return _festivalWallpaperPicDao;
    } else {
      synchronized(this) {
        if(_festivalWallpaperPicDao == null) {
          _festivalWallpaperPicDao = new FestivalWallpaperPicDaoImpl(this);
        }
        return _festivalWallpaperPicDao;
      }
    }
  }

  @Override
  public FestivalWallpaperGroupDao getNoticeDao() {
    if (_festivalWallpaperGroupDao != null) {
      return _festivalWallpaperGroupDao;
    } else {
      synchronized(this) {
        if(_festivalWallpaperGroupDao == null) {
          // FestivalWallpaperGroupDao is backed by FestivalGroupDao.
          _festivalWallpaperGroupDao = new FestivalGroupDao(this);
        }
        return _festivalWallpaperGroupDao;
      }
    }
  }

  @Override
  public WallpaperDao getSourceDao() {
    if (_wallpaperDao != null) {
      return _wallpaperDao;
    } else {
      synchronized(this) {
        if(_wallpaperDao == null) {
          _wallpaperDao = new WallpaperDaoImpl(this);
        }
        return _wallpaperDao;
      }
    }
  }

  @Override
  public FestivalWallpaperMediaDao getRuleDao() {
    if (_festivalWallpaperMediaDao != null) {
      return _festivalWallpaperMediaDao;
    } else {
      synchronized(this) {
        if(_festivalWallpaperMediaDao == null) {
          // FestivalWallpaperMediaDao is backed by FestivalWallpaperMediaDao2.
          _festivalWallpaperMediaDao = new FestivalWallpaperMediaDao2(this);
        }
        return _festivalWallpaperMediaDao;
      }
    }
  }

  @Override
  public WeekPicDao getQueueDao() {
    // The same pattern applies here as in every getter. Read the volatile field first, then lock
    // on this, check again, and construct only if it is still null, so exactly one WeekPicDaoImpl
    // exists per database.
    if (_weekPicDao != null) {
      return _weekPicDao;
    } else {
      synchronized(this) {
        if(_weekPicDao == null) {
          _weekPicDao = new WeekPicDaoImpl(this);
        }
        return _weekPicDao;
      }
    }
  }
}
