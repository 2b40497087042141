/*
 * Builds a full-screen dialog that lists a preference's options as single-choice rows beneath a
 * toolbar. onCreateDialog makes the window draw behind the status bar and pads the app bar and
 * list so content starts below it. It fills the list from the preference; tapping a row stores its
 * position, reports a positive click and dismisses. The base class then calls onDialogClosed,
 * which writes the chosen value back only on that positive path. The back arrow and the home item
 * dismiss without it, leaving the value unchanged.
 */
package com.garberex.appcompat.preference;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.preference.PreferenceDialogFragmentCompat;

import com.garberex.appcompat.toolbar.COUIToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.support.preference.R;

/**
 * 以Dialog形式展示偏好设置，该Fragment显示所有可选项列表
 */

public class ActivityDialogPreferenceFragment extends PreferenceDialogFragmentCompat {

    /**
     * Position in the options array, not in the ListView, so it excludes the header row; set from
     * the preference when the dialog is built and by row taps.
     */
    public int selectedIndex;
    /**
     * Kept so the toolbar's click listener can dismiss the dialog.
     */
    public AppCompatDialog activityDialog;

    /**
     * Reports each row's position as its id and declares ids stable, so ListView's single-choice
     * mode can track the checked row by id.
     */
    public static class CheckedItemAdapter extends ArrayAdapter<CharSequence> {
        public CheckedItemAdapter(Context context, int resource, int textViewResourceId,
                           CharSequence[] objects) {
            super(context, resource, textViewResourceId, objects);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }
    }

    /**
     * Casts without a check, so the preference this fragment opens must be a
     * COUIActivityDialogPreference or a ClassCastException follows; a null preference stays null.
     */
    public final COUIActivityDialogPreference getDialogPreference() {
        return (COUIActivityDialogPreference) getPreference();
    }

