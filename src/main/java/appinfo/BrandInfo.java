package appinfo;

/**
 * The phone brands the ad SDK tells apart, as Build.BRAND names them (the host passes Build.BRAND
 * as the init brand).
 */
public final class BrandInfo {
    /** O brand. */
    public static final String BRAND_OF_O = "OPPO";
    /** P brand. */
    public static final String BRAND_OF_P = "OnePlus";
    /** R brand. */
    public static final String BRAND_OF_R = "realme";

    private BrandInfo() {
    }
}
