/*
 * Opens DebugActivity in an app that DeviceHost starts in the process the manifest gives this
 * activity, then checks what its buttons do. Each test writes what it needs straight into the core
 * database or the AdShow preferences, opens the screen, clicks a button and reads the store back.
 * @After clears the static CoreSharedPrefs instance and deletes every stored group, so the next
 * test starts with no groups.
 */
package com.heytap.pictorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.Spinner;

import com.heytap.pictorial.common.ServerEnv;
import com.heytap.pictorial.core.CoreSharedPrefs;
import com.heytap.pictorial.core.dao.StandingGroupDao;
import com.heytap.pictorial.core.db.CoreDatabase;
import com.heytap.pictorial.core.db.entity.PicGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The debug screen, opened by its explicit intent. The test writes the core database itself, so it
 * runs in a sandbox of its own: the database singleton then opens this test's file, which no thread
 * left running by another test's app holds a lock on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = "com.heytap.pictorial.DebugActivityTest.OwnSandbox")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DebugActivityTest {

    @Before
    public void startTheApp() {
        // This must run before anything asks for the application, because the lazily loaded app
        // takes its process from this activity's manifest entry.
        DeviceHost.start(DebugActivity.class);
    }

    @After
    public void dropTheKeptGroup() {
        // It keeps the context of the test's application.
        CoreSharedPrefs.instance = null;
        StandingGroupDao groups = CoreDatabase.getInstance().getStandingGroupDao();
        List<String> ids = new ArrayList<>();
        // Every stored group is listed, so the delete empties the table whatever the test
        // inserted.
        for (PicGroup g : groups.getAllGroups()) {
            ids.add(g.getGroupId());
        }
        groups.deleteByIds(ids);
    }

    private static DebugActivity open() {
        TestRoutes.screens();
        Context app = RuntimeEnvironment.getApplication();
        DebugActivity activity = Robolectric.buildActivity(DebugActivity.class,
                new Intent(app, DebugActivity.class)).setup().get();
        // Runs what was posted to the main looper during setup before the test reads views or
        // toasts. This includes the answer that DeviceHost's permission screen posts.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void clearAdKeepsOnlyTheFirstGroup() {
        StandingGroupDao groups = CoreDatabase.getInstance().getStandingGroupDao();
        List<PicGroup> list = new ArrayList<>();
        for (String id : new String[] {"first", "ad1", "ad2"}) {
            PicGroup g = new PicGroup();
            g.setGroupId(id);
            list.add(g);
        }
        groups.insertGroups(list);
        // With first, ad1 and ad2 stored, the click must leave exactly one group, and it must be
        // the one inserted first.
        open().findViewById(R.id.btnClearAd).performClick();
        List<PicGroup> left = groups.getAllGroups();
        assertEquals(1, left.size());
        assertEquals("first", left.get(0).getGroupId());
    }

    @Test
    public void listsTheServerEnvironmentsAndClearsTheAdShowTimes() {
        Context app = RuntimeEnvironment.getApplication();
        // A count is stored under ad1 first, so the later empty check shows that the button
        // removed an existing entry.
        app.getSharedPreferences("AdShow", Context.MODE_PRIVATE).edit().putInt("ad1", 3).commit();
        DebugActivity activity = open();
        // Its start asked for the network and storage, and the system's permission screen allowed them.
        assertEquals("授权ok", ShadowToast.getTextOfLatestToast());
        Spinner spinner = activity.findViewById(R.id.spEnv);
        assertEquals(ServerEnv.values().length, spinner.getCount());
        assertEquals(ServerEnv.NORMAL.name(), spinner.getItemAtPosition(0));

        activity.findViewById(R.id.btnClearAdTimesPref).performClick();
        assertTrue(app.getSharedPreferences("AdShow", Context.MODE_PRIVATE).getAll().isEmpty());
    }
}
