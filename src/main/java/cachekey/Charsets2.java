package cachekey;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset of cache key bytes.
 */
public final class Charsets2 {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private Charsets2() {
    }
}
