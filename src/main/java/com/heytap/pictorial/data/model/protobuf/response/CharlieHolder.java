/*
 * Declares an empty final class with no fields, methods or nested types.
 */
package com.heytap.pictorial.data.model.protobuf.response;

public final class CharlieHolder {
}
