/*
 * Holds two consecutive int key constants in a class that cannot be instantiated.
 */
package com.heytap.unified.comment.inner.web_impl;

public final class R$xml {
  public static final int browser_tools_file_provider_paths = 2132082691;

  public static final int browser_tools_server_env_prefrence = 2132082692;

  private R$xml() {
  }
}
