package com.oplus.webcontainer.net.req;

import androidx.annotation.Keep;

/**
 * The base of the web container's request bodies (sent as JSON); each request adds its own fields.
 */
@Keep
public class BaseRequest {
}
