package com.heytap.msp.kit.operacfg.base;

/**
 * 资源管理类
 */
public final class R {
    private R() {
    }
}
