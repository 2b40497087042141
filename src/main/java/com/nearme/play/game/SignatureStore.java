/*
 * Stores and compares certificate bytes in files for GamePkgVerifier, delegating reading and
 * writing to FileUtils.
 */
package com.nearme.play.game;

import com.nearme.play.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * 签名部分存储器
 */
public class SignatureStore {
    private static final String TAG = "SignatureStore";

    public static boolean exist(File sigFile) {
        // A zero-length file counts as absent, so the caller overwrites it with a new save.
        return sigFile.exists() && sigFile.length() > 0;
    }

    public static byte[] load(File sigFile) throws IOException {
        return FileUtils.readFileAsBytes(sigFile);
    }

    public static byte[] load(InputStream sigInput) throws IOException {
        return FileUtils.readStreamAsBytes(sigInput, 0, true);
    }

    public static boolean match(byte[] cloudSig, byte[] packageSig) {
        // Compares byte for byte; two null arrays also match.
        return Arrays.equals(cloudSig, packageSig);
    }

    public static boolean save(byte[] sig, File sigFile) {
        return FileUtils.saveToFile(sig, sigFile);
    }

}
