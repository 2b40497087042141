/*
 * Pairs a report type and a package name with the list of report URLs; the list reference is
 * stored as passed.
 */
package app.feed4;

import app.ad.param.AdStateListener;

import java.util.List;

/**
 * 下载上报信息
 */
public class DownloadTrack extends AdStateListener {
    /**
     * Takes the URL list as given, so later changes to that list show through this object.
     */
    public DownloadTrack(int type, String packageName, List<String> urls) {
        this.type = type;
        this.packageName = packageName;
        this.urls = urls;
    }

    /**
     * Uses report type 0 when no type is given.
     */
    public DownloadTrack(String packageName, List<String> urls) {
        this(0, packageName, urls);
    }

    /**
     *  上报类型
     **/
    public final int type;

    /**
     * 应用包名
     **/
    public final String packageName;

    /**
     * 上报链接
     **/
    public final List<String> urls;

    @Override
    public String toString() {
        return "DownloadTrackImpl{"
            + "type="
            + type
            + ", packageName='"
            + packageName
            + '\''
            + ", urls="
            + urls
            + '}';
    }
}
