/*
 * Bundles dozens of request values (strings, ints, doubles, nullable Integers, string and int
 * arrays, Integer lists and string or integer maps) so they can cross an Android Parcel.
 * writeToParcel writes the fields in one fixed sequence and the Parcel constructor reads them back
 * in exactly that sequence, so the two lists must always change together. Nullable Integer fields
 * travel as strings through integerToString and parseInteger, which lets null survive the round
 * trip. Exceptions on either side are caught and logged through Logger2, and CREATOR then yields
 * null instead of an instance. Every field is final and is assigned only by the Parcel
 * constructor.
 */
package com.ixtavio.ca.mixadpb.api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import v20.Logger2;

public class IxteDorRequest implements Parcelable {

    /**
     * The platform rebuilds instances through CREATOR, and any exception from the constructor,
     * such as one caused by a malformed parcel, is logged and turned into a null element. Code
     * that reads this type from a Parcel must therefore handle null.
     */
    public static final Creator<IxteDorRequest> CREATOR = new Creator<IxteDorRequest>() {
        @Override
        public IxteDorRequest createFromParcel(Parcel in) {
            try {
                return new IxteDorRequest(in);
            } catch (Exception e) {
                Logger2.v("IxteDorRequest", "createFromParcel IxteDorRequest error", e);
                return null;
            }
        }

        @Override
        public IxteDorRequest[] newArray(int size) {
            // Only allocates an array of the given size; every slot starts as null.
            return new IxteDorRequest[size];
        }
    };
    public final String appId;
    /**
     * 请求广告位id
     */
    public final String[] posId;
    /**
     * 包名
     */
    public final String pkgName;
    /**
     * 包的版本号
     */
    public final int pkgVerCode;
    /**
     * 包的版本名
     */
    public final String pkgVerName;
    /**
     * 子模块入口id
     */
    public final String moduleId;

    public final String enterId;

    public final String ssoId;
    //栏目id
    public final String channel;
    /**
     * 手机厂商
     */
    public final String systemId;

    /**
     * Plain int, so it cannot be null and reads back as whatever int was written.
     */
    public final int scenesId;
    /**
     * 版本号
     */
    public final int versionCode;
    /**
     * 纬度
     */
    public final double lat;
    /**
     * 经度
     */
    public final double lon;

    /**
     * Written with writeMap and read back with readHashMap, so the receiver gets a HashMap, or
     * null if null was written, whatever Map type the sender held.
     */
    public final Map<String, String> extMap;

    public final String instantVersion;
    /**
     * 父模块id
     */
    public final String parModuleId;

    public final String[] posSize;
    /**
     * 是否具备appOuid的权限
     */
    public final boolean appOuidStatus;

    public final String requestUrl;

    /**
     * Read second, straight after extMap, because writeToParcel writes it second.
     */
    public final Map<String, String> headMap;
    /**
     * 儿童保护策略参数
     */
    public final String classifyByAge;
    /**
     * 网络类型
     */
    public final int linkSpeed;
    //搜索关键字
    public final String query;
    //内容中拼接的广告数
    public final int contentAdCount;
    //广告数
    public final int adCount;
    //天气状况
    public final Integer weather;
    //温度
    public final Integer temperature;

    public final String webUA;
    //请求是否需要用http
    public final boolean useHttp;

    public final String macAddress;

    public final String androidId;

    public final int ori;

    public final String appStoreVerName;

    public final int appStoreVerCode;

    public final String carrier;

    /**
     * Read with readArrayList using Integer's class loader for the elements, so the receiver
     * always gets an ArrayList.
     */
    public final ArrayList<Integer> cachedMatIds;

    public final ArrayList<Integer> cachedAdIds;

    /**
     * Sent with writeIntArray and rebuilt with createIntArray, which keeps a null array as null.
     */
    public final int[] queryIntentTagIds;

    public final Map<String, String> mediaExps;

    public final Map<String, String> sdkToken;

    public final Map<String, String> mediaTransparent;

    /**
     * Like the other nullable Integer fields, travels as a decimal string so that null can be told
     * apart from 0.
     */
    public final Integer reserveIntOne;

    public final Integer reserveIntTwo;

    public final ArrayList<Integer> supportInteractiveTypes;
    //儿童保护模式
    public final Integer minorsMode;
    //儿童保护模式是否开启
    public final Integer minorsModeEnable;
    //儿童保护年龄段
    public final Integer minorsModeAgeRange;

    public final String enterMod;
    //天气信息
    public final Map<String, String> weatherInfo;
    //广告能力控制
    public final Map<Integer, Integer> adAbilityCtrl;
    //互动类型控制
    public final Map<Integer, Integer> interactiveTypesCtrl;

