// Stand-in for com.heytap.heymedia.player.ex.upstream.DataSource (player SDK, not served): reads the bytes of a DataSpec.
package com.heytap.heymedia.player.ex.upstream;

import com.heytap.heymedia.player.datasource.DataSpec;

import java.io.IOException;

public interface DataSource {

    void addTransferListener(TransferListener transferListener);

    /** Opens the region and returns how many bytes it has, or -1 if unknown. */
    long open(DataSpec dataSpec) throws IOException;

    /** Returns the count read, or -1 at the end of the region. */
    int read(byte[] buffer, int offset, int readLength) throws IOException;

    void close() throws IOException;
}
