/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.briberen.sysapi.app;

public final class AppSysApiStub {
}
