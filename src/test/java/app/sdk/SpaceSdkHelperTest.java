package app.sdk;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.ability._api.ISpaceSdkService;
import com.platform.spacesdk.core.ServiceManger;
import com.platform.spacesdk.ui.protocol.ProtocolActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The space SDK's start, through the app's space SDK service. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = SpaceSdkHelperTest.OWN_PROCESS)
public class SpaceSdkHelperTest {

    // The SDK starts once a process: no other test's app runs in this sandbox.
    static final String OWN_PROCESS = "app.sdk.SpaceSdkSandbox";

    /** After consent the app starts the space SDK with its requests on; the SDK then watches the app's screens. */
    @Test
    public void sdkStartsAfterConsentAndWatchesTheScreens() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // As SdkInitServiceImpl starts it, through the route.
        ISpaceSdkService service = (ISpaceSdkService) ReadyGate.awaitInstance().build("/ability/spaceSdkService").navigation();
        service.initSdk(true);

        // One of the SDK's own screens in front counts as its UI.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProtocolActivity.class)
                .putExtra("protocol", "vip_server_protocol");
        Robolectric.buildActivity(ProtocolActivity.class, intent).setup();
        assertTrue(ServiceManger.get().isInnerUi());
    }
}
