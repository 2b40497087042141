// Stand-in for the NearX progress dialog (obfuscated name com.heytap.nearx.uikit.widget.dialog.d_2, not served): a titled dialog with a horizontal progress bar; d() sets the maximum, c() the progress.
package com.heytap.nearx.uikit.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class d_2 extends BaseAlertDialog {
    private ProgressBar progressBar;
    private TextView titleView;
    private CharSequence title;
    private int max = 100;
    private int progress;

    public d_2(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context);
        setCancelable(cancelable);
        setOnCancelListener(cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context c = getContext();
        int pad = (int) (24 * c.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        titleView = new TextView(c);
        titleView.setText(title);
        root.addView(titleView);
        progressBar = new ProgressBar(c, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(max);
        progressBar.setProgress(progress);
        root.addView(progressBar);
        setContentView(root);
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    public void setTitle(int titleId) {
        setTitle(getContext().getText(titleId));
    }

    /** Sets the maximum progress. */
    public void d(int max) {
        this.max = max;
        if (progressBar != null) {
            progressBar.setMax(max);
        }
    }

    /** Sets the progress. */
    public void c(int progress) {
        this.progress = progress;
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
    }
}
