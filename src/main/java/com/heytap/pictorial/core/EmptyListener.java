/*
 * A ServerConfigManager.ConfigListener that declares no members of its own.
 */
package com.heytap.pictorial.core;

import app.poll.ServerConfigManager;

public final class EmptyListener implements ServerConfigManager.ConfigListener {}
