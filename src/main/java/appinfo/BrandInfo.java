package appinfo;

/**
 * The phone brands the ad SDK tells apart, by the letters its callers name them with; nothing in
 * the tree gives their Build.BRAND spellings, and nothing reads them yet.
 */
public final class BrandInfo {
    /** O brand. */
    public static final String BRAND_OF_O = "O";
    /** P brand. */
    public static final String BRAND_OF_P = "P";
    /** R brand. */
    public static final String BRAND_OF_R = "R";

    private BrandInfo() {
    }
}
