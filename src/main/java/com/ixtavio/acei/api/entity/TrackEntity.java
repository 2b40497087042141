/*
 * Parses one tracking entry, an int event code and a list of URL strings, from JSON and keeps the
 * source object. Parceling writes only that JSON as a string and the creator parses it again to
 * rebuild the entity.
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
 * 应用事件实体，app推荐返回事件实体
 */
public class TrackEntity implements Parcelable {
    /**
     * 事件类型
     */
    private int event;
    /**
     * 事件上报URL列表
     */
    private List<String> urls;
    /**
     * 数据原始JSON数据
     */
    private JSONObject jsonObject;

    /**
     * 构造上报事件实体
     * @param jsonObject JSONObject
     */
    public TrackEntity(JSONObject jsonObject){
        try {
            this.jsonObject = jsonObject;
            if(jsonObject != null) {
                // optInt gives 0 when "event" is missing or not numeric.
                event = jsonObject.optInt("event");
                // A missing or non-array "urls" gives an empty list through parseUrls.
                urls = parseUrls(jsonObject.optJSONArray("urls"));

            }
        }catch (Throwable t){
            // On failure urls stays null, and event keeps whatever was assigned before the throw.
            Logger2.v("TrackEntity","TrackEntity error!",t);
        }
    }

    /**
     * Reads each element with getString in array order; a JSONException propagates to the
     * constructor, whose catch leaves urls null.
     */
    private static List<String> parseUrls(JSONArray events) throws JSONException {
        List<String> list = new ArrayList<String>();
        if(events != null){
            int size = events.length();
            for(int i = 0; i < size;i += 1){
                list.add(events.getString(i));
            }
        }
        return list;
    }

    @Override
    public String toString() {
        return "TrackEntity{" +
                "event=" + event +
                ", urls=" + urls +
                ", mJsonObject=" + jsonObject +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null JSON becomes an empty string, which the creator fails to parse and turns into null.
        dest.writeString(jsonObject != null ? jsonObject.toString() : "");
    }

    public static final Parcelable.Creator<TrackEntity> CREATOR = new Parcelable.Creator<TrackEntity>() {

        @Override
        public TrackEntity createFromParcel(Parcel source) {
            try {
                String jsonStr = source.readString();
                return new TrackEntity(new JSONObject(jsonStr));
            } catch (JSONException e) {
                Logger2.error("TrackEntity", "createFromParcel error", e);
                return null;
            }
        }

        @Override
        public TrackEntity[] newArray(int size) {
            return new TrackEntity[size];
        }
    };
}
