/*
 * Checks that a local force_off broadcast received by PushHandler deletes the push group whose id
 * it lists from the core database, and leaves another group in place. Two groups are inserted
 * through PushGroupDao and the handler's receivers are registered. The broadcast is then sent
 * through LocalBroadcastManager. The test polls the DAO until the named group is gone or 20
 * seconds have passed, then asserts on both groups.
 */
package com.heytap.pictorial.actionhandler;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.dao.PushGroupDao;
import com.heytap.pictorial.core.db.CoreDatabase;
import com.heytap.pictorial.core.db.entity.PicGroup;

import java.util.ArrayList;
import java.util.Arrays;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class PushHandlerTest {

    /**
     * Builds a PicGroup that carries only a group id; that id is the key getGroupById looks up.
     */
    private static PicGroup group(String groupId) {
        PicGroup g = new PicGroup();
        g.setGroupId(groupId);
        return g;
    }

    @Test
    public void forceOffDeletesTheNamedPushGroupAndKeepsTheOthers() throws Exception {
        TestRoutes.screens();
        Application app = RuntimeEnvironment.getApplication();
        PushGroupDao groups = CoreDatabase.getInstance().getPushGroupDao();
        groups.insertGroups(Arrays.asList(group("force-off-group"), group("kept-group")));
        assertNotNull(groups.getGroupById("force-off-group"));

        // Registration has to come before the send: LocalBroadcastManager delivers only to
        // receivers registered at send time, so a broadcast sent earlier would be lost.
        new PushHandler().registerReceivers();
        Intent forceOff = new Intent("com.heytap.pictorial.action.force_off");
        // size carries the count of ids in delImageIds, here 1.
        forceOff.putExtra("size", 1);
        forceOff.putStringArrayListExtra("delImageIds", new ArrayList<>(Arrays.asList("force-off-group")));
        LocalBroadcastManager.getInstance(app).sendBroadcast(forceOff);

        // The delete runs on an IO thread; wait for it.
        long end = System.currentTimeMillis() + 20_000;
        // Each pass drains the main looper, so any main-thread step of the delete runs, and then
        // sleeps 50 ms. The 20 000 ms deadline stops a delete that never comes from hanging the
        // test; the assertion below then fails instead.
        while (groups.getGroupById("force-off-group") != null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNull(groups.getGroupById("force-off-group"));
        // The other group surviving shows that the delete is limited to the listed ids.
        assertNotNull(groups.getGroupById("kept-group"));
    }
}
