/*
 * Writes a show-stat record into the multi-process key-value store "SystemuiShowStat", then opens
 * the developer screen that reads it and checks what it renders. The first test stores a JSON
 * object and its time. It expects the time as stored, the object as one field per indented row,
 * the rows stacked under the title bar, and the Copy button putting the record on the clipboard.
 * The second test stores plain text and expects it as a single row. Values are put before the
 * activity is built, since the screen shows them right after setup.
 */
package com.heytap.pictorial.view.developer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.common.MMKVHelper;
import com.heytap.pictorial.common_ui.jsonviewer.JsonRecyclerView;
import com.heytap.pictorial.mainapp.R;
import com.tencent.mmkv.MMKV;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class SystemuiShowStatActivityTest {

    @Test
    public void showsTheLastShowEventAndCopiesIt() {
        TestRoutes.screens();
        // What the lock screen process last recorded for its show event.
        MMKV store = MMKVHelper.INSTANCE.mmkvWithIdAndMode("SystemuiShowStat", MMKV.MULTI_PROCESS_MODE);
        store.putString("SystemuiShowStatInfo", "{\"imageId\":\"img-7\",\"count\":3}");
        store.putString("SystemuiShowStatTime", "2026-12-13 10:00");

        SystemuiShowStatActivity activity = Robolectric.buildActivity(SystemuiShowStatActivity.class).setup().get();
        assertEquals("2026-12-13 10:00", ((TextView) activity.findViewById(R.id.show_stat_time_info)).getText().toString());
        JsonRecyclerView info = activity.findViewById(R.id.system_show_stat_info);
        // List.contains compares whole rows, so each field row must be exactly the two-space
        // indent, key and value, with no trailing comma.
        assertTrue(info.getRows().toString(), info.getRows().contains("  \"imageId\": \"img-7\""));
        assertTrue(info.getRows().contains("  \"count\": 3"));
        // The title bar on top, the time and the Copy button under it, the stats filling the rest.
        android.view.View bar = activity.findViewById(R.id.title_bar);
        android.view.View copy = activity.findViewById(R.id.btn_copy);
        // The Copy button's parent row is what gets checked: it must start below the bar and end
        // above the stats view.
        assertTrue(((android.view.View) copy.getParent()).getTop() >= bar.getBottom() && info.getTop() >= ((android.view.View) copy.getParent()).getBottom());
        // "Fills the rest" is checked loosely, as the stats view being taller than the bar.
        assertTrue(info.getHeight() > bar.getHeight() && ((TextView) copy).length() > 0);

        activity.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the record's id is checked, with contains, so the copied text may be pretty-printed
        // or raw.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("img-7"));
    }

    @Test
    public void showsARecordThatIsNotJsonAsItIsInOneRow() {
        TestRoutes.screens();
        MMKV store = MMKVHelper.INSTANCE.mmkvWithIdAndMode("SystemuiShowStat", MMKV.MULTI_PROCESS_MODE);
        // Text that does not parse as JSON must come back as exactly one row, unchanged.
        store.putString("SystemuiShowStatInfo", "hello world");

        SystemuiShowStatActivity activity = Robolectric.buildActivity(SystemuiShowStatActivity.class).setup().get();
        JsonRecyclerView info = activity.findViewById(R.id.system_show_stat_info);
        assertEquals(Collections.singletonList("hello world"), info.getRows());
    }
}
