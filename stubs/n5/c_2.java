// Stand-in for n5.c_2, the obfuscated name of the COUI kit's tooltip (COUIToolTips, not served):
// a bubble with a text shown at an anchor view, made for a window.
package n5;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garberex.appcompat.tooltips.COUIToolTips;

public class c_2 extends COUIToolTips {

    /** A tooltip for the window's context; the style argument picks the kit's look (one look here). */
    public c_2(Window window, int style) {
        super(window.getContext());
        // The bubble's text sits beside a close icon, shown while a close listener is set; the icon
        // closes the tip and runs the listener.
        TextView text = D();
        LinearLayout bubble = new LinearLayout(window.getContext());
        bubble.setGravity(Gravity.CENTER_VERTICAL);
        bubble.setBackground(text.getBackground());
        text.setBackground(null);
        close = new TextView(window.getContext());
        close.setVisibility(View.GONE);
        close.setText("\u00d7");
        close.setTextColor(text.getCurrentTextColor());
        close.setPadding(0, 0, text.getPaddingRight(), 0);
        close.setOnClickListener(v -> {
            if (closeListener != null) {
                closeListener.onClick(v);
            }
            dismiss();
        });
        bubble.addView(text);
        bubble.addView(close);
        setContentView(bubble);
    }

    private final TextView close;
    private View.OnClickListener closeListener;

    /** Run when the user taps the close icon (the tip then closes). */
    public void setOnCloseIconClickListener(View.OnClickListener listener) {
        closeListener = listener;
        close.setVisibility(listener != null ? View.VISIBLE : View.GONE);
    }

    /** Closes the tip at once. */
    public void dismissImmediately() {
        dismiss();
    }

    /**
     * Shows the tip by [anchor]: below it for direction 4, above it otherwise, moved by the
     * offsets.
     */
    public void showWithDirection(View anchor, int direction, boolean withArrow, int offsetX, int offsetY) {
        if (direction == 4) {
            showAsDropDown(anchor, offsetX, offsetY);
        } else {
            W(anchor);
        }
    }

    /** Whether a touch outside the bubble dismisses it. */
    public void T(boolean dismissOnTouchOutside) {
        setOutsideTouchable(dismissOnTouchOutside);
    }
}
