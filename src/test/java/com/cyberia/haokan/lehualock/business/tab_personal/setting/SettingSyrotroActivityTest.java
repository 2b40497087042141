package com.cyberia.haokan.lehualock.business.tab_personal.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.Touch;
import com.heytap.nearx.uikit.widget.NearSwitch;
import com.heytap.syrotro.utils.LocalVersionManager;
import com.heytap.pictorial.DeviceHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

/**
 * The settings screen as PersonalCenterPage opens it: its rows show their labels; a tap on the video
 * row picks the play mode through SettingSyrotroVideoActivity and stores the answer; a tap on the
 * about row opens the about screen; in a test build a tap on the server switch picks the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SettingSyrotroActivityTest {

    @Before
    public void lehualockStart() {
        DeviceHost.start(SettingSyrotroActivity.class);
    }

    @Test
    public void videoRowStoresThePickedModeAndAboutRowOpensAbout() {
        SettingSyrotroActivity activity = Robolectric.buildActivity(SettingSyrotroActivity.class).setup().get();
        TextView videoType = activity.findViewById(R.id.tv_video_type);
        assertEquals(activity.getString(R.string.lh_setting_video_wifi), videoType.getText().toString());

        Touch.tap(label(activity, R.id.ll_setting_video, R.string.lh_setting_video));
        ShadowActivity.IntentForResult forResult = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SettingSyrotroVideoActivity.class.getName(), forResult.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(forResult.intent, 3, null);
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(activity).getInt("video_play_type", 1));
        assertEquals(activity.getString(R.string.lh_setting_video_gone), videoType.getText().toString());

        Touch.tap(label(activity, R.id.ll_setting_about, R.string.lh_setting_about));
        Intent about = shadowOf(activity).getNextStartedActivity();
        SettingSyrotroAboutUsActivity aboutUs = Robolectric.buildActivity(SettingSyrotroAboutUsActivity.class, about).setup().get();
        assertEquals("1.0", ((TextView) aboutUs.findViewById(R.id.tv_version)).getText().toString());
    }

    /** A test build shows the server switch on a phone-sized screen; a tap on it picks the test server and stores it. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void aTapOnTheServerSwitchStoresTheTestServer() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.0-test";
        SettingSyrotroActivity activity = Robolectric.buildActivity(SettingSyrotroActivity.class).setup().get();
        NearSwitch server = activity.findViewById(R.id.color_switch);
        assertTrue(server.isChecked());

        Touch.tap(server);
        assertFalse(server.isChecked());
        assertEquals(1, LocalVersionManager.getInstance().read("app_server_env", "env_value", 0));
    }

    /** The row's label, shown with its word. */
    private static TextView label(SettingSyrotroActivity activity, int row, int word) {
        TextView label = (TextView) ((ViewGroup) activity.findViewById(row)).getChildAt(0);
        assertEquals(activity.getString(word), label.getText().toString());
        assertTrue(label.isShown() && label.getWidth() > 0);
        return label;
    }
}
