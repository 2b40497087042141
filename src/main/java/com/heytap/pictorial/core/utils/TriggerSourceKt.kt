/*
 * Sorts TriggerSource values, which name the reason for a content request, into overlapping groups
 * and maps them to numeric codes. Most predicates compare against a fixed set of constants, so a
 * new constant belongs to no group until it is added to each relevant set. Three checks also read
 * runtime state: isNetworkAllowed reads the local sync setting and a server switch,
 * isRealtimeRequest counts NIGHT_PULL only while OptionConfig.isScreenAdaptive() is true, and
 * isMixSortEligible needs a server switch plus the source's isSlideScene and interestId.
 * toSourceCode maps by constant, while toLegacyCode and isMixSortEligible match on ordinal. For
 * example, DISLIKE_PULL is in the interest, switch, realtime and network-allowed sets.
 */
package com.heytap.pictorial.core.utils

import app.poll.ServerConfigManager
import app.config3.OptionConfig
import com.heytap.pictorial.core.bean.TriggerSource

/**
 * 判断当前触发源是否为滑动触发的自动加载
 * 包括：进入滑动、实时滑动自动加载
 */
fun TriggerSource.isSlideAuto(): Boolean =
    this == TriggerSource.ENTER_SLIDE ||
            this == TriggerSource.REALTIME_SLIDE_AUTO ||
            this == TriggerSource.REALTIME_SLIDE_AUTO_HEAD


/**
 * 将 TriggerSource 转换为对应的数字 code
 */
fun TriggerSource.toSourceCode(): Int = when (this) {

    // Each constant has a fixed code, but several constants share one, so a code does not always
    // identify a single source. Codes 15, 20, 31, 32 and 34 to 39 are never produced here.
    TriggerSource.REALTIME_LIGHT_AUTO      -> 1
    TriggerSource.REALTIME_SLIDE_AUTO      -> 2
    TriggerSource.REALTIME_SLIDE_TAIL      -> {
        // Code 14 needs both a non-zero interestId and subScene 14. For example, interestId 5 with
        // subScene 14 gives 14, while interestId 0, or subScene 3, gives 3.
        if (interestId != 0L && subScene == 14) 14 else 3
    }
    TriggerSource.REALTIME_SLIDE_HEAD      -> 4
    TriggerSource.REALTIME_UPDATE          -> 5
    TriggerSource.MAIN_SWITCH_ON           -> 6
    TriggerSource.FIRST_PULL               -> 7
    TriggerSource.TIMEOUT_EXCEPTION        -> 8
    // Both first-light variants give 9, so the code does not show whether a night pull came first.
    TriggerSource.FIRST_LIGHT_PULL,
    TriggerSource.FIRST_LIGHT_PULL_AFTER_NIGHT_PULL -> 9
    TriggerSource.ENTER_SLIDE              -> 10

    // The network and Wi-Fi exit pulls share 11, while EXIT_SLIDE gets 19.
    TriggerSource.EXIT_SLIDE_NETWORK_PULL,
    TriggerSource.EXIT_SLIDE_WIFI_PULL     -> 11
    TriggerSource.DISLIKE_PULL             -> 12
    TriggerSource.REALTIME_SETTING_INTEREST -> 13

    TriggerSource.INTEREST_CHANNEL_PULL -> {
        // The same constant gives 17 or 16, depending on the source's isFollowFirstRequest at call
        // time.
        if (isFollowFirstRequest) 17 else 16
    }

    TriggerSource.REALTIME_LIGHT_AUTO_FOR_THIRD -> 18
    TriggerSource.EXIT_SLIDE               -> 19


    TriggerSource.SWITCH_CLOSE_REASON_COMMIT -> 21

    TriggerSource.BREATH_MODE_PULL           -> 22

    TriggerSource.ONLY_MY_CHOOSE              -> 23
    TriggerSource.CHILDREN_MODE_PULL          -> 24

    TriggerSource.RECOMMEND_SOURCE_ADD_PULL   -> 25
    TriggerSource.RECOMMEND_SOURCE_DELETE_PULL-> 26
    TriggerSource.CHILDREN_MODE_SLIDE_PULL    -> 27
    TriggerSource.SWITCH_SUB_MODE             -> 28
    TriggerSource.SWITCH_SUBSCRIPTION                      -> 29
    TriggerSource.FOCUS_ARTICLE_CARD                       -> 30

    TriggerSource.MORE_RECOMMEND_TAIL_PULL                 -> 33
    TriggerSource.SWIPE_RIGHT_REALTIME_SLIDE_TAIL          -> 40
    TriggerSource.SWIPE_RIGHT_REALTIME_SLIDE_HEAD          -> 41
    // Any constant not listed, such as NIGHT_PULL, INTEREST_PULL or ENTER_SLIDE_OPERATION, falls
    // through to 0.
    TriggerSource.REALTIME_SLIDE_AUTO_HEAD                 -> 42

    else -> 0
}


