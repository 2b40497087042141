package com.nearme.network.cache;

/** The network layer's media type of serialized bodies, sent as Accept and Content-Type. */
public final class c_2 {
    public static final String a = "application/x-protostuff; charset=UTF-8";

    private c_2() {
    }
}
