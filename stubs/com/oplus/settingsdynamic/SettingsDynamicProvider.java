// Stand-in for com.oplus.settingsdynamic.SettingsDynamicProvider (OPlus settings SDK, not served; shrunk member names as the app calls them): the provider through which system settings shows an app's dynamic categories and preferences.
package com.oplus.settingsdynamic;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;

import settings.preference.DetailedPreferenceItem;
import settings.preference.PermissionUtils;
import settings.preference.PreferenceItem;

/**
 * Subclasses answer the fragment's life-cycle steps, the category and preference lookups and the
 * jumps; this base answers system settings for them: call() runs a step by its name and query()
 * lists the categories ("category" path) or preferences ("preference" path, or one by key as the
 * last segment) as rows of PreferenceItem.KEYS / DetailedPreferenceItem.EXTENDED_KEYS. Callers
 * without the settings permission get nothing.
 */
public abstract class SettingsDynamicProvider extends ContentProvider {

    /** onCreateFragment */
    public abstract Bundle i();

    /** onResumeFragment */
    public abstract Bundle m();

    /** onStopFragment */
    public abstract Bundle o();

    /** onDestroyFragment */
    public abstract Bundle j();

    /** The category of the key, or null. */
    public abstract PreferenceItem g(String key);

    /** The preference of the key, or null. */
    public abstract DetailedPreferenceItem h(String key);

    /** getAllCategory */
    public abstract List<PreferenceItem> d();

    /** getAllPreference */
    public abstract List<DetailedPreferenceItem> e();

    /** onJump: the preference of the key was opened. */
    public abstract Bundle k(String key);

    public abstract Bundle n(String key);

    public abstract Bundle l(String key);

    public abstract Bundle p(String key);

    /** The provider's name (its class name). */
    public abstract String f();

    /** A category item. */
    public PreferenceItem b(String key, int order, String title) {
        return new PreferenceItem(key, order, title);
    }

    /** A preference item of the type under the category. */
    public DetailedPreferenceItem c(String type, String key, int order, String title, String categoryKey) {
        DetailedPreferenceItem item = new DetailedPreferenceItem(key, order, title, null);
        item.setType(type);
        item.setCategoryKey(categoryKey);
        return item;
    }

    private boolean callerAllowed() {
        String caller = getCallingPackage();
        return caller != null && getContext() != null
                && (caller.equals(getContext().getPackageName()) || PermissionUtils.isPermissionGranted(getContext(), caller));
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (method == null || !callerAllowed()) {
            return null;
        }
        switch (method) {
            case "onCreateFragment":
                return i();
            case "onResumeFragment":
                return m();
            case "onStopFragment":
                return o();
            case "onDestroyFragment":
                return j();
            case "onJump":
                return k(arg);
            default:
                return null;
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (!callerAllowed()) {
            return null;
        }
        List<String> segments = uri.getPathSegments();
        if (segments.isEmpty()) {
            return null;
        }
        String kind = segments.get(0);
        String key = segments.size() > 1 ? segments.get(1) : null;
        if ("category".equals(kind)) {
            MatrixCursor cursor = new MatrixCursor(PreferenceItem.KEYS);
            if (key != null) {
                addCategory(cursor, g(key));
            } else {
                List<PreferenceItem> all = d();
                if (all != null) {
                    for (PreferenceItem item : all) {
                        addCategory(cursor, item);
                    }
                }
            }
            return cursor;
        }
        if ("preference".equals(kind)) {
            MatrixCursor cursor = new MatrixCursor(DetailedPreferenceItem.EXTENDED_KEYS);
            if (key != null) {
                addPreference(cursor, h(key));
            } else {
                List<DetailedPreferenceItem> all = e();
                if (all != null) {
                    for (DetailedPreferenceItem item : all) {
                        addPreference(cursor, item);
                    }
                }
            }
            return cursor;
        }
        return null;
    }

    private static void addCategory(MatrixCursor cursor, PreferenceItem item) {
        if (item == null) {
            return;
        }
        cursor.addRow(new Object[]{item.key, item.order, item.visible, item.enable, item.type,
                item.title, item.summary, item.assignment});
    }

    private static void addPreference(MatrixCursor cursor, DetailedPreferenceItem item) {
        if (item == null) {
            return;
        }
        cursor.addRow(new Object[]{item.key, item.order, item.visible, item.enable, item.type,
                item.title, item.summary, item.assignment, item.checked, item.intentExtraKey,
                item.intentExtraValue, item.intentPackage, item.intentClass, item.dialogTitle,
                item.defaultValue, join(item.entries), join(item.entryValues), item.categoryKey,
                item.intentAction});
    }

    private static String join(String[] values) {
        return values == null ? null : TextUtils.join(";", values);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
