/*
 * Holds one app download's ad, tracking and display details. parseJson fills it from an app-info
 * JSON string, and bindPictorialData copies the image, group and trace ids from the picture it
 * belongs to. The Parcelable methods carry only a fixed sequence of fields across a Parcel. The
 * Parcel constructor reads that sequence in exactly the order writeToParcel writes it, so the two
 * must change together. Any field outside that sequence, such as trackingUrls, sourceType or
 * isSilent, comes back with its initializer default.
 */
package com.heytap.pictorial.downapk;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.utils.JsonUtil2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadBean implements Parcelable {

    public String pkgName;
    public String url;
    public long size;
    public String adId;
    public String traceId;
    public String channelId;
    public String apkName;
    public String trackingConfig;
    public String trackingRef;
    public int adCase = 0;
    /**
     * Parceled as the int 1 or 0. resetStatStarted sets it back to false.
     */
    public boolean isStatStarted;
    public String reservedInfo;
    @Nullable
    public List<String> trackingUrls;
    public String originGroupId;
    @Nullable
    public transient BasePictorialData pictorialData;

    public int adCardShowType = -1;
    public int status;
    public int tempState = 0;
    public transient String imageId = "";     //广告图片唯一标识
    public transient String groupId = "";     //广告组id

    public transient int position = -1;
    public int installState = -1;
    public int openState = -1;
    public String sceneId = "";
    public boolean isAutoDownload = false;
    public String extraData = "";
    public int buttonStyle = 1;
    public boolean isRetry = false;
    public Long startTime = 0L;
    /**
     * Takes startTime's value when the object is built, so both start at 0L.
     */
    public Long endTime = startTime;
    public String shortTraceId;
    public int detailButtonType;
    public int sourceType = 0;
    public boolean isSilent = false; // 是否静默下载
    // A game's download from a light app card: its sub-source, the state its detail button shows,
    // and how its cloud-game version is offered (not written to a parcel).
    public transient int subSourceType = 0;
    public transient int btnState = 0;
    public transient boolean isLightApp = false;
    public transient boolean isCloudGame = false;
    // The download is asked for from its button's first tap (not a resume or a retry); not written to a parcel.
    public transient boolean isFromStartStatus = false;
    public transient String appId;
    public transient String iconUrl;
    // The app's deep link, when the caller knows it (not parsed from the app info nor written to a parcel).
    public transient String deepLink;
    public transient int cloudGameDisplayType = 1;
    // The operation (exposure) id of the picture operation that offers this download, for the
    // open-delay report (not written to a parcel).
    public transient String extraInfo;

    public DownloadBean() {
    }

    /**
     * True when either the package name or the URL is non-empty. TextUtils.isEmpty treats both
     * null and "" as empty.
     */
    public boolean hasDownloadTarget() {
        return !TextUtils.isEmpty(pkgName) || !TextUtils.isEmpty(url);
    }


    /**
     * Fills this object from the JSON text and returns the same object so calls can be chained.
     * Fields not named in the JSON keep their current values, except those assigned from the
     * arguments.
     */
    public DownloadBean parseJson(String appInfoJson, int sourceType, boolean isSilent) {
        try {
            JSONObject jsonObject = new JSONObject(appInfoJson);
            this.pkgName = JsonUtil2.optString(jsonObject, "pkg"); // 应用包名
            this.url = JsonUtil2.optString(jsonObject, "url"); // 应用下载地址
            // Read as a long, so the JSON size may exceed the int range here.
            this.size = jsonObject.optLong("size");
            this.adId = JsonUtil2.optString(jsonObject, "adid");
            this.traceId = JsonUtil2.optString(jsonObject, "traceId");
            this.channelId = JsonUtil2.optString(jsonObject, "channelId");  // 渠道ID
            this.apkName = JsonUtil2.optString(jsonObject, "apkname");  // 应用名
            this.trackingConfig = JsonUtil2.optString(jsonObject, "tk_con");
            this.trackingRef = JsonUtil2.optString(jsonObject, "tk_ref");
            this.sceneId = JsonUtil2.optString(jsonObject, "sceneId");  // 应用下载场景ID
            this.detailButtonType = JsonUtil2.optInt(jsonObject, "detail_button_type");
            JSONArray downLoadTrakingArr = JsonUtil2.optJSONArray(jsonObject, "trackingDownloadUrls");
            this.isSilent = isSilent;
            if (downLoadTrakingArr != null) {
                for (int i = 0; i < downLoadTrakingArr.length(); i++) {
                    // The list is created only when the array has at least one element, so an
                    // absent or empty array leaves trackingUrls null. A second call appends to the
                    // list already there.
                    if (trackingUrls == null) {
                        trackingUrls = new ArrayList<>();
                    }
                    if (downLoadTrakingArr.getString(i) != null) {
                        trackingUrls.add(downLoadTrakingArr.getString(i));
                    }
                }
            }
            // sourceType and shortTraceId are set after the tracking array is read, so a
            // JSONException raised in that loop leaves them unchanged.
            this.sourceType = sourceType;
            this.shortTraceId = JsonUtil2.optString(jsonObject, "shortTraceId"); //短链id
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public void resetStatStarted() {
        isStatStarted = false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A fuller dump than toString, adding the URL, size, ids, tracking values, image and group
     * ids, and button type.
     */
    public String toDebugString() {
        return "DownloadBean{" +
                "mPkg='" + pkgName + '\'' +
                ", mUrl='" + url + '\'' +
                ", mSize=" + size +
                ", mAdId='" + adId + '\'' +
                ", mTraceId='" + traceId + '\'' +
                ", mChannelId='" + channelId + '\'' +
                ", mApkName='" + apkName + '\'' +
                ", tk_con='" + trackingConfig + '\'' +
                ", tk_ref='" + trackingRef + '\'' +
                ", ad_case=" + adCase +
                ", isStatStarted=" + isStatStarted +
                ", mOriginGroupId='" + originGroupId + '\'' +
                ", adCardShowType=" + adCardShowType +
                ", imageId=" + imageId +
                ", groupId=" + groupId +
                ", sceneId=" + sceneId +
                ", detail_button_type=" + detailButtonType +
                ", mShortTraceId=" + shortTraceId +
                '}';
    }

    /**
     * A null argument is ignored, so the fields keep whatever earlier bindings set. originGroupId
     * is overwritten only when the picture has a group.
     */
    public void bindPictorialData(@Nullable BasePictorialData pictorialData) {
        if (pictorialData == null) {
            return;
        }
        this.pictorialData = pictorialData;
        imageId = pictorialData.getImageId();
        groupId = pictorialData.getGroupId();
        if (pictorialData.getGroup() != null) {
            originGroupId = pictorialData.getGroup().getOriginGroupId();
        }
        shortTraceId = pictorialData.getShortTraceId();
    }

    @Override
    public String toString() {
        return "DownloadBean" +
                "{mPkg='" + pkgName + '\'' +
                ", mApkName='" + apkName + '\'' +
                ", adCardShowType='" + adCardShowType + '\'' +
                ", status = " + status +
                ", traceId: " + traceId +
                ", originGroupId: " + originGroupId +
                '}';
    }

    /**
     * Must read in the same order and with the same types as writeToParcel. A single mismatch
     * shifts every later read.
     */
    public DownloadBean(Parcel in) {
        pkgName = in.readString();
        url = in.readString();
        size = in.readLong();
        adId = in.readString();
        traceId = in.readString();
        channelId = in.readString();
        apkName = in.readString();
        trackingConfig = in.readString();
        trackingRef = in.readString();
        adCase = in.readInt();
        isStatStarted = in.readInt() == 1;
        originGroupId = in.readString();
        adCardShowType = in.readInt();
        status = in.readInt();
        installState = in.readInt();
        openState = in.readInt();
        sceneId = in.readString();
        detailButtonType = in.readInt();
        // Uses BasePictorialData's class loader so that the nested Parcelable can be instantiated.
        pictorialData = in.readParcelable(BasePictorialData.class.getClassLoader());
        shortTraceId = in.readString();
    }

    /**
     * Required by the Parcelable contract. It rebuilds each bean through the Parcel constructor.
     */
    public static final Creator<DownloadBean> CREATOR = new Creator<DownloadBean>() {
        @Override
        public DownloadBean createFromParcel(Parcel in) {
            return new DownloadBean(in);
        }

        @Override
        public DownloadBean[] newArray(int size) {
            return new DownloadBean[size];
        }
    };


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pkgName);
        dest.writeString(url);
        dest.writeLong(size);
        dest.writeString(adId);
        dest.writeString(traceId);
        dest.writeString(channelId);
        dest.writeString(apkName);
        dest.writeString(trackingConfig);
        dest.writeString(this.trackingRef);
        dest.writeInt(adCase);
        dest.writeInt(isStatStarted ? 1 : 0);
        dest.writeString(originGroupId);
        dest.writeInt(adCardShowType);
        dest.writeInt(status);
        dest.writeInt(installState);
        dest.writeInt(openState);
        dest.writeString(sceneId);
        dest.writeInt(detailButtonType);
        // The flags from the caller are passed on to the nested picture data.
        dest.writeParcelable(pictorialData, flags);
        dest.writeString(shortTraceId);
    }

}
