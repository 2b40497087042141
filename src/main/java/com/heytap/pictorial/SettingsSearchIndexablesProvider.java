/*
 * Supplies a settings search index with rows that describe this app's settings screens. Each row
 * is a SearchEntry whose fixed-position rowData array becomes a MatrixCursor row. buildEntries
 * fills two shared lists through addEntry, which routes each entry by whether it carries a
 * condition. queryRawData clears and rebuilds those lists on every call, while
 * queryNonIndexableKeys reuses them and builds only when the conditional list is empty. For each
 * conditional entry, the non-indexable query emits the key with ;enable or ;disable appended,
 * based on the entry's Condition2 result and a global disabled or clone-user check. Both queries
 * are synchronized on the instance because they share the cached lists.
 */
package com.heytap.pictorial;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Build;
import android.text.TextUtils;

import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common.VersionUtil;
import com.heytap.pictorial.settings.SearchIndexablesProvider;
import com.heytap.pictorial.stats.units.category10000.SystemCallCrashUnit;
import com.heytap.pictorial.ui.SettingActivity;
import com.heytap.pictorial.utils.DeviceUtils;
import com.heytap.pictorial.utils.OsVersionUtils;

import app.config3.OptionConfig;
import search.SearchColumns;
import store.SearchKeyStore;

import java.util.ArrayList;
import java.util.List;

