/*
 * Hosts either a user-center fragment (when the network is connected at setup) or a no-data
 * fragment in one container, and remembers it in currentFragment. Lifecycle, preload and
 * slide-viewer callbacks are forwarded to the user-center fragment's browserController only when
 * that fragment is current. Back presses go first to a detail fragment, then to the slide service,
 * then to the user-center fragment, and last to the default handling. The view binding exists only
 * from onCreate to onDestroy.
 */
package com.heytap.pictorial.user.ui

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.ext.enterCloseFromTop
import com.heytap.pictorial.common_ui.firstframe.LayoutPreloadConfig
import com.heytap.pictorial.common_ui.preload.PageStartupSpec
import com.heytap.pictorial.common_ui.view.FragmentVisibilityListener
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.slidepicture._api.ISlideService
import com.heytap.pictorial.user.R
import com.heytap.pictorial.user.databinding.ActivityUserCenterBinding
import com.heytap.pictorial.user.ui.fragment.MyHistoryFragment
import com.heytap.pictorial.user.ui.fragment.NoDataFragment
import com.heytap.pictorial.user.ui.fragment.UserCenterFragment
import com.heytap.pictorial.utils.NetWorkController
import preview.SlideViewer

@Route(path = "/user/user_center_activity")
class UserCenterActivity : BaseActivity(),
    NoDataFragment.NetworkRetryListener,
    SlideViewer.OperationListener,
    FragmentVisibilityListener {

    /**
     * Set in onCreate and cleared in onDestroy; getBinding throws outside that window.
     */
    private var binding: ActivityUserCenterBinding? = null
    /**
     * Resolved through the router only on first read. The cast throws if the route yields anything
     * other than an IDetailService.
     */
    private val detailServiceLazy = lazy {
        ReadyGate.awaitInstance()
            .build("/detail/service").navigation() as IDetailService
    }

    private val detailService
        get() = detailServiceLazy.value
    /**
     * Read only by onBackPressed, so the service is not looked up until the first back press.
     */
    private val slideServiceLazy = lazy {
        ReadyGate.awaitInstance()
            .build("/slideviewpicture/slide_view_picture")
            .navigation() as ISlideService
    }
    private val slideService
        get() = slideServiceLazy.value

    /**
     * The as? casts on this field turn every forwarded call into a no-op while NoDataFragment is
     * shown.
     */
    private var currentFragment: Fragment? = null

    fun setupContentFragment() {
        // If the extra or its "slide" entry is missing, click_from is passed as null.
        val bundle = intent.getBundleExtra("key_bundle")
        val clickFromOriginal = bundle?.getString("slide")
        val fragment = if (NetWorkController.getInstance().isNetworkConnected) {
            UserCenterFragment.create().apply {
                arguments = bundleOf(
                    "origin" to 0,
                    "click_from" to clickFromOriginal
                )
            }
        } else {
            NoDataFragment.create()
        }
        currentFragment = fragment
        // replace drops whatever fragment was already in the container. commit is asynchronous, so
        // the new fragment is not yet attached when this returns.
        supportFragmentManager.beginTransaction()
            .replace(getBinding().container.id, fragment)
            .commit()
    }

    override fun bindFragment(fragment: Fragment) {
        (currentFragment as? UserCenterFragment)
            ?.browserController?.removeDetailFragment(fragment)
    }

    override fun onHostVisibilityChanged(enable: Boolean) {
    }

    override fun getTag(): String {
        return "UserCenterActivity"
    }

    override fun onPreload() {
        (currentFragment as? UserCenterFragment)?.browserController?.reloadData()
    }

    override fun onRetry() {
        // Unlike setupContentFragment, this neither rechecks the network nor passes origin or
        // click_from arguments.
        val fragment = UserCenterFragment.create()
        currentFragment = fragment
        supportFragmentManager.beginTransaction()
            .replace(getBinding().container.id, fragment)
            .commit()
    }

    override fun onBackPressed() {
        // The first handler that consumes the press ends the chain.
        val detailFragment = supportFragmentManager.findFragmentByTag("pictorial_details")
        if (detailFragment != null) {
            detailService.detailFragmentOnBackPressed(detailFragment, true)
            return
        }
        // A true result means the slide service consumed the press.
        if(slideService.onVideoStreamBackPressed(this)){
            PictorialLog.logInfo("UserCenterActivity","[onBackPressed] remove videostream")
            return
        }
        val userCenterFragment = currentFragment as? UserCenterFragment
        if (userCenterFragment != null) {
            userCenterFragment.handleBackPress()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        // enableEdgeToEdge runs before super.onCreate.
        super.onCreate(savedInstanceState)
        enterCloseFromTop()
        initNavigation()
        // The view may come from the preload declared in providePageStartupSpec for the same
        // layout id; otherwise it is inflated here.
        val view = obtainPreInflatedView(R.layout.activity_user_center)
            ?: ActivityUserCenterBinding.inflate(layoutInflater).root
        binding = ActivityUserCenterBinding.bind(view)
        setContentView(getBinding().root)
        // Runs last because it needs the binding's container. It also runs when savedInstanceState
        // is present, replacing any restored fragment.
        setupContentFragment()
    }

    override fun onDestroy() {
        super.onDestroy()
        (currentFragment as? UserCenterFragment)?.browserController?.detach()
        // Any later getBinding call throws.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        (currentFragment as? UserCenterFragment)?.apply {
            // Inside apply, this refers to the fragment, so the activity's flag is reached through
            // this@UserCenterActivity.
            browserController?.setShareViewShowing(this@UserCenterActivity.isShareViewShowing)
        }
    }

    override fun onStop() {
        super.onStop()
        (currentFragment as? UserCenterFragment)?.browserController?.onStop()
    }

    override fun providePageStartupSpec(): PageStartupSpec {
        return PageStartupSpec.Builder("UserCenter")
            .addFrameListener(LayoutPreloadConfig(R.layout.activity_user_center, false))
            .build()
    }

    override fun setSuppportPullRightOrBottom() {

    }

    fun getBinding(): ActivityUserCenterBinding {
        return binding!!
    }

    override fun onGroupSelected(uniqueGroupKey: UniqueGroupKey) {
        // Logs under the onDeleteGroup tag, then removes the group from history.
        PictorialLog.logDebug("UserCenterActivity", "[onDeleteGroup] uniqueGroupKey=$uniqueGroupKey")
        removeGroupFromHistory(uniqueGroupKey)
    }

    fun removeGroupFromHistory(uniqueGroupKey: UniqueGroupKey) {
        // This reaches two levels down. Unless the user-center fragment's own current fragment is
        // MyHistoryFragment, dataList is null and nothing is removed.
        val currentFragment = (this.currentFragment as? UserCenterFragment)?.currentFragment
        val myHistoryFragment = currentFragment as? MyHistoryFragment
        val dataList = myHistoryFragment?.historyList
        runCatching {
            // Every history entry with an equal key is removed, including duplicates. An empty
            // match list is still passed to removeGroups.
            val removeList = dataList?.filter { it.uniqueGroupKey == uniqueGroupKey }
            removeList?.let { myHistoryFragment?.removeGroups(it) }
        }.onFailure {
            // Failures are only logged at verbose level and not rethrown.
            PictorialLog.logVerbose("UserCenterActivity", "[onDeleteGroup] failed=${it.message}")
        }

    }

    companion object {
    }
}
