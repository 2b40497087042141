/*
 * Answers QUIC questions from the QuicConfigLogic registered with HeyCenter. It falls back to a
 * default whenever there is no context, no registered logic or no entity. Each check looks at the
 * master switch first, so enable=0 yields the default whatever the other flags say. The boolean
 * checks return true only when their flag is exactly 1.
 */
package com.heytap.okhttp.extension.quicconfig

import android.content.Context
import com.heytap.nearx.taphttp.core.HeyCenter
import app.repository.HttpDnsLogger

object QuicConfigStrategy {

    fun isQuicClosed(context: Context?, logger: HttpDnsLogger): Boolean {
        context ?: return false

        if (HeyCenter.getService(QuicConfigLogic::class.java) != null) {
            (HeyCenter.getService(QuicConfigLogic::class.java) as QuicConfigLogic).apply {
                val entity = getEntity(context, logger)
                entity?.apply {
                    // For example, enable=0 with is_closed_quic=1 still returns false, while
                    // enable=1 with is_closed_quic=1 returns true.
                    if (entity.enable == 0) {
                        return false
                    }
                    return entity.is_closed_quic == 1
                }
            }
        }

        return false

    }

    fun isReuseClosed(context: Context?, logger: HttpDnsLogger): Boolean {
        context ?: return false

        if (HeyCenter.getService(QuicConfigLogic::class.java) != null) {
            (HeyCenter.getService(QuicConfigLogic::class.java) as QuicConfigLogic).apply {
                val entity = getEntity(context, logger)
                entity?.apply {
                    if (entity.enable == 0) {
                        return false
                    }
                    return entity.is_closed_reuse == 1
                }
            }
        }

        return false
    }

    fun getMaxConcurrentStreams(heyCenter: HeyCenter?): Int {
        // Returns the default of one stream when no HeyCenter is given; otherwise the context and
        // logger are taken from it below.
        heyCenter ?: return 1

        if (HeyCenter.getService(QuicConfigLogic::class.java) != null) {
            (HeyCenter.getService(QuicConfigLogic::class.java) as QuicConfigLogic).apply {
                val entity = getEntity(heyCenter.getContext(), heyCenter.getLogger())
                entity?.apply {
                    if (entity.enable == 0) {
                        return 1
                    }
                    // Only a value of exactly 1 passes this range check, so
                    // max_concurrent_streams=4 or 0 falls through to return 1.
                    if (max_concurrent_streams >= 1 && max_concurrent_streams <= 1) {
                        return entity.max_concurrent_streams
                    }
                    return 1
                }
            }
        }
        return 1
    }

    /**
     * 网关是否已经关闭了0RTT
     */
    fun is0rttClosed(context: Context?, logger: HttpDnsLogger): Boolean {
        context ?: return false

        if (HeyCenter.getService(QuicConfigLogic::class.java) != null) {
            (HeyCenter.getService(QuicConfigLogic::class.java) as QuicConfigLogic).apply {

                val entity = getEntity(context, logger)
                entity?.apply {
                    if (entity.enable == 0) {
                        return false
                    }
                    // Any value other than 1, such as 2, counts as not closed.
                    return entity.is_close_0rtt == 1
                }
            }
        }

        return false
    }
}
