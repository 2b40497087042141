package com.heytap.msp.syncload.base;

public final class R {

    private R() {
    }
}
