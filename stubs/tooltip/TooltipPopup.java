// Stand-in for the UI kit's tooltip popup (tooltip.TooltipPopup, not served): a popup window
// holding one text bubble with a close icon, shown above or below the view it is anchored to.
package tooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class TooltipPopup extends PopupWindow {
    /** Direction value that places the bubble above its anchor. */
    public static final int DIRECTION_TOP = 4;

    private final LinearLayout tipsView;
    private final TextView textView;
    private final TextView closeIcon;

    public TooltipPopup(Context context) {
        super(context);
        int padding = dp(context, 12);
        tipsView = new LinearLayout(context);
        tipsView.setOrientation(LinearLayout.HORIZONTAL);
        tipsView.setGravity(Gravity.CENTER_VERTICAL);
        tipsView.setPadding(padding, padding / 2, padding / 2, padding / 2);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(0xE6333333);
        bubble.setCornerRadius(dp(context, 8));
        tipsView.setBackground(bubble);
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        tipsView.addView(textView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        closeIcon = new TextView(context);
        closeIcon.setText("\u00D7");
        closeIcon.setTextColor(Color.WHITE);
        closeIcon.setPadding(padding / 2, 0, 0, 0);
        closeIcon.setVisibility(View.GONE);
        tipsView.addView(closeIcon, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(tipsView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }

    /** [style] picks the kit's bubble look; there is one look here. */
    public TooltipPopup(Context context, int style) {
        this(context);
    }

    /** Whether a touch outside the bubble closes it. */
    public void setDismissOnTouchOutside(boolean dismiss) {
        setOutsideTouchable(dismiss);
        setFocusable(dismiss);
    }

    /** The bubble's text; links in a spanned message can be tapped. */
    public void setMessage(CharSequence message) {
        setContent(message);
        if (message instanceof android.text.Spanned) {
            textView.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        }
    }

    /** Runs [listener] when the bubble closes. */
    public void setTipDismissListener(PopupWindow.OnDismissListener listener) {
        setOnDismissListener(listener);
    }

    /** Shows the bubble by [anchor] in [direction], moved by the offsets. */
    public void showAtOffset(View anchor, int direction, boolean hasIndicator, int offsetX, int offsetY) {
        showWithDirection(anchor, direction, hasIndicator, offsetX, offsetY);
    }

    /** Shows the bubble above [anchor]. */
    public void showAbove(View anchor, int direction, boolean hasIndicator) {
        showWithDirection(anchor, DIRECTION_TOP, hasIndicator, 0, 0);
    }

    /** Shows the bubble above [anchor]; nothing without an anchor. */
    public void show(View anchor) {
        if (anchor != null) {
            showWithDirection(anchor, DIRECTION_TOP, true, 0, 0);
        }
    }

    public void dismissPopup() {
        dismiss();
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    public void setContent(CharSequence content) {
        textView.setText(content);
    }

    /** Shows the close icon; a click on it runs [listener]. */
    public void setOnCloseIconClickListener(View.OnClickListener listener) {
        closeIcon.setVisibility(View.VISIBLE);
        closeIcon.setOnClickListener(listener);
    }

    /**
     * Shows the bubble centred on [anchor], above it for [DIRECTION_TOP] and below it otherwise,
     * moved by the given offsets. [hasIndicator] (the bubble's arrow) is not drawn here.
     */
    public void showWithDirection(View anchor, int direction, boolean hasIndicator, int offsetX, int offsetY) {
        tipsView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int x = location[0] + (anchor.getWidth() - tipsView.getMeasuredWidth()) / 2 + offsetX;
        int y = direction == DIRECTION_TOP
                ? location[1] - tipsView.getMeasuredHeight() + offsetY
                : location[1] + anchor.getHeight() + offsetY;
        showAtLocation(anchor, Gravity.NO_GRAVITY, Math.max(x, 0), Math.max(y, 0));
    }
}
