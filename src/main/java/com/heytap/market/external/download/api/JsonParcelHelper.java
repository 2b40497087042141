/*
 * Converts the market download API objects to and from JSON with one shared Gson instance, so each
 * Parcelable in this package can cross a Parcel as a single string. The Type constants name the
 * concrete class Gson binds for each object. Both conversions catch any Throwable, print it and
 * return a fallback instead of throwing.
 */
package com.heytap.market.external.download.api;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonParcelHelper {

    public static final Gson gson = new Gson();

    public static final Type downloadInfoType = MarketDownloadInfo.class;

    public static final Type downloadRequestType = MarketDownloadRequest.class;

    public static final Type notifyIntervalType = MarketDownloadNotifyInterval.class;

    public static final Type instInstallRequestType = MarketInstInstallRequest.class;

    public static final Type instInstallInfoType = MarketInstInstallInfo.class;

    public static <T> T fromJson(String json, @NonNull Type clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            // Parse failure gives null, so a CREATOR built on this hands back null rather than an
            // object.
            return null;
        }
    }

    public static <T> String toJson(T t, Type type) {
        try {
            return gson.toJson(t, type);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return "";
        }
    }
}
