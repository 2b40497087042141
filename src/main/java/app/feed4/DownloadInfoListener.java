package app.feed4;

import androidx.annotation.NonNull;

import app.ad.param.AdMediaInfo;

/**
 * Hears the download state of the market's app downloads (a MarketRawDownloader's listeners).
 */
public interface DownloadInfoListener {

    void onInfoChanged(@NonNull AdMediaInfo info);
}
