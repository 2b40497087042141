package com.heytap.mvvm.model;

import com.heytap.mvvm.webservice.Query.QueryParam;
import com.heytap.pictorial.data.model.protobuf.response.PbImageLikeList;
import com.heytap.pictorial.network.domain.ApiUrls;
import com.heytap.pictorial.network.webservice.OnlineService;
import com.heytap.struct.webservice.opb.BaseResult;

import io.reactivex.Observable;

/**
 * The signed-in user's liked pictures, a page at a time, from the main server's like list
 * (OnlineService.getImageLikeList, "/magzine/getLikeList"). The paging values (lastSeqId, limit)
 * and the response format go in the query the caller builds.
 */
public class FavoriteRepo {

    public Observable<BaseResult<PbImageLikeList.ImageLikeList>> getImageLikeList(QueryParam queryParam) {
        return ApiUrls.getMainUrl().service(OnlineService.class).getImageLikeList(queryParam);
    }
}
