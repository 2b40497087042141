/*
 * Hosts a two-page pager, with a history page and a favorites page, and runs an edit mode over the
 * favorites page through the check bar and a bottom menu whose first item deletes the selection.
 * onCreateView binds the views, then onViewCreated gets the view model and sets up the action bar,
 * pager and bottom menu in that order. The pager step fills the shared fragments list, which later
 * handlers index at position 1. Selection counts come from the favorites page, through
 * onSelectionChanged or getSelectionSizes, and set the check bar title and whether delete is
 * enabled. Deleting asks for confirmation, removes the selected paths off the main thread, then
 * updates the UI and notifies listeners on the main thread.
 */
package com.heytap.pictorial.fragments

import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.garberex.appcompat.bottomnavigation.COUINavigationView
import com.garberex.appcompat.dialog.COUIAlertDialogBuilder
import com.garberex.appcompat.tablayout.COUITabLayout
import com.google.android.material.appbar.AppBarLayout
import com.heytap.pictorial.R
import com.heytap.pictorial.adapter.FindPagerAdapter
import com.heytap.pictorial.common.CommonConstants
import com.heytap.pictorial.controller.FavoriteController
import com.heytap.pictorial.utils.GestureNavUtils
import com.heytap.pictorial.utils.DarkModeUtils
import com.heytap.pictorial.utils.StatusBarUtils
import com.heytap.pictorial.views.VCheckBar
import com.heytap.pictorial.vm.BrowsingHistoryModel
import com.heytap.pictorial.vm.FavoriteViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nearme.pictorialview.liveevent.FavoriteStatusEvent
import com.nearme.utils.StatusBarHeightUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import statistics.StatisticsReporter

/**
 * Implements the selection listener so the favorites page can push its counts; initViewPager
 * registers this fragment with that page.
 */
class BrowsingHistoryAndLikeFragment : Fragment(), BrowsingLikeFragment.SelectionChangeListener {

    private lateinit var mViewGroup: ConstraintLayout
    private lateinit var mAppBarLayout: AppBarLayout
    private lateinit var vCheckBar: VCheckBar
    private lateinit var mTabLayout: COUITabLayout
    private lateinit var mViewPager: ViewPager
    private lateinit var mViewModel: BrowsingHistoryModel
    private lateinit var bottomMenu: COUINavigationView
    /**
     * Set to the selected pager position in onPageSelected; starts at 0, the history page.
     */
    private var currentPage: Int = 0
    /**
     * Cached so later delete taps reuse one dialog.
     */
    private var mDeleteDialog: AlertDialog? = null
    /**
     * Index 0 is the history page and index 1 the favorites page; filled in initViewPager, so
     * reading index 1 before onViewCreated throws IndexOutOfBoundsException.
     */
    val fragments = ArrayList<Fragment>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Switches gesture navigation mode off through GestureNavUtils when it reports it as on,
        // before the layout is inflated.
        val gestureNavMode = GestureNavUtils.getGestureNavMode(requireContext())
        if(gestureNavMode){
            GestureNavUtils.setGestureNavMode(requireContext(),false)
        }
        val rootView = inflater.inflate(R.layout.layout_browsing_tab_fragment, container, false)
        // Must run here because the init calls in onViewCreated read these lateinit views; earlier
        // access throws UninitializedPropertyAccessException.
        bindViews(rootView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed before initViewPager, which adds the model as a lifecycle observer and calls
        // loadData.
        mViewModel = ViewModelProvider(this).get(BrowsingHistoryModel::class.java)
        initActionBar()
        initViewPager()
        initBottomMenu()
    }
    private fun initActionBar() {
        // When the root does not fit system windows, top padding the height of the status bar
        // keeps the app bar below it; bindViews covers the other case.
        if (!CommonConstants.needFitSystemWindows()) {
            val statusBarHeight = StatusBarHeightUtils.getStatusBarHeight(context)
            mAppBarLayout.setPadding(0, statusBarHeight, 0, 0)
        }
        val appCompatActivity = activity as AppCompatActivity?
        if (appCompatActivity != null) {
            vCheckBar.attachToActivity(appCompatActivity)
            // Closes the favorites page's mode first, then checks for a selection: with one, it
            // shows edit mode, the count title and the menu, e.g. 3 of 10 selected gives title (3,
            // 10) and delete enabled; without one, the bar stays normal and the menu is hidden.
            vCheckBar.setOnEditListener {
                val likeFragment = fragments[1] as BrowsingLikeFragment
                likeFragment.setCloseMode()
                if (likeFragment.hasSelection()) {
                    vCheckBar.showEditMode()
                    val ints = likeFragment.getSelectionSizes()
                    setBottomMenuEnabled(ints.first != 0)
                    vCheckBar.updateSelectionTitle(ints.first, ints.second, appCompatActivity!!)
                    bottomMenu.visibility = View.VISIBLE
                } else {
                    // 不进入编辑模式，并且底部菜单不显示
                    vCheckBar.showNormalMode()
                    bottomMenu.visibility = View.GONE
                }
            }
            vCheckBar.setOnClickAllListener(object : VCheckBar.SelectionListener {
                // Leaves edit mode: normal bar, hidden menu, and setCloseMode(true) on the
                // favorites page.
                override fun onSelectAll() {
                    vCheckBar.showNormalMode()
                    bottomMenu.visibility = View.GONE
                    val likeFragment = fragments[1] as BrowsingLikeFragment
                    likeFragment.setCloseMode(true)
                }

                override fun onDeselectAll() {
                    val likeFragment = fragments[1] as BrowsingLikeFragment
                    val ints = likeFragment.getSelectionSizes()
                    // Toggles: only when every item is selected and there is at least one does
                    // value become false. E.g. 5 of 5 gives false, so 0 of 5 with delete disabled;
                    // 2 of 5 gives true, so 5 of 5.
                    val value = !(ints.first == ints.second && ints.second > 0)
                    likeFragment.selectAll(value)
                    // Counts are read again so the title and menu show the state after selectAll.
                    val ints1 = likeFragment.getSelectionSizes()
                    vCheckBar.updateSelectionTitle(ints1.first, ints1.second, appCompatActivity!!)
                    setBottomMenuEnabled(ints1.first != 0)
                }
            })
        }
    }

