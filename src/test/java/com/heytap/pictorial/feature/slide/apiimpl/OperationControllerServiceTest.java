/*
 * Resolves the operation controller service by its route and checks its per-key registry. A second
 * registration under a key already in use keeps the first controller and calls the init callback
 * only once. Unregistering a key removes its controller and releases it. The page case passed at
 * registration sets the controller's page-selected type.
 */
package com.heytap.pictorial.feature.slide.apiimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;

import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.feature.slide.api.IOperationControllerService;
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.ImageGroupOperationSortController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

/** The title box's operation controller service, opened by its route as the slide pages open it. */
@RunWith(RobolectricTestRunner.class)
public class OperationControllerServiceTest {

    /**
     * Sets up the screen routes first, then resolves "/titleBox/service" through the instance
     * ReadyGate returns and casts the result to the service interface.
     */
    private IOperationControllerService service() {
        TestRoutes.screens();
        return (IOperationControllerService) ReadyGate.awaitInstance().build("/titleBox/service").navigation();
    }

    @Test
    public void keepsOneControllerPerPageUntilThePageUnregisters() {
        IOperationControllerService service = service();
        ComponentActivity page = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        AtomicInteger adServiceInits = new AtomicInteger();
        // The callback is a Kotlin function returning Unit, so the lambda must return
        // Unit.INSTANCE; the counter records each time the service calls it.
        service.registerControllerService("video_stream", page, page, 0, () -> {
            adServiceInits.incrementAndGet();
            return kotlin.Unit.INSTANCE;
        });
        ImageGroupOperationSortController controller =
                (ImageGroupOperationSortController) service.getOperationController("video_stream");
        // Registers again under the same key with the same page; the asserts below require the
        // service to ignore this, leaving the count at 1 and the controller unchanged.
        service.registerControllerService("video_stream", page, page, 0, () -> {
            adServiceInits.incrementAndGet();
            return kotlin.Unit.INSTANCE;
        });

        assertEquals(1, adServiceInits.get());
        assertSame(controller, service.getOperationController("video_stream"));
        service.unregisterOperationControllerService("video_stream");
        assertNull(service.getOperationController("video_stream"));
        assertTrue(controller.isReleased());
    }

    @Test
    public void pageCaseSelectsThePageSelectedType() {
        IOperationControllerService service = service();
        ComponentActivity page = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // Page case 6 is expected to give page-selected type 4, and case 5 type 3.
        service.registerControllerService("case6", page, page, 6, () -> kotlin.Unit.INSTANCE);
        service.registerControllerService("case5", page, page, 5, () -> kotlin.Unit.INSTANCE);

        assertEquals(4, ((ImageGroupOperationSortController) service.getOperationController("case6")).getPageSelectedType());
        assertEquals(3, ((ImageGroupOperationSortController) service.getOperationController("case5")).getPageSelectedType());
        // Removes both registrations so neither key is left registered with the service.
        service.unregisterOperationControllerService("case6");
        service.unregisterOperationControllerService("case5");
    }
}
