/*
 * Builds and checks client identifiers. generate takes the yyMMdd part of the current time,
 * appends a nine-digit random part, passes that base to CodecUtil.buildDeviceKey, replaces every
 * comma in the result with the date prefix, and forces the outcome to exactly 29 characters. The
 * other helpers classify result codes, id prefixes and placeholder ids. They share only the public
 * static settings, which any caller can change.
 */
package app.clientid;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public class ClientIdGenerator {
    public static int idLength = 15;
    public static String unknownValue = "unknown";
    public static String zeroValue = "0";
    public static String nullValue = "null";
    public static String prefixA = "A0";
    public static String prefixG = "G0";

    public static boolean isKnownCode(int code) {
        return code == ResultCodes.SECOND || code == ResultCodes.FIRST;
    }

    public static boolean hasHighByte(int value) {
        // Tests bits 8 to 15 only, so 0x0100 gives true, 0x00ff gives false, and 0x10000 also
        // gives false.
        return (value & 0xff00) != 0;
    }

    public static boolean hasKnownPrefix(String clientId) {
        return clientId.startsWith(prefixA) || clientId.startsWith(prefixG);
    }

    public static boolean isUnknownId(String id) {
        // An id counts as unknown when it is blank by CodecUtil.isBlank, or when it equals
        // "unknown", "null" or "0" in any letter case.
        return CodecUtil.isBlank(id)
                || unknownValue.equalsIgnoreCase(id)
                || nullValue.equalsIgnoreCase(id)
                || zeroValue.equalsIgnoreCase(id);
    }

    public static String generateRandomPart() {
        String randomStr = String.valueOf(Math.abs(UUID.randomUUID().toString().hashCode()));
        // Short hash strings are padded with trailing zeros, so "12345" becomes "123450000", and
        // longer ones are cut to their first nine characters.
        if (randomStr.length() < 9) {
            while (randomStr.length() < 9) {
                randomStr = randomStr + "0";
            }
        }
        return randomStr.substring(0, 9);
    }

    public static String generate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyMMddHHmmssSSS");
        String dateStr = dateFormat.format(new Date());
        String datePrefix = dateStr.substring(0, 6);
        String baseId = datePrefix + generateRandomPart();
        // With the default idLength of 15 the base is already 6 + 9 = 15 characters, so this
        // branch runs only when idLength is raised. For example, an idLength of 20 appends
        // "12345".
        if (baseId.length() < idLength) {
            baseId = baseId + "123456789012345";
            baseId = baseId.substring(0, idLength);
        }

        String hashedId = CodecUtil.buildDeviceKey(baseId);
        String timedId = hashedId.replace(",", datePrefix);
        return padTo29(timedId);
    }

    /**
     * Pads with trailing "0" characters up to 29, or keeps the first 29 characters, so an input of
     * 29 or more comes back cut to 29.
     */
    public static String padTo29(String str) {
        int length = str.length();
        if (length < 29) {
            StringBuilder sb = new StringBuilder(str);
            while (length < 29) {
                sb.append("0");
                length = sb.length();
            }
            return sb.toString();
        }
        return str.substring(0, 29);
    }
}
