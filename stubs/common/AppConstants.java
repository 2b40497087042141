// Stand-in for common.AppConstants (not in the first commit): the maker's hidden constants; it holds none, every value is empty.
package common;

public final class AppConstants {
    public static final String APP_DIR = "";
    public static final String APP_KEY = "";

    private AppConstants() {
    }
}
