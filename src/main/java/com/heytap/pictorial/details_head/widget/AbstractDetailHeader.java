package com.heytap.pictorial.details_head.widget;

import android.content.Context;

import callback.LikeCallback;
import app.detail.factory.DetailFactory;
import app.pictorial.view.PictorialView;
import app.pictorial.view.TopView;

import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.details_head.viewmodel.DetailPreLoadManager;
import com.heytap.pictorial.details_head.viewmodel.DetailViewModel;
import com.heytap.pictorial.details_head.viewmodel.DetailViewModelFactory;

/**
 * Base header with a DetailViewModel of its own.
 */
public abstract class AbstractDetailHeader implements TopView {

    protected Context context;
    protected DetailPreLoadManager preLoadManager;
    protected DetailViewModel viewModel;

    @Override
    public void setPreLoadManager(PictorialView preLoadManager) {
        // Any PictorialView that is not a DetailPreLoadManager throws ClassCastException here.
        this.preLoadManager = (DetailPreLoadManager) preLoadManager;
    }

    @Override
    public void onScrollChanged(float top, boolean isPerformClick) {
    }

    // TopView steps a header of this kind has no part in: nothing to do.
    @Override
    public void onFullScreenStateChanged(boolean fullScreenState) {
    }

    @Override
    public void onHide() {
    }

    @Override
    public boolean isExpanded() {
        return false;
    }

    @Override
    public void onScrollDirectionChanged(boolean isScrollUp) {
    }

    @Override
    public void onPictureInfoChanged(BasePictorialData pictureInfo) {
    }

    @Override
    public void setThumbMode(boolean thumb) {
    }

    @Override
    public void onDestroyView() {
    }

    /** A header plays no video unless it says so (TopViewVideoPresenter). */
    @Override
    public boolean isVideoMode() {
        return false;
    }


    public AbstractDetailHeader(Context context, BasePictorialData feedItem) {
        this.context = context;
        DetailViewModelFactory factory = DetailFactory.createViewModel();
        // Each header keeps its own DetailViewModel, so bindImageData only sets this header's
        // image.
        viewModel = factory.create(DetailViewModel.class);
        viewModel.bindImageData(feedItem);
    }

    public void requestLike(int status, LikeCallback callback) {
        viewModel.likeImage(status, callback);
    }
}
