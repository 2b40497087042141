/*
 * Debug preference screen listing every entry of StaticFileKey's name-to-key map. Each row is
 * titled with the name and key, and its summary says whether a local copy exists. Tapping a row
 * loads that file on a background thread through StaticFileManager, then posts to the UI thread to
 * show the key, sign and content in a scrolling dialog. The dialog's delete button removes the
 * local copy and rebuilds the list so that the summaries refresh.
 */
package com.heytap.pictorial.staticfiles;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.util.TypedValue;
import android.widget.ScrollView;
import android.widget.TextView;

import com.heytap.browser.tools.NamedRunnable;
import com.heytap.pictorial.R;
import com.heytap.pictorial.basic.ThreadUtils;
import com.heytap.pictorial.ui.ActivityLabelProvider;

import java.util.Locale;
import java.util.Map;

/**
 * 展示静态文件列表的界面
 *
 */

public class StaticFileFragment extends PreferenceFragment implements
        Preference.OnPreferenceClickListener, ActivityLabelProvider {
    /**
     * Read once per fragment instance. The map key is the displayed name and the value is the file
     * key used for the existence check, loading and deleting.
     */
    public final Map<String, String> mFileMap = StaticFileKey.getStaticFileMap();

    @Override
    public int getActivityLabel() {
        return R.string.debug_static_file_list;
    }

    @Override
    public int getActivityTitle() {
        return R.string.debug_static_file_list;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        addPreferencesFromResource(R.xml.static_file_prefrence);

        initPreferences(getPreferenceScreen());
    }

    /**
     * Clears the screen first so it can be rebuilt after a delete. A blank preference goes between
     * rows and one after the last row for spacing; paddingFront keeps a blank from being placed
     * before the first row.
     */
    private void initPreferences(PreferenceScreen screen) {
        screen.removeAll();
        final Activity activity = getActivity();
        StaticFileManager providerInstance = StaticFileManager.getInstance();
        Map<String, String> fileMap = mFileMap;
        final int mapSize = fileMap.size();
        boolean paddingFront = false;

        for (final String titleKey : fileMap.keySet()) {
            if (paddingFront) {
                Preference catePadding = new Preference(activity);
                screen.addPreference(catePadding);
            }

            final String summaryKey = fileMap.get(titleKey);
            Preference preference = new Preference(activity);
            // onPreferenceClick reads this key back to load the file. setPersistent(false) keeps
            // these rows from writing to shared preferences.
            preference.setKey(summaryKey);
            preference.setPersistent(false);
            preference.setTitle(String.format(Locale.US, "%s(%s)", titleKey, summaryKey));
            // The summary reads "file downloaded" or "file does not exist", based on whether a
            // local copy is found for the key.
            preference.setSummary(providerInstance.isLocalFileExist(summaryKey) ?
                    "文件已下载" : "文件不存在");
            preference.setOnPreferenceClickListener(this);
            screen.addPreference(preference);
            paddingFront = true;
        }

        Preference catePadding = new Preference(activity);
        screen.addPreference(catePadding);
    }

    /**
     * Returns without a dialog if the fragment is no longer attached, since getActivity is then
     * null. This can happen because the call arrives later from a posted runnable.
     */
    private void showStaticFile(CharSequence title, String key, String sign, String data) {
        String content = String.format(Locale.US, "key: %s\nsign: %s\n\n%s", key, sign, data);
        final Context context = getActivity();
        if (context == null) {
            return;
        }
        Resources res = context.getResources();
        ScrollView scrollView = new ScrollView(context);
        TextView tV = new TextView(context);
        tV.setTextColor(res.getColor(R.color.pictorial_details_view_title));
        tV.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        tV.setText(content);
        scrollView.addView(tV);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setView(scrollView);
        builder.setPositiveButton(R.string.ok, null);
        builder.setNegativeButton(R.string.delete, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Deletes by the key the callback reported, then rebuilds the list so this row's
                // summary reports the file as missing.
                StaticFileManager.getInstance().removeLocalData(key);
                initPreferences(getPreferenceScreen());
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        final String fileKey = preference.getKey();
        final CharSequence title = preference.getTitle();
        NamedRunnable loadingRunnable = new NamedRunnable("DebugLoadStaticFile") {
            @Override
            protected void execute() {
                StaticFileManager.getInstance().loadLocalData(fileKey, new IStaticFileCallback() {
                    @Override
                    public boolean onDataFetch(final String key, final String sign,
                                               final String data) {
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showStaticFile(title, key, sign, data);
                            }
                        });
                        // true tells StaticFileManager the fetched data was handled, as the
                        // callback's contract describes.
                        return true;
                    }
                });
            }
        };
        ThreadUtils.runInBackground(loadingRunnable);
        return true;
    }
}
