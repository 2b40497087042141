/*
 * Declares, on top of BaseDao for PicUninterest, a list of image ids by record time, a Maybe
 * lookup by image id, and deletes by time or of all rows.
 */
package com.heytap.mvvm.db;

import io.reactivex.Maybe;

import com.heytap.mvvm.db.base.BaseDao;
import com.heytap.mvvm.pojo.PicUninterest;

import java.util.List;

@Deprecated
public interface PicUninterestDao extends BaseDao<PicUninterest> {

    List<String> queryItemsImageIdByRecordTime(long time);

    Maybe<PicUninterest> queryItemByImageId(String imageId);

    void deleteItemsByRecordTime(long time);

    void deleteAllData();

}
