/*
 * Records analytics events for sign-in and unlock popups. Each method makes one StatEventBuilder,
 * sets an event name, the shared event code "10001" and its fields, then calls fire(). Booleans
 * are sent as 1 or 0. Unlock events come in pairs: the generic methods drop case 3, and the Detail
 * variants always send case 3 plus image fields, but only when an id is given. The cycle field is
 * added only when not logging in, bucketed by cycleOf.
 */
package com.heytap.pictorial.stats

object PopupStats {

    @JvmStatic
    fun showSigninPopup(case: Int) {
        StatEventBuilder.create().apply {
            setEventName("signin_popup")
            setEventCode("10001")
            putInt("case", case)
        }.fire()
    }

    @JvmStatic
    fun signinPopupResult(case: Int, result: Boolean) {
        StatEventBuilder.create().apply {
            setEventName("signin_popup_result")
            setEventCode("10001")
            putInt("case", case)
            // A true result is sent as 1 and false as 0, so the result field is always present on
            // this event.
            if (result) {
                putInt("result", 1)
            } else {
                putInt("result", 0)
            }
        }.fire()
    }

    @JvmStatic
    fun statUnlockPopup(
        case: Int,
        userState: Boolean,
        isLogining: Boolean,
        verifyTimes: Long
    ) {
        // Case 3 is reported by statUnlockPopupDetail, which carries the image fields
        if (case == 3) {
            return
        }
        StatEventBuilder.create().apply {
            setEventName("unlock_popup")
            setEventCode("10001")
            putInt("case", case)
            // user_state is always sent, as 1 or 0, unlike cycle below, which can be missing.
            if (userState) {
                putInt("user_state", 1)
            } else {
                putInt("user_state", 0)
            }
            // While logging in, the event carries no cycle field at all rather than a zero, so a
            // zero cycle means a real bucket.
            if (!isLogining) {
                // For example, a verifyTimes of 15 gives cycle 1, and 45 gives 0, the same as the
                // 0 setting.
                val cycle = cycleOf(verifyTimes)
                putInt("cycle", cycle)
            }
        }.fire()
    }

    @JvmStatic
    fun statUnlockPopupDetail(
        userState: Boolean,
        isLogining: Boolean,
        verifyTimes: Long,
        id: String?,
        source: String?,
        imageCategory: String?,
        label: String?,
        downloadApk: String?
    ) {
        // The generic unlock method skips case 3, so a null id here means no case 3 unlock event
        // is sent at all.
        if (id == null) {
            return
        }
        StatEventBuilder.create().apply {
            setEventName("unlock_popup")
            setEventCode("10001")
            // Case is fixed to 3 because this is the only path that reports it.
            putInt("case", 3)
            if (userState) {
                putInt("user_state", 1)
            } else {
                putInt("user_state", 0)
            }
            if (!isLogining) {
                val cycle = cycleOf(verifyTimes)
                putInt("cycle", cycle)
            }
            // The strings are put as received, so imageCategory, label and appname may be null
            // here; only id is checked.
            putString("id", id)
            putString("imageCategory", imageCategory)
            putString("label", label)
            putString("appname", downloadApk)
        }.fire()
    }

    @JvmStatic
    fun statUnlockPopupResult(
        case: Int,
        userState: Boolean,
        isLogining: Boolean,
        verifyTimes: Long,
        result: Boolean
    ) {
        // Case 3 is reported by statUnlockPopupResultDetail, which carries the image fields
        if (case == 3) {
            return
        }
        StatEventBuilder.create().apply {
            setEventName("unlock_popup_result")
            setEventCode("10001")
            putInt("case", case)
            if (userState) {
                putInt("user_state", 1)
            } else {
                putInt("user_state", 0)
            }
            if (!isLogining) {
                val cycle = cycleOf(verifyTimes)
                putInt("cycle", cycle)
            }
            if (result) {
                putInt("result", 1)
            } else {
                putInt("result", 0)
            }
        }.fire()
    }

    @JvmStatic
    fun statUnlockPopupResultDetail(
        userState: Boolean,
        isLogining: Boolean,
        verifyTimes: Long,
        result: Boolean,
        id: String?,
        source: String?,
        imageCategory: String?,
        label: String?,
        downloadApk: String?
    ) {
        // As with statUnlockPopupDetail, a null id drops the case 3 result event entirely.
        if (id == null) {
            return
        }
        StatEventBuilder.create().apply {
            setEventName("unlock_popup_result")
            setEventCode("10001")
            // Case is fixed to 3 because statUnlockPopupResult returns early for that case.
            putInt("case", 3)
            if (userState) {
                putInt("user_state", 1)
            } else {
                putInt("user_state", 0)
            }
            if (!isLogining) {
                val cycle = cycleOf(verifyTimes)
                putInt("cycle", cycle)
            }
            if (result) {
                putInt("result", 1)
            } else {
                putInt("result", 0)
            }
            putString("id", id)
            putString("imageCategory", imageCategory)
            putString("label", label)
            putString("appname", downloadApk)
        }.fire()
    }

    @JvmStatic
    fun statUnlockCycleChange(cycle: Int) {
        StatEventBuilder.create().apply {
            setEventName("unlock_cycle_change")
            setEventCode("10001")
            putInt("cycle", cycle)
        }.fire()
    }

    @JvmStatic
    fun statUnlockCycleClick(case: Int) {
        StatEventBuilder.create().apply {
            setEventName("unlock_cycle_click")
            setEventCode("10001")
            putInt("case", case)
        }.fire()
    }

    @JvmStatic
    fun statUnlockTipsShow(case: Int) {
        StatEventBuilder.create().apply {
            setEventName("unlock_tips_show")
            setEventCode("10001")
            putInt("case", case)
        }.fire()
    }

    // Maps the verify-times setting to the reported cycle bucket
    fun cycleOf(verifyTimes: Long): Int {
        // Both 7 and 15 map to bucket 1. Any value not listed, such as 60, falls to 0 and so
        // cannot be told apart from the 0 setting.
        return when(verifyTimes) {
            0L -> 0
            7L, 15L -> 1
            30L -> 2
            1000L -> 3
            else -> 0
        }
    }

}
