/*
 * A dialog fragment that shows a title, a message and up to two buttons, configured through its
 * Builder. Builder.create puts only non-empty texts into the arguments bundle and hands the
 * listeners to the fragment directly. onCreateView inflates the layout, initData shows or hides
 * each view based on the bundle, and initListener wires the clicks. onViewCreated sizes the window
 * and clears its background, and every onResume recolors the view for the current night mode. The
 * listeners are kept only in fields, not in the bundle, so a fragment recreated by the system
 * keeps its texts but has no listeners, and its buttons then only dismiss.
 */
package com.customer.feedback.sdk.widget;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.customer.feedback.sdk.R;
import com.customer.feedback.sdk.util.LogUtil;
import com.customer.feedback.sdk.util.Utils;

public final class FeedbackDialogFragment extends DialogFragment {
    private static final String TAG = "FeedbackDialogFragment";
    private AlertNegativeListener mAlertNegativeListener;
    private AlertPositiveListener mAlertPositiveListener;

    /**
     * Set to null in onDestroyView, while switchDarkMode dereferences it; it is valid only between
     * onCreateView and onDestroyView.
     */
    private RelativeLayout mContainerBg;
    private TextView mTitleTv;
    private TextView mContentTv;
    private TextView mNegativeTv;
    private TextView mPositiveTv;

    public interface AlertNegativeListener {
        void onClickNegative();
    }

    public interface AlertPositiveListener {
        void onClickPositive();
    }

    private void initData() {

        // Keys must match the ones Builder.create writes. A missing key and an empty value both
        // set the view to GONE, so an unset title takes no space. With no arguments at all,
        // nothing here runs and each view keeps its layout default.
        final Bundle bundle = getArguments();
        if (bundle != null) {
            final String title = bundle.getString("TITLE", "");
            if (!TextUtils.isEmpty(title)) {
                mTitleTv.setVisibility(View.VISIBLE);
                mTitleTv.setText(title);
            } else {
                mTitleTv.setVisibility(View.GONE);
            }

            final String content = bundle.getString("MESSAGE", "");
            if (!TextUtils.isEmpty(content)) {
                mContentTv.setVisibility(View.VISIBLE);
                mContentTv.setText(content);
            } else {
                mContentTv.setVisibility(View.GONE);
            }

            final String positive = bundle.getString("POSITIVE", "");
            if (!TextUtils.isEmpty(positive)) {
                mPositiveTv.setVisibility(View.VISIBLE);
                mPositiveTv.setText(positive);
            } else {
                mPositiveTv.setVisibility(View.GONE);
            }

            final String negative = bundle.getString("NEGATIVE", "");
            if (!TextUtils.isEmpty(negative)) {
                mNegativeTv.setVisibility(View.VISIBLE);
                mNegativeTv.setText(negative);
            } else {
                mNegativeTv.setVisibility(View.GONE);
            }
        }
    }

