package app.clientid;

import java.util.zip.CRC32;

/**
 * Checksum that closes a generated device key: the CRC-32 of the key's bytes.
 */
public final class ChecksumUtil {

    private ChecksumUtil() {
    }

    public static long checksum(byte[] bytes) {
        CRC32 crc = new CRC32();
        crc.update(bytes);
        return crc.getValue();
    }
}
