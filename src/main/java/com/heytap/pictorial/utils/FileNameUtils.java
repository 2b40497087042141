/*
 * Builds cache file names from an MD5 hex digest of a resource id. The image node type picks the
 * extension, and non-video names are prefixed with the two ids and a type number. It also converts
 * string lists to and from JSON text, falling back to semicolon splitting, and holds constants for
 * a file provider authority, a speech-assistant package and cache directory names.
 */
package com.heytap.pictorial.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.data.ImageProperty;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import app.bridge2.AppInfoHolder;

/**
 * 缓存文件名的生成
 */
public class FileNameUtils {

    public static final String SPEECHASSIST_PACKAGE = AppInfoHolder.INSTANCE.getSpeechassistPackage(); //语音助手包名

    /**
     * Evaluated when the class loads, so BaseApplication.getApplication() must already return the
     * application before this class is first used.
     */
    public static final String FILE_PROVIDER_AUTHORITY = BaseApplication.getApplication().getPackageName()
            + ".data.provider.FileProvider";

    public static String[] CACHE_DIR_NAMES = new String[]{".cache", ".config", "pictorial", "blockcanary",
            ".debug", ".default", "SYROTRO"};
    /**
     * 根据图片的唯一id和资源的md5生成缓存文件名
     */
    public static String buildFileName(String garyId, String whiteId, String resId, String type) {
        return buildFileNameInternal(garyId, whiteId, resId, type, true);
    }

    /**
     * 根据id和资源id生成缓存文件名
     */
    public static String buildFileNameInternal(String garyId, String whiteId, String resId, String type, boolean showDot) {
        // A null or empty resId yields null instead of a name.
        if (isEmptyString(resId)) {
            return null;
        }

        String md5HexValue = FileNameUtils.md5Hex(resId);
        String extension = "";

        // type must be non-null or equals throws. Any name other than DYNAMIC or VIDEO, unknown
        // ones included, gets .ppic.
        if (type.equals(ImageProperty.ImageNodeType.DYNAMIC.name())) {
            extension = ".zip";
        } else if (type.equals(ImageProperty.ImageNodeType.VIDEO.name())) {
            extension = ".mp4";
        } else {
            extension = ".ppic";
        }
        StringBuilder fileName = new StringBuilder();
        // A leading dot hides the name in ordinary directory listings, and buildFileName always
        // asks for it.
        if (showDot) {
            fileName.append(".");
        }
        // A video name is only the digest, as in dot, digest, .mp4. Other names read dot, garyId,
        // underscore, whiteId, underscore, INVALID.typeToFileNum(), underscore, digest and the
        // extension.
        if (!extension.equals(".mp4")) {
            fileName.append(garyId).append("_").append(whiteId).append("_").
                    append(ImageProperty.ImageNodeType.INVALID.typeToFileNum()).append("_");
        }
        fileName.append(md5HexValue).append(extension);
        return fileName.toString();
    }

    /**
     * 将分号分隔的无空元素字符串转为其内部项列表
     *
     * @param str 待转换的分号分隔的无空元素字符串例如："1;2"
     * @return 其内部项列表如：["1", "2"]。当内部项列表为空时返回空列表
     */
    @NonNull
    public static List<String> splitSemicolonList(@Nullable String str) {
        List<String> resultList = new ArrayList<>();
        if (FileNameUtils.isEmptyString(str)) {
            return resultList;
        }
        // split drops trailing empty strings, so 'a;b;' gives [a, b], while ';a' keeps an empty
        // first entry.
        String[] array = str.split(";");
        for (String s : array) {
            resultList.add(s);
        }
        return resultList;
    }

    /**
     * 内容为列表转为格式化的字符串
     *
     * @param stringList 系列字符串列表
     */
    public static String joinList(List<String> stringList) {
        final String jsonStr = JsonUtils.listToJson(stringList);
        return jsonStr != null ? jsonStr : "";
    }

    /**
     * 字符串转化为内容为列表 stringList 系列字符串列表
     */
    public static List<String> parseStringList(String str) {
        // When jsonToList returns null, the text is treated as semicolon-separated, so '1;2' still
        // becomes [1, 2].
        final List<String> stringList = JsonUtils.jsonToList(str, String.class);
        if (stringList == null) {
            return splitSemicolonList(str);
        }
        return stringList;
    }

    /**
     * 判断字符串是否为空
     *
     * @return true为空，false为非空
     */
    public static boolean isEmptyString(String s) {
        return (s == null || s.length() == 0);
    }


    public static String md5Hex(String message) {
        if (FileNameUtils.isEmptyString(message)) {
            return "";
        }
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // getBytes without a charset uses the platform default encoding, so the digest of
            // non-ASCII text depends on that default.
            byte[] bytes = messageDigest.digest(message.getBytes());
            String result = "";
            for (byte b : bytes) {
                // Masking with 255 turns the signed byte into 0 to 255, and single digits are
                // zero-padded, so byte 0x0A gives '0a'. The 16 digest bytes therefore always make
                // 32 hex characters.
                String temp = Integer.toHexString(b & 255);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                result = result + temp;
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            // If MD5 is unavailable, the empty string is returned, the same as for empty input.
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The name a downloaded video is kept under (without its extension): the md5 of its url, or ""
     * for no url.
     */
    public static String getFileName(String url) {
        return md5Hex(url);
    }
}
