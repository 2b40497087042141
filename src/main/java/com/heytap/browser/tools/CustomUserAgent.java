/*
 * Assembles strings that identify the device and app: a browser-style user-agent line, and a keyed
 * map of version, model, screen, network, carrier and device-identifier values that the V2 and V3
 * variants tag with a protocol marker. On the V3 path, KKUAUtil serializes that map, which is then
 * encrypted in counter mode and packed with a prefix, the nonce/counter block, a key index and
 * Base64 ciphertext into one string. A single lazily created instance holds the shared state: an
 * optional IdentityCallback that supplies overrides and extra fields, the age level, cached screen
 * strings and the cached user agent. Set the callback and age level before building maps, because
 * each build reads whatever is set at that moment.
 */
package com.heytap.browser.tools;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;

import com.heytap.browser.tools.util.AdRetCodeHandler;
import com.heytap.browser.tools.util.DeviceIdUtils;
import com.heytap.browser.tools.util.DeviceUtil2;
import com.heytap.browser.tools.util.DownloadAddress;
import com.heytap.browser.tools.util.CipherUtil;
import com.heytap.browser.tools.util.HeytapIdUtil;
import com.heytap.browser.tools.util.IdentityUtil;
import com.heytap.browser.tools.util.KKUAUtil;
import com.heytap.browser.tools.util.AppInfoHelper;
import com.heytap.browser.tools.util.PackageUtils;
import com.heytap.browser.tools.util.ScreenUtils;
import com.heytap.browser.tools.util.SystemPropertyUtils;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import pj.AttiLikeImpl;
import v6.AppConstants;
import log.Logger2;

public class CustomUserAgent {

    private static final String TAG = "Identity";
    /**
     * Four slots are filled in order: the platform block built in createUserAgent, the caller's
     * product token, the app version name and the device id.
     */
    private static final String UA_FORMAT = "Mozilla/5.0 (Linux; U; Android %s) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Mobile Safari/537.36 %s/%s uuid/%s";

    /**
     * Volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a reference to a half-constructed instance.
     */
    private static volatile CustomUserAgent sInstance;

    public static final String X_KKBROWSER_UA = "X-KKBrowser-UA";
    public static final String X_KKBROWSER_UA_V2 = "X-KKBrowser-UA-V2";
    public static final String X_KKBROWSER_UA_V3 = "X-KKBrowser-UA-V3";
    public static final String X_SEARCH_PARAMS = "X-Search-Params";

    /**
     * Becomes the AL entry unless the callback overrides AL; setAgeLevel replaces it only with
     * non-null values.
     */
    private String mAgeLevel = "DEFAULT";

    /**
     * Set only once a non-empty device id was available, so a missing id is retried on later calls
     * instead of being cached.
     */
    private String mUserAgent;
    private boolean mDebug = false;
    private IdentityCallback mCallback;

    /**
     * Holds the "density" and "pixel" strings; entries are never cleared here, so the first
     * computed values are kept for the instance's lifetime.
     */
    private final Map<String, String> mValueCache = new HashMap<>(6);
    private static String sVersionName;
    private boolean mPrinted = false;
    /**
     * Read by setIdentityCallback; when false, the first non-null callback can no longer be
     * replaced.
     */
    private boolean mCallbackResetable = true;

    /**
     * Builds the platform block "release; lang-country; model Build/id", e.g. release 12, locale
     * en_US, model M, build id B gives "12; en-us; M Build/B", with the country lower-cased.
     */
    private static String createUserAgent(Context context, String str, String str2) {
        Locale locale = Locale.getDefault();
        StringBuilder sb = new StringBuilder();
        sb.append(Build.VERSION.RELEASE);
        sb.append("; ");
        String language = locale.getLanguage();
        if (language != null) {
            sb.append(language);
            String country = locale.getCountry();
            if (country != null) {
                sb.append("-");
                sb.append(country.toLowerCase());
            }
        } else {
            sb.append("en");
        }
        sb.append("; ");
        sb.append(Build.MODEL);
        // The " Build/" part is added only when Build.ID is non-empty, so an empty id leaves just
        // the model.
        String replace = Build.ID;
        if (replace.length() > 0) {
            sb.append(" Build/");
            sb.append(replace);
        }
        return String.format(UA_FORMAT, sb.toString(), str, PackageUtils.getVersionName(context), str2);
    }

