/*
 * Applies GSLB scheduling commands that a server returns in a header value, and reports the
 * versions already applied in request headers. handleGslbCommand parses the url and splits the
 * value on ';', then hands the batch to the shared executor. There, executeCommands parses each
 * entry, sorts the entries by version and lets a GslbMachine drop stale or superseded ones. The
 * remaining global commands run first and the host commands after them, each calling into
 * HttpDnsCore. The host version, the global version and a per-host force-LocalDns flag live in the
 * device SharedPreferences, and a version is stored only when its command is applied.
 */
package com.heytap.httpdns.command

import android.content.SharedPreferences
import com.heytap.common.bean.DnsType
import com.heytap.common.util.NumberUtils
import com.heytap.common.util.currentTime
import com.heytap.httpdns.HttpDnsCore
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService

/**
 * 网关调度(Gslb)指令执行处理器
 */
class GslbCommandHandler(private val httpDnsCore: HttpDnsCore){

    private val deviceResource = httpDnsCore.deviceResource
    private val logger = deviceResource.logger
    private val executor: ExecutorService = deviceResource.executor
    /**
     * Maps each host to the header value of the batch now executing for it; the entry exists only
     * while executeCommands runs for that host.
     */
    private val runningHosts = ConcurrentHashMap<String, String>()
    private val spConfig = deviceResource.sharedPreferences
    /**
     * Serializes global commands, since batches for different hosts can run on several executor
     * threads at once.
     */
    private val lock = Any()

    /**
     * Orders commands by ascending version; sortedWith is stable, so entries with equal versions
     * keep their header order.
     */
    class VersionComparator : Comparator<CommandInfo> {
        override fun compare(o1: CommandInfo, o2: CommandInfo): Int {
            return compareValues(o1.version, o2.version)
        }
    }

    companion object CommandNames {

        /**
         * 重置域名下的IP列表
         */
        internal const val CMD_RESET_IP_LIST_3 = 3

        /**
         * 重置网关地址组列表
         */
        internal const val CMD_RESET_DN_LIST_5 = 5

        /**
         * 重置网关地址组集合
         */
        internal const val CMD_DIRECT_DN_UNIT_SET_4 = 4

        /**
         * 进行域名下的网关地址组下线，然后进行网关访问
         */
        internal const val CMD_RESET_DN_UNIT_SET_1 = 1

        /**
         * 强制走 LocalDns 且不再进行网关访问
         */
        internal const val CMD_FORCE_LOCAL_DNS_2 = 2

        /**
         * 恢复使用 HttpDns
         */
        internal const val CMD_RESUME_HTTP_DNS_6 = 6


        internal const val GLOBAL_VERSION_KEY = "gslb_cmd_ver_global"
        internal const val HOST_VERSION_KEY_PREFIX = "gslb_cmd_ver_host_"
        internal const val GLOBAL_EXEC_TIME_KEY = "gslb_cmd_ver_global_exec_time"

        /**
         * Gives a readable name for logs; an unknown code falls back to its number, so 9 gives
         * "9".
         */
        internal fun commandName(cmd: Int): String {
            return when (cmd) {
                CMD_RESET_DN_UNIT_SET_1 -> "CMD_RESET_DN_UNIT_SET_1"
                CMD_FORCE_LOCAL_DNS_2 -> "CMD_FORCE_LOCAL_DNS_2"
                CMD_RESET_IP_LIST_3 -> "CMD_RESET_IP_LIST_3"
                CMD_DIRECT_DN_UNIT_SET_4 -> "CMD_DIRECT_DN_UNIT_SET_4"
                CMD_RESET_DN_LIST_5 -> "CMD_RESET_DN_LIST_5"
                CMD_RESUME_HTTP_DNS_6 -> "CMD_RESUME_HTTP_DNS_6"
                else -> {
                    cmd.toString()
                }
            }
        }
    }

    /**
     * TAP-GSLB carries the stored "hostVersion,globalVersion", for example "12,3", or "0,0" before
     * anything was stored. LOCAL-DNS: 1 is added only while command 2 has set the host's force
     * flag and command 6 has not cleared it.
     */
    fun buildHeaders(host: String): MutableMap<String, String> {
        val headers = mutableMapOf<String, String>()
        headers["TAP-GSLB"] = ""
        headers["TAP-GSLB"] =
            getHostVersion(host) .toString() + "," + getGlobalVersion()
        if (spConfig.getBoolean("gslb_force_local_dns_$host", false)) {
            headers["LOCAL-DNS"] = "1"
        }
        return headers
    }

