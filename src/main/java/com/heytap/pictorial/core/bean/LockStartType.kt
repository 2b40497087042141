/*
 * Numbers the target kinds 0 to 5; the invalid kind takes 2, not 0 as in LinkType.
 */
package com.heytap.pictorial.core.bean

/**
 * 锁屏详情页跳转选择类型
 */
enum class LockStartType(val type: Int) {

    LOCK_START_TYPE_PKG(0),

    LOCK_START_TYPE_DEEPLINK(1),

    LOCK_START_TYPE_INVALID(2),

    LOCK_START_TYPE_QUICK_APP(3),

    LOCK_START_TYPE_WECHAT(4),

    LOCK_START_TYPE_WECHAT_Native(5)
}
