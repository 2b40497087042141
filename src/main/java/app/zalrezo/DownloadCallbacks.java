package app.zalrezo;

import java.util.List;

import app.ad.param.AdMediaInfo;

/**
 * Callbacks of the feed ad downloader: a market listener handle that the host attaches and
 * detaches, and the answer to a query of all stored download infos.
 */
public final class DownloadCallbacks {

    private DownloadCallbacks() {
    }

    /** A host's interest in the market downloader's events, attached and detached as a whole. */
    public interface ListenerCallback {
    }

    /** Receives every stored download info (live infos first) of one query. */
    public interface QueryCallback {
        void onQueryResult(List<AdMediaInfo> infos);

        /** Same as onQueryResult, under the name DownloadDataHelper calls. */
        default void onDownloadList(List<AdMediaInfo> infos) {
            onQueryResult(infos);
        }
    }
}
