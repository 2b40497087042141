/*
 * Builds its layout in code: a vertical stack of a top row holding the icon and the tip text, then
 * a row of two text buttons aligned to the end. The icon and the buttons show only while they have
 * something to show. After each layout pass the tip text's line count is compared with the last
 * count seen, and the listener hears only of changes.
 */
package toptips;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Content of a top tip: a start icon and the tip text, with negative and positive text buttons
 * below; tells a listener when the text's line count changes.
 */
public class TopTipsView extends LinearLayout {
    public interface OnLinesChangedListener {
        void onLinesChanged(int lines);
    }

    private final ImageView startIcon;
    private final TextView tipsText;
    private final TextView negativeButton;
    private final TextView positiveButton;
    private OnLinesChangedListener linesChangedListener;
    /**
     * Last line count seen in onLayout. Because -1 is never a real count, the first layout always
     * counts as a change. It is updated even when no listener is set, so a listener added later
     * hears only of later changes.
     */
    private int lastLines = -1;

    public TopTipsView(Context context) {
        this(context, null);
    }

    public TopTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Sizes are dp scaled by density. At density 3, pad is 48px, the vertical padding is
        // 48*3/4 = 36px and the icon is 72px square with a 24px end margin.
        float d = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * d);
        setPadding(pad, pad * 3 / 4, pad, pad * 3 / 4);
        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        startIcon = new ImageView(context);
        // The icon starts hidden; setStartIcon shows it only for a non-null drawable.
        startIcon.setVisibility(GONE);
        LayoutParams iconLp = new LayoutParams((int) (24 * d), (int) (24 * d));
        iconLp.setMarginEnd((int) (8 * d));
        top.addView(startIcon, iconLp);
        tipsText = new TextView(context);
        // A zero width with weight 1 gives the text whatever width the icon leaves, so long text
        // wraps instead of widening the row.
        top.addView(tipsText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        addView(top, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        negativeButton = new TextView(context);
        negativeButton.setPadding(pad / 2, pad / 2, pad / 2, 0);
        positiveButton = new TextView(context);
        // The last button in the end-aligned row gets no end padding, so its text ends at the
        // view's own padding edge.
        positiveButton.setPadding(pad / 2, pad / 2, 0, 0);
        buttons.addView(negativeButton);
        buttons.addView(positiveButton);
        addView(buttons, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Neither button has text yet, so both start as GONE until a setter gives them some.
        setButtonVisibility(negativeButton);
        setButtonVisibility(positiveButton);
    }

    public void setOnLinesChangedListener(OnLinesChangedListener listener) {
        linesChangedListener = listener;
    }

    public void setTipsText(CharSequence text) {
        tipsText.setText(text);
    }

    public TextView getTipsTextView() {
        return tipsText;
    }

    public void setStartIcon(Drawable icon) {
        startIcon.setImageDrawable(icon);
        startIcon.setVisibility(icon == null ? GONE : VISIBLE);
    }

    public void setPositiveButton(CharSequence text) {
        positiveButton.setText(text);
        setButtonVisibility(positiveButton);
    }

    public void setNegativeButton(CharSequence text) {
        negativeButton.setText(text);
        setButtonVisibility(negativeButton);
    }

    public void setPositiveButtonListener(View.OnClickListener listener) {
        positiveButton.setOnClickListener(listener);
    }

    public void setTipsTextColor(int color) {
        tipsText.setTextColor(color);
    }

    public void setPositiveButtonColor(int color) {
        positiveButton.setTextColor(color);
    }

    public void setNegativeButtonColor(int color) {
        negativeButton.setTextColor(color);
    }

    public void setNegativeButtonListener(View.OnClickListener listener) {
        negativeButton.setOnClickListener(listener);
    }

    private static void setButtonVisibility(TextView button) {
        // Null or empty text hides the button with GONE, so it takes no space; any text shows it.
        // Each text setter calls this, which keeps visibility in step with the text.
        button.setVisibility(button.getText() == null || button.getText().length() == 0 ? GONE : VISIBLE);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The count is read after super.onLayout so the text view has its final width. A TextView
        // with no layout yet reports 0 lines.
        int lines = tipsText.getLineCount();
        if (lines != lastLines) {
            lastLines = lines;
            if (linesChangedListener != null) {
                linesChangedListener.onLinesChanged(lines);
            }
        }
    }
}
