// Stand-in for the mini-game SDK's bundled copy of the async HTTP client (not served under this package):
// only the members the game files call, over HttpURLConnection.
package com.nearme.instant.minigame.loopj.android.http;

/** One response header: its name and value. */
public final class Header {
    private final String name;
    private final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return name + ": " + value;
    }
}
