/*
 * Request type that sends and accepts protostuff bodies and decodes a 200 response into a result
 * object prepared in advance. Either setClazz or setResult must be called before parsing, so that
 * both the class and the target instance are known; generateRequest uses setClazz.
 */
package com.nearme.play.network;

import com.nearme.network.internal.NetworkResponse;

import netrequest.BaseRequest;

/**
 * 网络请求体,用于网络请求时使用
 *
 * @param <T> 请求响应处理结果对象
 */
public class QgProtoRequest<T> extends BaseRequest<T> {
    private Class<T> mClazz;
    private T mResult;

    public QgProtoRequest(String url) {
        super(url);
        initReqeust();
    }

    public void initReqeust() {
        // USE_PROTO_MIME_TYPE2 is a true constant, so both headers are always the x2-protostuff
        // type.
        addHeader("Accept", ProtoStuffSerializeTool.USE_PROTO_MIME_TYPE2 ? "application/x2-protostuff; charset=UTF-8"
                : "application/x-protobuf; charset=UTF-8");
        addHeader("Content-Type", ProtoStuffSerializeTool.USE_PROTO_MIME_TYPE2 ? "application/x2-protostuff; charset=UTF-8"
                : "application/x-protobuf; charset=UTF-8");
    }

    public QgProtoRequest(int method, String url) {
        super(method, url);
        initReqeust();
    }

    @Override
    public T parseNetworkResponse(NetworkResponse response) {
        // A null response or any status other than 200 yields null rather than an error.
        if (response != null && response.statusCode == 200) {
            try {
                // Decoding merges into the single mResult object, so parsing twice on one request
                // fills the same instance.
                T dto = ProtoStuffSerializeTool.getDefault().deserialize(response.getData(),
                    mClazz, mResult);
                return dto;
            } catch (NullPointerException e) {
                throw new NullPointerException(
                        "parseNetworkResponse; clazz or result may not set , please check it #" + e.getMessage());
            } catch (Throwable e) {
                // Every other failure, including an IllegalStateException from the serializer, is
                // rethrown as IllegalAccessError.
                throw new IllegalAccessError(
                        "parseNetworkResponse; clazz new instance error , may be not found the default construct method: "
                                + e.getMessage());
            }
        }
        return null;
    }

    public void setClazz(Class<T> clazz) {
        this.mClazz = clazz;
        try {
            // Requires an accessible no-arg constructor; if that fails, the error is rethrown at
            // once as IllegalAccessError.
            this.mResult = clazz.newInstance();
        } catch (Exception e) {
            throw new IllegalAccessError(
                    "setClazz ;clazz new instance error , may be not found the default construct method: "
                            + e.getMessage());
        }
    }

    public void setResult(T result) {
        if (result == null) {
            throw new IllegalArgumentException("null pointer for result!");
        }
        // The class is taken from the instance's runtime type, so passing a subclass instance
        // makes the subclass the decode class.
        this.mClazz = (Class<T>) result.getClass();
        this.mResult = result;
    }

}
