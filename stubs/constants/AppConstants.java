// Stand-in for constants.AppConstants (not in the first commit): the maker's hidden constants; it holds none, every value is empty.
package constants;

public final class AppConstants {
    public static final String OPLUS_TELEPHONY_CLASS = "";
    public static final String CO_IMEI_METHOD_NAME = "";
    public static final String PRIMARY_BRAND = "";
    public static final String SECONDARY_BRAND = "";
    public static final String DEFAULT_BRAND = "";
    public static final String REGION_PROPERTY = "";
    public static final String BRAND_FEATURE = "";
    public static final String PRIMARY_REGION_PROPERTY = "";
    public static final String OVERSEAS_REGION_PROPERTY = "";
    public static final String REGION_FALLBACK_PROPERTY = "";
    public static final String REGION_FEATURE = "";
    public static final String SYSTEM_PROPERTY_KEY = "";

    private AppConstants() {
    }
}
