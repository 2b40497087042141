package com.cyberia.haokan.lehualock.business.detail.item0;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.cyberia.haokan.R;

/**
 * The comment box of the detail page, shown at the bottom over the keyboard: the text typed goes to
 * Callback.onTextChanged, send hands it to onSend, and closing the box hands what is left to
 * onUpdate (empty text also drops the reply target).
 */
public class CommentInputDialog extends Dialog {

    public interface Callback {
        void onSend(String content);

        void onUpdate(String content);

        void onTextChanged(String s);
    }

    private Callback callback;
    private EditText input;
    private CharSequence hint;
    private int keyboardHeight;

    public CommentInputDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lh_comment_input_dialog);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        input = findViewById(R.id.et_comment);
        input.setHint(hint);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (callback != null) {
                    callback.onTextChanged(s.toString());
                }
            }
        });
        findViewById(R.id.send).setOnClickListener(v -> {
            String content = input.getText().toString().trim();
            if (!TextUtils.isEmpty(content) && callback != null) {
                callback.onSend(content);
            }
        });
        // The keyboard's height is what the window's visible frame loses at the bottom.
        View root = input.getRootView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            keyboardHeight = Math.max(0, root.getResources().getDisplayMetrics().heightPixels - visible.bottom);
        });
        setOnDismissListener(d -> {
            if (callback != null) {
                callback.onUpdate(input.getText().toString());
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        if (input != null) {
            input.setHint(hint);
        }
    }

    public int getKeyboardHeight() {
        return keyboardHeight;
    }

    /** After a send: the text is cleared, the keyboard hidden and the box closed. */
    public void dismissInput() {
        if (input != null) {
            input.setText("");
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
            }
        }
        dismiss();
    }

    /** The page came back with the box closed: the keyboard height measured before no longer holds. */
    public void reset() {
        keyboardHeight = 0;
    }
}
