/*
 * Holds the HttpDns server host sources used by DnsServerClient, each supplied as a lambda through
 * Builder into HostsProvider. getHostList passes the preset host for the env, computed once, to
 * the host-list lambda. getLastHost picks the IP or domain lambda according to env.isIpMode, and
 * getRetryIpList calls the retry lambda. An unset lambda yields an empty list, or a non-null
 * string through toNonNull. resolveHost turns a ServerHostInfo into a request base URL plus a Host
 * header value. The companion builds a standard container backed by ServerHostManager and an
 * extended one with no host list but with retry IPs.
 */
package com.heytap.httpdns.serverHost

import app.bridge.DomainRule
import com.heytap.common.util.isIpAddress
import com.heytap.common.util.orZero
import com.heytap.common.util.toNonNull
import com.heytap.httpdns.env.EnvConfig
import com.heytap.nearx.taphttp.core.HeyCenter

/**
 * Description: HttpDns server host container class.
 */

class DnsServerHostGet private constructor(private val env: EnvConfig, private val hostsProvider: HostsProvider) {

    /**
     * Computed from the env the first time getHostList asks for it, then reused.
     */
    private val presetHost: Lazy<String> = lazy {

        ServerHostSource.defaultHost(getEnv())
    }


    internal class Builder(private val env: EnvConfig) {

        private val hostsProvider = HostsProvider()

        /**
         * Returns an instance of HttpDns server host container.
         */
        fun build(): DnsServerHostGet {

            return DnsServerHostGet(env, hostsProvider)
        }

        /**
         * Sets the IP last host provider.
         */
        fun withIpLastHost(lastHost: () -> String): Builder {

            hostsProvider.setIpLastHost(lastHost)

            return this
        }


        /**
         * Sets the domain last host provider.
         */
        fun withDomainLastHost(lastHost: () -> String): Builder {

            hostsProvider.setDomainLastHost(lastHost)

            return this
        }


        /**
         * Sets the host list provider.
         */
        fun withHostList(hostListCall: (presetHost: String?) -> List<ServerHostInfo>): Builder {

            hostsProvider.setHostList(hostListCall)

            return this
        }


        /**
         * Sets the retry IP list provider.
         */
        fun withRetryIpList(retryIpList: () -> List<String>): Builder {

            hostsProvider.setRetryIpList(retryIpList)

            return this
        }

    }


    /**
     * Resolves the host according to the ServerHostInfo instance.
     */
    fun resolveHost(hostInfo: ServerHostInfo?): Pair<String, String>? {

        // A null hostInfo or an empty host both give length 0, and resolveHost then returns null.
        val host = hostInfo?.getHost()?.length.orZero()

        if (host == 0) {

            return null
        }

        // Only IP hosts parse the preset host, so its port and host name can be reused; domain
        // hosts leave url null.
        val url = if (hostInfo!!.getHost().isIpAddress()) {

            HeyCenter.getService(DomainRule::class.java)?.parse(hostInfo.getPresetHost())
        } else {

            null
        }

        // A positive port in the preset URL overwrites the port stored in hostInfo itself, so the
        // change persists across calls.
        if (url != null)

            if (url.port > 0)

                hostInfo.setPort(url.port)

        return if (hostInfo.getHost().isIpAddress()) {

            if (hostInfo.getPort() == 0) {

                hostInfo.setPort(if ("https" == hostInfo.getScheme()) 443 else 80)
            }

            val reqHost = "${hostInfo.getScheme()}://${hostInfo.getHost()}:${hostInfo.getPort()}"

            // The Host header carries the preset host's name, so the server sees the domain while
            // the connection targets the IP; if parsing failed, the value comes from toNonNull.
            val reqHeaderHost = url?.host.toNonNull()

            Pair(reqHost, reqHeaderHost)
        } else {

            // Domain hosts get no port and an empty header host, so doRequest adds no Host header.
            val reqHost = "${hostInfo.getScheme()}://${hostInfo.getHost()}"

            Pair(reqHost, "")
        }
    }


    /**
     * Returns the container environment.
     */
    fun getEnv(): EnvConfig {

        return env
    }


    /**
     * Returns the container host list.
     */
    fun getHostList(): List<ServerHostInfo> {

        return hostsProvider.getHostList()?.let {

            it(getPresetHost())
        } ?: ArrayList()
    }


    /**
     * Returns the last host.
     */
    fun getLastHost(): String {

        // IP mode reads the IP last-host lambda and domain mode reads the domain one; an unset
        // lambda or a null return goes through toNonNull.
        if (env.isIpMode()) {

            return hostsProvider.getIpLastHost().let {

                it?.invoke()
            }.toNonNull()
        } else {

            return hostsProvider.getDomainLastHost()?.let {

                it.invoke()
            }.toNonNull()
        }
    }


    /**
     * Returns the preset host.
     */
    private fun getPresetHost(): String {

        return presetHost.value
    }


    /**
     * Returns the retry IP list.
     */
    fun getRetryIpList(): List<String> {

        return hostsProvider.getRetryIpList()?.let {

            it()
        } ?: ArrayList()
    }

    /**
     * Every source starts null, so a getter returns null until its setter runs, and the outer
     * getters fall back to empty values.
     */
    internal class HostsProvider {

        private var ipLastHost: (() -> String?)? = null

        private var domainLastHost: (() -> String?)? = null

        private var hostList: ((presetHost: String?) -> List<ServerHostInfo>?)? = null

        private var retryIpList: (() -> List<String>?)? = null

        fun getHostList() = hostList

        fun getIpLastHost() = ipLastHost

        fun getDomainLastHost() = domainLastHost

        fun getRetryIpList() = retryIpList

        fun setHostList(hostListCall: ((presetHost: String?) -> List<ServerHostInfo>?)?) {

            this.hostList = hostListCall
        }

        fun setIpLastHost(lastHost: (() -> String?)?) {

            this.ipLastHost = lastHost
        }

        fun setDomainLastHost(lastHost: (() -> String?)?) {

            this.domainLastHost = lastHost
        }

        fun setRetryIpList(retryList: (() -> List<String>?)?) {

            this.retryIpList = retryList
        }
    }


    companion object {

        /**
         * Returns an instance of HttpDns server host container.
         */
        internal fun createDnsServerHost(env: EnvConfig, serverHostManager: ServerHostManager?): DnsServerHostGet {

            // Standard container: the host list comes from serverHostManager, and is empty when
            // the manager is null. Both last hosts are the env's default host, and with no retry
            // list set, getRetryIpList returns an empty list.
            return Builder(env)
                .withHostList {

                    presetHost: String? ->

                    serverHostManager?.getServerHosts(presetHost).orEmpty()
                }.withDomainLastHost {

                    ServerHostSource.defaultHost(env)
                }
                .withIpLastHost {

                    ServerHostSource.defaultHost(env)
                }
                .build()
        }


        /**
         * Returns an instance of extended HttpDns server host container.
         */
        internal fun createExtDnsServerHost(env: EnvConfig): DnsServerHostGet {

            // Extended container: the empty host list sends execute straight to the last host. Its
            // value is the ext domain host or the ext IP host, depending on IP mode, followed by
            // the ext retry IPs.
            return Builder(env)
                .withHostList {

                    emptyList()
                }.withDomainLastHost {

                    ServerHostSource.extDomainHost(env)
                }
                .withIpLastHost {

                    ServerHostSource.extIpHost()
                }
                .withRetryIpList {

                    ServerHostSource.extRetryIpList(env)
                }
                .build()
        }

    }

}