    /**
     * Reads each value in the same order writeToParcel writes it. Each read consumes the next
     * value in the parcel, so one missing, extra or reordered read shifts every later field onto
     * the wrong data. Exceptions are declared here and caught in CREATOR.
     */
    public IxteDorRequest(Parcel in) throws Exception {
        extMap = in.readHashMap(HashMap.class.getClassLoader());
        headMap = in.readHashMap(HashMap.class.getClassLoader());
        appId = in.readString();
        posId = in.createStringArray();
        pkgName = in.readString();
        pkgVerCode = in.readInt();
        pkgVerName = in.readString();
        moduleId = in.readString();
        enterId = in.readString();
        ssoId = in.readString();
        channel = in.readString();
        systemId = in.readString();
        scenesId = in.readInt();
        versionCode = in.readInt();
        lat = in.readDouble();
        lon = in.readDouble();
        instantVersion = in.readString();
        parModuleId = in.readString();
        posSize = in.createStringArray();
        // Any nonzero byte reads as true. The writer only ever emits 0 or 1.
        appOuidStatus = in.readByte() != 0;
        requestUrl = in.readString();
        classifyByAge = in.readString();
        linkSpeed = in.readInt();
        query = in.readString();
        contentAdCount = in.readInt();
        adCount = in.readInt();
        // The string "25" becomes 25. A null string becomes null, and so does an unparsable
        // string.
        weather = parseInteger(in.readString());
        temperature = parseInteger(in.readString());
        useHttp = in.readByte() != 0;
        macAddress = in.readString();
        androidId = in.readString();
        ori = in.readInt();
        appStoreVerName = in.readString();
        appStoreVerCode = in.readInt();
        carrier = in.readString();
        cachedMatIds = in.readArrayList(Integer.class.getClassLoader());
        cachedAdIds = in.readArrayList(Integer.class.getClassLoader());
        queryIntentTagIds = in.createIntArray();
        mediaExps = in.readHashMap(HashMap.class.getClassLoader());
        // webUA sits between mediaExps and sdkToken because the position follows writeToParcel,
        // not the order in which the fields are declared.
        webUA = in.readString();
        sdkToken = in.readHashMap(HashMap.class.getClassLoader());
        mediaTransparent = in.readHashMap(HashMap.class.getClassLoader());
        // Both reserve values use the same string round trip as weather, in the same slots they
        // occupy in writeToParcel.
        reserveIntOne = parseInteger(in.readString());
        reserveIntTwo = parseInteger(in.readString());
        // Read straight after reserveIntTwo, matching the writer's writeList call at that
        // position.
        supportInteractiveTypes = in.readArrayList(Integer.class.getClassLoader());
        minorsMode = parseInteger(in.readString());
        minorsModeEnable = parseInteger(in.readString());
        minorsModeAgeRange = parseInteger(in.readString());
        enterMod = in.readString();
        weatherInfo = in.readHashMap(HashMap.class.getClassLoader());
        adAbilityCtrl = in.readHashMap(HashMap.class.getClassLoader());
        interactiveTypesCtrl = in.readHashMap(HashMap.class.getClassLoader());
    }

    /**
     * Returns null for null, so writeString records a null string rather than the text "null". For
     * example, 7 becomes "7".
     */
    @Nullable
    public static String integerToString(Integer value) {
        if (value == null)
            return null;
        return String.valueOf(value);
    }

