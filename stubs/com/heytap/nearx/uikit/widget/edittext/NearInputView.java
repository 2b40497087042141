// Stand-in for the NearX UI kit's NearInputView (com.heytap.nearx.uikit.widget.edittext, not served): a titled input
// row; a subclass names the layout inflated into it and lays out the edit text's padding, and the view holds an
// optional title above one edit text.
package com.heytap.nearx.uikit.widget.edittext;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NearInputView extends LinearLayout {
    private final TextView titleView;
    private final EditText editText;
    private CharSequence title;

    public NearInputView(Context context) {
        this(context, null);
    }

    public NearInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NearInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        int layoutResId = getLayoutResId();
        if (layoutResId != 0) {
            LayoutInflater.from(context).inflate(layoutResId, this, true);
        }
        titleView = new TextView(context);
        titleView.setVisibility(View.GONE);
        addView(titleView);
        editText = new EditText(context);
        addView(editText);
        updateEditTextPadding();
    }

    /** The layout a subclass adds to the row; none by default. */
    protected int getLayoutResId() {
        return 0;
    }

    /** Lets a subclass set the edit text's padding after the title changes; nothing by default. */
    protected void updateEditTextPadding() {
    }

    public EditText getEditText() {
        return editText;
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        updateEditTextPadding();
    }
}
