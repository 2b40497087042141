package com.heytap.cdo.theme.domain.dto.response;

/**
 * The data part of UserAppSubscribeResponse; its callers only carry it.
 */
public class UserAppSubscribeResponseDto {

    public UserAppSubscribeResponseDto() {
    }
}
