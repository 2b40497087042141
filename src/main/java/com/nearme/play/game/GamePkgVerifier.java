/*
 * Validates a downloaded game package before it is used. checkPackage first runs the signature
 * check in verify, then walks the zip to find manifest.json and a root entry script. verify takes
 * the first certificate of the first signer chain and stores it through SignatureStore the first
 * time it is seen; later packages checked against the same certificate file must carry the same
 * bytes. checkRequiredFiles parses the manifest through checkManifest while the zip stream sits on
 * that entry, then getJsEntry picks the script from the manifest flags and the choice is saved in
 * shared preferences. Every failure surfaces as a VerifyException with a short message.
 */
package com.nearme.play.game;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.nearme.play.utils.FileUtils;
import com.nearme.play.utils.SLogger;
import com.nearme.play.utils.SPUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 游戏包校验器
 */
public class GamePkgVerifier {
    private static final String TAG = "GamePkgVerifier";
    /**
     * Preference key prefix; the stored key is this plus the package name, e.g.
     * "entry_com.example.game".
     */
    public static final String SP_GAME_ENTRY = "entry_";
    public static final String JS_ENTRY_MAIN = "main.js";
    public static final String JS_ENTRY_GAME = "game.js";

    /**
     * 校验Manifest.json描述文件
     */
    private static GameInfo checkManifest(String pkgName, ZipInputStream zis) throws IOException, VerifyException {
        // Reads the rest of the current zip entry, so the caller must call this right after
        // getNextEntry has returned manifest.json.
        String content = FileUtils.readStreamAsString(zis, false);

        JSONObject mf;
        try {
            mf = new JSONObject(content);
        } catch (JSONException e) {
            throw new VerifyException("Manifest.json is invalid");
        }

        GameInfo gameInfo = GameInfo.parse(mf);

        // The manifest must name the same package that was requested; with TextUtils.equals a null
        // on either side only matches another null.
        if (!TextUtils.equals(pkgName, gameInfo.getPackage())) {
            throw new VerifyException("Package name is different with requested");
        }

        // Packages whose minimum platform version is above 9999 are refused.
        if (gameInfo.getMinPlatformVersion() > 9999) {
            throw new VerifyException("Package is incompatible with platform");
        }

        return gameInfo;
    }

    /**
     * 校验游戏包文件
     * <p>
     * 主要检查：1、游戏包签名及证书校验；2、必需文件校验
     * <p>
     * 注意：该方法是耗时操作，需要异步调用
     */
    public static void checkPackage(Context context, String pkgName, File pkgFile, File certificateFile) throws VerifyException {
        // The signature is checked first and a changed certificate is not replaced, so a package
        // with a new signer fails before its contents are read.
        verify(context, pkgFile, certificateFile, false);
        checkRequiredFiles(pkgName, pkgFile);
    }

