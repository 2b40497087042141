/*
 * Parses one recommended app from a JSON object into typed fields, building its track list through
 * TrackEntity, and keeps a reference to the source JSON. Parceling writes only that source JSON as
 * a string, and the creator rebuilds the entity by parsing it again, so the fields travel through
 * the JSON rather than one by one. The same pattern is used by TrackEntity and, with extra fields,
 * by RespEntity.
 */
package com.ixtavio.acei.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import logging.Logger2;

/**
 * 应用实体，app推荐返回应用实体
 */
public class AppEntity implements Parcelable {
    /**
     * 应用名
     */
    private String appName;
    /**
     * 应用包名
     */
    private String pkgName;
    /**
     * 应用图标
     */
    private String icon;

    /**
     * 应用包大小
     */
    private long pkgSize;
    /**
     * 应用评分
     */
    private double grade;
    /**
     * 评分人数
     */
    private String gradeCount;
    /**
     * 应用一句话描述
     */
    private String oneWordDesc;
    /**
     * 应用点击事件集合
     */
    private List<TrackEntity> tracks;
    /**
     * 数据原始JSON数据
     */
    private JSONObject jsonObject;

    /**
     * 构造应用实体
     *
     * @param jsonObject JSONObject
     */
    public AppEntity(JSONObject jsonObject) {
        // Any exception while parsing is caught and logged, so fields not yet set keep their
        // defaults (null, 0, 0.0). A null jsonObject leaves every field, tracks included, unset.
        try {
            this.jsonObject = jsonObject;
            if (jsonObject != null) {
                appName = jsonObject.optString("appName");
                pkgName = jsonObject.optString("pkgName");
                icon = jsonObject.optString("icon");
                pkgSize = jsonObject.optLong("pkgSize");
                // optDouble yields NaN when "grade" is missing or not numeric, so grade is NaN
                // rather than 0 in that case.
                grade = jsonObject.optDouble("grade");
                gradeCount = jsonObject.optString("gradeCount");
                oneWordDesc = jsonObject.optString("oneWordDesc");
                // optJSONArray returns null for a missing or non-array value, and parseTracks then
                // returns an empty list rather than null.
                tracks = parseTracks(jsonObject.optJSONArray("tracks"));
            }
        } catch (Throwable t) {
            Logger2.v("AppEntity", "AppEntity error!", t);
        }
    }

    /**
     * Builds one TrackEntity per array element in order. getJSONObject throws JSONException for a
     * non-object element; the constructor's catch absorbs it and leaves tracks null.
     */
    private static List<TrackEntity> parseTracks(JSONArray tracks) throws JSONException {
        List<TrackEntity> list = new ArrayList<TrackEntity>();
        if (tracks != null) {
            int size = tracks.length();
            for (int i = 0; i < size; i += 1) {
                list.add(new TrackEntity(tracks.getJSONObject(i)));
            }
        }
        return list;
    }

    @Override
    public String toString() {
        return "AppEntity{" +
                "appName='" + appName + '\'' +
                ", pkgName='" + pkgName + '\'' +
                ", icon='" + icon + '\'' +
                ", grade=" + grade +
                ", gradeCount='" + gradeCount + '\'' +
                ", oneWordDesc='" + oneWordDesc + '\'' +
                ", tracks=" + tracks +
                ", mJsonObject=" + jsonObject +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null source JSON is written as an empty string, which the creator cannot parse as a
        // JSONObject, so that round trip yields null.
        dest.writeString(jsonObject != null ? jsonObject.toString() : "");
    }

    public static final Parcelable.Creator<AppEntity> CREATOR = new Parcelable.Creator<AppEntity>() {

        @Override
        public AppEntity createFromParcel(Parcel source) {
            try {
                String jsonStr = source.readString();
                return new AppEntity(new JSONObject(jsonStr));
            } catch (JSONException e) {
                // A parse failure is logged and null is returned in place of an entity.
                Logger2.error("AppEntity", "createFromParcel", e);
                return null;
            }
        }

        @Override
        public AppEntity[] newArray(int size) {
            return new AppEntity[size];
        }
    };
}
