package com.heytap.browser.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stands in for the browser kernel SDK's SystemApi marker: a member meant for the SDK itself, not for apps. */
@Retention(RetentionPolicy.SOURCE)
public @interface SystemApi {
}
