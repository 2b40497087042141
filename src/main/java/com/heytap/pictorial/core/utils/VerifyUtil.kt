package com.heytap.pictorial.core.utils

import android.app.KeyguardManager
import android.content.Context
import app.poll.ServerConfigManager
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.utils.RalraRenSwitch
import java.util.Calendar

object VerifyUtil {

    private const val TAG = "VerifyUtil"

    val loginService by lazy {
        ReadyGate.awaitInstance().build("/login/service").navigation() as ILoginService
    }

    /**
     * 948做儿童模式升级，原儿童账号判断废弃，使用isMinorUser判断
     */
    @Deprecated("948做儿童模式升级，原儿童账号判断废弃，使用isMinorUser判断")
    @JvmStatic
    fun isChildAccount(): Boolean {
        return loginService.isChildUser()
    }

    /**
     * 是否之前实名认证过
     */
    @JvmStatic
    fun isVerifyIdPending(): Boolean {
        // Without the recorded note the user is treated as never verified, whatever the delay
        // value holds.
        if (!LocalRecordManager.getInstance().readVerifyIdNote()) {
            return false
        }
        //如果延迟天数为0，说明已经实名过
        return LocalRecordManager.getInstance().readVerifyIdDelayTime() == 0L
    }

    /**
     * 判断是否是少年模式用户
     */
    @JvmStatic
    fun isChildOrTeen(): Boolean {
        val userAgeLevel = loginService.getUserAgeLevel()
        val isChild = userAgeLevel == "CHILD"
        val isTeen =
            userAgeLevel == "TEEN" && ServerConfigManager.getInstance().getInt("teenager_user_limit", 0) == 1
        return isChild || isTeen
    }

    /**
     * The minor (child or teen) user that replaced the old child-account check.
     */
    @JvmStatic
    fun isMinorUser(): Boolean = isChildOrTeen()

    /**
     * Verify (minor-protection) mode: the signed-in user is a verified child or teen, so ads and
     * other adult content are left out.
     */
    @JvmStatic
    fun isVerifyMode(): Boolean = isMinorUser()

    /** Child mode: since 948 it follows the minor-user check. */
    @JvmStatic
    fun isChildMode(): Boolean = isMinorUser()

    /** Content is restricted for a minor user: subscribed columns are not pulled. */
    @JvmStatic
    fun isRestricted(): Boolean = isMinorUser()

    /** Wallpapers are restricted for a minor user: subscribed wallpapers are not offered. */
    @JvmStatic
    fun isWallpaperRestricted(): Boolean = isMinorUser()

    /** Whether the user needs no verification for the case. */
    @JvmStatic
    fun isVerified(caseType: Int): Boolean = !isNeedVerify(caseType)

    /** Whether the screen is locked behind a password. */
    @JvmStatic
    fun isLocked(): Boolean = isDeviceLockedAndSecure()

    /**
     * true需要验证
     */
    @JvmStatic
    fun isVerifyCaseType(caseType: Int): Boolean {
        return caseType == 3 ||
                caseType == 4 ||
                caseType == 5 ||
                caseType == 6
    }


    /**
     * 服务端登录并且是会员
     */
    @JvmStatic
    fun isServerLoginMember(): Boolean {
        return loginService.isServerLogin() && loginService.isMember()
    }

    /**
     *  默认 caseType 为 0
     */
    @JvmStatic
    fun isNeedVerify(): Boolean {
        return isNeedVerify(0)
    }

    @JvmStatic
    fun isNeedVerify(caseType: Int): Boolean {
        // Only the default case skips verification for users whose known region is outside CN; an
        // empty region still goes on to the checks below.
        if (caseType == 0) {
            loginService.getUserInfo()?.let {
                if (it.region.isNotEmpty() && it.region != "CN") {
                    PictorialLog.logDebug(TAG, "not in china can't comment...")
                    return false
                }
            }
        }

        // The branches run in order and the first match decides: children mode for cases 3 and 6,
        // then the per-case lock-screen-only switches, then the general rules.
        return if ((caseType == 3 || caseType == 6) && RalraRenSwitch.isRalraRenOn()) {
            false
        } else {
            val disableAskDownload =
                UIServerConfig.getIntValue2("disableAskDownload", 1)
            if (caseType == 3
                && disableAskDownload == 2
            ) {
                // In these lock-screen-only branches the result is simply whether the screen is
                // locked, with no password or verification window check.
                !isKeyguardLocked()
            } else {
                //只做锁屏判断
                val gameReserveVerifyType = UIServerConfig.getIntValue2(
                    "game_reserve_verify_type",
                    1
                )
                if (caseType == 6 && gameReserveVerifyType == 2) {
                    !isKeyguardLocked()
                } else {
                    // 云控：是否必须先解除锁屏
                    val mustDismissKeyguard = UIServerConfig.getCacheIntValue2(
                        "instantMustDismissKeyguard",
                        0
                    )
                    if (caseType == 4 && mustDismissKeyguard == 1) {
                        !isKeyguardLocked()
                    } else {
                        // Cases 3 to 6 need only unlock verification, case 1 never needs it, and
                        // every other case also needs a server-logged-in member.
                        if (isVerifyCaseType(caseType)) {
                            isUnlockVerified()
                        } else if (caseType == 1) {
                            false
                        } else {
                            isUnlockVerified() && isServerLoginMember()
                        }
                    }
                }
            }
        }
    }

