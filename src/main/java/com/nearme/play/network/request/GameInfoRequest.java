/*
 * Fetches the status of a mini game by package and version. Both values reach the server only
 * through the URL from URLConfig, and the reply is parsed as InstantStatusDto.
 */
package com.nearme.play.network.request;

import app.status.InstantStatusDto;

import com.nearme.network.request.Ignore;
import com.nearme.play.network.URLConfig;

import requestbase.BrowseAnimations;

public class GameInfoRequest extends BrowseAnimations {
    @Ignore
    private String pkg;
    @Ignore
    private long version;

    public GameInfoRequest(String pkg, long version) {
        this.pkg = pkg;
        this.version = version;
    }

    @Override
    public Class<?> getResultDtoClass() {
        return InstantStatusDto.class;
    }

    @Override
    public String getUrl() {
        return URLConfig.getAppInfo(pkg, version);
    }
}
