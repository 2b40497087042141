package network.api;

import network.core.DownloadAddress;

/** A POST request: its body, sent gzipped unless gzip() says otherwise. */
public abstract class PostRequest extends netbase.AdRetCodeHandler {

    public boolean gzip() {
        return true;
    }

    public abstract DownloadAddress getRequestBody();
}
