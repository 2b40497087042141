/*
 * Computes a signing-certificate fingerprint for an installed package. getSignFromPackage fetches
 * the package's signatures through getRawSignature and passes them to getSignFromRawInfo. That
 * method parses each signature as an X.509 certificate, renders its encoding as uppercase hex,
 * MD5-hashes that text and formats the digest as 32 lowercase hex digits. It then deduplicates,
 * sorts, joins and caps the result at 32 characters. A missing package or a certificate that
 * cannot be parsed yields an empty string, while an unavailable MD5 algorithm surfaces as a
 * RuntimeException.
 */
package com.heytap.browser.tools.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HeytapIdAppUtil {

    private static String byteToHexString(final byte[] bytes) {
        // The initial capacity is only a hint; the buffer grows to twice the byte count.
        final StringBuffer buffer = new StringBuffer(bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF avoids sign extension: byte -1 becomes "ff", and byte 0x0A becomes
            // "a".
            final String str = Integer.toHexString(0xFF & bytes[i]);
            if (str.length() < 0x02) {
                // Appending the int 0 adds the character "0", so "a" becomes "0A" and every byte
                // takes exactly two characters.
                buffer.append(0x00);
            }
            buffer.append(str.toUpperCase());
        }

        return buffer.toString();
    }

    private static MessageDigest getDigest(final String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm);
        } catch (final NoSuchAlgorithmException e) {
            // Only the message is kept; the cause and its type are dropped.
            throw new RuntimeException(e.getMessage());
        }
    }

    private static String getHexString(final byte[] bytes) {
        // Signum 1 treats the bytes as unsigned, and %032x left-pads with zeros, so a digest that
        // starts with a zero byte still gives 32 characters.
        final BigInteger bigInt = new BigInteger(1, bytes);
        return String.format("%032x", bigInt);
    }

    private static Signature[] getRawSignature(final Context context, final String packageName) {
        // A null context, a null name or an empty name returns null before PackageManager is used.
        if (packageName == null || context == null || packageName.length() == 0) {
            return null;
        }

        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);
        } catch (final PackageManager.NameNotFoundException e) {
            // An uninstalled package returns null, which getSignFromRawInfo turns into an empty
            // string.
            return null;
        }

        if (packageInfo == null) {
            return null;
        }

        return packageInfo.signatures;
    }

    public static String getSignFromPackage(final Context context,
            final String packageName) {
        final Signature[] rawSignature = getRawSignature(context, packageName);
        return getSignFromRawInfo(context, rawSignature);
    }

    public static String getSignFromRawInfo(final Context context,
            final Signature[] rawSignature) {
        // Null signatures give "" rather than null; context is not used by this method.
        if (rawSignature == null) {
            return "";
        }

        final List<String> result = new ArrayList<>();
        CertificateFactory certFactory;
        try {
            certFactory = CertificateFactory.getInstance("X.509");
            for (final Signature signature : rawSignature) {
                final ByteArrayInputStream stream = new ByteArrayInputStream(signature.toByteArray());
                try {
                    final X509Certificate x509Cert = (X509Certificate) certFactory.generateCertificate(stream);
                    // The hash covers the bytes of the hex text, not the raw certificate bytes.
                    final String tmpHexString = md5Digest(byteToHexString(x509Cert.getEncoded()));
                    // Identical certificates add only one digest.
                    if (!result.contains(tmpHexString)) {
                        result.add(tmpHexString);
                    }
                } finally {
                    stream.close();
                }
            }
        } catch (final CertificateException | IOException e) {
            return "";
        }

        if (result.isEmpty()) {
            return "";
        }
        // Sorting makes the output independent of the order of the signatures.
        Collections.sort(result);
        String signStr = join((String[]) result.toArray(new String[0]), ",");
        if (TextUtils.isEmpty(signStr)) {
            return "";
        } else {
            // Each digest is 32 characters, so two digests join to 65 characters ("d1,d2") and are
            // cut back to the first 32. The result is therefore the lexicographically smallest
            // digest.
            if (signStr.length() > 32) {
                return signStr.substring(0, 32);
            } else {
                return signStr;
            }
        }
    }
    
    /**
     * Appends the separator after each element and then trims the last character, which removes a
     * one-character separator such as the ",". The only caller passes a non-empty list.
     */
    private static String join(String[] array, String regular) {
        StringBuilder builder = new StringBuilder();
        for (int index=0; index<array.length; index++) {
            builder.append(array[index]);
            builder.append(regular);
        }
 
        return builder.toString().substring(0, builder.toString().length()-1);
    }

    private static String md5Digest(final String str) throws IOException {
        final MessageDigest digest = getDigest("MD5");
        // The input is ASCII hex text, so the platform charset used by getBytes does not change
        // the bytes.
        digest.update(str.getBytes());
        final byte[] digestBytes = digest.digest();
        return getHexString(digestBytes);
    }
}
