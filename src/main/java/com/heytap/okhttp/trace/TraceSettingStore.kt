package com.heytap.okhttp.trace

import app.repository.HttpDnsLogger

/**
 * The trace settings of one product, shared through TraceSettingCache; it logs through the product's
 * logger.
 */
class TraceSettingStore(val logger: HttpDnsLogger?)
