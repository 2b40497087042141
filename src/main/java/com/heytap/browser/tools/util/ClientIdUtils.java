/*
 * Finds a client id by trying sources in a fixed order. The order is an encrypted id saved
 * earlier, a reflected vendor telephony call, the telephony device id, an encrypted random id
 * saved earlier, and last a newly generated random id. Ids from hardware are saved as type 0 and
 * random ids as type 1, both in the "pref_client_id" preferences and encrypted with the key from
 * PrivateConstants. getCachedClientId wraps loadClientId in a double-checked static cache. It
 * answers only below Android Q and while HeytapIdUtil is enabled, and caches only a non-empty id.
 */
package com.heytap.browser.tools.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.heytap.browser.tools.PrivateConstants;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import constants.AppConstants;
import log.Logger2;
import prefs.PreferenceStore;
import utils.proxy.TelephonyManagerProxy;

@SuppressLint("PrivateApi")
public final class ClientIdUtils {

    /**
     * An empty string means not loaded yet. The field is volatile so that the first check in
     * getCachedClientId, made without the lock, sees a value written under the class lock.
     */
    public static volatile String cachedClientId = "";
    public static PreferenceStore spHelper = PreferenceStore.getInstance();

    /**
     * Takes the first 6 characters of the yyMMddHHmmssSSS timestamp (year, month, day) and adds
     * the 9 characters from generateRandomNumber, so 6 + 9 = 15 characters.
     */
    public static String createRandomClientId() {
        //4:依据随机策略期望长度为15位，前6位为时间戳截取，后9位为随机数
        String timeStamp = formatTimestamp();

        //timeStamp截取前6
        String time6 = timeStamp.substring(0, 6);
        String randomId = time6 + generateRandomNumber();
        // A fallback for a result shorter than 15 characters: it adds the fixed filler and cuts at
        // 15, so the length is exactly 15.
        if (randomId.length() < 15) {
            randomId = (randomId + "123456789012345").substring(0, 15);
        }

        //5:非字母数字的字符替换为0
        randomId = sanitizeId(randomId);
        return randomId;
    }

    /**
     * system time formatted as yyMMddHHmmssSSS.
     */
    public static String formatTimestamp() {
        // A new SimpleDateFormat on each call, because that class is not thread-safe. The pattern
        // gives 15 digits in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyMMddHHmmssSSS");
        return sdf.format(new Date());
    }

    /**
     * 9 digits random digits number.
     */
    public static String generateRandomNumber() {
        // Hashes the string form of a random UUID, takes the absolute value, pads it on the right
        // with '0' to at least 9 characters and keeps the first 9. For example, a hash of -4821
        // becomes "4821", then "482100000".
        UUID uuid = UUID.randomUUID();
        String uuidStr = uuid.toString();
        int hash = uuidStr.hashCode();
        String randomValue = String.valueOf(Math.abs(hash));;
        if (randomValue.length() < 9) {
            while (randomValue.length() < 9) {
                randomValue += "0";
            }
        }
        return randomValue.substring(0, 9);
    }

    public static boolean isAlphanumeric(byte b) {
        // Compares byte values against ASCII '0'-'9', 'a'-'z' and 'A'-'Z'. Bytes of multi-byte
        // characters are negative, so they always fail.
        return (b >= 48 && b <= 57) || (b >= 97 && b <= 122) || (b >= 65 && b <= 90);
    }

    public static boolean isInvalidId(String id) {
        // Null, blank, and "unknown", "null" or "0" in any case all count as unusable, so
        // loadClientId moves on to its next source.
        return isBlank(id)
                || !isBlank(id) && "unknown".equalsIgnoreCase(id)
                || "null".equalsIgnoreCase(id)
                || "0".equalsIgnoreCase(id);
    }

    public static boolean isBlank(String CS) {
        // Whitespace-only counts as blank, as does null.
        return CS == null || "".equals(CS.trim());
    }

