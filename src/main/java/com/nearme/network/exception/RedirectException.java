package com.nearme.network.exception;

/**
 * A redirect that could not be followed (too many, or no target); keeps the url it came from.
 */
public class RedirectException extends BaseDALException {
    private final String url;

    public RedirectException(String url, Throwable cause) {
        super(cause);
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
