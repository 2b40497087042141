/*
 * Shows a tip screen while a link opens, with the target app's icon or a loading view, and then
 * removes itself from its fragment manager. linkPair must be set before the view is created,
 * because onCreateView reads it to choose the timeout, the icon and the loading style. Removal
 * happens on whichever comes first: the timeout, back or close in the title bar, the instant
 * platform's launch broadcast, or the theme-store callback, which may reschedule the timeout.
 * onDestroy unregisters the receivers that onCreateView registered.
 */
package com.heytap.pictorial.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.common_ui.utils.ThemeDetailLaunchUtil
import com.heytap.pictorial.common_ui.view.LoadingView
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.utils.FragmentManagerUtils
import com.heytap.pictorial.utils.PackageUtils
import io.reactivex.Single
import schedulers.MainThreadSchedulers
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class JumpTipFragment : Fragment() {

    private var titleBar: TitleBar? = null
    /**
     * First is the link type, second the link string. When the pair is null, the icon lookup is
     * skipped.
     */
    var linkPair: Pair<LinkType, String?>? = null

    private var receiver: FinishReceiver? = null
    private val logTag: String = "JumpTipFragment"
    private val delayMillis: Long = 500

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_jump_tip, container, false)
        val icon = view.findViewById<ImageView>(R.id.icon)
        val colorLoading = view.findViewById<LoadingView>(R.id.color_loading)
        val lottieAv = view.findViewById<LottieAnimationView>(R.id.lottie_av)
        val text = view.findViewById<TextView>(R.id.text)
        view.setOnClickListener { v: View -> onRootClick(v) }
        titleBar = view.findViewById(R.id.fb_title_bar)
        titleBar?.showBackButton()
        titleBar?.showBottomDivider
        titleBar?.visibility = View.VISIBLE
        titleBar?.setOnBackClickListener { _ ->
            // 返回键, 移除loading弹窗
            removeSelf()
        }
        titleBar?.setOnCloseClickListener { _ ->
            // 关闭键，移除loading弹窗，并发送结束广播
            finishAndBroadcast()
        }
        // Theme-store links keep the tip for 2000 ms before it removes itself, and every other
        // link keeps it for 1000 ms.
        val delay: Long =
            if (ThemeDetailLaunchUtil.isThemeStoreLink(linkPair?.second)) 2000L else 1000L
        // The timer counts on a single-thread scheduler and removes the fragment on the main
        // thread. Its errors are ignored. It is a var because the theme-store callback below
        // disposes it and replaces it.
        var delDispose =
            Single.timer(delay, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                .observeOn(
                    MainThreadSchedulers.scheduler()
                )
                .subscribe({
                    removeSelf()
                }, {

                })
        linkPair?.run {
            val targetPkg = PackageUtils.getPkgNameByDeepLink(second)
            targetPkg?.run {
                val appIcon = PackageUtils.getAppIconAndLabel(this)?.first
                if (appIcon == null) icon.visibility = View.GONE else {
                    icon.visibility = View.VISIBLE
                    icon.setImageDrawable(appIcon)
                }
                linkPair?.second?.run {
                    // Swan deep links, when the instant platform has version code 50600 or above,
                    // hide the icon, text and animation and show only the loading view.
                    if (startsWith("heytapswan://swan")
                        && PackageUtils.getAppVersionCode("com.nearme.instant.platform") >= 50600L
                    ) {
                        icon.visibility = View.GONE
                        text.visibility = View.GONE
                        lottieAv.visibility = View.GONE
                        colorLoading.visibility = View.VISIBLE
                    }
                }
            }
        }
        // The same version threshold decides whether to listen for the platform's launch
        // broadcast. Below it, receiver stays null, and onDestroy relies on that. From Android 13
        // on, the receiver is registered with RECEIVER_EXPORTED so that a broadcast sent by
        // another app is delivered.
        if (PackageUtils.getAppVersionCode("com.nearme.instant.platform") >= 50600L) {
            receiver = FinishReceiver()
            val filter = IntentFilter()
            filter.addAction("com.nearme.instant.platform.action.BROADCAST_LAUNCH_SWAN")
            PictorialLog.logVerbose(logTag, "registerReceiver ACTION_BROADCAST_LAUNCH_SWAN")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity?.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
            } else {
                activity?.registerReceiver(receiver, filter)
            }

        }
        if (ThemeDetailLaunchUtil.isThemeStoreLink(linkPair?.second)) {
            val currentTimeMillis = System.currentTimeMillis()
            ThemeDetailLaunchUtil.registerReceiver2(activity) {
                // Keeps the tip up for at least delayMillis after this point in view creation.
                // Example: a callback after 200 ms replaces the timer with one of 300 ms, and a
                // callback after 700 ms removes the tip at once. abs keeps the elapsed time
                // non-negative if the wall clock steps back.
                val duration =
                    (abs(System.currentTimeMillis() - currentTimeMillis)).toLong()
                if (duration < delayMillis) {
                    delDispose.dispose()
                    delDispose = Single.timer(
                        delayMillis - duration, TimeUnit.MILLISECONDS,
                        PDispatcher.singleThreadScheduler()
                    )
                        .observeOn(
                            MainThreadSchedulers.scheduler()
                        )
                        .subscribe({
                            removeSelf()
                        }, {

                        })
                } else removeSelf()
            }
        }
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only if the launch receiver was registered. The theme-store unregister is
        // called in either case.
        if (receiver != null) activity?.unregisterReceiver(receiver)
        ThemeDetailLaunchUtil.unregisterReceiver2(activity)
    }

    private fun onRootClick(view: View) {
    }

    private fun finishAndBroadcast() {
        removeSelf()
        // The host must be a BaseActivity, or the cast throws. Removal is requested before the
        // finish broadcast is sent.
        activity?.let {
            (it as BaseActivity).sendFinishBroadcast()
        }
    }

    override fun onPause() {
        super.onPause()
        PictorialLog.logDebug(logTag, "onPause....")
    }

    override fun onResume() {
        super.onResume()
        PictorialLog.logDebug(logTag, "onResume....")
    }

    /**
     * Can be reached from several overlapping paths, such as the timer and a broadcast.
     * commitAllowingStateLoss lets the removal go through after the activity has saved its state,
     * and an IllegalStateException from the manager is only logged.
     */
    fun removeSelf() {
        context?.let {
            val fragmentManager = FragmentManagerUtils.getFragmentManager(it)
            fragmentManager?.let { fm ->
                try {
                    val transaction = fm.beginTransaction()
                    transaction.remove(this).commitAllowingStateLoss()
                } catch (e: IllegalStateException) {
                    PictorialLog.logInfo(logTag, "remove ${e.message}")
                }
            }
        }
    }

    private inner class FinishReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            PictorialLog.logVerbose(
                logTag,
                "onReceive  code ===${intent?.getStringExtra("code")}"
            )
            // "0" in the code extra counts as a successful launch. Any other value, including a
            // missing extra, also removes the tip but shows the jump-failure snackbar.
            if ("0" == intent?.getStringExtra("code")) {
                removeSelf()
            } else {
                // 不成功，给页面文案
                removeSelf()
                SnackBarUtils.showSnackBarRes(
                    activity,
                    R.string.fast_application_jump_fail
                )
            }

        }
    }
}
