package com.heytap.pictorial.core.db;
import com.heytap.pictorial.core.dao.AdGroupDao;
import com.heytap.pictorial.core.dao.AdMediaDao;
import com.heytap.pictorial.core.dao.AdTrackDao;
import com.heytap.pictorial.core.dao.AdTrackDaoImpl;
import com.heytap.pictorial.core.dao.AdvertisementDao;
import com.heytap.pictorial.core.dao.AdvertisementDaoImpl;
import com.heytap.pictorial.core.dao.ColumnGroupDao;
import com.heytap.pictorial.core.dao.ColumnMediaDao;
import com.heytap.pictorial.core.dao.ColumnPicDao;
import com.heytap.pictorial.core.dao.ColumnPicDaoImpl;
import com.heytap.pictorial.core.dao.ContentLinkAdGroupDao;
import com.heytap.pictorial.core.dao.ContentLinkAdGroupDao2;
import com.heytap.pictorial.core.dao.ContentLinkAdMediaDao;
import com.heytap.pictorial.core.dao.ContentLinkAdMediaDaoImpl;
import com.heytap.pictorial.core.dao.ContentLinkAdPicDao;
import com.heytap.pictorial.core.dao.ContentLinkAdPicDaoImpl;
import com.heytap.pictorial.core.dao.CoreOpGroupDao;
import com.heytap.pictorial.core.dao.FestivalGroupDao;
import com.heytap.pictorial.core.dao.FestivalWallpaperGroupDao;
import com.heytap.pictorial.core.dao.FestivalWallpaperMediaDao;
import com.heytap.pictorial.core.dao.FestivalWallpaperMediaDao2;
import com.heytap.pictorial.core.dao.FestivalWallpaperPicDao;
import com.heytap.pictorial.core.dao.FestivalWallpaperPicDaoImpl;
import com.heytap.pictorial.core.dao.GeneralDpDao;
import com.heytap.pictorial.core.dao.HotSpotDao;
import com.heytap.pictorial.core.dao.MediaColumnDaoImpl;
import com.heytap.pictorial.core.dao.MediaDao2;
import com.heytap.pictorial.core.dao.MediaDaoImpl5;
import com.heytap.pictorial.core.dao.OperationGroupDao;
import com.heytap.pictorial.core.dao.OperationMediaDao;
import com.heytap.pictorial.core.dao.OperationSlideMediaDao;
import com.heytap.pictorial.core.dao.PicGroupDao;
import com.heytap.pictorial.core.dao.PicGroupDaoImpl;
import com.heytap.pictorial.core.dao.PicGroupDaoImpl2;
import com.heytap.pictorial.core.dao.PictorialDao;
import com.heytap.pictorial.core.dao.PictorialDao2;
import com.heytap.pictorial.core.dao.PictorialDao2Impl;
import com.heytap.pictorial.core.dao.PictorialDaoImpl;
import com.heytap.pictorial.core.dao.PictorialStateDao;
import com.heytap.pictorial.core.dao.PublicType13Dao;
import com.heytap.pictorial.core.dao.PublicType13DaoImpl;
import com.heytap.pictorial.core.dao.PublicType16Dao;
import com.heytap.pictorial.core.dao.PublicType16DaoImpl;
import com.heytap.pictorial.core.dao.PublicType18Dao;
import com.heytap.pictorial.core.dao.PublicType18DaoImpl;
import com.heytap.pictorial.core.dao.PushGroupDao;
import com.heytap.pictorial.core.dao.PushMediaDao;
import com.heytap.pictorial.core.dao.PushMediaDao2;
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
import com.heytap.pictorial.core.dao.WallpaperDao;
import com.heytap.pictorial.core.dao.WallpaperDaoImpl;
import com.heytap.pictorial.core.dao.WeekPicDao;
import com.heytap.pictorial.core.dao.WeekPicDaoImpl;
import com.heytap.pictorial.core.dao.nonimm.NonImmCoreDao;
import com.heytap.pictorial.core.dao.nonimm.NonImmOperationGroupDao;
import com.heytap.pictorial.core.dao.nonimm.NonImmOperationMediaDao;
import com.heytap.pictorial.core.dao.nonimm.NonImmOperationPicDao;
import com.heytap.pictorial.core.dao.nonimm.NonImmPublicDownTypeDao;
import com.heytap.pictorial.core.dao.nonimm.NonImmPublicDownTypeDaoImpl;
import com.heytap.pictorial.core.dao.nonimm.NonImmPublicGroupDao;
import com.heytap.pictorial.core.dao.nonimm.NonImmPublicType13Dao;
import com.heytap.pictorial.core.dao.nonimm.NonImmPublicType13DaoImpl;
import com.heytap.pictorial.core.dao.nonimm.NonImmSlideGroupDao;
import com.heytap.pictorial.core.dao.nonimm.NonImmSlideMediaDao;
import com.heytap.pictorial.core.dao.nonimm.NonImmSlidePicDao;
import com.heytap.pictorial.core.dao.nonimm.NonImmSlideSmallGroupDao;
import com.heytap.pictorial.core.dao.nonimm.NonImmSlideSmallMediaDao;
import com.heytap.pictorial.core.dao.nonimm.NonImmSlideSmallPicDao;
import com.heytap.pictorial.core.dao.nonimm.PublicDaoV10;

import data.media.NonImmSubscribeDao;
import data.NonImmSubscribeDaoImpl;
import data.media.WeekGroupDao;
import data.WeekPicRecordDao;
import storage.GroupDao;
import storage.GroupDaoImpl;
import storage.MediaDao;
import storage.MediaDaoImpl;
import app.media.dao.PicDao;
import storage.PicDaoImpl;

/**
 * Each getter below hands out a single DAO per database instance, created on first use with
 * double-checked locking. The fields start as null and are filled at most once by their getter; a
 * new CoreDatabase_Impl starts with a fresh set of DAOs, because each one is built with this
 * instance.
 */
public final class CoreDatabase_Impl extends CoreDatabase {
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
  public PushGroupDao getAlbumDao() {
    if (_pushGroupDao != null) {
      return _pushGroupDao;
    } else {
      synchronized(this) {
        if(_pushGroupDao == null) {
          // The field is declared as PushGroupDao but is filled with a PicGroupDao. The assignment
          // compiles, so PicGroupDao must be a PushGroupDao. Changing either type has to keep that
          // relationship.
          _pushGroupDao = new PicGroupDao(this);
        }
        return _pushGroupDao;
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
  public NonImmSubscribeDao getFileDao() {
    if (_nonImmSubscribeDao != null) {
      return _nonImmSubscribeDao;
    } else {
      synchronized(this) {
        if(_nonImmSubscribeDao == null) {
          // NonImmSubscribeDao is in data.media, and its implementation is in data. This differs
          // from the nonimm package that holds the other NonImm DAOs.
          _nonImmSubscribeDao = new NonImmSubscribeDaoImpl(this);
        }
        return _nonImmSubscribeDao;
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
