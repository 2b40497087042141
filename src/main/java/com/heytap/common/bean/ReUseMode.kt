package com.heytap.common.bean

/**
 * Which connection caches may be shared between TCP and QUIC.
 */
enum class ReUseMode {
    ALL,  // 共享 tcp 和 quic 的缓存
    TCP,  // 仅共享 tcp 的缓存
    QUIC, // 仅共享 quic 的缓存
    NONE  // 不共享
}
