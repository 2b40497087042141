package com.heytap.httpdns.command

/**
 * 指令信息
 */
data class CommandInfo(val cmd: Int, val version: Long, val args: List<String>?)
