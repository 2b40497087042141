/*
 * Reads an installed package's signing certificates through PackageManager and turns them into
 * strings: an MD5 hex string of all certificates concatenated, a SHA1 hex string of the first
 * certificate, or the first certificate's chars form. The package-name overloads fetch the
 * Signature array with getRawSignaturesByPkg and pass it to the array overloads, which return null
 * when the array is null or empty. The MD5 result is kept in two static fields shared by both MD5
 * overloads, so a package-name call can skip the lookup when the last MD5 came from the same
 * package.
 */
package com.heytap.browser.tools.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.security.MessageDigest;

/**
 * Signature相关辅助类
 */
public class SignatureUtils {
    /**
     * Cached md5 result; the md5 overload taking a package name returns it only for the package
     * recorded in sSignMd5Pkg.
     */
    private static String sSignMd5Str = null;
    private static String sSignMd5Pkg = null;
    private static final String SHA1 = "SHA1";

    /**
     * 根据包名获取当前应用程序的Signature数组
     */
    public static Signature[] getRawSignaturesByPkg(Context context, String packageName) {
        // Any failure, including an unknown package name, is swallowed, so callers see null rather
        // than an exception.
        try {
            PackageInfo pkg;
            PackageManager pm = context.getPackageManager();
            pkg = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            return pkg.signatures;
        } catch (final Throwable throwable) {
        }
        return null;
    }

    /**
     * 获取当前应用程序的签名md5值
     */
    public static String getSignatureMd5(Context appContext, String pkgName) {
        // Both conditions are needed: the array overload clears sSignMd5Pkg whenever it computes,
        // so a string cached by a direct array call never matches a package name.
        if (!TextUtils.isEmpty(sSignMd5Str) && TextUtils.equals(sSignMd5Pkg, pkgName)) {
            //缓存结果
            return sSignMd5Str;
        }
        String md5 = getSignatureMd5(appContext, getRawSignaturesByPkg(appContext, pkgName));
        // The package is recorded only after a successful computation, pairing it with the string
        // the array overload just stored; on null the array overload returned before touching
        // either field, so any earlier cached pair stays as it was.
        if (md5 != null) {
            sSignMd5Pkg = pkgName;
        }
        return md5;
    }

    /**
     * 获取当前应用程序的签名md5值
     */
    public static String getSignatureMd5(Context appContext, Signature[] signatures) {
        if (signatures == null || signatures.length == 0) {
            return null;
        }
        //使用MD5
        StringBuilder sb = new StringBuilder();
        // Each certificate's digest is appended in array order with no separator, so two
        // certificates yield a string twice the length of one digest.
        for (Signature signature : signatures) {
            sb.append(Md5Utils.getMessageDigest(signature.toByteArray()));
        }
        //缓存结果
        sSignMd5Pkg = null;
        sSignMd5Str = sb.toString();
        return sSignMd5Str;
    }

    /**
     * 获取当前应用程序的签名sh1值
     */
    public static String getSignatureSha1(Context appContext, String pkgName) {
        return getSignatureSha1(appContext, getRawSignaturesByPkg(appContext, pkgName));
    }

    /**
     * 获取当前应用程序的签名sh1值
     */
    public static String getSignatureSha1(Context appContext, Signature[] signatures) {
        String sign = null;
        if (signatures == null || signatures.length == 0) {
            return null;
        }
        // 使用SHA1
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(SHA1);
            int size = signatures.length;
            // The break at i > 0 limits the result to the first certificate; later ones are never
            // hashed.
            for (int i = 0; i < size; i++) {
                if (i > 0) {
                    break;
                }
                sign = getSignatureSha1String(signatures[i], messageDigest);
            }
        } catch (final Throwable throwable) {
        }
        return sign;
    }

    /**
     * 获取签名的SHA1字符串
     */
    private static String getSignatureSha1String(Signature signature,
                                                 MessageDigest messageDigest) {
        try {
            //使用提供的单个摘要数据更新摘要
            byte[] cert = messageDigest.digest(signature.toByteArray());
            //转为十六进制字符串
            StringBuilder hexString = new StringBuilder();
            for (byte b : cert) {
                // OR-ing 0x100 onto the masked byte always gives three hex digits, and substring
                // keeps the last two, so leading zeros survive: 0x0A becomes 0x10A, then "10a",
                // then "0a".
                String appendString = Integer.toHexString(0xFF & b | 0x100)
                        .substring(1, 3);
                hexString.append(appendString);
            }
            return hexString.toString();
        } catch (final Throwable throwable) {
            return null;
        }
    }

    /**
     * 根据包名获取当前应用程序的签名
     */
    public static String getSignaturesByPkg(Context appContext, String pkgName) {
        return getSignaturesByRaw(appContext, getRawSignaturesByPkg(appContext, pkgName));
    }

    /**
     * 根据签名数组获取当前应用程序的签名
     */
    public static String getSignaturesByRaw(Context appContext, Signature[] signatures) {
        if (signatures == null || signatures.length == 0) {
            return null;
        }
        try {
            // Any other failure here returns the exception message in place of a signature.
            return signatures[0].toCharsString();
        } catch (final Throwable throwable) {
            return throwable.getMessage();
        }
    }
}
