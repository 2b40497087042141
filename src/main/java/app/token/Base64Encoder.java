/*
 * Encodes bytes as standard padded Base64 text on one line, with no line breaks.
 */
package app.token;

import java.util.Base64;

public class Base64Encoder {
    public static String encode2(byte[] source) throws Exception {
        Base64.Encoder encoder = Base64.getEncoder();
        return new String(encoder.encode(source));
    }
}
