/*
 * Shows a full-page statement panel asking the user to confirm the child mode text, and turns the
 * protection-policy phrase in that text into a link that fetches a policy URL and opens it in a
 * web page. The host sets an OpenAgreeListener. It gets onAgree from the bottom button, and
 * onDismiss from the exit button, the back key and touches outside the panel. The bottom button,
 * the exit button and outside touches also fire a stat through AgreeStatCallable,
 * DisagreeStatCallable or OutsideTouchStatCallable. That stat moves to the IO dispatcher when the
 * event arrives on the main thread. Only the exit button and the back key dismiss the parent
 * panel.
 */
package com.heytap.pictorial.share.ui.widget

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.garberex.appcompat.panel.COUIPanelFragment
import com.garberex.appcompat.panel.d_2
import com.garberex.appcompat.statement.COUIFullPageStatement
import com.heytap.pictorial.common.AdLogger
import com.heytap.pictorial.common_ui.utils.ColorUtil as ThemeColorUtil
import com.heytap.pictorial.core.PolicyGetControl
import com.heytap.pictorial.share.R
import com.dalreren.perftest.trace.TraceWeaver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import com.alibaba.android.arouter.launcher.ARouter
import com.heytap.pictorial.api.functionEntry.FunctionEntryService
import io.reactivex.Single

class ChildModeConfirmFragment : COUIPanelFragment() {

    private val TAG = "ChildModeConfirmFragment"

    /**
     * This is the only reference to the listener. When it is null, the panel still reacts and
     * stats still fire, but no callback runs.
     */
    private var iOpenAgreeListener: OpenAgreeListener? = null

    init {
        TraceWeaver.i(158698)
        TraceWeaver.o(158698)
    }

    /**
     * The parent is dismissed only when it is a d_2. Otherwise nothing happens.
     */
    private fun dismissPanel(fromUser: Boolean) {
        TraceWeaver.i(158725)
        val panelFragment = parentFragment as? d_2
        panelFragment?.dismiss()
        TraceWeaver.o(158725)
    }

