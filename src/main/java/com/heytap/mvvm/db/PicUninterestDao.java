package com.heytap.mvvm.db;

import c.a.h_2;

import com.heytap.mvvm.db.base.BaseDao;
import com.heytap.mvvm.pojo.PicUninterest;

import java.util.List;

/**
 * Deprecated DAO for the pic_uninterest table.
 */
@Deprecated
public interface PicUninterestDao extends BaseDao<PicUninterest> {

    List<String> queryItemsImageIdByRecordTime(long time);

    h_2<PicUninterest> queryItemByImageId(String imageId);

    void deleteItemsByRecordTime(long time);

    void deleteAllData();

}