/**
 * 转换为 legacy code
 * 映射规则与 toSourceCode() 略有不同，按枚举序号映射
 */
fun TriggerSource.toLegacyCode(): Int = when (ordinal) {
    // Matching is on ordinal, not on constant, so inserting, removing or reordering TriggerSource
    // constants changes which sources get which codes. Unmatched ordinals give 0.
    12 -> 14
    11 -> 8
    10 -> 9
    23 -> 6
    28 -> 13
    30 -> 15
    32 -> 12
    40 -> 10
    // Ordinals 51, 52 and 53 repeat the codes of ordinals 11, 10 and 12, which are 8, 9 and 14.
    51 -> 8
    52 -> 9
    53 -> 14
    // Ordinal 22 shares code 13 with ordinal 28, and ordinal 27 gets 11.
    22 -> 13
    27 -> 11

    else -> 0
}


/**
 * 是否属于拉取类触发源
 */
fun TriggerSource.isPullTrigger(): Boolean =
    this == TriggerSource.NIGHT_PULL ||
            this == TriggerSource.FIRST_LIGHT_PULL ||
            this == TriggerSource.FIRST_LIGHT_PULL_AFTER_NIGHT_PULL ||
            this == TriggerSource.PULL_WHEN_DEFAULT ||
            this == TriggerSource.REALTIME_LIGHT_AUTO ||
            this == TriggerSource.REALTIME_SLIDE_AUTO ||
            this == TriggerSource.REALTIME_SLIDE_AUTO_HEAD ||
            this == TriggerSource.EXIT_SLIDE

/**
 * 是否为首次拉取相关触发源
 */
fun TriggerSource.isFirstPullSource(): Boolean =
    this == TriggerSource.REALTIME_LIGHT_AUTO ||
            this == TriggerSource.MAIN_SWITCH_ON ||
            this == TriggerSource.FIRST_PULL ||
            this == TriggerSource.FIRST_LIGHT_PULL ||
            this == TriggerSource.FIRST_LIGHT_PULL_AFTER_NIGHT_PULL

/**
 * 判断 TriggerSource 是否允许在非 Wi-Fi 网络下进行请求（移动网络/mobile）
 */
fun TriggerSource.isNetworkAllowed(): Boolean {
    // The listed constants pass on their own. After them, the local sync setting "all_network"
    // allows every source, and ENTER_SLIDE_OPERATION can also pass through the server switch.
    // Because || short-circuits, LocalRecordManager and ServerConfigManager are read only for
    // sources not in the list.
    return this == TriggerSource.REALTIME_SLIDE_HEAD ||
            this == TriggerSource.REALTIME_SLIDE_TAIL ||
            this == TriggerSource.REALTIME_UPDATE ||
            this == TriggerSource.REALTIME_SLIDE_INTEREST ||
            this == TriggerSource.INTEREST_PULL ||
            this == TriggerSource.REALTIME_SETTING_INTEREST ||
            this == TriggerSource.ENTER_SLIDE ||
            this == TriggerSource.REALTIME_SLIDE_AUTO ||
            this == TriggerSource.EXIT_SLIDE_NETWORK_PULL ||
            this == TriggerSource.DISLIKE_PULL ||
            this == TriggerSource.INTEREST_CHANNEL_PULL ||
            this == TriggerSource.USER_FORCE_PREDOWNLOAD ||
            this == TriggerSource.EXIT_SLIDE ||
            this == TriggerSource.SWITCH_CLOSE_REASON_COMMIT ||
            this == TriggerSource.BREATH_MODE_PULL ||
            this == TriggerSource.CHILDREN_MODE_PULL ||
            this == TriggerSource.CHILDREN_MODE_SLIDE_PULL ||
            this == TriggerSource.RECOMMEND_SOURCE_DELETE_PULL ||
            this == TriggerSource.SWITCH_SUB_MODE ||
            this == TriggerSource.SWITCH_SUBSCRIPTION ||
            this == TriggerSource.LIGHT_TIP_BIND_GROUP_PULL ||
            this == TriggerSource.FESTIVAL_WALLPAPER_BIND_GROUP_PULL ||
            this == TriggerSource.SWIPE_RIGHT_REALTIME_SLIDE_TAIL ||
            this == TriggerSource.SWIPE_RIGHT_REALTIME_SLIDE_HEAD ||
            this == TriggerSource.REALTIME_SLIDE_AUTO_HEAD ||

            // 本地同步设置为“任何网络”时允许
            LocalRecordManager.getInstance().readSyncSetting() == "all_network" ||

            // 开关 `enter_trigger_allow_mobile` 为 1 时，才允许 ENTER_SLIDE_OPERATION 在移动网络下触发请求
            (this == TriggerSource.ENTER_SLIDE_OPERATION &&
                    ServerConfigManager.getInstance().getIntConfig("enter_trigger_allow_mobile", 0) == 1)
}


