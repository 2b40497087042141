package com.heytap.unified.jsapi_framework.core

/**
 * 用于获取外部环境配置信息
 */
interface AppInfoHelper
