package com.heytap.pictorial.subscription.ui.manager

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.ext.exitCloseToTop
import com.heytap.pictorial.common_ui.view.FragmentVisibilityListener
import com.heytap.pictorial.core.bean.SubScribeMessage
import com.heytap.pictorial.core.bean.SubscribeInfo
import com.heytap.pictorial.details._api.IDetailOnBackPress
import com.heytap.pictorial.subscription.R
import com.jeremyliao.liveeventbus.LiveEventBus

@Route(path = "/subscription/manager")
internal class SubscriptionActivity : BaseActivity(), FragmentVisibilityListener {

    /**
     * Selects the initial screen: 1 is the manager screen, 2 is past issues, and any other value
     * is my subscriptions. It defaults to 1.
     */
    private var actType = 1
    /**
     * Set once a deep link has put the past screen in place, so onCreate skips building the
     * default screen.
     */
    private var deepLinkHandled = false
    private val viewModel by viewModels<SubscriptionManagerModel>()
    /**
     * Resolved when the activity object is constructed, through the router path. It is used only
     * when a details fragment is on top during a back press.
     */
    private val detailOnBackPress = ReadyGate.awaitInstance().build("/detail/onBackPress").navigation() as IDetailOnBackPress
    /**
     * The fragment last committed to the container. dispatchSubscribeMessage, onSaveInstanceState
     * and statBackFinshActivity each branch on its type.
     */
    private var currentFragment: Fragment? = null
    /**
     * Holds only the most recent event received while the past screen is showing, because each new
     * event overwrites the previous one.
     */
    var pendingMessage: SubScribeMessage? = null

    companion object {
        private const val EVENT_SUBSCRIBE_COLUMN_SUBSCRIBE = "EVENT_SUBSCRIBE_COLUMN_SUBSCRIBE"
        private const val EVENT_SUBSCRIBE_STATUS_CHANGE_FROM_PAST = "event_subscribe_status_change_from_past"
    }

    /**
     * Ignores the passed fragment and removes any fragment tagged "pictorial_details". The commit
     * tolerates state loss, so it can run after state has been saved.
     */
    override fun bindFragment(fragment: Fragment) {
        supportFragmentManager.findFragmentByTag("pictorial_details")?.let {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }

    override fun onHostVisibilityChanged(enable: Boolean) {
    }

    override fun getTag(): String {
        return "SubscriptionActivity"
    }

    override fun setSuppportPullRightOrBottom() {
    }

    override fun isNeedSwipeLayout(): Boolean {
        return false
    }

    override fun onBackPressed() {
        val detailsFragment: Fragment? = supportFragmentManager.findFragmentByTag("pictorial_details")
        // While a details fragment is attached, back is handed to it and the activity stays open.
        if (detailsFragment != null) {
            detailOnBackPress.onDetailBackPress(detailsFragment)
            return
        }
        super.finish()
        exitCloseToTop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_subscription)
        initNavigation()
        
        // 处理 URL scheme
        handleIntent(intent)
        
        observeSubscribeEvents()
        
        // Order matters here. handleIntent runs first so deepLinkHandled is already known;
        // otherwise the default screen would replace the past screen that was just committed.
        if (!deepLinkHandled) {
            val initExtra = intent.getBundleExtra("extra")
            // A missing bundle or key yields 1. For example, actType 3 falls through to
            // SubscriptionMyFragment.
            actType = initExtra?.getInt("actType", 1) ?: 1
            val fragment: Fragment
            if (actType == 1) {
                fragment = SubscriptionManagerFragment()
            } else if (actType == 2) {
                // On recreation, the status and data saved in onSaveInstanceState are written back
                // into the intent's extra bundle, which then becomes the new fragment's arguments.
                // Nothing is restored if the intent carries no extra bundle.
                if (savedInstanceState != null) {
                    intent.getBundleExtra("extra")
                        ?.putInt("subscribeStatus", savedInstanceState.getInt("subscribeStatus"))
                    intent.getBundleExtra("extra")
                        ?.putParcelable("data", savedInstanceState.getParcelable("data"))
                }
                fragment = SubscriptionPastFragment()
            } else {
                fragment = SubscriptionMyFragment()
            }
            val replaceBundle = intent.getBundleExtra("extra")
            // The same bundle object is passed to the fragment, so for actType 2 it carries any
            // values restored above.
            fragment.arguments = replaceBundle
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_subscription_container, fragment)
                .commit()
            currentFragment = fragment
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // 处理新的 URL scheme
        handleIntent(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        try {
            // Any exception here is only logged at verbose level and does not propagate.
            super.onSaveInstanceState(outState)
            // 保存当前 Fragment 的状态
            currentFragment?.let { fragment ->
                when (fragment) {
                    is SubscriptionPastFragment -> {
                        // Only the past screen stores state, and these keys match the ones read
                        // back in onCreate.
                        outState.putInt("subscribeStatus", fragment.subscribeStatus)
                        outState.putParcelable("data", fragment.data)
                    }
                }
            }
        } catch (e: Exception) {
            PictorialLog.logVerbose("SubscriptionActivity", "[onSaveInstanceState] e=${e.message}")
        }
    }
    
    /**
     * 处理 Intent，检查是否是 pictorial://subscribemanage/past URL scheme
     */
    private fun handleIntent(intent: Intent?) {
        // Only scheme "pictorial" with host "subscribemanage" and path exactly "/past" triggers a
        // change. Any other URI is ignored and the current screen stays.
        intent?.data?.let { uri ->
            if (uri.scheme == "pictorial" && uri.host == "subscribemanage") {
                when (uri.path) {
                    "/past" -> {
                        showPastFromUri(uri)
                    }
                }
            }
        }
    }
    
    /**
     * 从 URL 中解析参数并显示往期页面
     */
    private fun showPastFromUri(uri: Uri) {
        val id = uri.getQueryParameter("id")
        val resourceUpdateTime = uri.getQueryParameter("resourceUpdateTime")
        val name = uri.getQueryParameter("name")
        val desc = uri.getQueryParameter("desc")
        val latestUpdateTime = uri.getQueryParameter("latestUpdateTime")
        val recommendCoverUrl = uri.getQueryParameter("recommendCoverUrl")
        val mySubscribeCoverUrl = uri.getQueryParameter("mySubscribeCoverUrl")
        val recommendCardColor = uri.getQueryParameter("recommendCardColor")
        val latestResourceId = uri.getQueryParameter("latestResourceId")
        // Missing or non-numeric numbers fall back to 0. For example, id=42&subscribeStatus=x
        // gives id 42 and status 0. The type is fixed to 1, and text fields stay null when absent.
        val subscribeStatus = uri.getQueryParameter("subscribeStatus")
        
        // 构造 SubscribeInfo 对象（只包含解析出来的字段）
        val subscribeInfo = SubscribeInfo(
            id = id?.toLongOrNull() ?: 0L,
            type = 1,
            subscribeStatus = subscribeStatus?.toIntOrNull() ?: 0,
            resourceUpdateTime = resourceUpdateTime,
            name = name,
            desc = desc,
            latestUpdateTime = latestUpdateTime?.toLongOrNull() ?: 0L,
            recommendCoverUrl = recommendCoverUrl,
            mySubscribeCoverUrl = mySubscribeCoverUrl,
            recommendCardColor = recommendCardColor,
            latestResourceId = latestResourceId,
            0,
            null,
            null
        )
        
        // Set before committing so that, when called from onCreate, the default screen is not
        // built. When called from onNewIntent, it simply replaces whatever screen is current.
        deepLinkHandled = true
        val fragment = SubscriptionPastFragment()
        val bundle = bundleOf().apply {
            putInt("actType", 2)
            // Parsed again with the same fallback, so this argument matches subscribeInfo's
            // status.
            putInt("subscribeStatus", subscribeStatus?.toIntOrNull() ?: 0)
            putParcelable("data", subscribeInfo)
        }
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_subscription_container, fragment)
            .commit()
        currentFragment = fragment
    }

