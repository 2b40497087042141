package com.heytap.pictorial.core.mirror

/**
 * 镜像数据类型
 */
enum class MirrorType(type: Int) {

    /**
     * 默认镜像
     */
    DOUBLE_STREAM_DEFAULT(0),

    /**
     * 带数据的镜像
     */
    DOUBLE_STREAM_DATA(1);
}
