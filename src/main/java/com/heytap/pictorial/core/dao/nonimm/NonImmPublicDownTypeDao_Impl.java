/*
 * Forwards each DAO call unchanged to one PublicTables helper bound to the three non-immersive
 * public tables. All SQL lives in the helper; this class only maps method names and fixes the
 * down-type value for two queries.
 */
package com.heytap.pictorial.core.dao.nonimm;

import androidx.room.RoomDatabase;
import com.heytap.pictorial.core.dao.PublicTables;

import com.heytap.pictorial.core.db.entity.Media;
import com.heytap.pictorial.core.db.entity.PicGroup;
import com.heytap.pictorial.core.db.entity.Pictorial;

import java.util.List;

/**
 * NonImmPublicDownTypeDao on the non-immersive public tables: each @Query of the DAO and the lookups of NonImmBaseDao, with values bound as parameters,
 * through PublicTables.
 */
public final class NonImmPublicDownTypeDao_Impl extends NonImmPublicDownTypeDao {
  /**
   * Created once in the constructor and used by every method, so all calls read and write the same
   * three tables.
   */
  private final PublicTables t;

  public NonImmPublicDownTypeDao_Impl(RoomDatabase __db) {
    // The names are passed by position, and their order is the order PublicTables receives them.
    // Swapping two would point its lookups at other tables.
    this.t = new PublicTables(__db, "non_immersive_public_pic", "non_immersive_public_group", "non_immersive_public_media");
  }

  @Override
  public PicGroup findGroup(String groupId) {
    return t.findGroup(groupId);
  }

  @Override
  public PicGroup findGroupByType(String groupId, int groupType, int pullScene) {
    return t.findGroupByType(groupId, groupType, pullScene);
  }

  @Override
  public Pictorial findPictorial(String imageId) {
    return t.findPictorial(imageId);
  }

  @Override
  public Pictorial findPictorialByType(String imageId, int groupType, int pullScene) {
    return t.findPictorialByType(imageId, groupType, pullScene);
  }

  @Override
  public Media findMedia(String mediaId) {
    return t.findMedia(mediaId);
  }

  @Override
  public List<Pictorial> findPictorialsByGroup(String groupId) {
    return t.findPictorialsByGroup(groupId);
  }

  @Override
  public List<Pictorial> findPictorialsByGroupType(String groupId, int groupType, int pullScene) {
    return t.findPictorialsByGroupType(groupId, groupType, pullScene);
  }

  @Override
  public void insertGroups(List<? extends PicGroup> group) {
    t.insertGroups(group);
  }

  @Override
  public void insertPictorials(List<? extends Pictorial> pictorials) {
    t.insertPictorials(pictorials);
  }

  /**
   * The DAO's insertMediaList maps to the helper's insertMedia, and the list is passed through as
   * given.
   */
  @Override
  public void insertMediaList(List<? extends Media> medias) {
    t.insertMedia(medias);
  }

  @Override
  public List<Media> queryAllMedia() {
    return t.queryAllMedia();
  }

  @Override
  public List<String> queryRelationGroupIds(List<String> groupIds) {
    return t.relationGroupIds(groupIds);
  }

  @Override
  public void updateSubscribeStatus(long subscribeId, int subscribeState) {
    t.updateSubscribeStatus(subscribeId, subscribeState);
  }

  @Override
  public int markPicsDeletedByGroup(String groupId) {
    return t.markPicsDeleted(groupId);
  }

  /**
   * Both down-type queries pass the literal 16 rather than a caller value, so the picture and
   * group queries always ask the helper for the same down type.
   */
  @Override
  public List<Pictorial> queryDownType16Pics() {
    return t.pictorialsOfDownType(16);
  }

  @Override
  public List<PicGroup> queryDownType16Groups() {
    return t.groupsOfDownType(16);
  }
}
