/*
 * Lays two views over the activity's content: a centred progress bar for loading and a full-screen
 * text for error or empty states, both hidden at first. init must run before any other call,
 * because it creates both views; the later calls only change their visibility and text. Starting
 * to load hides any shown state, and a tap on the state text hides it before asking for a reload.
 */
package com.heytap.pictorial.ui.subject;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.heytap.pictorial.R;

/**
 * The subject page's whole-page states over its content: loading, network error (1) and empty (2).
 * A tap on an error or empty state asks the page to load again.
 */
public class PageStateController {

    public interface SubjectCallback {
        void onRetry();
    }

    private ProgressBar loadingView;
    private TextView stateView;
    private SubjectCallback callback;

    public void init(Activity activity, SubjectCallback callback) {
        this.callback = callback;
        // Both views are added after the existing content, so they draw above it; FrameLayout
        // params fit the activity's content container.
        ViewGroup content = activity.findViewById(android.R.id.content);
        loadingView = new ProgressBar(activity);
        loadingView.setVisibility(View.GONE);
        content.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        stateView = new TextView(activity);
        stateView.setGravity(Gravity.CENTER);
        stateView.setVisibility(View.GONE);
        // The state text fills the page, so a tap anywhere on it clears it first and then asks the
        // callback to retry.
        stateView.setOnClickListener(v -> {
            stateView.setVisibility(View.GONE);
            this.callback.onRetry();
        });
        content.addView(stateView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void showLoading(boolean loading) {
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        // Turning loading off leaves any shown state as it is; only turning it on hides the state.
        if (loading) {
            stateView.setVisibility(View.GONE);
        }
    }

    /**
     * state 1: network error, 2: empty (the message, or the subject's off-shelves text).
     */
    public void showState(int state, String message) {
        // Any state other than 1 counts as empty: showState(2, null) shows the off-shelves text,
        // and showState(1, "x") ignores the message.
        if (state == 1) {
            stateView.setText(R.string.update_network_error);
        } else if (message != null) {
            stateView.setText(message);
        } else {
            stateView.setText(R.string.subject_off_shelves);
        }
        stateView.setVisibility(View.VISIBLE);
    }

    public int getStateVisibility() {
        return stateView.getVisibility();
    }

    public CharSequence getStateText() {
        return stateView.getText();
    }
}
