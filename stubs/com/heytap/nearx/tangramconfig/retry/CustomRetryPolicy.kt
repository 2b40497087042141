// Stand-in for com.heytap.nearx.tangramconfig.retry.CustomRetryPolicy (cloud-config SDK, not served): how often and how far apart config fetches retry.
package com.heytap.nearx.tangramconfig.retry

class CustomRetryPolicy(val retryTimes: Int, val intervalSeconds: Long)
