package cache;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/** Turns what a CacheCallback received into the parts of a web resource response. */
public class CacheResponseBuilder {
    private String mimeType;
    private CacheCallback callback;

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setCallback(CacheCallback callback) {
        this.callback = callback;
    }

    /** The fetched type when there is one, else the one set. */
    public String getMimeType() {
        if (callback != null && callback.getMimeType() != null) {
            return callback.getMimeType();
        }
        return mimeType;
    }

    public InputStream getData() {
        byte[] data = callback == null ? null : callback.getData();
        return data == null ? null : new ByteArrayInputStream(data);
    }
}
