/*
 * Runs the guide shown when the settings screen opens. initData reads an intent flag and two
 * device switches, then either shows a multi-page bottom-sheet guide or sends the host straight to
 * its settings fragment. initView must run before initListeners, because it builds the full-page
 * statement whose bottom button reopens the guide. showGuidePanel inflates the sheet, links a
 * swipe-disabled ViewPager2 to a dot indicator, and stores the dialog in guideDialog so later
 * configuration changes reach it. The sheet's buttons, back key and dismissal go to companion
 * functions that take the fragment as an argument.
 */
package wallpaper.guide

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.config3.OptionConfig
import app.guide.GuideAdapter
import com.garberex.appcompat.button.COUIButton
import com.garberex.appcompat.indicator.COUIPageIndicator
import com.garberex.appcompat.panel.COUIBottomSheetDialog
import com.garberex.appcompat.panel.k_2
import com.garberex.appcompat.statement.COUIFullPageStatement
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.utils.NavigationBarHelper
import com.heytap.pictorial.common_ui.view.ClosePushTipDialog
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.CommonImpl
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.ui.SettingActivity
import com.heytap.pictorial.ui.ToggleUsePictorialUtils
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.PrivacyDialogUtils
import com.heytap.pictorial.wallpaper.dialog.SingleChoiceDialogUtils
import com.cyberia.haokan.lehualock.business.finduser.fragment.BaseFindUserFragment

class GuideFragment : BaseFindUserFragment() {
    private val TAG = "GuideFragment"
    /**
     * Stays true unless the launching intent carries "system_to_setting" set to false; initData
     * shows the guide only while this is true.
     */
    private var systemToSettingSlide = true
    /**
     * Holds the most recently created sheet: the placeholder built in initView, later replaced by
     * each showGuidePanel call.
     */
    private var guideDialog: COUIBottomSheetDialog? = null

    private var guideLayout: LinearLayout? = null
    private var fullPageStatement: COUIFullPageStatement? = null
    private var statusBarHeight = 0
    private var navigationBarHeight = 0
    private var pagerAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null
    private lateinit var hostActivity: Activity
    /**
     * Set right after the sheet is shown; onGuideDismissed subtracts it from the dismiss time to
     * report how long the guide stayed open.
     */
    private var openTimeMillis: Long = 0

    /**
     * Needs hostActivity, so onAttach must have run first. A missing extra or a null intent both
     * leave the flag at true.
     */
    private fun readSlideIntent() {
        if (hostActivity.intent != null) {
            systemToSettingSlide = hostActivity.intent
                .getBooleanExtra("system_to_setting", true)
            PictorialLog.logInfo(TAG, "isSlideViewToSetting1=$systemToSettingSlide")
        } else {
            systemToSettingSlide = true
        }
    }

