// Stand-in for com.garberex.appcompat.panel.COUIBottomSheetDialogFragment (COUI kit, not served): a dialog fragment that shows a COUIBottomSheetDialog holding its main panel fragment.
package com.garberex.appcompat.panel;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;

public class COUIBottomSheetDialogFragment extends DialogFragment {
    static final int PANEL_CONTAINER_ID = View.generateViewId();

    private View mDialogFragmentView;
    private COUIPanelFragment mMainPanelFragment;
    private COUIBottomSheetDialog mBottomSheetDialog;

    private android.content.DialogInterface.OnDismissListener mOnDismissListener;

    /** Told when the sheet's dialog is dismissed. */
    public void setOnDismissListener(android.content.DialogInterface.OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    @Override
    public void onDismiss(android.content.DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    private boolean mCanPullUp = true;

    /** Whether the sheet may be dragged up past its height (this stand-in's sheet is not dragged). */
    public void setCanPullUp(boolean canPullUp) {
        mCanPullUp = canPullUp;
    }

    public boolean getCanPullUp() {
        return mCanPullUp;
    }

    private boolean mShowInMaxHeight = false;

    /** Whether the sheet opens at its full height; applied to the dialog when it is created. */
    public void setIsShowInMaxHeight(boolean isShowInMaxHeight) {
        mShowInMaxHeight = isShowInMaxHeight;
        if (mBottomSheetDialog != null) {
            mBottomSheetDialog.setIsShowInMaxHeight(isShowInMaxHeight);
        }
    }

    private boolean mDraggable = true;

    /** Whether the user may drag the sheet (this stand-in's sheet is not dragged either way). */
    public void setDraggable(boolean draggable) {
        mDraggable = draggable;
    }

    public void setMainPanelFragment(COUIPanelFragment fragment) {
        mMainPanelFragment = fragment;
    }

    public COUIPanelFragment getMainPanelFragment() {
        return mMainPanelFragment;
    }

    /** Fixes the height of the sheet's panel container, in pixels. */
    public void setHeight(int height) {
        View view = getView();
        if (view != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                params.height = height;
                view.setLayoutParams(params);
            } else {
                view.setMinimumHeight(height);
            }
        }
    }

    /** A dialog prepared before creation, or null to build one. */
    COUIBottomSheetDialog presetDialog() {
        return mBottomSheetDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        COUIBottomSheetDialog dialog = presetDialog();
        if (dialog == null) {
            dialog = new COUIBottomSheetDialog(requireContext(), getTheme());
        }
        mBottomSheetDialog = dialog;
        dialog.setIsShowInMaxHeight(mShowInMaxHeight);
        dialog.getDragableLinearLayout().getDragView().setVisibility(View.GONE);
        if (mMainPanelFragment != null && mMainPanelFragment.getDialogOnKeyListener() != null) {
            dialog.setOnKeyListener(mMainPanelFragment.getDialogOnKeyListener());
        }
        if (mMainPanelFragment != null && mMainPanelFragment.getOutSideViewOnTouchListener() != null) {
            dialog.setOutSideViewTouchListener(mMainPanelFragment.getOutSideViewOnTouchListener());
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mDialogFragmentView == null) {
            FrameLayout root = new FrameLayout(inflater.getContext());
            root.setId(PANEL_CONTAINER_ID);
            mDialogFragmentView = root;
        }
        return mDialogFragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mMainPanelFragment != null && !mMainPanelFragment.isAdded()) {
            getChildFragmentManager().beginTransaction().replace(panelContainerId(view), mMainPanelFragment).commit();
        }
    }

    private int panelContainerId(View view) {
        if (view.getId() == PANEL_CONTAINER_ID || view.findViewById(PANEL_CONTAINER_ID) != null) {
            return PANEL_CONTAINER_ID;
        }
        FrameLayout container = new FrameLayout(view.getContext());
        container.setId(PANEL_CONTAINER_ID);
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).addView(container, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return PANEL_CONTAINER_ID;
    }

    public void replacePanelFragment(COUIPanelFragment fragment) {
        mMainPanelFragment = fragment;
        if (getView() != null) {
            getChildFragmentManager().beginTransaction().replace(panelContainerId(getView()), fragment).commit();
            if (mBottomSheetDialog != null && fragment.getDialogOnKeyListener() != null) {
                mBottomSheetDialog.setOnKeyListener(fragment.getDialogOnKeyListener());
            }
            if (mBottomSheetDialog != null && fragment.getOutSideViewOnTouchListener() != null) {
                mBottomSheetDialog.setOutSideViewTouchListener(fragment.getOutSideViewOnTouchListener());
            }
        }
    }
}
