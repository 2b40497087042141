/*
 * Pairs each kind of personal data with a purpose and a usage scene, both stored as display-ready
 * Chinese strings. Most entries reuse one of a few pairs: network and notification-bar items share
 * the notification pair, account items share the account pair, and device and usage items share
 * the recommendation pair.
 */
package com.heytap.pictorial.personal

/**
 * Purpose and scene are matched by position, so in DEVICE_BUUID_EVENT or LIST_INSTALLED_APPS the
 * n-th clause of scene explains the n-th purpose.
 */
enum class PersonalEvenEnum(
    val purpose: String,
    val scene: String,
) {
    DEVICE_BSSID_EVENT("通知推送", "保障通知的正常下发"),
    DEVICE_SSID_EVENT("通知推送", "保障通知的正常下发"),
    CLIENT_TIME_EVENT("通知推送", "保障通知的正常下发"),
    NOTIFICATION_BAR_STATUS_EVENT("通知推送", "保障通知的正常下发"),
    DEVICE_BUUID_EVENT("个性化推荐、通知推送", "保障推荐内容质量并推荐更感兴趣的内容及相关信息、保障推送的正常下发"),
    DEVICE_OAID_EVENT("个性化推荐", "保障推荐内容质量并推荐更感兴趣的内容及相关信息"),
    DEVICE_DUID_EVENT("个性化推荐", "保障推荐内容质量并推荐更感兴趣的内容及相关信息"),
    DEVICE_AUID_EVENT("账号同步", "保障账号的正常使用"),
    DEVICE_ACCOUNT_EVENT("O企业号订阅", "O企业号运营者推送感兴趣的内容"),
    LIST_INSTALLED_APPS("关联启动应用、个性化推荐", "实现正常的应用跳转能力、保障推荐内容质量并推荐更感兴趣的内容及相关信息"),
    /**
     * The personal information list's other rows (PersonalInformationFragment2): account items
     * take the account pair, device and usage items the recommendation pair, network items the
     * notification pair.
     */
    DEVICE_PHONENUMBER_EVENT("账号同步", "保障账号的正常使用"),
    DEVICE_NAME_EVENT("账号同步", "保障账号的正常使用"),
    DEVICE_ACCOUNTID_EVENT("账号同步", "保障账号的正常使用"),
    DEVICE_ACCOUNTINFO_EVENT("账号同步", "保障账号的正常使用"),
    OPERATION_SYSTEM_VERSION("个性化推荐", "保障推荐内容质量并推荐更感兴趣的内容及相关信息"),
    SOFTWARE_VERSION_NUMBER("个性化推荐", "保障推荐内容质量并推荐更感兴趣的内容及相关信息"),
    ANDROID_ID("个性化推荐", "保障推荐内容质量并推荐更感兴趣的内容及相关信息"),
    SERIAL_NUMBER("个性化推荐", "保障推荐内容质量并推荐更感兴趣的内容及相关信息"),
    DEVICE_ACTION_INFO("个性化推荐", "保障推荐内容质量并推荐更感兴趣的内容及相关信息"),
    /**
     * Unlike DEVICE_NAME_EVENT, which takes the account pair, this entry takes the recommendation
     * pair.
     */
    DEVICE_NAME("个性化推荐", "保障推荐内容质量并推荐更感兴趣的内容及相关信息"),
    DEVICE_INFO("个性化推荐", "保障推荐内容质量并推荐更感兴趣的内容及相关信息"),
    DEVICE_MODEL("个性化推荐", "保障推荐内容质量并推荐更感兴趣的内容及相关信息"),
    DEVICE_LOG_INFO_EVENT("个性化推荐", "保障推荐内容质量并推荐更感兴趣的内容及相关信息"),
    DEVICE_CONNECT_MESSAGES("通知推送", "保障通知的正常下发"),
    DEVICE_INTERNET_INFO("通知推送", "保障通知的正常下发"),
    DEVICE_WIFI_INFO("通知推送", "保障通知的正常下发"),
    DEVICE_IP_ADDRESS("通知推送", "保障通知的正常下发"),
}
