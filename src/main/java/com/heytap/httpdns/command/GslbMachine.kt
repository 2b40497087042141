/*
 * Replays a version-sorted batch of commands for one host and keeps only the ones worth executing,
 * split into a host list and a global list. Host and global versions are separate counters seeded
 * from storage. lastOpenHttpDns tracks whether HttpDns would be on at each step of the replay, so
 * forcing LocalDns drops earlier host work and blocks later refreshes until HttpDns is resumed.
 */
package com.heytap.httpdns.command

import com.heytap.httpdns.command.GslbCommandHandler.CommandNames

/**
 *
 * @Description 指令执行状态机
 */
class GslbMachine(
    var hostVersion: Long,
    var globalVersion: Long,
    val host: String,
    var lastOpenHttpDns: Boolean
) {
    private val hostCommandList = mutableListOf<CommandInfo>()
    private val globalCommandList = mutableListOf<CommandInfo>()

    /**
     * Returns copies, so callers cannot change lists the machine may still be building.
     */
    val hostCommands get() = hostCommandList.toList()
    val globalCommands get() = globalCommandList.toList()

    fun addCmdByUniq(commandInfo: CommandInfo) {
        val cmd = commandInfo.cmd
        val version = commandInfo.version
        val params = commandInfo.args

        val isGlobal = GlobalCommandChecker.isGlobalCommand(cmd)
        // A command must be strictly newer than its own counter. The counter then advances even
        // when nothing is queued, for example for an unknown code.
        if (isGlobal && version <= globalVersion) {
            return
        }
        if (!isGlobal && version <= hostVersion) {
            return
        }

        if (isGlobal) {
            globalVersion = version
        } else {
            hostVersion = version
        }

        when (cmd) {
            CommandNames.CMD_RESET_DN_UNIT_SET_1 -> {
                if (lastOpenHttpDns) {
                    hostCommandList.add(CommandInfo(cmd, version, params))
                }
            }
            // With host version 10, the batch 2@11, 3@12, 6@13 yields [2@11, 6@13]. Command 2
            // clears the list, 3 is dropped while HttpDns is off but still moves the version to
            // 12, and 6 turns HttpDns back on.
            CommandNames.CMD_FORCE_LOCAL_DNS_2 -> {
                lastOpenHttpDns = false
                hostCommandList.clear()
                hostCommandList.add(CommandInfo(cmd, version, params))
            }
            CommandNames.CMD_RESET_IP_LIST_3 -> {
                if (lastOpenHttpDns) {
                    hostCommandList.removeAll { it.cmd == cmd && it.version <= version }
                    hostCommandList.add(CommandInfo(cmd, version, params))
                }
            }
            CommandNames.CMD_DIRECT_DN_UNIT_SET_4 -> {
                if (lastOpenHttpDns) {
                    hostCommandList.removeAll { it.cmd == cmd && it.version <= version }
                    hostCommandList.add(CommandInfo(cmd, version, params))
                }
            }
            CommandNames.CMD_RESET_DN_LIST_5 -> {
                globalCommandList.removeAll { it.cmd == cmd && it.version <= version }
                globalCommandList.add(CommandInfo(cmd, version, params))
            }
            CommandNames.CMD_RESUME_HTTP_DNS_6 -> {
                lastOpenHttpDns = true
                hostCommandList.add(CommandInfo(cmd, version, params))
            }
        }

    }
}
