/*
 * Constants naming the core process and its sub-processes, each sub-process built as the core name
 * plus a colon and a suffix.
 */
package com.heytap.msp.sdk.common.crash;

public class KitProcessName {

    /**
     * Base for every other constant here, so changing it renames all the derived process names.
     */
    public static final String MSP_CORE_PROCESS_NAME = "com.heytap.htms";

    /**
     * 密钥中心进程名
     */
    public static final String KIT_KEY_CHAIN_PROCESS_NAME = MSP_CORE_PROCESS_NAME + ":keychain";

    /**
     * IdMapping服务进程名
     */
    public static final String KIT_ID_MAPPING_PROCESS_NAME = MSP_CORE_PROCESS_NAME + ":idmapping";

    /**
     * Resolves to com.heytap.htms:kit_sync_load.
     */
    public static final String KIT_SYNC_LOAD_PROCESS_NAME = MSP_CORE_PROCESS_NAME + ":kit_sync_load";

    /**
     * 云游戏服务进程名
     */
    public static final String KIT_CLOUD_GAME_PROCESS_NAME = MSP_CORE_PROCESS_NAME + ":cloudgame";

    /**
     * 系统完整性服务进程名
     */
    public static final String KIT_SYS_INTEGRITY_PROCESS_NAME = MSP_CORE_PROCESS_NAME + ":sysintegrity";
}
