package com.heytap.pictorial.mcs;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MCSBridgeActivityTest {

    @Test
    public void handlesTheClickedPushMessageAndCloses() {
        PictorialPushMessage message = new PictorialPushMessage(1, "g1", "{\"type\":2,\"groupId\":\"42\",\"imageType\":1}");
        assertTrue(message.isHandleable());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MCSBridgeActivity.class)
                .putExtra("messageContent", message);
        MCSBridgeActivity activity = Robolectric.buildActivity(MCSBridgeActivity.class, intent).create().get();
        assertTrue(activity.isFinishing());
    }
}