    /**
     * Returns null for a null input and for any text that Integer.parseInt rejects. For example,
     * "12" gives 12, "-3" gives -3, and both "abc" and "2147483648" (just past Integer.MAX_VALUE)
     * give null because the NumberFormatException is caught.
     */
    @Nullable
    public static Integer parseInteger(String str) {
        if (str == null) {
            return null;
        }

        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public int describeContents() {
        // 0 means no special contents such as file descriptors are flagged.
        return 0;
    }

    @Override
    public String toString() {
        // The arrays go through Arrays.toString so that their elements are printed rather than an
        // identity hash. Maps and lists print through their own toString.
        return "IxteDorRequest{" +
                "appId='" + appId + '\'' +
                ", posId=" + Arrays.toString(posId) +
                ", pkgName='" + pkgName + '\'' +
                ", pkgVerCode=" + pkgVerCode +
                ", pkgVerName='" + pkgVerName + '\'' +
                ", moduleId='" + moduleId + '\'' +
                ", enterId='" + enterId + '\'' +
                ", ssoId='" + ssoId + '\'' +
                ", channel='" + channel + '\'' +
                ", systemId='" + systemId + '\'' +
                ", scenesId=" + scenesId +
                ", versionCode=" + versionCode +
                ", lat=" + lat +
                ", lon=" + lon +
                ", extMap=" + extMap +
                ", instantVersion='" + instantVersion + '\'' +
                ", parModuleId='" + parModuleId + '\'' +
                ", posSize=" + Arrays.toString(posSize) +
                ", appOuidStatus=" + appOuidStatus +
                ", requestUrl='" + requestUrl + '\'' +
                ", headMap=" + headMap +
                ", classifyByAge='" + classifyByAge + '\'' +
                ", linkSpeed=" + linkSpeed +
                ", query='" + query + '\'' +
                ", contentAdCount=" + contentAdCount +
                ", adCount=" + adCount +
                ", weather=" + weather +
                ", temperature=" + temperature +
                ", webUA='" + webUA + '\'' +
                ", useHttp=" + useHttp +
                ", macAddress='" + macAddress + '\'' +
                ", androidId='" + androidId + '\'' +
                ", ori=" + ori +
                ", appStoreVerName='" + appStoreVerName + '\'' +
                ", appStoreVerCode=" + appStoreVerCode +
                ", carrier='" + carrier + '\'' +
                ", cachedMatIds=" + cachedMatIds +
                ", cachedAdIds=" + cachedAdIds +
                ", queryIntentTagIds=" + Arrays.toString(queryIntentTagIds) +
                ", mediaExps=" + mediaExps +
                ", sdkToken=" + sdkToken +
                ", mediaTransparent=" + mediaTransparent +
                ", supportInteractiveTypes=" + supportInteractiveTypes +
                ", minorsMode=" + minorsMode +
                ", minorsModeEnable=" + minorsModeEnable +
                ", minorsModeAgeRange=" + minorsModeAgeRange +
                ", enterMod=" + enterMod +
                ", weatherInfo=" + weatherInfo +
                ", adAbilityCtrl=" + adAbilityCtrl +
                ", interactiveTypesCtrl=" + interactiveTypesCtrl +
                '}';
    }

    /**
     * The write order is the parcel layout that the Parcel constructor expects. Any field added,
     * removed or moved here needs the same change there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            // The two maps come first, ahead of every string and int.
            dest.writeMap(extMap);
            dest.writeMap(this.headMap);
            dest.writeString(this.appId);
            dest.writeStringArray(this.posId);
            dest.writeString(this.pkgName);
            dest.writeInt(this.pkgVerCode);
            dest.writeString(this.pkgVerName);
            dest.writeString(this.moduleId);
            dest.writeString(this.enterId);
            dest.writeString(this.ssoId);
            dest.writeString(this.channel);
            dest.writeString(this.systemId);
            dest.writeInt(this.scenesId);
            dest.writeInt(this.versionCode);
            dest.writeDouble(this.lat);
            dest.writeDouble(this.lon);
            dest.writeString(this.instantVersion);
            dest.writeString(this.parModuleId);
            dest.writeStringArray(this.posSize);
            // The boolean is stored as a single byte, 1 for true and 0 for false.
            dest.writeByte((byte) (this.appOuidStatus ? 1 : 0));
            dest.writeString(this.requestUrl);
            dest.writeString(this.classifyByAge);
            dest.writeInt(this.linkSpeed);
            dest.writeString(this.query);
            dest.writeInt(this.contentAdCount);
            dest.writeInt(this.adCount);
            // Nullable Integers are written as strings; for example, a null weather is written as
            // a null string and read back as null.
            dest.writeString(integerToString(this.weather));
            dest.writeString(integerToString(this.temperature));
            dest.writeByte((byte) (this.useHttp ? 1 : 0));
            dest.writeString(this.macAddress);
            dest.writeString(this.androidId);
            dest.writeInt(this.ori);
            dest.writeString(this.appStoreVerName);
            dest.writeInt(this.appStoreVerCode);
            dest.writeString(this.carrier);
            // writeList pairs with readArrayList on the reading side.
            dest.writeList(this.cachedMatIds);
            dest.writeList(this.cachedAdIds);
            dest.writeIntArray(this.queryIntentTagIds);
            dest.writeMap(this.mediaExps);
            dest.writeString(this.webUA);
            dest.writeMap(this.sdkToken);
            dest.writeMap(this.mediaTransparent);
            dest.writeString(integerToString(this.reserveIntOne));
            dest.writeString(integerToString(this.reserveIntTwo));
            dest.writeList(this.supportInteractiveTypes);
            dest.writeString(integerToString(this.minorsMode));
            dest.writeString(integerToString(this.minorsModeEnable));
            dest.writeString(integerToString(this.minorsModeAgeRange));
            dest.writeString(this.enterMod);
            // weatherInfo and the two integer maps close the layout, in the same order as the last
            // three reads.
            dest.writeMap(this.weatherInfo);
            dest.writeMap(this.adAbilityCtrl);
            dest.writeMap(this.interactiveTypesCtrl);
        } catch (Exception e) {
            // The exception is logged and not rethrown. The parcel keeps only the values written
            // before the failing call.
            Logger2.v("IxteDorRequest", "writeToParcel IxteDorRequest error", e);
        }
    }
}