    private String getBoard() {
        return AdRetCodeHandler.getBoard();
    }

    /**
     * Converts the pixel screen size to density-independent units and rounds each side, e.g.
     * 1080x2400 at density 2.75 gives round(392.7)=393 and round(872.7)=873, so "393*873"; the
     * multiply by 1 has no effect.
     */
    private String getDensity(Context context) {
        String str = mValueCache.get("density");
        if (TextUtils.isEmpty(str)) {
            float xdpi = context.getResources().getDisplayMetrics().density;
            int[] sizes = ScreenUtils.getScreenSize(context);
            str = ((Math.round((float) sizes[0] / xdpi) * 1) + "*" + Math.round((float) sizes[1] / xdpi));
            mValueCache.put("density", str);
        }
        return str;
    }

    /**
     * Double-checked locking: the unsynchronized check avoids locking on every call, and the
     * second check inside the lock stops two racing threads from each creating an instance.
     */
    public static CustomUserAgent getInstance() {
        if (sInstance == null) {
            synchronized (CustomUserAgent.class) {
                if (sInstance == null) {
                    sInstance = new CustomUserAgent();
                }
            }
        }
        return sInstance;
    }

    /**
     * Only below API 29 is the subscriber id read; known prefixes map to carrier-name strings, and
     * any other prefix, a null id, a SecurityException or a newer API level all give "unknown".
     */
    private String getMobileProvider(Context context) {
        if (Build.VERSION.SDK_INT < 29) {
            try {
                String subscriberId = AttiLikeImpl.getSubscriberId((TelephonyManager) context
                        .getSystemService(Context.TELEPHONY_SERVICE));
                if (subscriberId != null) {
                    if (subscriberId.startsWith("46000") || subscriberId.startsWith("46002")) {
                        return "China Mobie";
                    }
                    if (subscriberId.startsWith("46001")) {
                        return "China Unicom";
                    }
                    if (subscriberId.startsWith("46003")) {
                        return "China Telecom";
                    }
                    return "unknown";
                }
                return "unknown";
            } catch (SecurityException e) {
                Log.e(TAG, "getMobileProvider ERROR", e);
                return "unknown";
            }
        } else
            return "unknown";
    }

    /**
     * The Unicom check runs first, so if both checks would pass the Unicom string wins; a null
     * context or a SecurityException gives "unknown Operator".
     */
    private String getMobileProviderOperator(Context context) {
        if (context != null) {
            try {
                if (SystemFeature.isChinaUnicomOperator(context)) {
                    return "China Unicom Operator";
                }
                if (SystemFeature.isChinaTelecomOperator(context)) {
                    return "China Telecom Operator";
                }
            } catch (SecurityException unused) {
                return "unknown Operator";
            }
        }
        return "unknown Operator";
    }

    /**
     * Raw pixel size as "width*height", e.g. "1080*2400", computed once and then served from the
     * cache.
     */
    private String getPixel(Context context) {
        String str = mValueCache.get("pixel");
        if (!TextUtils.isEmpty(str))
            return str;
        int[] sizes = ScreenUtils.getScreenSize(context);
        str = sizes[0] + "*" + sizes[1];
        mValueCache.put("pixel", str);
        return str;
    }

    private String getRegion() {
        return SystemPropertyUtils.getSystemProperty(AppConstants.REGION_KEY);
    }

    private static boolean isNonEmpty(CharSequence charSequence) {
        return charSequence != null && charSequence.length() > 0;
    }

