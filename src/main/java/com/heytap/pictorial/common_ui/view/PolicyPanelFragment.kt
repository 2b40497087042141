/*
 * Shows a policy statement inside a panel fragment and colors it from app resources. Callers pass
 * the statement text and button listener through the two setters before the view is created.
 * onViewCreated then applies them to the statement view, along with the title and button labels.
 * initView recolors the background, body text and title, and runs again on each configuration
 * change so the colors follow the current resources.
 */
package com.heytap.pictorial.common_ui.view

import android.content.res.Configuration
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.garberex.appcompat.panel.COUIPanelFragment
import com.garberex.appcompat.statement.COUIFullPageStatement
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R

import java.lang.reflect.Field

class PolicyPanelFragment : COUIPanelFragment() {
    private val TAG ="PolicyPanelFragment"
    /**
     * Read only in onViewCreated, so a setContent call made after the view exists does not change
     * the shown text.
     */
    private var mContent : SpannableString?=null
    private var mStatement: COUIFullPageStatement? = null
    /**
     * Like mContent, this is handed to the statement only once, during onViewCreated.
     */
    private var mBtnlistener: COUIFullPageStatement.f_2?=null
    private var mFrameLayout:FrameLayout?=null

    private fun initView(){
        mFrameLayout?.setBackgroundColor(
            BaseApplication.instance.resources.getColor(R.color.policy_dialog_bg_color)
        )
        if(mStatement!=null){
        mStatement!!.setAppStatementTextColor(
                BaseApplication.instance.resources.getColor(R.color.policy_dialog_text_color)
        )
        // If the field lookup, access or cast fails, the error is caught and logged, and the title
        // keeps its default color.
        try {
            // The statement's title view is not exposed, so reach it through reflection to recolor it
            val textField: Field? = COUIFullPageStatement::class.java.getDeclaredField("g")
            textField!!.setAccessible(true)
            val titleView: TextView = textField.get(mStatement) as TextView
            titleView.setTextColor(
                    BaseApplication.instance.resources.getColor(R.color.policy_dialog_title_text_color))
        } catch (e: Throwable) {
            PictorialLog.logVerbose(TAG,"[onConfigurationChanged] error: ${e.message}")
        }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        initView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with a null parent, so the container's layout params are not
        // applied to its root.
        container?.removeAllViews()
        return inflater.inflate(R.layout.policy_dialog_layout, null)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mFrameLayout = view.findViewById(R.id.fl_bg)
        mStatement = view.findViewById(R.id.statement_layout)
        mStatement?.setTitleText(getString(R.string.policydialog_title))
        if (mStatement != null) {
            if (mContent != null) {
                // LinkMovementMethod lets clickable spans in the content respond to taps; it is
                // set only when content was supplied.
                mStatement!!.getAppStatement().setMovementMethod(LinkMovementMethod.getInstance())
                mStatement!!.getAppStatement()?.setText(mContent)
            }
            mStatement!!.setButtonText(getString(R.string.agree_and_use))
            mStatement!!.setExitButtonText(getString(R.string.not_confirm))
            if(mBtnlistener!=null){
                mStatement!!.setButtonListener(mBtnlistener);
            }
        }
        // Runs after the views are looked up; if no statement view is found, only the background
        // is recolored.
        initView()
    }

    /**
     * To take effect, call this before the fragment's view is created.
     */
    fun setButtonListener(btnlistener:COUIFullPageStatement.f_2){
        mBtnlistener = btnlistener
    }
    fun setContent(content:SpannableString){
        mContent=content
    }
}
