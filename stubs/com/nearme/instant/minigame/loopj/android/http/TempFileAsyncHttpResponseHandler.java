// Stand-in for the mini-game SDK's bundled copy of the async HTTP client (not served under this package):
// only the members the game files call, over HttpURLConnection.
package com.nearme.instant.minigame.loopj.android.http;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Writes the body to the given (temporary) file; onSuccess then gets no bytes, the file holds them. */
public abstract class TempFileAsyncHttpResponseHandler extends AsyncHttpResponseHandler {
    protected final File file;

    public TempFileAsyncHttpResponseHandler(File file) {
        this.file = file;
    }

    @Override
    protected OutputStream openBodyStream() throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return new FileOutputStream(file);
    }
}
