/*
 * Encrypts and decrypts whole files with AES/CBC/PKCS5Padding, and XORs every byte on disk with
 * the low 8 bits of a mask. Each public method first calls init, which sets the static IV, KEY and
 * numOfEncAndDec shared by all calls. It then builds a cipher from them through initAESCipher.
 * Encryption XORs the ciphertext read from a CipherInputStream, and decryption XORs the file bytes
 * before feeding a CipherOutputStream, so the two are inverses. Failures are logged and swallowed,
 * and neither method tells its caller whether it succeeded.
 */
package com.nearme.instant.minigame.game.utils;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {

    private static final String TAG = "AESUtil";
    /**
     * KEY and IV are set by init on each call and persist between calls; 16 ASCII chars encode to
     * 16 bytes, which gives an AES-128 key and the 16-byte IV that CBC needs.
     */
    private static String KEY;
    private static String IV;
    /**
     * Only the low 8 bits reach each byte, because the int XOR result is cast back to byte: with
     * the default 0x0081, a byte 0x10 becomes 0x91. A value of 0 or below makes both public
     * methods do nothing.
     */
    private static int numOfEncAndDec = 0x0081;


    public static void encryptFile(String packageName, String keyStr, String sourceFile, String desFile) {
        init(packageName, keyStr);
        // Nothing is written unless init left a non-empty IV, a non-empty key and a positive mask.
        if (!TextUtils.isEmpty(IV) && !TextUtils.isEmpty(KEY) && numOfEncAndDec > 0) {
            FileInputStream inputStream = null;
            FileOutputStream outputStream = null;
            CipherInputStream cipherIn = null;
            try {
                File sourceFilePath = new File(sourceFile);
                File desFilePath = new File(desFile);
                if (sourceFilePath.exists() && sourceFilePath.isFile()) {
                    if (!desFilePath.getParentFile().exists()) {
                        boolean success = desFilePath.getParentFile().mkdirs();
                        if (!success) return;
                    }
                    // createNewFile returns false when the destination already exists, so an
                    // existing file is never overwritten and the call ends silently.
                    boolean newFileCreate = desFilePath.createNewFile();
                    if (!newFileCreate) return;
                    inputStream = new FileInputStream(sourceFilePath);
                    outputStream = new FileOutputStream(desFilePath);
                    Cipher cipher = initAESCipher(Cipher.ENCRYPT_MODE);
                    cipherIn = new CipherInputStream(inputStream, cipher);
                    byte[] betnArr = new byte[1024];
                    byte[] outArr = new byte[1024];
                    int count;
                    // AES-encrypted bytes are additionally XOR-masked before being written
                    while ((count = cipherIn.read(outArr)) != -1) {
                        // CipherInputStream yields ciphertext with PKCS5 padding at the end, so a
                        // 20-byte file becomes 32 bytes; the XOR keeps that length.
                        for (int i = 0; i < count; i++) {
                            betnArr[i] = (byte) (outArr[i] ^ numOfEncAndDec);
                        }
                        outputStream.write(betnArr, 0, count);
                        outputStream.flush();
                    }
                    cipherIn.close();
                }
            } catch (IOException ioException) {
                // I/O errors are only logged, and a partly written destination file is left in
                // place.
                Log.e(TAG, ioException.toString());
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException ioException) {
                        Log.e(TAG, ioException.toString());
                    }
                }
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException ioException) {
                        Log.e(TAG, ioException.toString());
                    }
                }
            }
        }
    }

    public static void decryptFile(String packageName, String keyStr, String sourceFile, String desFile) {
        init(packageName, keyStr);
        if (!TextUtils.isEmpty(IV) && !TextUtils.isEmpty(KEY) && numOfEncAndDec > 0) {
            FileInputStream inputStream = null;
            FileOutputStream outputStream = null;
            CipherOutputStream cipherOut = null;
            try {
                File sourceFilePath = new File(sourceFile);
                File desFilePath = new File(desFile);
                if (sourceFilePath.exists() && sourceFilePath.isFile()) {
                    if (!desFilePath.getParentFile().exists()) {
                        boolean createSuccess = desFilePath.getParentFile().mkdirs();
                        if (!createSuccess) return;
                    }
                    boolean newFileCreate = desFilePath.createNewFile();
                    if (!newFileCreate) return;
                    inputStream = new FileInputStream(sourceFilePath);
                    outputStream = new FileOutputStream(desFilePath);
                    Cipher cipher = initAESCipher(Cipher.DECRYPT_MODE);
                    cipherOut = new CipherOutputStream(outputStream, cipher);
                    byte[] betnArr = new byte[1024];
                    byte[] outArr = new byte[1024];
                    int count;
                    // undo the XOR mask before handing the bytes to the AES decryptor
                    while ((count = inputStream.read(outArr)) >= 0) {
                        for (int i = 0; i < count; i++) {
                            betnArr[i] = (byte) (outArr[i] ^ numOfEncAndDec);
                        }
                        cipherOut.write(betnArr, 0, count);
                    }
                    // Closing the CipherOutputStream runs the final decryption step, which writes
                    // the last block with its padding removed; without this the output would lack
                    // its tail. It also closes outputStream.
                    cipherOut.close();
                }
            } catch (IOException ioException) {
                Log.e(TAG, ioException.toString());
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException ioException) {
                        Log.e(TAG, ioException.toString());
                    }
                }
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException ioException) {
                        Log.e(TAG, ioException.toString());
                    }
                }
            }
        }
    }


    /**
     * Builds a cipher from the current static IV and KEY, so init must run first; getBytes uses
     * the platform charset. On a provider, key or IV error it logs the error and returns null.
     */
    private static Cipher initAESCipher(int mode) {
        Cipher cipher = null;
        IvParameterSpec ivParameterSpec = new IvParameterSpec(IV.getBytes());
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(KEY.getBytes(), "AES");
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, secretKeySpec, ivParameterSpec);
        } catch (NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException |
                NoSuchAlgorithmException e) {
            Log.e(TAG, e.toString());
        }
        return cipher;
    }

    // keyStr layout: 16 chars IV, 16 chars key, then the XOR mask in hex;
    // without keyStr, IV and key come from the MD5 of the package name
    private static void init(String packageName, String keyStr) {
        if (TextUtils.isEmpty(keyStr)) {
            // Resetting the mask here stops a mask parsed from an earlier keyStr from carrying
            // into a call keyed by package name.
            numOfEncAndDec = 0x0081;
            String md5packageName = HashUtil.GetStringMD5(packageName);
            // If the hash is empty, IV and KEY keep whatever an earlier call set; splitting out
            // chars 0–16 and 16–32 needs a hash string of at least 32 chars.
            if (!TextUtils.isEmpty(md5packageName)) {
                IV = md5packageName.substring(0, 16);
                if (TextUtils.isEmpty(IV)) {
                    return;
                }
                KEY = md5packageName.substring(16, 32);
            }
        } else {
            // A keyStr shorter than 32 chars makes substring throw an unchecked exception; it
            // escapes init and the public methods, whose handlers catch only IOException.
            IV = keyStr.substring(0, 16);
            KEY = keyStr.substring(16, 32);
            String number = keyStr.substring(32, keyStr.length());
            try {
                // The tail is parsed as hex, so a tail of "7f" gives 127. An empty or non-hex tail
                // throws, the error is logged, and the mask keeps its previous value.
                numOfEncAndDec = Integer.parseInt(number, 16);
            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }
        }
    }
}
