/*
 * A single-line input card that reuses NearInputView but supplies its own layout resource. It also
 * adjusts the edit text's vertical padding depending on whether a title is set.
 */
package com.heytap.nearx.uikit.widget.edittext;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import com.heytap.nearx.uikit.R;

public class NearCardSingleInputView extends NearInputView {

    public NearCardSingleInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NearCardSingleInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NearCardSingleInputView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.nx_single_input_card_view;
    }

    @Override
    protected void updateEditTextPadding() {
        final EditText editText = getEditText();
        final int paddingStart = editText.getPaddingStart();
        final int paddingEnd = editText.getPaddingEnd();
        final int paddingTop;
        final int paddingBottom;
        // With a title, top and bottom padding come from dimension resources. Without one, the
        // current vertical padding is kept. Start and end padding are always kept as they are.
        if (!TextUtils.isEmpty(getTitle())) {
            paddingTop = getResources().getDimensionPixelSize(R.dimen.nx_single_input_edit_text_has_title_padding_top);
            paddingBottom = getResources().getDimensionPixelSize(R.dimen.nx_single_input_edit_text_has_title_padding_bottom);
        } else {
            paddingTop = editText.getPaddingTop();
            paddingBottom = editText.getPaddingBottom();
        }
        editText.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
    }

}
