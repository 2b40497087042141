/*
 * Names the four MMKV storage files, one per enum constant, that the risk-control repository
 * opens.
 */
package com.heytap.cli.riskctrl.imp.data

class CacheConstants {
    enum class CacheFile(val fileName: String) {
        MODULE_ACTION_MAP("riskctrl_module_action_preferences"),
        COMMAND_RECORDS("riskctrl_command_preferences"),
        PARSING_INFOS("riskctrl_parsing_info_preferences"),
        AD_BLOCK_RULES("riskctrl_ad_block_rule");
    }
}
