/*
 * A plain data holder for one app's reported state: its version, several integer status fields,
 * the current role's id, state and version, a call-show flag, and a list of local role sources.
 * toString prints every field, including the list.
 */
package com.platform.spacesdk.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class SpaceAppInfo {
    public int appVersion;
    public int ctaStatus;
    public int lockWallpaperStatus;
    public int desktopWallpaper;
    public int pendantStatus;
    public int callShowStatus;

    public int curRoleId;
    /**
     * Starts at -1, unlike the other int fields, which start at 0, so an unset role state does not
     * read as 0.
     */
    public int curRoleState = -1;
    public int curRoleVersion;

    public int enableCallShow;

    /**
     * May be null; toString then prints "null" for it.
     */
    public List<LocalSource> localSourceSet;

    @Override
    public String toString() {
        return "SpaceAppInfo{" +
                "appVersion=" + appVersion +
                ", ctaStatus=" + ctaStatus +
                ", lockWallpaperStatus=" + lockWallpaperStatus +
                ", desktopWallpaper=" + desktopWallpaper +
                ", pendantStatus=" + pendantStatus +
                ", callShowStatus=" + callShowStatus +
                ", curRoleId=" + curRoleId +
                ", curRoleState=" + curRoleState +
                ", curRoleVersion=" + curRoleVersion +
                ", enableCallShow=" + enableCallShow +
                ", localSourceSet=" + localSourceSet +
                '}';
    }


    @Keep
    public class LocalSource {
        public int roleId;
        public int roleVersion;
    }
}
