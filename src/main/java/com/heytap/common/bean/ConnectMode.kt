package com.heytap.common.bean

/**
 * Transport choice for a connection; TCP_NOTLS is plain TCP without TLS.
 */
enum class ConnectMode {
    TCP,
    TCP_NOTLS, // 明文 tcp 连接
    QUIC,
    MUTI_RACE
}
