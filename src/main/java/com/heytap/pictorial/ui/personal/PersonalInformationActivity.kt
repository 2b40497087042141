/*
 * Hosts the personal information screens in one fragment container below a title bar, acting as
 * the PersonalNavigator that the list fragment calls to open detail pages. Each page replace is
 * added to the back stack. Both the system back key and the title bar's back button go through
 * navigateBack, which pops one page or finishes the activity.
 */
package com.heytap.pictorial.ui.personal

import android.os.Bundle
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseAppCompatActivity
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.utils.SystemUiFeatures

class PersonalInformationActivity : BaseAppCompatActivity(), PersonalNavigator {
    private var titleBar: TitleBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the base class already sees the value during its own
        // onCreate.
        isUseCustomConfig = false
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_information)
        initTitleBar()
        // A back stack restored with the activity is kept; only an empty container gets the list.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            initFragment()
        }
    }

    override fun onBackPressed() {
        navigateBack()
    }

    private fun initFragment() {
        // The list fragment is added only when SystemUiFeatures.isAtLeastApi37() is false;
        // otherwise the container starts empty.
        if (!SystemUiFeatures.isAtLeastApi37()) {
            PictorialLog.logInfo(TAG, "[initFragment]")
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(
                R.id.fragment_container,
                PersonalInformationFragment()
            ) // 替换前一个Fragment
            // Even the first page is put on the back stack, so with only the list showing the
            // count is 1, which navigateBack treats as the point to finish.
            transaction.addToBackStack(null) // 将当前事务添加到返回栈中
            transaction.commit()
        }
    }

    private fun initTitleBar() {
        titleBar = findViewById(R.id.title_bar)
        titleBar?.setOnBackClickListener { navigateBack() }
    }

    fun navigateBack() {
        val fragmentManager = supportFragmentManager
        val backStackEntryCount = fragmentManager.backStackEntryCount
        // Example: the list plus one detail page gives a count of 2, so back pops to the list and
        // restores the list title. At 1 or 0 the activity finishes instead of leaving an empty
        // container.
        if (backStackEntryCount > 1) {
            PictorialLog.logDebug(TAG, "[initTitleBar] popBackStack")
            titleBar?.setTitle(getString(R.string.personal_information_collection_list))
            // 如果栈中有多个entry，弹出顶部的entry（即删除当前Fragment）
            fragmentManager.popBackStack()
        } else {
            PictorialLog.logDebug(TAG, "[initTitleBar] finish")
            // 如果栈中只有一个或没有entry，结束Activity
            finish()
        }
    }

    override fun openDetailFragment(titleName: String) {
        PictorialLog.logInfo(TAG, "[openDetailFragment] ---")
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            R.id.fragment_container,
            PersonalInformationFragment2()
        ) // 替换机制
        transaction.addToBackStack(null) // 将当前事务添加到返回栈中
        transaction.commit()

        // The title is set right after commit, which runs the replace asynchronously, so the title
        // may change before the new page shows.
        titleBar?.setTitle(titleName)
    }

    override fun openPictorialDetailFragment(
        purpose: String,
        scene: String,
        titleName: String
    ) {
        PictorialLog.logInfo(TAG, "[openPictorialDetailFragment] ---")
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            R.id.fragment_container,
            PersonalInformationDetailFragment(
                purpose,
                scene
            )
        ) // 替换机制
        transaction.addToBackStack(null) // 将当前事务添加到返回栈中
        transaction.commit()

        titleBar?.setTitle(titleName)
    }

    companion object {
        const val TAG = "PersonalInformationActivity"
    }
}
