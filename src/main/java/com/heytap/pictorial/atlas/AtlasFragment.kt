package com.heytap.pictorial.atlas

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.heytap.pictorial.atlas.arouter.AtlasServiceImpl
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.utils.DetailFragmentAnimator
import com.heytap.pictorial.operation._pojo.AtlasBean
import pictorial.player.PictorialPlayerController

/**
 * The atlas (picture set) page, hosted by AtlasActivity or opened over the slide page by
 * AtlasScrollUpHelper. It reads the atlas from the launch extras (the activity's intent, or the
 * arguments of a slide-up open), keeps the image browser's state for the host's calls and drops
 * the player callback it was handed when the launcher asked for that ("remove_callback").
 */
class AtlasFragment : Fragment(), DetailFragmentAnimator.DetailFragmentCallback {

    private val logTag = "AtlasFragment"

    /** The host activity's launch intent; null when opened by a slide-up (extras in arguments). */
    var intent: Intent? = null

    /** The atlas shown: the bean passed along, or one holding only the id of an id launch. */
    var atlasBean: AtlasBean? = null
        private set

    /** The host's media volume, handed to the image browser when it plays. */
    var browserVolume: Int = 0

    private var atlasFrom = 0
    internal var pitNum = -1
        private set
    /** The launch's transparent stat field and whether it was opened by a slide-up (extras). */
    internal var transparent: String? = null
        private set
    internal var isScrollUp: Boolean? = null
        private set
    private var callbackKey: String? = null
    private var callback: PictorialPlayerController? = null
    private var browserOpened = false
    private var browserPaused = false
    private var enterComplete = false
    private var createAniRunning = false
    private var rootView: View? = null
    private var hostRootView: View? = null
    private var boundFragment: Fragment? = null

    private fun extras(): Bundle? = intent?.extras ?: arguments

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = extras()
        val key = (context?.packageName ?: "") + ".EXTRA_DATA"
        atlasBean = extras?.let {
            if (Build.VERSION.SDK_INT >= 33) it.getParcelable(key, AtlasBean::class.java)
            else @Suppress("DEPRECATION") (it.getParcelable(key) as? AtlasBean)
        } ?: extras?.getString("extra_atlas_id")?.takeIf { it.isNotEmpty() }?.let { AtlasBean(atlasId = it) }
        atlasFrom = extras?.getInt("extra_atlas_from", 0) ?: 0
        pitNum = extras?.getInt("extra_pit_num", -1) ?: -1
        transparent = extras?.getString("transparent")
        isScrollUp = extras?.takeIf { it.containsKey("is_scroll_up") }?.getBoolean("is_scroll_up")
        callbackKey = extras?.getString("callback_key")
        callback = AtlasServiceImpl.getAtlasCallback(callbackKey)
        PictorialLog.logInfo(logTag, "[onCreate] atlasId=${atlasBean?.atlasId}, from=$atlasFrom, pitNum=$pitNum")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_atlas, container, false).also { rootView = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opened in its own activity the page is entered at once; a slide-up open completes when
        // the host reports the enter animation's end (onActivityVisible).
        if (intent != null) {
            enterComplete = true
        }
    }

    fun reportViewDuration(duration: Long) {
        PictorialLog.logDebug(logTag, "[reportViewDuration] atlasId=${atlasBean?.atlasId}, duration=$duration")
    }

    /** Back closes the image browser first; otherwise it leaves the atlas. */
    fun onBackPressedFromActivity(activity: Activity) {
        if (browserOpened) {
            onBrowserClosed()
            return
        }
        finishActivity(activity)
    }

    fun finishActivity(activity: Activity) {
        activity.finish()
    }

    fun resumeBrowser() {
        if (browserOpened) {
            browserPaused = false
        }
    }

    fun stopBrowser() {
        if (browserOpened) {
            browserPaused = true
        }
    }

    fun isBrowserShowing(): Boolean = browserOpened && !browserPaused

    /** Ends the browsing session: the browser closes as the page is closed by its X. */
    fun stopBrowserSession() {
        browserPaused = true
        browserOpened = false
    }

    fun onBrowserClosed() {
        browserOpened = false
        browserPaused = false
        (activity as? BaseActivity)?.disableSwipe(false)
    }

    fun bindFragment(fragment: Fragment) {
        boundFragment = fragment
    }

    /** Keeps the atlas' follow state in step with a follow change made elsewhere. */
    fun onMediaFollowChanged(mediaId: String, isSubscribe: Boolean) {
        atlasBean?.takeIf { it.atlasId == mediaId }?.isSubscribe = isSubscribe
    }

    fun onPreload() {
        PictorialLog.logDebug(logTag, "[onPreload] atlasId=${atlasBean?.atlasId}")
    }

    /**
     * A deep link to the atlas already shown closes its browser and is handled here; any other
     * uri is left to the caller.
     */
    fun handleDeepLinkSame(uri: Uri?): Boolean {
        val id = uri?.let { it.getQueryParameter("atlasId") ?: it.getQueryParameter("extra_atlas_id") }
        if (id.isNullOrEmpty() || id != atlasBean?.atlasId) {
            return false
        }
        if (browserOpened) {
            onBrowserClosed()
        }
        return true
    }

    fun onActivityVisible(activity: BaseActivity) {
        enterComplete = true
        createAniRunning = false
    }

    fun onBaseActivityCreated(activity: BaseActivity) {
        enterComplete = false
    }

    fun releaseResources() {
        // The id launch registered its callback only for this page: drop it here.
        if (extras()?.getBoolean("remove_callback", false) == true) {
            callbackKey?.let { AtlasServiceImpl.removeCallback(it) }
        }
        callback = null
        boundFragment = null
        hostRootView = null
    }

    override fun onDestroy() {
        super.onDestroy()
        if (intent == null) {
            releaseResources()
        }
    }

    override fun getContentView(): View? = rootView?.findViewById(R.id.recycler_view)

    override fun getFragmentView(): View? = view

    override fun attachRootView(rootView: View?) {
        hostRootView = rootView
    }

    override fun isEnterComplete(): Boolean = enterComplete

    override fun handleBackPress(): Boolean {
        if (browserOpened) {
            onBrowserClosed()
            return true
        }
        return false
    }

    override fun setCreateAniRunning(isCreateAniStart: Boolean) {
        createAniRunning = isCreateAniStart
    }
}
