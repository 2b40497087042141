/*
 * Shows a preference list inside a panel. The caller sets titleText and preferenceXmlBuilder
 * before the view is built. initView then hides the drag view and sets up the toolbar. It places a
 * SettingsPreferenceFragment in the panel's content area and installs a back-key listener.
 */
package com.heytap.pictorial.operation.ui.fragment

import android.view.KeyEvent
import android.view.View
import app.preference.SettingsPreferenceFragment
import com.garberex.appcompat.panel.COUIBottomSheetDialogFragment
import com.garberex.appcompat.panel.COUIPanelFragment
import com.heytap.pictorial.common_ui.dialog.SingleChoiceDialogHelper

class EditOperationFragment : COUIPanelFragment() {

    var titleText: String? = null
    /**
     * Copied into the child preference fragment only during initView, so a value assigned after
     * that is never shown.
     */
    var preferenceXmlBuilder: Pair<Int, List<SingleChoiceDialogHelper.OptionItem>>? = null

    private val mMoreSettingPreference = SettingsPreferenceFragment()

    override fun initView(view: View) {
        dragView.visibility = View.INVISIBLE
        initToolbar()
        initPreference()
        initOnBackKeyListener()
    }

    /**
     * 初始化返回键监听，松开返回键时允许关闭弹框
     */
    private fun initOnBackKeyListener() {
        // On back-key release this makes the parent bottom sheet cancelable, if the parent is one.
        // Returning false leaves the event unconsumed, so normal back handling still runs.
        setDialogOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event != null) {
                if (event.action == KeyEvent.ACTION_UP) {
                    (parentFragment as? COUIBottomSheetDialogFragment)?.isCancelable = true
                }
            }
            false
        }
    }

    private fun initPreference() {
        mMoreSettingPreference.preferenceXmlBuilder = preferenceXmlBuilder
        childFragmentManager.beginTransaction().apply {
            // commit() is asynchronous, so the child fragment is attached after initView returns.
            replace(contentResId, mMoreSettingPreference)
            commit()
        }
    }

    private fun initToolbar() {
        toolbar.visibility = View.VISIBLE
        // A null title leaves the toolbar's current title unchanged.
        titleText?.let { toolbar.title = it }
        toolbar.setIsTitleCenterStyle(true)
    }
}
