/*
 * Gives int identifiers for XML resources as compile-time constants that callers pass to Android
 * resource lookups. The private constructor blocks instantiation.
 */
package com.ixtavio.ca.core;

public final class R$xml {
  public static final int browser_tools_file_provider_paths = 0x7f150003;

  public static final int browser_tools_server_env_prefrence = 0x7f150004;

  public static final int file_paths = 0x7f150008;

  public static final int log_file_paths = 0x7f15000d;

  public static final int network_security_config = 0x7f150010;

  private R$xml() {
  }
}
