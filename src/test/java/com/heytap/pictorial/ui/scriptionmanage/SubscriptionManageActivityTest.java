package com.heytap.pictorial.ui.scriptionmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.heytap.pictorial.R;
import com.heytap.pictorial.TestRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import push.PushManager;

/**
 * Subscription management, opened as the settings page opens it (extra source_from): the manage
 * page fills the container in manage mode (its button saves), push is turned on, and a save before
 * any channel has loaded stays on the page.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionManageActivityTest {

    @Test
    public void opensTheManagePageInManageMode() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        PushManager.getInstance(RuntimeEnvironment.getApplication()).setPushEnabled(false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubscriptionManageActivity.class)
                .putExtra("source_from", "source_from_setting");
        SubscriptionManageActivity activity = Robolectric.buildActivity(SubscriptionManageActivity.class, intent).setup().get();
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();

        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(String.valueOf(page), page instanceof SubscriptionManageFragment);
        assertTrue(PushManager.getInstance(activity).isPushEnabled());
        Button confirm = page.requireView().findViewById(R.id.confirm_btn);
        assertEquals(activity.getString(R.string.save), confirm.getText().toString());
        confirm.performClick();
        assertFalse(activity.isFinishing());
    }
}
