/*
 * Carries a smaller set of request values across a Parcel: a string map, a version code, a version
 * string, two string maps, nullable Integer settings, an Integer list and two integer maps.
 * Instances are assembled either through the nested builder, whose values build() copies into
 * final fields, or rebuilt from a Parcel. Serialization follows the same pattern as
 * IxteDorRequest: one field sequence is shared by writer and reader, and nullable Integers pass
 * through IxteDorRequest.integerToString and parseInteger. Read failures are logged and turn into
 * null from CREATOR, while write failures are logged and stop the write.
 */
package com.ixtavio.ca.mixadpb.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import v20.Logger2;

public class MixSortSdkTransparentRequest implements Parcelable {

    /**
     * If the Parcel constructor throws, the exception is logged and null is returned in place of
     * an instance.
     */
    public static final Creator<MixSortSdkTransparentRequest> CREATOR = new Creator<MixSortSdkTransparentRequest>() {
        @Override
        public MixSortSdkTransparentRequest createFromParcel(Parcel in) {
            try {
                return new MixSortSdkTransparentRequest(in);
            } catch (Exception e) {
                Logger2.v("MixSortSdkTransparentRequest", "createFromParcel MixSortSdkTransparentRequest error", e);
                return null;
            }
        }

        @Override
        public MixSortSdkTransparentRequest[] newArray(int size) {
            return new MixSortSdkTransparentRequest[size];
        }
    };

    /**
     * Read back with readHashMap, so the receiver holds a HashMap, or null if null was written.
     */
    public final Map<String, String> extMap;
    //sdk版本号
    public final int versionCode;
    //微应用版本
    public final String instantVersion;

    public final Map<String, String> sdkToken;

    public final Map<String, String> mediaTransparent;
    //天气状况
    public final Integer weather;

    public final Integer temperature;

    public final ArrayList<Integer> supportInteractiveTypes;
    //儿童保护模式
    public final Integer minorsMode;
    //儿童保护模式是否开启
    public final Integer minorsModeEnable;
    //儿童保护年龄段
    public final Integer minorsModeAgeRange;

    public final String enterMod;
    //广告能力控制
    public final Map<Integer, Integer> adAbilityCtrl;
    //互动类型控制
    public final Map<Integer, Integer> interactiveTypesCtrl;

    /**
     * Copies references, not contents, so later changes to the builder's maps or list show up in
     * the built request. The builder field mediaTransparent becomes sdkToken, and
     * mediaTransparent2 becomes mediaTransparent. Builder fields that were never set stay null,
     * and versionCode stays 0.
     */
    public MixSortSdkTransparentRequest(MixSortSdkTransparentRequestBuilder builder) {
        this.versionCode = builder.versionCode;
        this.extMap = builder.extMap;
        this.instantVersion = builder.instantVersion;
        this.sdkToken = builder.mediaTransparent;
        this.mediaTransparent = builder.mediaTransparent2;
        this.weather = builder.weather;
        this.temperature = builder.temperature;
        this.supportInteractiveTypes = builder.supportInteractiveTypes;
        this.minorsMode = builder.minorsMode;
        this.minorsModeEnable = builder.minorsModeEnable;
        this.minorsModeAgeRange = builder.minorsModeAgeRange;
        this.enterMod = builder.enterMod;
        this.adAbilityCtrl = builder.adAbilityCtrl;
        this.interactiveTypesCtrl = builder.interactiveTypesCtrl;
    }

    /**
     * Same order as writeToParcel. Nullable Integers come back from strings through
     * IxteDorRequest.parseInteger.
     */
    public MixSortSdkTransparentRequest(Parcel in) throws Exception {
        // The first read is extMap and the last is interactiveTypesCtrl, matching writeToParcel
        // exactly.
        extMap = in.readHashMap(HashMap.class.getClassLoader());
        versionCode = in.readInt();
        instantVersion = in.readString();
        sdkToken = in.readHashMap(HashMap.class.getClassLoader());
        mediaTransparent = in.readHashMap(HashMap.class.getClassLoader());
        weather = IxteDorRequest.parseInteger(in.readString());
        temperature = IxteDorRequest.parseInteger(in.readString());
        supportInteractiveTypes = in.readArrayList(ArrayList.class.getClassLoader());
        minorsMode = IxteDorRequest.parseInteger(in.readString());
        minorsModeEnable = IxteDorRequest.parseInteger(in.readString());
        minorsModeAgeRange = IxteDorRequest.parseInteger(in.readString());
        enterMod = in.readString();
        adAbilityCtrl = in.readHashMap(HashMap.class.getClassLoader());
        interactiveTypesCtrl = in.readHashMap(HashMap.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // The label reads "IxteDorRequest" and the text starts with a leading comma after the brace;
        // the output is used as text only.
        return "IxteDorRequest{" +
                ", versionCode=" + versionCode +
                ", extMap=" + extMap +
                ", instantVersion='" + instantVersion + '\'' +
                ", sdkToken=" + sdkToken +
                ", mediaTransparent=" + mediaTransparent +
                ", supportInteractiveTypes=" + supportInteractiveTypes +
                ", minorsMode=" + minorsMode +
                ", minorsModeEnable=" + minorsModeEnable +
                ", minorsModeAgeRange=" + minorsModeAgeRange +
                ", enterMod=" + enterMod +
                ", adAbilityCtrl=" + adAbilityCtrl +
                ", interactiveTypesCtrl=" + interactiveTypesCtrl +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            // This order is the parcel layout. The Parcel constructor must mirror any change made
            // here.
            dest.writeMap(extMap);
            dest.writeInt(this.versionCode);
            dest.writeString(this.instantVersion);
            dest.writeMap(this.sdkToken);
            dest.writeMap(this.mediaTransparent);
            // A null weather goes out as a null string and comes back as null. A value such as 30
            // goes out as "30".
            dest.writeString(IxteDorRequest.integerToString(this.weather));
            dest.writeString(IxteDorRequest.integerToString(this.temperature));
            dest.writeList(this.supportInteractiveTypes);
            dest.writeString(IxteDorRequest.integerToString(this.minorsMode));
            dest.writeString(IxteDorRequest.integerToString(this.minorsModeEnable));
            dest.writeString(IxteDorRequest.integerToString(this.minorsModeAgeRange));
            dest.writeString(this.enterMod);
            dest.writeMap(this.adAbilityCtrl);
            dest.writeMap(this.interactiveTypesCtrl);
        } catch (Exception e) {
            // The exception is logged and not rethrown, and values after the failing call are
            // never written.
            Logger2.v("MixSortSdkTransparentRequest", "writeToParcel MixSortSdkTransparentRequest error", e);
        }
    }

