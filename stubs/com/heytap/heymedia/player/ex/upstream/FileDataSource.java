// Stand-in for com.heytap.heymedia.player.ex.upstream.FileDataSource (player SDK's repackaged upstream classes, not served): reads a region of a local file.
package com.heytap.heymedia.player.ex.upstream;

import com.heytap.heymedia.player.datasource.DataSpec;

import java.io.EOFException;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class FileDataSource implements DataSource {
    private RandomAccessFile file;
    private long bytesRemaining;
    private TransferListener listener;
    private DataSpec dataSpec;

    @Override
    public void addTransferListener(TransferListener transferListener) {
        listener = transferListener;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        this.dataSpec = dataSpec;
        file = new RandomAccessFile(dataSpec.uri.getPath(), "r");
        if (dataSpec.position > file.length()) {
            close();
            throw new EOFException("position " + dataSpec.position + " beyond " + dataSpec.uri);
        }
        file.seek(dataSpec.position);
        bytesRemaining = dataSpec.length != -1 ? dataSpec.length : file.length() - dataSpec.position;
        // This stub never sends onTransferInitializing; the SDK source sends it before the file is
        // opened.
        if (listener != null) {
            listener.onTransferStart(this, dataSpec, false);
        }
        return bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        if (readLength == 0) {
            return 0;
        }
        if (bytesRemaining <= 0) {
            return -1;
        }
        int read = file.read(buffer, offset, (int) Math.min(bytesRemaining, readLength));
        if (read > 0) {
            bytesRemaining -= read;
            if (listener != null) {
                listener.onBytesTransferred(this, dataSpec, false, read);
            }
        }
        return read;
    }

    @Override
    public void close() throws IOException {
        if (file != null) {
            try {
                file.close();
            } finally {
                file = null;
                if (listener != null) {
                    listener.onTransferEnd(this, dataSpec, false);
                }
            }
        }
    }
}
