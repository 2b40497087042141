/*
 * Computes an in-memory fingerprint of an installed package's signing certificates: each
 * certificate is hashed, duplicates are dropped, and the hashes are sorted and joined before the
 * first 32 characters are cached. Once a non-empty value is cached, it is returned for any later
 * context and package name. Empty results are not cached, so those calls try again.
 */
package app.cert

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.text.TextUtils
import java.io.ByteArrayInputStream
import java.io.IOException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

object SignatureHelper {

    private var cachedSignature = ""
    /**
     * Holding the object's lock makes concurrent first calls compute one after another, so only
     * one caller fills the cache.
     */
    @Synchronized
    fun getSignatureHash(context: Context, packageName: String): String {
        if (TextUtils.isEmpty(cachedSignature)) {
            val signList: MutableList<String> = ArrayList()
            val packageManager = context.packageManager
            var packageInfo: PackageInfo? = null
            try {
                packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            } catch (ignored: PackageManager.NameNotFoundException) {
            }
            if (packageInfo == null) {
                return ""
            }
            val signatures = packageInfo.signatures ?: return ""
            try {
                val certificateFactory = CertificateFactory.getInstance("X.509")
                for (signature in signatures) {
                    // A broken certificate is skipped; the remaining ones are still hashed.
                    try {
                        ByteArrayInputStream(signature.toByteArray()).use { stream ->
                            val x509Cert = certificateFactory.generateCertificate(stream) as X509Certificate
                            val encoded = x509Cert.encoded
                            val sHexString = Md5Helper2.bytesToHex(encoded)
                            // The certificate's DER bytes become uppercase hex, and that text is
                            // then hashed, giving 32 lowercase hex digits per certificate.
                            val encrypt = Md5Helper2.md5(sHexString)
                            if (!signList.contains(encrypt)) signList.add(encrypt)
                        }
                    } catch (e: CertificateException) {
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            } catch (e: CertificateException) {
                e.printStackTrace()
            }
            if (signList.isEmpty()) return ""
            signList.sort()
            val builder = StringBuilder()
            for (sign in signList) {
                builder.append(sign).append(",")
            }
            val result = builder.toString()
            // signList is not empty here, so result ends with exactly one comma to drop. Because
            // each hash is 32 characters, keeping 32 leaves the lowest sorted hash: "a…,b…" keeps
            // "a…".
            val digest = result.substring(0, result.length - 1)
            if (!TextUtils.isEmpty(digest)) {
                // Only the first 32 characters of the joined hashes are kept.
                cachedSignature = digest
                if (cachedSignature.length > 32) cachedSignature = cachedSignature.substring(0, 32)
            }
        }
        return cachedSignature
    }
}
