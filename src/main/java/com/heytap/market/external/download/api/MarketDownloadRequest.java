/*
 * Describes one download request for a package: a name, a token, flags such as reserve,
 * notification, CTA and incremental, and groups of stat, track and ad strings. A caller fills a
 * Builder, and build passes it to the constructor, which copies each builder field through its
 * setter and stamps a fixed version name and code. The request crosses a Parcel as one JSON
 * string: writeToParcel encodes it with JsonParcelHelper and CREATOR decodes it. The
 * SerializedName keys are therefore the contract with the reading side, and getters expose part of
 * the fields to that side.
 */
package com.heytap.market.external.download.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MarketDownloadRequest implements Parcelable {

    /**
     * Each SerializedName key below is the JSON name on the wire. Renaming a key, not the Java
     * field, is what changes compatibility with the reader. A key the reader does not find leaves
     * its field at the Java default.
     */
    @SerializedName("pkgName")
    private String pkgName;
    @SerializedName("isReserve")
    private boolean isReserve;
    @SerializedName("token")
    private String token;
    @SerializedName("basePkgName")
    private String basePkgName;
    @SerializedName("allowCta")
    private boolean allowCta;
    @SerializedName("clientTraceId")
    private String clientTraceId;
    @SerializedName("showNotification")
    private boolean showNotification;
    @SerializedName("statEnterId")
    private String statEnterId;
    @SerializedName("statModule")
    private String statModule;
    @SerializedName("statModule2")
    private String statModule2;
    @SerializedName("statPreEnterId")
    private String statPreEnterId;
    @SerializedName("statPreModule")
    private String statPreModule;
    @SerializedName("statPreModule2")
    private String statPreModule2;
    @SerializedName("statPreCallingPkgName")
    private String statPreCallingPkgName;
    /**
     * This int is copied from Builder.instInstall unchanged; no code here checks its range or
     * gives its values meaning.
     */
    @SerializedName("instInstall")
    private int instInstall;
    /**
     * It is set through setInstInstallDowngrade, whose name drops the is prefix that the field and
     * its JSON key keep.
     */
    @SerializedName("isInstInstallDowngrade")
    private boolean isInstInstallDowngrade;
    @SerializedName("statTransferData")
    private String statTransferData;
    @SerializedName("trackId")
    private String trackId;
    @SerializedName("trackRef")
    private String trackRef;
    @SerializedName("trackExt")
    private String trackExt;
    @SerializedName("trackContent")
    private String trackContent;
    @SerializedName("statTraceId")
    private String statTraceId;
    @SerializedName("adModule")
    private String adModule;
    @SerializedName("adRef")
    private String adRef;
    @SerializedName("adChannel")
    private String adChannel;
    /**
     * The only long among the ad fields; it stays 0 when the builder never sets it.
     */
    @SerializedName("adId")
    private long adId;
    @SerializedName("adPos")
    private String adPos;
    @SerializedName("adContent")
    private String adContent;
    @SerializedName("adTrackContent")
    private String adTrackContent;
    @SerializedName("subCaller")
    private String subCaller;
    @SerializedName("isIncremental")
    private boolean isIncremental;
    /**
     * versionName and versionCode have no Builder field or setter. The Builder-taking constructor
     * always overwrites them with fixed values, while a request parsed from JSON keeps whatever
     * the JSON carried.
     */
    @SerializedName("versionName")
    private String versionName;
    @SerializedName("versionCode")
    private int versionCode;

    /**
     * Starts an empty Builder. Nothing is required before build, so a request with a null pkgName
     * builds without error.
     */
    public static Builder builder() {
        return new Builder();
    }

    /** The SDK's short name for builder(). */
    public static Builder E() {
        return builder();
    }

    /**
     * Left empty for Gson, which creates the instance through this constructor before it fills the
     * fields from JSON. On that path the fixed version values are not stamped.
     */
    public MarketDownloadRequest() {
    }

    /**
     * Copies each Builder field in turn through its setter. The builder is only read, so later
     * edits to it do not reach this request.
     */
    public MarketDownloadRequest(Builder builder) {
        this.setPkgName(Builder.getPkgName(builder));
        this.setIsReserve(Builder.getIsReserve(builder));
        this.setToken(Builder.getToken(builder));
        this.setBasePkgName(Builder.getBasePkgName(builder));
        this.setAllowCta(Builder.getAllowCta(builder));
        this.setClientTraceId(Builder.getClientTraceId(builder));
        this.setShowNotification(Builder.getShowNotification(builder));
        this.setStatEnterId(Builder.getStatEnterId(builder));
        this.setStatModule(Builder.getStatModule(builder));
        this.setStatModule2(Builder.getStatModule2(builder));
        this.setStatPreEnterId(Builder.getStatPreEnterId(builder));
        this.setStatPreModule(Builder.getStatPreModule(builder));
        this.setStatPreModule2(Builder.getStatPreModule2(builder));
        this.setStatPreCallingPkgName(Builder.getStatPreCallingPkgName(builder));
        this.setStatTransferData(Builder.getStatTransferData(builder));
        this.setTrackId(Builder.getTrackId(builder));
        this.setTrackRef(Builder.getTrackRef(builder));
        this.setTrackExt(Builder.getTrackExt(builder));
        this.setTrackContent(Builder.getTrackContent(builder));
        this.setStatTraceId(Builder.getStatTraceId(builder));
        this.setAdModule(Builder.getAdModule(builder));
        this.setAdRef(Builder.getAdRef(builder));
        this.setAdChannel(Builder.getAdChannel(builder));
        this.setAdId(Builder.getAdId(builder));
        this.setAdPos(Builder.getAdPos(builder));
        this.setAdContent(Builder.getAdContent(builder));
        this.setAdTrackContent(Builder.getAdTrackContent(builder));
        this.setSubCaller(Builder.getSubCaller(builder));
        this.setIsIncremental(Builder.getIsIncremental(builder));
        // These fixed values go on every built request whatever the builder holds, so changing
        // them changes what every caller sends.
        this.versionName = "2.2.0";
        this.versionCode = 20200;
        // The inst-install pair is copied last. Like the rest, these setters only assign, so the
        // order of the lines does not matter.
        this.setInstInstall(Builder.getInstInstall(builder));
        this.setInstInstallDowngrade(Builder.getIsInstInstallDowngrade(builder));
    }

    /**
     * Rebuilds a request from the single JSON string written by writeToParcel. If parsing fails
     * the result is null rather than an exception, so receivers get null.
     */
    public static final Parcelable.Creator<MarketDownloadRequest> CREATOR = new Parcelable.Creator<MarketDownloadRequest>() {
        @Override
        public MarketDownloadRequest createFromParcel(Parcel source) {
            return JsonParcelHelper.fromJson(source.readString(), JsonParcelHelper.downloadRequestType);
        }

        // Required by the Parcelable contract so that typed arrays of requests can be unparcelled.
        @Override
        public MarketDownloadRequest[] newArray(int size) {
            return new MarketDownloadRequest[size];
        }
    };

    /**
     * Getters cover only part of the fields. basePkgName, statEnterId, the inst-install pair,
     * isIncremental and the version pair have none, so they are visible only through the JSON or
     * toString.
     */
    public String getTrackRef() {
        return trackRef;
    }

    public boolean isAllowCta() {
        return allowCta;
    }

    /**
     * Boolean getters drop the get prefix. This one reads the field isReserve, which Gson maps to
     * the key isReserve rather than reserve.
     */
    public boolean isReserve() {
        return isReserve;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    /**
     * The setters below only assign, and the constructor relies on them to copy builder values, so
     * adding checks here also changes what build accepts.
     */
    public void setAdChannel(String adChannel) {
        this.adChannel = adChannel;
    }

    public void setAdContent(String adContent) {
        this.adContent = adContent;
    }

    public void setAdId(long adId) {
        this.adId = adId;
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
    }

    public void setAdPos(String adPos) {
        this.adPos = adPos;
    }

    public void setAdRef(String adRef) {
        this.adRef = adRef;
    }

    public void setAdTrackContent(String adTrackContent) {
        this.adTrackContent = adTrackContent;
    }

    public void setAllowCta(boolean allowCta) {
        this.allowCta = allowCta;
    }

    public void setBasePkgName(String basePkgName) {
        this.basePkgName = basePkgName;
    }

    public void setClientTraceId(String clientTraceId) {
        this.clientTraceId = clientTraceId;
    }

    public void setIsIncremental(boolean isIncremental) {
        this.isIncremental = isIncremental;
    }

    /**
     * Paired with setInstInstallDowngrade; neither setter looks at the other, so any combination
     * of the two values can be sent.
     */
    public void setInstInstall(int instInstall) {
        this.instInstall = instInstall;
    }

    public void setInstInstallDowngrade(boolean isInstInstallDowngrade) {
        this.isInstInstallDowngrade = isInstInstallDowngrade;
    }

    /**
     * Stores the package name as given; null and empty are accepted, and j and getPkgName return
     * it unchanged.
     */
    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setIsReserve(boolean isReserve) {
        this.isReserve = isReserve;
    }

    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }

    public void setStatEnterId(String statEnterId) {
        this.statEnterId = statEnterId;
    }

    public void setStatModule(String statModule) {
        this.statModule = statModule;
    }

    public void setStatModule2(String statModule2) {
        this.statModule2 = statModule2;
    }

    public void setStatPreCallingPkgName(String statPreCallingPkgName) {
        this.statPreCallingPkgName = statPreCallingPkgName;
    }

    public void setStatPreEnterId(String statPreEnterId) {
        this.statPreEnterId = statPreEnterId;
    }

    /**
     * Getters return the stored value as is. A field the builder never set reads back as null, or
     * 0 for adId.
     */
    public String getAdChannel() {
        return adChannel;
    }

    public void setStatPreModule(String statPreModule) {
        this.statPreModule = statPreModule;
    }

    public void setStatPreModule2(String statPreModule2) {
        this.statPreModule2 = statPreModule2;
    }

    public String getAdContent() {
        return adContent;
    }

    public void setStatTraceId(String statTraceId) {
        this.statTraceId = statTraceId;
    }

    public long getAdId() {
        return adId;
    }

    public void setStatTransferData(String statTransferData) {
        this.statTransferData = statTransferData;
    }

    public String getAdModule() {
        return adModule;
    }

    public void setSubCaller(String subCaller) {
        this.subCaller = subCaller;
    }

    public String getAdPos() {
        return adPos;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAdRef() {
        return adRef;
    }

    public void setTrackContent(String trackContent) {
        this.trackContent = trackContent;
    }

    public String getAdTrackContent() {
        return adTrackContent;
    }

    public void setTrackExt(String trackExt) {
        this.trackExt = trackExt;
    }

    public String getClientTraceId() {
        return clientTraceId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    /** The SDK's shrunk name of {@link #getPkgName()}, as the download client calls it. */
    public String j() {
        return getPkgName();
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setTrackRef(String trackRef) {
        this.trackRef = trackRef;
    }

    public String getStatModule() {
        return statModule;
    }

    public String getStatModule2() {
        return statModule2;
    }

    public String getStatPreCallingPkgName() {
        return statPreCallingPkgName;
    }

    public String getStatPreEnterId() {
        return statPreEnterId;
    }

    public String getStatPreModule() {
        return statPreModule;
    }

    public String getStatPreModule2() {
        return statPreModule2;
    }

    public String getStatTraceId() {
        return statTraceId;
    }

    public String getStatTransferData() {
        return statTransferData;
    }

    public String getSubCaller() {
        return subCaller;
    }

    @Override
    public String toString() {
        // Lists every field for logging. instInstall, isInstInstallDowngrade, isIncremental and
        // versionCode print inside quotes although they are not strings, so the text is not the
        // JSON form.
        return "MarketDownloadRequest{" +
                "pkgName='" + pkgName + '\'' +
                ", isReserve=" + isReserve +
                ", token='" + token + '\'' +
                ", basePkgName='" + basePkgName + '\'' +
                ", allowCta=" + allowCta +
                ", clientTraceId='" + clientTraceId + '\'' +
                ", showNotification=" + showNotification +
                ", statEnterId='" + statEnterId + '\'' +
                ", statModule='" + statModule + '\'' +
                ", statModule2='" + statModule2 + '\'' +
                ", statPreEnterId='" + statPreEnterId + '\'' +
                ", statPreModule='" + statPreModule + '\'' +
                ", statPreModule2='" + statPreModule2 + '\'' +
                ", statPreCallingPkgName='" + statPreCallingPkgName + '\'' +
                ", instInstall='" + instInstall + '\'' +
                ", isInstInstallDowngrade='" + isInstInstallDowngrade + '\'' +
                ", statTransferData='" + statTransferData + '\'' +
                ", trackId='" + trackId + '\'' +
                ", trackRef='" + trackRef + '\'' +
                ", trackContent='" + trackContent + '\'' +
                ", trackExt='" + trackExt + '\'' +
                ", statTraceId='" + statTraceId + '\'' +
                ", adModule='" + adModule + '\'' +
                ", adRef='" + adRef + '\'' +
                ", adChannel='" + adChannel + '\'' +
                ", adId=" + adId +
                ", adPos='" + adPos + '\'' +
                ", adContent='" + adContent + '\'' +
                ", adTrackContent='" + adTrackContent + '\'' +
                ", subCaller='" + subCaller + '\'' +
                ", isIncremental='" + isIncremental + '\'' +
                ", versionName='" + versionName + '\'' +
                ", versionCode='" + versionCode + '\'' +
                '}';
    }

    public String getToken() {
        return token;
    }

    public String getTrackContent() {
        return trackContent;
    }

    /**
     * Returns 0 because the parcel holds only a string and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes one string and nothing else, and ignores the flags argument, so the reader must
        // consume exactly one string per request. If serialisation fails, an empty string is
        // written.
        dest.writeString(JsonParcelHelper.toJson(this, JsonParcelHelper.downloadRequestType));
    }

    public String getTrackExt() {
        return trackExt;
    }

    public String getTrackId() {
        return trackId;
    }

    /**
     * A mutable holder whose setters return this, so calls can be chained before build.
     */
    public static final class Builder {
        /**
         * Fields without a setter, such as basePkgName, clientTraceId, trackId, adId, adPos,
         * subCaller and isIncremental, are filled only by assigning the public field before build.
         * Unset strings stay null, and unset numbers and flags stay 0 or false.
         */
        public String pkgName;
        public boolean isReserve;
        public String token;
        public String basePkgName;
        public boolean allowCta;
        public String clientTraceId;
        public boolean showNotification;
        public String statEnterId;
        public String statModule;
        public String statModule2;
        public String statPreEnterId;
        public String statPreModule;
        public String statPreModule2;
        public String statPreCallingPkgName;
        public String statTransferData;
        public String trackId;
        public String trackRef;
        public String trackContent;
        public String trackExt;
        public String statTraceId;
        public String adModule;
        public String adRef;
        public String adChannel;
        public long adId;
        public String adPos;
        public String adContent;
        public String adTrackContent;
        public String subCaller;
        public boolean isIncremental;
        public int instInstall;
        public boolean isInstInstallDowngrade;

        /**
         * These static readers are used by the request constructor to pull each field out of a
         * builder; each is a plain field read.
         */
        public static String getAdTrackContent(Builder builder) {
            return builder.adTrackContent;
        }

        public static boolean getIsIncremental(Builder builder) {
            return builder.isIncremental;
        }

        public static int getInstInstall(Builder builder) {
            return builder.instInstall;
        }

        public static boolean getIsInstInstallDowngrade(Builder builder) {
            return builder.isInstInstallDowngrade;
        }

        public static String getPkgName(Builder builder) {
            return builder.pkgName;
        }

        public static boolean getIsReserve(Builder builder) {
            return builder.isReserve;
        }

        public static String getToken(Builder builder) {
            return builder.token;
        }

        public static String getBasePkgName(Builder builder) {
            return builder.basePkgName;
        }

        public static boolean getAllowCta(Builder builder) {
            return builder.allowCta;
        }

        public static String getClientTraceId(Builder builder) {
            return builder.clientTraceId;
        }

        public static boolean getShowNotification(Builder builder) {
            return builder.showNotification;
        }

        public static String getStatEnterId(Builder builder) {
            return builder.statEnterId;
        }

        public static String getStatModule(Builder builder) {
            return builder.statModule;
        }

        public static String getStatModule2(Builder builder) {
            return builder.statModule2;
        }

        public static String getStatPreEnterId(Builder builder) {
            return builder.statPreEnterId;
        }

        public static String getStatPreModule(Builder builder) {
            return builder.statPreModule;
        }

        public static String getStatPreModule2(Builder builder) {
            return builder.statPreModule2;
        }

        public static String getStatPreCallingPkgName(Builder builder) {
            return builder.statPreCallingPkgName;
        }

        public static String getStatTransferData(Builder builder) {
            return builder.statTransferData;
        }

        public static String getTrackId(Builder builder) {
            return builder.trackId;
        }

        public static String getTrackRef(Builder builder) {
            return builder.trackRef;
        }

        public static String getTrackExt(Builder builder) {
            return builder.trackExt;
        }

        public static String getTrackContent(Builder builder) {
            return builder.trackContent;
        }

        public static String getStatTraceId(Builder builder) {
            return builder.statTraceId;
        }

        public static String getAdModule(Builder builder) {
            return builder.adModule;
        }

        public static String getAdRef(Builder builder) {
            return builder.adRef;
        }

        public static String getAdChannel(Builder builder) {
            return builder.adChannel;
        }

        public static long getAdId(Builder builder) {
            return builder.adId;
        }

        public static String getAdPos(Builder builder) {
            return builder.adPos;
        }

        public static String getAdContent(Builder builder) {
            return builder.adContent;
        }

        public static String getSubCaller(Builder builder) {
            return builder.subCaller;
        }

        public Builder setAdChannel(String adChannel) {
            this.adChannel = adChannel;
            return this;
        }

        public Builder setAdModule(String adModule) {
            this.adModule = adModule;
            return this;
        }

        public Builder setAdRef(String adRef) {
            this.adRef = adRef;
            return this;
        }

        public Builder setAllowCta(boolean allowCta) {
            this.allowCta = allowCta;
            return this;
        }

        /**
         * Each call makes a new request from the builder's current values, so one builder can
         * build several requests and later edits affect only later builds.
         */
        public MarketDownloadRequest build() {
            return new MarketDownloadRequest(this);
        }

        // The SDK's short names: N pkgName, R token, J build.
        public Builder N(String pkgName) {
            return setPkgName(pkgName);
        }

        public Builder R(String token) {
            return setToken(token);
        }

        public MarketDownloadRequest J() {
            return build();
        }

        /**
         * The parameter name differs in case from the field, so this.instInstall is the field and
         * InstInstall is the argument.
         */
        public Builder setInstInstall(int InstInstall) {
            this.instInstall = InstInstall;
            return this;
        }

        public Builder setInstInstallDowngrade(boolean isInstInstallDowngrade) {
            this.isInstInstallDowngrade = isInstInstallDowngrade;
            return this;
        }

        public Builder setIsReserve(boolean isReserve) {
            this.isReserve = isReserve;
            return this;
        }

        /**
         * No validation: any string, including null, is stored and carried into the request.
         */
        public Builder setPkgName(String pkgName) {
            this.pkgName = pkgName;
            return this;
        }

        public Builder setShowNotification(boolean showNotification) {
            this.showNotification = showNotification;
            return this;
        }

        public Builder setStatModule(String statModule) {
            this.statModule = statModule;
            return this;
        }

        public Builder setStatTraceId(String statTraceId) {
            this.statTraceId = statTraceId;
            return this;
        }

        /**
         * The token travels in the JSON under the key token, exactly as set here.
         */
        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setTrackContent(String trackContent) {
            this.trackContent = trackContent;
            return this;
        }

        public Builder setTrackExt(String trackExt) {
            this.trackExt = trackExt;
            return this;
        }

        /**
         * Like every builder setter, this one overwrites any earlier value for the same field, so
         * the latest call wins.
         */
        public Builder setTrackRef(String trackRef) {
            this.trackRef = trackRef;
            return this;
        }
    }
}