    private fun initOnBackKeyListener() {
        TraceWeaver.i(158731)
        setDialogOnKeyListener { dialog, keyCode, event ->
            TraceWeaver.i(158745)
            // The back key acts on ACTION_UP only, so one press dismisses and notifies once
            // instead of on both down and up.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event != null && event.action == KeyEvent.ACTION_UP) {
                    dismissPanel(true)
                    iOpenAgreeListener?.onDismiss()
                }
            }
            TraceWeaver.o(158745)
            // Returning false reports the key as not consumed.
            false
        }
        // Outside touches notify onDismiss but do not call dismissPanel. ACTION_CANCEL counts as
        // well, so an interrupted gesture still reports a dismiss and a stat.
        setOutSideViewOnTouchListener { view, event ->
            TraceWeaver.i(158751)
            AdLogger.d(TAG, "$view,event=${event.action}")
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                iOpenAgreeListener?.onDismiss()
                // On the main thread the stat runs on the IO dispatcher, so reflection and fire
                // stay off the UI thread. On any other thread it runs in place.
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    // subscribe() with no handlers drops the returned Result. Failures are already
                    // logged inside the callable.
                    Single.fromCallable(OutsideTouchStatCallable()).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
                } else {
                    OutsideTouchStatCallable().call()
                }
            }
            TraceWeaver.o(158751)
            false
        }
        TraceWeaver.o(158731)
    }

    override fun initView(panelView: View?) {
        TraceWeaver.i(158705)
        super.initView(panelView)
        TraceWeaver.o(158705)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        TraceWeaver.i(158709)
        container?.removeAllViews()
        // Inflated with a null root, so the view is not attached here and is returned for the
        // framework to add.
        val rootView: View = inflater.inflate(R.layout.statement_dialog_layout, null)
        TraceWeaver.o(158709)
        return rootView
    }

    @SuppressLint("StringFormatInvalid")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        TraceWeaver.i(158715)
        super.onViewCreated(view, savedInstanceState)
        val statementLayout: COUIFullPageStatement = view.findViewById(R.id.statement_layout)
        val privacyPolicyPart = getString(R.string.child_mode__protection_policy)
        val partentContent = resources.getString(R.string.child_mode_confirm_open, privacyPolicyPart)
        val s: SpannableString = SpannableString(partentContent)
        // The phrase is found with lastIndexOf, so the span covers its last occurrence in the
        // confirm text. For example, a 12-character phrase starting at index 40 gets a link over
        // 40 to 52.
        val privacyPolicyStart = partentContent.lastIndexOf(privacyPolicyPart)
        s.setSpan(object : ClickableSpan() {
            init {
                TraceWeaver.i(158538)
                TraceWeaver.o(158538)
            }

            override fun onClick(widget: View) {
                TraceWeaver.i(158542)
                // The web page opens only when the callback delivers the url, and it opens against
                // the fragment's current activity.
                PolicyGetControl.getPolicyUrl(PolicyGetControl.getPolicyKey()) { url ->
                    TraceWeaver.i(158508)
                    // The route must resolve to a FunctionEntryService, because the hard cast
                    // throws on anything else.
                    val functionEntryService = (ARouter.getInstance().build("/pictorialMain/functionEntry").navigation() as FunctionEntryService)
                    functionEntryService.startWebActivity(activity, getString(R.string.privace_policy), url)
                    TraceWeaver.o(158508)
                }
                TraceWeaver.o(158542)
            }

            override fun updateDrawState(ds: TextPaint) {
                TraceWeaver.i(158545)
                // 设置文本的颜色
                ds.setColor(ThemeColorUtil.getThemeColor(activity))
                // 超链接形式的下划线，false 表示不显示下划线，true表示显示下划线
                ds.setUnderlineText(false)
                TraceWeaver.o(158545)
            }
        }, privacyPolicyStart, privacyPolicyStart + privacyPolicyPart.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        statementLayout.setExitButtonText(getString(R.string.childe_mode_disagree))
        // The plain text is set first so it can be styled. The spanned copy replaces it further
        // down.
        statementLayout.setAppStatement(partentContent)
        statementLayout.appStatement.setTextColor(resources.getColor(R.color.child_mode_content_color_desc))
        statementLayout.setTitleText(getString(R.string.child_mode_title))
        statementLayout.setButtonText(getString(R.string.child_mode_agree_open))
        statementLayout.setButtonListener(object : COUIFullPageStatement.f_2 {
            init {
                TraceWeaver.i(158643)
                TraceWeaver.o(158643)
            }

            // Agree notifies the listener but does not dismiss the panel itself.
            override fun onBottomButtonClick() {
                TraceWeaver.i(158645)
                getIOpenAgreeListener()?.onAgree()
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    Single.fromCallable(AgreeStatCallable()).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
                } else {
                    AgreeStatCallable().call()
                }
                TraceWeaver.o(158645)
            }

            override fun onExitButtonClick() {
                TraceWeaver.i(158649)
                // The panel is dismissed before the listener hears onDismiss. The stat fires last
                // under the same thread rule as the other handlers.
                dismissPanel(true)
                getIOpenAgreeListener()?.onDismiss()
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    Single.fromCallable(DisagreeStatCallable()).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
                } else {
                    DisagreeStatCallable().call()
                }

                TraceWeaver.o(158649)
            }

        })
        val appStatement = statementLayout.appStatement
        // The ClickableSpan only receives taps with LinkMovementMethod set. setText(s) then swaps
        // the plain statement for the spanned one.
        appStatement.movementMethod = LinkMovementMethod.getInstance()
        appStatement.setText(s)
        initOnBackKeyListener()
        TraceWeaver.o(158715)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The button handlers read the listener through this getter, while the key and touch handlers
     * read the field directly.
     */
    fun getIOpenAgreeListener(): OpenAgreeListener? {
        TraceWeaver.i(158700)
        val listener = iOpenAgreeListener
        TraceWeaver.o(158700)
        return listener
    }

    fun setIOpenAgreeListener(iOpenAgreeListener: OpenAgreeListener?) {
        TraceWeaver.i(158703)
        this.iOpenAgreeListener = iOpenAgreeListener
        TraceWeaver.o(158703)
    }
}
