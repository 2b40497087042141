/*
 * Drives the subscription management screen, built with the settings source extra, in two
 * independent tests. The first turns push off before building the page so the later check shows
 * that opening it turned push on. It then saves with no channels loaded. The second starts a local
 * pull server and waits in real time for at least two channel rows. For each of the first two rows
 * it sends a down and an up event at the check box's centre through the root view, then expects
 * the box to be pressed and then toggled.
 */
package com.heytap.pictorial.ui.scriptionmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.pictorial.R;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.PullServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import push.PushManager;

/**
 * Subscription management, opened as the settings page opens it (extra source_from): the manage
 * page fills the container in manage mode (its button saves), push is turned on, and a save before
 * any channel has loaded stays on the page. The server's channels show each its name, and a finger on
 * a channel's check box lands on the check box (nothing is drawn over it) and ticks it.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionManageActivityTest {

    @Test
    public void opensTheManagePageInManageMode() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // Push starts off so that isPushEnabled below can only be true if opening the page turned
        // it on.
        PushManager.getInstance(RuntimeEnvironment.getApplication()).setPushEnabled(false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubscriptionManageActivity.class)
                .putExtra("source_from", "source_from_setting");
        SubscriptionManageActivity activity = Robolectric.buildActivity(SubscriptionManageActivity.class, intent).setup().get();
        // Lets the fragment commit and other posted setup work finish before the container is
        // read.
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();

        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // The message passed is the fragment's string form, so a failure shows what is in the
        // container instead.
        assertTrue(String.valueOf(page), page instanceof SubscriptionManageFragment);
        assertTrue(PushManager.getInstance(activity).isPushEnabled());
        Button confirm = page.requireView().findViewById(R.id.confirm_btn);
        assertEquals(activity.getString(R.string.save), confirm.getText().toString());
        // No channel has loaded in this test, and the activity must still be open after the save.
        confirm.performClick();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void eachChannelsCheckBoxTakesAFingerAtItsPlace() throws Exception {
        TestRoutes.screens();
        // Started before the page is built and stopped as soon as the rows have appeared.
        HttpServer server = PullServer.start();
        TestRoutes.privacyAgreed();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubscriptionManageActivity.class)
                .putExtra("source_from", "source_from_setting");
        SubscriptionManageActivity activity = Robolectric.buildActivity(SubscriptionManageActivity.class, intent).setup().get();
        RecyclerView rows = activity.findViewById(R.id.pictorial_list);
        // Waits up to 15 seconds of real time, idling the looper and looking the list up again
        // every 20 ms, because the list may not exist until the fragment's view is made; stops
        // once two rows are attached.
        long end = System.currentTimeMillis() + 15_000;
        while ((rows == null || rows.getChildCount() < 2) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            rows = activity.findViewById(R.id.pictorial_list);
        }
        // A delay of 0 closes the server at once; the rows it served are already in the list.
        server.stop(0);
        // Expected channel names in adapter order.
        String[] names = {"Travel", "Animals"};
        for (int i = 0; i < names.length; i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(names[i], ((TextView) row.findViewById(R.id.item_text_view)).getText().toString());
            CheckBox box = row.findViewById(R.id.check_box);
            // The state before the touch, so the check after it expects the opposite whatever the
            // box started as.
            boolean ticked = box.isChecked();
            int[] at = new int[2];
            box.getLocationInWindow(at);
            // The centre in window coordinates: a 60 by 60 box at window position (900, 300) gives
            // (930, 330).
            float x = at[0] + box.getWidth() / 2f;
            float y = at[1] + box.getHeight() / 2f;
            long now = SystemClock.uptimeMillis();
            // Sent to the root view so hit testing runs through every parent; a view drawn over
            // the box would take the event and the box would not be pressed.
            box.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            // The pressed state can be deferred by the tap timeout inside a scrolling parent, so
            // 200 ms of looper time passes before it is checked.
            org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertTrue(names[i], box.isPressed());
            // Same down time and point, 250 ms later, so the pair forms one tap on the box.
            box.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 250, MotionEvent.ACTION_UP, x, y, 0));
            org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            // The click is posted on release, so 300 ms of looper time runs it before the checked
            // state is compared.
            assertEquals(names[i], !ticked, box.isChecked());
        }
    }
}
