/*
 * Implements PublicType19Dao through one PublicTables over the shared pic_public, public_group and
 * public_media tables. getGroups and getPictorials read only the rows with downType 19, and
 * deleteGroups and deletePictorials remove only those rows. The other methods forward their
 * arguments as they are and do not filter by downType.
 */
package com.heytap.pictorial.core.dao;

import androidx.room.RoomDatabase;

import com.heytap.pictorial.core.db.entity.Media;
import com.heytap.pictorial.core.db.entity.PicGroup;
import com.heytap.pictorial.core.db.entity.Pictorial;

import java.util.List;

/**
 * PublicType19Dao on the public tables (downType 19): each @Query of the DAO and the lookups of NonImmBaseDao, with values bound as parameters,
 * through PublicTables.
 */
public final class PublicType19Dao_Impl extends PublicType19Dao {
  /**
   * The only field. Every method, reads and deletes alike, goes through it.
   */
  private final PublicTables t;

  public PublicType19Dao_Impl(RoomDatabase __db) {
    // The same table names as the other public DAOs, so the deletes below act on rows that those
    // DAOs can also see, as long as they have downType 19.
    this.t = new PublicTables(__db, "pic_public", "public_group", "public_media");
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
  public void insertPictorials(List<? extends Pictorial> infos) {
    // Items are written with their own downType. They are removed by deletePictorials only if that
    // value is 19.
    t.insertPictorials(infos);
  }

  @Override
  public void insertGroups(List<? extends PicGroup> infos) {
    t.insertGroups(infos);
  }

  @Override
  public void insertMedia(List<? extends Media> mediaList) {
    t.insertMedia(mediaList);
  }

  @Override
  public void updateSubscribeStatus(long subscribeId, int subscribeState) {
    t.updateSubscribeStatus(subscribeId, subscribeState);
  }

  @Override
  public List<Media> queryAllMedia() {
    return t.queryAllMedia();
  }

  @Override
  public List<PicGroup> getGroups() {
    // Only groups with downType 19 are returned, with 19 bound as a parameter.
    return t.groupsOfDownType(19);
  }

  @Override
  public List<Pictorial> getPictorials() {
    return t.pictorialsOfDownType(19);
  }

  @Override
  public int deleteGroups() {
    // Removes only the groups with downType 19. Their pictures remain until deletePictorials is
    // called, because the two deletes are separate calls.
    return t.deleteGroupsOfDownType(19);
  }

  @Override
  public int deletePictorials() {
    // Removes the pictures with downType 19, separately from their groups.
    return t.deletePictorialsOfDownType(19);
  }
}
