/*
 * Two Robolectric tests of the remote detail services. The first binds DetailService through its
 * AIDL interface and registers a recording callback. It then asks the service to open a URL,
 * checks the started intent, and checks that sendDataToUi reaches the callback. The second creates
 * ZkDetailService with the SystemUI and channel extras, then checks the listener registry, the
 * polling dispatcher's state and channel, and the activity class the service chose.
 */
package com.quadetia.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;

import com.control.IControl.IDetailCallback;
import com.control.IControl.IDetailService;
import com.zalvabex.service.impl.ZkDetailService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import polling.ListenerRegistry;
import polling.PollingDispatcher;

/** The ZK remote detail service as the lock-screen host binds it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class DetailServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void hostOpensAnAdPageInTheBrowserAndGetsItsData() throws Exception {
        // create() runs only onCreate. onBind is then called by hand with the controller's intent,
        // whose "ui_process_pkgname" extra the service records.
        ServiceController<DetailService> controller = Robolectric.buildService(DetailService.class,
                new Intent(app, DetailService.class).putExtra("ui_process_pkgname", "com.example.ui")).create();
        IBinder binder = controller.get().onBind(controller.getIntent());
        IDetailService service = IDetailService.Stub.asInterface(binder);
        assertEquals("com.example.ui", DetailService.getInstance().getUiProcessPackage());

        List<String> data = new ArrayList<>();
        // The callback stores onData as "text:code" and onError as "error:type" in arrival order,
        // so data.get(0) is the first delivery.
        service.registerCallback(new IDetailCallback() {
            private final Binder self = new Binder();

            @Override
            public void onError(String type, String message) {
                data.add("error:" + type);
            }

            @Override
            public void onData(String text, int code, String extra) {
                data.add(text + ":" + code);
            }

            @Override
            public void onCommand(String command) {
            }

            @Override
            public void onStaticAction(String action, String uid, String params) {
            }

            @Override
            public IBinder asBinder() {
                return self;
            }
        });
        // The URL does not go to an outside browser app: the next started intent names
        // FullScreenActivity and carries the URL under "url".
        service.openInBrowser("https://example.com/ad", 0, 0, 0, 0, null, null);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(FullScreenActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://example.com/ad", page.getStringExtra("url"));

        // This is called on the service object, not through the binder. The callback must be
        // reached synchronously, since the assertion follows without idling the looper.
        controller.get().sendDataToUi("shown", 1, null);
        assertEquals("shown:1", data.get(0));
        controller.destroy();
    }

    @Test
    public void zkServiceCreatedBySystemUiRegistersAndSetsUpPollingForItsChannel() {
        Intent intent = new Intent(app, ZkDetailService.class).putExtra("create_by_systemui", true)
                .putExtra("channel", "lock_c1");
        ServiceController<ZkDetailService> controller = Robolectric.buildService(ZkDetailService.class, intent).create();
        assertNotNull(controller.get().onBind(intent));
        // This runs work the service posted during create or bind. Registration and the polling
        // start must be done by then for the checks below to pass.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(controller.get(), ListenerRegistry.getInstance().getService());
        assertTrue(PollingDispatcher.getInstance().isStarted());
        assertEquals("lock_c1", PollingDispatcher.getInstance().getChannel());
        assertEquals(ActivityView.class.getName(), controller.get().activityClassName);
        controller.destroy();
    }
}
