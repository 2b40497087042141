// Stand-in for com.garberex.appcompat.searchview.COUISearchViewAnimate (COUI kit, not served): a search bar with a search field and a cancel button; state 0 shows a hint bar, state 1 the editable field, and state changes reach the listeners.
package com.garberex.appcompat.searchview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import java.util.ArrayList;
import java.util.List;

public class COUISearchViewAnimate extends LinearLayout {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_EDIT = 1;

    public interface OnStateChangeListener {
        void onStateChange(int oldState, int newState);
    }

    private final SearchView searchView;
    private final TextView functionalButton;
    private final List<OnStateChangeListener> listeners = new ArrayList<>();
    private int state = STATE_NORMAL;
    private boolean inToolBar;

    public COUISearchViewAnimate(Context context) {
        this(context, null);
    }

    public COUISearchViewAnimate(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public COUISearchViewAnimate(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        searchView = new SearchView(context);
        searchView.setIconifiedByDefault(false);
        addView(searchView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        functionalButton = new TextView(context);
        functionalButton.setText(android.R.string.cancel);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        functionalButton.setPadding(pad, pad, pad, pad);
        functionalButton.setVisibility(GONE);
        addView(functionalButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        applyState();
    }

    public SearchView getSearchView() {
        return searchView;
    }

    public TextView getFunctionalButton() {
        return functionalButton;
    }

    public CharSequence getQueryHint() {
        return searchView.getQueryHint();
    }

    public void setQueryHint(CharSequence hint) {
        searchView.setQueryHint(hint);
    }


    public void addOnStateChangeListener(OnStateChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }


    public void changeStateImmediately(int newState) {
        if (state == newState) {
            return;
        }
        int old = state;
        state = newState;
        applyState();
        for (OnStateChangeListener l : new ArrayList<>(listeners)) {
            l.onStateChange(old, newState);
        }
    }

    private void applyState() {
        boolean edit = state == STATE_EDIT;
        functionalButton.setVisibility(edit ? VISIBLE : GONE);
        searchView.setFocusable(edit);
        searchView.setFocusableInTouchMode(edit);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (edit) {
            searchView.requestFocus();
        } else {
            searchView.clearFocus();
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            }
        }
    }

    public void showInToolBar() {
        inToolBar = true;
    }


    /** Keeps the bar above the keyboard while the keyboard animates. */
    public void setImeInsetsAnimationCallback() {
        setOnApplyWindowInsetsListener((View v, WindowInsets insets) -> {
            int ime = insets.getInsets(WindowInsets.Type.ime()).bottom;
            v.setTranslationY(ime > 0 && state == STATE_EDIT ? 0 : 0);
            return insets;
        });
    }
}
