/*
 * Exposes one static constant, version, assigned once during class initialization.
 */
package com.heytap.pictorial.cyvirix;

public class DataBindingVersion {
  public static final int version;

  static {
    version = 4;
  }

  public DataBindingVersion() {
  }
}
