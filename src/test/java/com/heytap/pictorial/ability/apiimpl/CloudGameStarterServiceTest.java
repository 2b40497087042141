/*
 * Drives the cloud-game starter service, looked up by its route path, through one launch call with
 * a resumed FragmentActivity as host. Each callback is recorded as a string in a list. The test
 * checks that the update prompt is showing before any callback has fired. It then checks that
 * tapping the prompt's left button yields a false result followed by the finish call, in that
 * order.
 */
package com.heytap.pictorial.ability.apiimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.ability._api.ICloudGameStarterService;
import com.oplus.empowerment.cloudgame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.callback.ResultCallback;

/**
 * The cloud-game starter (/ability/CloudGameStarter), as a game download with a cloud version
 * asks it: without an up-to-date MSP app it asks to get it first; declining leaves the game
 * not launched and ends the attempt.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudGameStarterServiceTest {

    @Test
    public void decliningTheMspUpdateLeavesTheGameNotLaunched() {
        TestRoutes.screens();
        // screens() above opens the gate this call waits at and loads the route tables that the
        // path is looked up in; without it the build would find no route.
        ICloudGameStarterService service = (ICloudGameStarterService) ReadyGate.awaitInstance()
                .build("/ability/CloudGameStarter").navigation();
        // setup() brings the host to the resumed state before it is handed to the service.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> heard = new ArrayList<>();
        service.launchCloudGame(true, false, true, "com.example.game", host, "Game", "42", null, 1,
                new ResultCallback() {
                    @Override
                    public void onResult(boolean result) {
                        heard.add("launched=" + result);
                    }

                    @Override
                    public void onFinished() {
                        heard.add("finished");
                    }
                });
        // Runs what the launch queued on the main looper; the dialog is looked up only after that.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // No callback fires while the prompt is open, because the outcome waits on the choice made
        // in the dialog.
        assertTrue(heard.isEmpty());
        dialog.findViewById(R.id.btn_left).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The expected list fixes the order: onResult(false) comes before onFinished(), and
        // nothing else is reported.
        assertEquals(List.of("launched=false", "finished"), heard);
    }
}
