/*
 * Holds one image item bound by its header and turns user actions on it into calls elsewhere.
 * shareImage configures the share panel for an image-only share and then shows it. likeImage
 * reports success to its callback at once, then hands the new like state to the app-wide status
 * view model. bindImageData must run before shareImage, likeImage or getFilePath, because each
 * dereferences the bound item without a null check.
 */
package com.heytap.pictorial.details_head.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import callback.LikeCallback;
import app.pictorial.view.PictorialView;

import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.api.share.ShareContentType;
import com.heytap.pictorial.business.dynamic_property.SyncOptions;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel;
import com.heytap.pictorial.share.LockScreenTitleProvider;
import com.heytap.pictorial.share._api.ShareService;

public class DetailViewModel extends ViewModel {

    /**
     * Stored by the constructor; the methods shown read only imageData.
     */
    private PictorialView dataSource;
    // The image the headers of this page show (bindImageData).
    private BasePictorialData imageData;

    public DetailViewModel(PictorialView source) {
        dataSource = source;
    }

    public void shareImage(Context context) {
        BasePictorialData imageData = getImageData();
        // Looked up by the router path "/share/api" and cast, so whatever is registered at that
        // path must implement ShareService.
        ShareService shareService = (ShareService) ReadyGate
                .awaitInstance()
                .build("/share/api")
                .navigation();
        // Called before any setter, and show comes last, once every option is set.
        shareService.cleanEnv();
        shareService.setContentType(ShareContentType.SHARE_ONLY_IMAGE);
        shareService.setPicPath(imageData.getPath());
        // A missing group leaves the title unset rather than failing.
        if (imageData.getGroup() != null) {
            shareService.setTitle(imageData.getGroup().getTitle());
        }
        shareService.setSummary(imageData.getContent());
        shareService.setSaveVisible(false);
        shareService.saveEnable(false);
        shareService.setSaveArrowVisible(false);
        shareService.setUnlikeVisible(false);
        shareService.setFeedbackVisible(false);
        shareService.setShareGridVisible(true);
        shareService.setFuncGridVisible(false);
        shareService.setMockGridBgVisible(true);
        shareService.setCopyrightDes(LockScreenTitleProvider.INSTANCE
                .getTitle(imageData.getCopyrightDesc()));
        shareService.show(context);
    }

    @SuppressLint("CheckResult")
    public void likeImage(int status, LikeCallback callback) {
        String imageId = getImageData().getImageId();
        String groupId = getImageData().getGroupId();
        Boolean isVideo = getImageData().isInfoFlowVideo();
        // The callback hears success before the status update starts. An exception it throws is
        // logged, and the update still goes ahead.
        if (callback != null) {
            try {
                callback.onLikeResult(true);
            } catch (Exception e) {
                PictorialLog.logVerbose("UserViewModel",
                        "[requestImageLike] RemoteException, error = " + e.getMessage());
            }
        }
        String openWallpaperGroupId = getImageData().getGalleryGroupId();
        String openWallpaperRawId = getImageData().getGalleryNewImageId();
        // Status 1 passes liked true and 0 as the int after the tag; status 0 passes false and -1.
        UIPictorialStatusViewModel.Companion.getInstance().updateLikeStatus(
                imageId, groupId, status == 1,
                new SyncOptions(true, false, true, true),
                "UserViewModel", status - 1, isVideo,
                openWallpaperGroupId, openWallpaperRawId);

    }

    public String getFilePath() {
        return getImageData().getPath();
    }

    public BasePictorialData getImageData() {
        return imageData;
    }

    public void bindImageData(BasePictorialData imageData) {
        this.imageData = imageData;
    }

}
