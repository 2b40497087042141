/*
 * Builds a full-page statement inside the panel's content frame and makes both of its buttons
 * remove this fragment. initView calls genDesText only once, when the panel view is built, so the
 * shown text is fixed from then on.
 */
package com.cyberia.haokan.lehualock.common.customview

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.cyberia.haokan.R
import com.garberex.appcompat.panel.COUIPanelFragment
import com.garberex.appcompat.statement.COUIFullPageStatement

/**
 * The policy panel: a statement whose text the subclass builds (genDesText) around the two policy
 * link names; getDialogType tells which policies it shows. Agree and exit both close the panel.
 */
abstract class BasePolicyFragment : COUIPanelFragment() {
    /**
     * Read through getString on each access, so the fragment must be attached to a context.
     */
    val link1: String
        get() = getString(R.string.lh_policydialog_link1)
    val link2: String
        get() = getString(R.string.lh_policydialog_link2)

    abstract fun getDialogType(): Int

    abstract fun genDesText(): String

    override fun initView(panelView: View) {
        val statement = COUIFullPageStatement(requireContext())
        statement.setTitleText(getString(R.string.lh_policydialog_title))
        statement.setAppStatement(genDesText())
        statement.setButtonText(getString(R.string.lh_policydialog_confirm))
        statement.setExitButtonText(getString(R.string.lh_policydialog_exit))
        statement.setButtonListener(object : COUIFullPageStatement.f_2 {
            override fun onBottomButtonClick() = close()
            override fun onExitButtonClick() = close()
        })
        // If the panel view has no view with contentResId, the safe call skips the add and the
        // panel shows no statement.
        panelView.findViewById<FrameLayout>(contentResId)?.addView(
            statement, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    private fun close() {
        // commitAllowingStateLoss lets the removal run even after the host has saved its state,
        // where commit would throw; that removal may not survive a restore.
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}
