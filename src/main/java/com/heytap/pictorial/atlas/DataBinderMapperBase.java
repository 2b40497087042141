/*
 * Declares an empty abstract type with no fields or methods of its own.
 */
package com.heytap.pictorial.atlas;

public abstract class DataBinderMapperBase {
}
