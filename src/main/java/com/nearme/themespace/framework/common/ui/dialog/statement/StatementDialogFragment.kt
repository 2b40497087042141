/*
 * Shows a full-page statement dialog whose text carries clickable links and whose bottom button
 * either scrolls the text or accepts it. The caller must call setDataShowDialogFragment before the
 * dialog is created: it stores the source remark and stat map and registers a show-action
 * listener. onCreateDialog then inflates the layout, binds mStatement, builds the linked text,
 * adds a status-bar strip, and fires that listener, which wires the buttons and scroll tracking.
 * mCanScroll and mIfScrollToBottom are shared between the scroll listener and the bottom button,
 * and decide whether a press scrolls or dismisses. A back press before the helper records the
 * statement as shown opens a confirmation alert, whose negative button finishes the activity.
 */
package com.nearme.themespace.framework.common.ui.dialog.statement

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.common.statement.R
import com.heytap.nearx.uikit.widget.dialog.AlertDialog
import com.heytap.nearx.uikit.widget.dialog.NearAlertDialog
import com.heytap.nearx.uikit.widget.statement.NearFullPageStatement
import com.nearme.common.util.AppUtil
import com.nearme.common.util.ProviderManager
import com.nearme.themespace.framework.common.MainRouterProvider
import com.nearme.themespace.framework.common.utils.click.ClickUtil

class StatementDialogFragment : DialogFragment() {

    /**
     * Lateinit, so it is usable only after onCreateDialog binds it; earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mStatement: NearFullPageStatement
    private lateinit var mDialogView: View
    /**
     * Set by setDataShowDialogFragment and invoked once per onCreateDialog, after mStatement
     * exists.
     */
    private var mOnShowActionListener: OnStatementDialogShowActionListener? = null
    private var mStatMap: Map<String, String>? = null
    /**
     * Source tag, passed to every StatementHelper.onItemClick; the value "launcher" also selects
     * the window animation.
     */
    private var mRemark: String = ""
    /**
     * True while unread text remains below the visible area; written by viewEndCanScroll and by
     * the scroll listener.
     */
    internal var mCanScroll = false
    /**
     * Once true, the bottom button stops scrolling and dismisses instead.
     */
    internal var mIfScrollToBottom = false

    /**
     * Needs more than 10 px of overflow: a 1200 px child in a 1000 px view gives 190 > 0, so true;
     * a 1005 px child gives -5, so false. With no child it returns false.
     */
    private fun canScroll(sv: ScrollView): Boolean = sv.getChildAt(0)?.let {
        it.height - sv.height - 10 > 0
    } ?: false