    /**
     * Fields are public, so callers can assign them directly or chain the setters, each of which
     * returns this. Nothing is validated before build().
     */
    public static class MixSortSdkTransparentRequestBuilder {
        public Map<String, String> extMap;
        public int versionCode;
        public String instantVersion;
        // sdkToken of the built request; no setter, assigned directly
        public Map<String, String> mediaTransparent;
        public Map<String, String> mediaTransparent2;
        public Integer weather;
        public Integer temperature;
        public ArrayList<Integer> supportInteractiveTypes;
        public Integer minorsMode;
        public Integer minorsModeEnable;
        public Integer minorsModeAgeRange;
        public String enterMod;
        public Map<Integer, Integer> adAbilityCtrl;
        public Map<Integer, Integer> interactiveTypesCtrl;

        public MixSortSdkTransparentRequestBuilder setExtMap(Map<String, String> extMap) {
            this.extMap = extMap;
            return this;
        }

        public MixSortSdkTransparentRequestBuilder setVersionCode(int versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        public MixSortSdkTransparentRequestBuilder setInstantVersion(String instantVersion) {
            this.instantVersion = instantVersion;
            return this;
        }

        /**
         * Stores into mediaTransparent2, which build() turns into the request's mediaTransparent.
         * sdkToken comes from the builder field mediaTransparent instead.
         */
        public MixSortSdkTransparentRequestBuilder setMediaTransparent(Map<String, String> mediaTransparent) {
            this.mediaTransparent2 = mediaTransparent;
            return this;
        }

        /**
         * The int is boxed on assignment. Once set, weather can only return to null by assigning
         * the field directly.
         */
        public MixSortSdkTransparentRequestBuilder setWeather(int weather) {
            this.weather = weather;
            return this;
        }

        public MixSortSdkTransparentRequestBuilder setTemperature(int temperature) {
            this.temperature = temperature;
            return this;
        }

        public MixSortSdkTransparentRequestBuilder setSupportInteractiveTypes(ArrayList<Integer> supportInteractiveTypes) {
            this.supportInteractiveTypes = supportInteractiveTypes;
            return this;
        }

        public MixSortSdkTransparentRequestBuilder setMinorsMode(int minorsMode) {
            this.minorsMode = minorsMode;
            return this;
        }

        public MixSortSdkTransparentRequestBuilder setMinorsModeEnable(int minorsModeEnable) {
            this.minorsModeEnable = minorsModeEnable;
            return this;
        }

        public MixSortSdkTransparentRequestBuilder setMinorsModeAgeRange(int minorsModeAgeRange) {
            this.minorsModeAgeRange = minorsModeAgeRange;
            return this;
        }

        public MixSortSdkTransparentRequestBuilder setEnterMod(String enterMod) {
            this.enterMod = enterMod;
            return this;
        }

        public MixSortSdkTransparentRequestBuilder setAdAbilityCtrl(Map<Integer, Integer> adAbilityCtrl) {
            this.adAbilityCtrl = adAbilityCtrl;
            return this;
        }

        public MixSortSdkTransparentRequestBuilder setInteractiveTypesCtrl(Map<Integer, Integer> interactiveTypesCtrl) {
            this.interactiveTypesCtrl = interactiveTypesCtrl;
            return this;
        }

        /**
         * Each call creates a new request that shares the builder's current map and list
         * references, so build() may be called more than once.
         */
        public MixSortSdkTransparentRequest build() {
            return new MixSortSdkTransparentRequest(this);
        }
    }
}
