/*
 * Reaches WallpaperRemoteService through its AIDL interface, the way another app would, and calls
 * its remote methods. The test creates the service, takes the binder from onBind and registers it
 * with the shadow application under the component name, so the later bindService call resolves to
 * that binder. The connection callback then turns it into an IWallpaperService proxy.
 */
package com.heytap.pictorial.wallpaper.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.wallpaper.IWallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Another app binds the wallpaper service by name and asks it about images and the pictorial switch. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperRemoteServiceTest {

    @Test
    public void boundClientAsksImagesAndTurnsTheSwitchOn() throws RemoteException {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Application app = RuntimeEnvironment.getApplication();
        ComponentName name = new ComponentName(app, WallpaperRemoteService.class);
        Intent bind = new Intent().setComponent(name);
        IBinder served = Robolectric.buildService(WallpaperRemoteService.class, bind).create().get().onBind(bind);
        // This registration is what lets bindService below hand the service's own binder to the
        // connection.
        shadowOf(app).setComponentNameAndServiceForBindService(name, served);

        // A one-slot array lets the anonymous connection store the proxy, since a local captured
        // by the inner class must be effectively final.
        IWallpaperService[] remote = new IWallpaperService[1];
        app.bindService(bind, new ServiceConnection() {
            @Override public void onServiceConnected(ComponentName n, IBinder binder) {
                remote[0] = IWallpaperService.Stub.asInterface(binder);
            }
            @Override public void onServiceDisconnected(ComponentName n) { }
        }, Context.BIND_AUTO_CREATE);
        // The connection callback is posted to the main looper, so remote[0] stays null until the
        // looper idles.
        ShadowLooper.idleMainLooper();
        assertNotNull(remote[0]);

        assertFalse(remote[0].isImageExist("wpi_not_added"));
        assertFalse(remote[0].isReachImageMaxCount());
        remote[0].setPictorialSwitchState(true);
        assertTrue(remote[0].getPictorialSwitchState());
    }
}
