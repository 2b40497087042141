package api;

import java.util.List;

import org.json.JSONObject;

import app.exposure5.ExposureReporter;
import com.ixtavio.feed.api.ad.UniqueAd;

/**
 * What changes on an ad while it is shown: visited or not, extras the app attaches, its exposure
 * attributes and the positions it was shown at.
 */
public abstract class BaseMutableInfo {
    public abstract boolean isVisited();

    public abstract JSONObject getExtraJson();

    public abstract ExposureReporter getAttributes();

    public abstract JSONObject getRequestSharedData();

    public abstract Object getExtra(String key);

    public abstract UniqueAd getUniqueAd();

    public abstract void putExtra(String key, Object extra);

    public abstract List<Integer> getPositions();

    /** The ad's exposure reporter, under the name the recycler ad helper reads. */
    public ExposureReporter getBindState() {
        return getAttributes();
    }
}
