/*
 * Declares a package-private enum with the single constant UNINITIALIZED_VALUE.
 */
package com.heytap.pictorial;

enum UninitializedValue {
    UNINITIALIZED_VALUE
}
