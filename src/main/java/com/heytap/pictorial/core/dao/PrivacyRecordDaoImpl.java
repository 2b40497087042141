/*
 * Subclass of `PrivacyRecordDao` that declares no type converters.
 */
package com.heytap.pictorial.core.dao;

import java.util.Collections;
import java.util.List;

public final class PrivacyRecordDaoImpl extends PrivacyRecordDao {
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
