/*
 * Callbacks a quick card uses to reach its host: dismissing, opening links and deep links,
 * reporting render results and touches, and testing whether a point lies inside.
 */
package app.lightapp.card

import android.app.Activity
import com.heytap.pictorial.core.bean.AppDeveloperInfo
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import java.lang.ref.WeakReference

interface QuickCardEventListener {
    fun onDismiss()
    fun isFullScreen(): Boolean
    fun getTopActivity(): WeakReference<Activity>?
    fun showDeveloperInfo(appDeveloperInfo: AppDeveloperInfo)
    fun openUrl(sceneId: String?, clickSceneSeq: ClickSceneSeq?, reportOnComplete: Boolean, url: String)
    fun onClearTopActivity(isClose: Boolean)
    fun onRenderResult(renderResult: Boolean)
    fun onTouchAt(x: Float, y: Float)
    fun openDeepLink(url: String?, refer: String?)
    fun isTouchInside(xRaw: Int, yRaw: Int): Boolean

    /** Whether a touch is inside, under the name the light app function reads. */
    fun isInRankingArea(xRaw: Int, yRaw: Int): Boolean = isTouchInside(xRaw, yRaw)
}
