package com.heytap.pictorial.common_ui.bean

/**
 * 信号源
 */
enum class SelraTorButtonChangeState {
    // 点击下载——>开始下载
    DOWNLOAD_TO_DOWNLOADING,
    // 下载中——>暂停
    DOWNLOADING_TO_PAUSE,
    // 点击继续——>下载中
    PAUSE_TO_DOWNLOADING,
    // 下载——>安装
    DOWNLOADING_TO_INSTALLING,
    // 安装——>已安装
    INSTALLING_TO_INSTALLED,
    // 已安装——>打开
    INSTALLED_TO_OPEN,
    // 下载——>失败
    DOWNLOAD_TO_FAILED,
    // 未预约——>已预约
    UNRESERVED_TO_RESERVED,
    // 已预约——>未预约
    RESERVED_TO_UNRESERVED,
    // 已预约——>试看
    RESERVED_TO_TRY_CANCEL,
    // 试看——>已预约
    RESERVED_TRY_CANCEL_TO_NO,
    // 试看——>未预约
    RESERVED_TRY_CANCEL_TO_YES,
    // 预约跳转——>预约跳转
    RESERVE_JUMP_TO_RESERVE_JUMP,
    // 打开
    JUMP_TO_JUMP
}
