/*
 * Exposes the video-info table through the shared BaseDao interface, so callers work with one
 * repository object. The constructor takes the DAO from the AppDatabase singleton, and single
 * inserts, deletes by image id and the list query are passed straight to that DAO.
 */
package com.heytap.mvvm.model;

import io.reactivex.Single;

import com.heytap.mvvm.db.VideoInfoDao;
import com.heytap.mvvm.db.base.AppDatabase;
import com.heytap.mvvm.db.base.BaseDao;
import com.heytap.mvvm.pojo.VideoInfo;

import java.util.List;

@Deprecated
public class VideoInfoRepo implements BaseDao<VideoInfo> {
    private VideoInfoDao mDao;

    public VideoInfoRepo() {
        mDao = AppDatabase.getInstance().videoInfoDao();
    }

    @Override
    public void insertItem(VideoInfo info) {
        mDao.insertItem(info);
    }

    @Override
    public void updateItem(VideoInfo info) {

    }

    @Override
    public void deleteItem(VideoInfo info) {

    }

    @Override
    public List<Long> insertItems(List<VideoInfo> list) {
        return null;
    }

    public void deleteItemByImageIds(List<String> ids) {
        mDao.deleteItemByImageIds(ids);
    }

    public Single<List<VideoInfo>> qureyVideoInfos() {
        // Single.wrap adapts the DAO's result into an RxJava Single and adds no scheduling, so the
        // subscriber decides which thread runs the query.
        return Single.wrap(mDao.qureyVideoInfos());
    }
}
