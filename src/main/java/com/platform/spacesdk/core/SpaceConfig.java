package com.platform.spacesdk.core;

/**
 * The space SDK's server environment: release unless a client asks for one of the test servers.
 * The network manager picks its base address from sENV.
 */
public class SpaceConfig {

    public enum ENV {
        ENV_RELEASE,
        ENV_TEST_1,
        ENV_TEST_3
    }

    public static volatile ENV sENV = ENV.ENV_RELEASE;

    private SpaceConfig() {
    }
}
