/*
 * Routes link checks and link opens from UI code to static methods of a jump-link class that is
 * looked up by its fully qualified name through reflection rather than referenced directly. The
 * class and each Method are resolved lazily on first use and then cached in this singleton. Each
 * public function wraps one invoke in a try/catch. Boolean checks turn any failure into false,
 * while open calls log the failure, fire an error stat through ModelStatReporter and, for most
 * paths, notify a jump callback. openLinkWithThrottle gates openLink through one shared TimeSpan,
 * and the functions at the end only forward to isValidLink or openLink under other names.
 */
package com.heytap.pictorial.common_ui.utils

import android.content.Context
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.stat.ModelStatReporter
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.utils.TimeSpan
import java.lang.reflect.Method

object JumpLinkApiUtil{

    private const val TAG = "JumpLinkApiUtil"

    /**
     * Resolved on the first access to any Method below. If Class.forName throws, Kotlin's lazy
     * stores no value, so the lookup is retried on the next access. Every access sits inside a try
     * block, so the failure ends in the calling function's catch branch.
     */
    private val jumpLinCentral: Class<*> by lazy { Class.forName("com.heytap.pictorial.utils.jumplink.JumpLinkCentral") }

    // Throttles openLinkWithThrottle to one jump per 800 ms
    private val mTimeSpan: TimeSpan by lazy { TimeSpan.create("JumpLinkApiUtil").apply { interval = 800 } }

    /**
     * Each Method is found with getDeclaredMethod by exact parameter types, so a changed signature
     * on the target class throws NoSuchMethodException at first use. All of them are invoked with
     * a null receiver, as Method.invoke expects for static methods.
     */
    private val openLink: Method by lazy {
        jumpLinCentral.getDeclaredMethod("openLink", Context::class.java, LinkItem::class.java, JumpIntent::class.java)
    }

    private val isValidLink: Method by lazy {
        jumpLinCentral.getDeclaredMethod("isValidLinkForReflection", LinkItem::class.java, String::class.java)
    }

    private val jumpSimple: Method by lazy {
        jumpLinCentral.getDeclaredMethod("jumpSimple", Context::class.java, LinkItem::class.java, JumpIntent::class.java)
    }

    private val mDelayOpenWindowJump: Method by lazy {
        jumpLinCentral.getDeclaredMethod("delayOpenWindowJump",
                Context::class.java,
                LinkItem::class.java,
                JumpIntent::class.java,
                IJumpLinkCallback::class.java)
    }

    private val deepLinkNotUnLockOpen: Method by lazy {
        jumpLinCentral.getDeclaredMethod("deepLinkNotUnLockOpen", LinkItem::class.java)
    }

    private val draneMexNotUnLockOpen: Method by lazy {
        jumpLinCentral.getDeclaredMethod("draneMexNotUnLockOpen", LinkItem::class.java)
    }

    /**
     * Looked up under the name isQuickAppOpenWithoutUnlockV10, not under the property's own name.
     */
    private val draneMexOpenWithoutUnlockV10: Method by lazy {
        jumpLinCentral.getDeclaredMethod("isQuickAppOpenWithoutUnlockV10", LinkItem::class.java)
    }

    private val deepLinkOpenWithoutUnlockV10: Method by lazy {
        jumpLinCentral.getDeclaredMethod("isDeepLinkOpenWithoutUnlockV10", LinkItem::class.java)
    }