    /** Whether closing child mode asks for verification: only when a lock-screen password exists to verify against. */
    @JvmStatic
    fun isVerifyEnabled(): Boolean = isKeyguardSecure()

    /**
     * The stats' user_state (short name i): signed in to the business server.
     */
    @JvmStatic
    fun i(): Boolean = loginService.isServerLogin()

    @JvmStatic
    fun isUserVerified(): Boolean = i()

    /**
     * The stats' unlock state (short name m): the screen is unlocked, or verified as unlocked.
     */
    @JvmStatic
    fun m(): Boolean = isUnlockVerified()

    /**
     * 是否有密码锁且当前处于锁屏
     */
    @JvmStatic
    fun isDeviceLockedAndSecure(): Boolean {
        return SecureUtils.isKeyguardSecure2() &&
                SecureUtils.isKeyguardLocked2()
    }

    fun daysToMillis(days: Int): Long {
        // The Long literal keeps the product in Long; for example 30 days gives 2,592,000,000 ms,
        // more than an Int holds.
        return days * 86400000L
    }

    fun isKeyguardLocked(): Boolean {
        try {
            val mKeyguardManager =
                BaseApplication.getInstance().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            return mKeyguardManager.isKeyguardLocked
        } catch (e: Exception) {
            //ignore
        }
        // Any failure reading the keyguard is treated as unlocked.
        return false
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun isKeyguardSecure(): Boolean {
        //判断是否有密码锁
        val mKeyguardManager =
            BaseApplication.getInstance().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        return mKeyguardManager.isKeyguardSecure
    }

    fun isUnlockVerified(): Boolean {
        //没有锁屏密码就认为已经解锁
        if (!isKeyguardSecure()) {
            return true
        }
        if (!isKeyguardLocked()) {
            return true
        }
        // A verify date of 0 together with a delay of exactly 1000 counts as verified without any
        // time window.
        if (LocalRecordManager.getInstance()
                .readVerifyIdDate() == 0L && LocalRecordManager.getInstance()
                .readVerifyIdDelayTime() == 1000L
        ) {
            return true
        }
        // A delay of 0 means a check is needed on every locked access.
        if (LocalRecordManager.getInstance().readVerifyIdDelayTime() == 0L) {
            return false
        }
        val verifyDate = LocalRecordManager.getInstance().readVerifyIdDate()//校验时间
        val delaySetTime = LocalRecordManager.getInstance().readVerifySetDelayTime()//设置时间
        val delayDays = LocalRecordManager.getInstance().readVerifyIdDelayTime()//延迟时长
        val hasVerified =
            if (verifyDate != 0L) {
                // The stored delay is in days; for example a verify at time T with 7 days stays
                // valid until T plus 604,800,000 ms.
                verifyDate + daysToMillis(delayDays.toInt()) > Calendar.getInstance().timeInMillis
            } else {
                false
            }//是否某个时间内已经验证过
        val hasSetNewPwdInDays =
            if (verifyDate == 0L && delaySetTime > 0L) {
                delaySetTime + daysToMillis(delayDays.toInt()) > Calendar.getInstance().timeInMillis
            } else {
                false
            }
        PictorialLog.logDebug(
            TAG,
            "[isUnlockVerified],hasVerifiedNotOverTime=$hasVerified" + ",hasSetDelayTimeNotOverTime=" + hasSetNewPwdInDays
        )
        return hasVerified || hasSetNewPwdInDays
    }


    /** Same as isRestricted, under the name AtlasRepo calls. */
    @JvmStatic
    fun isRestrictedMode(): Boolean = isRestricted()

    /** Same as isVerifyMode, under the name RealtimeRepo calls. */
    @JvmStatic
    fun isVerifying(): Boolean = isVerifyMode()

    /** Same as isMinorUser, under the name StandingRepo calls. */
    @JvmStatic
    fun isAdBlocked(): Boolean = isMinorUser()

    /** Whether the lock screen was verified recently (see [isUnlockVerified]). */
    fun isLoginVerified(): Boolean = isUnlockVerified()

    /** Whether the user is a minor, under the name the title tip manager reads. */
    fun isMinorAccount(): Boolean = isMinorUser()

    /** Whether the case type verifies by id only, under the name the comment check reads. */
    @JvmStatic
    fun isIdVerifyOnly(caseType: Int): Boolean = isVerifyCaseType(caseType)

    /** The device lock state, under the name the light app download reads. */
    @JvmStatic
    fun isLockedState(): Boolean = isLocked()

    /** Whether a case is verified, under the name the download bridge reads. */
    @JvmStatic
    fun isCaseVerified(caseType: Int): Boolean = isVerified(caseType)

    /** Whether a case may skip the unlock, under the name the light app download reads. */
    @JvmStatic
    fun canSkipUnlock(caseType: Int): Boolean = isVerified(caseType)

    /** Whether a case is exempt from verifying, under the name the comment check reads. */
    @JvmStatic
    fun isVerifyExempt(caseType: Int): Boolean = isVerified(caseType)

    /** The verify mode, under the name the subscribe and bridge callers read. */
    @JvmStatic
    fun isInVerifyMode(): Boolean = isVerifyMode()
}