/**
 * 是否为兴趣频道拉取相关触发源
 */
fun TriggerSource.isInterestSource(): Boolean =
    this == TriggerSource.NIGHT_PULL ||
            this == TriggerSource.REALTIME_SLIDE_INTEREST ||
            this == TriggerSource.INTEREST_PULL ||
            this == TriggerSource.HOT_SPOT ||
            this == TriggerSource.DISLIKE_PULL ||
            this == TriggerSource.OPERATION_STUB_AUTO ||
            this == TriggerSource.INTEREST_CHANNEL_PULL ||
            this == TriggerSource.ENTER_SLIDE_OPERATION ||
            this == TriggerSource.BREATH_MODE_PULL ||
            this == TriggerSource.SWITCH_CLOSE_REASON_COMMIT ||
            this == TriggerSource.ONLY_MY_CHOOSE ||
            this == TriggerSource.CHILDREN_MODE_PULL ||
            this == TriggerSource.CHILDREN_MODE_SLIDE_PULL ||
            this == TriggerSource.SWITCH_SUB_MODE ||
            this == TriggerSource.SWITCH_SUBSCRIPTION  ||
            this == TriggerSource.LIGHT_TIP_BIND_GROUP_PULL ||
            this == TriggerSource.FESTIVAL_WALLPAPER_BIND_GROUP_PULL ||
            this == TriggerSource.LIGHT_PULL_COLUMN_INFO || 
            this == TriggerSource.LIGHT_PULL_SUBSCRIBE_COLUMN

/**
 * 是否与切换相关的触发源
 */
fun TriggerSource.isSwitchSource(): Boolean =
    this == TriggerSource.NIGHT_PULL ||
            this == TriggerSource.ENTER_SLIDE_OPERATION ||
            this == TriggerSource.DISLIKE_PULL ||
            this == TriggerSource.SWITCH_CLOSE_REASON_COMMIT ||
            this == TriggerSource.ONLY_MY_CHOOSE ||
            this == TriggerSource.RECOMMEND_SOURCE_DELETE_PULL ||
            this == TriggerSource.SWITCH_SUB_MODE ||
            this == TriggerSource.SWITCH_SUBSCRIPTION ||
            this == TriggerSource.LIGHT_TIP_BIND_GROUP_PULL

/**
 * 是否为需要实时请求的触发源
 * @return true 如果该触发源需要实时请求，false 否则
 */
fun TriggerSource.isRealtimeRequest(): Boolean =
    this == TriggerSource.REALTIME_SLIDE_HEAD ||
            this == TriggerSource.FIRST_PULL ||
            this == TriggerSource.REALTIME_UPDATE ||
            this == TriggerSource.MAIN_SWITCH_ON ||
            this == TriggerSource.TIMEOUT_EXCEPTION ||
            this == TriggerSource.REALTIME_SLIDE_INTEREST ||
            this == TriggerSource.INTEREST_PULL ||
            this == TriggerSource.FIRST_LIGHT_PULL ||
            this == TriggerSource.DISLIKE_PULL ||
            this == TriggerSource.FIRST_LIGHT_PULL_AFTER_NIGHT_PULL ||
            this == TriggerSource.INTEREST_CHANNEL_PULL ||
            this == TriggerSource.SWITCH_CLOSE_REASON_COMMIT ||
            this == TriggerSource.ONLY_MY_CHOOSE ||
            this == TriggerSource.CHILDREN_MODE_PULL ||
            this == TriggerSource.CHILDREN_MODE_SLIDE_PULL ||
            (OptionConfig.isScreenAdaptive() && this == TriggerSource.NIGHT_PULL) ||
            this == TriggerSource.SWITCH_SUB_MODE ||
            this == TriggerSource.SWITCH_SUBSCRIPTION

