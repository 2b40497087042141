/*
 * Keeps up to three checkers that share one handler thread and are created lazily by start. With
 * isMain true, start calls restartAnrCheck on anrChecker and startAnrCheck on mainChecker;
 * otherwise it starts only backgroundChecker. release with isOnCreateInvoke true releases
 * mainChecker and backgroundChecker, and otherwise calls startAnrCheck on anrChecker, which stays
 * null until start runs with isMain true.
 */
package app.anr

import android.content.Context
import android.os.HandlerThread

object AnrCheckerManager {

    private val anrThread = HandlerThread("Pictorial_AnrChecker", -1)

    private var anrChecker: AnrChecker? = null

    private var mainChecker: MainSlowStartUpAnrChecker? = null

    private var backgroundChecker: UISlowStartUpAnrChecker? = null

    /**
     * Returns null until start has run with isMain true.
     */
    fun getAnrThresholdMs(): Long? {
        return mainChecker?.readThresholdMs()
    }

    fun release(context: Context, isOnCreateInvoke: Boolean) {
        if (isOnCreateInvoke) {
            mainChecker?.release(context)
            backgroundChecker?.release(context)
        } else {
            anrChecker?.startAnrCheck(context)
        }
    }

    fun start(context: Context, isMain: Boolean) {
        if (isMain) {
            if (anrChecker == null) {
                anrChecker = FirstRebootAnrChecker(anrThread)
            }
            if (mainChecker == null) {
                mainChecker = MainSlowStartUpAnrChecker(anrThread)
            }

            anrChecker?.restartAnrCheck(context)
            mainChecker?.startAnrCheck(context)

        } else {
            if (backgroundChecker == null) {
                backgroundChecker = UISlowStartUpAnrChecker(anrThread)
            }
            backgroundChecker?.startAnrCheck(context)
        }
    }
}
