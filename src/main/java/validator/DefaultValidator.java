/*
 * The check runs only on the call with finished true; earlier calls and requests with no expected
 * MD5 or no file key pass. A file that can't be read to its end fails with the get-MD5 type, and a
 * digest that differs fails with the file-check type.
 */
package validator;

import android.text.TextUtils;

import app.download6.DownloadTask;

import com.nearme.network.download.exception.DownloadCheckFailedException;
import com.nearme.network.download.exception.DownloadException;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * When a download has finished and its request names an MD5, the written (temporary) file must
 * have that MD5.
 */
public class DefaultValidator implements Validator {
    @Override
    public void check(DownloadTask task, boolean finished) throws DownloadException {
        if (!finished || task == null || task.getRequest() == null) {
            return;
        }
        String expected = task.getRequest().md5;
        if (TextUtils.isEmpty(expected) || TextUtils.isEmpty(task.downloadKey)) {
            return;
        }
        String actual;
        try {
            // downloadKey is used as the path of the written file.
            actual = md5Of(new File(task.downloadKey));
        } catch (Exception e) {
            throw new DownloadCheckFailedException(DownloadCheckFailedException.TYPE_FILE_CHECK_GET_MD5_FAILED);
        }
        // Case is ignored, so an upper-case expected value matches the lower-case hex built below.
        if (!expected.equalsIgnoreCase(actual)) {
            throw new DownloadCheckFailedException(DownloadCheckFailedException.TYPE_FILE_CHECK_FAILED);
        }
    }

    private static String md5Of(File file) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : digest.digest()) {
            // Masking gives the unsigned value, so each byte yields exactly two digits: byte -1
            // becomes "ff" and 10 becomes "0a".
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