    private CustomUserAgent() {
    }

    /**
     * Same as the two-argument form with a null package name, which PrivateConstants uses to pick
     * the key.
     */
    public final Pair<String, String> encryptSerializeBytesByCTR(byte[] buf) {
        return encryptSerializeBytesByCTR(buf, null);
    }

    /**
     * Every key follows one pattern: remove its override from customs, fall back to a computed
     * default when none was given, then put it into result. Because overrides are removed as they
     * are used, whatever is left in customs at the end holds only keys this method does not handle
     * itself, and those are copied last.
     */
    public Map<KKUAUtil.Key2, String> getKKBrowserUAMap(Context context, boolean shouldGetLocation) {
        Map result = new HashMap();
        Map<KKUAUtil.Key2, String> customs = new HashMap();
        // The callback fills customs once per build; without a callback every entry uses its
        // computed default.
        if (this.mCallback != null) {
            this.mCallback.populateOverrides(customs);
        }

        KKUAUtil.Key2 keyBv = KKUAUtil.Key2.BV;
        String value = customs.remove(keyBv);
        if (value == null) {
            value = PackageUtils.getVersionName(context);
        }
        result.put(keyBv, value);

        KKUAUtil.Key2 keyBvc = KKUAUtil.Key2.BVC;
        value = (String) customs.remove(keyBvc);
        if (value == null) {
            value = String.valueOf(PackageUtils.getVersionCode(context));
        }
        result.put(keyBvc, value);

        KKUAUtil.Key2 keyBc = KKUAUtil.Key2.BC;
        value = (String) customs.remove(keyBc);
        if (value == null) {
            value = DeviceUtil2.getBc(context);
        }
        result.put(keyBc, value);

        KKUAUtil.Key2 keyDv = KKUAUtil.Key2.DV;
        value = (String) customs.remove(keyDv);
        if (value == null) {
            value = Build.MODEL;
        }
        result.put(keyDv, value);

        KKUAUtil.Key2 keyOv = KKUAUtil.Key2.OV;
        value = (String) customs.remove(keyOv);
        if (value == null) {
            value = "Android" + Build.VERSION.RELEASE;
        }
        result.put(keyOv, value);

        KKUAUtil.Key2 keyCov = KKUAUtil.Key2.COV;
        value = (String) customs.remove(keyCov);
        if (value == null) {
            value = SystemFeature.getCov(context);
        }
        result.put(keyCov, value);

        // Removing the override here also consumes it, so the copy loop at the end cannot put it
        // back; with an override, the key is stored with a null value.
        KKUAUtil.Key2 keySystemFeature = KKUAUtil.Key2.SYSTEM_FEATURE;
        value = customs.remove(keySystemFeature);
        if (value == null) {
            value = String.valueOf(SystemFeature.getSystemFeature(context));
        } else {
            // an override for this key is not taken over
            value = null;
        }
        result.put(keySystemFeature, value);

        KKUAUtil.Key2 keyRv = KKUAUtil.Key2.RV;
        value = (String) customs.remove(keyRv);
        if (value == null) {
            value = Build.DISPLAY;
        }
        result.put(keyRv, value);

        KKUAUtil.Key2 keyPi = KKUAUtil.Key2.PI;
        value = (String) customs.remove(keyPi);
        if (value == null) {
            value = getPixel(context);
        }
        result.put(keyPi, value);

        KKUAUtil.Key2 keyS = KKUAUtil.Key2.SS;
        value = (String) customs.remove(keyS);
        if (value == null) {
            value = getDensity(context);
        }
        result.put(keyS, value);

        KKUAUtil.Key2 keyNt = KKUAUtil.Key2.NT;
        value = (String) customs.remove(keyNt);
        if (value == null) {
            value = AppInfoHelper.getNetworkType(context);
        }
        result.put(keyNt, value);

        KKUAUtil.Key2 keyImei = KKUAUtil.Key2.IMEI;
        value = (String) customs.remove(keyImei);
        if (value == null) {
            value = DeviceIdUtils.getDeviceId(context);
        }
        result.put(keyImei, value);

        KKUAUtil.Key2 keyMp = KKUAUtil.Key2.MP;
        value = (String) customs.remove(keyMp);
        if (value == null) {
            value = getMobileProvider(context);
        }
        result.put(keyMp, value);

        KKUAUtil.Key2 keyMpo = KKUAUtil.Key2.MPO;
        value = (String) customs.remove(keyMpo);
        if (value == null) {
            value = getMobileProviderOperator(context);
        }
        result.put(keyMpo, value);

        KKUAUtil.Key2 keyR = KKUAUtil.Key2.R;
        value = (String) customs.remove(keyR);
        if (value == null) {
            value = DeviceUtil2.getRegion(context);
        }
        result.put(keyR, value);

        KKUAUtil.Key2 keyBr = KKUAUtil.Key2.BR;
        value = (String) customs.remove(keyBr);
        if (value == null) {
            value = getBoard();
        }
        result.put(keyBr, value);

        KKUAUtil.Key2 keyAid = KKUAUtil.Key2.AID;
        value = (String) customs.remove(keyAid);
        if (value == null) {
            value = DeviceIdUtils.getAndroidId(context);
        }
        result.put(keyAid, value);

        KKUAUtil.Key2 keyOuid = KKUAUtil.Key2.OUID;
        value = (String) customs.remove(keyOuid);
        if (value == null) {
            value = HeytapIdUtil.getIdByType(context, 1);
        }
        result.put(keyOuid, value);

        KKUAUtil.Key2 keyDuid = KKUAUtil.Key2.DUID;
        value = (String) customs.remove(keyDuid);
        if (value == null) {
            value = HeytapIdUtil.getIdByType(context, 2);
        }
        result.put(keyDuid, value);

        KKUAUtil.Key2 keyOds = KKUAUtil.Key2.ODS;
        value = (String) customs.remove(keyOds);
        if (value == null) {
            value = HeytapIdUtil.getOds(context);
        }
        result.put(keyOds, value);

        KKUAUtil.Key2 keyBuuid = KKUAUtil.Key2.BUUID;
        value = (String) customs.remove(keyBuuid);
        if (value == null) {
            value = DownloadAddress.getBuuid();
        }
        result.put(keyBuuid, value);

        KKUAUtil.Key2 keyPkg = KKUAUtil.Key2.PKG;
        value = (String) customs.remove(keyPkg);
        if (value == null) {
            value = context.getPackageName();
        }
        result.put(keyPkg, value);

        // Unlike most keys, which are stored even when their default is null, UUID is stored only
        // when non-empty.
        KKUAUtil.Key2 keyUuid = KKUAUtil.Key2.UUID;
        value = (String) customs.remove(keyUuid);
        if (value == null) {
            value = IdentityUtil.getDeviceId(context);
        }
        if (isNonEmpty(value)) {
            result.put(keyUuid, value);
        }

        KKUAUtil.Key2 keyAl = KKUAUtil.Key2.AL;
        value = (String) customs.remove(keyAl);
        if (value == null) {
            value = mAgeLevel;
        }
        result.put(keyAl, value);

        KKUAUtil.Key2 keyAvl = KKUAUtil.Key2.AVL;
        value = (String) customs.remove(keyAvl);
        if (value == null) {
            value = String.valueOf(Build.VERSION.SDK_INT);
        }
        result.put(keyAvl, value);

        KKUAUtil.Key2 keyCa = KKUAUtil.Key2.CA;
        value = (String) customs.remove(keyCa);
        if (value == null) {
            value = PackageUtils.getCa();
        }
        result.put(keyCa, value);

        KKUAUtil.Key2 keyDt = KKUAUtil.Key2.DT;
        value = (String) customs.remove(keyDt);
        if (value == null) {
            value = String.valueOf(DeviceUtil2.getDeviceType(context));
        }
        result.put(keyDt, value);

        // The keys from IMSI through ROOTED are read only through the callback, so with no
        // callback the only extra key is SL, taken from the system locale property.
        if (this.mCallback != null) {
            KKUAUtil.Key2 keyImsi = KKUAUtil.Key2.IMSI;
            String str5 = (String) customs.remove(keyImsi);
            if (str5 == null) {
                str5 = this.mCallback.getImsi(context);
            }
            result.put(keyImsi, str5);

            KKUAUtil.Key2 keyNm = KKUAUtil.Key2.NM;
            String str6 = (String) customs.remove(keyNm);
            if (str6 == null) {
                // Booleans from the callback are encoded as "1" or "0" strings.
                str6 = this.mCallback.isWifiConnected(context) ? "1" : "0";
            }
            result.put(keyNm, str6);

            KKUAUtil.Key2 keyIm = KKUAUtil.Key2.IM;
            str6 = (String) customs.remove(keyIm);
            if (str6 == null) {
                str6 = this.mCallback.isMobileNetwork(context) ? "1" : "0";
            }
            result.put(keyIm, str6);

            KKUAUtil.Key2 keySl = KKUAUtil.Key2.SL;
            String str7 = (String) customs.remove(keySl);
            if (str7 == null) {
                str7 = this.mCallback.getLocale(context);
                // The callback's locale wins, but a null or empty answer falls back to the
                // persist.sys.locale system property.
                if (str7 == null || str7.length() == 0) {
                    str7 = SystemPropertyUtils.getSystemProperty("persist.sys.locale");
                }
            }
            result.put(keySl, str7);

            KKUAUtil.Key2 keyIv = KKUAUtil.Key2.ANDROID_ID;
            str7 = (String) customs.remove(keyIv);
            if (str7 == null) {
                str7 = this.mCallback.getAndroidId(context);
            }
            if (isNonEmpty(str7)) {
                result.put(keyIv, str7);
            }

            KKUAUtil.Key2 keyGl = KKUAUtil.Key2.GEO_LOCATION;
            String str8 = (String) customs.remove(keyGl);
            if (str8 == null) {
                // Locale.US keeps a dot as the decimal separator, e.g. 39.9 and 116.4 give
                // "39.9-116.4", while a negative longitude yields a double hyphen such as
                // "39.9--74.0"; a computed value is never empty, so the check below only drops an
                // empty override.
                str8 = String.format(Locale.US, "%s-%s", new Object[]{Double.valueOf(this.mCallback.getLatitude(context)),
                        Double.valueOf(this.mCallback.getLongitude(context))});
            }
            if (isNonEmpty(str8)) {
                result.put(keyGl, str8);
            }

            KKUAUtil.Key2 keyAppName = KKUAUtil.Key2.APP_NAME;
            str8 = (String) customs.remove(keyAppName);
            if (str8 == null) {
                str8 = this.mCallback.getAppName(context);
            }
            if (isNonEmpty(str8)) {
                result.put(keyAppName, str8);
            }

            KKUAUtil.Key2 keyMac = KKUAUtil.Key2.MAC_ADDRESS;
            str8 = (String) customs.remove(keyMac);
            if (str8 == null) {
                str8 = this.mCallback.getMacAddress(context);
            }
            if (isNonEmpty(str8)) {
                result.put(keyMac, str8);
            }

            KKUAUtil.Key2 keyAdId = KKUAUtil.Key2.ADVERTISING_ID;
            str8 = (String) customs.remove(keyAdId);
            if (str8 == null) {
                str8 = this.mCallback.getAdvertisingId(context);
            }
            if (isNonEmpty(str8)) {
                result.put(keyAdId, str8);
            }

            KKUAUtil.Key2 keyRooted = KKUAUtil.Key2.ROOTED;
            str8 = (String) customs.remove(keyRooted);
            if (str8 == null) {
                // String.valueOf of the boolean gives "true" or "false", unlike the "1"/"0"
                // encoding used for the network flags.
                str8 = String.valueOf(this.mCallback.isRooted(context));
            }
            if (isNonEmpty(str8)) {
                result.put(keyRooted, str8);
            }
        } else {
            KKUAUtil.Key2 keySl = KKUAUtil.Key2.SL;
            String str = (String) customs.remove(keySl);
            if (str == null) {
                str = SystemPropertyUtils.getSystemProperty("persist.sys.locale");
            }
            result.put(keySl, str);
        }

        // Leftovers are overrides for keys not consumed above, e.g. an IMSI override when no
        // callback is set; null keys and null values are skipped, and a leftover replaces any
        // entry already in result.
        if (!customs.isEmpty()) {
            for (KKUAUtil.Key2 key : customs.keySet()) {
                if (key != null) {
                    String value2 = (String) customs.get(key);
                    if (value2 != null) {
                        result.put(key, value2);
                    }
                }
            }
        }

        return result;
    }

