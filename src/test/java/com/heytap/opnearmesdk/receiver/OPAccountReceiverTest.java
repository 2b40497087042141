/*
 * Checks that OPAccountReceiver answers the request that AccountAgent.reqToken left pending. A
 * JSON UserEntity in extra_user_entity is parsed into the answer's result, username and auth
 * token. A broadcast without that extra still answers, with a different result code. Before each
 * broadcast, a new request is registered through pendingRequest, and each broadcast must yield
 * exactly one answer to it.
 */
package com.heytap.opnearmesdk.receiver;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.heytap.usercenter.accountsdk.AccountAgent;
import com.nearme.aidl.UserEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OPAccountReceiverTest {

    /**
     * Registers a token request whose main-looper handler adds every UserEntity it is sent to the
     * returned list. The list stays empty until the main looper runs.
     */
    private static List<UserEntity> pendingRequest(Application app) {
        List<UserEntity> answers = new ArrayList<>();
        AccountAgent.reqToken(app, new Handler(Looper.getMainLooper(), msg -> {
            answers.add((UserEntity) msg.obj);
            return true;
        }), "pictorial");
        return answers;
    }

    @Test
    public void handsTheAccountAppsAnswerToThePendingRequest() {
        Application app = RuntimeEnvironment.getApplication();
        OPAccountReceiver receiver = new OPAccountReceiver();

        List<UserEntity> answers = pendingRequest(app);
        receiver.onReceive(app, new Intent("com.onplus.account.oplus.login.broadcast")
                .putExtra("extra_user_entity",
                        "{\"result\":30001001,\"resultMsg\":\"success\",\"username\":\"ann\",\"authToken\":\"t1\"}"));
        // The answer reaches the handler through the main looper, so the looper is idled before
        // answers is read.
        ShadowLooper.idleMainLooper();
        assertEquals(1, answers.size());
        assertEquals(30001001, answers.get(0).getResult());
        assertEquals("ann", answers.get(0).getUsername());
        assertEquals("t1", answers.get(0).getAuthToken());

        // No entity in the broadcast: the request is answered as canceled.
        answers = pendingRequest(app);
        receiver.onReceive(app, new Intent("com.onplus.account.oplus.login.broadcast"));
        ShadowLooper.idleMainLooper();
        assertEquals(1, answers.size());
        assertEquals(30001004, answers.get(0).getResult());
    }
}
