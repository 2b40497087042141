/*
 * Runs a first-run flow on top of a wallpaper screen: an optional privacy statement in a bottom
 * sheet, then a paged guide sheet, then a hand-off back to the hosting activity. The host is
 * captured in onAttach and views are prepared in onCreateView through initView. initData runs at
 * most once, from onActivityCreated or setUserVisibleHint, whichever first sees the fragment
 * visible with a view. mGuideDialog holds whichever sheet is current, so accepting the statement
 * swaps it for the guide sheet. The guide buttons end in navigateAfterGuide, which either resumes
 * the host or finishes it depending on isGuideContinue.
 */
package com.heytap.pictorial.wallpaper.ui.guide

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.garberex.appcompat.button.COUIButton
import com.garberex.appcompat.indicator.COUIPageIndicator
import com.garberex.appcompat.panel.COUIBottomSheetDialog
import com.garberex.appcompat.statement.COUIFullPageStatement
import com.garberex.appcompat.panel.k_2
import com.heytap.mvvm.network.factory.WebDomains
import com.heytap.pictorial.api.locker.LockerService
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.utils.ColorUtil
import com.heytap.pictorial.common_ui.view.ClosePushTipDialog
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.PrivacyDialogUtils
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.WallPaperActivity
import com.heytap.pictorial.wallpaper.clip.WallpaperSimplePreviewActivity
import com.cyberia.haokan.R as HaokanR
import com.cyberia.haokan.lehualock.business.policy.PolicyControl
import app.fontscale.limitFontScale
import app.config3.OptionConfig
import app.guide.GuideAdapter
import syrotro.util.VersionGuideHelper

open class WallerPaperGuideFragment : Fragment() {
    companion object {
        private const val TAG = "WallerPaperGuideFragment"
        private const val EXTRA_KEY_IS_SYSTEM_TO_SETTING = "system_to_setting"
    }

    /**
     * Set to the privacy sheet in initView and overwritten by showGuideDialog, so later isShowing
     * or dismiss calls act on whichever sheet was shown last.
     */
    private var mGuideDialog: COUIBottomSheetDialog? = null
    private var mGuideLayout: LinearLayout? = null
    private var mConstAppStatement: COUIFullPageStatement? = null
    private var mVersionGuideScrollView: ScrollView? = null
    private var mNavigationBarHeight: Int = 0
    private var mMaxPanelHeight: Int = 0
    private var mGuideLayoutFragmentAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null
    private var mIsNeedPrivacyDialog: Boolean = false
    /**
     * Defaults to true and is replaced from the intent in initSlideFlag; when false, initData
     * skips the guide even if both switches are off.
     */
    private var mIsSlideViewToSetting: Boolean = true
    /**
     * Only the ignore button sets this to false, which makes navigateAfterGuide finish the host
     * instead of removing the guide and resuming it.
     */
    private var isGuideContinue: Boolean = true
    /**
     * Stamped each time a sheet is shown; the guide sheet's dismiss listener reports the time
     * elapsed since this value.
     */
    private var mStartTime: Long = 0
    /**
     * Guards initData so the lifecycle path and the visibility path cannot both run it.
     */
    private var mDataInit: Boolean = false
    /**
     * Read from the fragment arguments in onCreateView; any value other than 1 or 2 makes
     * navigateAfterGuide do nothing.
     */
    private var gudideOpenFrom: Int = 0    //1壁纸模块打开   2壁纸预览页打开
    private lateinit var mActivity: Activity

    /**
     * Resolved on first use, which is the open button click; the cast throws if the routed object
     * is not a LockerService.
     */
    private val settingService: LockerService by lazy {
        ReadyGate.awaitInstance().build("/pictorialMain/setting").navigation() as LockerService
    }

    private val layoutResource: Int
        get() = R.layout.wallpaper_fragment_guide_setting

    fun onVisibleAgain() {}

    /**
     * Chooses how to leave the guide from the open-from value: 1 goes to openWallPaper, 2 to
     * openSimplePreview.
     */
    fun navigateAfterGuide() {
        when (gudideOpenFrom) {
            1 -> {
                openWallPaper()
            }

            2 -> {
                openSimplePreview()
            }
        }
    }

    /**
     * Casts the host to WallPaperActivity, so open-from 1 must only be passed when that activity
     * hosts the fragment, or the cast throws.
     */
    fun openWallPaper() {
        if (isGuideContinue) {
            (activity as WallPaperActivity).removeGuideFragment()
            (activity as WallPaperActivity).showCurrentFragment()
        } else {
            (activity as WallPaperActivity).finish()
        }
    }

