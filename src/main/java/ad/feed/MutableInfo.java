/*
 * Holds per-ad state that changes while the ad is shown: visited, closed and game-reserved flags,
 * content URLs, positions, request-wide shared data, free-form extras and an exposure reporter.
 * The reporter, the extras object and the positions list are created once per instance and handed
 * out by reference, so callers change them in place. The other fields are plain values set through
 * setters or direct field access.
 */
package ad.feed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.exposure5.ExposureReporter;

import com.ixtavio.feed.api.ad.UniqueAd;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import api.BaseMutableInfo;
import logging.Logger2;

public class MutableInfo extends BaseMutableInfo {
    public Map<String, String> appTransparent;
    public List<String> contentUrls;
    public final ExposureReporter attributes = new ExposureReporter();
    public boolean closed;
    public final JSONObject extras = new JSONObject();
    public JSONObject extraJson;
    /**
     * Returned directly by getPositions, so additions made by callers are kept here.
     */
    public final List<Integer> positions = new ArrayList();
    public JSONObject requestSharedData;
    /**
     * Held weakly so this info does not keep the ad alive; getUniqueAd returns null once the ad
     * has been collected.
     */
    public WeakReference<UniqueAd> uniqueAdRef;
    public boolean visited;
    public boolean gameAdReserved;

    @Override
    public boolean isVisited() {
        return this.visited;
    }

    @Override
    public JSONObject getExtraJson() {
        return this.extraJson;
    }

    public void setVisited(boolean visited2) {
        this.visited = visited2;
    }

    public boolean isClosed() {
        return this.closed;
    }

    @Nullable
    public List<String> getContentUrls() {
        return this.contentUrls;
    }

    /**
     * Treats an unset list as empty, giving 0 instead of throwing.
     */
    public final int getContentUrlCount() {
        List<String> list = this.contentUrls;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    @NonNull
    public ExposureReporter getAttributes() {
        return this.attributes;
    }

    public void setClosed(boolean closed2) {
        this.closed = closed2;
    }

    @Nullable
    public Map<String, String> getAppTransparent() {
        return this.appTransparent;
    }

    public void setGameAdReserved(boolean isGameAdReserved) { this.gameAdReserved = isGameAdReserved; }

    public boolean isGameAdReserved() { return this.gameAdReserved; }
    /**
     * When no data was set, each call returns a new empty object and logs the miss. Changes made
     * to that object are not stored here.
     */
    @Override
    @NonNull
    public JSONObject getRequestSharedData() {
        JSONObject result = this.requestSharedData;
        if (result != null) {
            return result;
        }
        Logger2.log("MutableInfoImpl", "getRequestSharedData: not set");
        return new JSONObject();
    }

    public void setRequestSharedData(JSONObject requestSharedData2) {
        this.requestSharedData = requestSharedData2;
    }

    /**
     * Returns null for a key that was never put.
     */
    @Override
    @Nullable
    public Object getExtra(String key) {
        return this.extras.opt(key);
    }

    public void setUniqueAd(UniqueAd ad) {
        this.uniqueAdRef = ad == null ? null : new WeakReference<>(ad);
    }

    @Override
    @Nullable
    public UniqueAd getUniqueAd() {
        WeakReference<UniqueAd> weakReference = this.uniqueAdRef;
        if (weakReference != null) {
            return (UniqueAd) weakReference.get();
        }
        return null;
    }

    /**
     * Exceptions from JSONObject.put, such as those for a null key or a NaN number, are swallowed,
     * so the extra is silently not stored.
     */
    @Override
    public void putExtra(String key, Object extra) {
        try {
            this.extras.put(key, extra);
        } catch (Exception e) {
        }
    }

    @Override
    @NonNull
    public List<Integer> getPositions() {
        return this.positions;
    }

    @Override
    public String toString() {
        return "MutableInfoImpl{visited=" + this.visited + ", closed=" + this.closed + ", appTransparent=" + this.appTransparent + ", contentUrls.size=" + getContentUrlCount() + ", isGameAdReserved=" + this.gameAdReserved + '}';
    }

    /** The exposure tracker of the ad (see getAttributes). */
    public ExposureReporter getExposeTracker() {
        return getAttributes();
    }
}
