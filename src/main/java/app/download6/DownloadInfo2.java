package app.download6;

import android.net.Uri;
import android.text.TextUtils;

/**
 * One address a download's bytes can come from: the original url it stands for, the url actually
 * asked and the (CDN) host that answered, with the speed measured on it. Segments are kept by host;
 * the fastest one is what a slow range thread switches to.
 */
public class DownloadInfo2 {
    private final String origin;
    private final String url;
    private final String host;
    private volatile float speed;

    public DownloadInfo2(String origin, String url, String host) {
        this.origin = origin;
        this.url = url;
        this.host = host;
    }

    public String getOrigin() {
        return origin;
    }

    public String getUrl() {
        return url;
    }

    public String getHost() {
        return host;
    }

    /** Segments are told apart by the host that serves them. */
    public String getKey() {
        return host == null ? "" : host;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /** The measured speed (bytes per second); 0 until measured. */
    public float getWeight() {
        return speed;
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(origin) && !TextUtils.isEmpty(url) && !TextUtils.isEmpty(host);
    }

    /** True when the bytes come from another host than the url names, so the host is swapped in. */
    public boolean isFast() {
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(url)) {
            return false;
        }
        return !host.equals(Uri.parse(url).getHost());
    }

    @Override
    public String toString() {
        return "DownloadInfo2{origin=" + origin + ", url=" + url + ", host=" + host + ", speed=" + speed + "}";
    }
}
