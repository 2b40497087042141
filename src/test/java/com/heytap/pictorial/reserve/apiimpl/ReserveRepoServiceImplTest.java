package com.heytap.pictorial.reserve.apiimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import com.cyberia.haokan.lehualock.business.tab_personal.setting.SettingSyrotroVideoActivity;
import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.common_ui.PictorialActivityManager;
import com.heytap.pictorial.config.mmkv.ServerConfigMmkvHelper;
import com.heytap.pictorial.core.utils.LocalRecordManager;
import com.heytap.pictorial.mainapp.R;
import com.heytap.pictorial.reserve._api.IReserveRepoService;
import com.heytap.pictorial.reserve._pojo.ReserveStatus;
import com.heytap.pictorial.reserve._pojo.ReserveType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.config3.ConfigKeys;
import app.reserve.data.GameReserveData;
import app.reserve.data.ReserveDialogParams;
import kotlin.Unit;
import reserve.GameReserveSender;
import reserve.ReserveController;

/** The reserve repo provider (/reserve/reserve_repo) as the game bar asks it for a game's reserve state. */
@RunWith(RobolectricTestRunner.class)
public class ReserveRepoServiceImplTest {

    private static GameReserveSender gameController() {
        TestRoutes.screens();
        IReserveRepoService repo = ReadyGate.awaitInstance().getService(IReserveRepoService.class);
        ReserveController game = repo.getSpecificReserveService(ReserveType.GAME);
        assertSame(game, repo.getSpecificReserveService(ReserveType.GAME));
        assertTrue(game instanceof GameReserveSender);
        // The provider keeps its controllers for the process: start each test from an empty repo.
        game.onDestroy();
        return (GameReserveSender) game;
    }

    @Test
    public void gameStateIsTheDefaultUntilRecordedThenFoundByIdOrPackage() {
        GameReserveSender game = gameController();
        GameReserveData byId = new GameReserveData("7", null, null, null, null, null, null);
        GameReserveData byPkg = new GameReserveData("0", "com.example.game", null, null, null, null, null);
        assertEquals(ReserveStatus.UNRESERVED, game.getReserveStatus(byId, ReserveStatus.UNRESERVED));
        game.getReserveRepo().writeLocalStatus(
                new GameReserveData("7", "com.example.game", null, null, null, null, null), ReserveStatus.RESERVED, true);
        assertEquals(ReserveStatus.RESERVED, game.getReserveStatus(byId, ReserveStatus.UNRESERVED));
        assertEquals(ReserveStatus.RESERVED, game.getReserveStatus(byPkg, ReserveStatus.UNRESERVED));
    }

    /** A stored token but no track id: the request stops before the game SDK is asked for. */
    @Test
    public void cancelWithoutTrackIdFailsBeforeTheGameSdk() {
        GameReserveSender game = gameController();
        ComponentActivity host = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        RuntimeEnvironment.getApplication().getSharedPreferences("reserve_token", Context.MODE_PRIVATE)
                .edit().putString("9_com.example.game", "t0k").commit();
        List<String> failures = new ArrayList<>();
        ReserveDialogParams params = new ReserveDialogParams(host, host, host, null);
        game.requestReserve("scene", ReserveStatus.UNRESERVED,
                new GameReserveData("9", "com.example.game", null, null, null, null, null), params,
                () -> Unit.INSTANCE, msg -> { failures.add(msg); return Unit.INSTANCE; }, "task");
        for (int i = 0; i < 200 && failures.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            try { Thread.sleep(10); } catch (InterruptedException ignored) { }
        }
        assertEquals("[wrong token or track or appId, msg from sp]", failures.toString());
    }

    /**
     * In the UI process, whose first screen starts the game zone: nobody signed in, so the game
     * zone's sign-in (the app's account) fails and the reserve ends in its failure callback.
     */
    @Test
    @Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
            instrumentedPackages = DeviceHost.OWN_SANDBOX)
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public void reserveWithoutSignInEndsInItsFailureCallback() {
        DeviceHost.start(SettingSyrotroVideoActivity.class);
        GameReserveSender game = gameController();
        ComponentActivity host = Robolectric.buildActivity(SettingSyrotroVideoActivity.class).setup().get();
        RuntimeEnvironment.getApplication().getSharedPreferences("reserve_token", Context.MODE_PRIVATE)
                .edit().putString("9_com.example.game", "t0k").commit();
        List<String> failures = new ArrayList<>();
        game.requestReserve("scene", ReserveStatus.RESERVED,
                new GameReserveData("9", "com.example.game", null, "track1", null, null, null),
                new ReserveDialogParams(host, host, host, null),
                () -> Unit.INSTANCE, msg -> { failures.add(msg); return Unit.INSTANCE; }, "task");
        for (int i = 0; i < 300 && failures.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            try { Thread.sleep(10); } catch (InterruptedException ignored) { }
        }
        assertEquals("[-1]", failures.toString());
    }

    /**
     * A user reserves a game on a locked, secure phone that asks to verify: the verify dialog opens, nothing is
     * reserved.
     */
    @Test
    @Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
            instrumentedPackages = DeviceHost.OWN_SANDBOX)
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public void reserveOnALockedSecurePhoneWaitsForVerification() {
        Application app = DeviceHost.start(SettingSyrotroVideoActivity.class);
        GameReserveSender game = gameController();
        ComponentActivity host = Robolectric.buildActivity(SettingSyrotroVideoActivity.class).setup().get();
        // The verify opens on the app's top screen. The UI process's start task records each screen, but in a
        // sandbox that earlier tests started it may not run again, so the host is recorded here as it would be.
        PictorialActivityManager.getInstance().addActivity(host);
        app.getSharedPreferences("reserve_token", Context.MODE_PRIVATE).edit().putString("9_com.example.game", "t0k").commit();
        // Locked behind a password; the server sets reserves to verify (type 3: not 1, and not 2, lock-only); the
        // user's last check was today, kept 7 days (what VerifyUtil.isNeedVerify(6) asks for).
        shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        LocalRecordManager.getInstance().writeVerifyIdDate(System.currentTimeMillis());
        LocalRecordManager.getInstance().writeVerifyIdDelayTime(7);
        // The config comes in the "server_config" preferences (fetcher type 0): the reserve reads its verify type
        // once per process, and the MMKV reader may already hold an earlier case's default.
        String fetcherType = ConfigKeys.buildKey("server_config_get_fetcher_type");
        ServerConfigMmkvHelper.INSTANCE.getMmkv().putString(fetcherType, "0");
        app.getSharedPreferences("server_config", Context.MODE_PRIVATE).edit()
                .putString(ConfigKeys.buildKey("game_reserve_verify_type"), "3").commit();
        List<String> failures = new ArrayList<>();
        try {
            game.requestReserve("scene", ReserveStatus.RESERVED,
                    new GameReserveData("9", "com.example.game", null, "track1", null, null, null),
                    new ReserveDialogParams(host, host, host, null),
                    () -> Unit.INSTANCE, msg -> { failures.add(msg); return Unit.INSTANCE; }, "task");
            for (int i = 0; i < 300 && failures.isEmpty() && ShadowDialog.getLatestDialog() == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
                try { Thread.sleep(10); } catch (InterruptedException ignored) { }
            }
        } finally {
            ServerConfigMmkvHelper.INSTANCE.getMmkv().removeValueForKey(fetcherType);
        }
        assertEquals("[]", failures.toString());
        Dialog verify = ShadowDialog.getLatestDialog();
        assertTrue(verify.isShowing() && verify.findViewById(R.id.time) != null);
    }
}
