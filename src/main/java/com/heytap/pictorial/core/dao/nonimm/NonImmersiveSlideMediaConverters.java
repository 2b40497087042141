/*
 * Implements NonImmDao with an empty constructor and a static method returning an empty converter
 * list.
 */
package com.heytap.pictorial.core.dao.nonimm;

import java.util.Collections;
import java.util.List;

public final class NonImmersiveSlideMediaConverters implements NonImmDao {
  public NonImmersiveSlideMediaConverters() {
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
