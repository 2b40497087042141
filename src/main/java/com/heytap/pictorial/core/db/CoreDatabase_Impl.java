package com.heytap.pictorial.core.db;

import androidx.sqlite.db.SupportSQLiteDatabase;
import com.heytap.pictorial.core.dao.ActivityGroupDao;
import com.heytap.pictorial.core.dao.ActivityMediaDao;
import com.heytap.pictorial.core.dao.ActivityPicDao;
import com.heytap.pictorial.core.dao.AdGroupDao;
import com.heytap.pictorial.core.dao.AdMediaDao;
import com.heytap.pictorial.core.dao.AdMediaDaoImpl;
import com.heytap.pictorial.core.dao.AdTrackDao;
import com.heytap.pictorial.core.dao.AdTrackDaoImpl;
import com.heytap.pictorial.core.dao.AdvertisementDao;
import com.heytap.pictorial.core.dao.ColumnGroupDao;
import com.heytap.pictorial.core.dao.ColumnMediaDao;
import com.heytap.pictorial.core.dao.ColumnMediaDaoImpl;
import com.heytap.pictorial.core.dao.ColumnPicDao;
import com.heytap.pictorial.core.dao.ContentLinkAdGroupDao;
import com.heytap.pictorial.core.dao.ContentLinkAdMediaDao;
import com.heytap.pictorial.core.dao.ContentLinkAdPicDao;
import com.heytap.pictorial.core.dao.CoreOpGroupDao;
import com.heytap.pictorial.core.dao.FestivalWallpaperGroupDao;
import com.heytap.pictorial.core.dao.FestivalWallpaperMediaDao;
import com.heytap.pictorial.core.dao.FestivalWallpaperPicDao;
import com.heytap.pictorial.core.dao.GeneralDpDao;
import com.heytap.pictorial.core.dao.GroupDao;
import com.heytap.pictorial.core.dao.HotSpotDao;
import com.heytap.pictorial.core.dao.LightTipGroupDao;
import com.heytap.pictorial.core.dao.LightTipMediaDao;
import com.heytap.pictorial.core.dao.LightTipPicDao;
import com.heytap.pictorial.core.dao.MediaDao;
import com.heytap.pictorial.core.dao.MediaDao2;
import com.heytap.pictorial.core.dao.MediaDao2Impl;
import com.heytap.pictorial.core.dao.OperationGroupDao;
import com.heytap.pictorial.core.dao.OperationMediaDao;
import com.heytap.pictorial.core.dao.OperationMediaDaoImpl;
import com.heytap.pictorial.core.dao.OperationSlideGroupDao;
import com.heytap.pictorial.core.dao.OperationSlideMediaDao;
import com.heytap.pictorial.core.dao.OperationSlidePicDao;
import app.media.dao.PicDao;
import com.heytap.pictorial.core.dao.PicOperationDao;
import com.heytap.pictorial.core.dao.PicPushDao;
import com.heytap.pictorial.core.dao.PictorialCommonDao;
import com.heytap.pictorial.core.dao.PictorialDao;
import com.heytap.pictorial.core.dao.PictorialDao2;
import com.heytap.pictorial.core.dao.PictorialDao2Impl;
import com.heytap.pictorial.core.dao.PictorialStateDao;
import com.heytap.pictorial.core.dao.PublicDao;
import com.heytap.pictorial.core.dao.PublicType19Dao;
import com.heytap.pictorial.core.dao.PushGroupDao;
import com.heytap.pictorial.core.dao.PushMediaDao;
import com.heytap.pictorial.core.dao.RecentDao;
import com.heytap.pictorial.core.dao.StandingGroupDao;
import com.heytap.pictorial.core.dao.StandingMediaDao;
import com.heytap.pictorial.core.dao.SubItemGroupDao;
import com.heytap.pictorial.core.dao.SubItemMediaDao;
import com.heytap.pictorial.core.dao.SubItemPicDao;
import com.heytap.pictorial.core.dao.SubItemPicDaoImpl;
import com.heytap.pictorial.core.dao.SubscribeColumnGroupDao;
import com.heytap.pictorial.core.dao.SubscribeColumnMediaDao;
import com.heytap.pictorial.core.dao.SubscribeColumnMediaDaoImpl;
import com.heytap.pictorial.core.dao.SubscribeColumnPicDao;
import com.heytap.pictorial.core.dao.SubscribeColumnPicDaoImpl;
import com.heytap.pictorial.core.dao.SubscribeDao;
import com.heytap.pictorial.core.dao.WallpaperDao;
import com.heytap.pictorial.core.dao.WeekGroupDao;
import com.heytap.pictorial.core.dao.WeekMediaDao;
import com.heytap.pictorial.core.dao.WeekPicDao;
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
import com.heytap.pictorial.core.dao.nonimm.NonImmPublicGroupDao;
import com.heytap.pictorial.core.dao.nonimm.NonImmPublicGroupDaoImpl;
import com.heytap.pictorial.core.dao.nonimm.NonImmPublicType13Dao;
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
import com.heytap.pictorial.core.dao.nonimm.PublicDaoV10;
import java.util.List;
import library.AlbumDao;
import library.AlbumDaoImpl;
import library.FileDao;
import library.FileDaoImpl;
import library.PageDao;
import library.PageDaoImpl;
import library.TagDao;
import storage.CacheDao;
import storage.EntryDao;
import storage.SettingsDao;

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
}