public class SettingsSearchIndexablesProvider
        extends SearchIndexablesProvider {

    /**
     * Read once when the instance is constructed; when false, buildEntries leaves out the
     * key_wallpaper_list entry even in the host app.
     */
    public boolean pictorialAllowed = !OptionConfig.INSTANCE.isScreenAdaptive();

    // Cached results
    public List<SearchEntry> rawEntries =
            new ArrayList<SearchEntry>();

    /**
     * Holds every entry that has a condition, in insertion order. Every entry built by
     * buildEntries uses availableCondition, so all of them land here and rawEntries stays empty.
     */
    public List<SearchEntry> nonIndexableEntries =
            new ArrayList<SearchEntry>();
    /**
     * Shared by every entry built here. Because it is a ConditionBase, queryNonIndexableKeys emits
     * a key for each entry, and it asks DeviceUtils on every check rather than caching the answer.
     */
    public Condition2 availableCondition =
            new ConditionBase() {
                @Override
                public boolean checkAvailable(Context context) {
                    return DeviceUtils.isSettingsEntryEnabled();
                }
            };

    /**
     * Used by EntryFactory for the keywords column; it hands the whole array to resolveStrings.
     */
    public static String resolveJoinedStrings(Context context, int[] array) {
        return resolveStrings(context, array);
    }

    /**
     * Used by EntryFactory for title and summaries; an id of -1 comes back as null, which is how
     * unset summaries are stored.
     */
    public static String resolveString(Context context, int resid) {
        return getStringOrNull(context, resid);
    }

    /**
     * Looks up each id and joins the texts with ';', adding the separator after every element
     * except the last. Ids for texts A, B and C give "A;B;C", a single id gives "A", and an empty
     * array gives an empty string.
     */
    public static String resolveStrings(Context context, int[] array) {
        StringBuilder buf = new StringBuilder();
        int size = array.length;
        for (int i = 0; i < size; i++) {
            String str = getStringOrNull(context, array[i]);
            buf.append(str);
            if (i != size - 1) {
                buf.append(";");
            }
        }
        return buf.toString();
    }

    /**
     * Builds the value reported for one conditional entry: key network_switch with enable false
     * gives "network_switch;disable". A null key yields null, which the caller's TextUtils.isEmpty
     * check then drops.
     */
    public static String toNonIndexableKey(String key, boolean enable) {
        if (key == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(key);
        sb.append(";");
        sb.append(enable ? "enable" : "disable");
        return sb.toString();
    }

    /**
     * -1 is the sentinel for no string and returns null without touching resources; any other id
     * goes to Context.getString, which throws Resources.NotFoundException for an unknown id.
     */
    public static String getStringOrNull(Context context, int resid) {
        if (resid == -1) {
            return null;
        }
        return context.getString(resid);
    }

    @Override
    public boolean onCreate() {
        return false;
    }

    @Override
    public synchronized Cursor queryRawData(String[] columnNames) {
        PictorialLog.logInfo("SearchIndex", "queryRawData query raw data");
        MatrixCursor cursor = new MatrixCursor(SearchColumns.rawColumns);
        try {
            // Clearing before rebuilding keeps repeated queries from appending a second copy of
            // every entry to the cached lists.
            clearEntries();
            buildEntries(getContext());
            for (SearchEntry entry : rawEntries) {
                cursor.addRow(entry.getRowData());
            }
            // Conditional entries are emitted here too, so they appear in the raw data; whether
            // each one counts as enabled is reported separately by queryNonIndexableKeys.
            for (SearchEntry entry : nonIndexableEntries) {
                cursor.addRow(entry.getRowData());
            }
        } catch (Exception e) {
            // On failure the exception is reported and the cursor is still returned, holding only
            // the rows added before the exception, possibly none.
            SystemCallCrashUnit.Companion.uploadCrashStat("SearchIndex#queryRawData", e.getMessage());
        }
        return cursor;
    }

    @Override
    public synchronized Cursor queryNonIndexableKeys(String[] columnNames) {
        PictorialLog.logInfo("SearchIndex", "queryNonIndexableKeys strings");
        MatrixCursor cursor = new MatrixCursor(SearchColumns.nonIndexableColumns);
        try {
            // Global switch: when the app is disabled or is running as the system clone user,
            // every entry is reported as disable, whatever its own condition says.
            boolean enable = !PictorialDisableUtil.Checker.isPictorialDisabled(getContext())
                    && !PictorialDisableUtil.Checker.isSystemCloneUser(getContext());
            // Reuses the lists left by the last queryRawData and builds them only when none exist,
            // so an earlier build is not refreshed here.
            if (nonIndexableEntries.size() == 0) {
                buildEntries(getContext());
            }
            Context context = getContext();
            for (SearchEntry entry : nonIndexableEntries) {
                Condition2 condition = entry.getCondition();
                boolean entryEnable = condition.isEnabled(context);
                String key = entry.getKey();
                // Precedence: the global switch wins, then toggle_use_pictorial and entry_about_me
                // are forced to enable, and only the remaining keys follow their condition.
                // Example: with enable true and a false condition, network_switch yields
                // "network_switch;disable" while entry_about_me yields "entry_about_me;enable".
                if(!enable) {
                    entryEnable = false;
                } else if (key.equals("toggle_use_pictorial") || key.equals("entry_about_me")) {
                    entryEnable = true;
                }
                String nonIndexKey = null;
                // Only ConditionBase conditions produce a key; a plain Condition2 leaves
                // nonIndexKey null, and the entry adds no row.
                if (condition instanceof ConditionBase) {
                    nonIndexKey = toNonIndexableKey(key, entryEnable);
                }
                PictorialLog.logInfo("SearchIndex", "queryNonIndexableKeys key = " + key + ", value = " + entryEnable
                        + ", nonIndexKey = " + nonIndexKey);
                if (!TextUtils.isEmpty(nonIndexKey)) {
                    // In the host app toggle_use_pictorial is built up to three times, so
                    // identical rows can appear in this cursor.
                    cursor.addRow(new Object[]{nonIndexKey});
                    // The key is also stored under a fixed name, but only when both version checks
                    // pass.
                    if (OsVersionUtils.isAtLeastAndroid15() && Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        SearchKeyStore.put("com.heytap.pictorial_nonIndexKey", nonIndexKey);
                    }
                }
            }
        } catch (Exception e) {
            SystemCallCrashUnit.Companion.uploadCrashStat("SearchIndex#queryNonIndexableKeys", e.getMessage());
        }
        return cursor;
    }

    @Override
    public Cursor querySlices(String[] columnNames) {
        // No slices are offered: the cursor has the slice columns but no rows.
        return new MatrixCursor(SearchColumns.sliceColumns);
    }

    /**
     * Entries with a condition go to nonIndexableEntries and all others to rawEntries. Insertion
     * order is kept and becomes row order in both queries.
     */
    public final void addEntry(SearchEntry entry) {
        if (entry.hasCondition()) {
            nonIndexableEntries.add(entry);
        } else {
            rawEntries.add(entry);
        }
    }

    /**
     * Empties both caches in place; queryRawData calls this before every rebuild.
     */
    public void clearEntries() {
        if (nonIndexableEntries != null) {
            nonIndexableEntries.clear();
        }
        if (rawEntries != null) {
            rawEntries.clear();
        }
    }

    /**
     * Adds entries in a fixed order: toggle_use_pictorial first, then, in the host app, two more
     * toggle_use_pictorial entries and key_wallpaper_list if allowed, then network_switch,
     * entry_update_check, entry_feedback and entry_about_me. That is five entries outside the host
     * app and seven or eight inside it.
     */
    public void buildEntries(Context context) {
        boolean isOplusLauncher = VersionUtil.INSTANCE.isHostApp() && OsVersionUtils.isAtLeastApi37();
        // Every entry shares this keyword set: three strings joined with ';' when isOplusLauncher
        // is true, otherwise only the action bar title.
        int[] keywordRes = isOplusLauncher ? new int[]{com.heytap.pictorial.mainapp.R.string.oplus_launcher_keyguard_and_personalization_title,
                com.heytap.pictorial.mainapp.R.string.oplus_keyguard_lock_screen_settings,
                com.heytap.pictorial.mainapp.R.string.actionbar_title}
                : new int[]{com.heytap.pictorial.mainapp.R.string.actionbar_title};
        // Both summary ids are -1, so both summaries resolve to null; type 1 and flag -1 are
        // stored as given.
        addEntry(SearchEntry.EntryFactory.create(context, 1,
                com.heytap.pictorial.mainapp.R.drawable.ic_pictorial, "toggle_use_pictorial",
                com.heytap.pictorial.mainapp.R.string.setting_title, -1, -1, keywordRes,
                SettingActivity.class.getName(), Intent.ACTION_MAIN,
                "com.heytap.pictorial", SettingActivity.class.getName(), availableCondition, null, null, -1));
        if (VersionUtil.INSTANCE.isHostApp()) {
            // These two host-only entries match the first one except for their description string.
            addEntry(SearchEntry.EntryFactory.create(context, 1,
                    com.heytap.pictorial.mainapp.R.drawable.ic_pictorial, "toggle_use_pictorial",
                    com.heytap.pictorial.mainapp.R.string.setting_title, -1, -1, keywordRes,
                    SettingActivity.class.getName(), Intent.ACTION_MAIN,
                    "com.heytap.pictorial", SettingActivity.class.getName(), availableCondition, null,
                    context.getResources().getString(com.heytap.pictorial.mainapp.R.string.entry_magazine), -1));
            addEntry(SearchEntry.EntryFactory.create(context, 1,
                    com.heytap.pictorial.mainapp.R.drawable.ic_pictorial, "toggle_use_pictorial",
                    com.heytap.pictorial.mainapp.R.string.setting_title, -1, -1, keywordRes,
                    SettingActivity.class.getName(), Intent.ACTION_MAIN,
                    "com.heytap.pictorial", SettingActivity.class.getName(), availableCondition, null,
                    context.getResources().getString(com.heytap.pictorial.mainapp.R.string.entry_magazine_lock), -1));
            // This is the only entry that targets WallpaperProxyActivity instead of
            // SettingActivity.
            if (pictorialAllowed && OsVersionUtils.isAboveLollipopMr1()) {
                addEntry(SearchEntry.EntryFactory.create(context, 1,
                        com.heytap.pictorial.mainapp.R.drawable.ic_pictorial, "key_wallpaper_list",
                        com.heytap.pictorial.mainapp.R.string.lock_list, -1, -1, keywordRes,
                        WallpaperProxyActivity.class.getName(), Intent.ACTION_MAIN,
                        "com.heytap.pictorial", WallpaperProxyActivity.class.getName(), availableCondition, null,
                        context.getResources().getString(com.heytap.pictorial.mainapp.R.string.lock_list), -1));
            }
        }
        addEntry(SearchEntry.EntryFactory.create(context, 1,
                com.heytap.pictorial.mainapp.R.drawable.ic_pictorial, "network_switch",
                com.heytap.pictorial.mainapp.R.string.setting_network_switch_title, -1, -1, keywordRes,
                SettingActivity.class.getName(), Intent.ACTION_MAIN,
                "com.heytap.pictorial", SettingActivity.class.getName(), availableCondition, null, null, -1));

        addEntry(SearchEntry.EntryFactory.create(context, 1,
                com.heytap.pictorial.mainapp.R.drawable.ic_pictorial, "entry_update_check",
                com.heytap.pictorial.mainapp.R.string.entry_update_check_title, -1, -1, keywordRes,
                SettingActivity.class.getName(), Intent.ACTION_MAIN,
                "com.heytap.pictorial", SettingActivity.class.getName(), availableCondition, null, null, -1));

        addEntry(SearchEntry.EntryFactory.create(context, 1,
                com.heytap.pictorial.mainapp.R.drawable.ic_pictorial, "entry_feedback",
                com.heytap.pictorial.mainapp.R.string.entry_feedback, -1, -1, keywordRes,
                SettingActivity.class.getName(), Intent.ACTION_MAIN,
                "com.heytap.pictorial", SettingActivity.class.getName(), availableCondition, null, null, -1));

        addEntry(SearchEntry.EntryFactory.create(context, 1,
                com.heytap.pictorial.mainapp.R.drawable.ic_pictorial, "entry_about_me",
                com.heytap.pictorial.mainapp.R.string.about_me, -1, -1, keywordRes,
                SettingActivity.class.getName(), Intent.ACTION_MAIN,
                "com.heytap.pictorial", SettingActivity.class.getName(), availableCondition, null, null, -1));
    }

    /**
     * Holds one search row in rowData, where each setter writes a fixed column index, together
     * with the Condition2 that decides which list addEntry puts it in.
     */
    public static class SearchEntry {
        /**
         * Sized from rawColumns; setFlags writes index 13, so rawColumns needs at least 14 columns
         * or that setter throws ArrayIndexOutOfBoundsException.
         */
        public Object[] rowData = new Object[SearchColumns.rawColumns.length];
        // Condition
        // null: always shown
        // not null: check its isEnabled function
        public Condition2 condition;

        public SearchEntry() {
        }

        public Object[] getRowData() {
            return rowData;
        }

        public Condition2 getCondition() {
            return condition;
        }

        /**
         * Reads the column that setKey writes. queryNonIndexableKeys calls equals on the result,
         * so conditional entries need a non-null key.
         */
        public String getKey() {
            return (String) rowData[12];
        }

        public boolean hasCondition() {
            return condition != null;
        }

        public SearchEntry setReceiverClass(String receiverClass) {
            rowData[7] = receiverClass;
            return this;
        }

        public SearchEntry setCondition(Condition2 condition) {
            this.condition = condition;
            return this;
        }

        public SearchEntry setExtras(Object extras) {
            rowData[4] = extras;
            return this;
        }

        public SearchEntry setIconResource(int iconResource) {
            rowData[8] = iconResource;
            return this;
        }

        public SearchEntry setAction(String action) {
            rowData[9] = action;
            return this;
        }

        public SearchEntry setTargetClass(String targetClass) {
            rowData[11] = targetClass;
            return this;
        }

        public SearchEntry setPackageName(String packageName) {
            rowData[10] = packageName;
            return this;
        }

        public SearchEntry setKey(String key) {
            rowData[12] = key;
            return this;
        }

        public SearchEntry setDescription(String description) {
            rowData[5] = description;
            return this;
        }

        public SearchEntry setType(int type) {
            rowData[0] = type;
            return this;
        }

        public SearchEntry setKeywords(String keywords) {
            rowData[6] = keywords;
            return this;
        }

        public SearchEntry setSummaryOff(String summaryOff) {
            rowData[3] = summaryOff;
            return this;
        }

        public SearchEntry setSummary(String summary) {
            rowData[2] = summary;
            return this;
        }

        public SearchEntry setTitle(String title) {
            rowData[1] = title;
            return this;
        }

        public SearchEntry setFlags(int flag) {
            rowData[13] = flag;
            return this;
        }

        public static class EntryFactory {
            /**
             * Resolves title, summaryOn and summaryOff through resolveString, so -1 gives null,
             * and joins keywords through resolveJoinedStrings. Every other argument is stored as
             * passed, and conditionClass decides which list the entry joins.
             */
            public static SearchEntry create(Context context,
                                      int type, int iconResId, String key, int title,
                                      int summaryOn, int summaryOff, int[] keywords,
                                      String receiverClass, String action, String packageName,
                                      String target, Condition2 conditionClass, Object extras,
                                      String description, int flag) {
                return new SearchEntry()
                        .setType(type)
                        .setIconResource(iconResId)
                        .setKey(key)
                        .setTitle(resolveString(context, title))
                        .setSummary(resolveString(context, summaryOn))
                        .setSummaryOff(resolveString(context, summaryOff))
                        .setKeywords(resolveJoinedStrings(context, keywords))
                        .setReceiverClass(receiverClass)
                        .setAction(action)
                        .setPackageName(packageName)
                        .setTargetClass(target)
                        .setCondition(conditionClass)
                        .setExtras(extras)
                        .setDescription(description)
                        .setFlags(flag);
            }
        }
    }

    /**
     * Decides, on each call, whether an entry counts as enabled; queryNonIndexableKeys turns only
     * ConditionBase implementations into keys.
     */
    public interface Condition2 {
        boolean isEnabled(Context context);
    }

    /**
     * isEnabled is final and only forwards to checkAvailable, so subclasses supply their rule
     * there and nowhere else.
     */
    public abstract static class ConditionBase implements Condition2 {
        @Override
        public final boolean isEnabled(Context context) {
            return checkAvailable(context);
        }

        /**
         * this function should check if available or not
         */
        public abstract boolean checkAvailable(Context context);
    }
}