    /**
     * use reflection to get the clientId from the vendor telephony manager.
     *
     * @param context application context
     * @return clientId, or null on failure
     */
    public static String reflectCoImei(Context context) {
        // Chooses the telephony class by SDK level: the literal class name above Q,
        // AppConstants.OPLUS_TELEPHONY_CLASS otherwise. It gets an instance from the static
        // getDefault(Context) and calls the method named by AppConstants.CO_IMEI_METHOD_NAME with
        // slot 0. A missing class or method, or any thrown error, is logged and gives null.
        String clientId = null;
        try {
            Class cls;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                cls = Class.forName("android.telephony.ValbeRenTelephonyManager");
            } else {
                cls = Class.forName(AppConstants.OPLUS_TELEPHONY_CLASS);
            }
            Method method = cls.getMethod("getDefault", Context.class);
            Object phone = method.invoke(cls, context);

            Method CoImei = cls.getMethod(AppConstants.CO_IMEI_METHOD_NAME, int.class);
            clientId = (String) CoImei.invoke(phone, 0);
        } catch (Throwable e) {
            Logger2.w("ClientIdUtils", e, "reflectCoImei error");
        }
        return clientId;
    }

    public static String sanitizeId(String id) {
        if (isBlank(id)) {
            return id;
        } else {
            // getBytes uses the platform default charset and checks each byte on its own. A
            // character that encodes to two bytes therefore becomes "00".
            byte[] bytes = id.getBytes();

            for (int i = 0; i < bytes.length; ++i) {
                if (!isAlphanumeric(bytes[i])) {
                    bytes[i] = 48;
                }
            }

            return new String(bytes);
        }
    }

    public static String readDeviceId(Context context) {
        // Asks the proxy for the primary device id and falls back to the secondary one when that
        // is null or empty. Any throwable is logged and gives null.
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String deviceId = TelephonyManagerProxy.getPrimaryDeviceId(tm);
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = TelephonyManagerProxy.getSecondaryDeviceId(tm);
            }

            return deviceId;
        } catch (Throwable e) {
            Logger2.w("ClientIdUtils", e, "getDeviceId error");
            return null;
        }
    }

    public static String getCachedClientId(Context context) {
        if (context == null) {
            throw new NullPointerException("context is null.");
        }
        // On Android Q and above, or while HeytapIdUtil is disabled, the caller always gets "" and
        // nothing is loaded.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || !HeytapIdUtil.isEnabled()) {
            return "";
        }
        context = context.getApplicationContext();
        String clientId = cachedClientId;
        // The first read skips the lock once a value is cached. The second read, under the class
        // lock, keeps two threads from loading at the same time. An empty load result is not
        // cached, so the next call runs the full chain again.
        if (cachedClientId == null || "".equals(cachedClientId)) {
            synchronized(ClientIdUtils.class) {
                if (cachedClientId == null || "".equals(cachedClientId)) {
                    clientId = loadClientId(context);
                    if (!TextUtils.isEmpty(clientId)) {
                        cachedClientId = clientId;
                    }
                } else {
                    clientId = cachedClientId;
                }
            }
        }
        return clientId;
    }

    public static String getClientId(Context context) {
        return getCachedClientId(context);
    }

    public static String tryHardGetClientId(Context context) {
        // Skips the static cache and the SDK and enabled checks, and runs the whole source chain
        // on every call.
        return loadClientId(context);
    }

    public static String loadClientId(Context context) {
        // Ids found by reflection or from the device id are saved as type 0, so later loads stop
        // at this first step. A stored random id (type 1) is read only after every hardware source
        // fails. "" comes back only if even the generated id is rejected.
        String clientId;
        //1：UID
        clientId = getLocalClientId(context,0);
        if (!isInvalidId(clientId)) {
            Logger2.i3("ClientIdUtils", "get clientId from sp cache.");
            return clientId;
        }

        clientId = reflectCoImei(context);
        if (!isInvalidId(clientId)) {
            Logger2.i3("ClientIdUtils", "get clientId from reflectColor.");
            saveLocalCache(context, clientId,0);
            return clientId;
        }

        clientId = readDeviceId(context);
        if (!isInvalidId(clientId)) {
            Logger2.i3("ClientIdUtils", "get clientId from deviceId.");
            saveLocalCache(context, clientId,0);
            return clientId;
        }

        //2：3：random
        clientId = getLocalClientId(context, 1);
        if (!isInvalidId(clientId)) {
            Logger2.i3("ClientIdUtils", "get clientId from sp cache random.");
            return clientId;
        }

        clientId = createRandomClientId();
        if (!isInvalidId(clientId)) {
            Logger2.i3("ClientIdUtils", "get clientId from random.");
            saveLocalCache(context, clientId,1);
            return clientId;
        }

        return "";
    }

    public static String getLocalClientId(Context context, int type) {
        // Type 0 reads the hardware-id key; any other type reads the random-id key.
        String folder = "pref_client_id";
        String clientIdHeytap = "client_id_heytap";
        String clientIdHeytapRandom = "client_id_heytap_random";
        SharedPreferences preference = spHelper.getSharedPreferences(context,folder, Context.MODE_PRIVATE);
        // A file without the "version" int has its old keys removed, including both current ones,
        // and gets version 1. Ids stored before this marker existed are dropped once.
        if (preference.getInt("version", -1) == -1){
            preference.edit()
                    .remove("client_id")
                    .remove("client_id_cipher")
                    .remove(clientIdHeytap)
                    .remove(clientIdHeytapRandom)
                    .putInt("version", 1)
                    .apply();
            Logger2.i3("ClientIdUtils","clean old message");
        }
        // A missing entry gives null. A stored value is decrypted with PrivateConstants' key, or
        // null comes back if that key is "error".
        String clientId = preference.getString(type == 0 ? clientIdHeytap : clientIdHeytapRandom,null);
        if (!TextUtils.isEmpty(clientId)){
            String key = PrivateConstants.getKeyForClientId();
            if (TextUtils.equals("error",key)){
                Logger2.i3("ClientIdUtils","getLocalCache decrypt key is error");
                return null;
            }
            clientId = CipherUtil.decrypt(clientId,key);
        }
        return clientId;
    }

    public static void saveLocalCache(Context context,String clientId,int type){
        // Writes nothing when the id or key is empty, when the key is "error", or when encryption
        // returns null. apply() updates the in-memory preferences at once and writes to disk in
        // the background.
        String key = PrivateConstants.getKeyForClientId();
        if(!(TextUtils.isEmpty(clientId)||TextUtils.isEmpty(key))){
            if (TextUtils.equals("error",key)){
                Logger2.i3("ClientIdUtils","getLocalCache encrypt key is error");
                return;
            }
            String clientIdEncrypt = CipherUtil.encrypt(clientId,key);
            if(clientIdEncrypt == null){
                Logger2.i3("ClientIdUtils","encrypt failed");
                return;
            }
            spHelper.getSharedPreferences(context,"pref_client_id", Context.MODE_PRIVATE)
                    .edit()
                    .putString(type == 0 ?"client_id_heytap":"client_id_heytap_random", clientIdEncrypt)
                    .apply();
        }
    }
}
