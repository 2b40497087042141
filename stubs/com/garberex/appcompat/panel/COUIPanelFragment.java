// Stand-in for com.garberex.appcompat.panel.COUIPanelFragment (COUI kit, not served): a fragment shown inside a bottom-sheet panel, with a drag handle, a toolbar and a content container for its own views.
package com.garberex.appcompat.panel;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.garberex.appcompat.toolbar.COUIToolbar;

public class COUIPanelFragment extends Fragment {
    static final int CONTENT_ID = View.generateViewId();

    private View mPanelView;
    private COUIToolbar mToolbar;
    private DialogInterface.OnKeyListener mDialogKeyListener;
    private View.OnTouchListener mOutSideViewTouchListener;

    public int getContentResId() {
        return CONTENT_ID;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        COUIPanelContentLayout panel = new COUIPanelContentLayout(inflater.getContext());
        mToolbar = new COUIToolbar(inflater.getContext());
        mToolbar.setVisibility(View.GONE);
        panel.addView(mToolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout content = new FrameLayout(inflater.getContext());
        content.setId(getContentResId());
        panel.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mPanelView = panel;
        return panel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    public void initView(View panelView) {
    }

    public COUIToolbar getToolbar() {
        return mToolbar;
    }

    public void setToolbar(COUIToolbar toolbar) {
        mToolbar = toolbar;
    }

    public COUIPanelContentLayout getDraggableLinearLayout() {
        return mPanelView instanceof COUIPanelContentLayout ? (COUIPanelContentLayout) mPanelView : null;
    }

    public View getDragView() {
        return mPanelView instanceof COUIPanelContentLayout ? ((COUIPanelContentLayout) mPanelView).getDragView() : null;
    }

    public View getContentView() {
        return mPanelView == null ? null : mPanelView.findViewById(getContentResId());
    }

    public Dialog getDialog() {
        Fragment parent = getParentFragment();
        return parent instanceof COUIBottomSheetDialogFragment ? ((COUIBottomSheetDialogFragment) parent).getDialog() : null;
    }

    public void setDialogOnKeyListener(DialogInterface.OnKeyListener listener) {
        mDialogKeyListener = listener;
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(listener);
        }
    }

    DialogInterface.OnKeyListener getDialogOnKeyListener() {
        return mDialogKeyListener;
    }

    /** Touches on the panel dialog's area outside the panel go to the listener first. */
    public void setOutSideViewOnTouchListener(View.OnTouchListener listener) {
        mOutSideViewTouchListener = listener;
        Dialog dialog = getDialog();
        if (dialog instanceof COUIBottomSheetDialog) {
            ((COUIBottomSheetDialog) dialog).setOutSideViewTouchListener(listener);
        }
    }

    View.OnTouchListener getOutSideViewOnTouchListener() {
        return mOutSideViewTouchListener;
    }
}
