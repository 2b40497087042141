package com.heytap.pictorial.core.db;

import androidx.room.InvalidationTracker;
import com.heytap.pictorial.core.dao.ContentLinkAdGroupDao;
import com.heytap.pictorial.core.dao.ContentLinkAdMediaDao;
import com.heytap.pictorial.core.dao.ContentLinkAdPicDao;
import com.heytap.pictorial.core.dao.CoreOpGroupDao;
import com.heytap.pictorial.core.dao.CorePicDaoImpl;
import com.heytap.pictorial.core.dao.FestivalWallpaperMediaDao;
import com.heytap.pictorial.core.dao.OpGroupDao;
import com.heytap.pictorial.core.dao.OperationGroupDao;
import com.heytap.pictorial.core.dao.OperationGroupDaoImpl;
import com.heytap.pictorial.core.dao.OperationMediaDao;
import com.heytap.pictorial.core.dao.OperationMediaDaoImpl;
import com.heytap.pictorial.core.dao.OperationSlideGroupDao;
import com.heytap.pictorial.core.dao.OperationSlideGroupDaoImpl;
import com.heytap.pictorial.core.dao.OperationSlideMediaDao;
import com.heytap.pictorial.core.dao.OperationSlidePicDao;
import com.heytap.pictorial.core.dao.PicOperationDao;
import com.heytap.pictorial.core.dao.PublicType19Dao;
import com.heytap.pictorial.core.dao.SubItemGroupDao;
import com.heytap.pictorial.core.dao.SubItemMediaDao;
import com.heytap.pictorial.core.dao.SubItemPicDao;
import com.heytap.pictorial.core.dao.SubscribePageDaoImpl;
import com.heytap.pictorial.core.dao.MediaDaoImpl4;
import com.heytap.pictorial.core.dao.nonimm.NonImmSlideSmallPicDao;
import com.heytap.pictorial.core.dao.nonimm.NonImmSlideSmallPicDaoImpl;
import java.util.HashMap;
import java.util.Set;

/**
 * Concrete database class. Each DAO is built on first request and cached in a volatile field, so
 * every caller shares one DAO instance per database.
 */
public final class CoreDatabase_Impl extends CoreDatabase {
  public volatile FestivalWallpaperMediaDao pictorialDao;

  public volatile ContentLinkAdPicDao publicDao2;

  public volatile ContentLinkAdGroupDao adDao;

  public volatile ContentLinkAdMediaDao pushGroupDao;

  public volatile SubItemPicDao subscribePageDao;

  public volatile SubItemGroupDao recentDao;

  public volatile SubItemMediaDao festivalWallpaperDao;

  public volatile PublicType19Dao columnPicDao;

  public volatile PicOperationDao corePicDao;

  public volatile OperationSlidePicDao qdTagDao;

  public volatile OperationSlideGroupDao qdRecordDao;

  public volatile OperationSlideMediaDao wallpaperDao;

  public volatile OperationGroupDao coreMediaDao;

  public volatile NonImmSlideSmallPicDao nonImmersiveDao;

  public volatile OperationMediaDao corePageInfoDao;

  public volatile CoreOpGroupDao adGroupDao;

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

}
