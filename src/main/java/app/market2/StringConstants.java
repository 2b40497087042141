/*
 * Decodes two fixed Base64 literals with default flags into strings, using the platform default
 * charset.
 */
package app.market2;

import android.util.Base64;

public class StringConstants {
    
    public static String getShortString() {
        return new String(Base64.decode("QUVT".getBytes(),0)); 
    }

    public static String getLongString() {  
        return new String(Base64.decode("QUVTL0dDTS9Ob1BhZGRpbmc=".getBytes(),0)); 
    }
}
