/*
 * Marker interface with no members, implemented by ResponseHandlerImpl.
 */
package com.heytap.httpdns.webkit.extension.api

interface ResponseHandler
