/*
 * Reads and writes locally stored media records through a MediaRepo. The constructor runs
 * injection so that loginService is set before updateFollowState needs it. queryMedia makes the
 * calling thread wait until the repository answers.
 */
package com.heytap.pictorial.data.media;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.heytap.mvvm.model.MediaRepo;
import com.heytap.pictorial.core.db.entity.Media;
import com.heytap.pictorial.login._api.ILoginService;
import com.heytap.pictorial.ReadyGate;

/**
 * 畅阅号管理类。
 */

public class MediaManager {

    public MediaRepo mediaRepo = new MediaRepo();

    @Autowired(name = "/login/service")
    ILoginService loginService;

    public MediaManager() {
        // Injection fills loginService, which updateFollowState reads whenever a media has no
        // follow user name.
        ReadyGate.awaitInstance().inject(this);
    }

    /**
     * 查询media对象
     */
    public Media queryMedia(String mediaId) {
        // blockingGet makes the caller wait for the repository's single result before returning
        // it.
        return mediaRepo.queryItemByMediaId(mediaId).blockingGet();
    }

    /**
     * 更新保存于本地的畅阅号关注信息
     */
    public void updateFollowState(Media media, int followState) {
        media.setSubscribe(followState);
        // An existing follow user name is kept; only a null or empty one is filled with the
        // logged-in user's name before the record is saved.
        if(TextUtils.isEmpty(media.getFollowUserName())){
            media.setFollowUserName(loginService.getUserName());
        }
        mediaRepo.insertOrUpdateMediaFollowState(media);
    }

}
