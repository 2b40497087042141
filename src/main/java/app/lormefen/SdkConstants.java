/*
 * Republishes the app id, key and secret from AppConstants under the SDK package.
 */
package app.lormefen;

import app.constants.AppConstants;

public class SdkConstants {
    public static final String APP_ID = AppConstants.APP_ID;
    public static final String APP_KEY = AppConstants.APP_KEY;
    public static final String APP_SECRET = AppConstants.APP_SECRET;
}
