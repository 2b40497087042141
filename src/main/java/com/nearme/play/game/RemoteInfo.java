/*
 * Holds the launch details of a remote game (app id, version id, ad box and slot ids, first-frame
 * picture and play type) and converts them to and from a JSON string. parse and toJson use the
 * same keys, so a value written by toJson can be read back by parse.
 */
package com.nearme.play.game;

import android.text.TextUtils;

import org.json.JSONObject;

public class RemoteInfo {
    public static final int SELF_PLAY_TYPE = 0x01;
    public static final int BATTLE_PLAY_TYPE = 0x02;

    public String mAppId;
    public long mVid;
    public String adBoxId;  // 广告盒子id
    public String adPosId;  // 广告位id
    public String mFirstFramePic;
    public int mPlayType = SELF_PLAY_TYPE;

    public static RemoteInfo parse(String jsonStr) {
        RemoteInfo remoteInfo = null;
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            String appId = jsonObject.optString("appId");
            // An app id of two characters or fewer, e.g. "12", yields null instead of an object.
            if (!TextUtils.isEmpty(appId) && appId.length() > 2) {
                remoteInfo = new RemoteInfo();
                remoteInfo.mAppId = appId;
                remoteInfo.adBoxId = jsonObject.optString("adBoxId", "");
                remoteInfo.adPosId = jsonObject.optString("adPosId", "");
                // A missing vid becomes -1, and a missing playType becomes SELF_PLAY_TYPE.
                remoteInfo.mVid = jsonObject.optLong("vid", -1);
                remoteInfo.mPlayType = jsonObject.optInt("playType", SELF_PLAY_TYPE);
                remoteInfo.mFirstFramePic = jsonObject.optString("firstFrame", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return remoteInfo;
    }

    public String toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Mirrors parse: a short app id is left out, so parsing the output then returns null.
            if (!TextUtils.isEmpty(mAppId) && mAppId.length() > 2) {
                jsonObject.put("appId", mAppId);
            }
            if (!TextUtils.isEmpty(adBoxId)) {
                jsonObject.put("adBoxId", adBoxId);
            }
            if (!TextUtils.isEmpty(adPosId)) {
                jsonObject.put("adPosId", adPosId);
            }
            jsonObject.put("vid", mVid);
            jsonObject.put("playType", mPlayType);
            // With a null picture, Android's JSONObject.put removes the key, so it is simply
            // absent from the output.
            jsonObject.put("firstFrame",mFirstFramePic);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public String toString() {
        return "RemoteInfo{" +
                "mAppId='" + mAppId + '\'' +
                ", mVid=" + mVid +
                ", adBoxId='" + adBoxId + '\'' +
                ", adPosId='" + adPosId + '\'' +
                ", mFirstFramePic='" + mFirstFramePic + '\'' +
                ", mPlayType=" + mPlayType +
                '}';
    }
}
