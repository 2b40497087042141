package com.heytap.nearx.taphttp.statitics

/**
 * The app's own statistics hook (自定义埋点) that HttpStatConfig carries and the IP switcher looks
 * up; the tree calls none of its members, so it declares none.
 */
interface StatisticCaller
