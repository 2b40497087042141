package com.heytap.msp.opos.cmn.interapi;

public final class R {
    private R() {
    }
}
