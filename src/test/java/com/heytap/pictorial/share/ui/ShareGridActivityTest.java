/*
 * Opens the share grid screen under Robolectric's paused main looper and advances its clock by set
 * amounts. Without a request the screen is still up at 100 ms and finishing by 300 ms. With a
 * request that turns the save function on, the save title shows in the latest dialog. The shows
 * helper walks a view tree to find a visible text.
 */
package com.heytap.pictorial.share.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.heytap.pictorial.R;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.share.ShareReqParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The share grid screen, opened by its route: with no share request it closes after its delay. */
@RunWith(RobolectricTestRunner.class)
public class ShareGridActivityTest {

    @Test
    public void routeOpensTheShareGridWhichClosesWithoutARequest() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Postcard postcard = ReadyGate.awaitInstance().build("/share/share_grid_activity");
        // completion resolves the postcard against the route table and fills in its destination,
        // which build alone leaves unset.
        LogisticsCenter.completion(postcard);
        assertEquals(ShareGridActivity.class, postcard.getDestination());

        // Built directly and not navigated, so only the screen's own timing is measured.
        Activity activity = Robolectric.buildActivity(ShareGridActivity.class).setup().get();
        // 100 ms, then 200 more: the close delay lies past 100 ms and at most 300 ms after setup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRequestWithTheSaveFunctionShowsItInTheGrid() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // The request turns on the function row and the save entry, both visible and enabled.
        ShareReqParams params = new ShareReqParams();
        params.appSource = "app";
        params.funcVisible = true;
        params.saveVisible = true;
        params.saveEnable = true;
        Intent request = new Intent(RuntimeEnvironment.getApplication(), ShareGridActivity.class)
                .putExtra("share_req_params_key", params);
        Activity activity = Robolectric.buildActivity(ShareGridActivity.class, request).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The grid lives in a dialog, so the search starts at the latest dialog's decor view and
        // not at the activity's content.
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.image_save_title)));
    }

    /**
     * Depth-first search for a TextView whose text equals the given string, judged by isShown,
     * which is false if the view or any ancestor is hidden or the view is detached.
     */
    private static boolean shows(View view, String text) {
        // contentEquals compares characters against the CharSequence, so styled text still
        // matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // A hidden match gives false only for this branch; the parent's loop goes on to later
            // children, so a visible match further on can still be found.
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // Neither a matching text view nor a group with one beneath it.
        return false;
    }
}
