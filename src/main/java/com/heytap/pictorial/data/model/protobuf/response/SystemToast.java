/*
 * An empty final class that declares no fields, methods or behavior.
 */
package com.heytap.pictorial.data.model.protobuf.response;

public final class SystemToast {}
