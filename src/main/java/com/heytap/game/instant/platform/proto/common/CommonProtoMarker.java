/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.heytap.game.instant.platform.proto.common;

public class CommonProtoMarker {
}
