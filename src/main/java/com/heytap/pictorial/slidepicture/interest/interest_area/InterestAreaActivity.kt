/*
 * Hosts the interest selection screen. onCreate reads the launch extras into source flags, builds
 * an InterestAreaView from them, places that view in a fragment and starts loading through
 * InterestAreaViewModel. The state layout inside the view shows loading until the view model's
 * LiveData delivers a list, which is bound to the view along with this activity as its callback.
 * In wallpaper mode an empty list instead shows an error or exception state, and the retry button
 * reloads with the same stream key. Leaving by back reports exit stats, while a finished selection
 * returns the selected names as the activity result.
 */
package com.heytap.pictorial.slidepicture.interest.interest_area

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseAppCompatActivity
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.ext.exitCloseToTop
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.view.COUIStateLayout
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.feature.slide.utils.InterestPrefs
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.utils.NetWorkController

/**
 * 兴趣主页面的Activity。
 * 主要实现: 1)初始化界面控件; 2)数据添加。
 */
@Route(path = "/slideviewpicture/interested")
class InterestAreaActivity : BaseAppCompatActivity(), InterestAreaView.InterestAreaCallback {
    private var interestAreaView: InterestAreaView? = null // 兴趣主页面的view
    private var viewModel: InterestAreaViewModel? = null
    private var stateLayout: COUIStateLayout? = null
    private var dividerView: View? = null
    private var fromCyviRix = false // 下拉空间跳入
    private var fromCyviRixEmpty = false // 下拉空间无内容页跳入
    private var mainChoiceFragment: Fragment? = null

    private var fromWelcomeGuide = false // welcome guide page
    private var fromPersonalRecommendation = false // 个性化推荐
    private var fromDpGuidePage = false
    private var fromCarouselWallpaper = false

    /**
     * 跳转来源页面类型
     */
    private var fromPageType = -1

    /**
     * Creates the view model only once and starts loading at once. The stream key comes from
     * fromCarouselWallpaper, so that flag must already be read from the intent.
     */
    private fun initViewModel() {
        if (viewModel == null) {
            viewModel = InterestAreaViewModel().also {
                it.loadInterestData(true, if (!fromCarouselWallpaper) "multiStream" else "wallpaperMultiStream")
            }
        }
    }

    override fun finish() {
        super.finish()
        exitCloseToTop()
    }

    private fun initData() {
        // isSystemNavigationHidden here holds the value taken from PictorialActivityManager near
        // the end of onCreate, not the intent extra.
        if (!isSystemNavigationHidden) {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS or
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
            )
        }

