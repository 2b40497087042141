/*
 * Hosts the wallpaper list fragment and switches the screen between a browsing mode and a
 * selection mode. Browsing mode shows the normal title bar and an add button; selection mode shows
 * a check bar and a remove button. onCreate builds the views, wires the view model and then
 * attaches WallpaperEditManagerFragment, which owns edit mode and the set of selected images. The
 * activity queries that fragment, and its public methods such as updateSelectionCount and
 * exitSelectionMode let other code update the bars. The isSelecting flag tracks whether every
 * wallpaper is selected and, with a display setting, decides which delete dialog the bottom button
 * opens. Each dialog's delete button ends in the fragment's deleteSelectedImages.
 */
package com.heytap.pictorial.wallpaper

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.garberex.appcompat.button.COUIButton
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.common.FoldDisplayRecommendSwitchUtil
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.common_ui.BaseAppCompatActivity
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.CommonUtils2
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.utils.NavigationBarUtil
import com.heytap.pictorial.wallpaper.dialog.SingleChoiceDialogUtils
import com.heytap.pictorial.wallpaper.vm.WallpaperViewModel
import app.config3.OptionConfig
import ui.dialog2.DialogBuilder
import com.heytap.pictorial.common_ui.ActivityStack

@Route(path = "/pictorial/wallpaper_edit")
class WallpaperEditManagerActivity : BaseAppCompatActivity() {
    /**
     * Icon that enters selection mode; it is hidden while editing and whenever the wallpaper count
     * is zero.
     */
    private lateinit var wallpaperEnterdimage: ImageView
    private lateinit var mNormalActionbar: TitleBar
    private lateinit var mCheckBtn: TextView
    private lateinit var mCancelBtn: TextView
    private lateinit var mCheckBar: LinearLayout
    private lateinit var mCheckBarTile: TextView
    /**
     * The three dialog references are kept only so onDestroy can dismiss whatever is still open;
     * confirmDialog is also reused across calls.
     */
    private var removeDialog: AlertDialog? = null
    private var deleteAllDialog: AlertDialog? = null
    private var confirmDialog: AlertDialog? = null
    private lateinit var btnAddOrDeletePicture: COUIButton

    private lateinit var mViewModel: WallpaperViewModel

    /** Opened from the system settings (intent extra system_to_setting or the activity manager's flag). */
    private var isFromSystemSetting = false

