/*
 * Marker interface with no members, implemented by RedirectFollowUpHandlerImpl.
 */
package com.heytap.httpdns.webkit.extension.api

interface RedirectFollowUpHandler
