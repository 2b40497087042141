package com.nearme.instant.minigame.game;

import android.os.Build;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.io.ByteArrayOutputStream;

/**
 * A game engine core's detail.json: its version and description and, file by file, the relative
 * path, MD5 and size. Native libraries come as ".so.zip" files under a folder named by their ABI;
 * the preferred ABI is the first the device supports that the core ships.
 */
public class CoreDetail {
    private final JSONObject json;

    public CoreDetail(String detailPath) {
        JSONObject parsed;
        try {
            parsed = new JSONObject(new String(readAll(new File(detailPath)), StandardCharsets.UTF_8));
        } catch (Exception e) {
            parsed = new JSONObject();
        }
        json = parsed;
    }

    public String getCoreVersion() {
        return json.optString("version", null);
    }

    public String getCoreVersionDesc() {
        return json.optString("version_desc", json.optString("desc", null));
    }

    public JSONArray getPathArray() {
        return array("path");
    }

    public JSONArray getHashArray() {
        return array("hash");
    }

    public JSONArray getSizeArray() {
        return array("size");
    }

    /** The device's first ABI that some native library of the core is built for; null if none. */
    public String getPreferAbi() {
        JSONArray paths = getPathArray();
        boolean hasNative = false;
        for (int i = 0; i < paths.length(); i++) {
            if (paths.optString(i).endsWith(".so.zip")) {
                hasNative = true;
                break;
            }
        }
        String[] abis = Build.SUPPORTED_ABIS;
        if (abis == null || abis.length == 0) {
            return null;
        }
        if (!hasNative) {
            return abis[0];
        }
        for (String abi : abis) {
            for (int i = 0; i < paths.length(); i++) {
                String path = paths.optString(i);
                if (path.endsWith(".so.zip") && ("/" + path).contains("/" + abi + "/")) {
                    return abi;
                }
            }
        }
        return null;
    }

    /** Throws when the detail file's MD5 is not the expected one. */
    public void checkFileConsistency(String hash, String detailPath) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        byte[] d = digest.digest(readAll(new File(detailPath)));
        StringBuilder sb = new StringBuilder();
        for (byte b : d) {
            sb.append(String.format("%02x", b & 0xff));
        }
        if (!sb.toString().equalsIgnoreCase(hash)) {
            throw new IllegalStateException("core detail does not match its hash: " + detailPath);
        }
    }

    private JSONArray array(String key) {
        JSONArray a = json.optJSONArray(key);
        return a == null ? new JSONArray() : a;
    }

    private static byte[] readAll(File file) throws Exception {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
