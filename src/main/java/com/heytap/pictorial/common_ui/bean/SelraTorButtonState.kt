/*
 * Lists the states of a button that handles downloading, reservation and jumping, and converts
 * between events and states. getStateFromChangeState maps a SelraTorButtonChangeState transition
 * to the state the button ends in. getDownloadBtnClickStatus maps a state to the status string for
 * a click.
 */
package com.heytap.pictorial.common_ui.bean

enum class SelraTorButtonState {
    INVALID, //初始化时为无效状态，只有没有状态时才是无效状态


    DOWNLOAD_DOWNLOAD, // "下载"
    DOWNLOAD_START_DOWNLOAD_FROM_ZERO, // 随时下载
    DOWNLOAD_PREPARE, // "预备"
    DOWNLOAD_DOWNLOADING, // "暂停"
    DOWNLOAD_PAUSE, // "继续"
    DOWNLOAD_INSTALLING, // "安装"
    DOWNLOAD_INSTALLED, // "打开"
    DOWNLOAD_FAILED, // "失败(类似下载)"


    RESERVE_UNRESERVED, // "预约"
    RESERVE_RESERVED, // "已预约" "试看"
    RESERVE_REMOVED, // "下架了(不可选)"
    RESERVE_UNFOLLOW_VIDEO, // 未关注
    RESERVE_FOLLOWED_VIDEO, // 已关注
    RESERVE_JUMP, // 跳转


    OPEN_JUMP // 打开，跳转
    ;

    companion object {
        /**
         * Several transitions share a target: both DOWNLOAD_TO_DOWNLOADING and
         * PAUSE_TO_DOWNLOADING give DOWNLOAD_DOWNLOADING. A null change state reaches the else
         * branch and yields INVALID.
         */
        fun getStateFromChangeState(changeState: SelraTorButtonChangeState?): SelraTorButtonState {
            return when (changeState) {
                SelraTorButtonChangeState.DOWNLOAD_TO_DOWNLOADING -> DOWNLOAD_DOWNLOADING
                SelraTorButtonChangeState.DOWNLOADING_TO_PAUSE -> DOWNLOAD_PAUSE
                SelraTorButtonChangeState.PAUSE_TO_DOWNLOADING -> DOWNLOAD_DOWNLOADING
                SelraTorButtonChangeState.DOWNLOADING_TO_INSTALLING -> DOWNLOAD_INSTALLING
                SelraTorButtonChangeState.INSTALLING_TO_INSTALLED -> DOWNLOAD_INSTALLED
                // Opening an installed app keeps the button in DOWNLOAD_INSTALLED; there is no
                // separate open state for downloads.
                SelraTorButtonChangeState.INSTALLED_TO_OPEN -> DOWNLOAD_INSTALLED
                SelraTorButtonChangeState.DOWNLOAD_TO_FAILED -> DOWNLOAD_FAILED
                SelraTorButtonChangeState.UNRESERVED_TO_RESERVED -> RESERVE_RESERVED
                SelraTorButtonChangeState.RESERVED_TO_UNRESERVED -> RESERVE_UNRESERVED
                // Entering or declining try-cancel leaves the button in RESERVE_RESERVED. Only
                // RESERVED_TRY_CANCEL_TO_YES below returns it to RESERVE_UNRESERVED.
                SelraTorButtonChangeState.RESERVED_TO_TRY_CANCEL -> RESERVE_RESERVED
                SelraTorButtonChangeState.RESERVED_TRY_CANCEL_TO_NO -> RESERVE_RESERVED
                SelraTorButtonChangeState.RESERVED_TRY_CANCEL_TO_YES -> RESERVE_UNRESERVED
                SelraTorButtonChangeState.RESERVE_JUMP_TO_RESERVE_JUMP -> RESERVE_JUMP
                SelraTorButtonChangeState.JUMP_TO_JUMP -> OPEN_JUMP
                else -> INVALID
            }
        }

        /**
         * Gives the action a click would trigger from the current state; for example,
         * DOWNLOAD_PAUSE gives trigger_continue. Every other state, including INVALID,
         * DOWNLOAD_FAILED and all reserve states, gives jump.
         */
        fun getDownloadBtnClickStatus(state: SelraTorButtonState): String {
            return when (state) {
                DOWNLOAD_DOWNLOAD -> "trigger_start"
                DOWNLOAD_DOWNLOADING -> "trigger_stop"
                DOWNLOAD_INSTALLED -> "trigger_open"
                DOWNLOAD_PAUSE -> "trigger_continue"
                else -> "jump"
            }
        }


    }
}
