/*
 * Defines the byte source the player reads through: open at a position, read into a buffer, seek,
 * ask for size and end, then close or cancel. The implementations here return 0 from a successful
 * open or close.
 */
package com.heytap.heymedia.player.datasource;

import com.heytap.heymedia.player.MediaSpec;

public interface DataSource {

    boolean cacheable();
    int cancel();
    int close();
    boolean eof();
    MediaSpec getMediaSpec();
    String getPath();
    boolean isLocalFile();
    int open(long pos);
    boolean opened();
    int read(byte[] buffer);
    long seek(long offset);
    boolean seekable();
    long size();
}
