/*
 * Builds a fixed, non-cancelable dialog view of a progress spinner followed by the given message,
 * laid out side by side.
 */
package ui.dialog2;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Builds the app's blocking loading dialog: a spinner with a message, not cancelable.
 */
public class LoadingDialogBuilder extends DialogBuilder {

    public LoadingDialogBuilder(Context context, String message) {
        super(context);
        // 24 dp converted to pixels, truncated; at density 2.0 this gives 48 px around the content
        // and between spinner and text.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        text.setPadding(padding, 0, 0, 0);
        content.addView(text);
        setView(content);
        // Not cancelable, so back and outside touches leave the dialog open; the caller has to
        // dismiss it.
        setCancelable(false);
    }
}