    /**
     * Builds and shows a new guide sheet from the given layout and returns the inflated view. A
     * fresh view is inflated on every call, so the margin and padding changes below never pile up
     * across calls.
     */
    private fun showGuidePanel(dialogLayoutResId: Int): View {
        // Closes a sheet that is still showing, so at most one guide sheet is visible.
        if (guideDialog != null && guideDialog!!.isShowing) {
            guideDialog!!.dismiss()
        }
        val guideView =
            this.getLayoutInflater().inflate(dialogLayoutResId, null)
        val guideDialog = COUIBottomSheetDialog(getActivity() as Context, R.style.DefaultBottomSheetDialog)
        guideDialog.setContentView(guideView)
        guideDialog.setIsShowInMaxHeight(false)
        val root = guideDialog.getContentView()
        val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder> =
            GuideAdapter(root.context)
        // The dot count is read back from this field just below, so it must be assigned before
        // setDotsCount.
        pagerAdapter = adapter
        val pager = root.findViewById<ViewPager2>(R.id.view_pager)
        pager.setAdapter(adapter)
        // With swiping off, the page can only change through code, not through user gestures.
        pager.setUserInputEnabled(false)
        val cpi = root.findViewById<COUIPageIndicator>(R.id.cpi)
        val btnIgnore = root.findViewById<TextView>(R.id.buttonignore)
        val countOfAdapter: Int = pagerAdapter!!.getItemCount()
        cpi.setDotsCount(countOfAdapter)
        bindPageIndicator(pager, cpi)
        val btnConfirm = root.findViewById<COUIButton>(R.id.button)
        btnConfirm.setOnClickListener { view: View? ->
            onConfirmSettingClick(
                guideDialog,
                this,
                root,
                view
            )
        }
        btnIgnore.setOnClickListener { view: View? ->
            onIgnoreClick(
                guideDialog,
                this,
                view
            )
        }
        val context = root.context
        // When the navigation bar is hidden on an adaptive screen, the ignore button is raised by
        // the navigation bar height. For example, a 24 px bottom margin plus a 48 px bar gives 72
        // px.
        if (NavigationBarHelper.isNavigationBarHidden(context) && OptionConfig.isScreenAdaptive()) {
            val param =
                btnIgnore.getLayoutParams() as RelativeLayout.LayoutParams
            param.setMargins(
                param.leftMargin,
                param.topMargin,
                param.rightMargin,
                param.bottomMargin + ScreenUtils.getNavigationBarHeight(root.context)
            )
            btnIgnore.setLayoutParams(param)
        }
        // With dragging off and outside touches consumed, the sheet closes only through its
        // buttons, the back key or a new showGuidePanel call.
        guideDialog.getBehavior().setDraggable(false)
        guideDialog.setOutSideViewTouchListener { v: View?, event: MotionEvent? ->
            consumeTouch(
                v,
                event
            )
        }
        guideDialog.setOnDismissListener { dialog: DialogInterface? ->
            onGuideDismissed(
                this,
                dialog
            )
        }
        guideDialog.setOnKeyListener { dialog: DialogInterface?, keyCode: Int, event: KeyEvent? ->
            onBackKeyPressedInSheet(
                this,
                dialog,
                keyCode,
                event
            )
        }
        guideDialog.setHeight(
            getResources().getDimensionPixelOffset(R.dimen.full_page_panel_max_height)
        )
        guideDialog.show()
        // Recorded after show() so the reported duration counts only the time the sheet was
        // visible.
        openTimeMillis = System.currentTimeMillis()
        // INVISIBLE hides the drag handle but keeps its space in the layout.
        guideDialog.getDragableLinearLayout().getDragView().visibility =
            View.INVISIBLE
        navigationBarHeight =
            k_2.e(
                guideDialog
                    .getContext(), getResources().getConfiguration()
            )
        statusBarHeight = LayoutUtils.getVisibleBottom(getActivity())
        // Either a navigation bar height above 0 or a visible-bottom value above 0 selects the
        // normal margin. Only when both are 0 is the no-navigation margin used, for example with
        // navigationBarHeight 0 and statusBarHeight 0.
        var buttomMargin: Int
        if (navigationBarHeight > 0) {
            buttomMargin =
                getResources().getDimensionPixelOffset(R.dimen.full_page_guide_button_margin_bottom)
        } else if (statusBarHeight > 0) {
            buttomMargin =
                getResources().getDimensionPixelOffset(R.dimen.full_page_guide_button_margin_bottom)
        } else {
            buttomMargin =
                getResources().getDimensionPixelOffset(R.dimen.full_page_guide_button_margin_bottom_no_nav)
        }
        val layout = guideView.findViewById<RelativeLayout>(R.id.rootView)
        // The chosen margin is applied as bottom padding of the root layout; if the layout has no
        // rootView, this step is skipped.
        layout?.setPadding(
            layout.paddingLeft,
            layout.paddingTop,
            layout.paddingRight,
            buttomMargin
        )
        // Stored only at the end, so the check at the top still sees the previous sheet during
        // this call.
        this.guideDialog = guideDialog
        return guideView
    }

    /**
     * Assumes the host is a SettingActivity; it hides this guide and shows the settings fragment.
     * Nothing happens when the fragment is detached.
     */
    private fun finishSettingActivity() {
        if (getActivity() != null) {
            val settingActivity = getActivity() as SettingActivity?
            settingActivity!!.hideGuideFragment()
            settingActivity.showSettingFragment()
        }
    }

    private fun bindPageIndicator(viewPager: ViewPager2, cpi: COUIPageIndicator) {
        viewPager.registerOnPageChangeCallback(PageChangeListener(cpi))
    }

