package app.zalrezo;

import android.content.Context;

import com.ixtavio.feed.api.ad.UniqueAd;

import java.util.List;

/**
 * The filter an ad view factory applies to the ads it is given: which filter statuses are on
 * (a bit set), and which ads it drops from a loaded group.
 */
public abstract class AdFilter {

    /** The filter statuses that are on, as a bit set; none by default. */
    public int getFilterFlags(Context context) {
        return 0;
    }

    /** A status is enabled when its bit is in {@link #getFilterFlags(Context)}. */
    public boolean isFilterEnabled(Context context, int status) {
        return (getFilterFlags(context) & status) != 0;
    }

    /** An interaction type is supported unless its status bit (1 shifted by the type) is filtered. */
    public boolean isTypeSupported(Context context, int type) {
        return !isFilterEnabled(context, 1 << type);
    }

    /**
     * Drops from the list, in place, the ads this filter rejects, and returns how many it dropped.
     * Null entries are always dropped; this base filter rejects nothing else.
     */
    public int filter(Context context, List<UniqueAd> ads) {
        int before = ads.size();
        ads.removeIf(ad -> ad == null);
        return before - ads.size();
    }
}
