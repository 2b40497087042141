/*
 * Returns its argument unchanged, only marking it non-null for the nullness checker, so a null
 * still passes through.
 */
package com.heytap.heymedia.player.util;

import androidx.annotation.Nullable;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public final class NullnessUtil {
  @EnsuresNonNull("#1")
  public static <T> T castNonNull(@Nullable T value) {
    return value;
  }
}
