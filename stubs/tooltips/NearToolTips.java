// Stand-in for the NearX UI kit's tooltip (NearToolTips, not served): a popup window holding one
// text bubble, shown just above the view it is anchored to, in the given window's context.
package tooltips;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class NearToolTips extends PopupWindow {
    private final FrameLayout tipsView;
    private final TextView textView;

    public NearToolTips(Window window, int style) {
        this(window.getContext(), style);
    }

    public NearToolTips(Context context) {
        this(context, 0);
    }

    public NearToolTips(Context context, int style) {
        super(context);
        int padding = dp(context, 12);
        tipsView = new FrameLayout(context);
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(0xE6333333);
        bubble.setCornerRadius(dp(context, 8));
        textView.setBackground(bubble);
        tipsView.addView(textView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(tipsView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setContent(CharSequence content) {
        setText(content);
    }

    /** Whether a touch outside the bubble closes it. */
    public void setDismissible(boolean dismissible) {
        setOutsideTouchable(dismissible);
        setFocusable(dismissible);
    }

    /** Shows the bubble above [anchor]. */
    public void show(View anchor) {
        anchorTo(anchor);
    }

    /** The view holding the bubble (callers set its click listener). */
    public View getTipsView() {
        return tipsView;
    }

    /** Shows the bubble centred above [anchor]. */
    public void anchorTo(View anchor) {
        tipsView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int x = location[0] + (anchor.getWidth() - tipsView.getMeasuredWidth()) / 2;
        int y = location[1] - tipsView.getMeasuredHeight();
        showAtLocation(anchor, Gravity.NO_GRAVITY, Math.max(x, 0), Math.max(y, 0));
    }
}
