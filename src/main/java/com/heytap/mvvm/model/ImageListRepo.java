package com.heytap.mvvm.model;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import com.heytap.mvvm.webservice.ImageListService;
import com.heytap.mvvm.webservice.Query.QueryParam;
import com.heytap.pictorial.data.model.protobuf.response.PbImageRt;
import com.heytap.pictorial.data.model.protobuf.response.PbMagzine;
import com.heytap.pictorial.login.LoginManager;
import com.heytap.struct.webservice.response.ApiResponse;

/**
 * Network side of the image lists; builds its service through LoginManager.
 */
@Deprecated
public class ImageListRepo {

    private final String TAG="ImageListRepo";

    private ImageListService mImageListService;

    public ImageListRepo(){
        mImageListService = LoginManager.getInstance().createService(ImageListService.class);
    }

    public Observable<ApiResponse<PbMagzine.MagzineList>> getImageListFromNet(QueryParam param) {
        // Subscription is moved to the scheduler from Schedulers.io(), so callers get a stream that does
        // not run the request on the subscribing thread.
        return mImageListService.getImageList(param).subscribeOn(Schedulers.io());

    }

    public Observable<ApiResponse<PbImageRt.ImageRt>> getHotListFromNet(QueryParam param){
        // Same scheduling as getImageListFromNet.
        return mImageListService.getHotList(param).subscribeOn(Schedulers.io());
    }
}
