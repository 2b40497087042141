// Stand-in for the UI kit's tooltip popup (tips.ToolTipsPopup, not served): a popup window holding
// one text bubble, shown above the view it is anchored to.
package tips;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Puts a white text view on a rounded dark bubble inside a FrameLayout as the popup's content.
 * showAt measures that content without limits and places it centred above the anchor, clamping
 * both coordinates to zero or more in window space.
 */
public class ToolTipsPopup extends PopupWindow {
    private final FrameLayout tipsView;
    private final TextView textView;

    public ToolTipsPopup(Context context) {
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

    /** Whether a touch outside the bubble dismisses it. */
    public void setTouchOutsideDismiss(boolean dismiss) {
        setOutsideTouchable(dismiss);
        setFocusable(dismiss);
    }

    public void setContentText(CharSequence text) {
        textView.setText(text);
    }

    /** Shows the bubble centred above [anchor], [offset] dp away from it. */
    public void showAt(View anchor, int offset) {
        tipsView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int x = location[0] + (anchor.getWidth() - tipsView.getMeasuredWidth()) / 2;
        int y = location[1] - tipsView.getMeasuredHeight() - dp(anchor.getContext(), offset);
        showAtLocation(anchor, Gravity.NO_GRAVITY, Math.max(x, 0), Math.max(y, 0));
    }
}
