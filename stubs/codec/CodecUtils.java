// Stand-in for codec.CodecUtils (ad SDK string codec, not served); it decodes nothing on purpose: hidden strings stay encoded.
package codec;

public final class CodecUtils {
    private CodecUtils() {
    }

    public static String decode(String str) {
        throw new UnsupportedOperationException("hidden strings stay encoded");
    }
}