    /**
     * Adds the KKSPV marker "kkbyv2" on top of the base map; the location flag is passed through
     * unchanged.
     */
    public Map<KKUAUtil.Key2, String> getKKBrowserUAV2Map(Context context, boolean shouldGetLocation) {
        Map<KKUAUtil.Key2, String> result = getKKBrowserUAMap(context, shouldGetLocation);
        KKUAUtil.Key2 value = KKUAUtil.Key2.KKSPV;
        result.put(value, "kkbyv2");
        return result;
    }

    /**
     * Returns only the packed string from the pair; the key string in the first element is
     * dropped.
     */
    public final String getKKBrowserUAV3(Context context) {
        byte[] buffer = KKUAUtil.serialize(getKKBrowserUAV3Map(context));
        Pair<String, String> value = encryptSerializeBytesByCTR(buffer);
        return (String) value.second;
    }

    /**
     * Always builds the base map with the location flag false and marks it "kkbyv3";
     * getKKBrowserUAV3, its package-name variant and getKKUAForDebug all start from this map.
     */
    public Map<KKUAUtil.Key2, String> getKKBrowserUAV3Map(Context context) {
        Map<KKUAUtil.Key2, String> result = getKKBrowserUAMap(context, false);
        KKUAUtil.Key2 value = KKUAUtil.Key2.KKSPV;
        result.put(value, "kkbyv3");
        return result;
    }

