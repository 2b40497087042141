package util;

/**
 * The prefix of the app's own web pages: links under it are opened in place, with the page they
 * came from as Referer. The pages are served over https; the path narrows it ("" for all of them).
 */
public final class UrlUtil {
    private UrlUtil() {
    }

    public static String getPrefix(String path) {
        return "https://" + (path == null ? "" : path);
    }
}
