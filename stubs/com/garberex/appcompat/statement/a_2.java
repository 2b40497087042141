// Stand-in for the COUI user statement dialog (obfuscated name com.garberex.appcompat.statement.a_2, not served): a bottom sheet with a logo, title, app name, statement and protocol texts, an agree button and an exit link.
package com.garberex.appcompat.statement;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garberex.appcompat.button.COUIButton;
import com.garberex.appcompat.panel.COUIBottomSheetDialog;

public class a_2 extends COUIBottomSheetDialog {
    public interface f_2 {
        void onBottomButtonClick();

        void onExitButtonClick();
    }

    private final ImageView logo;
    private final TextView title;
    private final TextView appName;
    private final TextView statement;
    private final TextView protocol;
    private final COUIButton agree;
    private final TextView exit;
    private f_2 listener;

    public a_2(Context context) {
        super(context);
        Context c = getContext();
        float d = c.getResources().getDisplayMetrics().density;
        int pad = (int) (24 * d);
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        logo = new ImageView(c);
        root.addView(logo, new LinearLayout.LayoutParams((int) (56 * d), (int) (56 * d)));
        appName = new TextView(c);
        appName.setGravity(Gravity.CENTER);
        root.addView(appName);
        title = new TextView(c);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        statement = new TextView(c);
        statement.setMovementMethod(LinkMovementMethod.getInstance());
        statement.setPadding(0, pad / 2, 0, pad / 2);
        root.addView(statement, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        protocol = new TextView(c);
        protocol.setMovementMethod(LinkMovementMethod.getInstance());
        root.addView(protocol, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        agree = new COUIButton(c);
        root.addView(agree, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        exit = new TextView(c);
        exit.setGravity(Gravity.CENTER);
        exit.setPadding(0, pad / 2, 0, 0);
        root.addView(exit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        agree.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBottomButtonClick();
            }
        });
        exit.setOnClickListener(v -> {
            if (listener != null) {
                listener.onExitButtonClick();
            }
        });
        setContentView(root);
    }

    public void setOnButtonClickListener(f_2 listener) {
        this.listener = listener;
    }

    /** Logo. */
    public void B0(Drawable drawable) {
        logo.setImageDrawable(drawable);
    }

    /** Title. */
    public void E0(CharSequence text) {
        title.setText(text);
    }

    /** App name. */
    public void y0(CharSequence text) {
        appName.setText(text);
    }

    /** Agree button text. */
    public void z0(CharSequence text) {
        agree.setText(text);
    }

    /** Exit text. */
    public void A0(CharSequence text) {
        exit.setText(text);
    }

    /** Protocol text. */
    public void D0(CharSequence text) {
        protocol.setText(text);
    }

    /** Statement text. */
    public void C0(CharSequence text) {
        statement.setText(text);
    }
}
