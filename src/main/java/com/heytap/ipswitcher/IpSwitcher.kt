package com.heytap.ipswitcher

import com.heytap.nearx.tangramconfig.TangramConfigCtrl
import com.heytap.nearx.taphttp.core.HeyCenter

interface IpSwitcher {

    /**
     * Registers for events, loads host strategies and sets up the policy and stat handler; install
     * adds the interceptor separately.
     */
    fun initialize(cloudConfigCtrl: TangramConfigCtrl, heytapCenter: HeyCenter, productId: String)


    fun install(heytapCenter: HeyCenter)


    /**
     * Supplies weights for ordering IPs, takes failure reports and returns per-host strategy
     * names.
     */
    interface IpPolicy {
        /**
         * 获取ip 权重
         *  @param ip 待获取权重的ip
         */
        fun getWeight(ip: String): Int

        /**
         * 上报无效ip
         * @param ip 无效ip
         */
        fun reportFailure(ip: String)

        /**
         * 查询域名解析策略
         * @param host 待解析域名
         * @param forceRefresh 是否强制刷新策略
         */
        fun getStrategy(host: String, forceRefresh: Boolean): String
    }

    /**
     * IP选择器工厂
     */
    companion object {

        /**
         * 创建IpSwitcher
         */
        fun create(): IpSwitcher {
            // Each call gives a separate center with its own policy and stat state.
            return IpSwitcherCenter()
        }
    }

}
