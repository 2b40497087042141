package com.heytap.pictorial.history.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.history.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Route /history/recent_activity: the history page shows its title and, with no pictures seen yet
 * (no record service in this process), the empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class RecentActivityTest {

    @Test
    public void routeOpensTheHistoryPageWithItsEmptyStateAndBackLeavesIt() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Postcard postcard = ReadyGate.awaitInstance().build("/history/recent_activity");
        LogisticsCenter.completion(postcard);
        assertEquals(RecentActivity.class, postcard.getDestination());

        RecentActivity activity = Robolectric.buildActivity(RecentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination())).setup().get();
        String empty = activity.getString(R.string.no_content_new_tip);
        // The page loads its records off the main thread, then shows the state.
        long end = System.currentTimeMillis() + 10_000;
        while (!texts(activity.findViewById(R.id.state_layout)).contains(empty) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { break; }
        }
        assertTrue(texts(activity.findViewById(R.id.title_bar)).contains(activity.getString(R.string.history_browser)));
        assertTrue(texts(activity.findViewById(R.id.state_layout)).contains(empty));

        // Back asks the slide service (the program's /slideviewpicture route) about a video stream, then leaves.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(String.valueOf(((TextView) view).getText()));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