/**
 * 是否可以走混排接口 is_realtime_request 触发源判断
 * 根据触发源和兴趣ID判断是否可以走混排接口
 *
 * @return true 如果该触发源可以走混排接口，false 否则
 */
fun TriggerSource.isMixSortEligible(): Boolean = when {
    // The server switch is_realtime_request_mix_sort, read with default "0", gates every source.
    // While it is off, the result is false whatever the source's properties.
    !ServerConfigManager.getInstance().isConfigEnabled("is_realtime_request_mix_sort", "0") -> false
    // Next, the source's own isSlideScene must be true before its ordinal is checked.
    !this.isSlideScene -> false
    else -> when (ordinal) {
        // Ordinal 23 passes whatever its interestId. The other accepted ordinals are those of
        // toLegacyCode except 32, and they pass only when interestId is 0. For example, ordinal 12
        // with interestId 7 gives false, and with interestId 0 gives true.
        23 -> true

        // 其余滑动场景需要满足兴趣id为0
        12, 11, 10, 28, 30, 40,
        51, 52, 53, 22, 27 -> interestId == 0L

        else -> false
    }
}

/**
 * 是否为滑动相关操作触发源
 *
 * @return true 如果当前触发源属于滑动类操作
 */
fun TriggerSource.isSlideSource(): Boolean =
    this == TriggerSource.ENTER_SLIDE ||
            this == TriggerSource.REALTIME_SLIDE_AUTO ||
            this == TriggerSource.REALTIME_SLIDE_AUTO_HEAD ||
            this == TriggerSource.REALTIME_SLIDE_HEAD ||
            this == TriggerSource.REALTIME_SLIDE_TAIL ||
            this == TriggerSource.INTEREST_CHANNEL_PULL ||
            this == TriggerSource.EXIT_SLIDE ||
            this == TriggerSource.ENTER_SLIDE_OPERATION ||
            this == TriggerSource.SWIPE_RIGHT_REALTIME_SLIDE_TAIL ||
            this == TriggerSource.SWIPE_RIGHT_REALTIME_SLIDE_HEAD

/**
 * 是否为实时或预下载相关触发源
 *
 * @return true 如果当前触发源属于实时或预下载类操作
 */
fun TriggerSource.isRealtimeOrPredownload(): Boolean =
    this == TriggerSource.USER_PREDOWNLOAD ||
            this == TriggerSource.USER_FORCE_PREDOWNLOAD ||
            this == TriggerSource.REALTIME_SLIDE_HEAD ||
            this == TriggerSource.REALTIME_SLIDE_TAIL ||
            this == TriggerSource.REALTIME_UPDATE ||
            this == TriggerSource.REALTIME_SLIDE_AUTO ||
            this == TriggerSource.REALTIME_SLIDE_AUTO_HEAD ||
            this == TriggerSource.INTEREST_CHANNEL_PULL ||
            this == TriggerSource.SWITCH_SUB_MODE ||
            this == TriggerSource.SWITCH_SUBSCRIPTION ||
            this == TriggerSource.CHILDREN_MODE_PULL ||
            this == TriggerSource.CHILDREN_MODE_SLIDE_PULL ||
            this == TriggerSource.SWIPE_RIGHT_REALTIME_SLIDE_TAIL ||
            this == TriggerSource.SWIPE_RIGHT_REALTIME_SLIDE_HEAD

/**
 * 判断该 TriggerSource 当前是否被禁用，目前始终返回 false
 */
fun TriggerSource.isDisabled(): Boolean {
    // Returns false for every source, without reading any property or config.
    return false
}

/**
 * 是否为首次或主开关、超时或夜间拉取触发源
 */
fun TriggerSource.isFirstOrMainSource(): Boolean =
    this == TriggerSource.FIRST_PULL ||
        this == TriggerSource.MAIN_SWITCH_ON ||
        this == TriggerSource.TIMEOUT_EXCEPTION ||
        this == TriggerSource.NIGHT_PULL