    /**
     * Same pattern as openWallPaper, but for the preview host; the cast requires open-from 2 to
     * match a WallpaperSimplePreviewActivity host.
     */
    fun openSimplePreview() {
        if (isGuideContinue) {
            (activity as WallpaperSimplePreviewActivity).removeGuideFragment()
            (activity as WallpaperSimplePreviewActivity).initPreviewState()
        } else {
            (activity as WallpaperSimplePreviewActivity).finish()
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Listeners are attached before initData so the statement's buttons already respond when
        // the privacy sheet is shown.
        initListener()
        // userVisibleHint is true by default, so outside a pager this path runs initData right
        // away; inside a pager it waits for setUserVisibleHint.
        if (!mDataInit && userVisibleHint) {
            initData()
            mDataInit = true
        }
    }

    fun initData() {
        initSlideFlag()
        if (mIsNeedPrivacyDialog) {
            // Privacy branch: builds the statement text with two tappable link ranges and shows it
            // in the sheet created by initView.
            val mPrivacyLayout = layoutInflater.inflate(R.layout.wallpaper_normal_statement_dialog_layout, null)
            val summary: TextView = mPrivacyLayout.findViewById(R.id.txt_Summary)
            summary.limitFontScale(4)
            val configLink: String = resources.getString(HaokanR.string.lh_policydialog_link3)
            val userLink: String = resources.getString(HaokanR.string.lh_policydialog_link5)
            // Both link texts are formatted into the description, and each span range comes from
            // lastIndexOf, so the formatted text must contain each link text.
            val descHtml: String = resources.getString(HaokanR.string.lh_policydialog_desc_v8_29_os18, *arrayOf(configLink, userLink))
            val configLinkIndex: Int = descHtml.lastIndexOf(configLink)
            val userLinkIndex: Int = descHtml.lastIndexOf(userLink)
            val descSPannableString: SpannableString = SpannableString(descHtml)
            descSPannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // An environment value of 0 selects the first agreement page; any other value
                    // selects the second.
                    val url: String = when {
                        WebDomains.getEnv() == 0 -> {
                            "https://agreement.example/userfiles/uploads/jslib/magazine_user_agreement.html"
                        }

                        else -> {
                            "https://agreement-test.example/userfiles/uploads/jslib/magazine_user_agreement.html"
                        }
                    }
                    getActivity()?.let {
                        PictorialLog.logDebug("WallerPaperGuideFragment", "settingSpanUserPolicy isFirst " + VersionGuideHelper.isNewFirst(it))
                        PolicyControl.startPolicyWebview(it, configLink, url)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Both links share this fixed colour and have no underline.
                    ds.color = -16745729
                    ds.isUnderlineText = false
                }
            }, configLinkIndex, configLinkIndex + configLink.length, 33)
            descSPannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    getActivity()?.let {
                        PictorialLog.logDebug("WallerPaperGuideFragment", "settingPersonalPolicy isFirst " + VersionGuideHelper.isNewFirst(it))
                        openPolicyLink(it, userLink)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = -16745729
                    ds.isUnderlineText = false
                }
            }, userLinkIndex, userLinkIndex + userLink.length, 33)
            mConstAppStatement?.setExitButtonText(resources.getString(R.string.nx_full_page_statement_statement_exit))
            mConstAppStatement?.setTitleText(resources.getString(R.string.nx_full_page_statement_statement_title))
            mConstAppStatement?.setButtonText(resources.getString(R.string.nx_full_page_statement_statement))
            mConstAppStatement?.getAppStatement()?.movementMethod = LinkMovementMethod.getInstance()
            mConstAppStatement?.getAppStatement()?.text = descSPannableString
            mConstAppStatement?.setExitTextColor(ColorUtil.getThemeColor(activity))
            // The non-null assertion throws if the statement has no scroll view.
            mVersionGuideScrollView = mConstAppStatement?.getScrollTextView()!!
            // Dragging is disabled and the drag handle hidden, so the sheet can only be left
            // through its buttons or the back key.
            mGuideDialog?.behavior?.isDraggable = false
            mConstAppStatement?.let { mGuideDialog?.setContentView(it) }
            mGuideDialog?.dragableLinearLayout?.dragView?.visibility = View.INVISIBLE
            mGuideDialog?.show()
            mStartTime = System.currentTimeMillis()
        } else {
            // Non-privacy branch. Example: left switch off, auto switch off and slide flag true
            // shows the guide; if either switch is on or the flag is false, the flow goes straight
            // to navigateAfterGuide.
            val leftSwitchOn: Boolean = DeviceUtils.isLeftSwitchOn()
            PictorialLog.logDebug(TAG, "leftSwitchOn = $leftSwitchOn")
            val rightSwitchOn: Boolean = DeviceUtils.isAutoSwitchOn()
            PictorialLog.logDebug(TAG, "autoSwitchOn = $rightSwitchOn")
            if (!leftSwitchOn && !rightSwitchOn && mIsSlideViewToSetting) {
                // Screen-adaptive devices get the foldable variant of the guide layout.
                val layoutID: Int = if (OptionConfig.isScreenAdaptive()) R.layout.wallpaper_fragment_multiple_page_guides_foldable else R.layout.wallpaper_fragment_multiple_page_guides
                showGuideDialog(layoutID)
            } else {
                navigateAfterGuide()
            }
        }
    }

    private fun initSlideFlag() {
        if (mActivity.intent != null) {
            // A missing extra yields true, the same as a missing intent.
            mIsSlideViewToSetting = mActivity.intent.getBooleanExtra(EXTRA_KEY_IS_SYSTEM_TO_SETTING, true)
            PictorialLog.logInfo("WallerPaperGuideFragment", "isSlideViewToSetting1=" + mIsSlideViewToSetting)
        } else {
            mIsSlideViewToSetting = true
        }
    }

    fun openPolicyLink(activity: Activity, link2: String) {
        // Opens the policy page with the link text and an empty URL.
        PolicyControl.startPolicyWebview(activity, link2, "")
    }

    fun initListener() {
        // Accepting records that the statement is no longer needed, closes it and opens the
        // standard guide layout directly, without the switch checks that initData applies.
        mConstAppStatement?.setButtonListener(object : COUIFullPageStatement.f_2 {
            override fun onBottomButtonClick() {
                PrivacyDialogUtils.setPrivacyDialogValue(false)
                mGuideDialog?.dismiss()
                showGuideDialog(R.layout.wallpaper_fragment_multiple_page_guides)
            }

            override fun onExitButtonClick() {
                // Declining the statement finishes the host.
                getActivity()?.finish()
            }

        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(layoutResource, container, false)
        // initView runs before the arguments are read; it decides whether the privacy sheet exists
        // before initData later checks the same flag.
        initView()
        // requireArguments throws when no arguments were set; a missing key reads as 0.
        gudideOpenFrom = requireArguments().getInt("guide_open_from_key")
        PictorialLog.logInfo("WallerPaperGuideFragment", "open:$gudideOpenFrom")
        return view
    }


    fun initView() {
        // The flag is read once here and reused by initData, so a change to it later does not
        // alter this fragment's flow.
        mIsNeedPrivacyDialog = PrivacyDialogUtils.isNeedPrivacyDialog()
        PictorialLog.logInfo(TAG, "isNeedPrivacyDialog = $mIsNeedPrivacyDialog")
        mGuideLayout = layoutInflater.inflate(R.layout.wallpaper_fragment_guide_setting, null)
                .findViewById<LinearLayout>(R.id.fragment_guide_linearlayout)
        // The statement sheet and its view are created only when the statement is needed;
        // otherwise both stay null and initListener does nothing.
        if (mIsNeedPrivacyDialog) {
            mGuideDialog = COUIBottomSheetDialog(activity as Context, R.style.DefaultBottomSheetDialog)
            mGuideDialog?.setCanceledOnTouchOutside(false)
            mGuideDialog?.setIsShowInMaxHeight(false)
            mGuideDialog?.apply {
                setCanceledOnTouchOutside(false)
                // Releasing back finishes the host and consumes the event; the press and other
                // keys return false and pass on.
                setOnKeyListener { _, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
                        getActivity()?.finish()
                        return@setOnKeyListener true
                    }
                    false
                }
            }
            mConstAppStatement = COUIFullPageStatement(activity)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        PictorialLog.logDebug("fragment" + javaClass.simpleName, "isVisibleToUser:$isVisibleToUser")
        // Visibility before the view exists is ignored; onActivityCreated covers that case once
        // the view is ready.
        if (isVisibleToUser && view != null) {
            if (!mDataInit) {
                initData()
                mDataInit = true
            } else {
                // Later visibility changes call onVisibleAgain, which does nothing here.
                onVisibleAgain()
            }
        }
    }

    private fun showGuideDialog(dialogLayoutID: Int): View {
        // Closes the current sheet, for example a still-open privacy sheet, before the guide sheet
        // replaces it in mGuideDialog.
        if (mGuideDialog?.isShowing == true) {
            mGuideDialog?.dismiss()
        }
        val dialogView: View = LayoutInflater.from(activity as Context).inflate(dialogLayoutID, null)
        val dialog = COUIBottomSheetDialog(activity as Context, R.style.DefaultBottomSheetDialog)
        dialog.setContentView(dialogView)
        dialog.setIsShowInMaxHeight(false)
        val dialogHolderView: View = dialog.contentView!!
        mGuideLayoutFragmentAdapter = GuideAdapter(dialogHolderView.context)
        val dialogViewPager: ViewPager2 = dialogHolderView.findViewById(R.id.view_pager)
        dialogViewPager.adapter = mGuideLayoutFragmentAdapter
        // Swiping is off, so the user cannot change pages by swiping.
        dialogViewPager.isUserInputEnabled = false
        val mulPageIndicator: COUIPageIndicator = dialogHolderView.findViewById(R.id.cpi)
        // The indicator gets one dot per adapter item, and bindIndicator keeps it in step with the
        // pager.
        mulPageIndicator.setDotsCount(mGuideLayoutFragmentAdapter!!.itemCount)
        bindIndicator(dialogViewPager, mulPageIndicator)
        val mIgnoreButton: TextView = dialogHolderView.findViewById(R.id.buttonignore)
        val mOpenButton: COUIButton = dialogHolderView.findViewById(R.id.button)
        // Open: closes the sheet, leaves the guide through navigateAfterGuide, starts the settings
        // screen, then reports click type 0.
        mOpenButton.setOnClickListener {
            dialog.dismiss()
            navigateAfterGuide()
            settingService.startSettingActivity(requireActivity())
            ClosePushTipDialog.fireSettingCloseGuideClick(0, "setting")
        }
        mIgnoreButton.setOnClickListener {
            dialog.dismiss()
            // Set before navigateAfterGuide so the host is finished rather than resumed; the click
            // is reported as type 1.
            isGuideContinue = false
            navigateAfterGuide()
            ClosePushTipDialog.fireSettingCloseGuideClick(1, "setting")
        }
        dialog.let {
            val behavior = it.behavior
            behavior.setDraggable(false)
        }
        dialog.run {
            // Returning true consumes outside touches, so tapping outside does not close the
            // sheet.
            setOutSideViewTouchListener { _, _ -> true }
            setOnDismissListener {
                // Reports how long the sheet was open, measured from mStartTime set right after
                // show.
                ClosePushTipDialog.helper.firePushGuideShowWithScene(System.currentTimeMillis() - mStartTime, "setting")
            }
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
                    getActivity()?.finish()
                    return@setOnKeyListener true;
                } else {
                    return@setOnKeyListener false;
                }
            }
            setHeight(
                    resources.getDimensionPixelOffset(R.dimen.full_page_panel_max_height))
            show()
            mStartTime = System.currentTimeMillis()
            dragableLinearLayout.dragView.visibility = View.INVISIBLE
        }
        mMaxPanelHeight = k_2.e(dialog.context, resources.configuration)
        mNavigationBarHeight = LayoutUtils.getNavigationBarHeight(activity)
        // A positive panel height or a navigation bar both select the standard margin; only when
        // both are 0 or less is the no-navigation margin used. Example: panel height 0 and
        // navigation bar 0 gives the no-navigation margin.
        val bottomDistance: Int =
                when {
                    mMaxPanelHeight > 0 ->
                        resources.getDimensionPixelOffset(R.dimen.full_page_guide_button_margin_bottom)
                    mNavigationBarHeight > 0 -> resources.getDimensionPixelOffset(R.dimen.full_page_guide_button_margin_bottom)
                    else ->
                        resources.getDimensionPixelOffset(R.dimen.full_page_guide_button_margin_bottom_no_nav)
                }
        val dialog_rootview: RelativeLayout? = dialogView.findViewById(R.id.rootView)
        // Only layouts that contain this root view get the bottom padding; others are left as
        // inflated.
        if (dialog_rootview != null) {
            dialog_rootview.setPadding(dialog_rootview.paddingLeft,
                    dialog_rootview.paddingTop, dialog_rootview.paddingRight,
                    bottomDistance)
        }
        // Stored so a later showGuideDialog call can find and dismiss this sheet.
        mGuideDialog = dialog
        return dialogView
    }

    private fun bindIndicator(viewPager: ViewPager2, indicator: COUIPageIndicator) {
        viewPager.registerOnPageChangeCallback(PageIndicatorListener(indicator))
    }

    /**
     * Forwards each pager callback to the indicator so its dots follow the pager's scroll and
     * selection.
     */
    class PageIndicatorListener(private val indicator: COUIPageIndicator) : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            indicator.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            indicator.onPageSelected(position)
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // mActivity is lateinit and read by initSlideFlag, so attach must happen before initData;
        // a host that is not an Activity makes this cast throw.
        mActivity = context as Activity
    }


}
