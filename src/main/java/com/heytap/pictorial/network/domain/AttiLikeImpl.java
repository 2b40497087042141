package com.heytap.pictorial.network.domain;

import com.heytap.pictorial.ParseException;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * A parsed web address; an address that can't be parsed, or that names no host, is refused with
 * a ParseException.
 */
public class AttiLikeImpl {
    private final URI uri;

    public AttiLikeImpl(String url) throws ParseException {
        if (url == null) {
            throw new ParseException(-1, "url is null");
        }
        try {
            uri = new URI(url.trim());
        } catch (URISyntaxException e) {
            throw new ParseException(-1, e.getMessage());
        }
        if (uri.getHost() == null) {
            throw new ParseException(-1, "no host in " + url);
        }
    }

    public String getHost() {
        return uri.getHost();
    }
}
