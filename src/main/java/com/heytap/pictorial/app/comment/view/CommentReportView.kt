/*
 * A report screen for comments, built on the library's default report view, with a header note, a
 * styled content area, custom reason rows and a custom top bar. The top bar holds back, close,
 * title and send controls, laid out in a RelativeLayout chain. Send checks the network through the
 * host service before asking the shared controller to report. Close first broadcasts an intent and
 * posts a ReportEvent on the controller's private bus key, then finishes the activity. The
 * activity comes from mCommentReportController each time it is needed, and is never held by this
 * class.
 */
package com.heytap.pictorial.app.comment.view

import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.heytap.pictorial.app.comment.R
import com.heytap.unified.comment.base.common.utils.DimenUtils
import com.heytap.unified.comment.interaction.view.DefaultUnifiedCommentReportView
import event.EventBus
import event.EventData
import app.imagecomment.ImageCommentHost
import app.imagecomment.ServiceLocator
import app.imagecomment.TextSource
import model.ReportEvent

class CommentReportView : DefaultUnifiedCommentReportView() {
    /**
     * Host services are looked up once per view instance: ImageCommentHost supplies network
     * checks, toasts and intent handling.
     */
    private val utils =
        ServiceLocator.getInstance().getService(ImageCommentHost::class.java)

    /**
     * Supplies the text that is appended to the package name to form the broadcast action.
     */
    private val config =
        ServiceLocator.getInstance().getService(TextSource::class.java)

    override fun createHeaderView(parent: ViewGroup): View {
        return AppCompatTextView(parent.context).apply {
            // Horizontal padding of 24 on both sides and 6 at the bottom, with no top padding, so
            // the note sits just above the list.
            val hoz = DimenUtils.dp2px(parent.context, 24.0f)
            val padBottom = DimenUtils.dp2px(parent.context, 6.0f)
            setPadding(hoz, 0, hoz, padBottom)
            setTextColor(
                ContextCompat.getColor(
                    parent.context,
                    R.color.unified_magazine_text_secondary
                )
            )
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            textSize = 12f
            // The background matches the content view's page colour, so the header and the list
            // read as one surface.
            text = parent.context.resources.getString(R.string.report_only_visible_by_worker)
            setBackgroundColor(
                ContextCompat.getColor(
                    parent.context,
                    R.color.unified_magazine_page_bg_color
                )
            )
        }
    }

