package api;

/**
 * The app a feed ad promotes: name, icon, developer, version, size and its privacy/permission pages.
 */
public abstract class AppInfo2 {
    public abstract String getPrivacyUrl();

    public abstract String getPermissionUrl();

    public abstract String getIconUrl();

    public abstract String getName();

    public String getAppName() {
        return getName();
    }

    public abstract String getOneWordDesc();

    public abstract float getScore();

    public abstract long getDownloadCount();

    public abstract String getDeveloper();

    public abstract String getVersionName();

    public abstract long getSize();

    public abstract String getPackageName();

    public abstract String getDescUrl();

    /** The developer name (see getDeveloper). */
    public String getDeveloperName() {
        return getDeveloper();
    }
}
