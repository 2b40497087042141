// Stand-in for com.heytap.heymedia.player.ex.upstream.TransferListener (player SDK, not served): told about the transfers of a data source.
package com.heytap.heymedia.player.ex.upstream;

import com.heytap.heymedia.player.datasource.DataSpec;

public interface TransferListener {

    void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork);

    void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork);

    void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred);

    void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork);
}