    override fun createContentView(): View? {
        // A null content view from the base class is passed through unchanged; only a real view
        // gets the page background.
        return super.createContentView()?.apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.unified_magazine_page_bg_color))
        }
    }

    override fun createReportItemView(parent: ViewGroup): View {
        // attachToRoot is false, so parent only supplies layout params, and the caller adds the
        // row itself.
        return LayoutInflater.from(getActivity()).inflate(R.layout.report_item_new, parent, false)
    }

    override fun addTitleAndSendViews(topContainer: RelativeLayout) {
        // Without an activity nothing is built and sendView is not assigned.
        val context = mCommentReportController.getActivity() ?: return
        // The bar is 50 high, with margins of 4 above and 3.5 below, pinned to the top of its
        // parent.
        topContainer.layoutParams = (RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            DimenUtils.dp2px(context, 50.0f)
        )).apply {
            this.topMargin = DimenUtils.dp2px(context, 4.0f)
            this.bottomMargin = DimenUtils.dp2px(context, 3.5f)
            addRule(RelativeLayout.ALIGN_PARENT_TOP)
        }
        topContainer.setPadding(DimenUtils.dp2px(context, 10.9f), 0, 0, 0)

        val backButton = AppCompatImageView(context).apply {
            // A 42 box with 7 padding on each side leaves 28 for the icon, and CENTER_INSIDE only
            // shrinks the icon to fit that space.
            val padding = DimenUtils.dp2px(context, 7.0f)
            setPadding(padding, padding, padding, padding)
            val size = DimenUtils.dp2px(context, 42.0f)
            layoutParams = (RelativeLayout.LayoutParams(size, size)).apply {
                addRule(RelativeLayout.CENTER_VERTICAL)
                addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            }
            setBackgroundResource(R.drawable.common_ripple_bg)
            setImageResource(R.drawable.icon_action_back)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            setOnClickListener { onBackClick(context, it) }
            // The id must be set here, because the divider's RIGHT_OF rule reads backButton.id
            // just after this.
            id = R.id.iv_back
        }
        topContainer.addView(backButton)
        val divider = View(context).apply {
            layoutParams = (RelativeLayout.LayoutParams(
                DimenUtils.dp2px(context, 1.0f),
                DimenUtils.dp2px(context, 20.0f)
            )).apply {
                addRule(RelativeLayout.RIGHT_OF, backButton.id)
                addRule(RelativeLayout.CENTER_VERTICAL)
                leftMargin = DimenUtils.dp2px(context, 0.5f)
            }
            // setForceDarkAllowed exists only from API 29, so older devices skip it; on newer ones
            // it keeps force dark from recolouring the divider.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                setForceDarkAllowed(false)
            }
            setBackgroundColor(ContextCompat.getColor(context, R.color.report_divider_color))
            id = R.id.divider
        }
        // This view chains off divider.id, which is why the divider is built first, even though it
        // is added to the container later.
        val exitImageView = AppCompatImageView(context).apply {
            val size = DimenUtils.dp2px(context, 42.0f)
            layoutParams = (RelativeLayout.LayoutParams(size, size)).apply {
                addRule(RelativeLayout.RIGHT_OF, divider.id)
                addRule(RelativeLayout.CENTER_VERTICAL)
                leftMargin = DimenUtils.dp2px(context, 3.6f)
            }
            setBackgroundResource(R.drawable.common_ripple_bg)
            setImageResource(R.drawable.icon_action_close)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            id = R.id.iv_close
            setOnClickListener { onCloseClick(context, it) }
        }
        topContainer.addView(divider)
        topContainer.addView(exitImageView)


        val titleView = TextView(context).apply {
            layoutParams = (RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT,
            )).apply {
                leftMargin = DimenUtils.dp2px(context, 4.7f)
                topMargin = DimenUtils.dp2px(context, 12.0f)
                bottomMargin = DimenUtils.dp2px(context, 12.0f)
                // The chain runs back button, divider, close, then title, each RIGHT_OF the one
                // before; send is pinned to the right edge on its own.
                addRule(RelativeLayout.RIGHT_OF, exitImageView.id)
                addRule(RelativeLayout.CENTER_VERTICAL)
            }
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            setTextColor(ContextCompat.getColor(context, R.color.black))
            textSize = 16f
            setText(R.string.comment_report_list_title)

        }
        topContainer.addView(titleView)

        val sendButton = TextView(context).apply {
            layoutParams = (RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )).apply {
                addRule(RelativeLayout.CENTER_VERTICAL)
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                rightMargin = DimenUtils.dp2px(context, 8.0f)
            }
            gravity = Gravity.CENTER
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            background = ContextCompat.getDrawable(context, R.drawable.text_ripple_bg)
            // Starts in the disabled colour with isEnabled and isClickable false; nothing in this
            // class turns them back on.
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.report_send_unenable
                )
            )
            textSize = 14f
            setText(R.string.unified_comment_comment_send)
            includeFontPadding = false
            isEnabled = false
            isClickable = false
            // `this` is the send TextView itself, passed in so its context can be used for the
            // network check and the toast.
            setOnClickListener { onSendClick(this, it) }
        }

        sendView = sendButton

        // The send button, handed to the base class as sendView, is added after the views built here.
        topContainer.addView(sendButton)
    }

    private fun onBackClick(
        activity: FragmentActivity,
        view: View,
    ) {
        // Back only finishes the activity and sends no broadcast, unlike close.
        activity.finish()
    }

    private fun onCloseClick(
        activity: FragmentActivity,
        view: View,
    ) {
        // The broadcast and the bus event go out before finish, while the activity is still there
        // for getActivity().
        sendReportBroadcast()
        activity.finish()
    }

    private fun onSendClick(sendButton: TextView, view: View) {
        // When there is no network, no report request is made and only a toast is shown.
        if (utils.isNetworkAvailable(sendButton.context)) {
            mCommentReportController.reportComment()
        } else {
            utils.showToastRes(sendButton.context, R.string.no_network_please_to_try, 0)
        }
    }

    fun sendReportBroadcast() {
        // Needs the controller to still hold an activity; the `!!` throws otherwise.
        val activity = getActivity()!!
        val packageName = activity.packageName
        val strScheme = config.getText()
        val intent = Intent(packageName + strScheme)
        // setPackage limits delivery of the intent to receivers in this same app.
        intent.setPackage(packageName)
        utils.handleIntent(intent)
        // Listeners registered under the controller's private bus key receive a ReportEvent with
        // empty EventData.
        EventBus.post(
            mCommentReportController.mPrivateBusKey, ReportEvent::class.java, EventData.create()
        )
    }

    fun getActivity(): FragmentActivity? = mCommentReportController.getActivity()
}
