package com.heytap.pictorial.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.user.R;
import com.heytap.pictorial.user.ui.fragment.NoDataFragment;
import com.heytap.pictorial.utils.NetWorkController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.locks.LockSupport;

/**
 * Route /user/user_center_activity, signed out: the header names no user and offers sign-in,
 * and the pager holds the history and liked tabs; drawn on a phone screen, the sign-in prompt
 * shows its word above the tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UserCenterActivityTest {

    @Test
    public void routeOpensTheUserCenterSignedOut() {
        UserCenterActivity activity = open();

        String signedOut = activity.getString(R.string.user_not_login_tips);
        assertEquals(signedOut, ((TextView) activity.findViewById(R.id.userName)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loginView).getVisibility());
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(activity.getString(R.string.user_history), pager.getAdapter().getPageTitle(0));
        assertEquals(activity.getString(R.string.user_liked), pager.getAdapter().getPageTitle(1));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void drawnSignInPromptLiesAboveTheTabs() {
        UserCenterActivity activity = open();
        View decor = activity.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(screen));

        Rect prompt = onScreen(activity.findViewById(R.id.loginView));
        Rect tabs = onScreen(activity.findViewById(R.id.tabLayout));
        assertTrue(prompt + " above " + tabs, !prompt.isEmpty() && prompt.bottom <= tabs.top);
        int background = screen.getPixel(prompt.left, prompt.top);
        boolean inked = false;
        for (int x = prompt.left; x < prompt.right && !inked; x++) {
            inked = screen.getPixel(x, prompt.centerY()) != background;
        }
        assertTrue("the prompt's word is drawn", inked);
    }

    @Test
    public void backLeavesTheScreenOpenedOffline() throws ReflectiveOperationException {
        Application app = DeviceHost.start(UserCenterActivity.class);
        connect(app, null);
        try {
            UserCenterActivity activity = open();
            assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof NoDataFragment);

            activity.onBackPressed();
            assertTrue(activity.isFinishing());
        } finally {
            connect(app, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        }
    }

    /**
     * The device moves to that network (null: none) and the app's network listener hears of it, as
     * from the system's connectivity broadcast; the listener outlives a test, so it is handed the
     * change directly.
     */
    private static void connect(Application app, NetworkInfo network) throws ReflectiveOperationException {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(network);
        NetWorkController controller = NetWorkController.getInstance(false);
        Field listener = NetWorkController.class.getDeclaredField("netStateReceiver");
        listener.setAccessible(true);
        ((BroadcastReceiver) listener.get(controller)).onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The app reads the network off the main thread and takes it as gone only when no new one
        // comes within 2.3 s.
        for (int i = 0; i < 500 && controller.isNetworkConnected() != (network != null); i++) {
            LockSupport.parkNanos(10_000_000);
            DeviceHost.run(100);
        }
    }

    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static UserCenterActivity open() {
        DeviceHost.start(UserCenterActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Postcard postcard = ReadyGate.awaitInstance().build("/user/user_center_activity");
        LogisticsCenter.completion(postcard);
        assertEquals(UserCenterActivity.class, postcard.getDestination());

        // Each layout tells the app bar's offset, and the fragment sets the tab row's margin again,
        // which asks for another layout: frames run only as the clock is moved.
        ShadowChoreographer.setPaused(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination());
        UserCenterActivity activity = Robolectric.buildActivity(UserCenterActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }
}