    /**
     * Same as getKKBrowserUAV3, but the package name picks the encryption key through
     * PrivateConstants.
     */
    public final String getKKBrowserUAV3WithPackageName(Context context, String pkgName) {
        byte[] buffer = KKUAUtil.serialize(getKKBrowserUAV3Map(context));
        Pair<String, String> value = encryptSerializeBytesByCTR(buffer, pkgName);
        return (String) value.second;
    }

    /**
     * Shows the V3 map in readable form, one "KEY(value);" entry per line, in HashMap iteration
     * order, which has no fixed ordering.
     */
    public final String getKKUAForDebug(Context context) {
        Map<KKUAUtil.Key2, String> ret = getKKBrowserUAV3Map(context);
        StringBuilder stringBuilder = new StringBuilder();
        for (java.util.Map.Entry entry : ret.entrySet()) {
            stringBuilder.append(entry.getKey()).append("(").append((String) entry.getValue()).append(");");
        }
        return stringBuilder.toString().trim().replaceAll(";", ";\n");
    }

    /**
     * The first call that finds a non-empty device id caches the result, and later calls return it
     * unchanged even if str differs; while the id is empty, each call builds a fresh string
     * without caching it.
     */
    public final String getUserAgent(Context context, String str) {
        if (!isNonEmpty(mUserAgent)) {
            String deviceId = IdentityUtil.getDeviceId(context);
            if (!isNonEmpty(deviceId))
                return createUserAgent(context, str, deviceId);
            mUserAgent = createUserAgent(context, str, deviceId);
        }
        if (mDebug)
            Logger2.d3(TAG, "UserAgent: %s", mUserAgent);
        return mUserAgent;
    }

