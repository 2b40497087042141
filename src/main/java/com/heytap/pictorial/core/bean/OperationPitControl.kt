package com.heytap.pictorial.core.bean

/**
 * 运营推荐位管控数据的结构
 */
class OperationPitControl
