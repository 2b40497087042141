package uiflag;

/**
 * UI switches of the statement web pages. The divider under the app bar fades in with the page's
 * scroll (the behaviours' job); no page here pins it, so it is never fixed.
 */
public final class UiFlags {
    private UiFlags() {
    }

    public static boolean isDividerFixed() {
        return false;
    }
}
