/*
 * Resets Epona's static state and creates EponaProvider through Robolectric, as a fresh process
 * would. The provider is then expected to start Epona with the app and keep its activity stack.
 * Each test resets Epona.instance and initialized first, so the provider's create does the setup
 * again rather than reusing what an earlier test left.
 */
package com.heytap.epona.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.heytap.epona.Epona;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class EponaProviderTest {

    @Test
    public void creatingTheProviderStartsEponaOnTheAppAndTracksActivities() {
        // The process starts afresh: Epona not yet initialised.
        Epona.instance = null;
        Epona.initialized.set(false);
        EponaProvider provider = Robolectric.buildContentProvider(EponaProvider.class).create().get();

        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, Epona.getApplication());
        // Built after the provider, this activity is expected to be pushed on the logger's stack.
        // It becomes the only entry and sits on top.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        assertEquals(1, Epona.getInstance().logger.activityStack.size());
        assertSame(activity, Epona.getInstance().logger.activityStack.peek().get());

        // The call takes no argument and no extras. The returned bundle must report a successful
        // launch.
        Bundle launched = provider.call("launchComponent", null, null);
        assertTrue(launched.getBoolean("KEY_LAUNCH_SUCCESS"));
    }

    @Test
    public void destroyingAnOlderActivityKeepsTheNewerOneOfItsClassTracked() {
        Epona.instance = null;
        Epona.initialized.set(false);
        Robolectric.buildContentProvider(EponaProvider.class).create();

        ActivityController<Activity> older = Robolectric.buildActivity(Activity.class).create();
        Activity newer = Robolectric.buildActivity(Activity.class).create().get();
        // Both activities are of the same class, and only the older one is destroyed. Tracking
        // must not drop the newer one along with it.
        older.destroy();

        assertEquals(1, Epona.getInstance().logger.activityStack.size());
        assertSame(newer, Epona.getInstance().logger.activityStack.peek().get());
    }
}