    private val SharedPreferences.globalVersion : Long
        get() = getLong(CommandNames.GLOBAL_VERSION_KEY, 0)

    /**
     * apply() updates the in-memory preferences at once and writes them to disk in the background,
     * so a later getGlobalVersion already sees the new value.
     */
    fun SharedPreferences.setGlobalVersion(newVersion: Long) {
        this.edit().putLong(CommandNames.GLOBAL_VERSION_KEY, newVersion).apply()
    }

    fun getGlobalVersion() : Long {
        return spConfig.globalVersion
    }

    fun handleGslbCommand(urlStr: String?, headerValue: String) {
        if (urlStr.isNullOrEmpty()) {
            return
        }

        // A value without a scheme is parsed as https. URL throws MalformedURLException on text it
        // cannot parse, and that exception reaches the caller.
        val url = if (urlStr.startsWith("https://") || urlStr.startsWith("http://")) {
            URL(urlStr)
        } else {
            URL("https://$urlStr")
        }

        val host = url.host ?: ""
        val cmdList = headerValue.split(";")
        if (cmdList.isNullOrEmpty() || host.isEmpty()) {
            logger.log(
                "Glsb Command Handler",
                "gslb headerValue or host is null or empty "
            )
            return
        }
        // This is only a fast path: two calls can both pass this check, so the putIfAbsent inside
        // the task is what allows just one batch per host.
        if (runningHosts.containsKey(host)) {
            logger.log(
                "Glsb Command Handler",
                "$host gslb cmd:${runningHosts[host]} is running"
            )
            return
        }

        executor.execute {
            // 同一域名同一时间只执行一批指令
            if (runningHosts.putIfAbsent(host, headerValue).isNullOrEmpty()) {
                try {
                    executeCommands(url, cmdList)
                } finally {
                    // In a finally block, so an exception in executeCommands still clears the
                    // host's running mark and later batches for it are accepted.
                    runningHosts.remove(host)
                }
            }
        }
    }

    /**
     * 业务线程池
     * 需要对指令进行组装
     */
    fun executeCommands(url: URL?, gslbCommands: List<String>) {
        // Runs on an executor thread. The machine starts from the stored versions and counts
        // HttpDns as open unless the host's force-LocalDns flag is set.
        val host = url?.host ?: ""
        val forceLocalDns =
            spConfig.getBoolean("gslb_force_local_dns_$host", false)
        logger.log(
            "Glsb Command Handler",
            "origin commands is $gslbCommands"
        )
        logger.log(
            "Glsb Command Handler",
            "forceLocalDns status: $forceLocalDns, " +
                    "hostVersion:${getHostVersion(host)}, global version:${getGlobalVersion()}"
        )
        val machine = GslbMachine(
            getHostVersion(host),
            getGlobalVersion(),
            host,
            !forceLocalDns
        )
        val listCommands = mutableListOf<CommandInfo>()
        for (commandContent in gslbCommands) {
            // Each entry has the form "cmd,version[,args...]", and trailing empty fields are
            // dropped. For example, "4,20,7,a,b" gives cmd 4, version 20 and args [7, a, b], while
            // "3,12" gives args []. Entries with fewer than two fields are skipped. A non-numeric
            // cmd or version throws NumberFormatException, which ends the whole batch.
            val commandInfo = commandContent.split(",".toRegex()).dropLastWhile { it.isEmpty() }
            if (commandInfo.size >= 2) {
                CommandInfo(commandInfo[0].toInt(), commandInfo[1].toLong(), commandInfo.toMutableList().also {
                    it.removeAt(0)
                    it.removeAt(0)
                }
                ).let {
                    listCommands.add(it)
                }
            }
        }

        // Versions must be ascending here, because each command the machine accepts raises the
        // version that later commands must exceed.
        listCommands.sortedWith(VersionComparator()).forEach { commandInfo ->
            machine.addCmdByUniq(commandInfo)
        }
        val availableCommands = machine.globalCommands
        logger.log(
            "Glsb Command Handler",
            "available global commands is $availableCommands"
        )
        availableCommands.forEach { commandInfo ->
            executeGlobalCommand(host, commandInfo)
        }

        val hostCommands = machine.hostCommands
        logger.log(
            "Glsb Command Handler",
            "available host commands is $hostCommands"
        )
        hostCommands.forEach { commandInfo ->
            executeHostCommand(host, commandInfo)
        }
    }


