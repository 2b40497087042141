/*
 * Drives OPAuthBaseActivity under Robolectric. Once set up, it must start an account-choosing
 * activity for a result. When that result comes back canceled, it must finish itself and send
 * exactly one UserEntity to the handler registered with OPNearMeAccountAgentWrapper.
 */
package com.heytap.opnearmesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.nearme.aidl.UserEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OPAuthBaseActivityTest {

    @Test
    public void asksToChooseTheAccountAndAnswersACanceledChoice() {
        List<UserEntity> answers = new ArrayList<>();
        // The handler runs on the main looper, so answers fills only when that looper is idled;
        // returning true marks each message as handled.
        OPNearMeAccountAgentWrapper.setLocalReqHandlerRef(new Handler(Looper.getMainLooper(), msg -> {
            answers.add((UserEntity) msg.obj);
            return true;
        }));

        OPAuthBaseActivity activity = Robolectric.buildActivity(OPAuthBaseActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult choose = shadow.getNextStartedActivityForResult();
        assertNotNull(choose);
        assertTrue(choose.intent.getComponent().getClassName().endsWith("ChooseTypeAndAccountActivity"));

        shadow.receiveResult(choose.intent, Activity.RESULT_CANCELED, null);
        // Idling the main looper delivers anything the activity posted to the handler before the
        // asserts read answers.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertEquals(1, answers.size());
        // This is the same code that OPAccountReceiverTest expects when the login broadcast
        // carries no entity.
        assertEquals(30001004, answers.get(0).getResult());
    }
}
