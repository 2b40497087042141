package com.heytap.mspsdk.idmapping;

public final class R {
    private R() {

    }
}
