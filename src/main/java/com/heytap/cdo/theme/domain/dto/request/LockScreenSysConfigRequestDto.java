/*
 * Empty request type: it declares no fields, so instances carry no data.
 */
package com.heytap.cdo.theme.domain.dto.request;

public class LockScreenSysConfigRequestDto {
}