    private void initListener() {
        // A click handler is attached whenever the button is visible. The handler calls the
        // listener, if one exists, before dismissing.
        if (mNegativeTv.getVisibility() == View.VISIBLE) {
            mNegativeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mAlertNegativeListener != null) {
                        mAlertNegativeListener.onClickNegative();
                    }
                    dismiss();
                }
            });
        }
        if (mPositiveTv.getVisibility() == View.VISIBLE) {
            mPositiveTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mAlertPositiveListener != null) {
                        mAlertPositiveListener.onClickPositive();
                    }
                    dismiss();
                }
            });
        }
        // Finishing the hosting activity happens only on ACTION_DOWN, so one back press finishes
        // it once; returning false still lets the dialog handle the key itself.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                final boolean handle = false;
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getAction() == KeyEvent.ACTION_DOWN) {

                    getActivity().finish();
                }
                return handle;
            }
        });

    }

    private View initView() {
        // Inflated without a parent, so the root's layout params are not applied; the window size
        // is set separately in onViewCreated.
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.feedback_alert_dialog, null);
        mContainerBg = (RelativeLayout) view.findViewById(R.id.rl_bg);
        mTitleTv = (TextView) view.findViewById(R.id.tv_title);
        mContentTv = (TextView) view.findViewById(R.id.tv_content);
        mNegativeTv = (TextView) view.findViewById(R.id.tv_negative);
        mPositiveTv = (TextView) view.findViewById(R.id.tv_positive);

        // initData must run before initListener, because initListener picks which buttons get
        // click handlers by the visibility that initData sets.
        initData();

        initListener();

        return view;
    }

    /**
     * Private; only Builder.create sets the listeners, and only when they are non-null.
     */
    private void setNegativeListener(AlertNegativeListener listener) {
        this.mAlertNegativeListener = listener;
    }

    private void setPositiveListener(AlertPositiveListener listener) {
        this.mAlertPositiveListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The custom style is applied in onCreate, before the dialog and its window are built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Feedback_alert_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return initView();
    }

    @Override
    public void onDestroyView() {
        // Only the background container is cleared; the TextView fields keep their references
        // until onCreateView runs again.
        super.onDestroyView();

        if (this.mContainerBg != null) {
            mContainerBg = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so a night mode change made while the dialog was paused is picked
        // up; the mode is read from the application context's configuration.
        switchDarkMode(getActivity().getApplicationContext(), Utils.isNightMode(getActivity().getApplicationContext()));

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // The width is 90% of the screen: a 1080 px wide screen gives (int) 972.0 = 972 px, and
        // the height wraps the content.
        getDialog().getWindow().setLayout((int) (screenWidth * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置透明背景
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /**
     * An instance that is already added is removed first and then added again under the tag. Both
     * commits allow state loss, so calling this after the activity has saved its state does not
     * throw IllegalStateException. Any exception is only logged.
     */
    public void show(Activity fragmentActivity, String tag) {
        try {
            final FragmentManager fragmentManager = fragmentActivity.getFragmentManager();
            if (isAdded()) {
                fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
            }
            fragmentManager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        } catch (Exception e) {
            LogUtil.e(TAG, "show() IllegalAccessException");
        }
    }

    /**
     * Colors and backgrounds come from the given context's resources. In dark mode the title and
     * message use the white color on the night background; otherwise they use the dark color on
     * the light background. The button colors are left as they are in both cases.
     */
    public void switchDarkMode(Context context, boolean darkMode) {
        final Resources resources = context.getResources();
        final int colorDark = resources.getColor(R.color.feedback_dialog_ssl_dark);
        final int colorWhite = resources.getColor(R.color.feedback_dialog_ssl_wihte);
        if (darkMode) {
            Utils.setAndRecycleBackground(mContainerBg,
                    resources.getDrawable(R.drawable.dialog_bg_night));
            this.mTitleTv.setTextColor(colorWhite);

            this.mContentTv.setTextColor(colorWhite);


        } else {
            Utils.setAndRecycleBackground(mContainerBg,
                    resources.getDrawable(R.drawable.dialog_bg_light));
            this.mTitleTv.setTextColor(colorDark);

            this.mContentTv.setTextColor(colorDark);

        }
    }

    /**
     * Collects texts and listeners before create. The string setter and the resource-id setter for
     * an item write the same field, so the last call wins; resource ids are resolved at once
     * through the context given to the constructor.
     */
    public static class Builder {

        private String title;
        private String msg;
        private String positivBtnText;
        private String negativeBtnText;
        private AlertNegativeListener negativeListener;
        private AlertPositiveListener positiveListener;

        private Context mContext;

        public Builder(Context context) {
            this.mContext = context;
        }

        /**
         * Null or empty texts are left out of the bundle, which initData treats the same as
         * absent, so the matching view is hidden.
         */
        public FeedbackDialogFragment create() {
            final FeedbackDialogFragment feedbackDialogFragment = new FeedbackDialogFragment();
            final Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(title)) {
                bundle.putString("TITLE", title);
            }
            if (!TextUtils.isEmpty(msg)) {
                bundle.putString("MESSAGE", msg);
            }

            if (!TextUtils.isEmpty(positivBtnText)) {
                bundle.putString("POSITIVE", positivBtnText);
            }

            if (!TextUtils.isEmpty(negativeBtnText)) {
                bundle.putString("NEGATIVE", negativeBtnText);
            }
            feedbackDialogFragment.setArguments(bundle);

            if (this.negativeListener != null) {
                feedbackDialogFragment.setNegativeListener(this.negativeListener);
            }

            if (this.positiveListener != null) {
                feedbackDialogFragment.setPositiveListener(this.positiveListener);
            }


            return feedbackDialogFragment;
        }

        public Builder setMessage(int resId) {
            this.msg = mContext.getString(resId);
            return this;
        }

        public Builder setMessage(String message) {
            this.msg = message;
            return this;
        }

        public Builder setNegativeBtnText(int resId) {
            this.negativeBtnText = mContext.getString(resId);
            return this;
        }

        public Builder setNegativeBtnText(String text) {
            this.negativeBtnText = text;
            return this;
        }

        public Builder setNegativeListener(AlertNegativeListener onClickListener) {
            this.negativeListener = onClickListener;
            return this;
        }

        public Builder setPositiveBtnText(int resId) {
            this.positivBtnText = mContext.getString(resId);
            return this;
        }

        public Builder setPositiveBtnText(String text) {
            this.positivBtnText = text;
            return this;
        }

        public Builder setPositiveListener(AlertPositiveListener onClickListener) {
            this.positiveListener = onClickListener;
            return this;
        }

        public Builder setTitle(int resId) {
            this.title = mContext.getString(resId);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

    }

}
