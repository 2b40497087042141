package com.heytap.pictorial.debug

/**
 * Declares no members, so implementing it only marks a type with this interface.
 */
interface ErrorInfoMarker
