/*
 * Applies a follow or unfollow to a media item. The item's follow state and a broadcast of its id
 * are updated at once on the calling thread, and the change is then written to the media
 * repository service on a work scheduler.
 */
package com.heytap.pictorial.ui.media.mypage;

import android.content.Context;
import android.os.RemoteException;

import com.heytap.pictorial.core.bean.MediaData;
import com.heytap.pictorial.core.utils.MediaFollowUtils;
import com.heytap.pictorial.service.IMediaRepo;
import com.heytap.pictorial.service.ui.ServiceLocator;
import com.heytap.pictorial.common_ui.utils.BroadcastUtils;

import io.reactivex.Observable;

import schedulers.SchedulerProvider;

import com.heytap.pictorial.common.PictorialLog;

public class FollowPresenter {
    private static final String TAG = "FollowPresenter";

    /**
     * The context argument is not kept.
     */
    public FollowPresenter(Context context) {
    }

    public void followMedia(Context context, MediaData media, final boolean isCollect) {
        MediaFollowUtils.updateFollowState(media, isCollect);
        BroadcastUtils.collectName(context, media.getMediaId());
        // The repository write runs on the work scheduler, so the caller does not wait for it; the
        // subscriber ignores the emitted value.
        Observable.create(e -> {
            // Action code 1 means follow and 0 means unfollow.
            syncMediaToRepo(media, isCollect ? 1 : 0);
            if (!e.isDisposed()) {
                e.onNext(true);
                e.onComplete();
            }
        }).subscribeOn(SchedulerProvider.workScheduler()).subscribe();
    }

    public final void syncMediaToRepo(MediaData media, int action) {
        IMediaRepo mediarepo = ServiceLocator.getService(IMediaRepo.class);
        // Does nothing when the service is not registered; a RemoteException is logged and not
        // rethrown.
        if (mediarepo != null) {
            try {
                mediarepo.insertOrUpdateMedia(media, action);
            } catch (RemoteException e) {
                PictorialLog.logVerbose(TAG, "[followMediaSync] error = " + e.getMessage());
                e.printStackTrace();
            }
        }
    }
}
