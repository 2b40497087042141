/*
 * Supplies the single page of the guide pager. Layout choice depends on version, mode, navigation
 * bar and screen checks. Binding sets a title, a summary whose two link phrases become clickable
 * spans, and a Lottie animation. Both links build a navigation request to the same webview path
 * and differ only in the type value. The flag they pass is true when either the CTA dialog was
 * shown or network access was recorded as allowed.
 */
package app.guide

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ralraren.VersionController
import app.config3.OptionConfig
import app.fontscale.limitFontScale
import com.airbnb.lottie.LottieAnimationView
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.view.guide.MaxHeightScrollView
import com.heytap.pictorial.utils.DynamicWallpaperChecker
import com.heytap.pictorial.utils.NavigationBarUtil
import com.heytap.pictorial.utils.UiSpManager

class GuideAdapter(private val mContext: Context?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Always one page, which GuideDialog also uses as the indicator's dot count.
     */
    override fun getItemCount(): Int {
        return 1
    }

    /**
     * The cast holds because onCreateViewHolder only creates GuideViewHolder. position is ignored
     * since there is one page.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        setupGuideView(holder as GuideViewHolder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Conditions are tried in order and the first true one wins, so later checks matter only
        // when earlier ones fail. For example, a decoupling version not in simple mode, with a
        // navigation bar and an adaptive screen, falls through to the foldable layout. viewType is
        // not used.
        var layoutId = when {
            !VersionController.getInstance().isFirstDecouplingVersion -> R.layout.item_view_pager_guides_notdecoupling
            DynamicWallpaperChecker.isSimpleMode() -> R.layout.item_view_pager_guides_simple_mode
            !NavigationBarUtil.hasNavigationBar(mContext) -> R.layout.item_view_pager_guides_nonavigationbar
            !OptionConfig.isScreenAdaptive() -> R.layout.item_view_pager_guides
            else -> R.layout.item_view_pager_guides_foldable
        }

        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return GuideViewHolder(view)
    }

    private fun setupGuideView(holder: GuideViewHolder) {
        val context = holder.itemView.context
        holder.pageTitle.text = context.resources.getString(com.heytap.pictorial.common_ui.R.string.lh_lockscreen_name)

        // Build summary text with privacy links
        val userAgreement = context.getString(com.heytap.pictorial.common_ui.R.string.guide_fragment_privacy_user_link_text)
        val privacyPolicy = context.getString(com.heytap.pictorial.common_ui.R.string.guide_fragment_privacy_personal_link_text)
        val summaryContent = context.getString(
            com.heytap.pictorial.common_ui.R.string.guide_fragment_summary_privacy,
            userAgreement,
            privacyPolicy
        )
        // lastIndexOf takes the last occurrence of each phrase in the formatted summary. The spans
        // below expect both phrases to appear in it.
        val userAgreementIndex = summaryContent.lastIndexOf(userAgreement)
        val privacyPolicyIndex = summaryContent.lastIndexOf(privacyPolicy)
        val spannableString = SpannableString(summaryContent)

        // Colours the text from the start up to where the user-agreement phrase begins. The two
        // link spans set their own colour in updateDrawState.
        applyForegroundColor(spannableString, context, userAgreementIndex)
        applyUserLink(context, spannableString, userAgreementIndex, userAgreement.length)
        applyPersonalLink(context, spannableString, privacyPolicyIndex, privacyPolicy.length)

        // LinkMovementMethod routes taps to the ClickableSpans. The transparent highlight hides
        // the selection colour a pressed link would otherwise show.
        holder.summary.run {
            highlightColor = BaseApplication.getInstance().getColor(R.color.transparent)
            movementMethod = LinkMovementMethod.getInstance()
            text = spannableString
        }
        playGuideAnimation(holder.lottieView)

    }

    private fun playGuideAnimation(lottieAnimationView: LottieAnimationView) {
        lottieAnimationView.setAnimation(com.heytap.pictorial.common_ui.R.raw.item_guide)
        lottieAnimationView.playAnimation()
    }

    /**
     * endIndex is exclusive, so a link starting at index 30 leaves characters 0 to 29 coloured.
     */
    private fun applyForegroundColor(
        spannableString: SpannableString,
        context: Context,
        endIndex: Int
    ) {
        val color: Int =
            context.getColor(com.heytap.pictorial.common_ui.R.color.privacy_settings_text_bg)
        spannableString.setSpan(
            ForegroundColorSpan(color), 0, endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private fun applyUserLink(
        context: Context,
        spannableString: SpannableString,
        start: Int,
        length: Int
    ) {
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val url = ""
                val title: Int = 12
                // True if either check passes; with both false the request carries false.
                val isShowConnectNetDialog: Boolean = isPrivacyAccepted() || isNetAllowed()
                ReadyGate.awaitInstance().build("/app/webview")
                    .withInt("type", title).withString("url", url)
                    .withBoolean("isShowConnectNetDialog", isShowConnectNetDialog)
                    .navigation()
            }

            // Replaces the default link look with the dialog text colour and no underline, applied
            // each time the span is drawn.
            override fun updateDrawState(ds: TextPaint) {
                ds.color =
                    context.getColor(com.heytap.pictorial.common_ui.R.color.privacy_dialog_text_bg)
                ds.isUnderlineText = false
            }
        }, start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun applyPersonalLink(
        context: Context,
        spannableString: SpannableString,
        start: Int,
        length: Int
    ) {
        // Same as applyUserLink except that the type value passed is 1.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val url = ""
                val title: Int = 1
                val isShowConnectNetDialog: Boolean = isPrivacyAccepted() || isNetAllowed()
                ReadyGate.awaitInstance().build("/app/webview")
                    .withInt("type", title).withString("url", url)
                    .withBoolean("isShowConnectNetDialog", isShowConnectNetDialog)
                    .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color =
                    context.getColor(com.heytap.pictorial.common_ui.R.color.privacy_dialog_text_bg)
                ds.isUnderlineText = false
            }
        }, start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun isPrivacyAccepted(): Boolean {
        return CommonMMKV.isCtaPolicyNetDialogShown()
    }

    private fun isNetAllowed(): Boolean {
        // Defaults to false when nothing was recorded.
        return UiSpManager.readValue("UI_LocalRecords", "feedback_is_net_allow", false)
    }

    /**
     * Each of the five layouts chosen in onCreateViewHolder must define these ids, since the
     * properties are non-null.
     */
    inner class GuideViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val pageTitle: TextView = itemView.findViewById(com.heytap.pictorial.common_ui.R.id.page_title)
        val summary: TextView = itemView.findViewById(com.heytap.pictorial.common_ui.R.id.summary)

        val lottieView: LottieAnimationView =
            itemView.findViewById(com.heytap.pictorial.common_ui.R.id.item_guide_lottieview)
        private val textField: MaxHeightScrollView =
            itemView.findViewById(com.heytap.pictorial.common_ui.R.id.text_field)

        init {
            // Applied once when the holder is created, not on each bind.
            pageTitle.limitFontScale(4)
            summary.limitFontScale(4)
        }
    }
}
