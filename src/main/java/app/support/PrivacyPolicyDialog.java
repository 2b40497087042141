/*
 * Asks the user to allow additional data collection when needed, and reports the outcome through
 * OnButtonClickListener. Whether to ask depends on the stored policy value and on whether a user
 * is logged in. When the dialog is needed, the message gets a tappable policy link, and PolicyStat
 * records the dialog being shown and any agreement.
 */
package app.support;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.login._api.ILoginService;
import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.business.policy.PolicyControl;
import com.cyberia.haokan.lehualock.business.policy.PolicyStat;
import ui.callback.OnButtonClickListener;
import ui.dialog2.DialogBuilder;

public class PrivacyPolicyDialog {
    public static void showPolicyDialog(final Context context, String preCollect, final OnButtonClickListener listener) {
        boolean needAgree = true;

        //判断本地保存的用户是否同意了二级政策
        long userAgreeSecondPolicy = PolicyControl.INSTANCE.getUserAgreeFirstPolicyType();
        // The login service is looked up by route, and the cast assumes that route returns an
        // ILoginService.
        ILoginService iLoginService = (ILoginService) ReadyGate.awaitInstance().build("/login/service").navigation();
        //判断是否已经登录,未登录情况下需要弹出弹框
        String uid = null;
        if (iLoginService.getUserInfo() != null) {
            uid = iLoginService.getUserInfo().getUid();
        } else {
            uid = "";
        }
        // The dialog is needed when the stored value is 2 or no user is logged in; missing user
        // info gives "". For example, a stored 1 with uid "abc" skips the dialog.
        if (userAgreeSecondPolicy == 2 || uid.isEmpty()) {
            needAgree = true;
        } else {
            needAgree = false;
        }

        if (!needAgree) {
            // The skip path calls the listener with false, the same value as agreeing, so the
            // caller carries on in both cases.
            listener.buttonClick(false);
            return;
        }
        final String link5=context.getResources().getString(R.string.lh_policydialog_link5);
        String body = context.getResources().getString(R.string.lh_additional_pop_ups_v8_17,link5);
        // Uses lastIndexOf, so if the link text appears more than once in the formatted body, only
        // the last occurrence becomes the link.
        int index=body.lastIndexOf(link5);
        SpannableString spannableString = new SpannableString(body);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The policy opens only when the context is an Activity. For any other context,
                // the tap does nothing.
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    PolicyControl.INSTANCE.openPolicy(activity, link5);
                }
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                // Opaque blue text with no underline replaces the default link style.
                ds.setColor(0xFF007AFF);
                ds.setUnderlineText(false);
            }

        },index,index+link5.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        View contentView = LayoutInflater.from(context).inflate(R.layout.lh_dialog_policy, null);
        TextView tv_desc = contentView.findViewById(R.id.tv_desc);
        // Without LinkMovementMethod, the TextView would not pass taps on to the ClickableSpan.
        tv_desc.setMovementMethod(LinkMovementMethod.getInstance());
        tv_desc.setText(spannableString);
        Dialog dialog = new DialogBuilder(context)
                .setTitle(R.string.lh_allow_collect_more_v8_17)
                .setView(contentView)
                .setPositiveButton(R.string.lh_policydialog_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Saves 1, so later calls with a logged-in user skip the dialog.
                        PolicyControl.INSTANCE.saveUserAgreeFirstPolicy(1);
                        listener.buttonClick(false);
                        PolicyStat.INSTANCE.logAgreeEvent(2, 1);

                    }
                })
                .setNegativeButton(R.string.lh_refuse, (dialog1, which) -> dialog1.dismiss())
                .create();
        dialog.show();

        // Recorded right after show(), whichever button is later pressed.
        PolicyStat.INSTANCE.logPolicyShow(2);
    }
}
