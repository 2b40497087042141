/*
 * Robolectric tests of ServiceRouter, each calling init with the application first. They resolve a
 * provider by path and by interface, and navigate to an activity route, reading the started intent
 * and its extra. They also check that an unknown path yields null and starts nothing, and that
 * release empties RouteTables while a second init fills them again.
 */
package router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.facade.service.AutowiredService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The router loads the route tables from the class path (there is no dex file) and resolves paths. */
@RunWith(RobolectricTestRunner.class)
public class ServiceRouterTest {
    /**
     * Target of the "/routertest/screen" route, as the started-intent assertion below checks.
     */
    public static class Screen extends Activity {
    }

    @Test
    public void providersResolveByPathAndByInterface() {
        ServiceRouter.init(RuntimeEnvironment.getApplication());
        Object byPath = ServiceRouter.getInstance().build("/arouter/service/autowired").navigation();
        assertTrue(byPath instanceof AutowiredService);
        AutowiredService byClass = ServiceRouter.getInstance().navigation(AutowiredService.class);
        assertNotNull(byClass);
        // The path lookup and getRouter().getService must give equal objects for AutowiredService.
        assertEquals(byPath, ServiceRouter.getRouter().getService(AutowiredService.class));
    }

    @Test
    public void aGroupWithoutRootTableReachesItsActivity() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceRouter.init(app);
        // The "from" string must arrive as an intent extra on the started activity. Idling the
        // main looper lets a posted start run before the shadow is read.
        ServiceRouter.getInstance().build("/routertest/screen").withString("from", "test").navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Screen.class.getName(), started.getComponent().getClassName());
        assertEquals("test", started.getStringExtra("from"));
    }

    @Test
    public void anUnknownPathGivesNothing() {
        ServiceRouter.init(RuntimeEnvironment.getApplication());
        // "routertest" is a loaded group (see the release test), so this checks a missing route
        // inside a known group, not a missing group.
        assertNull(ServiceRouter.getInstance().build("/routertest/missing").navigation());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void releaseDropsTheTablesAndInitLoadsThemAgain() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceRouter.init(app);
        assertTrue(RouteTables.groupsIndex.containsKey("routertest"));
        ServiceRouter.release();
        assertTrue(RouteTables.groupsIndex.isEmpty());
        ServiceRouter.init(app);
        assertTrue(RouteTables.routes.containsKey("/routertest/screen"));
    }
}
