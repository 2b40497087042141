/*
 * Checks that an image operation saved from a realtime protobuf group is listed by its id, and
 * that deleting that id removes it. The provider is resolved through the router only after
 * TestRoutes.screens() has registered the routes. The test runs the calls in order: savePbToMMKV,
 * getAllOperationIds, deleteOperations, then a second listing.
 */
package com.heytap.pictorial.operation.apiimpl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.data.model.protobuf.response.PbGroupOperationRt;
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroupOperation;
import com.heytap.pictorial.operation._api.IImageOperationService;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The provider of route group "imageOperation" (and provider table "operation"). */
@RunWith(RobolectricTestRunner.class)
public class ImageOperationServiceImplTest {

    @Test
    public void operationsSavedFromTheRealtimeFeedAreKeptOfflineUntilTheResourceServiceDeletesThem() {
        // Route tables must be registered before the navigation below, or the path has no provider
        // to resolve.
        TestRoutes.screens();
        IImageOperationService service = (IImageOperationService) ReadyGate.awaitInstance()
                .build("/imageOperation/service").navigation();
        // As RealtimeRepo stores a group's operations that came with the feed.
        int now = (int) (System.currentTimeMillis() / 1000);
        // The window runs from an hour before to an hour after the current second (now 1,000,000
        // gives 996,400 to 1,003,600), so the operation's time span contains the moment of the
        // test.
        PbGroupOperationRt.GroupOperationRt pb = PbGroupOperationRt.GroupOperationRt.newBuilder()
                .addImageGroupOperationList(PbImageGroupOperation.ImageGroupOperation.newBuilder()
                        .setOperationId(9001L).setGroupId("g-op").setTitle("Spring sale")
                        .setStartTime(now - 3600).setEndTime(now + 3600)
                        .setLinkType(1).setLinkUrl("https://h5.example.com/sale"))
                .build();
        service.savePbToMMKV("g-op", pb);
        // The long operation id 9001 is expected back as the string "9001"; the first argument
        // prints the whole id list if the check fails.
        assertTrue(service.getAllOperationIds().toString(), service.getAllOperationIds().contains("9001"));

        // As the offline resource service's callback asks it to drop an expired operation.
        service.deleteOperations(Collections.singletonList("9001"));
        // The list is read again after the delete rather than reused, so this checks the stored
        // state and not an earlier copy.
        assertFalse(service.getAllOperationIds().toString(), service.getAllOperationIds().contains("9001"));
    }
}
