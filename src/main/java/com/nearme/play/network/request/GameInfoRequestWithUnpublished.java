/*
 * Fetches game info for a package, including state information, from the URL that URLConfig
 * builds. The package is sent only inside that URL, and the reply is parsed as
 * GameInfoWithStateDto.
 */
package com.nearme.play.network.request;

import gameinfo.GameInfoWithStateDto;

import com.nearme.network.request.Ignore;
import com.nearme.play.network.URLConfig;

import requestbase.BrowseAnimations;

public class GameInfoRequestWithUnpublished extends BrowseAnimations {

    public static final int STATE_DEFAULT = 0;
    public static final int STATE_PUBLISHED = 1;
    public static final int STATE_UNPUBLISHED = 2;
    @Ignore
    private String pkg;

    public GameInfoRequestWithUnpublished(String pkg) {
        this.pkg = pkg;
    }

    @Override
    public Class<?> getResultDtoClass() {
        return GameInfoWithStateDto.class;
    }

    @Override
    public String getUrl() {
        return URLConfig.getAppInfoWithUnpublished(pkg);
    }
}