    /**
     * 校验游戏包文件是否合法的Zip包格式，是否含有必需的文件
     * 必需的文件：根目录下的manifest.json，以及入口脚本main.js或game.js
     */
    private static void checkRequiredFiles(String pkgName, File pkgFile) throws VerifyException {
        boolean hasManiFest = false;
        ArrayList<String> maybeJsEntryFiles = new ArrayList<>();
        GameInfo gameInfo = null;
        ZipInputStream zis = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(pkgFile);
            zis = new ZipInputStream(new BufferedInputStream(fis));
            ZipEntry entry = zis.getNextEntry();
            while (entry != null) {
                String entryName = entry.getName();
                // Only root-level entries count, so names such as "js/main.js" or
                // "sub/manifest.json" are skipped.
                if (entryName.contains("/")) {
                    entry = zis.getNextEntry();
                    continue;
                }
                if (entryName.equals(JS_ENTRY_MAIN) || entryName.equals(JS_ENTRY_GAME)) {
                    maybeJsEntryFiles.add(entryName);
                }

                // Only the first root manifest.json is parsed and a duplicate entry is ignored. A
                // VerifyException from checkManifest is not an IOException, so it leaves this
                // method unchanged after the finally block closes the streams.
                if (!hasManiFest && "manifest.json".equals(entryName)) {
                    hasManiFest = true;
                    gameInfo = checkManifest(pkgName, zis);
                }

                entry = zis.getNextEntry();
            }

        } catch (FileNotFoundException e) {
            SLogger.w(TAG, "Package file is not exists: " + pkgFile.getPath(), e);
            throw new VerifyException("Package file does not exist");

        } catch (IOException e) {
            SLogger.w(TAG, "Package file is broken: " + pkgFile.getPath(), e);
            throw new VerifyException("Package file read failed");

        } finally {
            if (null != fis) {
                try {
                    zis.close();
                    fis.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }

        // Past this check gameInfo is non-null, because hasManiFest is set just before
        // checkManifest, which either returns a value or throws.
        if (!hasManiFest) {
            throw new VerifyException("Package file has no manifest.json");
        }
        String jsEntry = getJsEntry(gameInfo, maybeJsEntryFiles);
        if (jsEntry.isEmpty()) {
            throw new VerifyException("Package file has no app.js");

        } else {
            SLogger.d(TAG, "write game entry for game: " + pkgName + ", entry: " + jsEntry);
            // The chosen script name is stored under the prefix plus the package name; apply
            // writes it asynchronously.
            SPUtils.edit().putString(SP_GAME_ENTRY + pkgName, jsEntry).apply();
        }
    }

    /**
     * Chooses the entry script from the manifest flags. A WX transfer game accepts only game.js,
     * an alliance game prefers main.js and falls back to game.js, and any other game accepts only
     * main.js. Returns an empty string when no allowed file was found; for example, a plain game
     * with only game.js gets "" and checkRequiredFiles rejects it.
     */
    private static String getJsEntry(GameInfo gameInfo, ArrayList<String> maybeJsEntryFiles) {
        SLogger.d(TAG, "getJsEntry, maybeJsEntryFiles: " + maybeJsEntryFiles.toString());
        String jsEntry = "";
        if (gameInfo.getIsWXTransferGame()) {
            if (maybeJsEntryFiles.contains(JS_ENTRY_GAME)) {
                jsEntry = JS_ENTRY_GAME;
            }
        } else {
            if (gameInfo.getIsAllianceGame()) {
                if (maybeJsEntryFiles.contains(JS_ENTRY_MAIN)) {
                    jsEntry = JS_ENTRY_MAIN;
                } else if (maybeJsEntryFiles.contains(JS_ENTRY_GAME)) {
                    jsEntry = JS_ENTRY_GAME;
                }
            } else {
                if (maybeJsEntryFiles.contains(JS_ENTRY_MAIN)) {
                    jsEntry = JS_ENTRY_MAIN;
                }
            }
        }
        SLogger.d(TAG, "getJsEntry, jsEntry : " + jsEntry);
        return jsEntry;
    }

    public static class VerifyException extends Exception {
        public VerifyException(String message) {
            super(message);
        }
    }

    /**
     * Looks up an optional boolean resource named disable_verifier in the host app. getIdentifier
     * returns 0 when it is absent, so verification stays on unless the resource exists and is
     * true.
     */
    private static boolean isVerifierDisabled(Context context) {
        Resources resource = context.getResources();
        int disableVerifier = resource.getIdentifier("disable_verifier", "bool", context.getPackageName());
        boolean value = false;
        if (disableVerifier != 0) {
            value = resource.getBoolean(disableVerifier);
        }
        SLogger.d(TAG, "isVerifierDisabled:" + value);
        return value;
    }

    /**
     * 校验游戏包签名
     */
    public static void verify(Context context, File pkgFile, File certificateFile, boolean replaceIfSignatureChanged) throws VerifyException {
        if (!isVerifierDisabled(context)) {
            X509Certificate[][] certChains = null;
            try {
                certChains = SignatureVerifier.verify(pkgFile.getAbsolutePath());
            } catch (SignatureVerifier.SignatureNotFoundException e) {
                SLogger.w(TAG, "no signature", e);
                throw new VerifyException("Package file has no signature");
            } catch (Exception e) {
                SLogger.w(TAG, "verify signature failed", e);
                throw new VerifyException("Failed to verify the package file signature");
            }

            byte[] encodedCert;
            try {
                // Only the leaf certificate of the first signer chain is compared and stored.
                encodedCert = certChains[0][0].getEncoded();
            } catch (CertificateEncodingException e) {
                SLogger.w(TAG, "verify signature failed", e);
                throw new VerifyException("Failed to parse the package file certificate");
            }

            // A missing or zero-length certificate file counts as a first install, and the current
            // certificate is saved as the reference.
            if (SignatureStore.exist(certificateFile)) {
                try {
                    byte[] installedCertificate = SignatureStore.load(certificateFile);
                    if (!SignatureStore.match(installedCertificate, encodedCert)) {
                        if (!replaceIfSignatureChanged) {
                            throw new VerifyException("Package file certificate changed");
                        }
                        // The old file is removed before saving so that the store holds only the
                        // new certificate bytes.
                        certificateFile.delete();
                        if (!SignatureStore.save(encodedCert, certificateFile)) {
                            throw new VerifyException("Save package file certificate failed");
                        }
                    }

                } catch (IOException e) {
                    SLogger.w(TAG, "verify signature failed", e);
                    throw new VerifyException("Load existed package file certificate failed");
                }
            } else {
                boolean saved = SignatureStore.save(encodedCert, certificateFile);
                if (!saved) {
                    throw new VerifyException("Save package file certificate failed");
                }
            }
        }
    }
}