    private fun initBottomMenu() {
        // Delete starts disabled until a nonzero selection is reported.
        setBottomMenuEnabled(false)
        bottomMenu.setOnItemSelectedListener { item -> onBottomMenuItemSelected(item) }
    }

    /**
     * Returns true for every item so each tap is consumed; only action_delete acts.
     */
    private fun onBottomMenuItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_delete) {
            showDeleteConfirmDialog()
        }
        return true
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs only when becoming visible: fullscreen layout, a transparent navigation bar under
        // gesture navigation or a themed colour otherwise, then status bar icons.
        if (!hidden) {
            val activity = activity
            val decorView = activity?.window?.decorView
            // Assigning replaces any other system UI flags with this one.
            decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            val gestureNavMode = GestureNavUtils.getGestureNavMode(activity)
            val window = activity?.window
            if (gestureNavMode) {
                window?.navigationBarColor = Color.TRANSPARENT
            } else {
                window?.navigationBarColor = resources.getColor(R.color.color_f1f1f1_2e2c2b)
            }
            updateStatusBar()
        }
    }

    private fun updateStatusBar() {
        val activity = activity
        if (activity != null) {
            val decorView = activity.window.decorView
            val configuration = activity.resources.configuration
            // Icon style follows the activity's current night mode.
            StatusBarUtils.setStatusBarNightMode(decorView, isNightMode(configuration))
        }
    }

    private fun initViewPager() {
        val list = ArrayList<String>()
        list.add(getString(R.string.browsing_history_simple_title))
        list.add(getString(R.string.browsing_favorite))
        val adapter = FindPagerAdapter(childFragmentManager, list)
        val historyFragment = BrowsingHistoryFragment()
        val likeFragment = BrowsingLikeFragment()
        likeFragment.setListener(this)
        fragments.add(historyFragment)
        fragments.add(likeFragment)
        adapter.setFragments(fragments)
        mViewPager.adapter = adapter
        // Keeps the off-screen page retained while the other page is shown.
        mViewPager.offscreenPageLimit = 2
        mTabLayout.setupWithViewPager(mViewPager)
        mViewPager.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The check bar is clickable only on the favorites page; returning to history
                // closes its edit mode and hides the menu so edit state does not carry across.
                vCheckBar.setEnableClick(position != 0)
                if (position == 0) {
                    val fragment = fragments[1] as BrowsingLikeFragment
                    fragment.setCloseMode(true)
                    vCheckBar.showNormalMode()
                    bottomMenu.visibility = View.GONE
                }
                currentPage = position
                // Reports each page change to statistics.
                trackPageSelected(position)
            }
        })
        lifecycle.addObserver(mViewModel)
        mViewModel.loadData(true)
    }

    // 绑定视图
    private fun bindViews(v: View) {
        // Pairs with the padding in initActionBar: exactly one of the two handles the status bar
        // inset.
        val isImmersiveMode = CommonConstants.needFitSystemWindows()
        if (isImmersiveMode) {
            v.fitsSystemWindows = true
        }
        mViewGroup = v.findViewById(R.id.browsing_list_view_group)
        mAppBarLayout = v.findViewById(R.id.appHlBarLayout)
        vCheckBar = v.findViewById(R.id.vCheckBar)
        mTabLayout = v.findViewById(R.id.tab_layout)
        mViewPager = v.findViewById(R.id.viewpager)
        bottomMenu = v.findViewById(R.id.bottom_menu)
    }

    private fun isNightMode(newConfig: Configuration): Boolean {
        // Keeps only the night bits; an undefined value falls back to DarkModeUtils.
        val uiMode = newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return when (uiMode) {
            Configuration.UI_MODE_NIGHT_NO -> false
            Configuration.UI_MODE_NIGHT_YES -> true
            else -> DarkModeUtils.isNightMode(context)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val nightMode = isNightMode(newConfig)
        val activity = activity
        val decorView = activity?.window?.decorView
        StatusBarUtils.setStatusBarNightMode(decorView, nightMode)
        // The check bar resets its navigation after every configuration change, after the status
        // bar style is updated.
        vCheckBar.resetNavigation()
    }

    fun hideViewGroup() {
        // Hides the whole content group, pager and app bar included.
        mViewGroup.visibility = View.GONE
    }

    override fun onSelectionChanged(selectSize: Int, totalSize: Int) {
        // Delete is enabled only for a nonzero selection; requireActivity throws if the fragment
        // is detached.
        setBottomMenuEnabled(selectSize != 0)
        val activity = requireActivity()
        vCheckBar.updateSelectionTitle(selectSize, totalSize, activity)
    }

    private fun setBottomMenuEnabled(isEnable: Boolean) {
        val navMenu = bottomMenu.menu
        // Treats menu item 0 as the delete item; the background is set again on every call.
        navMenu.getItem(0).isEnabled = isEnable
        bottomMenu.setBackgroundResource(R.color.chat_bottom_bar_color_big_screen)
    }

    private fun showDeleteConfirmDialog() {
        // Built once; later calls only reshow it when it is not already showing, so dialogs do not
        // stack.
        if (mDeleteDialog == null) {
            val builder = COUIAlertDialogBuilder(requireActivity(), R.style.COUIAlertDialog_Bottom)
            builder.setTitle(R.string.remove_from_list)
            builder.setNeutralButton(R.string.dialog_btn_delete) { dialog: DialogInterface, which: Int ->
                onDeleteConfirmed(
                    dialog,
                    which
                )
            }
            builder.g0(builder.o(requireActivity()))
            builder.f0(builder.n(requireActivity()))
            mDeleteDialog = builder.show()
        } else if (!mDeleteDialog!!.isShowing) {
            mDeleteDialog!!.show()
        }
    }

    private fun onDeleteConfirmed(dialog: DialogInterface, which: Int) {
        // Dismissed before the work starts; the coroutine is tied to the view lifecycle, so it is
        // cancelled if the view is destroyed.
        dialog.dismiss()
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val likeFragment = fragments[1] as BrowsingLikeFragment
            // The selection is read once so the database deletion and the view model update use
            // the same list.
            val list = likeFragment.getSelectedPaths()
            FavoriteController.instance.deleteFavoriteImageInfoList(list)
            withContext(Dispatchers.Main) {
                // UI changes switch back to the main thread.
                vCheckBar.showNormalMode()
                bottomMenu.visibility = View.GONE
            }
            // Waits 300 ms after hiding the edit UI before notifying others and clearing the
            // selection.
            delay(300)
            withContext(Dispatchers.Main) {
                val application = requireActivity().application
                val favoriteViewModel = FavoriteViewModelProvider.get(
                    application
                )
                // When the provider returns null, the view model update is skipped but the event
                // is still posted.
                if (favoriteViewModel != null) {
                    favoriteViewModel.deleteFavorites(list)
                }
                // Posts to the "event_update_favorite_by_sql" channel so subscribers refresh their
                // favorite state.
                LiveEventBus.get<FavoriteStatusEvent>("event_update_favorite_by_sql").post(FavoriteStatusEvent())
                likeFragment.clearSelection()
            }
        }
    }

    fun trackPageSelected(pos: Int) {
        // page_id depends only on whether the position is 0; any other position takes the second
        // value.
        val ext = hashMapOf("page_id" to if (pos == 0) "7007" else "7003")
        if (pos == 1) {
            val likeFragment = fragments[1]
            // image_cnt is the adapter count minus 2, floored at 0: 12 items gives "10", 1 item
            // gives "0".
            ext.put("image_cnt", Math.max(0, (likeFragment as BrowsingLikeFragment).mAdapter.itemCount - 2).toString())
            ext.put("enter_source", "8")
        }
        StatisticsReporter.report("3004", "300406", ext)
    }

}