    /**
     *
     * 需要进行指令唯一检查
     * 版本号不是严格递增的，而是只要确保落盘版本号>=新指令版本号即认为不需要执行
     */
    fun getHostVersion(host: String): Long {
        // Returns 0 when nothing is stored, so on a host's first batch any command with a positive
        // version passes the machine's check.
        return spConfig.getLong(CommandNames.HOST_VERSION_KEY_PREFIX + host, 0)
    }


    fun SharedPreferences.setHostVersion(host: String, newVersion: Long) {
        this.edit().putLong(CommandNames.HOST_VERSION_KEY_PREFIX + host, newVersion).apply()
    }

    /**
     * 单个执行全局指令
     */
    fun executeGlobalCommand(host: String, cmd: CommandInfo) {
        logger.log(
            "Glsb Command Handler",
            "execute Global Command:${CommandNames.commandName(cmd.cmd)} info:${cmd}"
        )
        // The global version is stored only when refreshWhiteList returns true. A failed command
        // therefore passes the version check again when the server resends it with the same
        // version.
        synchronized(lock) {
            if (cmd.cmd == CommandNames.CMD_RESET_DN_LIST_5) {
                val result = httpDnsCore.refreshWhiteList(true, true)
                if (result) {
                    spConfig.setGlobalVersion(cmd.version)
                }
            }
        }
    }

    /**
     * 单个执行域名指令
     */
    fun executeHostCommand(
        host: String,
        cmdForExec: CommandInfo
    ) {
        // 只接收白名单域名的指令
        if (!httpDnsCore.isInWhiteList(host)) {
            // A host outside the whitelist runs no command and stores no version, so the same
            // commands pass the version check on a later batch.
            logger.log(
                "Glsb Command Handler",
                "ignore host cmd by not in the white list"
            )
        } else {
            logger.log(
                "Glsb Command Handler",
                "will execute host cmd:${CommandNames.commandName(cmdForExec.cmd)} info:${cmdForExec}"
            )
            // Commands 1, 3 and 4 store their version only when their HttpDnsCore call returns
            // true. Commands 2 and 6 only set or clear the force-LocalDns flag, which buildHeaders
            // and executeCommands read, and they always store their version. A code with no branch
            // here stores nothing.
            when(cmdForExec.cmd) {
                CommandNames.CMD_RESET_DN_UNIT_SET_1 -> {
                    if (httpDnsCore.refreshHostAsync(host, true)) {
                        spConfig.setHostVersion(host, cmdForExec.version)
                    }
                }
                CommandNames.CMD_FORCE_LOCAL_DNS_2 -> {
                    spConfig.edit().putBoolean("gslb_force_local_dns_$host", true).apply()
                    spConfig.setHostVersion(host, cmdForExec.version)
                }
                CommandNames.CMD_RESET_IP_LIST_3 -> {
                    if (httpDnsCore.refreshDns(host, true)) {
                        spConfig.setHostVersion(host, cmdForExec.version)
                    }
                }
                CommandNames.CMD_DIRECT_DN_UNIT_SET_4 -> {
                    if (NumberUtils.orZero(cmdForExec.args?.size) >= 3) {
                        // At least three args are required, but only the first is used, passed
                        // through NumberUtils.parseOrZero and turned back into a string. The
                        // expiry is currentTime() plus 3600 * 1000 = 3,600,000.
                        if (httpDnsCore.refreshDnUnitSet(host, NumberUtils.parseOrZero(cmdForExec.args!![0]).toString(), currentTime() + 3600 * 1000  , DnsType.TYPE_HTTP.value().toString(), true)) {
                            spConfig.setHostVersion(host, cmdForExec.version)
                        }
                    }
                }
                CommandNames.CMD_RESUME_HTTP_DNS_6 -> {
                    spConfig.edit().putBoolean("gslb_force_local_dns_$host", false).apply()
                    spConfig.setHostVersion(host, cmdForExec.version)
                }
            }
        }
    }

    /** The GSLB headers for a host (see [buildHeaders]). */
    fun gslbHeaders(host: String): MutableMap<String, String> = buildHeaders(host)

    /** Takes a url's GSLB header value (see [handleGslbCommand]). */
    fun updateGslbValue(urlStr: String?, headerValue: String) = handleGslbCommand(urlStr, headerValue)
}
