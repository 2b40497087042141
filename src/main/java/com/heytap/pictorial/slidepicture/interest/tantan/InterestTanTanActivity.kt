/*
 * Hosts the interest swipe screen. onCreate picks the enter animation from fromAction, then shows
 * a one-time animation fragment to first-time users and the content fragment to everyone else.
 * onStop asks any content fragment to fire its statistics, and finish chooses the exit transition
 * from the same fromAction.
 */
package com.heytap.pictorial.slidepicture.interest.tantan

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.ext.enterCloseFromTop
import com.heytap.pictorial.common_ui.ext.exitCloseToTop
import com.heytap.pictorial.slidepicture.R

@Route(path = "/slideviewpicture/interest_tan_tan_activity")
class InterestTanTanActivity : BaseActivity() {

    private var hasShowGuide = false

    private var fromAction = "0" // 0 为默认左滑进入

    private var logTag = "InterestTanTanActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 确保从 Intent 或保存的状态中获取 fromAction
        // 优先级：Intent extra > savedInstanceState > 默认值
        fromAction = intent.getStringExtra("fromAction") 
            ?: savedInstanceState?.getString("fromAction") 
            ?: "0"
        
        PictorialLog.logDebug(logTag, "[onCreate] fromAction=$fromAction, intent.hasExtra=${intent.hasExtra("fromAction")}, savedInstanceState=${savedInstanceState != null}")
        // Only the value "0" gets the custom enter transition here; any other value gets no enter
        // call.
        if (fromAction == "0") {
            // 左滑动画加载滑屏
            enterCloseFromTop()
        }
        setContentView(R.layout.activity_interest_tantan)
        // Read only from the Intent, and false when the extra is missing.
        hasShowGuide = intent.getBooleanExtra("hasShowGuide", false)
        PictorialLog.logDebug(logTag, "onCreate isShowGuide $hasShowGuide")
        // 初始化导航条
        initNavigation()
        // 添加初始 Fragment
        addInitialFragment()
    }

    override fun getTag(): String {
        return logTag
    }

    private fun addInitialFragment() {
        // refer is 2 when the Intent lacks it, and it is passed to whichever fragment is chosen.
        val isFirst = CommonMMKV.isInterestTantanFirstUser
        // 从Intent中获取外部参数interest_tan_tan_refer
        val refer = intent.getIntExtra("interest_tan_tan_refer", 2)
        
        // 根据是否为首次用户决定使用哪个Fragment
        val fragment = if (isFirst) {
            // The flag is cleared before the fragment is attached, so the animation fragment
            // appears at most once per stored flag, even if this screen closes early.
            CommonMMKV.setIsInterestTantanFirstUser(false)
            InterestTanTanAnimFragment().apply {
                // 即使是第一次使用，也需要传递refer参数
                arguments = bundleOf("interest_tan_tan_refer" to refer)
            }
        } else {
            InterestTanTanContentFragment().apply {
                arguments = bundleOf(
                    "interest_tan_tan_refer" to refer,          // 添加refer参数到Fragment
                    "hasShowGuide" to hasShowGuide
                )
            }
        }
        
        // replace removes any fragment already in the container. commitAllowingStateLoss lets the
        // commit go through even after state has been saved, though the change may then be lost on
        // restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, logTag)
            .commitAllowingStateLoss()
    }

    /**
     * Runs on every stop, not only on finish, so firePririNexStatic can be called more than once
     * per visit.
     */
    override fun onStop() {
        super.onStop()
        // 退出来的时候触发点击曝光事件
        supportFragmentManager.fragments.forEach { fragment ->
            when (fragment) {
                is InterestTanTanContentFragment -> {
                    fragment.firePririNexStatic()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        // finishWithoutAnim comes from BaseActivity. When it is set, or fromAction is neither "0"
        // nor "1", both transition animations are cleared.
        if (!finishWithoutAnim && fromAction == "0") {
            // 左滑动画移除过渡动画
            exitCloseToTop()
        } else if (!finishWithoutAnim && fromAction == "1") {
            // 从dp 跳转过来的情况， 执行反向下滑动画
            PictorialLog.logDebug(logTag, "Execute the reverse slide animation on the internal dp")
            // 0 means no animation for the activity underneath; only this activity plays the
            // top-down exit.
            overridePendingTransition(0, com.heytap.pictorial.common_ui.R.anim.activity_dp_top_down_exit_anim)
        } else {
            overridePendingTransition(0, 0)
        }
    }

    override fun setSuppportPullRightOrBottom() {
    }

    override fun whiteStatusBarColor(): Boolean {
        return true
    }
}
