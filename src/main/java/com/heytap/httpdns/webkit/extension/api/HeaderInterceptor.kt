/*
 * Marker interface with no members, implemented by HeaderInterceptorImpl.
 */
package com.heytap.httpdns.webkit.extension.api

interface HeaderInterceptor
