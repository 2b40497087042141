/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.cyberia.haokan.lehualock.pb;

public final class ConstantsHolder {
}