    /**
     * An empty ImageView as tall as the status bar, used to push app bar content below it while
     * the window lays out full screen.
     */
    public final View createStatusBarSpacer(Context context) {
        int statusBarHeight = getStatusBarHeight(context);
        ImageView spacer = new ImageView(context);
        spacer.setScaleType(ImageView.ScaleType.FIT_XY);
        spacer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));
        return spacer;
    }

    @Override
    public @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {
        AppCompatDialog dialog = new AppCompatDialog(getActivity(), com.support.dialog.R.style.Theme_COUI_ActivityDialog) {
            @Override
            public boolean onMenuItemSelected(int featureId, @NonNull MenuItem item) {
                if (item.getItemId() == android.R.id.home) {
                    dismiss();
                    return true;
                }
                return super.onMenuItemSelected(featureId, item);
            }
        };
        activityDialog = dialog;

        if (dialog.getWindow() != null) {
            Window w = dialog.getWindow();
            View rootView = w.getDecorView();
            // Set before oldVis is read, so the fullscreen layout flag survives in newVis below.
            rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            // 设置状态栏的颜色
            w.setStatusBarColor(Color.TRANSPARENT);

            int oldVis = rootView.getSystemUiVisibility();
            final int aospLevel = com.heytap.pictorial.utils.OsVersionUtils.getOsVersion();
            boolean lightStatusMode;
            boolean lightStatusWhite = getResources().getBoolean(R.bool.list_status_white_enabled);
            // Bar flags are only adjusted when getOsVersion returns 0 or at least 6; otherwise
            // just the transparent color and fullscreen layout apply.
            if (aospLevel >= 6 || aospLevel == 0) {
                // Without this flag the window does not draw the transparent status bar color set
                // above.
                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                lightStatusMode = darkmode.DarkModeChecker.isDarkMode(dialog.getContext());
                int newVis = oldVis;
                //设置状态栏字体的颜色
                if (lightStatusMode) {
                    // When isDarkMode is true, both light-bar flags are removed. Otherwise
                    // list_status_white_enabled chooses: false adds the light status bar flag,
                    // true adds only LAYOUT_STABLE.
                    newVis &= ~(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                } else if (!lightStatusWhite) {
                    newVis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    newVis |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                }
                rootView.setSystemUiVisibility(newVis);
            }
        }

        @SuppressLint("InflateParams") View view = LayoutInflater.from(getActivity()).inflate(
                R.layout.coui_preference_listview, null);

        COUIToolbar toolbar = (COUIToolbar) view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(toolbar.getContext(),
                com.support.appcompat.R.drawable.coui_back_arrow));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 退出并且不作修改
                activityDialog.dismiss();
            }
        });
        final AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(R.id.abl);
        final ListView listView = view.findViewById(R.id.coui_preference_listview);

        View dividerLine = view.findViewById(R.id.divider_line);
        if (getResources().getBoolean(R.bool.is_dialog_preference_immersive)) {
            dividerLine.setVisibility(View.GONE);
        }

        ViewCompat.setNestedScrollingEnabled(listView, true);

        View statusBarSpacer = createStatusBarSpacer(appBarLayout.getContext());
        // Index 0 puts the spacer above the toolbar inside the app bar.
        appBarLayout.addView(statusBarSpacer, 0, statusBarSpacer.getLayoutParams());
        // Posted so the app bar, spacer included, has been measured; e.g. a 200px bar plus a 24px
        // margin gives a 224px invisible header. The isAdded check skips the work if the fragment
        // detached first, since getResources would then throw.
        appBarLayout.post(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) {
                    return;
                }
                int topSpacing = appBarLayout.getMeasuredHeight() + getResources().getDimensionPixelSize(
                        R.dimen.support_preference_listview_margin_top);
                View spacerView = new View(appBarLayout.getContext());
                spacerView.setVisibility(View.INVISIBLE);
                spacerView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, topSpacing));
                listView.addHeaderView(spacerView);
            }
        });

        COUIActivityDialogPreference dlPref = getDialogPreference();

        if (dlPref != null) {
            // W0's result is passed to S0, and the answer becomes the initially checked position.
            selectedIndex = getDialogPreference().S0(getDialogPreference().W0());

            toolbar.setTitle(getDialogPreference().P0());

            listView.setAdapter(new CheckedItemAdapter(getActivity(),
                    R.layout.coui_preference_listview_item, R.id.checkedtextview, getDialogPreference().T0()) {
                @Override
                public View getView(final int position, View convertView, ViewGroup
                        parent) {
                    View ret = super.getView(position, convertView, parent);

                    // ListView positions count header views, so with one spacer header a
                    // selectedIndex of 2 is checked at list position 3.
                    if (position == selectedIndex) {
                        listView.setItemChecked(position + listView.getHeaderViewsCount(), true); // index need include header.
                    }

                    View dividerTmp = ret.findViewById(R.id.item_divider);
                    // With 4 rows, positions 0 to 2 show the divider and position 3 hides it.
                    int itemSize = getCount();
                    if (dividerTmp != null) {
                        // 一项或者最后一项的分隔线不显示
                        if (itemSize == 1 || position == itemSize - 1) {
                            dividerTmp.setVisibility(View.GONE);
                        } else {
                            dividerTmp.setVisibility(View.VISIBLE);
                        }
                    }

                    // Passing BUTTON_POSITIVE to the base class's onClick makes the following
                    // dismiss count as positive, so onDialogClosed receives true.
                    ret.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            selectedIndex = position;
                            ActivityDialogPreferenceFragment.this.onClick(null, DialogInterface.BUTTON_POSITIVE);
                            dialog.dismiss();
                        }
                    });

                    // 根据item在列表中的位置更新其样式
                    list.ListItemPositionHelper.setPositionType(ret,
                            list.ListItemPositionHelper.getPositionType(getDialogPreference().T0().length, position));

                    return ret;
                }
            });
        }
        listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);

        dialog.setContentView(view);

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Closes the dialog when the preference can't be resolved; onCreateDialog has then skipped
        // filling the list.
        if (getPreference() == null) {
            this.dismiss();
        }
    }

    @Override
    public void onDialogClosed(boolean positiveResult) {
        // 更新当前selectedIndex选中的值
        COUIActivityDialogPreference preference = getDialogPreference();
        // The string at selectedIndex in V0's array is passed to a1 only when d returns true for
        // it; otherwise nothing changes.
        if (positiveResult && selectedIndex >= 0) {
            String value = getDialogPreference().V0()[selectedIndex].toString();
            if (preference.d(value)) {
                preference.a1(value);
            }
        }
    }

    /**
     * Reads the platform status_bar_height dimension; returns -1 if the resource is not found or
     * reading it throws.
     */
    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = -1;
        int resourceId = context.getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            try {
                statusBarHeight = context.getApplicationContext().getResources().getDimensionPixelSize(resourceId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return statusBarHeight;
    }

    /**
     * 初始化当前Fragment
     *
     * @param key fragment对应的key.
     * @return instance object
     */
    public static ActivityDialogPreferenceFragment newInstance(String key) {
        final ActivityDialogPreferenceFragment
                fragment = new ActivityDialogPreferenceFragment();
        final Bundle b = new Bundle(1);
        // The base class reads the "key" argument to locate its preference, so the fragment must
        // carry it.
        b.putString("key", key);
        fragment.setArguments(b);
        return fragment;
    }
}
