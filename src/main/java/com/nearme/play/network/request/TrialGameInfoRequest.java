/*
 * Fetches trial game info for a package and version. Both travel only in the URL from URLConfig,
 * and the reply is parsed as a ResultDto.
 */
package com.nearme.play.network.request;

import com.heytap.cdo.jits.domain.dto.trial.TrialGameDto;
import com.nearme.network.request.Ignore;
import com.nearme.play.network.URLConfig;

import requestbase.BrowseAnimations;

import result.ResultDto;

public class TrialGameInfoRequest extends BrowseAnimations {
    @Ignore
    private String pkg;
    @Ignore
    private long version;

    public TrialGameInfoRequest(String pkg, long version) {
        this.pkg = pkg;
        this.version = version;
    }

    @Override
    public Class<?> getResultDtoClass() {
        // Erasure makes this the raw ResultDto class, so the TrialGameDto argument does not reach
        // the parser through this value.
        return new ResultDto<TrialGameDto>().getClass();
    }

    @Override
    public String getUrl() {
        return URLConfig.getTrialGameInfo(pkg, version);
    }
}
