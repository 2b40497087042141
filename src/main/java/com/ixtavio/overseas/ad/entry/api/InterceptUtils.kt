/*
 * Exposes one shared AdInterceptor instance for the loaders' request checks.
 */
package com.ixtavio.overseas.ad.entry.api

import com.ixtavio.overseas.ad.strategy.api.AdInterceptor

object InterceptUtils : AdInterceptor()