    /**
     * Returns -1 when the system dimen is not found or its lookup throws.
     */
    private fun getStatusBarHeight(context: Context): Int {
        var statusBarHeight = -1
        val applicationContext = context.applicationContext
        val resourceId = applicationContext.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            try {
                statusBarHeight = context.applicationContext.resources.getDimensionPixelSize(resourceId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return statusBarHeight
    }

    /**
     * Builds a strip as wide as its parent and as tall as the status bar, so the statement content
     * starts below the status bar.
     */
    private fun getStatusBarView(context: Context): View {
        val statusBarHeight: Int = getStatusBarHeight(context)
        val view = ImageView(context).apply {
            resources.getDrawable(R.drawable.nx_color_list_statusbar_itme_bg)
            scaleType = ImageView.ScaleType.FIT_XY
            layoutParams = ViewGroup.LayoutParams(-1, statusBarHeight)
        }
        return view
    }

    /**
     * Scrollable text gets continue_str; text that already fits gets full_page_statement_continue.
     */
    private fun setButtonText(canScroll: Boolean, fullPageStatement: NearFullPageStatement, activity: FragmentActivity) {
        if (canScroll) {
            fullPageStatement.setButtonText(activity.getString(R.string.continue_str))
        } else {
            fullPageStatement.setButtonText(activity.getString(R.string.full_page_statement_continue))
        }
    }

    /**
     * Must run after layout, because canScroll reads measured heights. With a null scrollView, the
     * previous mCanScroll is kept and the label is still refreshed.
     */
    internal fun viewEndCanScroll(scrollView: ScrollView?, fullPageStatement: NearFullPageStatement, activity: FragmentActivity) {
        scrollView?.let {
            mCanScroll = canScroll(it)
        }
        setButtonText(mCanScroll, fullPageStatement, activity)
    }

    /**
     * Both buttons share listener l and branch on which. Each branch reports a click code with
     * sourceFrom and statMap before acting.
     */
    fun createAlertDialogWithoutMessage(statMap: Map<String, String>, activity: FragmentActivity?, sourceFrom: String, statementDialog: StatementDialogFragment) {
        val l =
            DialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        StatementHelper.getInstance(AppUtil.getAppContext()).onItemClick(
                            7,
                            sourceFrom, statMap
                        )
                        // Dismissing is skipped once the fragment's state has been saved, which
                        // keeps the dismiss from running after the host has saved its state.
                        if (!statementDialog.isStateSaved) {
                            dialog.dismiss()
                        }
                    }

                    DialogInterface.BUTTON_NEGATIVE -> {
                        StatementHelper.getInstance(AppUtil.getAppContext()).onItemClick(
                            2,
                            sourceFrom, statMap
                        )
                        val currentActivity = activity
                        // Nothing happens on the negative button if the activity is gone or
                        // already finishing.
                        if (currentActivity != null && !currentActivity.isFinishing) {
                            statementDialog?.let{
                                StatementHelper.getInstance(AppUtil.getAppContext()).onItemClick(
                                    8,
                                    sourceFrom, statMap
                                )
                                if (!statementDialog.isStateSaved) {
                                    dialog.dismiss()
                                    statementDialog.dismiss()
                                }
                                // The activity is finished even when the dismisses above were
                                // skipped because of saved state.
                                currentActivity.finish()
                            }
                        }
                    }
                }
            }
        // The alert is shown only for a live activity. The message falls back to
        // guide_dialog_message_short unless the provider supplies its own resource id.
        if (activity != null && !activity!!.isFinishing) {
            var messageResId = R.string.guide_dialog_message_short
            val service = ProviderManager.getDefault().getProvider<MainRouterProvider>("MainRouterProvider")
            if (service != null) {
                messageResId = service.guideDialogMessageShortStringResId
            }
            val builder: AlertDialog.a_2 = NearAlertDialog.a_2(activity)
            builder.b(false).q(R.string.guide_dialog_title).g(messageResId)
                .n(com.common.statement.R.string.guide_dialog_pos_button, l)
                .i(com.common.statement.R.string.guide_dialog_neg_button, l)
                .e(true)
                .a().show()
        }
    }

    /**
     * Callable only after onCreateDialog has bound mStatement.
     */
    fun getColorFullPageStatement(): NearFullPageStatement {
        return mStatement
    }

    /**
     * Reads the statement text and three link phrases from MainRouterProvider. Each phrase that
     * occurs in the text becomes a clickable span at its first occurrence. Without a provider the
     * text stays empty, so no span is added.
     */
    fun initContentText() {
        var statementContent = ""
        var statementTips1: String? = ""
        var statementTips2: String? = ""
        var statementTips3: String? = ""
        val service =
            ProviderManager.getDefault().getProvider<MainRouterProvider>("MainRouterProvider")
        var mainRouterProvider: MainRouterProvider? = service as MainRouterProvider?
        if (service as MainRouterProvider? != null) {
            mainRouterProvider = service as MainRouterProvider?
            statementContent = mainRouterProvider!!.getStatementContent()
            mainRouterProvider = service as MainRouterProvider?
            statementTips1 = mainRouterProvider!!.getStatementTips1()
            mainRouterProvider = service as MainRouterProvider?
            statementTips2 = mainRouterProvider!!.getStatementTips2()
            mainRouterProvider = service as MainRouterProvider?
            statementTips3 = mainRouterProvider!!.getStatementTips3()
        }
        // Both colours are resolved once and captured by the spans and the text view below.
        val c22Color = resources.getColor(R.color.C22)
        val statementColor = resources.getColor(R.color.text_statement_color)
        val spanTips1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Opens the statement detail for this link's index, then reports the click with
                // the current remark and stat map.
                StatementHelper.getInstance(context).jumpToStatementDetail(AppUtil.getAppContext(), 1, 1)
                StatementHelper.getInstance(AppUtil.getAppContext()).onItemClick(
                    3,
                    mRemark, mStatMap
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Draws the link without an underline, in C22 instead of the default link colour.
                ds.isUnderlineText = false
                ds.color = c22Color
            }
        }
        val spanTips2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                StatementHelper.getInstance(context).jumpToStatementDetail(AppUtil.getAppContext(), 2, 1)
                StatementHelper.getInstance(AppUtil.getAppContext()).onItemClick(
                    4,
                    mRemark, mStatMap
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = c22Color
            }
        }
        val spanTips3: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                StatementHelper.getInstance(context).jumpToStatementDetail(AppUtil.getAppContext(), 3, 1)
                StatementHelper.getInstance(AppUtil.getAppContext()).onItemClick(
                    9,
                    mRemark, mStatMap
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = c22Color
            }
        }
        // Span offsets come from statementContent, which matches the builder because it is the
        // only text appended.
        val builder = SpannableStringBuilder()
        builder.append(statementContent)
        // Example: content "Read Terms now" with tips1 "Terms" spans indices 5 to 10. Flag 33 is
        // SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not linked.
        if (statementTips1 != null && !TextUtils.isEmpty(statementTips1) && statementContent.contains(statementTips1)) {
            builder.setSpan(
                spanTips1,
                statementContent.indexOf(statementTips1),
                statementContent.indexOf(statementTips1) + statementTips1.length,
                33
            )
        }
        if (statementTips2 != null && !TextUtils.isEmpty(statementTips2) && statementContent.contains(statementTips2)) {
            builder.setSpan(
                spanTips2,
                statementContent.indexOf(statementTips2),
                statementContent.indexOf(statementTips2) + statementTips2.length,
                33
            )
        }
        if (statementTips3 != null && !TextUtils.isEmpty(statementTips3) && statementContent.contains(statementTips3)) {
            builder.setSpan(
                spanTips3,
                statementContent.indexOf(statementTips3),
                statementContent.indexOf(statementTips3) + statementTips3.length,
                33
            )
        }
        // Text is applied only when the statement view is a TextView; otherwise the built text is
        // dropped.
        val view = mStatement.getAppStatementView()
        if (view is TextView) {
            view.setText(builder)
            view.setTextColor(statementColor)
            // Without LinkMovementMethod, the ClickableSpans would draw but never receive taps.
            view.setMovementMethod(LinkMovementMethod.getInstance())
            // Keeps C22's RGB and forces alpha to 0x55; for 0xFF3366CC the pressed-link highlight
            // becomes 0x553366CC.
            view.setHighlightColor(c22Color and 16777215 or 1426063360)
        }
    }

    /**
     * Order matters: mStatement must be bound before initContentText and before the show listener,
     * since both read it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = object : AppCompatDialog(activity, R.style.NXStatementAndGuideTheme) {
            // super is not called, so Back never closes this dialog by itself. It only opens the
            // confirmation, and only while hasShowStatement is false. mStatMap!! throws if
            // setDataShowDialogFragment was never called.
            override fun onBackPressed() {
                val helper = StatementHelper.getInstance(context)
                if (!helper.hasShowStatement) {
                    createAlertDialogWithoutMessage(mStatMap!!, activity, mRemark, this@StatementDialogFragment);
                }
            }
        }
        StatusBarUtil.setDialogStatusBarTransparentAndBlackFont(context!!, dialog, true)
        mDialogView =
            LayoutInflater.from(activity).inflate(
                R.layout.activity_color_full_page_statement,
                null
            )
        mStatement = mDialogView.findViewById(R.id.full_test)
        initContentText()
        // The status-bar strip is inserted at index 0 of rootView, above the statement.
        val contentWidget = arrayOf<View?>(null)
        context?.let {
            contentWidget[0] = getStatusBarView(it)
            mDialogView.findViewById<LinearLayout>(R.id.rootView).addView(
                contentWidget[0], 0,
                if (contentWidget[0] != null) contentWidget[0]!!.layoutParams else null
            )
        }
        // This is where setDataShowDialogFragment's wiring runs, after the view tree exists but
        // before it is set as content.
        if (mOnShowActionListener != null) {
            mOnShowActionListener!!.onStatementDialogShowAction()
        }
        // Only the "launcher" source gets the dialogAnim window animation; other sources keep the
        // theme's animation.
        if ("launcher" == mRemark) {
            val w = dialog.window
            if (null != w) {
                val lp = w.attributes
                if (null != lp) {
                    lp.windowAnimations = R.style.dialogAnim
                }
            }
        }
        dialog.setContentView(mDialogView)
        return dialog
    }

    /**
     * Stores the remark and stat map used by the back press and the spans. It then registers the
     * listener that onCreateDialog will fire, so it must be called before the dialog is shown.
     */
    fun setDataShowDialogFragment(activity: FragmentActivity, statMap: Map<String, String>, bottomBtnClickListener: StatementDialogHelper.IStatementOnClickListener, exitBtnClickListener: StatementDialogHelper.IStatementOnClickListener, sourceRemarkFrom: String, view: View) {
        mRemark = sourceRemarkFrom
        mStatMap = statMap
        onPageState(statMap, sourceRemarkFrom)
        setOnStatementDialogShowActionListener(object : OnStatementDialogShowActionListener {
            override fun onStatementDialogShowAction() {
                val fullPageStatement = getColorFullPageStatement()
                val scrollTextView = fullPageStatement.scrollTextView
                // Posted so that heights are measured before deciding the initial button label.
                scrollTextView.post { viewEndCanScroll(scrollTextView, fullPageStatement, activity) }

                fullPageStatement.setButtonListener(object : NearFullPageStatement.c_2 {
                    override fun onBottomButtonClick() {
                        // Example: with text not yet at the bottom and mCanScroll true, a press
                        // scrolls to the child's height. With no scroll needed, a press dismisses
                        // and forwards to bottomBtnClickListener.
                        if (!mIfScrollToBottom && mCanScroll && scrollTextView.getChildAt(0) != null) {
                            val child = scrollTextView.getChildAt(0)
                            scrollTextView.smoothScrollTo(0, child.height)
                        } else {
                            // The forwarded click still happens when the dismiss is skipped for
                            // saved state.
                            if (this@StatementDialogFragment != null && !this@StatementDialogFragment.isStateSaved) {
                                this@StatementDialogFragment.dismiss()
                            }
                            if (bottomBtnClickListener != null) {
                                bottomBtnClickListener.onClick(statMap, activity, sourceRemarkFrom, this@StatementDialogFragment)
                            }
                        }
                    }

                    override fun onExitButtonClick() {
                        // Presses that ClickUtil reports as repeats within 500 for this view are
                        // ignored, so the exit action is not run twice.
                        if (ClickUtil.isDoubleClickObject(fullPageStatement, 500)) {
                            return
                        }
                        if (exitBtnClickListener != null) {
                            exitBtnClickListener.onClick(statMap, activity, sourceRemarkFrom, this@StatementDialogFragment)
                        }
                    }
                })

                // View.setOnScrollChangeListener needs API 23. Below that, mIfScrollToBottom is
                // forced to true, so the bottom button always takes the dismiss path.
                if (Build.VERSION.SDK_INT >= 23) {
                    scrollTextView.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                        val child = scrollTextView.getChildAt(0)
                        // Example: view height 1000, scrollY 200, child 1200 gives 1200 >= 1200,
                        // so the end is reached. The label switches to
                        // full_page_statement_continue and further presses dismiss.
                        if ((scrollTextView.height + scrollY) >= child.height) {
                            fullPageStatement.setButtonText(activity.getString(R.string.full_page_statement_continue))
                            mIfScrollToBottom = true
                            mCanScroll = false
                        } else {
                            // Scrolling back up restores the scroll-first behaviour and its label.
                            fullPageStatement.setButtonText(activity.getString(R.string.continue_str))
                            mIfScrollToBottom = false
                            mCanScroll = true
                        }
                    }
                } else {
                    mIfScrollToBottom = true
                }
            }
        })
    }

    fun setOnStatementDialogShowActionListener(onShowActionListener: OnStatementDialogShowActionListener) {
        mOnShowActionListener = onShowActionListener
    }

    private fun onPageState(statMap: Map<String, String>, sourceRemarkLauncher: String) {
    }

    /**
     * Callback fired from onCreateDialog each time the dialog is created.
     */
    interface OnStatementDialogShowActionListener {
        fun onStatementDialogShowAction()
    }

}
