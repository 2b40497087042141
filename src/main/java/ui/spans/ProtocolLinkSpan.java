/*
 * Clickable span for the VIP service protocol link inside a fragment's text. A click recolors the
 * link text in the held spannable, pushes the spannable back into the TextView, then opens
 * ProtocolActivity with protocol extra "vip_server_protocol". Until clicked, updateDrawState draws
 * the link in the default protocol color without an underline.
 */
package ui.spans;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.platform.spacesdk.R;
import com.platform.spacesdk.ui.dialog.CommodityDetailsFragment;
import com.platform.spacesdk.ui.protocol.ProtocolActivity;

public final class ProtocolLinkSpan extends ClickableSpan {
    /**
     * Supplies the colors and launches the activity; getActivity must be non-null when the link is
     * clicked.
     */
    public final CommodityDetailsFragment fragment;
    /**
     * Shared with textView and changed in place by onClick.
     */
    public final SpannableString spannable;
    public final TextView textView;

    public ProtocolLinkSpan(CommodityDetailsFragment fragment, SpannableString spannable, TextView textView) {
        this.fragment = fragment;
        this.spannable = spannable;
        this.textView = textView;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // Colors characters 9 through 16 (end 17 is exclusive), so the text must be at least 17
        // characters long or setSpan throws IndexOutOfBoundsException.
        spannable.setSpan(new ForegroundColorSpan(fragment.getActivity().
                            getColor(R.color.protocol_spannable_clicked)),
                9, 17, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Reassigning the text is what makes the added color span visible.
        textView.setText(spannable);
        Intent intent = new Intent(fragment.getContext(), ProtocolActivity.class);
        intent.putExtra("protocol", "vip_server_protocol");
        fragment.startActivity(intent);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint paint) {
        super.updateDrawState(paint);
        Context context = fragment.getContext();
        // Styling is applied only while the fragment has a context, which this branch then uses to
        // resolve the color.
        if (context != null) {
            paint.setColor(fragment.getContext().
                    getColor(R.color.protocol_spannable_default));
            paint.setUnderlineText(false);
        }

    }
}