    /**
     * 分发订阅消息到对应的 Fragment
     */
    private fun dispatchSubscribeMessage(msg: SubScribeMessage) {
        val fragment = currentFragment
        
        // If the current fragment is null or of another type, the message is dropped.
        when {
            fragment is SubscriptionMyFragment -> {
                fragment.handleSubscribeStatusChange(msg)
            }
            fragment is SubscriptionManagerFragment -> {
                fragment.subscribeDataChange2(msg)
            }
            fragment is SubscriptionPastFragment -> {
                // 缓存消息，等待返回后处理
                pendingMessage = msg
                PictorialLog.logDebug("SubscriptionActivity", "Cached subscribe status change: id=${msg.id}, status=${msg.status}")
            }
        }
    }
    
    /**
     * 重写 statBackFinshActivity 方法，在 Activity 返回之前处理订阅状态变化事件
     */
    override fun statBackFinshActivity() {
        // 在 Activity 返回之前，处理订阅状态变化事件
        if (currentFragment is SubscriptionPastFragment) {
            // The cached event is reposted under the separate "from past" key before the
            // superclass handles the return, so observers of that key receive it as this screen
            // closes.
            pendingMessage?.let { pendingMsg ->
                val id = pendingMsg.id
                val status = pendingMsg.status
                PictorialLog.logDebug("SubscriptionActivity", "statBackFinshActivity: Has pending subscribe message, id=$id, status=$status")
                
                // 使用 LiveEventBus 发送事件
                LiveEventBus.get(EVENT_SUBSCRIBE_STATUS_CHANGE_FROM_PAST, SubScribeMessage::class.java).post(pendingMsg)
                PictorialLog.logDebug("SubscriptionActivity", "statBackFinshActivity: Posted subscribe status change event for processing after return")
            }
        }
        
        // The superclass step runs first, followed by the close-to-top exit animation.
        super.statBackFinshActivity()
        exitCloseToTop()
    }

    private fun observeSubscribeEvents() {
        // Observation is bound to this activity as lifecycle owner, so messages are delivered only
        // according to its lifecycle state.
        LiveEventBus.get(EVENT_SUBSCRIBE_COLUMN_SUBSCRIBE, SubScribeMessage::class.java).observe(this) { msg ->
            dispatchSubscribeMessage(msg)
        }
    }
}
