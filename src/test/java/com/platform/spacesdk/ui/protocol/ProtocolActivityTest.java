/*
 * Two Robolectric tests of ProtocolActivity. The first opens it with a "protocol" extra, then
 * checks the title and waits for the content text to arrive. The second opens it with no extra,
 * then checks that it finishes and leaves no fragment in container_view.
 */
package com.platform.spacesdk.ui.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.platform.spacesdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ProtocolActivityTest {

    @Test
    public void showsTheVipServerProtocolItIsAskedFor() throws Exception {
        // As ProtocolLinkSpan opens it from the purchase dialog.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProtocolActivity.class)
                .putExtra("protocol", "vip_server_protocol");
        // setup() takes the activity through create, start and resume, so its views exist before
        // they are looked up.
        ProtocolActivity activity = Robolectric.buildActivity(ProtocolActivity.class, intent).setup().get();

        TextView title = activity.findViewById(R.id.title);
        assertEquals(activity.getString(R.string.protocol_vip_server), title.getText().toString());

        // The text is read off the main thread and posted back.
        TextView content = activity.findViewById(R.id.content);
        // This polls for up to 50 rounds of 20 ms, about one second. Each round runs the main
        // looper's queued tasks so the posted text can land, and the loop ends as soon as the text
        // is non-empty.
        for (int i = 0; i < 50 && content.getText().length() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(content.getText().length() > 0);
    }

    @Test
    public void aProtocolPageWithoutItsExtraClosesWithoutCrashing() {
        // Opened with no "protocol" extra: the activity finishes and the fragment removes itself.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProtocolActivity.class);
        ProtocolActivity activity = Robolectric.buildActivity(ProtocolActivity.class, intent).setup().get();
        // This runs any work posted to the main looper during setup before the finishing and
        // fragment checks.
        ShadowLooper.idleMainLooper();

        assertTrue(activity.isFinishing());
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.container_view));
    }
}
