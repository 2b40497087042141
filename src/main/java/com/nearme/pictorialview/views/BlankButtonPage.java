/*
 * An empty or error page built on a COUIEmptyStateView. After inflation it finds the title,
 * summary, action button and animation views, and showFullState or showSimpleState fill them from
 * resource ids and load a day or night animation for one of four error kinds. The order of steps
 * in those methods decides what stays visible, because setting the message or a button hides the
 * animation and setImageView, called last, shows it again. A click on the action button goes to
 * the page-button listener when one is set; every other click on the page goes to the blank-page
 * listener. Text colors follow the app's night mode at the time a state is shown.
 */
package com.nearme.pictorialview.views;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garberex.appcompat.emptyview.COUIEmptyStateView;
import com.heytap.pictorial.core.ui.R;
import com.nearme.common.util.AppUtil;
import com.nearme.utils.DensityUtil;
import com.oplus.anim.EffectiveAnimationView;

public class BlankButtonPage extends LinearLayout implements View.OnClickListener {
    private TextView messageView;
    private TextView summaryView;
    private TextView actionButton;
    private EffectiveAnimationView animationView;
    private COUIEmptyStateView emptyStateView;
    private OnPageButtonClickListener pageButtonClickListener;
    private OnBlankPageClickListener blankPageClickListener;

    /**
     * Selects which animation pair is loaded. Passing null leaves the animation hidden, as
     * setMessage left it.
     */
    public enum ErrorImage {
        NO_NETWORK,
        NO_SEARCH_RESULT,
        NO_CONTENT,
        LOAD_FAIL
    }

    public BlankButtonPage(Context context) {
        super(context);
    }