    /** A deeplink's app is installed when some activity on the device answers its url. */
    @JvmStatic
    fun isAppInstalled(linkItem: LinkItem?): Boolean {
        // A null item, a null url or an empty url returns false before any Intent is built.
        val url = linkItem?.url
        if (url.isNullOrEmpty()) return false
        return try {
            val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))
            // resolveActivity returns null when no activity matches the ACTION_VIEW intent. A
            // parse or package manager failure is logged and also yields false.
            intent.resolveActivity(com.heytap.pictorial.application.BaseApplication.getContext().packageManager) != null
        } catch (e: Exception) {
            PictorialLog.i(TAG, "[isAppInstalled] failed..., e: $e")
            false
        }
    }

    @JvmStatic
    fun isValidLink(linkItem: LinkItem?, requestCode: Int? = null): Boolean {
        try {
            PictorialLog.d(TAG, "[isValidLink] linkItem: $linkItem" + "requestCode: $requestCode")
            // The target takes the request code as a String, so 1001 is passed as "1001" and null
            // stays null. A null or non-Boolean result makes the cast throw, and that case also
            // ends as false.
            return isValidLink.invoke(null, linkItem, requestCode?.toString()) as Boolean
        } catch (e: Exception) {
            // This stat carries no image or group id, unlike the open calls below, which take them
            // from the JumpIntent's basePictorialData.
            ModelStatReporter.fireErrorStat(0, "JumpLinkApiUtil isValidLink openType:${linkItem?.type},failed:${e.message}", linkItem,
                    null, null, null)
            PictorialLog.i(TAG, "[isValidLink] failed..., e: $e")
        }
        return false
    }


    @JvmStatic
    fun delayOpenWindowJump(context: Context?, linkItem: LinkItem?, jumpIntent: JumpIntent?, jumpCallback: IJumpLinkCallback) {
        try {
            PictorialLog.i(TAG, "[delayOpenWindowJump] linkType: ${linkItem?.type}, linkUrl: ${linkItem?.url}")
            // Any lookup failure or exception from the target reaches the catch below. The failure
            // callback is notified first, then the stat is fired and logged.
            mDelayOpenWindowJump.invoke(null, context, linkItem, jumpIntent, jumpCallback)
        } catch (e: Exception) {
            jumpCallback.doOpenFailed(e.message)
            ModelStatReporter.fireErrorStat(0, "JumpLinkApiUtil delayOpenWindowJump openType:${linkItem?.type},failed:${e.message}", linkItem,
                    null, jumpIntent?.basePictorialData?.imageId, jumpIntent?.basePictorialData?.groupId)
            PictorialLog.i(TAG, "[delayOpenWindowJump] failed..., e: $e")
        }
    }

    @JvmStatic
    fun jumpSimple(context: Context?, linkItem: LinkItem?, intent: JumpIntent?) {
        try {
            PictorialLog.i(TAG, "[jumpSimple] linkType: ${linkItem?.type}, linkUrl: ${linkItem?.url}")
            jumpSimple.invoke(null, context, linkItem, intent)
        } catch (e: Exception) {
            // The callback comes from the JumpIntent itself, so with a null intent or no callback
            // the failure is only reported as a stat and logged.
            intent?.jumpCallback?.doOpenFailed(e.message)
            ModelStatReporter.fireErrorStat(0, "JumpLinkApiUtil jumpSimple openType:${linkItem?.type},failed:${e.message}", linkItem,
                    null, intent?.basePictorialData?.imageId,intent?.basePictorialData?.groupId)
            PictorialLog.i(TAG, "[jumpSimple] failed..., e: $e")
        }
    }

    @JvmStatic
    fun openLink(context: Context?, linkItem: LinkItem?, intent: JumpIntent? = JumpIntent()) {
        try {
            PictorialLog.d(TAG, "[openAppLink] linkItem: $linkItem, jumpIntent: $intent")
            openLink.invoke(null, context, linkItem, intent)
        } catch (e: Exception) {
            ModelStatReporter.fireErrorStat(0, "JumpLinkApiUtil openAppLink openType:${linkItem?.type},failed:${e.message}", linkItem,
                    null, intent?.basePictorialData?.imageId,intent?.basePictorialData?.groupId)
            // Unlike jumpSimple, this path calls reportOpenFailed, which passes no message, and it
            // does so only after the stat is fired.
            intent?.jumpCallback?.reportOpenFailed()
            PictorialLog.i(TAG, "[openAppLink] failed..., e: $e")
        }
    }

    @JvmStatic
    fun openLinkWithThrottle(context: Context?, linkItem: LinkItem?, intent: JumpIntent?) {
        // The TimeSpan is shared by every caller of this object. When tryTick returns false, the
        // open is dropped with no callback, stat or log.
        if (mTimeSpan.tryTick()) {
            openLink(context, linkItem, intent)
        }
    }

    /**
     * The four unlock checks share one pattern: the target's Boolean is returned as is, and any
     * lookup, invocation or cast failure is logged and treated as false, with no stat.
     */
    @JvmStatic
    fun isDeepLinkNotUnLockOpen(linkItem: LinkItem): Boolean {
        return try {
            deepLinkNotUnLockOpen.invoke(null, linkItem) as Boolean
        } catch (e: Exception) {
            PictorialLog.i(TAG, "[isDeepLinkNotUnLockOpen] failed..., e: $e")
            false
        }
    }

    fun isDeepLinkNotUnLockOpenV10(linkItem: LinkItem): Boolean {
        return try {
            deepLinkOpenWithoutUnlockV10.invoke(null, linkItem) as Boolean
        } catch (e: Exception) {
            PictorialLog.i(TAG, "[isDeepLinkNotUnLockOpenV10] failed, e=${e.message}")
            false
        }
    }

    fun isDraneMexNotUnLockOpen(linkItem: LinkItem): Boolean {
        return try {
            draneMexNotUnLockOpen.invoke(null, linkItem) as Boolean
        } catch (e: Exception) {
            PictorialLog.i(TAG, "[isDraneMexNotUnLockOpen] failed..., e: $e")
            false
        }
    }

    fun isDraneMexNotUnLockOpenV10(linkItem: LinkItem): Boolean {
        return try {
            draneMexOpenWithoutUnlockV10.invoke(null, linkItem) as Boolean
        } catch (e: Exception) {
            PictorialLog.i(TAG, "[isDraneMexNotUnLockOpenV10] failed, e=${e.message}")
            false
        }
    }

    /** Whether the link can be opened (see [isValidLink]). */
    @JvmStatic
    fun isLinkOpenable(linkItem: LinkItem?, requestCode: Int? = null): Boolean = isValidLink(linkItem, requestCode)

    /** Opens a quick app link (see [openLink]). */
    @JvmStatic
    fun openDraneMexLink(context: Context?, linkItem: LinkItem?, intent: JumpIntent? = JumpIntent()) =
        openLink(context, linkItem, intent)

    /** Whether the link can be jumped to (see [isValidLink]). */
    @JvmStatic
    fun canJump(linkItem: LinkItem?, requestCode: Int? = null): Boolean = isValidLink(linkItem, requestCode)

    /** Whether a link can be opened, under the name the media ad holder reads. */
    @JvmStatic
    fun canOpenLink(linkItem: LinkItem?, requestCode: Int? = null): Boolean = isValidLink(linkItem, requestCode)
}
