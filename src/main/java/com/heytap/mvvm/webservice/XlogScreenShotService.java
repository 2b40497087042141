/*
 * Posts a caller-built RequestBody to a file upload path, with QueryParam entries added to the
 * URL. The reply is parsed straight into FileUploadResponse, with no BaseResult wrapper, and
 * returned as a Single.
 */
package com.heytap.mvvm.webservice;

import com.heytap.mvvm.webservice.Query.QueryParam;
import com.heytap.pictorial.data.model.protobuf.response.PbFileUploadResponse;

import io.reactivex.Single;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface XlogScreenShotService {


    @POST("/magazine/file/upload")
    Single<PbFileUploadResponse.FileUploadResponse> uploadScreenshot(@QueryMap QueryParam param, @Body RequestBody body);

}
