/*
 * NonImmPublicMediaDao subclass that adds only an empty list of required type converters.
 */
package com.heytap.pictorial.core.dao.nonimm;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NonImmersiveMediaSupport extends NonImmPublicMediaDao {

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
