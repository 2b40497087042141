/*
 * Custom LinearLayout for empty or error pages, showing a message, an optional summary, a button
 * and an error image. Views are looked up in onFinishInflate, so it has to be inflated from a
 * layout that contains those ids. showFailState sets the message, then the image for the error
 * type, then hides the button. The image is a day or night animation or, on BrandP devices, a
 * static drawable. Taps on the button and on the page go to separate listener callbacks.
 */
package com.nearme.themespace.framework.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.statement.R;
import com.nearme.common.util.AppUtil;
import com.nearme.common.util.DeviceUtil;
import com.nearme.themespace.framework.common.DisplayManager;
import com.nearme.themespace.framework.common.StatementSdkInit;
import com.nearme.themespace.framework.common.utils.UIUtil;
import com.oplus.anim.EffectiveAnimationView;

public class BlankButtonPageStatement extends LinearLayout implements View.OnClickListener {

    private TextView mBlankPage;
    private TextView mSummary;
    private ColorButton mBtn;
    private EffectiveAnimationView mErrorImg;
    private View placeHolderView;

    /**
     * Optional; clicks are dropped while this is null.
     */
    private OnBlankPageClickListener mListener;

    public BlankButtonPageStatement(Context context) {
        super(context);
    }

    public BlankButtonPageStatement(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 非BrandP设备上固定错误图的尺寸
     */
    private void adjustErrorViewParams() {
        // Uses the density held by DisplayManager, so at density 3.0 the image becomes 840 by 600
        // pixels; BrandP devices keep the size set in the layout.
        if (!DeviceUtil.isBrandP()) {
            LinearLayout.LayoutParams params = (LayoutParams) mErrorImg.getLayoutParams();
            params.height = DisplayManager.dpTpPx(200.0);
            params.width = DisplayManager.dpTpPx(280.0);
            mErrorImg.setLayoutParams(params);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mBlankPage = (TextView) findViewById(R.id.blank_page);
        mSummary = (TextView) findViewById(R.id.blank_page_summary);
        mBtn = (ColorButton) findViewById(R.id.blank_page_btn);
        // The whole view and the button both route to onClick, which tells them apart by id.
        setOnClickListener(this);
        mBtn.setOnClickListener(this);
        mErrorImg = (EffectiveAnimationView) findViewById(R.id.error_img);
        placeHolderView = findViewById(R.id.placeholder_view);
        // Must follow the mErrorImg lookup, since it reads that view's layout params.
        adjustErrorViewParams();
    }

    /**
     * Does nothing until inflation has finished.
     */
    public void setButtonText(int resid) {
        if (mBtn != null) {
            mBtn.setText(resid);
        }
    }

    /**
     * Also hides the error image, so a caller that wants an image must set it afterwards, as
     * showFailState does.
     */
    public void setMessage(int resId) {
        if (mBlankPage != null) {
            mBlankPage.setText(resId);
            mErrorImg.setVisibility(GONE);
        }
    }

    public void setMessage(String message) {
        if (mBlankPage != null) {
            mBlankPage.setText(message);
            mErrorImg.setVisibility(GONE);
        }
    }

    public void setOnBlankPageClickListener(OnBlankPageClickListener listener) {
        mListener = listener;
    }

    /**
     * Makes the summary visible if it was hidden, then sets its text.
     */
    public void setSummary(int resId) {
        if (mSummary != null) {
            if (mSummary.getVisibility() != VISIBLE) {
                mSummary.setVisibility(VISIBLE);
            }
            mSummary.setText(resId);
        }
    }

    /**
     * Order matters: setMessage hides the image and setImageView may show it again, so swapping
     * them would leave the image hidden. Passing false for enable makes the page unclickable, so
     * page taps stop reaching onPageClick.
     */
    public void showFailState(boolean enable, int pf, ErrorImage errorType) {
        setClickable(enable);
        setMessage(pf);
        setImageView(errorType);

        showBlankPageButton(false);

    }

    /**
     * Its only caller here passes false, so the button stays hidden once a failure state is shown.
     */
    private void showBlankPageButton(boolean show) {

        if (show) {
            mBtn.setVisibility(View.VISIBLE);
        } else {
            mBtn.setVisibility(View.GONE);
        }
    }

    /**
     * A null type leaves the image untouched, which means hidden if setMessage just ran.
     */
    private void setImageView(ErrorImage type) {

        if (type == null) {
            return;
        }

        if (DeviceUtil.isBrandP()) {
            setImageViewOnBrandP(type);
            return;
        }

        // Each case picks the dark resource if the app is in night mode at call time; a later
        // theme change does not swap it.
        switch (type) {
            case NO_NETWORK:
                mErrorImg.setVisibility(View.VISIBLE);
                mErrorImg.clearAnimation();
                mErrorImg.setAnimation(StatementSdkInit.isNightMode() ? R.raw.no_network_dark : R.raw.no_network);
                mErrorImg.playAnimation();
                break;
            case NO_CONTENT:
                mErrorImg.setVisibility(View.VISIBLE);
                mErrorImg.clearAnimation();
                mErrorImg.setAnimation(StatementSdkInit.isNightMode() ? R.raw.no_content_dark : R.raw.no_content);
                mErrorImg.playAnimation();
                break;
            case LOAD_FAIL:
                mErrorImg.setVisibility(View.VISIBLE);
                mErrorImg.clearAnimation();
                mErrorImg.setAnimation(StatementSdkInit.isNightMode() ? R.raw.load_fail_dark : R.raw.load_fail);
                mErrorImg.playAnimation();
                break;
            case NO_SEARCH_RESULT:
                mErrorImg.setVisibility(View.VISIBLE);
                mErrorImg.clearAnimation();
                mErrorImg.setAnimation(StatementSdkInit.isNightMode() ? R.raw.no_search_result_dark : R.raw.no_search_result);
                mErrorImg.playAnimation();
                break;
            default:
                break;
        }
    }

    /**
     * BrandP devices get static drawables instead of animations; LOAD_FAIL reuses the
     * network-failure picture.
     */
    private void setImageViewOnBrandP(ErrorImage type) {

        if (type == null) {
            return;
        }

        switch (type) {
            case NO_NETWORK:
                mErrorImg.setVisibility(View.VISIBLE);
                mErrorImg.setImageResource(StatementSdkInit.isNightMode() ? R.drawable.pic_op_network_failure_dark : R.drawable.pic_op_network_failure_light);
                break;
            case NO_CONTENT:
                mErrorImg.setVisibility(View.VISIBLE);
                mErrorImg.setImageResource(StatementSdkInit.isNightMode() ? R.drawable.pic_no_content_dark : R.drawable.pic_no_content_light);
                break;
            case LOAD_FAIL:
                mErrorImg.setVisibility(View.VISIBLE);
                mErrorImg.setImageResource(StatementSdkInit.isNightMode() ? R.drawable.pic_op_network_failure_dark : R.drawable.pic_op_network_failure_light);
                break;
            case NO_SEARCH_RESULT:
                mErrorImg.setVisibility(View.VISIBLE);
                mErrorImg.setImageResource(StatementSdkInit.isNightMode() ? R.drawable.pic_no_result_dark : R.drawable.pic_no_result_light);
                break;
            default:
                break;
        }
    }

    /**
     * Tries to animate the night or day source through UIUtil.doImageAnim and, when that returns
     * false, sets the static resourceId instead.
     */
    private void setErrorImageDrawableWithNight(int sourceName, int sourceNameDarkMode, int resourceId) {
        if (StatementSdkInit.isNightMode() ? !UIUtil.doImageAnim(AppUtil.getAppContext(), mErrorImg, sourceNameDarkMode) : !UIUtil.doImageAnim(AppUtil.getAppContext(), mErrorImg, sourceName)) {
            mErrorImg.setImageResource(resourceId);
        }
    }

    @Override
    public void onClick(View v) {
        // A click from the button id goes to onButtonClick; any other view, here the page itself,
        // goes to onPageClick.
        if (v.getId() == R.id.blank_page_btn) {
            if (mListener != null) {
                mListener.onButtonClick();
            }
        } else {
            if (mListener != null) {
                mListener.onPageClick();
            }
        }
    }

    /**
     * Selects which error picture setImageView shows.
     */
    public enum ErrorImage {
        NO_NETWORK,
        NO_SEARCH_RESULT,
        NO_CONTENT, LOAD_FAIL
    }

    /**
     * Receives the taps routed by onClick: one callback for the button, one for the rest of the
     * page.
     */
    public interface OnBlankPageClickListener {

        void onButtonClick();

        void onPageClick();
    }

}
