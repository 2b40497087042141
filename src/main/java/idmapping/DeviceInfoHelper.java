/*
 * Static facade that gathers device, OS, package, network and identity values by forwarding each
 * call to a dedicated provider class; it keeps no state of its own. Most methods are one-line
 * delegations whose behaviour depends wholly on the provider they call. Four methods add
 * something: getPackageName guards against a null context, getValidMspName normalizes missing
 * names, and getOaidValue and getSerialValue resolve a lookup key from the context before reading
 * a package value.
 */
package idmapping;

import android.content.Context;
import android.text.TextUtils;

import com.ixtavio.cmn.ac.AcTools;

import app.instant.InstantTool;

import deviceinfo.BuildInfo;
import deviceinfo.DeviceIdProvider;
import deviceinfo.OsInfo;
import deviceinfo.ProductInfo;
import deviceinfo.SdkInfo;

import display.ScreenInfo;

import identity.GuidProvider;
import identity.IdentityInfo;
import identity.VendorIdProvider;

import msp.MspInfo;

import pkginfo.PackageHelper;

import sysinfo.CountryInfo;
import sysinfo.KeyResolver;
import sysinfo.NetworkTypeInfo;
import sysinfo.RomInfo;

public class DeviceInfoHelper {
    public static String getDeviceIdentifier(Context context) {
        return DeviceIdProvider.getDeviceId(context);
    }

    public static String getPlatformVersion() {
        return BuildInfo.getPlatformVersion();
    }

    public static String getBootMark() {
        return AcTools.getBootMark();
    }

    public static String getUpdateMark() {
        return AcTools.getUpdateMark();
    }

    public static String getSdkName() {
        return SdkInfo.getSdkName();
    }

    public static String getOsVersion() {
        return OsInfo.getOsVersion();
    }

    public static String getBrandName() {
        return ProductInfo.getBrand();
    }

    public static String getModelName() {
        return BuildInfo.getModel();
    }

    public static String getRomVersion(Context context) {
        return RomInfo.getRomVersion(context);
    }

    public static String getUpdateId(Context context) {
        return InstantTool.fetchId(context);
    }

    public static String getRegionCode(Context context) {
        return IdentityInfo.getRegionCode(context);
    }

    public static String getCountryCode(Context context) {
        return CountryInfo.getCountryCode(context);
    }

    public static boolean isRegionEnabled(Context context) {
        return IdentityInfo.isRegionEnabled(context);
    }


    /**
     * A null context yields an empty string instead of a NullPointerException.
     */
    public static String getPackageName(Context context) {
        return context != null ? context.getPackageName() : "";
    }

    public static String getChannelName() {
        return ProductInfo.getChannel();
    }

    public static String getNetworkType(Context context) {
        return NetworkTypeInfo.getNetworkType(context);
    }

    /**
     * Callers always get a non-empty string: null, empty or the literal "none" all map to
     * "UNKNOWN", and any other name passes through unchanged.
     */
    public static String getValidMspName(Context context) {
        String name = MspInfo.getMspName(context);
        if (TextUtils.isEmpty(name) || name.contentEquals("none")) {
            return "UNKNOWN";
        } else {
            return name;
        }
    }


    public static String getAndroidId(Context context) {
        return IdentityInfo.getAndroidId(context);
    }

    public static String getVendorId(Context context) {
        return VendorIdProvider.getVendorId(context);
    }

    public static String getGuid(Context context) {
        return GuidProvider.getGuid(context);
    }

    public static int getScreenDensity(Context context) {
        return ScreenInfo.getScreenDensity(context);
    }

    /**
     * Both this and getSerialValue read the same context-derived key; this one reads the value as
     * an int, the other as a string.
     */
    public static final int getOaidValue(Context context){
        return PackageHelper.getIntValue(context, KeyResolver.getKey(context));
    }

    public static final String getSerialValue(Context context){
        return PackageHelper.getStringValue(context, KeyResolver.getKey(context));
    }


    /**
     * Unlike the two methods above, these take the key from the caller and pass it straight to
     * PackageHelper.
     */
    public static int getIntValueFor(Context c, String string){
        return PackageHelper.getIntValue(c, string);
    }
    public static String getStringValueFor(Context c,String string){
        return PackageHelper.getStringValue(c, string);
    }
}
