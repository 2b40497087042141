/*
 * Drives MCSBridgeActivity with a PictorialPushMessage in the messageContent extra. One test
 * checks that the activity finishes itself during create after taking a handleable message. The
 * other first sends the intent through a Parcel round trip, then shows that the message's text
 * form, group id and raw content survive delivery.
 */
package com.heytap.pictorial.mcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Parcel;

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
        // Only create runs, so finishing here means the bridge ends before it ever reaches start
        // or resume.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPushMessageKeepsItsFieldsWhenItsIntentReachesTheActivityAsAParcel() {
        PictorialPushMessage message = new PictorialPushMessage(2, "g1", "{\"type\":2,\"groupId\":\"42\",\"imageType\":1}");
        message.setTaskId("t1");
        Intent sent = new Intent(RuntimeEnvironment.getApplication(), MCSBridgeActivity.class)
                .putExtra("messageContent", message);
        // The system hands the intent to the activity as a parcel.
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        // The read position must go back to the start; otherwise createFromParcel would read from
        // the end of the written data.
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        MCSBridgeActivity activity = Robolectric.buildActivity(MCSBridgeActivity.class, delivered).create().get();
        PictorialPushMessage read = activity.getIntent().getParcelableExtra("messageContent");
        // Comparing toString checks all the printed fields at once; group id and raw content are
        // then checked on their own.
        assertEquals(message.toString(), read.toString());
        assertEquals("42", read.getGroupId());
        assertEquals(message.getRawContent(), read.getRawContent());
    }
}
