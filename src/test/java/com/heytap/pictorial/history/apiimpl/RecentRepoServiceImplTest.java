package com.heytap.pictorial.history.apiimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.history._api.IRecentRepoService;
import com.heytap.pictorial.history.ui.activity.RecentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The provider of route /history/recent_repo, found by path as MyHistoryViewModel finds it: with no
 * record service bound in this process it has no records, and start opens the history page.
 */
@RunWith(RobolectricTestRunner.class)
public class RecentRepoServiceImplTest {

    @Test
    public void providerHasNoRecordsWithoutTheRecordServiceAndStartOpensTheHistoryPage() {
        TestRoutes.screens();
        IRecentRepoService service = (IRecentRepoService) ReadyGate.awaitInstance().build("/history/recent_repo").navigation();

        assertEquals(0, service.getDataCount());
        assertTrue(service.loadDataPage(0, 10).isEmpty());

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        service.start(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(RecentActivity.class.getName(), started.getComponent().getClassName());
        assertNotNull(started.getStringExtra("preloadKey"));
    }
}