    /**
     * True only when every wallpaper is selected: the check-all button toggles it and
     * updateSelectionCount recomputes it as selected count equal to the total.
     */
    private var isSelecting = false
    /**
     * Assigned in initContent after the views and observers are set up; lambdas that read it run
     * only on later clicks or LiveData dispatch.
     */
    private lateinit var wallpaperEditManagerFragment: WallpaperEditManagerFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window flags are added before super.onCreate and setContentView so they apply from the
        // first frame, including over the lock screen.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                    or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
        )
        ActivityStack.getInstance().addActivity(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wallpaper_edit_manager_activity)
        initContent()
        handleBottomSlideUp()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads the wallpaper list after any returning activity, whatever the request or result
        // code.
        mViewModel.loadDataAsync()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps no dialog window attached to a destroyed activity.
        deleteAllDialog?.dismiss()
        removeDialog?.dismiss()
        confirmDialog?.dismiss()
    }

    override fun onStop() {
        super.onStop()
        WallpaperEventStat.statStop(1, "")
    }

    /**
     * The order of these calls matters. initAppBarLayout must run before initViews, which enables
     * btnAddOrDeletePicture and would otherwise touch an uninitialized lateinit. initViews must
     * run before initViewMode, which attaches listeners to the views it finds.
     */
    private fun initContent() {
        logSystemSetting()
        initNavigation()
        initAppBarLayout()
        initViews()
        initViewMode()
        registerBackHandler()

        // isFromSystemSetting here holds the intent extra, because initAppBarLayout assigns it
        // after logSystemSetting has logged the activity manager's value.
        val bundle = Bundle()
        bundle.putBoolean("system_to_setting", isFromSystemSetting)

        wallpaperEditManagerFragment = WallpaperEditManagerFragment()
        wallpaperEditManagerFragment.arguments = bundle
        // TAG doubles as the fragment tag; commitAllowingStateLoss lets the transaction go through
        // even if state was already saved.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.wallpaper_container, wallpaperEditManagerFragment,
                TAG
            ).commitAllowingStateLoss()
    }

    private fun initViewMode() {
        mViewModel = ViewModelProvider(this).get(WallpaperViewModel::class.java)

        // The observer is registered while the activity is only CREATED, so LiveData delivers the
        // first count after onStart, once the fragment field is set.
        mViewModel.getWallpaperCountLiveData().observe(this, Observer { count: Int ->
            mNormalActionbar.setTitle(resources.getString(R.string.my_wallpaper))
            // Outside edit mode the enter icon is shown, but a count of 0 then hides it again;
            // inside edit mode it stays as enterSelectionMode left it (GONE).
            if (!wallpaperEditManagerFragment.isEditModeEnabled()) {
                wallpaperEnterdimage.visibility = View.VISIBLE
            }
            if (count == 0) {
                wallpaperEnterdimage.visibility = View.GONE
            }
        })

        // Toggles select-all: the remove button is enabled only while everything is selected, and
        // the fragment is told to select or clear all items.
        mCheckBtn.setOnClickListener(View.OnClickListener { view: View? ->
            isSelecting = !isSelecting
            btnAddOrDeletePicture.isEnabled = isSelecting
            wallpaperEditManagerFragment.setAllSelected(isSelecting)
        })
        mNormalActionbar.setOnBackClickListener { handleBackPress() }
        mCancelBtn.setOnClickListener(View.OnClickListener { view: View? -> this.handleBackPress() })
    }

    @SuppressLint("ResourceAsColor")
    private fun initViews() {
        isSelecting = false
        wallpaperEnterdimage = findViewById<ImageView>(R.id.wallpaper_enter_edit)
        wallpaperEnterdimage.setOnClickListener { enterSelectionMode() }

        mNormalActionbar = findViewById<TitleBar>(R.id.normal_title_bar)
        mNormalActionbar
            .setTitleMaxWidth(resources.getDimensionPixelSize(R.dimen.title_bar_title_max_width))
        mCancelBtn = findViewById<TextView>(R.id.cancle_btn)
        mCheckBtn = findViewById<TextView>(R.id.check_btn)
        mCheckBar = findViewById<LinearLayout>(R.id.check_bar)
        // Replaces the check bar's margins so it sits below the status bar at title-bar height;
        // see adjustCheckBarLayout.
        mCheckBar.setLayoutParams(adjustCheckBarLayout(mCheckBar.getLayoutParams() as ViewGroup.MarginLayoutParams))
        mCheckBarTile = findViewById<TextView>(R.id.check_bar_title)

        wallpaperEnterdimage.visibility = View.VISIBLE
        // Starts in browsing mode, where the bottom button adds wallpapers and is always enabled.
        btnAddOrDeletePicture.isEnabled = true
        mNormalActionbar.setBackButtonCloseImage(false)

        mNormalActionbar.backButton?.setBackgroundResource(R.drawable.common_ripple_bg)

        handleBottomSlideUp()
    }

    /**
     * The remove button starts disabled because nothing is selected yet; updateSelectionCount
     * enables it once the count is above zero.
     */
    fun enterSelectionMode() {
        val title = getString(R.string.selected_gallery_pic)

        mNormalActionbar.visibility = View.INVISIBLE
        mCheckBar.visibility = View.VISIBLE
        mCheckBarTile.text = title
        wallpaperEditManagerFragment.setEditMode(true)
        wallpaperEnterdimage.visibility = View.GONE
        mCheckBtn.setText(R.string.wall_paper_edit_manager_check_all_text)
        btnAddOrDeletePicture.text = getString(R.string.wallpaper_remove_select)
        btnAddOrDeletePicture.isEnabled = false
    }

    fun initAppBarLayout() {
        // Overwrites the value set by logSystemSetting with the intent extra, defaulting to false.
        isFromSystemSetting = getIntent()
            .getBooleanExtra("system_to_setting", false)
        btnAddOrDeletePicture = findViewById<COUIButton>(R.id.add_wallpaper_photo)
        // The same button adds a wallpaper in browsing mode and deletes in edit mode; the
        // fragment's edit flag picks the action on each click.
        btnAddOrDeletePicture.setClickWithTrigger {
            if (wallpaperEditManagerFragment.isEditModeEnabled()) {
                handleAddOrDelete()
            } else {
                wallpaperEditManagerFragment.addWallpaper()
            }
        }
    }

    fun registerBackHandler() {
        // Routes system back and gesture back through handleBackPress, so back first leaves
        // selection mode before it closes the screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        })
    }

    fun adjustCheckBarLayout(params: ViewGroup.MarginLayoutParams): ViewGroup.MarginLayoutParams {
        params.height = resources.getDimensionPixelSize(R.dimen.title_bar_height)

        // On Android 13 and later the top margin is the status-bar inset, even while the bar is
        // hidden. If the metrics give no value, 36.4 dp is used instead. Older versions read the
        // height through ScreenUtils.
        if (VersionUtil.isAndroid13OrLater()) {
            val metrics = windowManager?.currentWindowMetrics
            var top = metrics?.windowInsets?.getInsetsIgnoringVisibility(
                WindowInsets.Type.statusBars()
            )?.top
            if (top == null) top = DensityUtils2.dpToPx(this, 36.4f)
            params.topMargin = top
        } else {
            params.topMargin = ScreenUtils.getStatusBarHeight(this)
        }

        // Adaptive screens get 3 dp more. For example, a 96 px inset plus a dpToPx(3f) of 9 px
        // gives a top margin of 105 px.
        if (OptionConfig.isScreenAdaptive()) {
            params.topMargin += DensityUtils2.dpToPx(this, 3f)
        }
        return params
    }

    fun logSystemSetting() {
        // The value read here is only logged; initAppBarLayout replaces it with the intent extra
        // right afterwards.
        isFromSystemSetting = PictorialActivityManager.getInstance()
            .isFromSystemSetting()
        PictorialLog.logDebug(TAG, "mIsFromSystemSetting $isFromSystemSetting")
    }

    fun handleBackPress() {
        if (wallpaperEditManagerFragment.isEditModeEnabled()) {
            exitSelectionMode()
        } else {
            finish()
            // No enter animation (0) for the revealed screen, only the slide-right exit for this
            // one.
            overridePendingTransition(0, R.anim.activity_slide_right_out)
        }
    }

    /**
     * Syncs the check bar with the fragment's selection. For example, with 3 of 5 selected the
     * title shows the plural text, isSelecting becomes false and the button offers check-all. With
     * 5 of 5 isSelecting becomes true and the button offers check-none. A null total keeps
     * isSelecting false.
     */
    fun updateSelectionCount(selectedCount: Int) {
        val all = mViewModel.getWallpaperCountLiveData().value

        if (selectedCount > 0) {
            val text = resources.getQuantityString(
                R.plurals.wallpaper_select_items,
                selectedCount,
                selectedCount
            )

            mCheckBarTile.text = text
            btnAddOrDeletePicture.isEnabled = true
            isSelecting = (all != null) && (selectedCount == all)
            mCheckBtn.setText(
                if (isSelecting) R.string.wall_paper_edit_manager_check_none_text else
                    R.string.wall_paper_edit_manager_check_all_text
            )
        } else {
            // With nothing selected the bar goes back to its neutral title and removing is
            // disabled.
            val title = getString(R.string.selected_gallery_pic)
            mCheckBarTile.setText(title)
            isSelecting = false
            mCheckBtn.setText(R.string.wall_paper_edit_manager_check_all_text)
            btnAddOrDeletePicture.isEnabled = false
        }
    }

    fun setAddButtonVisible(visible: Boolean) {
        btnAddOrDeletePicture.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * isEmpty hides the enter icon when the list has no wallpapers left; by default it is shown
     * again.
     */
    fun exitSelectionMode(isEmpty: Boolean = false) {
        isSelecting = false
        val title = getString(R.string.my_wallpaper)

        mCheckBar.visibility = View.GONE
        mNormalActionbar.visibility = View.VISIBLE
        mNormalActionbar.setTitle(title)

        wallpaperEditManagerFragment.setEditMode(false)
        wallpaperEnterdimage.visibility = if (isEmpty) View.GONE else View.VISIBLE

        btnAddOrDeletePicture.setText(getString(R.string.add_wallpaper_photo_btn_text))
        btnAddOrDeletePicture.isEnabled = true
    }

    private fun handleAddOrDelete() {
        // The display choice comes from the fold-display recommend switch (true when it is off) on
        // adaptive screens, and otherwise from a stored dialog choice equal to 2.
        val choiceValue = if (OptionConfig.isScreenAdaptive()) {
            !FoldDisplayRecommendSwitchUtil.isFoldDisplayRecommendOpen()
        } else {
            SingleChoiceDialogUtils.getChoiceDialogValue() == 2
        }
        // Unless every item is selected and that choice holds, only the plain remove dialog for
        // the current selection is shown.
        if (!isSelecting || !choiceValue) {
            showWallpaperDeleteDialog()
            return
        }

        // With everything selected, an image count of 0 leads to the confirm dialog; any other
        // count leads to the delete-all dialog.
        if (mViewModel.getImageCount() == 0) {
            showConfirmDialog()
        } else {
            showDeleteAllDialog()
        }
    }

    /**
     * A new dialog is built on each call and replaces the stored reference; its neutral button
     * deletes the selected images through cancelEditSelection.
     */
    fun showDeleteAllDialog() {
        val builder =
            DialogBuilder(this, R.style.COUIAlertDialog_Bottom)
        builder.setTitle(builder.context.getString(R.string.wallpaper_delete_all_wallpaper_title_new))
        builder.setMessage(builder.context.getString(R.string.wallpaper_delete_all_wallpaper_message_new))
        builder.setCancelable(true)
        builder.setGravity(Gravity.BOTTOM)
        builder.setNeutralButton(R.string.wallpaper_remove_select) { di: DialogInterface, which: Int ->
            cancelEditSelection()
        }.setNegativeButton(
            builder.getContext()
                .getString(R.string.wallpaper_edit_cancel)
        ) { di: DialogInterface, which: Int -> di.dismiss() }
        deleteAllDialog = builder.show()
        deleteAllDialog?.let { dialog ->
            CommonUtils2.setButtonStyle(
                dialog,
                DialogInterface.BUTTON_NEGATIVE,
                R.color.wallpaper_dialog_item_blue_color,
                16
            )
            CommonUtils2.customizeTextStyle(
                dialog,
                "mTitleView",
                R.color.black_90,
                18,
                TAG
            )
            NavigationBarUtil.applyImmersiveFlags(dialog.window)
        }
    }

    /**
     * Built once and then reused: later calls only re-show the stored dialog if it is not already
     * showing.
     */
    fun showConfirmDialog() {
        if (confirmDialog == null) {
            val builder =
                DialogBuilder(this, R.style.COUIAlertDialog_BottomAssignment)
            builder.setTitle(builder.context.getString(R.string.wallpaper_delete_all_wallpaper_message))
            builder.setCancelable(true)
            builder.setGravity(Gravity.BOTTOM)
            // The positive button deletes the selection first, then dismisses the dialog.
            builder.setPositiveButton(R.string.wallpaper_confirm_close) { di: DialogInterface?,
                                                                          _: Int ->
                cancelEditSelection()
                di?.dismiss()
            }.setNegativeButton(
                builder.getContext()
                    .getString(R.string.wallpaper_edit_cancel)
            ) { di: DialogInterface?, _: Int? -> di?.dismiss() }
            confirmDialog = builder.show()
            confirmDialog?.let { dialog ->
                CommonUtils2.setButtonStyle(
                    dialog,
                    DialogInterface.BUTTON_POSITIVE,
                    R.color.wallpaper_dialog_item_red_color,
                    16
                )
                CommonUtils2.setButtonStyle(
                    dialog,
                    DialogInterface.BUTTON_NEGATIVE,
                    R.color.wallpaper_dialog_item_blue_color,
                    16
                )
                CommonUtils2.customizeTextStyle(
                    dialog,
                    "mTitleView",
                    R.color.black_90,
                    18,
                    TAG
                )
                NavigationBarUtil.applyImmersiveFlags(dialog.window)
            }
        } else if (!confirmDialog!!.isShowing) {
            confirmDialog!!.show()
        }
    }

    fun showWallpaperDeleteDialog() {
        val builder =
            DialogBuilder(this, R.style.COUIAlertDialog_Bottom)
        // More than one selected item gives the multi title formatted with the count; one or zero
        // gives the singular title.
        val title = if (wallpaperEditManagerFragment.getSelectedCount() > 1) {
            builder.context.resources.getString(
                R.string.wallpaper_remove_title_multi,
                wallpaperEditManagerFragment.getSelectedCount()
            )
        } else {
            builder.getContext().getResources().getString(R.string.wallpaper_remove_title)
        }
        builder.setTitle(title)
        builder.setGravity(Gravity.BOTTOM)
        // Here the dialog is dismissed before the selected images are deleted.
        builder.setNeutralButton(R.string.wallpaper_remove_select) { di: DialogInterface, _: Int ->
            di.dismiss()
            cancelEditSelection()
        }.setNegativeButton(R.string.wallpaper_edit_cancel) { di: DialogInterface, _: Int -> di.dismiss() }
        removeDialog = builder.show()
        CommonUtils2.setButtonStyle(
            removeDialog!!, DialogInterface.BUTTON_NEGATIVE,
            R.color.wallpaper_dialog_item_blue_color, 16
        )

        CommonUtils2.customizeTextStyle(
            removeDialog!!, "mTitleView",
            R.color.black_90, 18, TAG
        )
    }

    /**
     * Clears the all-selected flag and has the fragment delete the selected images; it does not
     * leave selection mode itself.
     */
    private fun cancelEditSelection() {
        if (isSelecting) {
            isSelecting = false
        }
        wallpaperEditManagerFragment.deleteSelectedImages()
    }

    companion object {
        /**
         * Used both as the log tag and as the fragment transaction tag.
         */
        const val TAG: String = "WallpaperEditManagerActivity"
    }
}
