package com.heytap.pictorial.login;

/**
 * Empty final class with no members.
 */
public final class SyntheticConstructorMarker {
}
