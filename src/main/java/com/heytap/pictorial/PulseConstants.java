/*
 * A final class that declares no members at all.
 */
package com.heytap.pictorial;

public final class PulseConstants {
}
