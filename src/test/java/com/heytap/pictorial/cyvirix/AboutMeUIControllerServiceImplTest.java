/*
 * Builds the About Me UI controller through its route with a stub badge, asks for the coin center
 * while nobody is signed in, and checks that no activity starts. It then posts a login with a
 * valid user-center state on the pictorial_login event and inspects the next started activity: its
 * package, and the opluspay link's path and webUrl.
 */
package com.heytap.pictorial.cyvirix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.heytap.login.UserInfo;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.cyvirix._api.IAboutMeUIControllerService;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.ui.controller.AboutMeUiController;
import app.ui.controller.MessageBadgeController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * /cyviRix/aboutMeUIControllerService as the slide screen and the user center call it: with nobody
 * signed in, the coin center waits for the login; once a login event arrives it opens in the pay
 * web container by its deep link, kept to this app. The cyviRix table stays out, so the routes
 * are registered here.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutMeUIControllerServiceImplTest {

    /**
     * Minimal badge: its red dot starts false and every count is zero, so no message state takes
     * part in the jump.
     */
    static class Badge implements MessageBadgeController {
        final MutableLiveData<Boolean> dot = new MutableLiveData<>(false);
        @Override public MutableLiveData<Boolean> getRedDotLiveData() { return dot; }
        @Override public void getMessageData() { }
        @Override public void markAllRead() { }
        @Override public void refreshMessage() { }
        @Override public int getUnreadCount() { return 0; }
        @Override public int getTotalCount() { return 0; }
        @Override public void setUpdateCallback(Function1<? super Integer, Unit> callback) { }
    }

    @Test
    public void coinCenterOpensInTheWebContainerOnceALoginArrives() {
        TestRoutes.screens();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        IAboutMeUIControllerService service = (IAboutMeUIControllerService) ReadyGate.awaitInstance()
                .build("/cyviRix/aboutMeUIControllerService").navigation();
        AboutMeUiController controller = service.initAboutMeUIController(activity, new Badge(), activity);
        // The URL has to come back unchanged as the link's webUrl query parameter.
        service.jumpCoinCenter(2, "https://coin.example/center");
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so the later check sees only
        // starts made after this point.
        assertNull(shadowOf(activity).getNextStartedActivity());

        UserInfo login = new UserInfo();
        // The login carries only the UC_VALID user-center state; no other field is set.
        login.setUserCenterState(UserInfo.UC_VALID);
        // The event key must be exactly pictorial_login, posted with the UserInfo type.
        LiveEventBus.get("pictorial_login", UserInfo.class).post(login);
        // Runs the login observer and the activity start it makes on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // If nothing was started, opened is null and the next line throws NullPointerException
        // instead of failing an assertion.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        Uri link = opened.getData();
        assertEquals("opluspay", link.getScheme());
        // A package set on the intent limits resolution to activities of that package.
        assertEquals(activity.getPackageName(), opened.getPackage());
        assertEquals("/webcontainer", link.getPath());
        assertEquals("https://coin.example/center", link.getQueryParameter("webUrl"));
        controller.onDestroy();
    }
}
