package com.oppo.test.cort;

public final class R {
    private R() {
    }
}
