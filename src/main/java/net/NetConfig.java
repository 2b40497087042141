package net;

/** Timeouts of a hybrid page's native fetches, in milliseconds. */
public class NetConfig {
    private final int connectTimeoutMs = 10_000;
    private final int readTimeoutMs = 15_000;

    public int getConnectTimeoutMs() {
        return connectTimeoutMs;
    }

    public int getReadTimeoutMs() {
        return readTimeoutMs;
    }
}
