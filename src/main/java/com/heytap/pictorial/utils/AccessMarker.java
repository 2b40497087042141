/*
 * Declares an empty final class that has no fields, methods or state.
 */
package com.heytap.pictorial.utils;

public final class AccessMarker {
}
