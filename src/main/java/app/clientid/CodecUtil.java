/*
 * Reads and writes encoded client-id files and builds a device key. The file format is Base64 text
 * whose first half of bytes is XORed with each byte's index. Other helpers are Base64 decoding,
 * quiet file reading and lenient JSON lookups that fall back to caller defaults. buildDeviceKey
 * combines Build.MODEL with a sanitized input and a digest fragment. Many helpers return null, an
 * empty string or a default on failure rather than throwing.
 */
package app.clientid;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class CodecUtil {
    /**
     * Public and not final, so reassigning it changes the start of every key built afterwards.
     */
    public static String prefix = "G0";

    /**
     * Decodes with Base64.DEFAULT and reads the bytes as UTF-8; any failure is logged and returns
     * an empty string.
     */
    public static String decodeBase64Utf8(String input) {
        try {
            byte[] result = Base64.decode(input, Base64.DEFAULT);
            return new String(result, "UTF-8");
        } catch (Exception e) {
            ClientIdLogger.log("idIOUtil:" + e.getMessage());
        }
        return "";
    }

    /**
     * Ignores null and swallows IOException from close, so it can run in every cleanup path.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Flag 0 equals Base64.DEFAULT. The bytes become a String in the platform charset, and invalid
     * input throws instead of returning a default.
     */
    public static String decodeBase64(String str) {
        return new String(Base64.decode(str, 0));
    }

    /**
     * Returns null when the path is not an existing regular file. The file text is read with line
     * breaks dropped. Its first length >> 1 bytes are then XORed with their index, which reverses
     * that same per-byte step since x ^ i ^ i equals x, and the result is Base64-decoded.
     */
    public static String readEncodedFile(File file) {
        if (!file.exists() || !file.isFile()) {
            return null;
        }
        byte[] arrByteRes = readFileContent(file).getBytes();
        // 前一半字节与下标异或还原
        int iLen = arrByteRes.length >> 1;
        for (int i = 0; i < iLen; i++) {
            // For 9 bytes iLen is 4, so bytes 0 to 3 change; byte 0 is XORed with 0 and never
            // changes.
            arrByteRes[i] = (byte)(arrByteRes[i] ^ i);
        }
        return new String(Base64.decode(arrByteRes, 0));
    }

    /**
     * Creates the file if missing, Base64-encodes the data with flag 0 and XORs the first half of
     * the encoded bytes with their index before overwriting the file. Exceptions close the stream
     * and return false; other Throwables close it and propagate.
     */
    public static boolean writeEncodedFile(byte[] arrByteData, File file) {
        FileOutputStream fileOutputStream = null;
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            byte[] arrByteRes = Base64.encode(arrByteData, 0);
            // 前一半字节与下标异或
            int iLen = arrByteRes.length >> 1;
            for (int i = 0; i < iLen; i++) {
                arrByteRes[i] = (byte)(arrByteRes[i] ^ i);
            }
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(arrByteRes);
            fileOutputStream.flush();
            closeQuietly(fileOutputStream);
            return true;

        } catch (Exception e) {
            closeQuietly(fileOutputStream);
            return false;
        } catch (Throwable th) {
            closeQuietly(fileOutputStream);
            throw th;
        }
    }

    /**
     * Returns defaultValue for a null object, a missing key or a JSON null value; otherwise
     * returns the raw stored value.
     */
    public static Object optJsonValue(JSONObject object, String key, Object defaultValue) {
        if (object == null) {
            return defaultValue;
        }
        try {
            if (!object.isNull(key)) {
                return object.get(key);
            }
        } catch (JSONException e) {
        }
        return defaultValue;
    }
    /**
     * Uses the object parsed from json when json is a JSON object, else the jSONObject argument. A
     * found value is converted with toString, so a number 5 comes back as "5".
     */
    public static String optJsonString(String json, JSONObject jSONObject, String key, String defaultValue) {
        Object object = optJsonValue(parseJsonObject(json, jSONObject), key, defaultValue);
        return object != null ? object.toString() : defaultValue;
    }

    /**
     * True only for ASCII digits, lowercase letters and uppercase letters. Bytes of non-ASCII
     * characters are negative in Java and fail every range.
     */
    public static boolean isAlphanumeric(byte number) {
        return number >= 0x30 && number <= 0x39 || number >= 0x61 && number <= 0x7a || number >= 0x41 && number <= 0x5a;
    }

    /**
     * Null, empty and whitespace-only strings all count as blank.
     */
    public static boolean isBlank(String value) {
        if (value == null) {
            return true;
        }
        return "".equals(value.trim());
    }

    /**
     * Returns the first JSON value in the text, which may be an object, array, string or number;
     * blank text or a parse error gives defaultValue.
     */
    public static Object parseJsonValue(String json, Object defaultValue) {
        if (!isBlank(json)) {
            try {
                return new JSONTokener(json).nextValue();
            } catch (JSONException e) {
            }
        }
        return defaultValue;
    }

    /**
     * Falls back to defaultValue when the parsed value is not a JSONObject, for example when json
     * is "[1]".
     */
    public static JSONObject parseJsonObject(String json, JSONObject defaultValue) {
        Object parsed = parseJsonValue(json, defaultValue);
        return parsed instanceof JSONObject ? (JSONObject) parsed : defaultValue;
    }

    /**
     * Returns null for a path that is not an existing regular file.
     */
    public static String readFileByPath(String filePath) {
        File file = new File(filePath);
        return file.exists() && file.isFile() ? readFileContent(file) : null;
    }

    /**
     * Reads with the platform charset and concatenates lines without separators, so line breaks
     * are lost; any exception returns null.
     */
    public static String readFileContent(File file) {
        BufferedReader bufferedReader = null;
        try {
            StringBuilder sb = new StringBuilder();
            bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                sb.append(line);
            }
            String result = sb.toString();
            closeQuietly(bufferedReader);
            return result;
        } catch (Exception e) {
            closeQuietly(bufferedReader);
            return null;
        } catch (Throwable th) {
            closeQuietly(bufferedReader);
            throw th;
        }
    }

    @SuppressLint({"DefaultLocale"})
    public static String buildDeviceKey(String str) {
        // Blank input is returned unchanged, including null.
        if (isBlank(str)) {
            return str;
        }
        // 非字母数字字符替换为 '0'
        byte[] arrByteModify = str.getBytes();
        // Each byte outside the alphanumeric ranges becomes '0', so "a-b" is digested as
        // Build.MODEL followed by "a0b".
        for (int i = 0; i < arrByteModify.length; i++) {
            if (!isAlphanumeric(arrByteModify[i])) {
                arrByteModify[i] = 0x30;
            }
        }
        String sToDigest = Build.MODEL + new String(arrByteModify);
        String sMd5Fragment = Md5Utils.md5Short(sToDigest);
        // A null or empty digest fragment becomes an empty string, so the result is still the
        // prefix, a comma and the checksum of no bytes.
        if (TextUtils.isEmpty(sMd5Fragment)) {
            sMd5Fragment = "";
        }
        return prefix + sMd5Fragment + "," + ChecksumUtil.checksum(sMd5Fragment.getBytes());
    }
}
