/*
 * Pushes a media follow change out. Unless the version controller reports the first decoupling
 * version, a FollowServerEvent is posted on the live event bus. In every case a one-item status
 * update is then handed to the pictorial status service. updateFollowState is the guarded entry
 * point that drops calls lacking a media or a media id.
 */
package com.heytap.pictorial.core.utils;

import com.heytap.pictorial.api.app.IUIPictorialStatusService;
import com.heytap.pictorial.business.dynamic_property.SyncOptions;
import com.heytap.pictorial.core.bean.MediaData;
import com.heytap.pictorial.core.bean.PictorialMediaStatusData;
import com.heytap.pictorial.event.FollowServerEvent;
import com.heytap.pictorial.ReadyGate;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.ralraren.VersionController;

import java.util.ArrayList;
import java.util.List;

public class MediaFollowUtils {

    public static void syncFollowStatus(MediaData mediaData, boolean status) {
        // The server event is skipped only on the first decoupling version; the local status
        // update below runs either way.
        if (!VersionController.getInstance().isFirstDecouplingVersion()) {
            LiveEventBus.get("EVENT_MEDIA_FOLLOW_TO_SERVER").post(new FollowServerEvent(mediaData, status, true, "MediaNoUtil"));
        }

        List<PictorialMediaStatusData> updateList = new ArrayList<>();
        PictorialMediaStatusData updateData = new PictorialMediaStatusData();
        updateData.setMediaId(mediaData.getMediaId());
        // Followed is stored as an int flag: true becomes 1 and false becomes 0.
        updateData.setFollowed(status ? 1 : 0);
        updateList.add(updateData);
        // All four SyncOptions flags are set to true, and the list passed on holds exactly this
        // one media.
        SyncOptions syncOptions = new SyncOptions(true, true, true, true);
        ReadyGate.awaitInstance().navigation(IUIPictorialStatusService.class).updateMediaStatus(updateList, syncOptions);
    }

    /**
     * Same as syncFollowStatus, for callers that may hold no media: nothing happens without one.
     */
    public static void updateFollowState(MediaData mediaData, boolean status) {
        if (mediaData == null || mediaData.getMediaId() == null) {
            return;
        }
        syncFollowStatus(mediaData, status);
    }
}