        //initViewModel
        initViewModel()
        // The observer is bound to this activity's lifecycle. Outside wallpaper mode any list,
        // even an empty one, is bound to the view and the state layout is hidden.
        viewModel?.getInterestLiveData()?.observe(this) {
            if (!fromCarouselWallpaper) {
                interestAreaView?.let { view ->
                    stateLayout?.hide()
                    view.bindInterestData(it)
                    view.setOnCallbackListener(this@InterestAreaActivity)
                }
            } else {
                if (it.isEmpty()) {
                    // Example in wallpaper mode: an empty list with no connection shows the error
                    // state and hides the divider. With a connection it shows the exception state
                    // and leaves the divider as it is.
                    if (!NetWorkController.getInstance().isNetworkConnected) {
                        stateLayout?.showError()
                        dividerView?.run {
                            visibility = View.GONE
                        }
                    } else {
                        stateLayout?.showException()
                    }
                } else {
                    interestAreaView?.let { view ->
                        stateLayout?.hide()
                        view.bindInterestData(it)
                        view.setOnCallbackListener(this@InterestAreaActivity)
                    }
                }
            }

        }
    }

    override fun onBackPressed() {
        // Case 4 is not 1, so the reason and delay are not added to the event.
        reportExitStats(4, "", 2)
        super.onBackPressed()
    }

    override fun onInterestAreaPushSuccess(type: Int) {
        // Push results are ignored when the screen was opened for personalized recommendation.
        // Otherwise the type is forwarded together with fromCyviRix.
        if (fromPersonalRecommendation) return
        InterestAutoUpdateManager.handlePushSuccess(type, fromCyviRix)
    }

    override fun onViewClick(type: Int) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Defaults to true when there is no intent or no such extra. It is assigned before
        // super.onCreate runs and is overwritten later in this method.
        isSystemNavigationHidden = intent?.getBooleanExtra(SYSTEM_TO_SETTING, true) ?: true
        PictorialLog.logInfo(TAG, "isSystemToSetting: $isSystemNavigationHidden, forbiddenDensityChange: $isUseCustomConfig")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.interesting_area_activity)
        fromCarouselWallpaper = intent.getBooleanExtra("is_form_carousel wallpaper", false)
        // 判断是从哪个界面跳转过来的
        fromPageType = intent.getIntExtra("interest_from_page_type", -1)
        val pageScene = intent.getIntExtra("interest_from_page_scene", 0)
        PictorialLog.logInfo(TAG, "fromPageType: $fromPageType")
        setCloseHomeAndMenu()
        // 判断是否是下拉空间跳入
        fromCyviRix = intent.getBooleanExtra(FROM_PULL_SPACE_FLAG, false)
        fromCyviRixEmpty = intent.getBooleanExtra(FROM_PULL_SPACE_EMPTY_FLAG, false)
        fromWelcomeGuide = intent.getBooleanExtra(FROM_WELCOME_GUIDE_FLAG, false)
        fromPersonalRecommendation = intent.getBooleanExtra("is_form_personal_recommendation", false)
        fromDpGuidePage = intent.getBooleanExtra("is_form_dp_guide_page", false)
        fromCarouselWallpaper = intent.getBooleanExtra("is_form_carousel wallpaper", false)
        val fromWhere = intent.getStringExtra("is_from_where")


        // Calling this twice is harmless because it only acts when fromCyviRix is true, which is
        // set just above.
        setCloseHomeAndMenu()
        interestAreaView = InterestAreaView(this, initFrom = 2)
        // initFrom is fromPageType, which is -1 when the extra is missing, and pageScene defaults
        // to 0.
        interestAreaView = InterestAreaView(this, initFrom = fromPageType).apply {
            setPageScene(pageScene)
        }

        // Each source flag is copied onto the view, so the view and reportExitStats work from the
        // same launch source.
        interestAreaView?.fromWelcomeGuide = fromWelcomeGuide
        interestAreaView?.fromCyviRix = fromCyviRix
        interestAreaView?.fromCyviRixEmpty = fromCyviRixEmpty
        interestAreaView?.fromPersonalRecommedation = fromPersonalRecommendation
        interestAreaView?.fromDpGuidePage = fromDpGuidePage
        interestAreaView?.fromNewCarouselPaper = fromCarouselWallpaper
        interestAreaView?.setFromWhere(fromWhere)

        // The state layout, divider and title bar are looked up inside interestAreaView, not in
        // the activity's content view.
        stateLayout = interestAreaView?.findViewById(R.id.ll_state_content)
        dividerView = interestAreaView?.findViewById(R.id.view_divider)
        val titleBar = interestAreaView?.findViewById<TitleBar>(R.id.title_bar)
        titleBar?.run {
            // The title bar's back button reports the same exit stats as onBackPressed before it
            // finishes.
            setOnBackClickListener {
                reportExitStats(4, "", 2)
                finish()
            }
        }

        if (fromCarouselWallpaper) {
            titleBar?.setTitle(getString(R.string.wallpaper_interest_selection))
        }

        // Loading stays visible until the first LiveData emission hides it or switches it to an
        // error state.
        stateLayout?.showLoading()
        stateLayout?.setOnButtonClickListener {
            viewModel?.run {
                loadInterestData(true, if (!fromCarouselWallpaper) "multiStream" else "wallpaperMultiStream")
            }
        }

        // Replaces the value read from the intent. initData, called next, reads this value when
        // deciding whether to add the window flags.
        isSystemNavigationHidden = PictorialActivityManager.getInstance().isFromSystemSetting()
        PictorialLog.logInfo(TAG, "isFromSystemSetting $isSystemNavigationHidden")

        initData()

        // The fragment gets the same view instance that the LiveData observer binds data into.
        mainChoiceFragment = InterestAreaMainChoiceFragment(interestAreaView)
        supportFragmentManager.beginTransaction().replace(R.id.main_choice_fr, mainChoiceFragment!!).commit()
        initNavigation()
    }

    override fun setCloseHomeAndMenu() {
        if (fromCyviRix) { // 如果从下拉空间跳入，禁用掉home和menu
            LayoutUtils.disableHomeAndMenuKey(window)
        }
    }

    /**
     * Example: with fromDpGuidePage and fromCarouselWallpaper both true, type is 7 because the
     * guide check comes first. With no source flag set, type is fromPageType, which is -1 if the
     * extra was missing.
     */
    private fun reportExitStats(case: Int, reason: String, delay: Int) {
        val statEventBuilder = StatEventBuilder.create()
        statEventBuilder.setEventCode("10001")
        statEventBuilder.setEventName("interest")
        statEventBuilder.putInt("case", case)
        if (1 == case) {
            statEventBuilder.putString("reason", reason)
            statEventBuilder.putInt("delay", delay)
        }
        if (fromWelcomeGuide || fromDpGuidePage) {
            PictorialLog.logDebug(TAG, "interestAreaView,type:7")
            statEventBuilder.putInt("type", 7)
        } else {
            if (fromCarouselWallpaper || fromPersonalRecommendation) {
                statEventBuilder.putInt("type", 8)
            } else {
                statEventBuilder.putInt("type", fromPageType)
            }
        }
        statEventBuilder.fire()
    }

    override fun onInterestSelected() {
        // The saved tab interests are cleared unless fromCyviRix is set.
        if (!fromCyviRix) {
            InterestPrefs.setLastSavedTabInterests("")
        }
        val res = InterestPrefs.getSelectedNames()
        // The selected names are put on this activity's own launch intent, which is returned with
        // RESULT_OK before finishing.
        intent.putExtra("RESULT", res)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        /**
         * Intent extra keys read in onCreate. The other keys there are written inline as strings.
         */
        private const val TAG = "InterestAreaActivity"
        private const val SYSTEM_TO_SETTING = "system_to_setting"
        private const val FROM_PULL_SPACE_FLAG = "from_pull_space_flag"
        private const val FROM_PULL_SPACE_EMPTY_FLAG = "from_pull_space_empty_flag"
        private const val FROM_WELCOME_GUIDE_FLAG = "from_welcome_guide_flag"
    }
}
