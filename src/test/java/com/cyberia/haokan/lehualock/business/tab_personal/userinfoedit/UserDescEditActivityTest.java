/*
 * Builds the description editor through Robolectric with a "desc" extra, then reads its counter,
 * confirm button, back handling and cut of long text. Each test calls DeviceHost.start with the
 * activity class before building the activity. After that it finds the views by id from the set-up
 * activity.
 */
package com.cyberia.haokan.lehualock.business.tab_personal.userinfoedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cyberia.haokan.R;
import com.heytap.pictorial.DeviceHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/**
 * The description editor as PersonalCenterPage opens it ("desc" extra): the counter shows what is
 * left, an edit turns saving on, and leaving with an unsaved edit asks first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UserDescEditActivityTest {

    @Test
    public void editTurnsSavingOnAndBackAsksBeforeDiscarding() {
        DeviceHost.start(UserDescEditActivity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserDescEditActivity.class).putExtra("desc", "hello");
        UserDescEditActivity activity = Robolectric.buildActivity(UserDescEditActivity.class, intent).setup().get();
        TextView count = activity.findViewById(R.id.et_num);
        TextView confirm = activity.findViewById(R.id.tv_confirm);
        // The counter counts down from 200: "hello" has 5 characters, so 200 − 5 = 195. Confirm is
        // not clickable while the text still equals the extra.
        assertEquals("195", count.getText().toString());
        assertFalse(confirm.isClickable());

        ((EditText) activity.findViewById(R.id.et_desc)).setText("hello!");
        // "hello!" has 6 characters, so 200 − 6 = 194. The text now differs from the starting one,
        // so confirm must become clickable.
        assertEquals("194", count.getText().toString());
        assertTrue(confirm.isClickable());

        // With an unsaved edit, back is expected to leave the activity open and show a dialog
        // instead of finishing.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void descLongerThanTheLimitOpensCutToTwoHundredCharacters() {
        DeviceHost.start(UserDescEditActivity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserDescEditActivity.class).putExtra("desc", "a".repeat(250));
        UserDescEditActivity activity = Robolectric.buildActivity(UserDescEditActivity.class, intent).setup().get();
        EditText desc = activity.findViewById(R.id.et_desc);
        // 250 characters are passed and only the first 200 are expected in the field.
        assertEquals("a".repeat(200), desc.getText().toString());
        // The cursor is expected at the end of the cut text, at index 200.
        assertEquals(200, desc.getSelectionEnd());
    }
}
