package com.heytap.pictorial.ui.media.mypage;

import android.content.Context;

import com.heytap.mvvm.model.MediaRepo;
import com.heytap.mvvm.pojo.Media;

/**
 * Follows media for the older screens: reads a media from the media store and stores a follow
 * there, then tells its listener.
 */
public class MediaFollowManager {

    public interface MediaManagerListener {
        void onMediaSubscribeChanged(Media media);

        /** The older slide screen's callbacks: a follow was stored, and the follow states it asked for. */
        default void onFollowSuccess(Media media) {
        }

        default void onFollowListLoaded(java.util.List<Media> medias) {
        }
    }

    private final Context context;
    private final MediaManagerListener listener;
    private MediaRepo repo;

    public MediaFollowManager(Context context, MediaManagerListener listener) {
        this.context = context;
        this.listener = listener;
    }

    private MediaRepo repo() {
        if (repo == null) {
            repo = new MediaRepo();
        }
        return repo;
    }

    /** The stored media with this id, or null (blocks while the store is read). */
    public Media getMedia(String mediaId) {
        if (mediaId == null || mediaId.isEmpty()) {
            return null;
        }
        try {
            return toMedia(repo().queryItemByMediaId(mediaId).blockingGet());
        } catch (RuntimeException e) {
            return null;
        }
    }

    public void release() {
        repo = null;
    }

    /** Stores the media as followed (or its new state) and tells the listener. */
    public void follow(Media media) {
        if (media == null) {
            return;
        }
        repo().insertOrUpdateMediaFollowState(toEntity(media));
        if (listener != null) {
            listener.onMediaSubscribeChanged(media);
        }
    }

    /* The store keeps the entity form of a media; the screens use the pojo form. */
    private static Media toMedia(com.heytap.pictorial.core.db.entity.Media entity) {
        if (entity == null) {
            return null;
        }
        Media media = new Media();
        media.setMediaId(entity.getMediaId());
        media.setName(entity.getName());
        media.setIcon(entity.getIcon());
        media.setDesc(entity.getDesc());
        media.setSubscribeCnt(entity.getSubscribeCnt());
        media.setProductCnt(entity.getProductCnt());
        media.setType(entity.getType());
        media.setOriginId(entity.getOriginId());
        media.setSubscribe(entity.getSubscribe());
        media.setFollowTime(entity.getFollowTime());
        media.setFollowUserName(entity.getFollowUserName());
        media.setSource(entity.getSource());
        return media;
    }

    private static com.heytap.pictorial.core.db.entity.Media toEntity(Media media) {
        com.heytap.pictorial.core.db.entity.Media entity = new com.heytap.pictorial.core.db.entity.Media();
        entity.setMediaId(media.getMediaId());
        entity.setName(media.getName());
        entity.setIcon(media.getIcon());
        entity.setDesc(media.getDesc());
        entity.setSubscribeCnt(media.getSubscribeCnt());
        entity.setProductCnt(media.getProductCnt());
        entity.setType(media.getType());
        entity.setOriginId(media.getOriginId());
        entity.setSubscribe(media.getSubscribe());
        entity.setFollowTime(media.getFollowTime());
        entity.setFollowUserName(media.getFollowUserName());
        entity.setSource(media.getSource());
        return entity;
    }

    /** Reads the stored state of each media id and hands the ones found to the listener. */
    public void queryFollowState(java.util.List<String> mediaIds) {
        java.util.List<Media> found = new java.util.ArrayList<>();
        if (mediaIds != null) {
            for (String mediaId : mediaIds) {
                Media media = getMedia(mediaId);
                if (media != null) {
                    found.add(media);
                }
            }
        }
        if (listener != null) {
            listener.onFollowListLoaded(found);
        }
    }

    /** Follows a media, under the name the details page calls. */
    public void saveMedia(Media media) {
        follow(media);
    }
}
