/*
 * Parses a recommendation response (result code, message and app list) from JSON, optionally
 * dropping apps whose package is already installed, and keeps the source JSON. The kept apps
 * replace the "apps" array inside that same JSON object, so the stored JSON and the parsed list
 * agree. Parceling writes the code, the message and the JSON string; the creator rebuilds from the
 * JSON without filtering, or from code and message alone when the JSON string is empty.
 */
package com.ixtavio.acei.api.entity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import logging.Logger2;
import pkgutil.PackageHelper;

/**
 * 应用推荐响应实体
 */
public class RespEntity implements Parcelable {
    /**
     * 结果码
     */
    private int ret;
    /**
     * 结果提示信息
     */
    private String msg;
    /**
     * 应用集合
     */
    private List<AppEntity> apps;
    /**
     * 数据原始JSON数据
     */
    private JSONObject jsonObject;

    /**
     * SDK响应对象
     * @param ret 请求结果错误码
     * @param errorMsg 请求结果错误信息
     */
    public RespEntity(int ret, String errorMsg){
        // Error-only form: apps and jsonObject stay null.
        this.ret = ret;
        msg = errorMsg;
    }

    /**
     * 构造应用响应实体
     * @param jsonObject JSONObject
     */
    public RespEntity(Context context, JSONObject jsonObject, boolean autoFilterInstalledApp) {
        try {
            this.jsonObject = jsonObject;
            if(jsonObject != null) {
                // A missing or non-numeric "ret" falls back to 4000.
                ret = jsonObject.optInt("ret", 4000);
                msg = jsonObject.optString("msg");
                apps = parseApps(context, jsonObject, autoFilterInstalledApp);
            }
        } catch (Throwable t) {
            // Fields assigned before the failure keep their values; apps stays null if parseApps
            // threw.
            Logger2.v("RespEntity", "RespEntity error!", t);
        }
    }

    // Keeps only the accepted apps in both the returned list and the "apps" array of jsonObject
    private static List<AppEntity> parseApps(Context context, JSONObject jsonObject, boolean autoFilterInstalledApp) throws JSONException {
       JSONArray tempApps = jsonObject.optJSONArray("apps");
        List<AppEntity> list = new ArrayList<AppEntity>();
        if (tempApps != null) {
            JSONArray outArray = new JSONArray();
            int size = tempApps.length();
            for (int i = 0; i < size; i += 1) {
                JSONObject tempJsonObject = tempApps.getJSONObject(i);
                String pkgName = tempJsonObject.optString("pkgName");
                // With filtering off every element is kept; with it on, only elements for which
                // PackageHelper.isNotInstalled returns true are kept, e.g. three apps with one
                // reported installed leave two.
                if(!autoFilterInstalledApp || PackageHelper.isNotInstalled(context,pkgName)) {
                    outArray.put(tempJsonObject);
                    list.add(new AppEntity(tempJsonObject));
                }
            }
            // This mutates the caller's JSONObject, which the jsonObject field also references, so
            // later parceling carries only the kept apps.
            jsonObject.put("apps",outArray);
        }
        return list;
    }

    @Override
    public String toString() {
        return "RespEntity{" +
                "ret=" + ret +
                ", msg='" + msg + '\'' +
                ", apps=" + apps +
                ", jsonObject=" + jsonObject +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeInt(ret);
            dest.writeString(msg);
            // An empty string marks absent JSON; the creator checks for it to choose the
            // two-argument constructor.
            dest.writeString(jsonObject == null ? "" : jsonObject.toString());
        } catch (Exception e) {
            Logger2.error("RespEntity", "writeToParcel error", e);
        }
    }

    public static final Parcelable.Creator<RespEntity> CREATOR = new Parcelable.Creator<RespEntity>() {

        @Override
        public RespEntity createFromParcel(Parcel source) {
            try {
                int ret = source.readInt();
                String msg = source.readString();
                String jsonStr = source.readString();
                if(TextUtils.isEmpty(jsonStr)){
                    return new RespEntity(ret, msg);
                }
                // A null context is accepted here because filtering is off, so the check that
                // would use it is skipped. ret and msg just read are not passed on; they are
                // parsed again from the JSON.
                return new RespEntity(null, new JSONObject(jsonStr), false);
            } catch (Exception e) {
                Logger2.error("RespEntity", "createFromParcel error", e);
                // Any failure, including a JSON parse error, is logged and yields null.
                return null;
            }
        }

        @Override
        public RespEntity[] newArray(int size) {
            return new RespEntity[size];
        }
    };
}
