/*
 * Declares an empty final class with no declared fields or methods.
 */
package androidx.compose.animation.core;

public final class p0_2 {
}
