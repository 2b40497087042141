// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialog (not served): a dialog whose content sits in a bottom sheet over a dimmed, touch-to-cancel background.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class BottomSheetDialog extends Dialog {
    private BottomSheetBehavior<FrameLayout> mBehavior;
    private FrameLayout mContainer;
    private FrameLayout mSheet;
    private boolean mCancelable = true;
    private boolean mCanceledOnTouchOutside = true;

    public BottomSheetDialog(Context context) {
        this(context, 0);
    }

    public BottomSheetDialog(Context context, int theme) {
        // A theme of 0 goes straight to Dialog here; the library swaps it for the theme's bottom
        // sheet dialog theme.
        super(context, theme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    private int idOf(String name) {
        int id = getContext().getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    private View wrapInBottomSheet(int layoutResId, View view, ViewGroup.LayoutParams params) {
        if (mContainer == null) {
            mContainer = new FrameLayout(getContext());
            mContainer.setId(idOf("container"));
            CoordinatorLayout coordinator = new CoordinatorLayout(getContext());
            coordinator.setId(idOf("coordinator"));
            mContainer.addView(coordinator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            View touchOutside = new View(getContext());
            touchOutside.setId(idOf("touch_outside"));
            touchOutside.setOnClickListener(v -> {
                if (mCancelable && mCanceledOnTouchOutside && isShowing()) cancel();
            });
            coordinator.addView(touchOutside, new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mSheet = new FrameLayout(getContext());
            mSheet.setId(idOf("design_bottom_sheet"));
            // The sheet is painted plain white; the library's sheet takes its background from the
            // theme's bottom sheet style.
            mSheet.setBackgroundColor(Color.WHITE);
            mSheet.setClickable(true);
            CoordinatorLayout.LayoutParams lp = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            mBehavior = new BottomSheetBehavior<>();
            mBehavior.setHideable(mCancelable);
            mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) cancel();
                }

                @Override
                public void onSlide(View bottomSheet, float slideOffset) {
                }
            });
            lp.setBehavior(mBehavior);
            coordinator.addView(mSheet, lp);
        }
        mSheet.removeAllViews();
        if (layoutResId != 0 && view == null) view = LayoutInflater.from(getContext()).inflate(layoutResId, mSheet, false);
        if (params == null) mSheet.addView(view);
        else mSheet.addView(view, params);
        return mContainer;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(wrapInBottomSheet(layoutResID, null, null));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(wrapInBottomSheet(0, view, null));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(wrapInBottomSheet(0, view, params));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mBehavior != null && mBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        mCancelable = cancelable;
        if (mBehavior != null) mBehavior.setHideable(cancelable);
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        if (cancel && !mCancelable) mCancelable = true;
        mCanceledOnTouchOutside = cancel;
    }

    public BottomSheetBehavior<FrameLayout> getBehavior() {
        // Before any content is set this builds the container with an empty placeholder view in
        // the sheet; the library's getBehavior adds no content.
        if (mBehavior == null) wrapInBottomSheet(0, new View(getContext()), null);
        return mBehavior;
    }
}
