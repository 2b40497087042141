package com.platform.account.net.app;

/**
 * Which server environment the account net layer talks to; AppConfig falls back to RELEASE.
 */
public enum AppEnv {
    RELEASE,
    TEST
}
