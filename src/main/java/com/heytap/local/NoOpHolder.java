package com.heytap.local;

/**
 * 空的占位类
 */

public final class NoOpHolder {
}