    public void setAgeLevel(String str) {
        if (str != null) {
            mAgeLevel = str;
        }
    }

    public void setCallbackResetable(boolean z) {
        mCallbackResetable = z;
    }

    public void setDebug(boolean z) {
        mDebug = z;
    }

    public void setIdentityCallback(IdentityCallback identityCallback) {
        // A callback is stored when none is set yet, or when resetting is allowed, which is the
        // default.
        if (mCallback == null || mCallbackResetable) {
            mCallback = identityCallback;
        }
    }

    /**
     * Returns (key string, packed string), or a pair of empty strings when no key is found for the
     * package name.
     */
    public final Pair<String, String> encryptSerializeBytesByCTR(byte[] buf, String pkgName) {
        Pair<Integer, String> keyAndIv = PrivateConstants.getV3KeyForKKUA(pkgName);
        if (keyAndIv == null)
            return new Pair<>("", "");
        // The 16-byte block used for encryption holds a random nonce in bytes 0–7, zeros in bytes
        // 8–11 and a random counter from 0 to 15 in bytes 12–15.
        byte[] nonceAndCounter = new byte[16];
        SecureRandom random = new SecureRandom();
        byte[] nonce = CipherUtil.longToBytes(random.nextLong());
        byte[] counter = CipherUtil.intToBytes(random.nextInt(16));
        System.arraycopy(nonce, 0, nonceAndCounter, 0, 8);
        System.arraycopy(counter, 0, nonceAndCounter, 12, 4);
        Logger2.d3(TAG, "nonceAndCounter: %s", CipherUtil.bytesToHex(nonceAndCounter));
        // The key bytes come from the key string through the platform default charset, and the
        // block is still in its pre-timestamp form here, which is why encryption must happen
        // before the copies below.
        byte[] result = CipherUtil.cipherCtr(buf, ((String) keyAndIv.second).getBytes(), nonceAndCounter, 1);
        // After encryption, time bytes 1–7 go into bytes 8–14, then time bytes 5–6 overwrite bytes
        // 8–9. The sent block therefore carries the nonce in 0–7, time bytes 5–6 in 8–9, time
        // bytes 3–7 in 10–14 and the last counter byte in 15.
        byte[] time = CipherUtil.longToBytes(System.currentTimeMillis());
        System.arraycopy(time, 1, nonceAndCounter, 8, 7);
        System.arraycopy(time, 5, nonceAndCounter, 8, 2);
        // The packed string is the fixed prefix, 32 hex characters of the block, the key index in
        // hex, then the ciphertext in Base64 with flags 11 (URL_SAFE, NO_WRAP and NO_PADDING), so
        // it fits on one header line.
        String data = "KPDBC0CEA02950C92D5AB2D4A1558A1F" + CipherUtil.bytesToHex(nonceAndCounter) + CipherUtil.intToHex((Integer) keyAndIv.first) +
                Base64.encodeToString(result, 11);
        return new Pair<>((String) keyAndIv.second, data);
    }

    /**
     * Supplies the values that the UA map reads only when a callback is set, plus overrides:
     * populateOverrides gets an empty map at the start of each build, and any key it fills
     * replaces that key's computed default.
     */
    public interface IdentityCallback {
        String getAdvertisingId(Context context);

        String getAndroidId(Context context);

        String getAppName(Context context);

        String getImsi(Context context);

        double getLatitude(Context context);

        String getLocale(Context context);

        double getLongitude(Context context);

        String getMacAddress(Context context);

        boolean isMobileNetwork(Context context);

        boolean isRooted(Context context);

        boolean isWifiConnected(Context context);

        void populateOverrides(Map<KKUAUtil.Key2, String> map);
    }
}