    public BlankButtonPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets a fixed 280 x 200 dp size. The cast requires the animation view's parent to use
     * LinearLayout params.
     */
    private void setImageSize() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) animationView.getLayoutParams();
        layoutParams.height = DensityUtil.dip2px(AppUtil.getAppContext(), 200f);
        layoutParams.width = DensityUtil.dip2px(AppUtil.getAppContext(), 280f);
        animationView.setLayoutParams(layoutParams);
    }

    private boolean isDarkMode() {
        return Configuration.UI_MODE_NIGHT_YES == (AppUtil.getAppContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }

    /**
     * Reads night mode when called, and the show methods call it last, so these colors replace the
     * one set in onFinishInflate.
     */
    private void updateTextColors() {
        if (messageView != null) {
            messageView.setTextColor(isDarkMode() ? AppUtil.getAppContext().getColor(R.color.empty_text_color) : AppUtil.getAppContext().getColor(R.color.id_blank_page_title));
        }
        if (summaryView != null) {
            summaryView.setTextColor(isDarkMode() ? AppUtil.getAppContext().getColor(R.color.exp_summary_color) : AppUtil.getAppContext().getColor(R.color.blank_page_summary_text_color));
        }
    }

    private void setImageView(ErrorImage imageId) {
        if (imageId == null) {
            return;
        }
        // Each case makes the animation visible, clears any running view animation, loads the
        // night or day raw resource, and then calls v().
        switch (imageId) {
            case NO_CONTENT:
                animationView.setVisibility(View.VISIBLE);
                animationView.clearAnimation();
                animationView.setAnimation(isDarkMode() ? R.raw.empty_night : R.raw.empty_day);
                animationView.v();
                break;
            case NO_SEARCH_RESULT:
                animationView.setVisibility(View.VISIBLE);
                animationView.clearAnimation();
                animationView.setAnimation(isDarkMode() ? R.raw.search_night : R.raw.search_day);
                animationView.v();
                break;
            case NO_NETWORK:
                animationView.setVisibility(View.VISIBLE);
                animationView.clearAnimation();
                animationView.setAnimation(isDarkMode() ? R.raw.network_night : R.raw.network_day);
                animationView.v();
                break;
            case LOAD_FAIL:
                animationView.setVisibility(View.VISIBLE);
                animationView.clearAnimation();
                animationView.setAnimation(isDarkMode() ? R.raw.loadfail_night : R.raw.loadfail_day);
                animationView.v();
                break;
        }
    }

    /**
     * setMessage, and setButton with a tag of 0 or more, hide the animation, and setImageView then
     * shows it again. For example, btnTag 5 with NO_NETWORK shows both the button and the network
     * animation, while a null resId leaves the animation hidden.
     */
    public void showFullState(boolean isClickable, int blankMessage, int blankSummary, int btnTag, ErrorImage resId) {
        this.setClickable(isClickable);
        setMessage(blankMessage);
        setSummary(blankSummary);
        setButton(btnTag);
        setImageView(resId);
        updateTextColors();
    }

    public void showSimpleState(boolean isClickable, int blankMessage, ErrorImage resId) {
        this.setClickable(isClickable);
        setMessage(blankMessage);
        // setSummary ignores ids of 0 or less, so a summary shown by an earlier showFullState
        // keeps its text and visibility. setButton(-1) hides the button.
        setSummary(-1);
        setButton(-1);
        setImageView(resId);
        updateTextColors();
    }

    @Override
    public void onClick(View v) {
        // A button click with no page-button listener set falls through to the blank-page
        // listener.
        if (pageButtonClickListener != null && v.getId() == R.id.btn_action_button) {
            pageButtonClickListener.onPageButtonClick();
        } else {
            if (blankPageClickListener != null) {
                blankPageClickListener.onBlankPageClick();
            }
        }
    }

    public void setOnBlankPageClickListener(OnBlankPageClickListener listener) {
        blankPageClickListener = listener;
    }


    public interface OnPageButtonClickListener {
        void onPageButtonClick();
    }

    public interface OnBlankPageClickListener {
        void onBlankPageClick();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Requires the inflated layout to contain cemptyview with the title, summary, button and
        // image children. The button and summary are dereferenced without a null check.
        emptyStateView = (COUIEmptyStateView) findViewById(R.id.cemptyview);
        messageView = (TextView) emptyStateView.findViewById(R.id.title_text);
        summaryView = (TextView) emptyStateView.findViewById(R.id.summary_text);
        actionButton = (TextView) emptyStateView.findViewById(R.id.btn_action_button);
        actionButton.setOnClickListener(this);
        this.setOnClickListener(this);
        animationView = (EffectiveAnimationView) emptyStateView.findViewById(R.id.image_img);
        // The page starts with the button and summary hidden; setButton and setSummary reveal
        // them.
        actionButton.setVisibility(View.GONE);
        summaryView.setVisibility(View.GONE);
        setImageSize();
        setMessageTextColor(AppUtil.getAppContext().getColor(R.color.id_blank_page_title));
        if (messageView != null) {
            messageView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        }
    }

    /**
     * Does nothing until inflation has found messageView. Any negative id hides the button; any
     * other id, including 0, is used as label text, shows the button, and hides the animation.
     */
    public void setButton(int buttonLabelId) {
        if (messageView != null) {
            if (buttonLabelId < 0) {
                actionButton.setVisibility(View.GONE);
            } else {
                actionButton.setText(buttonLabelId);
                actionButton.setVisibility(View.VISIBLE);
                animationView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Unlike the int overload, this one does not force the message view visible.
     */
    public void setMessage(String message) {
        if (messageView != null) {
            messageView.setText(message);
            animationView.setVisibility(View.GONE);
        }
    }

    public void setMessage(int messageId) {
        if (messageView != null) {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(messageId);
            animationView.setVisibility(View.GONE);
        }
    }

    public void setMessageTextColor(int color) {
        if (messageView != null) {
            messageView.setTextColor(color);
        }
    }

    public void setOnPageButtonClickListener(OnPageButtonClickListener listener) {
        pageButtonClickListener = listener;
    }

    public void setSummary(int summaryId) {
        // Only ids greater than 0 are applied; 0 or a negative id leaves the summary unchanged.
        if (summaryView != null && summaryId > 0) {
            if (summaryView.getVisibility() != View.VISIBLE) {
                summaryView.setVisibility(View.VISIBLE);
            }
            summaryView.setText(summaryId);
        }
    }

    public void setSummaryTextColor(int color) {
        if (summaryView != null) {
            summaryView.setTextColor(color);
        }
    }

    /** Shows the simple state, under the name the history page calls. */
    public void showFailPage(boolean isClickable, int blankMessage, ErrorImage resId) {
        showSimpleState(isClickable, blankMessage, resId);
    }
}
