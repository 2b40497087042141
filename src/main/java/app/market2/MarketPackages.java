/*
 * Supplies fixed package-name strings kept as Base64 literals. Each getter decodes its literal on
 * every call through decodeBase64, using default flags and the platform default charset.
 * PackageManagerUtils chooses among the primary, secondary and game-center names, and
 * getQuaternaryMarketPackage simply forwards to getQuaternaryValue.
 */
package app.market2;

import android.util.Base64;

public class MarketPackages {
    public static String decodeBase64(String base64) {
        return new String(Base64.decode(base64,0));
    }

    public static String getPrimaryMarketPackage() {
        return decodeBase64("Y29tLmhleXRhcC5tYXJrZXQ=");
    }
    
    public static String getSecondaryMarketPackage() {
        return decodeBase64("Y29tLm9wcG8ubWFya2V0");
    }
    
    public static String getTertiaryValue() {
        return decodeBase64("b3Bwbw==");
    }
    
    public static String getQuaternaryValue() {
        return decodeBase64("Y29tLm9uZXBsdXMubWFya2V0");
    }
    
    public static String getGameCenterPackage() {
        return decodeBase64("Y29tLm5lYXJtZS5nYW1lY2VudGVy");
    }

    /** Same as getQuaternaryValue, under the name MkOpStrategy calls. */
    public static String getQuaternaryMarketPackage() {
        return getQuaternaryValue();
    }
}