    /**
     * Passes each ViewPager2 scroll-state, scroll and selection callback, with its arguments, to
     * the indicator so the dots follow the pager.
     */
    class PageChangeListener(private val cpi: COUIPageIndicator) : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            cpi.u(state)
        }

        override fun onPageScrolled(
            position: Int, positionOffset: Float,
            positionOffsetPixels: Int,
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            cpi.v(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            cpi.w(position)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_guide_setting
    }

    /**
     * The inflated container is used only to find guideLayout. The sheet built here is set up but
     * not shown; it mainly gives initListeners a dialog to dismiss and catches the back key until
     * showGuidePanel replaces it.
     */
    override fun initView() {
        val container = this.getLayoutInflater()
            .inflate(R.layout.fragment_guide_setting, null)
        guideLayout = container.findViewById(R.id.fragment_guide_linearlayout)
        val guideDialog = COUIBottomSheetDialog(getActivity() as Context, R.style.DefaultBottomSheetDialog)
        this.guideDialog = guideDialog
        guideDialog.setCanceledOnTouchOutside(false)
        val secondDialog = guideDialog
        secondDialog.setIsShowInMaxHeight(false)
        secondDialog.setCanceledOnTouchOutside(false)
        secondDialog.setOnKeyListener { dialog: DialogInterface?, keyCode: Int, event: KeyEvent? ->
            onBackKeyPressed(
                this,
                dialog,
                keyCode,
                event
            )
        }
        fullPageStatement = COUIFullPageStatement(getActivity())
    }

    override fun initListeners() {
        val statementConfigs = fullPageStatement
        // The bottom button clears the privacy dialog value, closes the current sheet and opens
        // the guide with the foldable layout on adaptive screens. The exit button closes the host
        // activity.
        statementConfigs?.setButtonListener(object : COUIFullPageStatement.f_2 {
            override fun onBottomButtonClick() {
                PrivacyDialogUtils.setPrivacyDialogValue(false)
                if (null != guideDialog) {
                    guideDialog?.dismiss()
                }
                showGuidePanel(
                    if (OptionConfig.isScreenAdaptive()) R.layout.fragment_multiple_page_guides_foldable else R.layout.fragment_multiple_page_guides
                )
            }

            override fun onExitButtonClick() {
                getActivity()?.finish()
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Assumes the host context is an Activity; readSlideIntent depends on this assignment.
        hostActivity = context as Activity
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (guideDialog != null) {
            // Only the sheet stored in guideDialog gets the new configuration, which is the latest
            // one created.
            guideDialog!!.updateLayoutWhileConfigChange(newConfig)
        }
    }

    override fun initData() {
        readSlideIntent()
        val leftSwitchOn: Boolean = DeviceUtils.isLeftSwitchOn()
        PictorialLog.logDebug(TAG, "leftSwitchOn = $leftSwitchOn")
        val autoSwitchOn: Boolean = DeviceUtils.isAutoSwitchOn()
        PictorialLog.logDebug(TAG, "autoSwitchOn = $autoSwitchOn")
        // The guide appears only when both device switches are off and the intent did not turn the
        // flag off. Any other combination goes straight to the settings fragment.
        if (!leftSwitchOn && !autoSwitchOn && systemToSettingSlide) {
            showGuidePanel(
                if (OptionConfig.isScreenAdaptive()) R.layout.fragment_multiple_page_guides_foldable else R.layout.fragment_multiple_page_guides
            )
        } else {
            finishSettingActivity()
        }
    }

    companion object {
        /**
         * Only the key-up of Back finishes the host activity and is consumed. The key-down and all
         * other keys return false and are left to the dialog's default handling.
         */
        private fun onBackKeyPressed(
            guideFragment: GuideFragment,
            dialog: DialogInterface?,
            keyCode: Int,
            event: KeyEvent?,
        ): Boolean {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event?.action == KeyEvent.ACTION_UP) {
                    guideFragment.getActivity()?.finish()
                    return true
                }
            }
            return false
        }

        private fun onConfirmSettingClick(
            guideDialog: COUIBottomSheetDialog,
            guideFragment: GuideFragment,
            root: View,
            view: View?,
        ) {
            // Dismissing the sheet triggers its dismiss listener, which reports how long the guide
            // was open.
            guideDialog.dismiss()
            guideFragment.finishSettingActivity()
            val context = root.context
            // Turns the feature switch on, records an open type of 0, enables the auto-play guide
            // and reports a click with code 0 for the "setting" source.
            ToggleUsePictorialUtils.applySwitch(context, true)
            CommonMMKV.setOpenMainSwitchType(0)
            ToggleUsePictorialUtils.updateAutoPlayGuide(true)
            ClosePushTipDialog.fireSettingCloseGuideClick(0, "setting")
            val dialogUtils: SingleChoiceDialogUtils = SingleChoiceDialogUtils
            // A stored choice of 2 is rewritten to 1; any other stored value is left unchanged.
            if (dialogUtils.getChoiceDialogValue() == 2) {
                dialogUtils.saveChoiceDialogValue(1)
            }

            // The keyguard is notified only if the service locator returns an implementation.
            // After that, the cache is cleared.
            val pictorialDataInterface: IPictorialDataInterface? =
                ServiceLocator.getService(IPictorialDataInterface::class.java)
            pictorialDataInterface?.notifyKeyguardByOpenSwitch()
            CommonImpl().clearCache()
        }

        /**
         * Unlike confirm, this changes no switches; it only closes the sheet, moves to settings
         * and reports code 1.
         */
        private fun onIgnoreClick(
            guideDialog: COUIBottomSheetDialog, guideFragment: GuideFragment,
            view: View?,
        ) {
            guideDialog.dismiss()
            guideFragment.finishSettingActivity()
            ClosePushTipDialog.fireSettingCloseGuideClick(1, "setting")
        }

        private fun consumeTouch(v: View?, event: MotionEvent?): Boolean {
            // 消耗弹窗外部的触摸事件
            return true
        }

        private fun onGuideDismissed(guideFragment: GuideFragment, dialog: DialogInterface?) {
            // Duration is the current time minus the open time. For example, opened at 1000 and
            // dismissed at 4500 gives 3500 ms, reported for "setting".
            val now = System.currentTimeMillis()
            ClosePushTipDialog.fireCloseGuideShow(now - guideFragment.openTimeMillis, "setting")
        }

        /**
         * Same key-up rule as onBackKeyPressed, but it also dismisses the sheet, which leads to
         * the duration report before the activity finishes.
         */
        private fun onBackKeyPressedInSheet(
            guideFragment: GuideFragment,
            dialog: DialogInterface?,
            keyCode: Int,
            event: KeyEvent?,
        ): Boolean {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event?.action == KeyEvent.ACTION_UP) {
                    dialog?.dismiss()
                    guideFragment.getActivity()?.finish()
                    return true
                }
            }
            return false
        }
    }
}
