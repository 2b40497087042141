package app.asset;

import android.content.res.Resources;

import com.heytap.pictorial.application.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Reads a whole asset file into a string.
 */
public class AssetReader {

    public static String readAsset(String assetLoc) {
        final Resources res = BaseApplication.getApplication().getResources();
        final StringBuilder sb = new StringBuilder();
        try (final InputStream stream = res.getAssets().open(assetLoc)) {
            final byte[] buffer = new byte[1024];
            final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            int count;
            while (-1 != (count = stream.read(buffer))) {
                // Collects the raw bytes; the whole asset is decoded once with the default charset
                // below, so a multibyte character is never split across chunks.
                bytes.write(buffer, 0, count);
            }
            sb.append(new String(bytes.toByteArray()));
        } catch (Exception e) {
            // Any failure, including a missing asset, yields null instead of throwing.
            return null;
        }
        // Replaces the literal four characters backslash-r-backslash-n, not a real CRLF, with a
        // newline.
        return sb.toString().replace("\\r\\n", "\n");
    }
}
