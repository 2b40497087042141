/*
 * Holds the body and MIME type that onData hands over, for the getters to read back; both stay
 * null until onData is called.
 */
package cache;

import util.NetRequest;

/** Receives the body and type of one natively fetched resource. */
public class CacheCallback {
    private final NetRequest request;
    private byte[] data;
    private String mimeType;

    public CacheCallback(NetRequest request) {
        this.request = request;
    }

    public void onData(byte[] data, String mimeType) {
        this.data = data;
        this.mimeType = mimeType;
    }

    public byte[] getData() {
        return data;
    }

    public String getMimeType() {
        return mimeType;
    }
}
