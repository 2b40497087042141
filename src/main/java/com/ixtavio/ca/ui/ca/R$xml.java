/*
 * Holds five named int identifiers as compile-time constants, copied into referring classes at
 * compile time; the private constructor blocks instantiation.
 */
package com.ixtavio.ca.ui.ca;

public final class R$xml {
  public static final int browser_tools_file_provider_paths = 2132082691;

  public static final int browser_tools_server_env_prefrence = 2132082692;

  public static final int file_paths = 2132082696;

  public static final int log_file_paths = 2132082701;

  public static final int network_security_config = 2132082704;

  private R$xml() {}
}
