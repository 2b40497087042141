// Stand-in for the track SDK's area code enum (shrunk name e_2 in com.oplus.nearx.track, not served): the one area the app names, China, with its region code.
package com.oplus.nearx.track;

public enum e_2 {
    a("CN");

    private final String region;

    e_2(String region) {
        this.region = region;
    }

    /** The region code the track config takes. */
    public String b() {
        return region;
    }
}
