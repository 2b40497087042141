/*
 * Declares a single callback taking a non-null package name, nullable download info and a boolean
 * flag.
 */
package app.callback3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.market.external.download.api.MarketDownloadInfo;

public interface DownloadCallback {

    void onDownloadUpdate(@NonNull String packagename, @Nullable MarketDownloadInfo mediaInfo, boolean state);
}
