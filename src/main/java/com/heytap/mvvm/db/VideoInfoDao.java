/*
 * Declares the video_info operations added to BaseDao's: reading all rows and deleting by image
 * ids.
 */
package com.heytap.mvvm.db;

import io.reactivex.Single;

import com.heytap.mvvm.db.base.BaseDao;
import com.heytap.mvvm.pojo.VideoInfo;

import java.util.List;

@Deprecated
public interface VideoInfoDao extends BaseDao<VideoInfo> {

    Single<List<VideoInfo>> qureyVideoInfos();

    void deleteItemByImageIds(List<String> imageIds);
}
