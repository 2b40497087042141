// Stand-in for v6.AppConstants (not in the first commit): the maker's hidden constants; it holds none, every value is empty.
package v6;

public final class AppConstants {
    public static final String REGION_KEY = "";

    private AppConstants() {
    }
}
