/*
 * Supplies device identifiers, SIM and network details, and calling-package data to whatever holds
 * an implementation. Most getters default to an empty string, zero or null. An implementation must
 * supply just six methods: userDeviceID, pushId, fromPkg, fromPkgVersion, instantVerson and
 * extApp.
 */
package app.device;

import android.content.Context;

import java.util.Map;

/**
 * @Description 设备信息接口
 */
public interface DeviceInfoProvider {

    default String getImei() {
        return "";
    }

    default String getImei1() {
        return "";
    }

    default String getGuid() {
        return "";
    }

    default String getDuid() {
        return "";
    }

    default String getOuid() {
        return "";
    }

    default String getAuid() {
        return "";
    }

    String userDeviceID();

    default String getMac() {
        return "";
    }

    String pushId();

    default String getSerialNum() {
        return "";
    }

    default String getSerialNumberForUser() {
        return "";
    }

    default String getSerial() {
        return "";
    }

    default String getSlot0Iccid() {
        return "";
    }

    default String getSlot1Iccid() {
        return "";
    }

    String fromPkg(Context context);

    int fromPkgVersion(Context context, String key);

    String instantVerson();

    String extApp();

    default String getAcPackage() {
        return "";
    }

    default String getUcPackage() {
        return "";
    }

    default int getUcVersion() {
        return 0;
    }

    default int getAcVersion() {
        return 0;
    }

    default int getPayVersion() {
        return 0;
    }

    default String getWifiSsid() {
        return "";
    }

    /**
     * Unlike the string getters, the two map getters default to null rather than an empty map, so
     * callers need a null check before iterating.
     */
    default Map<String, String> getAppMap() {
        return null;
    }

    default Map<String, String> getCommonHeader() {
        return null;
    }

    default String getSlot0PhoneNum() {
        return "";
    }

    default String getSlot1PhoneNum() {
        return "";
    }

    default String getSlot0Imsi() {
        return "";
    }

    default String getSlot1Imsi() {
        return "";
    }

    default String getApid() {
        return "";
    }
}
